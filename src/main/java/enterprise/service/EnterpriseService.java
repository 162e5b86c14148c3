/*
 * Declares the remote operations for business profiles, receipt options, payment methods, and
 * order or refund submission, each written in the Kotlin suspend-function calling convention.
 * Every method takes a Continuation as its last argument and returns an Object. That Object is
 * either the finished result or the coroutine suspension marker; in the second case the result
 * arrives later through the continuation. Callers outside Kotlin must therefore supply their own
 * Continuation and handle both return paths.
 */
package enterprise.service;

import enterprise.entity.AvailableSpaceModel;
import enterprise.entity.BusinessProfile;

import com.galvito.enterprise.model.CompanyModel;
import com.galvito.enterprise.model.IndividualBusinessProfileModel;
import com.galvito.enterprise.model.ReceiveReceiptsOptionsModel;
import com.galvito.serviceapi.bean.enterprise.CreateIndividualBusinessProfileBean;
import com.galvito.serviceapi.bean.enterprise.ExistedBean;
import com.galvito.serviceapi.bean.enterprise.ReceiptOptionsBodyBean;
import com.galvito.serviceapi.bean.payment.PaymentMethodManagerBean;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Map;

public interface EnterpriseService {
    /**
     * The list delivered to the continuation holds AvailableSpaceModel entries for the given order
     * number.
     */
    Object fetchMessageList(String orderNo, Continuation<? super List<AvailableSpaceModel>> continuation);

    /**
     * Form fields travel as a flat string map, and success carries no value beyond Unit.
     */
    Object submitPayment(String token, Map<String, String> map, Continuation<? super Unit> continuation);

    Object submitRefund(String token, Map<String, String> map, Continuation<? super Unit> continuation);

    Object createIndividualProfile(CreateIndividualBusinessProfileBean createIndividualBusinessProfileBean, Continuation<? super CreateIndividualBusinessProfileBean> continuation);

    Object updateReceiptOptions(String str, ReceiptOptionsBodyBean receiptOptionsBodyBean, Continuation<? super Unit> continuation);

    /**
     * Has the same parameter list and result type as selectPaymentMethod, so the compiler cannot
     * tell a call to one from a call to the other.
     */
    Object fetchPaymentMethod(String str, String str2, String str3, Continuation<? super PaymentMethodManagerBean> continuation);

    Object deleteProfile(String str, Continuation<? super Unit> continuation);

    Object fetchAccountDetail(String str, Continuation<? super BusinessProfile> continuation);

    Object fetchIndividualProfile(String str, Continuation<? super IndividualBusinessProfileModel> continuation);

    Object submitOrderInfo(Map<String, String> map, Continuation<? super Unit> continuation);

    Object cancelApplication(String str, Continuation<? super Unit> continuation);

    Object removeItem(String str, Continuation<? super Unit> continuation);

    Object checkExisted(Continuation<? super ExistedBean> continuation);

    Object updateInfo(String str, Map<String, String> map, Continuation<? super Unit> continuation);

    Object listReceiptOptions(Continuation<? super List<ReceiveReceiptsOptionsModel>> continuation);

    Object fetchStatus(String str, Continuation<? super BusinessProfile> continuation);

    Object fetchCompany(String str, Continuation<? super CompanyModel> continuation);

    Object submitForm(Map<String, String> map, Continuation<? super Unit> continuation);

    Object selectPaymentMethod(String str, String str2, String str3, Continuation<? super PaymentMethodManagerBean> continuation);
}
