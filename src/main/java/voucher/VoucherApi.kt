package voucher

import android.content.res.Resources
import com.galvito.appkit.component.country.CountryModel
import com.galvito.appkit.model.BookingPreview
import com.galvito.serviceapi.bean.payment.PaymentPreviewBean
import com.galvito.serviceapi.bean.payment.PaymentStatusBean
import com.galvito.serviceapi.bean.visit.ReceiptBean
import com.galvito.serviceapi.bean.voucher.PurchaseDetailBean
import com.galvito.serviceapi.bean.voucher.PurchaseVoucherCheckOrderBean
import com.galvito.serviceapi.bean.voucher.RedeemRequestBean
import com.galvito.serviceapi.bean.voucher.VoucherPackageDetailBean
import deeplink.VoucherListStatus
import refresh.PagedResult

/** The voucher module's repository (app/services/VoucherImpl), in the order and form its view models call it. */
interface VoucherApi {
    suspend fun getPurchasesDetail(purchaseId: String?): PurchaseDetailBean?
    suspend fun redeem(bean: RedeemRequestBean): String?
    suspend fun getVoucherPackageDetail(packageId: String?): VoucherPackageDetailBean?
    suspend fun useNowCheck(cityCode: String?, profileId: String?, profileType: String?, voucherId: String?): VoucherCheckModel
    suspend fun getReceipt(orderId: String?): ReceiptBean?
    suspend fun getMyVouchers(resources: Resources, offset: String?, status: VoucherListStatus, city: String?): PagedResult<VoucherItem>
    suspend fun checkPaymentMethods(voucherBundleId: String?): PaymentStatusBean?
    suspend fun getVoucherPackages(offset: String?, city: String?): PagedResult<CountryData>
    suspend fun confirmVoucher(orderId: String?, voucherId: String?): Boolean
    suspend fun getPurchaseHistory(offset: String?): PagedResult<PurchaseHistoryModel>
    suspend fun getApplicableVouchers(
        resources: Resources, offset: String?, status: VoucherListStatus, orderId: String?, inventoryId: String?,
        voucherId: String?, checkin: String?, checkout: String?
    ): PagedResult<VoucherItem>
    suspend fun getCountryList(city: String?, latitude: Double?, longitude: Double?): List<CountryModel>
    suspend fun getPaymentPreview(preview: BookingPreview?, voucherId: String?): PaymentPreviewBean?
    suspend fun purchaseCheckOrder(voucherBundleId: String?): PurchaseVoucherCheckOrderBean?
}
