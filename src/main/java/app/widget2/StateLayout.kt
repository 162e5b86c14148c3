/*
 * Wraps a screen's content view in a FrameLayout that also holds empty, error and no-access
 * panels, and switches which of the four is visible. A Builder creates the layout, and attachTo
 * swaps it into the content's parent at the content's old slot, moves the content inside it, and
 * inflates the three default panels. Inflating the panels is also what assigns the lateinit text
 * fields, so the text setters rely on attachTo having run first. Page changes are applied on the
 * main thread, either directly or by posting to this view's queue. The retry buttons on the error
 * and no-access panels both call the one registered listener.
 */
package app.widget2

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.resources3.R

/**
 * Only a code constructor exists, with no AttributeSet variant, so instances come from Builder or
 * direct construction rather than XML inflation.
 */
class StateLayout : FrameLayout {

    /**
     * Panel views stay null until the Builder inflates them, and applyType skips any that are
     * still null.
     */
    private var emptyView: View? = null

    /**
     * Set by attachTo to the view being wrapped.
     */
    private var contentView: View? = null
    private var errorView: View? = null
    private var noAccessView: View? = null

    /**
     * These text fields are assigned only when the Builder inflates their panel; calling a
     * matching setter before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mTvEmpty: TextView
    private lateinit var mTvEmptyMsg: TextView
    private lateinit var mTvEmptyConfirm: TextView

    private lateinit var mTvError: TextView
    private lateinit var mTvErrorMsg: TextView
    private lateinit var mTvErrorRetry: TextView

    private lateinit var mTvNoAccessError: TextView
    private lateinit var mTvNoAccessErrorMsg: TextView
    private lateinit var mTvNoAccessErrorRetry: TextView

    /**
     * Shared by both retry buttons; while it is null, clicks do nothing.
     */
    private var retryListener: OnRetryListener? = null

    /**
     * Holds the last applied state and starts as content, matching the content view being the only
     * visible child after attach.
     */
    private var pageType: PageType = PageType.CONTENT_TYPE

