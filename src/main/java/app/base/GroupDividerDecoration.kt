/*
 * Draws a divider above each RecyclerView item, choosing the drawable from the grouped adapter's
 * item type: group title, first child or later child. getItemOffsets reserves a top band as tall
 * as the chosen drawable and stores that drawable in the item view's tag. onDraw reads the tag
 * back from each attached child and paints the drawable into that band. Because of this, the
 * drawing depends on the offset pass having tagged the view first.
 */
package app.base

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.view.ViewId
import kotlin.math.roundToInt

class GroupDividerDecoration(val adapter: BaseGroupedAdapter<*, *, *>) : RecyclerView.ItemDecoration() {
    var groupTitleDrawable: Drawable? = null
    var firstChildDrawable: Drawable? = null
    var notFirstChildDrawable: Drawable? = null
    /**
     * When false, position 0 gets neither an offset nor a divider.
     */
    var includeFirstItem = true
    private val bounds: Rect = Rect()

    fun getDrawableForPosition(position: Int): Drawable? {
        // Covers all three ItemType values, so every position maps to one slot, though any slot
        // may be null.
        return when (adapter.getItemType(position)) {
            BaseGroupedAdapter.ItemType.GROUP_TITLE -> groupTitleDrawable
            BaseGroupedAdapter.ItemType.FIRST_CHILD -> firstChildDrawable
            BaseGroupedAdapter.ItemType.NOT_FIRST_CHILD -> notFirstChildDrawable
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition

        if (!includeFirstItem && position == 0) {
            // Clearing the tag keeps a recycled view from drawing a divider chosen for an earlier
            // position.
            view.setTag(ViewId.decorationTag, null)
            return
        }

        val drawable = getDrawableForPosition(position)
        if (drawable != null) {
            // Only the top edge is offset; for example, a 2px drawable sets outRect.top to 2 and
            // leaves the other sides as they were.
            outRect.top = drawable.intrinsicHeight
        }

        // The divider chosen here is read back in onDraw
        view.setTag(ViewId.decorationTag, drawable)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null) return

        canvas.save()
        var left: Int
        var right: Int
        // With clipToPadding, dividers span the padded content width and are clipped to it.
        // Otherwise they span the full width.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left,
                parent.paddingTop,
                right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // The decorated bounds include the offset from getItemOffsets, so bounds.top is the
            // top of the reserved band.
            parent.getDecoratedBoundsWithMargins(child, bounds)

            val drawable = child.getTag(ViewId.decorationTag)
            if (drawable != null && drawable is Drawable) {
                // Adding translationY keeps the divider moving with an animating item; for
                // example, bounds.top 100 with translationY 12.6 gives top 113, and a 2px drawable
                // gives bottom 115.
                val top = bounds.top + child.translationY.roundToInt()
                val bottom = top + drawable.intrinsicHeight
                drawable.setBounds(left, top, right, bottom)
                drawable.draw(canvas)
            }
        }
        // Restoring removes the padding clip so that later drawing on the canvas is not clipped.
        canvas.restore()
    }
}
