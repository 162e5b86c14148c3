package banner

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.galvito.home.R
import com.galvito.serviceapi.bean.product.Banner
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/** Banner pages that show the banner's picture; a tap hands the banner to [onClick]. */
open class DefaultBannerAdapter(private val onClick: (Banner?) -> Unit) : BaseBannerAdapter<Banner>() {

    override fun getLayoutId(viewType: Int): Int = R.layout.item_banner

    override fun bindData(holder: BaseViewHolder<Banner>, data: Banner?, position: Int, pageSize: Int) {
        val image = holder.findViewById<ImageView>(R.id.bannerImage)
        Glide.with(image).load(data?.bannerImg).into(image)
        holder.itemView.setOnClickListener { onClick(data) }
    }
}