    /**
     * View visibility must change on the main thread, so calls from other threads are posted and
     * take effect later, not by the time this returns.
     */
    private fun setPageType(pageType: PageType) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            applyType(pageType)
        } else {
            post { applyType(pageType) }
        }
    }

    /**
     * Hides every panel except the one matching pageType. For example, ERROR_TYPE makes errorView
     * VISIBLE and sets the content, empty and no-access views to GONE, so they also give up their
     * space.
     */
    private fun applyType(pageType: PageType) {
        this.pageType = pageType
        if (contentView != null) {
            contentView!!.visibility = if (pageType === PageType.CONTENT_TYPE) VISIBLE else GONE
        }
        if (errorView != null) {
            errorView!!.visibility = if (pageType === PageType.ERROR_TYPE) VISIBLE else GONE
        }
        if (emptyView != null) {
            emptyView!!.visibility = if (pageType === PageType.EMPTY_TYPE) VISIBLE else GONE
        }
        if (noAccessView != null) {
            noAccessView!!.visibility = if (pageType === PageType.NO_ACCESS_TYPE) VISIBLE else GONE
        }
    }

    constructor(context: Context) : super(context)

    fun showContent() {
        setPageType(PageType.CONTENT_TYPE)
    }

    fun showError() {
        setPageType(PageType.ERROR_TYPE)
    }

    /**
     * Has no effect before the error panel has been inflated.
     */
    fun setErrorPadding(paddingLeft: Int, paddingTop: Int, paddingRight: Int, paddingBottom: Int) {
        errorView?.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }

    fun showNoAccess() {
        setPageType(PageType.NO_ACCESS_TYPE)
    }

    fun showEmpty() {
        setPageType(PageType.EMPTY_TYPE)
    }


    fun setOnRetryListener(onRetryListener: OnRetryListener) {
        this.retryListener = onRetryListener
    }

    fun interface OnRetryListener {
        fun onRetry()
    }

    fun setDefaultErrorTitle(text: String) {
        mTvError.text = text
    }

    fun setDefaultErrorMsg(text: String) {
        mTvErrorMsg.text = text
    }

    fun setDefaultErrorRetryText(text: String) {
        mTvErrorRetry.text = text
    }

    fun setNoAccessErrorTitle(text: String) {
        mTvNoAccessError.text = text
    }

    fun setNoAccessErrorMsg(text: String) {
        mTvNoAccessErrorMsg.text = text
    }

    /**
     * Unlike the other setters, this one also forces the message view visible.
     */
    fun setDefaultEmptyMsg(text: String) {
        mTvEmptyMsg.text = text
        mTvEmptyMsg.visibility = VISIBLE
    }

    fun setDefaultEmptyText(text: String) {
        mTvEmpty.text = text
    }

    fun setDefaultEmptyConfirmText(text: String) {
        mTvEmptyConfirm.text = text
    }

    fun setEmptyConfirmListener(l: OnClickListener) {
        mTvEmptyConfirm.setOnClickListener(l)
    }

    /**
     * Expects a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    fun setEmptyConfirmVisibility(visibility: Int) {
        mTvEmptyConfirm.visibility = visibility
    }

    enum class PageType {
        EMPTY_TYPE,
        ERROR_TYPE,
        CONTENT_TYPE,
        NO_ACCESS_TYPE
    }

    /**
     * The layout and inflater are built from the context passed to the constructor when the
     * Builder is created.
     */
    class Builder(private var context: Context) {
        private val layout: StateLayout = StateLayout(context)
        private val inflater: LayoutInflater = LayoutInflater.from(context)

        // Puts the state layout in place of the target's content, at the content's former position
        fun attachTo(targetView: Any): Builder {
            val contentView: View
            val parent: ViewGroup?

            when (targetView) {
                is Activity -> {
                    context = targetView
                    // For an Activity, the parent is the window's content frame.
                    parent = targetView.findViewById(android.R.id.content)
                }

                is Fragment -> {
                    context = targetView.requireActivity()
                    // For a Fragment, the parent is the container that holds the fragment's root
                    // view.
                    parent = targetView.view?.parent as ViewGroup
                }

                is View -> {
                    context = targetView.context
                    // A view that has a parent is wrapped in place; a parentless view is used as
                    // the container itself, and parent becomes null if it is not a ViewGroup.
                    parent = try {
                        if (targetView.parent != null) {
                            targetView.parent as ViewGroup
                        } else {
                            targetView as ViewGroup
                        }
                    } catch (e: ClassCastException) {
                        null
                    }
                }

                else -> {
                    parent = null
                }
            }

            val childCount = parent?.childCount
            var index = 0
            // A child view's slot is found by identity so the layout can take the same index. In
            // the other cases (Activity, Fragment or container) the parent's first child becomes
            // the content and index stays 0.
            if (targetView is View && targetView !== parent) {
                contentView = targetView
                if (childCount != null) {
                    for (i in 0 until childCount) {
                        if (parent!!.getChildAt(i) === contentView) {
                            index = i
                            break
                        }
                    }
                }
            } else {
                contentView = parent!!.getChildAt(0)
            }

            layout.contentView = contentView
            layout.removeAllViews()
            // A view can have only one parent, so the content is detached before being re-added
            // inside the layout. Its params are reused so the layout fills the same space.
            // Example: content at index 2 of 4 children is removed, leaving 3, and the layout is
            // then inserted at index 2.
            parent?.removeView(contentView)
            val layoutParams = contentView.layoutParams
            parent?.addView(layout, index, layoutParams)
            layout.addView(contentView)
            // The panels are added after the content, so the FrameLayout draws them above it.
            ensureDefaultViews()

            return this
        }

        /**
         * Only missing panels are inflated, so each group of text fields is assigned once per
         * panel.
         */
        private fun ensureDefaultViews() {
            if (layout.emptyView == null) {
                inflateEmptyView()
            }

            if (layout.errorView == null) {
                inflateErrorView()
            }

            if (layout.noAccessView == null) {
                inflateNoAccessView()
            }
        }

        private fun inflateEmptyView() {
            // Passing layout with attachToRoot false gives the panel FrameLayout params from the
            // resource without attaching it; it is added explicitly, hidden, below.
            val emptyView = inflater.inflate(R.layout.layout_page_empty, layout, false)
            layout.mTvEmpty = emptyView.findViewById(R.id.tv_page_empty)
            layout.mTvEmptyMsg = emptyView.findViewById(R.id.tv_page_empty_msg)
            layout.mTvEmptyConfirm = emptyView.findViewById(R.id.tv_page_empty_confirm)
            layout.emptyView = emptyView
            layout.emptyView?.visibility = GONE
            layout.addView(layout.emptyView)
        }

        private fun inflateErrorView() {
            val errorView = inflater.inflate(R.layout.layout_page_error, layout, false)
            layout.mTvError = errorView.findViewById(R.id.tv_page_error)
            layout.mTvErrorMsg = errorView.findViewById(R.id.tv_page_error_msg)
            layout.mTvErrorRetry = errorView.findViewById(R.id.tv_page_error_retry)
            // The handler reads layout.retryListener at click time, so a listener set after
            // building still takes effect.
            layout.mTvErrorRetry.setOnClickListener(::onErrorRetryClick)
            layout.errorView = errorView
            layout.errorView?.visibility = GONE
            layout.addView(layout.errorView)
        }

        private fun inflateNoAccessView() {
            val noAccessView = inflater.inflate(R.layout.layout_page_no_access, layout, false)
            layout.mTvNoAccessError = noAccessView.findViewById(R.id.tv_no_access_page_error)
            layout.mTvNoAccessErrorMsg = noAccessView.findViewById(R.id.tv_no_access_page_error_msg)
            layout.mTvNoAccessErrorRetry = noAccessView.findViewById(R.id.tv_no_access_page_error_retry)
            layout.mTvNoAccessErrorRetry.setOnClickListener(::onNoAccessRetryClick)
            layout.noAccessView = noAccessView
            layout.noAccessView?.visibility = GONE
            layout.addView(layout.noAccessView)
        }

        /**
         * Behaves the same as onErrorRetryClick; the clicked view is not used.
         */
        private fun onNoAccessRetryClick(view: View?) {
            layout.retryListener?.onRetry()
        }

        private fun onErrorRetryClick(view: View?) {
            layout.retryListener?.onRetry()
        }

        /**
         * Returns the same instance on every call.
         */
        fun build(): StateLayout {
            return this.layout
        }
    }

}
