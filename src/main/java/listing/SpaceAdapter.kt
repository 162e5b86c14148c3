package listing

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import adapter.LocationAdapter
import app.data.SpaceModel
import category.filter.ChargeModel

/** The Locations spaces (picture, name, address, distance); a tap hands the rank and the space to the listener. */
open class SpaceAdapter(
    private val fragment: Fragment,
    private val spaces: List<SpaceModel>,
    private val listener: ItemClickListener
) : RecyclerView.Adapter<LocationAdapter.Holder>() {

    /** The unit that the list's prices are counted in (the filter's time unit). */
    var chargeModel: ChargeModel = ChargeModel.PER_HR

    interface ItemClickListener {
        fun onChangeToPersonal()
        fun onItemClick(rank: Int, spaceModel: SpaceModel)
        fun clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LocationAdapter.Holder.create(parent)

    override fun onBindViewHolder(holder: LocationAdapter.Holder, position: Int) {
        val space = spaces[position]
        holder.show(space.coverPicture, space.name, space.shortAddress, space.distance)
        holder.itemView.setOnClickListener { listener.onItemClick(position + 1, space) }
    }

    override fun getItemCount() = spaces.size
}
