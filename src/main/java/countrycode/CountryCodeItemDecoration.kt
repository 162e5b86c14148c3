package countrycode

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.countrycode.CountryCodeAdapter

/**
 * Section headers of the country-code list: above the first country of each group it leaves room and writes the
 * group's name (the adapter's section name).
 */
class CountryCodeItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val density = context.resources.displayMetrics.density
    private val headerHeight = (28 * density).toInt()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textSize = 13 * density
    }

    private fun sectionAt(parent: RecyclerView, position: Int): String? {
        val adapter = parent.adapter as? CountryCodeAdapter ?: return null
        if (position < 0 || position >= adapter.itemCount) return null
        val name = adapter.getSectionName(position)
        if (name.isBlank()) return null
        return if (position == 0 || adapter.getSectionName(position - 1) != name) name else null
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.set(0, if (sectionAt(parent, position) != null) headerHeight else 0, 0, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val name = sectionAt(parent, parent.getChildAdapterPosition(child)) ?: continue
            c.drawText(name, parent.paddingLeft + 16 * density, child.top - 8 * density, paint)
        }
    }
}
