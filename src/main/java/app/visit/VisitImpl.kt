/*
 * Implements the visit service by forwarding each call to one of four API clients and unwrapping
 * the response with unwrapOrThrow. Read calls then turn the returned bean into a model through a
 * factory or companion fromBean, and some of these take Resources to build that model. The only
 * state is the four lazily created clients, so the methods are independent and need no call order.
 */
package app.visit

import android.content.res.Resources
import api.BookingApi
import api.OrderApi
import api.RateApi
import api.VisitService as VisitApi
import app.network.unwrapOrThrow
import app.visit2.CalculateAmountInfo
import app.visit2.CheckRefundDetail
import app.visit2.RefundCheckReasonInfo
import app.visit2.RefundDetail
import app.visit2.VisitDetail
import app.visit2.VisitModel
import com.galvito.serviceapi.bean.booking.RefundBean
import com.galvito.serviceapi.bean.nps.RateRequestBody
import com.galvito.serviceapi.bean.nps.RateVisitBean
import com.galvito.serviceapi.bean.visit.InviteEmailInfo
import com.galvito.serviceapi.bean.visit.RequestRefundBean
import com.galvito.serviceapi.bean.visit.VisitPage
import com.galvito.visit.model.InviteInfo
import com.galvito.visit.model.ReceiptInfo
import refresh.PagedResult
import visit.api.VisitService

/**
 * The visit.api.VisitService implemented here is a different type from api.VisitService, which is
 * imported under the alias VisitApi.
 */
class VisitImpl : VisitService {
    override suspend fun submitRate(body: RateRequestBody) {
        npsApi.submitRate(body).unwrapOrThrow()
    }

    override suspend fun sendInviteEmail(body: InviteEmailInfo) {
        visitApi.sendInviteEmail(body).unwrapOrThrow()
    }

    override suspend fun postForm(body: Map<String, String>) {
        visitApi.updateUserInfo(body).unwrapOrThrow()
    }

    override suspend fun verifyInvite(id: String) {
        visitApi.verifyInvite(id).unwrapOrThrow()
    }

    /**
     * Yields an empty string when either the profile or its profileId is null.
     */
    override suspend fun getSessionToken(): String =
        visitApi.getPaymentProfile().unwrapOrThrow()?.profileId ?: ""

    /**
     * The id is passed to fromBean along with the response.
     */
    override suspend fun fetchVisitDetail(id: String): CheckRefundDetail =
        CheckRefundDetail.Companion.fromBean(visitApi.checkRefund(id).unwrapOrThrow(), id)

    /**
     * The second argument of getReceipt is always null, and visitId is handed to the factory
     * together with the bean.
     */
    override suspend fun getReceipt(visitId: String): ReceiptInfo =
        visitApi.getReceipt(visitId, null).unwrapOrThrow().let { ReceiptInfo.factory.fromBean(visitId, it) }

    override suspend fun getInviteInfo(visitId: String): InviteInfo =
        InviteInfo.factory.fromBean(visitApi.getInviteInfo(visitId).unwrapOrThrow())

    override suspend fun cancelRefund(visitId: String) {
        visitApi.cancelRefund(visitId).unwrapOrThrow()
    }

    override suspend fun cancelBooking(visitId: String): Boolean {
        bookingApi.cancelBooking(visitId).unwrapOrThrow()
        // The result is true whenever the cancel call returns; this method has no path that
        // returns false.
        return true
    }

    /**
     * Returns the bean unconverted, and it may be null.
     */
    override suspend fun getRefund(orderId: String): RefundBean? =
        bookingApi.getRefund(orderId).unwrapOrThrow()

    /**
     * Sends the body to updatePaymentProfile, keyed by id.
     */
    override suspend fun updateVisit(id: String, body: Map<String, String>) {
        visitApi.updatePaymentProfile(id, body).unwrapOrThrow()
    }

    override suspend fun isWithinRange(orderId: String, lat: Double?, lng: Double?): Boolean {
        // A null response or a null canRemoteCheckout yields false, and null coordinates are
        // forwarded unchanged.
        return distanceApi.getOrderDistance(orderId, lat, lng).unwrapOrThrow()?.canRemoteCheckout ?: false
    }

    override suspend fun getRateVisit(id: String): RateVisitBean? =
        npsApi.getRateRecordDetail(id).unwrapOrThrow()

    /**
     * Only the visit id argument of getVisitDetail is set, and the other three are null.
     */
    override suspend fun loadLocalText(resources: Resources, id: String): VisitDetail =
        VisitDetail.factory.fromBean(resources, visitApi.getVisitDetail(null, id, null, null).unwrapOrThrow())

    /**
     * Same conversion as requestRefundDetail, but the data comes from getRefundDetailByOrder
     * instead of getRefundDetail.
     */
    override suspend fun loadLocalConfig(resources: Resources, id: String): RefundDetail =
        RefundDetail.factory.fromBean(resources, visitApi.getRefundDetailByOrder(id).unwrapOrThrow())

    /**
     * A null type sends no filter, and pageKey is forwarded as is to choose the page.
     */
    override suspend fun loadVisitPage(
        resources: Resources,
        pageKey: String?,
        type: VisitPage?
    ): PagedResult<VisitModel> {
        // Visits are loaded in pages of 10
        val page = visitApi.listVisits(type?.name, null, 10, pageKey).unwrapOrThrow()
        // The factory wraps the page's visits and paging data into a PagedResult.
        return VisitModel.factory.fromVisitPage(resources, page)
    }

    /**
     * This method and the three after it are not overrides, so they are only reachable through a
     * VisitImpl reference.
     */
    suspend fun calculateAmount(orderId: String, reason: String): CalculateAmountInfo =
        CalculateAmountInfo.Companion.fromBean(visitApi.calculateRefundAmount(orderId, reason).unwrapOrThrow())

    suspend fun checkForgotReason(orderId: String, reason: String): RefundCheckReasonInfo =
        RefundCheckReasonInfo.factory.fromBean(visitApi.getRefundCheckReason(orderId, reason).unwrapOrThrow())

    suspend fun requestRefundDetail(resources: Resources, orderId: String): RefundDetail =
        RefundDetail.factory.fromBean(resources, visitApi.getRefundDetail(orderId).unwrapOrThrow())

    suspend fun submitRefund(body: RequestRefundBean) {
        visitApi.requestRefund(body).unwrapOrThrow()
    }

    /**
     * Each client is created on first access and then reused for the life of this instance.
     */
    val distanceApi: OrderApi by lazy(ApiServiceProvider)
    val bookingApi: BookingApi by lazy(RepositoryProvider)
    val npsApi: RateApi by lazy(DatabaseProvider)
    val visitApi: VisitApi by lazy(ConfigProvider)
}
