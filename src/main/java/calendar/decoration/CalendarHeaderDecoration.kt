/*
 * Draws section headers for a calendar RecyclerView. getItemOffsets opens a gap of headerHeight
 * above each item that starts a new section. onDraw fills each gap with a background bar and the
 * section title. onDrawOver paints a header pinned to the top, titled by the first visible item.
 * All three share one Paint whose color is changed before each draw, so every drawRect and
 * drawText must set its color first.
 */
package calendar.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.dpToPx
import app.util.resolveColor
import calendar.CalendarUtils
import datelist.CalendarAdapter
import res.ColorIds

class CalendarHeaderDecoration(val context: Context) : RecyclerView.ItemDecoration() {

    var paint: Paint = CalendarUtils.INSTANCE.createTextPaint(Color.BLACK)
    /**
     * Pixel height used both for the reserved gap and for the drawn bar, so the two stay the same
     * size.
     */
    var headerHeight: Int = context.dpToPx(32.0f)


    init {
        paint.textSize = CalendarUtils.INSTANCE.dpToPx(14.0f).toFloat()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val params = view.layoutParams as RecyclerView.LayoutParams
        val position = params.viewAdapterPosition
        val adapter = parent.adapter as CalendarAdapter
        // An adapter position of -1 leaves outRect as the superclass set it.
        if (position > -1) {
            // A section starts at position 0 or wherever getItem differs from the previous item by
            // !=. For example, if items 3 and 4 are equal, item 4 gets no gap.
            if (position == 0) {
                outRect.set(0, headerHeight, 0, 0)
            } else if (adapter.getItem(position) != adapter.getItem(position - 1)) {
                outRect.set(0, headerHeight, 0, 0)
            } else {
                outRect.set(0, 0, 0, 0)
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount

        (0 until childCount).forEach { i ->
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            val position = params.viewAdapterPosition
            val adapter = parent.adapter as CalendarAdapter

            // Uses the same section test as getItemOffsets, so bars are drawn only into the gaps
            // that were reserved.
            if (position > -1 && (position == 0 || adapter.getItem(position) != adapter.getItem(position - 1))) {
                // The bar covers the headerHeight band just above the child's top margin. For
                // example, child.top 200, topMargin 0 and headerHeight 96 give top 104 and bottom
                // 200.
                val top = child.top - params.topMargin - headerHeight
                val bottom = child.top - params.topMargin

                paint.color = context.resolveColor(ColorIds.headerBackground)
                c.drawRect(
                    left.toFloat(),
                    top.toFloat(),
                    right.toFloat(),
                    bottom.toFloat(),
                    paint
                )

                paint.color = Color.BLACK
                val textY = CalendarUtils.INSTANCE.centerTextVertically(top.toFloat(), bottom.toFloat(), paint)
                c.drawText(
                    adapter.getItem(position)?.title ?: "",
                    child.paddingLeft.toFloat(),
                    textY,
                    paint
                )
            }
        }
    }

    /**
     * Runs after the children are drawn, so this bar covers them at the list's top padding
     * whatever the scroll offset.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val rvLayoutManager = parent.layoutManager as LinearLayoutManager?
        val firstPosition = rvLayoutManager?.findFirstVisibleItemPosition()
        if (firstPosition != null) {
            val adapter = parent.adapter as? CalendarAdapter
            val title = adapter?.getItem(firstPosition)?.title ?: ""
            val child = parent.findViewHolderForLayoutPosition(firstPosition)?.itemView
            val left = parent.paddingLeft
            val top = parent.paddingTop
            val right = parent.right - parent.paddingRight
            val bottom = parent.paddingTop + headerHeight
            paint.color = context.resolveColor(ColorIds.headerBackground)
            c.drawRect(
                left.toFloat(),
                top.toFloat(),
                right.toFloat(),
                bottom.toFloat(),
                paint
            )
            paint.color = Color.BLACK
            val textY = CalendarUtils.INSTANCE.centerTextVertically(top.toFloat(), bottom.toFloat(), paint)
            // With no view holder at that layout position, the text starts at x 0.
            c.drawText(title, child?.paddingLeft?.toFloat() ?: 0.0f, textY, paint)
        }
    }
}
