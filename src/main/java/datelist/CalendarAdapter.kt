package datelist

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import calendar.DateSelector
import calendar.decoration.MonthItem
import java.time.LocalDate

/** The calendar list: one grid of days per month; the days the selector highlights can be picked. */
class CalendarAdapter(
    private val months: MutableList<MonthItem>,
    private val selector: DateSelector,
    private val onDateClick: (LocalDate) -> Unit
) : RecyclerView.Adapter<CalendarAdapter.MonthHolder>() {

    class MonthHolder(val grid: GridLayout) : RecyclerView.ViewHolder(grid)

    fun getItem(position: Int): MonthItem? = months.getOrNull(position)

    override fun getItemCount(): Int = months.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
        val grid = GridLayout(parent.context).apply {
            columnCount = 7
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return MonthHolder(grid)
    }

    override fun onBindViewHolder(holder: MonthHolder, position: Int) {
        val grid = holder.grid
        grid.removeAllViews()
        val first = months[position].month.withDayOfMonth(1)
        // Blank cells before the first day, the week starting on Sunday
        val offset = first.dayOfWeek.value % 7
        for (cell in 0 until offset + first.lengthOfMonth()) {
            val text = TextView(grid.context).apply { gravity = Gravity.CENTER }
            if (cell >= offset) {
                val date = first.plusDays((cell - offset).toLong())
                text.text = date.dayOfMonth.toString()
                val selectable = selector.isHighlighted(date)
                text.isEnabled = selectable
                text.alpha = if (selectable) 1f else 0.4f
                val chosen = date == selector.selectedDates.firstOrNull()
                text.setTypeface(null, if (chosen) Typeface.BOLD else Typeface.NORMAL)
                text.isSelected = chosen
                if (selectable) {
                    text.setOnClickListener { onDateClick(date) }
                }
            } else {
                text.visibility = View.INVISIBLE
            }
            grid.addView(text, GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f)).apply { width = 0 })
        }
    }
}
