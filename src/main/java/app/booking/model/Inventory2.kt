package app.booking.model

import app.model.tag.TagModel
import app.util.NumberFormatUtil
import com.galvito.appkit.component.amenity.Amenity
import com.galvito.appkit.component.banner.BannerBean
import com.galvito.serviceapi.bean.booking.InventoryBean
import java.math.BigDecimal

/** A room or desk as its detail screen shows it; prices are per hour. */
data class Inventory2(
    val id: String? = null,
    val name: String = "",
    val pictures: List<BannerBean> = emptyList(),
    val typeDisplayName: String = "",
    val subTypeDisplayName: String = "",
    val cancellationPolicy: String = "",
    val bookingPolicies: List<String> = emptyList(),
    val amenities: List<Amenity> = emptyList(),
    val tagList: List<TagModel> = emptyList(),
    val currency: String = "",
    val currencySign: String = "",
    val preHourAmount: String = "",
    val originalAmount: String = "",
    val rates: List<Rate> = emptyList(),
    val shareLink: String = "",
    val isAbleConfirmBooking: Boolean = false,
    val displayUseNow: Boolean? = false,
    val multiplePricing: Boolean? = false,
) {
    companion object {
        private val HOUR = BigDecimal(60)

        fun fromBean(bean: InventoryBean?): Inventory2 {
            val format = NumberFormatUtil.INSTANCE
            return Inventory2(
                bean?.id,
                bean?.name ?: "",
                bean?.pictures?.map { BannerBean(it, "") } ?: emptyList(),
                bean?.typeFormatted ?: "",
                bean?.subtypeFormatted ?: "",
                bean?.cancellationPolicy ?: "",
                bean?.bookingPolicies ?: emptyList(),
                Amenity.fromList(bean?.amenities),
                bean?.tags?.map { TagModel(it.id ?: "", it.name ?: "", it.style ?: 0) } ?: emptyList(),
                bean?.currency ?: "",
                bean?.perMinuteCharge?.currencySign ?: "",
                format.formatMoney((bean?.perMinuteCharge?.amount ?: BigDecimal.ZERO) * HOUR),
                format.formatMoney((bean?.originalPerMinuteCharge?.amount ?: BigDecimal.ZERO) * HOUR),
                bean?.rates?.map { Rate.fromBean(it) } ?: emptyList(),
                bean?.shareLink ?: "",
                bean?.ableConfirmBooking ?: false,
                bean?.displayUseNow ?: false,
                bean?.multiplePricing ?: false,
            )
        }
    }
}
