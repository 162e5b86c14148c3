package app.booking.model

import app.util.NumberFormatUtil
import com.galvito.serviceapi.bean.booking.RatesBean
import java.math.BigDecimal

/** A price that applies in a time range: per hour (price, unit the price before discount) and for the whole range (total, originalTotal). */
data class Rate(
    val timeRange: String = "",
    val price: String = "",
    val unit: String = "",
    val total: String = "",
    val originalTotal: String = "",
) {
    companion object {
        private val HOUR = BigDecimal(60)

        fun fromBean(bean: RatesBean?): Rate {
            val format = NumberFormatUtil.INSTANCE
            return Rate(
                bean?.timeRange ?: "",
                format.formatMoney((bean?.perMinuteCharge?.amount ?: BigDecimal.ZERO) * HOUR),
                format.formatMoney((bean?.originalPerMinuteCharge?.amount ?: BigDecimal.ZERO) * HOUR),
                format.formatMoney(bean?.totalCharge?.charge ?: BigDecimal.ZERO),
                format.formatMoney(bean?.totalCharge?.originCharge ?: BigDecimal.ZERO),
            )
        }
    }
}
