/*
 * Declares order and payment lookups in the Kotlin suspend-function form: each method takes a
 * Continuation last and returns either its result or the suspension marker. Results include WeChat
 * and visit details, an order token, an EntryPass after payment, a QR code string and pending
 * orders.
 */
package order.service;

import app.model.bluetooth.EntryPass;

import com.galvito.serviceapi.bean.order.PendingOrderBean;
import com.galvito.serviceapi.bean.payment.PaymentMethodBean;
import com.galvito.serviceapi.bean.qr.QRCodeBean;
import com.galvito.serviceapi.bean.visit.VisitDetailBean;
import com.galvito.serviceapi.bean.wechat.WeChatBean;

import kotlin.coroutines.Continuation;

public interface OrderPaymentService {
    Object fetchWeChatInfo(String str, Continuation<? super WeChatBean> continuation);

    Object fetchVisitDetail(String str, Continuation<? super VisitDetailBean> continuation);

    Object fetchOrderToken(String str, Continuation<? super String> continuation);

    Object fetchPaymentResult(String str, String str2, Continuation<? super EntryPass> continuation);

    Object generateQrCode(QRCodeBean.QRCodeType qRCodeType, PaymentMethodBean paymentMethodBean, String str, Continuation<? super String> continuation);

    Object fetchPendingOrder(Continuation<? super PendingOrderBean> continuation);

    Object fetchPendingOrderById(String str, Continuation<? super PendingOrderBean> continuation);
}
