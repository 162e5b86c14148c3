package voucher

import app.util.NumberFormatUtil
import com.galvito.serviceapi.bean.PageBean
import com.galvito.serviceapi.bean.voucher.VoucherPackageBean
import refresh.PagedResult

/** A voucher package on sale, as its card shows it: name (label), picture, tags, categories and price. */
data class CountryData(
    val bundleId: String?,
    val label: String,
    val imageUrl: String,
    val tags: List<String>,
    val categories: List<String>,
    val currencySign: String,
    val amount: String,
    val suffix: String
) {
    companion object {
        @JvmStatic
        fun fromPageToCountry(page: PageBean<VoucherPackageBean>?): PagedResult<CountryData> {
            val items = page?.items.orEmpty().map {
                CountryData(
                    it.voucherBundleId, it.name.orEmpty(), it.voucherImg.orEmpty(), it.icon.orEmpty(),
                    it.description.orEmpty(), it.currencySign.orEmpty(),
                    NumberFormatUtil.INSTANCE.formatTwoDecimals(it.amount), ""
                )
            }
            return PagedResult(items.toMutableList(), page?.hasNext ?: false, page?.offset ?: "0", page?.total ?: "0")
        }
    }
}
