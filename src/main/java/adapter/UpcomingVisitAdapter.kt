package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.filter.VisitModel
import com.galvito.home.R

/** The user's upcoming visits (space, day, time); a tap hands the visit's order id to [onClick]. */
class UpcomingVisitAdapter(
    private val fragment: Fragment,
    private val visits: List<VisitModel>,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<UpcomingVisitAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.visitName)
        val date: TextView = view.findViewById(R.id.visitDate)
        val time: TextView = view.findViewById(R.id.visitTime)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(fragment.requireContext()).inflate(R.layout.item_upcoming_visit, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val visit = visits[position]
        holder.name.text = visit.name
        holder.date.text = visit.date
        holder.time.text = visit.time
        holder.itemView.setOnClickListener { onClick(visit.orderId) }
    }

    override fun getItemCount() = visits.size
}
