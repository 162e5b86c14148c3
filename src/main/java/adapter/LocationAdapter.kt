package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.filter.SpaceModel
import com.bumptech.glide.Glide
import com.galvito.home.R

/** Recommended spaces (picture, name, address, distance); a tap hands the rank and the space id to [onClick]. */
class LocationAdapter(
    private val spaces: List<SpaceModel>,
    private val onClick: (Int, String) -> Unit
) : RecyclerView.Adapter<LocationAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val cover: ImageView = view.findViewById(R.id.spaceCover)
        val name: TextView = view.findViewById(R.id.spaceName)
        val address: TextView = view.findViewById(R.id.spaceAddress)
        val distance: TextView = view.findViewById(R.id.spaceDistance)

        fun show(picture: String?, name: String?, shortAddress: String?, distanceText: String?) {
            Glide.with(cover).load(picture).into(cover)
            this.name.text = name
            address.text = shortAddress
            distance.text = distanceText
        }

        companion object {
            fun create(parent: ViewGroup) =
                Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_recommended_space, parent, false))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder.create(parent)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val space = spaces[position]
        holder.show(space.coverPicture, space.name, space.shortAddress, space.distance)
        holder.itemView.setOnClickListener { onClick(position + 1, space.id) }
    }

    override fun getItemCount() = spaces.size
}
