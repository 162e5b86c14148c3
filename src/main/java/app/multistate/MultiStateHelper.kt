/*
 * Builds state views and places them into a container. getOrCreateState keeps one MultiState per
 * class, creating it by reflection the first time. attach sizes skeletons, creates the state's
 * view, adds it filling a ConstraintLayout or FrameLayout, sets an error retry and then runs the
 * callback. Other container types get no view added, but the remaining steps still run.
 */
package app.multistate

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvito.widget.multistatepage.MultiState

class MultiStateHelper {
    /**
     * Keyed by concrete state class, so a later request for the same class returns the first
     * instance and ignores any new itemSize.
     */
    private val cache = ArrayMap<Class<out MultiState>, MultiState>()

    fun attach(
        multiState: MultiState,
        container: ViewGroup,
        itemSize: Int?,
        topMargin: Int?,
        anchorTopId: Int?,
        onRetry: (() -> Unit)?,
        afterInitialized: ((MultiState) -> Unit)?
    ) {
        if (multiState is MultiState.Skeleton) {
            itemSize?.let { multiState.setItemSize(it) }
        }
        val view = multiState.getOrCreateMultiStateView(container.context, container)
        multiState.onMultiStateViewCreated(view)
        if (container is ConstraintLayout) {
            view.id = View.generateViewId()
            addConstrainedView(container, view, anchorTopId)
        } else if (container is FrameLayout) {
            container.addView(
                view,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            // topMargin is used only in the FrameLayout branch; in a ConstraintLayout the top edge
            // follows anchorTopId instead.
            topMargin?.let { applyTopMargin(it, view) }
        }
        if (multiState is MultiState.Error && onRetry != null) {
            multiState.setRetry(onRetry)
        }
        afterInitialized?.invoke(multiState)
    }

    fun <T : MultiState> getOrCreateState(itemSize: Int?, clazz: Class<T>): MultiState? {
        return if (cache.containsKey(clazz)) {
            cache[clazz]
        } else {
            // Success always uses the no-arg constructor. Any other class given an itemSize must
            // have a public constructor taking a primitive int, e.g. itemSize 3 calls that
            // constructor with 3.
            if (itemSize != null && clazz != MultiState.Success::class.java) {
                val constructor = clazz.getConstructor(Int::class.javaPrimitiveType)
                cache[clazz] = constructor.newInstance(itemSize)
            } else {
                cache[clazz] = clazz.newInstance()
            }
            cache[clazz]
        }
    }

    private fun addConstrainedView(
        layout: ConstraintLayout,
        view: View,
        topId: Int?
    ) {
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        ).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            if (topId == null) {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            } else {
                // With an anchor, the view spans from below that view to the parent bottom, and
                // MATCH_CONSTRAINT fills the space between.
                topToBottom = topId
            }
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
        view.layoutParams = params
        layout.addView(view)
    }

    private fun applyTopMargin(topMargin: Int, view: View) {
        // Zero leaves the MATCH_PARENT params untouched. The cast holds because attach calls this
        // only after adding the view with FrameLayout params.
        if (topMargin != 0) {
            (view.layoutParams as FrameLayout.LayoutParams).apply {
                this.topMargin = topMargin
                view.layoutParams = this
            }
        }
    }

}
