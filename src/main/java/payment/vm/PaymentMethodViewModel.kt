package payment.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.display.OneShot
import app.login.di.LoginDependencies
import com.galvito.payment.model.CardItem
import com.galvito.serviceapi.bean.payment.PaymentMethodBean
import payment.R
import payment.model.AccountType
import payment.model.PaymentGroupModel

/** The card list: the user's personal payment methods and business profiles, each group with its add action. */
class PaymentMethodViewModel(val app: Application) : BaseViewModel(app) {

    val sections = MutableLiveData<List<PaymentGroupModel>>()

    private val repository by lazy { LoginDependencies().createRepository() }

    fun loadPaymentMethods(showLoading: Boolean) {
        launchOnUi {
            if (showLoading) firstBooleanLiveData.postValue(OneShot(true))
            val methods = repository.getPaymentMethods(null, null, null, null, null)
            sections.postValue(buildSections(methods.paymentMethods ?: emptyList(), methods.companyMethods ?: emptyList()))
            if (showLoading) firstBooleanLiveData.postValue(OneShot(false))
        }
    }

    fun buildSections(personal: List<PaymentMethodBean>, business: List<PaymentMethodBean>): List<PaymentGroupModel> = listOf(
        PaymentGroupModel(app.getString(R.string.payment_personal), AccountType.PERSONAL,
            personal.map { CardItem(it, false, it.type?.name) }, app.getString(R.string.payment_add_card)),
        PaymentGroupModel(app.getString(R.string.payment_business), AccountType.BUSINESS,
            business.map { CardItem(it, false, it.profileType) }, app.getString(R.string.payment_add_business))
    )

    companion object {
        /** loadPaymentMethods with showLoading at its default (false) when bit 1 of the mask is set. */
        @JvmStatic
        fun loadPaymentMethodsWithDefaults(viewModel: PaymentMethodViewModel, showLoading: Boolean, mask: Int, marker: Any?) =
            viewModel.loadPaymentMethods(mask and 1 == 0 && showLoading)
    }
}
