package banner

import android.widget.TextView
import com.galvito.home.R
import com.galvito.serviceapi.bean.product.Banner
import com.zhpan.bannerview.BaseViewHolder

/** The home page's banners: the picture with the banner's text and button text over it. */
class HomeBannerAdapter(onClick: (Banner?) -> Unit) : DefaultBannerAdapter(onClick) {

    override fun getLayoutId(viewType: Int): Int = R.layout.item_home_banner

    override fun bindData(holder: BaseViewHolder<Banner>, data: Banner?, position: Int, pageSize: Int) {
        super.bindData(holder, data, position, pageSize)
        holder.findViewById<TextView>(R.id.bannerContent).text = data?.content
        holder.findViewById<TextView>(R.id.bannerButton).text = data?.buttonText
    }
}
