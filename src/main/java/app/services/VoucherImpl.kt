/*
 * Implements the voucher API by forwarding each call to one of four lazily created services and
 * passing every response through unwrapOrThrow before returning or converting it. List calls
 * request pages of 10 and hand the results to model helpers such as
 * VoucherItem.Companion.fromPage, CountryData.fromPageToCountry and
 * PurchaseHistoryModel.Companion.fromPage. The class keeps no state of its own beyond these
 * service handles. getPaymentPreview is the only method that changes its argument: it writes the
 * voucher choice back into the caller's BookingPreview.
 */
package app.services

import android.content.res.Resources
import app.network.unwrapOrThrow
import com.galvito.appkit.component.country.CountryModel
import com.galvito.appkit.model.BookingPreview
import com.galvito.serviceapi.bean.payment.PaymentPreviewBean
import com.galvito.serviceapi.bean.payment.PaymentStatusBean
import com.galvito.serviceapi.bean.visit.ReceiptBean
import com.galvito.serviceapi.bean.voucher.ConfirmVoucherRequestBean
import com.galvito.serviceapi.bean.voucher.PurchaseDetailBean
import com.galvito.serviceapi.bean.voucher.PurchaseVoucherCheckOrderBean
import com.galvito.serviceapi.bean.voucher.RedeemRequestBean
import com.galvito.serviceapi.bean.voucher.VoucherPackageDetailBean
import refresh.PagedResult
import voucher.CountryData
import voucher.PurchaseHistoryModel
import voucher.VoucherApi
import voucher.VoucherCheckModel
import voucher.VoucherItem
import deeplink.VoucherListStatus
import java.math.BigDecimal

class VoucherImpl : VoucherApi {
    /**
     * Each service is built by its factory on first access, and that instance is reused for every
     * later call on this object.
     */
    private val voucherService by lazy(ServiceFactoryB)
    private val paymentService by lazy(ServiceFactoryO)
    private val countryService by lazy(ServiceFactoryN)
    private val purchaseService by lazy(ServiceFactoryS)


    override suspend fun getPurchasesDetail(purchaseId: String?): PurchaseDetailBean? {
        return voucherService.getPurchaseDetail(purchaseId).unwrapOrThrow()
    }

    override suspend fun redeem(bean: RedeemRequestBean): String? {
        // Only the jumpTab field of the redeem response is returned, and the result is null when
        // the unwrapped response is null.
        return voucherService.redeemVoucher(bean).unwrapOrThrow()?.jumpTab
    }

    override suspend fun getVoucherPackageDetail(packageId: String?): VoucherPackageDetailBean? {
        return voucherService.getVoucherPackageDetail(packageId).unwrapOrThrow()
    }

    override suspend fun useNowCheck(voucherId: String?, cityCode: String?, packageId: String?, code: String?): VoucherCheckModel {
        return voucherService.checkVoucher(voucherId, cityCode, packageId, code).unwrapOrThrow()?.let {
            // A missing result counts as false and a missing city code becomes "". For example, a
            // response with result null and no reason gives VoucherCheckModel(false, null, "",
            // ""), while a null response falls back to the default VoucherCheckModel().
            VoucherCheckModel(it.result ?: false, it.reason?.reasonCode, it.reason?.cityCode ?: "", "")
        } ?: VoucherCheckModel()
    }


    override suspend fun getReceipt(orderId: String?): ReceiptBean? {
        // The receipt lookup always sends the fixed type "PURCHASE_VOUCHER" together with the
        // order id.
        return purchaseService.getReceipt(orderId, "PURCHASE_VOUCHER").unwrapOrThrow()
    }


    override suspend fun getMyVouchers(
        resources: Resources,
        cityCode: String?,
        status: VoucherListStatus,
        countryCode: String?
    ): PagedResult<VoucherItem> {
        // The enum constant's name is sent as the status filter, with a page size of 10.
        return VoucherItem.Companion.fromPage(
            resources,
            voucherService.listMyVouchers(status.name, 10, cityCode, countryCode).unwrapOrThrow(),
            status
        )
    }


    override suspend fun checkPaymentMethods(orderId: String?): PaymentStatusBean? {
        // Only the order id is supplied, and the four leading parameters are always null.
        return paymentService.getPaymentStatus(null, null, null, null, orderId).unwrapOrThrow()
    }

    override suspend fun getVoucherPackages(keyword: String?, sort: String?): PagedResult<CountryData> {
        return CountryData.fromPageToCountry(voucherService.listPurchases(10, keyword, sort).unwrapOrThrow())
    }

    override suspend fun confirmVoucher(voucherId: String?, code: String?): Boolean {
        val bean = ConfirmVoucherRequestBean(
            voucherId,
            code,
        )
        // The response value is discarded. Once the call returns, the method returns true, so it
        // never reports false.
        voucherService.confirmVoucher(bean).unwrapOrThrow()
        return true
    }

    override suspend fun getPurchaseHistory(type: String?): PagedResult<PurchaseHistoryModel> {
        return PurchaseHistoryModel.Companion.fromPage(
            voucherService.listPurchaseHistory(
                10,
                type
            ).unwrapOrThrow()
        )
    }

    override suspend fun getApplicableVouchers(
        resources: Resources,
        spaceId: String?,
        status: VoucherListStatus,
        checkin: String?,
        checkout: String?,
        cityCode: String?,
        countryCode: String?,
        language: String?
    ): PagedResult<VoucherItem> {
        return VoucherItem.Companion.fromPage(
            resources,
            voucherService.listApplicableVouchers(
                status.name,
                10,
                spaceId,
                checkin,
                checkout,
                cityCode,
                countryCode,
                language
            ).unwrapOrThrow(),
            status
        )
    }

    override suspend fun getCountryList(
        language: String?,
        latitude: Double?,
        longitude: Double?
    ): List<CountryModel> {
        // The first two parameters of the country query are always null, and only location and
        // language are passed.
        return CountryModel.fromList(
            countryService.getCountryList(
                null,
                null,
                latitude,
                longitude,
                language,
            ).unwrapOrThrow()
        )
    }

    override suspend fun getPaymentPreview(preview: BookingPreview?, voucherId: String?): PaymentPreviewBean? {
        val bean = preview?.bookingRequest
        // These writes change the caller's preview object. For example, voucherId "V1" sets
        // noVoucher to false and voucherId to "V1", and a null voucherId sets noVoucher to true.
        preview?.noVoucher = voucherId == null
        preview?.voucherId = voucherId
        return paymentService.getPaymentPreview(
            bean?.inventoryId,
            preview?.method?.id,
            preview?.method?.profileId,
            preview?.method?.profileType,
            preview?.amount ?: BigDecimal.ZERO,
            preview?.currency,
            preview?.noVoucher,
            voucherId,
            bean?.checkin,
            bean?.checkout
        ).unwrapOrThrow()
    }

    override suspend fun purchaseCheckOrder(voucherBundleId: String?): PurchaseVoucherCheckOrderBean? {
        val params = hashMapOf<String, Any>()
        // The key is added only for a non-null id, so a null id sends an empty map.
        voucherBundleId?.let { params["voucherBundleId"] = it }
        return voucherService.checkPurchaseOrder(params).unwrapOrThrow()
    }

    companion object {

    }
}
