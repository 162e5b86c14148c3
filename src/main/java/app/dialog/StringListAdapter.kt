package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutIds
import app.resources.ViewIds

/** A list of texts, one row each (the item picker's choices). */
open class StringListAdapter(val items: List<String>) : RecyclerView.Adapter<ChooseItemHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChooseItemHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.titleItem, parent, false))

    override fun onBindViewHolder(holder: ChooseItemHolder, position: Int) {
        holder.titleView.text = items[position]
    }

    override fun getItemCount() = items.size
}

class ChooseItemHolder(view: View) : RecyclerView.ViewHolder(view) {
    val titleView: AppCompatTextView = view.findViewById(ViewIds.tv_menu_title)
}
