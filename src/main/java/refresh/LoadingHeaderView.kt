/*
 * A pull-to-refresh header that grows with the user's drag, then on release either shrinks back to
 * zero or settles at an 80dp trigger height while a loading indicator shows. onMove adds each drag
 * step to the height, onRelease uses that height and the current state to decide whether to start
 * refreshing, and refreshComplete collapses the header after short delays. All methods share the
 * state field and the container's layout height, which serves as the visible height.
 */
package refresh

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.resources3.LayoutRes
import app.resources3.ResId
import app.util.dpToPx
import com.github.jdsjlzx.progressindicator.AVLoadingIndicatorView
import com.github.jdsjlzx.interfaces.IRefreshHeader

class LoadingHeaderView(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), IRefreshHeader {

    private val container: View = LayoutInflater.from(context).inflate(LayoutRes.loading_header, null)
    private var triggerHeight  = 0
    private val loadingIndicator: AVLoadingIndicatorView = container.findViewById(ResId.loading_indicator)
    // 0 idle, 1 pulling, 2 refreshing, 3 finished
    private var state = 0

    init {
        val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.setMargins(0, 0, 0, 0)
        this.layoutParams = lp
        // The container starts at height 0, so the header is hidden until the user drags.
        this.addView(container, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0))
        gravity = Gravity.CENTER
        // The drag distance, in pixels, that the header must pass to trigger a refresh.
        triggerHeight = context.dpToPx(80f)
    }

    private fun setVisibleHeight(height: Int) {
        var height = height
        // Heights below zero become 0, so a drag upward past the top leaves the header collapsed.
        if (height < 0) height = 0
        val lp = container.layoutParams as LinearLayout.LayoutParams
        lp.height = height
        container.layoutParams = lp
    }

    override fun getVisibleHeight(): Int {
        return container.layoutParams.height
    }

    fun getVisibleWidth() = 0

    override fun onMove(lastY: Float,dy: Float ) {
        // With the header at the top, a downward step adds to the height; for example, a height of
        // 50 and a lastY of 12 give 62.
        if (top == 0 && lastY > 0) {
            setVisibleHeight(lastY.toInt() + getVisibleHeight())
        } else if (lastY < 0 && getVisibleHeight() > 0) {
            this.layout(left,  0,right, height)
            setVisibleHeight(lastY.toInt() + getVisibleHeight())
        }
    }

    override fun onRelease():Boolean {
        val visibleHeight = getVisibleHeight()
        var toRefresh = false
        // A refresh starts only from the idle or pulling state; for example, a height of 100 px
        // above the trigger while pulling moves to state 2 and returns true.
        if (visibleHeight > triggerHeight && state < 2) {
            setState(2)
            toRefresh = true
        }
        if (state == 2) {
            if (visibleHeight > triggerHeight) {
                animateHeight(triggerHeight)
            }
        }
        if (state != 2) {
            animateHeight(0)
        }
        if (state == 2) {
            animateHeight(triggerHeight)
        }
        return toRefresh
    }

    override fun onPrepare() {
        setState(1)
    }

    override fun refreshComplete() {
        setState(3)
        // The indicator is hidden at once, but the header collapses 200 ms later and returns to
        // idle 500 ms after that.
        loadingIndicator.postDelayed({ hideLoading() }, 200)
    }

    fun hideLoading() {
        animateHeight(0)
        loadingIndicator.postDelayed({ setState(0) }, 500)
    }

    override fun getHeaderView() = this
    override fun getType() = 0

    fun animateHeight(height: Int) {
        val animator = ValueAnimator.ofInt(getVisibleHeight(), height)
        animator.duration = 300.toLong()
        animator.start()
        animator.addUpdateListener { animation -> setVisibleHeight((animation.animatedValue as Int)) }
        animator.start()
    }

    fun setState(state: Int) {
        // Setting the same state again is ignored, so a second refreshing call does not restart
        // the height animation.
        if (state == this.state) {
            return
        }
        when (state) {
            2 -> {
                loadingIndicator.visibility =  View.VISIBLE
                animateHeight(triggerHeight)
            }
            3 -> {
                loadingIndicator.visibility =  View.INVISIBLE
                loadingIndicator.hide()
            }
            else ->loadingIndicator.visibility =  View.VISIBLE
        }
        this.state = state
    }

}
