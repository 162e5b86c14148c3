package listing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding6.BaseCardItemBinding
import app.binding6.CardDetailBinding2
import app.data.SpaceModel
import app.res.BindingVariables
import app.res.LayoutIds
import app.res.StringRes
import app.ui.list.PriceFormatter
import category.filter.ChargeModel

/**
 * The Locations spaces as cards: the list's (item_space) or, for the map's pager, the map's (item_space_map_list), each
 * with its price in the list's time unit; a tap hands the rank and the space to the listener.
 */
open class SpaceAdapter @JvmOverloads constructor(
    private val fragment: Fragment,
    private val spaces: List<SpaceModel>,
    private val listener: ItemClickListener,
    private val mapCards: Boolean = false
) : RecyclerView.Adapter<SpaceAdapter.Holder>() {

    /** The unit that the list's prices are counted in (the filter's time unit). */
    var chargeModel: ChargeModel = ChargeModel.PER_HR

    interface ItemClickListener {
        fun onChangeToPersonal()
        fun onItemClick(rank: Int, spaceModel: SpaceModel)
        fun clear()
    }

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), if (mapCards) LayoutIds.baseCardItem else LayoutIds.cardDetail, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val space = spaces[position]
        val binding = holder.binding
        binding.setVariable(if (binding is BaseCardItemBinding) BindingVariables.viewModel else BindingVariables.spaceViewModel, space)
        binding.executePendingBindings()
        val price = (binding as? CardDetailBinding2)?.countText ?: (binding as BaseCardItemBinding).mapSpace.stockText
        val unit = fragment.getString(if (chargeModel == ChargeModel.PER_HR) StringRes.per_hour else StringRes.pre_minute)
        price.text = "${space.perMinuteCharge.currencySign ?: ""}${PriceFormatter.formatPrice(chargeModel, space.perMinuteCharge.amount)} $unit"
        holder.itemView.setOnClickListener { listener.onItemClick(position + 1, space) }
    }

    override fun getItemCount() = spaces.size
}
