package app.email

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.display.OneShot
import app.enterprise.EnterpriseImpl
import com.galvito.serviceapi.bean.payment.PaymentMethodBean
import enterprise.service.EnterpriseService

/** The personal payment methods of an individual business profile: the default one to choose, or the one to change. */
class ItemListViewModel(application: Application) : BaseViewModel(application) {
    private val api: EnterpriseService by lazy { EnterpriseImpl() }

    val paymentMethods = MutableLiveData<List<PaymentMethodBean>>()
    var isSelectDefaultPayMethod = false
    var profileId = ""
    var profileType = ""
    var selectedPaymentId: String? = null

    fun initialize(isSelectDefault: Boolean, profileId: String, profileType: String) {
        this.isSelectDefaultPayMethod = isSelectDefault
        this.profileId = profileId
        this.profileType = profileType
    }

    fun loadPaymentMethods() {
        launchOnUi {
            firstBooleanLiveData.postValue(OneShot(true))
            paymentMethods.postValue(api.selectPaymentMethod(profileId, profileType, "CARD").paymentMethods.orEmpty())
            secondBooleanLiveData.postValue(OneShot(true))
        }
    }
}
