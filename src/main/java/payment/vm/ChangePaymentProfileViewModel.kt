/*
 * Loads the user's payment methods and turns them into rows for a profile picker.
 * getDefaultPaymentMethods fetches the methods and posts them, with firstBooleanLiveData set true
 * during the request. buildPaymentMethodList maps each company method to a PaymentProfileModel
 * with formatted quota text and a selected flag. It then puts a personal card row first, which is
 * selected only when no company row matched the given method.
 */
package payment.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.display.OneShot
import app.login.di.LoginDependencies
import app.util.NumberFormatUtil
import com.galvito.serviceapi.bean.payment.MethodType
import com.galvito.serviceapi.bean.payment.PaymentMethodBean
import com.galvito.serviceapi.bean.payment.PaymentMethodManagerBean
import java.math.BigDecimal
import payment.model.PaymentProfileModel
import payment.res.StringResources

class ChangePaymentProfileViewModel(private val app: Application) : BaseViewModel(app) {

    val api by lazy { LoginDependencies().createRepository() }

    /**
     * Has no value until getDefaultPaymentMethods posts one.
     */
    val paymentMethods by lazy { MutableLiveData<PaymentMethodManagerBean?>() }

    fun getDefaultPaymentMethods(useNowVoucherId: String?) {
        launchOnUi {
            firstBooleanLiveData.postValue(OneShot(true))
            paymentMethods.postValue(
                api.getPaymentMethods(null, null, null, useNowVoucherId, null)
            )
            firstBooleanLiveData.postValue(OneShot(false))
        }
    }

    fun buildPaymentMethodList(
        paymentMethod: PaymentMethodBean?,
        paymentMethods: PaymentMethodManagerBean?
    ): MutableList<PaymentProfileModel> {
        // Once any company row matches the given method this stays true, and it decides the
        // personal row's selected flag.
        var isSelectedAdded = false
        val paymentProfileList = paymentMethods?.companyMethods?.map {
            // Unlimited quota shows the resource text, a limited quota shows the formatted amount,
            // and a null flag shows an empty string.
            val quota = when (val isQuotaUnlimited = it.company?.quotaUnlimited) {
                true -> app.getString(StringResources.quotaUnlimited)
                false -> {
                    val quotaStr = NumberFormatUtil.INSTANCE.formatTwoDecimals(it.company?.quota)
                    // If the formatted amount is empty, the quota text is empty and no currency is
                    // added.
                    if (!TextUtils.isEmpty(quotaStr)) {
                        val currencySign = it.company?.currencySign ?: ""
                        val builder = StringBuilder()
                        (if (it.company?.quota?.compareTo(BigDecimal.ZERO) == -1) {
                            builder.append(quotaStr).insert(1, currencySign)
                        } else {
                            builder.append(quotaStr).insert(0, currencySign)
                        }).toString() + " ${it.company?.currency ?: ""} ${app.getString(
                            StringResources.quotaSuffix
                        )}"
                    } else {
                        ""
                    }
                }
                else -> ""
            }

            val isEnabled = PaymentMethodBean.checkQuota(it)

            if (!isSelectedAdded) {
                isSelectedAdded =
                    paymentMethod?.profileId == it.profileId && paymentMethod?.profileType == it.profileType
            }

            PaymentProfileModel(
                it.type,
                it.company?.name ?: "",
                quota,
                it.company?.scopeOfUsage ?: "",
                it.profileTypeFormatted ?: "",
                it.corporateOwned ?: false,
                it.company?.quotaUnlimited ?: false,
                isEnabled,
                paymentMethod?.profileId == it.profileId && paymentMethod?.profileType == it.profileType,
            )
        }?.toMutableList() ?: mutableListOf()

        // The personal row is always at index 0 and enabled. If companyMethods is null, it is the
        // only row and is selected.
        paymentProfileList.add(
            0,
            PaymentProfileModel(
                MethodType.CARD,
                app.getString(StringResources.paymentPersonal),
                "", "",
                app.getString(StringResources.personalProfileType),
                false, false,
                true,
                !isSelectedAdded,
            )
        )

        return paymentProfileList
    }
}
