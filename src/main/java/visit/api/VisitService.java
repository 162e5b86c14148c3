/*
 * Declares the visit operations as Kotlin suspend functions as seen from Java, each keyed by a
 * visit id, a map of fields, a request body or an Android Resources object plus a name. Every
 * method takes a Continuation as its last parameter, which receives the typed result. Its Object
 * return carries either that result or the coroutine-suspended marker.
 */
package visit.api;

import android.content.res.Resources;

import com.galvito.serviceapi.bean.booking.RefundBean;
import com.galvito.serviceapi.bean.nps.RateRequestBody;
import com.galvito.serviceapi.bean.nps.RateVisitBean;
import com.galvito.serviceapi.bean.visit.InviteEmailInfo;
import com.galvito.serviceapi.bean.visit.VisitPage;
import com.galvito.visit.model.InviteInfo;
import com.galvito.visit.model.ReceiptInfo;

import kotlin.Unit;

import refresh.PagedResult;

import kotlin.coroutines.Continuation;

import java.util.Map;

import app.visit2.CheckRefundDetail;
import app.visit2.RefundDetail;
import app.visit2.VisitDetail;
import app.visit2.VisitModel;

public interface VisitService {
    /**
     * Takes no id, unlike most methods here, and delivers the token as a String through the
     * continuation.
     */
    Object getSessionToken(Continuation<? super String> continuation);

    /**
     * 获取行程详情
     */
    Object fetchVisitDetail(String id, Continuation<? super CheckRefundDetail> continuation);

    /**
     * 获取发票信息
     */
    Object getReceipt(String id, Continuation<? super ReceiptInfo> continuation);

    /**
     * The resulting InviteInfo is keyed by the same id string the other per-visit calls take.
     */
    Object getInviteInfo(String id, Continuation<? super InviteInfo> continuation);

    /**
     * A Unit result only signals completion; any failure reaches the caller as an exception
     * resumed through the continuation.
     */
    Object cancelRefund(String id, Continuation<? super Unit> continuation);

    Object verifyInvite(String id, Continuation<? super Unit> continuation);

    /**
     * 取消行程
     */
    Object cancelBooking(String id, Continuation<? super Boolean> continuation);

    /**
     * 获取退款信息
     */
    Object getRefund(String id, Continuation<? super RefundBean> continuation);

    /**
     * 修改行程
     */
    Object updateVisit(String id, Map<String, String> params, Continuation<? super Unit> continuation);

    /**
     * The coordinates are boxed Doubles, so Java callers can pass null; the answer arrives as a
     * Boolean.
     */
    Object isWithinRange(String id, Double latitude, Double longitude, Continuation<? super Boolean> continuation);

    /**
     * 获取nps信息
     */
    Object getRateVisit(String visitId, Continuation<? super RateVisitBean> continuation);

    /**
     * 发送邀请
     */
    Object sendInviteEmail(InviteEmailInfo emailInfo, Continuation<? super Unit> continuation);

    /**
     * 提交nps
     */
    Object submitRate(RateRequestBody rateReq, Continuation<? super Unit> continuation);

    /**
     * 提交表单
     */
    Object postForm(Map<String, String> map, Continuation<? super Unit> continuation);

    Object loadLocalText(Resources resources, String name, Continuation<? super VisitDetail> continuation);

    /**
     * Reads through the given Resources by name and, unlike loadLocalText, yields a RefundDetail
     * instead of a VisitDetail.
     */
    Object loadLocalConfig(Resources resources, String name, Continuation<? super RefundDetail> continuation);

    /**
     * 加载行程页数据
     */
    Object loadVisitPage(Resources resources, String name, VisitPage visitPage, Continuation<? super PagedResult<VisitModel>> continuation);
}
