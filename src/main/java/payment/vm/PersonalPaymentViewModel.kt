/*
 * Holds the display state for one saved payment card and runs the actions taken on it.
 * bindPaymentMethod copies the card's id, expiry, masked last four digits, logo and default flag
 * into LiveData. It then starts a sticky event-bus observer that records the id of the selected
 * method, and onCleared removes that observer. setDefaultPayment and deletePaymentMethod each run
 * a repository call between loading posts, then post bus events so other screens refetch.
 */
package payment.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.base.BaseViewModel
import app.booking.remote.ApiService
import app.display.OneShot
import app.display.PaymentFormatter
import app.eventbus.EventBusOrder
import app.login.di.LoginDependencies
import app.resources.StringResources
import com.jeremyliao.liveeventbus.LiveEventBus
import com.galvito.serviceapi.bean.payment.CardBean
import com.galvito.serviceapi.bean.payment.PaymentMethodBean

class PersonalPaymentViewModel(val app: Application) : BaseViewModel(app) {

    var selectedMethodId: String? = null
        private set
    var defaultMethodId: String? = null
        private set

    var customerId: String? = null
        private set
    var authToken: String? = null
        private set

    private val repository: ApiService by lazy { LoginDependencies().createRepository() }
    val deleteClickEvent = MutableLiveData<OneShot<Boolean>>()
    val deleteResultEvent = MutableLiveData<OneShot<String?>>()
    val defaultLiveData = MutableLiveData<Boolean>()
    val expiryLiveData = MutableLiveData<String>()
    private val cardVisibleLiveData = MutableLiveData<Boolean>()
    val last4LiveData = MutableLiveData<String>()
    val logoLiveData = MutableLiveData<String>()
    /**
     * Set from isBusinessProfile in bindPaymentMethod; setDefaultPayment posts
     * updateIndividualBusinessProfile only when this is false.
     */
    var isDelete = true
        private set

    // Keeps the id of the payment method last announced on the event bus
    private val paymentMethodObserver = Observer<PaymentMethodBean> {
        defaultMethodId = it?.id
    }

    fun onRightClick() {
        deleteClickEvent.value = OneShot(true)
    }

    fun bindPaymentMethod(
        isBusinessProfile: Boolean,
        customerId: String?,
        authToken: String?,
        paymentMethod: PaymentMethodBean?
    ) {
        this.isDelete = isBusinessProfile
        this.customerId = customerId
        this.authToken = authToken
        selectedMethodId = paymentMethod?.id
        expiryLiveData.value = formatExpiry(paymentMethod?.card)
        last4LiveData.value = PaymentFormatter.maskNumber(
            null,
            paymentMethod?.card?.last4
        )
        // A missing logo becomes an empty string and a missing flag becomes false, so observers
        // receive non-null values.
        logoLiveData.value = (paymentMethod?.card?.logo ?: "")
        cardVisibleLiveData.value = true
        defaultLiveData.value = (paymentMethod?.defaultMethod ?: false)

        registerObserver()
    }

    fun registerObserver() {
        // Because the observation is sticky, the last selectPaymentMethod value posted before this
        // call is delivered at once, which sets defaultMethodId without waiting for a new post.
        LiveEventBus.get<PaymentMethodBean>("selectPaymentMethod")
            .observeStickyForever(paymentMethodObserver)
    }

    fun setDefaultPayment() {
        // With no bound method id, the method returns before any loading state is shown or any
        // request is made.
        val paymentId = selectedMethodId ?: return
        launchOnUi {
            // firstBooleanLiveData brackets the request as a loading signal: true before the call
            // and false after it returns.
            firstBooleanLiveData.postValue(OneShot(true))
            repository.addPaymentMethod(
                paymentId,
                customerId,
                authToken
            )
            firstBooleanLiveData.postValue(OneShot(false))
            defaultLiveData.postValue(true)
            titleLiveData.postValue(OneShot(app.getString(StringResources.defaultPaymentSetMessage)))
            if (isDelete.not()) {
                LiveEventBus.get<Boolean>("updateIndividualBusinessProfile")
                    .post(true)
            }
            LiveEventBus.get<Boolean>("fetchPaymentMethod")
                .post(true)
        }
    }

    fun unregisterObserver() {
        LiveEventBus.get<PaymentMethodBean>("selectPaymentMethod")
            .removeObserver(paymentMethodObserver)
    }

    override fun onCleared() {
        super.onCleared()
        unregisterObserver()
    }

    fun deletePaymentMethod() {
        launchOnUi {
            firstBooleanLiveData.postValue(OneShot(true))
            repository.checkAvailability(selectedMethodId)
            firstBooleanLiveData.postValue(OneShot(false))

            // fetchPendingOrder is posted only when the card acted on matches the id last seen on
            // selectPaymentMethod; two null ids also compare equal here.
            if (selectedMethodId == defaultMethodId) {
                LiveEventBus.get<EventBusOrder>("fetchPendingOrder").post(EventBusOrder())
            }

            LiveEventBus.get<Boolean>("fetchPaymentMethod")
                .post(true)
            // The id is posted so observers learn which card the action concerned; it is null if
            // no method was bound.
            deleteResultEvent.postValue(OneShot(selectedMethodId))
        }
    }

    fun formatExpiry(card: CardBean?): String {
        // Returns an empty string when the card or its month is null. For example, month 3 and
        // year 7 give the label, two spaces, then 03/07, while year 2027 gives 03/2027, because
        // only values below 10 get a leading zero.
        if (card?.expMonth == null) return ""
        val text = StringBuilder()
        text.append(app.getString(StringResources.expiryLabel))
        text.append("  ")
        val month = card.expMonth ?: 0
        if (month < 10) {
            text.append("0")
        }
        text.append(month)
        text.append("/")
        val year = card.expYear ?: 0
        if (year < 10) {
            text.append("0")
        }
        text.append(year)
        return text.toString()
    }
}
