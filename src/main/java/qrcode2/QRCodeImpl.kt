/*
 * Implements the order payment service by sending each call to a remote API client and unwrapping
 * its response with unwrapOrThrow. Methods with non-null return types force the unwrapped body
 * with !!, so an empty body throws. The token and QR methods give an empty string or null instead.
 */
package qrcode2

import api.OrderApi
import api.PaymentApi
import api.QrCodeApi
import api.VisitService
import app.model.bluetooth.EntryPass
import app.network.ApiServices
import app.network.unwrapOrThrow
import com.galvito.serviceapi.bean.order.PendingOrderBean
import com.galvito.serviceapi.bean.payment.PaymentMethodBean
import com.galvito.serviceapi.bean.qr.QRCodeBean
import com.galvito.serviceapi.bean.qr.QRCodeRequestBean
import com.galvito.serviceapi.bean.visit.VisitDetailBean
import com.galvito.serviceapi.bean.wechat.WeChatBean
import order.service.OrderPaymentService

class QRCodeImpl: OrderPaymentService {

    /**
     * Each client is built by ApiServices only when a method first uses it.
     */
    private val qrCodeService: QrCodeApi by lazy { ApiServices.qrCodeApi() }
    private val orderService: OrderApi by lazy { ApiServices.orderApi() }
    private val visitService: VisitService by lazy { ApiServices.visitService() }
    private val weChatService: PaymentApi by lazy { ApiServices.paymentApi() }

    override suspend fun fetchWeChatInfo(orderId: String): WeChatBean =
        weChatService.payWithWeChat(orderId).unwrapOrThrow()!!

    override suspend fun fetchVisitDetail(visitId: String): VisitDetailBean =
        visitService.getVisitDetail(null, visitId, null, null).unwrapOrThrow()!!

    /**
     * A missing body or missing code gives an empty string rather than an exception.
     */
    override suspend fun fetchOrderToken(orderId: String): String =
        qrCodeService.getQrCode(orderId).unwrapOrThrow()?.code ?: ""

    /**
     * Sends the same detail request as fetchVisitDetail, with orderId added, then converts the
     * detail into an EntryPass.
     */
    override suspend fun fetchPaymentResult(
        visitId: String,
        orderId: String
    ): EntryPass =
        visitService.getVisitDetail(orderId, visitId, null, null).unwrapOrThrow()!!
            .let { EntryPass.Companion().fromVisitDetail(it) }

    /**
     * With a null bean, both profile fields in the request are null.
     */
    override suspend fun generateQrCode(
        type: QRCodeBean.QRCodeType,
        bean: PaymentMethodBean?,
        visitId: String?
    ): String? = qrCodeService.createQrCode(
        QRCodeRequestBean(
            "REI_CLIENT_APP",
            type,
            null,
            bean?.profileId,
            bean?.profileType,
            visitId
        )
    ).unwrapOrThrow()?.code

    override suspend fun fetchPendingOrder(): PendingOrderBean =
        orderService.getPendingOrder(false).unwrapOrThrow()!!

    /**
     * Looks up one order through the checkout endpoint rather than the pending-order query.
     */
    override suspend fun fetchPendingOrderById(orderId: String): PendingOrderBean =
        orderService.checkoutOrder(orderId).unwrapOrThrow()!!
}
