/*
 * Fetches the activated business profiles from the payment provider, turns them into models and
 * pushes them into the home view model, and runs as a suspend function within a coroutine. The
 * profile flagged as default is copied into the view model's default-profile fields, followed by a
 * country list reload. This happens on a refresh or when the default profile's id has changed. The
 * models are posted as shortcuts whenever a response arrives.
 */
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
            // With no payment provider, or a null response, nothing is posted and the view model
            // keeps its previous profile and shortcuts.
            PaymentModuleRouter.instance.paymentProvider?.run {
                val bean = getBusinessProfiles("ACTIVATED")
                bean?.let {
                    val models = PaymentModel.fromBean(it)
                    // Takes the first model flagged as default. If there is none, profile is null,
                    // and the fields below are cleared whenever a profile id is currently set.
                    val profile = models.firstOrNull { model -> model.defaultProfile }
                    // Apply the default profile on refresh or when it differs from the current one
                    if (isRefreshPage || viewModel.defaultProfile.profileId != profile?.id) {
                        viewModel.defaultProfile.profileId = profile?.id
                        viewModel.defaultProfile.profileType = profile?.profileType
                        viewModel.defaultProfile.corporateOwned = profile?.corporateOwned
                        viewModel.loadCountryList()
                    }
                    viewModel.shortcuts.postValue(models)
                }
            }
        } catch (e: Exception) {
            // Failures outside a refresh are dropped silently, and a refresh reports them through
            // a one-shot event.
            if (isRefreshPage)
                viewModel.exceptionLiveData.postValue(OneShot(e))
        }
    }
}
