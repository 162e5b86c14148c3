package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.filter.FilterItem
import com.galvito.home.R

/** The space types of the selected category; a tap hands the type to [onClick]. */
class SpaceTypeAdapter(
    private val items: List<FilterItem>,
    private val onClick: (FilterItem) -> Unit
) : RecyclerView.Adapter<SpaceTypeAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_space_type, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.text = item.name
        holder.text.setOnClickListener { onClick(item) }
    }

    override fun getItemCount() = items.size
}
