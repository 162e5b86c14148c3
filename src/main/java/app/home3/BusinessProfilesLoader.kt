package app.home3

import androidx.lifecycle.MutableLiveData
import app.display.OneShot
import app.modules.PaymentModuleRouter
import kotlinx.coroutines.CoroutineScope
import payment.filter.PaymentModel

class BusinessProfilesLoader(
    private val isRefreshPage: Boolean,
    private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            PaymentModuleRouter.paymentProvider?.run {
                val bean = getBusinessProfile("ACTIVATED")
                bean?.let {
                    val models = PaymentModel.fromBean(it)
                    val profile = models.firstOrNull { model -> model.defaultProfile }
                    // Apply the default profile on refresh or when it differs from the current one
                    if (isRefreshPage || viewModel.orderPriceObserver.value != profile?.id) {
                        viewModel.orderPriceObserver.id = profile?.id
                        viewModel.orderPriceObserver.profileType = profile?.profileType
                        viewModel.orderPriceObserver.isSelected = profile?.corporateOwned
                        viewModel.loadCountryList()
                    }
                    (viewModel.shortcutList as MutableLiveData<Iterable<PaymentModel>>).postValue(models)
                }
            }
        } catch (e: Exception) {
            if (isRefreshPage)
                viewModel.exceptionLiveData.postValue(OneShot(e))
        }
    }
}
