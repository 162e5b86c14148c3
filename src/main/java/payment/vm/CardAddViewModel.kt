/*
 * Handles adding a card: the Stripe CardValidCallback keeps cardValid current, and onAddClick
 * submits only while it is true, posting the returned payment intent. bindPaymentMethod then
 * confirms the payment method with the server and posts success or the error. firstBooleanLiveData
 * is set true when a card is submitted and set false only after a successful confirm, so the two
 * calls are meant to run in that order.
 */
package payment.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.display.OneShot
import app.login.di.LoginDependencies
import com.galvito.serviceapi.bean.payment.PaymentBody
import com.galvito.serviceapi.bean.payment.PaymentIntentBean
import com.stripe.android.view.CardValidCallback

class CardAddViewModel(private val app: Application) : BaseViewModel(app) {

    val paymentIntent = MutableLiveData<OneShot<PaymentIntentBean?>>()

    val api by lazy { LoginDependencies().createRepository() }

    val bindSuccess = MutableLiveData<OneShot<Boolean>>()
    val cardValid = MutableLiveData<Boolean>()

    init {
        // Starting at false makes onAddClick do nothing until the callback reports a valid card.
        cardValid.value = false
    }

    val cardValidCallback = CardValidCallback { isValid, _ ->
        cardValid.value = isValid
    }

    fun onAddClick(brand: String) {
        if (cardValid.value == false) {
            return
        }
        launchOnUi {
            firstBooleanLiveData.postValue(OneShot(true))
            val intent = api.submitPayment(PaymentBody(brand))
            // The intent can be null and is still posted, wrapped in OneShot.
            paymentIntent.postValue(OneShot(intent))
        }
    }


    fun bindPaymentMethod(paymentMethodId: String?, brand: String) {
        // When paymentMethodId is null nothing is launched, so neither bindSuccess nor
        // errorLiveData receives a value.
        paymentMethodId?.let {
            launchOnUi {
                try {
                    api.confirmPayment(
                        paymentMethodId,
                        PaymentBody(
                            brand
                        )
                    )
                    bindSuccess.postValue(OneShot(true))
                    firstBooleanLiveData.postValue(OneShot(false))
                } catch (e: Exception) {
                    // On failure only the error is posted; bindSuccess and firstBooleanLiveData
                    // are left unchanged.
                    errorLiveData.postValue(OneShot(e))
                }
            }
        }
    }

    fun reset() {}
}
