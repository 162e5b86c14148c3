package app.repository

import android.content.res.Resources

import com.jeremyliao.liveeventbus.LiveEventBus
import com.galvito.appkit.model.BookingPreview
import com.galvito.serviceapi.bean.booking.BookingRequestBean
import com.galvito.serviceapi.bean.booking.PendingBookingBean
import com.galvito.serviceapi.bean.order.PendingOrderBean
import com.galvito.serviceapi.bean.payment.BusinessProfileBean
import com.galvito.serviceapi.bean.payment.PaymentBody
import com.galvito.serviceapi.bean.payment.PaymentIntentBean
import com.galvito.serviceapi.bean.payment.PaymentMethodBean
import com.galvito.serviceapi.bean.payment.PaymentMethodManagerBean
import com.galvito.serviceapi.bean.payment.PaymentMethodRequestBean
import com.galvito.serviceapi.bean.visit.VisitBean
import com.galvito.serviceapi.bean.visit.VisitDetailBean
import com.galvito.serviceapi.bean.voucher.PurchaseDetailBean
import com.galvito.serviceapi.bean.wechat.WeChatBean

import api.BookingApi
import api.OrderApi
import api.PaymentApi
import api.VisitService
import api.VoucherService

import app.booking.remote.ApiService

import app.display.PaymentDialogKt.hasNoProfileId

import app.network.ApiServices
import app.network.unwrapOrThrow

import payment.model.PaymentDialogModel

import java.math.BigDecimal

/**
 * Implements ApiService by forwarding each call to one of five lazily created API clients and
 * unwrapping the response; most methods then apply !!, so a null unwrapped body reaches the
 * coroutine caller as a NullPointerException.
 */
open class TradeRepository : ApiService {

    /**
     * Each client below is created on first access by its initializer and then reused for the life
     * of this instance; lazy without a mode argument synchronizes that first creation across
     * threads.
     */
    val mainApi: PaymentApi by lazy { ApiServices.paymentApi() }
    val paymentMethodApi: OrderApi by lazy(PaymentSettingsFactory)
    val visitApi: VisitService by lazy(PaymentProfileFactory)
    val orderApi: BookingApi by lazy(ApiServiceFactory)
    val voucherApi: VoucherService by lazy(PaymentMethodFactory)

    override suspend fun getPaymentMethods(
        id: String?,
        orderId: String?,
        type: String?,
        paymentProvider: String?,
        bookingType: String?
    ): PaymentMethodManagerBean {
        // The arguments are passed in a different order than received: type first, then orderId,
        // then id, followed by two nulls before paymentProvider and bookingType.
        return mainApi.getPaymentMethods(type, orderId, id, null, null, paymentProvider, bookingType).unwrapOrThrow()!!
    }

    override suspend fun previewBooking(preview: BookingPreview?): BookingPreview? {
        val bookingRequest = preview?.bookingRequest
        // An explicit voucherId on the preview wins. Otherwise a voucher is chosen only when
        // vouchers are allowed and the method passes hasNoProfileId, in which case useNowVoucherId
        // is sent. Example: voucherId null, noVoucher false, hasNoProfileId true and
        // useNowVoucherId "v1" gives "v1"; the same preview with noVoucher true gives null.
        val voucherId = preview?.voucherId ?: when {
            preview == null || preview.noVoucher -> null
            preview.method?.let { hasNoProfileId(it) } == true -> preview.useNowVoucherId
            else -> null
        }
        val methodId = preview?.method?.id
        val profileId = preview?.method?.profileId
        val profileType = preview?.method?.profileType
        // A null preview still sends a request, with amount BigDecimal.ZERO and every other
        // argument null.
        val paymentPreview = mainApi.getPaymentPreview(
            bookingRequest?.inventoryId,
            methodId,
            profileId,
            profileType,
            preview?.amount ?: BigDecimal.ZERO,
            preview?.currency,
            preview?.noVoucher,
            voucherId,
            preview?.bookingRequest?.checkin,
            preview?.bookingRequest?.checkout
        ).unwrapOrThrow()
        preview?.paymentPreview = paymentPreview
        // The server's selected voucher replaces whatever was chosen above, so the preview can end
        // with a null voucherId even when one was sent.
        preview?.voucherId = paymentPreview?.voucher?.selected?.id
        // This runs after the voucher is reassigned, so the booking request receives the
        // server-selected voucher together with the method, profile id and profile type that were
        // sent for the preview.
        bookingRequest?.also {
            it.voucherId = preview?.voucherId
            it.paymentMethodId = methodId
            it.profileId = profileId
            it.profileType = profileType
        }
        // The same instance that was passed in is returned, now mutated; a null preview gives
        // null.
        return preview
    }

