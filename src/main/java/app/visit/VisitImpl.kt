package app.visit

import android.content.res.Resources
import api.BookingApi
import api.OrderApi
import api.RateApi
import api.VisitApi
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

class VisitImpl : VisitService {
    override suspend fun rateSubmit(body: RateRequestBody) {
        npsApi.submitRate(body).unwrapOrThrow()
    }

    override suspend fun sendEmail(body: InviteEmailInfo) {
        visitApi.sendInviteEmail(body).unwrapOrThrow()
    }

    override suspend fun updatePersonalEmail(body: Map<String, String>) {
        visitApi.updateUserInfo(body).unwrapOrThrow()
    }

    override suspend fun inviteVerify(id: String) {
        visitApi.verifyInvite(id).unwrapOrThrow()
    }

    override suspend fun getIndividualBusiness(): String =
        visitApi.getPaymentProfile().unwrapOrThrow()?.profileId ?: ""

    override suspend fun checkRequestRefund(id: String): CheckRefundDetail =
        CheckRefundDetail.create(visitApi.checkRefund(id).unwrapOrThrow(), id)

    override suspend fun getReceipt(visitId: String): ReceiptInfo =
        visitApi.getReceipt(visitId).unwrapOrThrow().let { ReceiptInfo.create(visitId, it) }

    override suspend fun getInviteInfo(visitId: String): InviteInfo =
        InviteInfo.create(visitApi.getInviteInfo(visitId).unwrapOrThrow())

    override suspend fun cancelRefundRequest(visitId: String) {
        visitApi.cancelRefund(visitId).unwrapOrThrow()
    }

    override suspend fun cancelBooking(visitId: String): Boolean {
        bookingApi.cancelBooking(visitId).unwrapOrThrow()
        return true
    }

    override suspend fun getCancelInfo(orderId: String): RefundBean? =
        bookingApi.getRefund(orderId).unwrapOrThrow()

    override suspend fun updateIBPEmail(id: String, body: Map<String, String>) {
        visitApi.updatePaymentProfile(id, body).unwrapOrThrow()
    }

    override suspend fun canRemoteCheckOut(orderId: String, lat: Double?, lng: Double?): Boolean {
        return distanceApi.getOrderDistance(orderId, lat, lng).unwrapOrThrow()?.canRemoteCheckout ?: false
    }

    override suspend fun getRateVisit(id: String): RateVisitBean? =
        npsApi.getRateRecordDetail(id).unwrapOrThrow()

    override suspend fun getVisitDetail(resources: Resources, id: String): VisitDetail =
        VisitDetail.create(resources, visitApi.getVisitDetail(null, id).unwrapOrThrow())

    override suspend fun refundDetail(resources: Resources, id: String): RefundDetail =
        RefundDetail.create(resources, visitApi.getRefundDetailByOrder(id).unwrapOrThrow())

    override suspend fun getBookingVisits(
        resources: Resources,
        pageKey: String?,
        type: VisitPage?
    ): PagedResult<VisitModel> {
        // Visits are loaded in pages of 10
        val page = visitApi.listVisits(type?.name, null, 10, pageKey).unwrapOrThrow()
        return VisitModel.createPage(resources, page)
    }

    suspend fun calculateAmount(orderId: String, reason: String): CalculateAmountInfo =
        CalculateAmountInfo.create(visitApi.calculateRefundAmount(orderId, reason).unwrapOrThrow())

    suspend fun checkForgotReason(orderId: String, reason: String): RefundCheckReasonInfo =
        RefundCheckReasonInfo.create(visitApi.getRefundCheckReason(orderId, reason).unwrapOrThrow())

    suspend fun requestRefundDetail(resources: Resources, orderId: String): RefundDetail =
        RefundDetail.create(resources, visitApi.getRefundDetail(orderId).unwrapOrThrow())

    suspend fun submitRefund(body: RequestRefundBean) {
        visitApi.requestRefund(body).unwrapOrThrow()
    }

    val distanceApi: OrderApi by lazy(ApiServiceProvider)
    val bookingApi: BookingApi by lazy(RepositoryProvider)
    val npsApi: RateApi by lazy(DatabaseProvider)
    val visitApi: VisitApi by lazy(ConfigProvider)
}
