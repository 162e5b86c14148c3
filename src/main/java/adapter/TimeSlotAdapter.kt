package adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding4.CalendarTitleBinding
import app.booking.model.Rate

/** An inventory's rates: each time range with its price per hour, or for the whole range when not hourly. */
class TimeSlotAdapter(private val context: Context, private var rates: List<Rate>) : RecyclerView.Adapter<TimeSlotAdapter.Holder>() {
    private var hourly = true

    class Holder(val binding: CalendarTitleBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<Rate>) {
        rates = list
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setHourly(hourly: Boolean) {
        this.hourly = hourly
        notifyDataSetChanged()
    }

    override fun getItemCount() = rates.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(CalendarTitleBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val rate = rates[position]
        holder.binding.setViewModel(rate)
        holder.binding.executePendingBindings()
        holder.binding.subtitleText.text = if (hourly) rate.price else rate.total
    }
}