    override suspend fun fetchPendingBooking(): PendingBookingBean {
        return orderApi.getPendingBooking().unwrapOrThrow()!!
    }

    override suspend fun fetchVisitDetail(id: String): VisitDetailBean {
        // loadLocalData sends this same request but omits !!, so there a null unwrapped result is
        // handed to createFromVisit instead of throwing.
        return visitApi.getVisitDetail(null, id, null, null).unwrapOrThrow()!!
    }

    override suspend fun fetchWeChat(id: String): WeChatBean {
        return mainApi.payWithWeChat(id).unwrapOrThrow()!!
    }

    override suspend fun fetchPendingOrder(orderId: String, paymentMethodId: String): PendingOrderBean {
        return paymentMethodApi.payOrder(
            orderId,
            PaymentMethodRequestBean(paymentMethod = paymentMethodId)
        ).unwrapOrThrow()!!
    }

    override suspend fun fetchPurchaseDetail(id: String, paymentId: String?): PurchaseDetailBean {
        // The request body is empty when paymentId is null; otherwise it holds only the
        // paymentMethod key.
        val paymentRequest = hashMapOf<String, Any>().apply {
            paymentId?.also { this["paymentMethod"] = it }
        }
        return voucherApi.payPurchase(id, paymentRequest).unwrapOrThrow()!!
    }

    override suspend fun addPaymentMethod(number: String, expMonth: String, expYear: String): PaymentMethodBean {
        // The three strings go into PaymentMethodRequestBean as id, profileId and profileType, in
        // that order.
        return mainApi.setDefaultPaymentMethod(
            PaymentMethodRequestBean(
                id = number,
                profileId = expMonth,
                profileType = expYear
            )
        ).unwrapOrThrow()!!
    }

    override suspend fun updatePaymentMethod(
        orderId: String,
        paymentMethod: PaymentMethodBean?,
        orderPaymentMethod: String
    ): PaymentMethodBean {
        // paymentMethod is set to orderPaymentMethod only when a method is given and
        // hasNoProfileId accepts it. Otherwise that field is null, and a null paymentMethod still
        // sends a request with every field null.
        val paymentMethodRequest = PaymentMethodRequestBean(
            id = paymentMethod?.id,
            profileId = paymentMethod?.profileId,
            profileType = paymentMethod?.profileType,
            paymentMethod = paymentMethod?.takeIf { hasNoProfileId(it) }?.let { orderPaymentMethod }
        )
        return paymentMethodApi.updateOrderPaymentMethod(
            orderId,
            paymentMethodRequest
        ).unwrapOrThrow()!!
    }

    override suspend fun confirmPayment(clientSecret: String, paymentBody: PaymentBody): Boolean {
        // The unwrapped result, possibly null, is posted on the "createPaymentMethod" LiveEventBus
        // channel for observers. If unwrapOrThrow throws, nothing is posted and the exception
        // propagates.
        mainApi.attachPaymentMethod(clientSecret, paymentBody).unwrapOrThrow().also {
            LiveEventBus.get<Any>("createPaymentMethod").post(it)
        }
        // True is returned whenever the call completes, so failure is reported only by an
        // exception.
        return true
    }

    override suspend fun createVisit(bookingRequestBean: BookingRequestBean): VisitBean {
        return orderApi.createBooking(bookingRequestBean).unwrapOrThrow()!!
    }

    override suspend fun createPaymentIntent(clientSecret: String, url: String): PaymentIntentBean {
        return mainApi.createPaymentIntent(clientSecret, url).unwrapOrThrow()!!
    }

    override suspend fun submitPayment(paymentBody: PaymentBody): PaymentIntentBean {
        return mainApi.createSetupIntent(paymentBody).unwrapOrThrow()!!
    }

    override suspend fun checkAvailability(orderId: String): Boolean {
        // The response body is discarded; true is returned whenever the call does not throw.
        mainApi.deletePaymentMethod(orderId).unwrapOrThrow()
        return true
    }

    override suspend fun fetchBusinessProfile(item: String): BusinessProfileBean {
        return mainApi.getBusinessProfiles(item).unwrapOrThrow()!!
    }

    /**
     * 获取访问详情并转换为 [PaymentDialogModel]
     */
    override suspend fun loadLocalData(resources: Resources, orderId: String): PaymentDialogModel {
        // The visit detail is converted with the given Resources, so the call needs a Resources
        // instance from the caller.
        return visitApi.getVisitDetail(null, orderId, null, null).unwrapOrThrow().let {
            PaymentDialogModel.FACTORY.createFromVisit(resources, it)
        }
    }

    companion object
}
