/*
 * Fetches the country list from the login API on every call, with no caching, and turns each bean
 * into an unselected CountryCode. Each item is labelled in the form "Kenya (+254)".
 */
package login2

import app.modules.ChannelModuleRouter
import app.network.ApiServices
import com.galvito.login.model.CountryCode

/**
 * Loads the country codes from the API and maps them to [CountryCode] items.
 */
open class CountryCodeImpl : app.login.repository.CountryCodeRepository {

    private val apiService by lazy(ApiServices::loginApi)
    override suspend fun getCountryCodes(): List<CountryCode> {
        return fetchCountryCodes()
    }

    private suspend fun fetchCountryCodes(): List<CountryCode> {
        val countryCodeBeans = apiService.getCountryCodes()

        return ArrayList<CountryCode>().apply {
            countryCodeBeans.forEach { bean ->
                this += CountryCode().apply {
                    countryCode = bean.countryCode
                    countryName = bean.countryName
                    // A null index becomes an empty string, while the other bean fields are copied
                    // as they are.
                    countryIndex = bean.countryIndex ?: ""
                    phoneCode = bean.phoneCode
                    isSelected = false
                    // The provider is looked up once per item. If the router returns null, isShow
                    // is false.
                    val channelModuleProvider = ChannelModuleRouter.instance.getChannelProvider()
                    isShow = channelModuleProvider?.isEnabled() == true
                    countryFlag = bean.countryFlag
                    displayName = "$countryName (+$phoneCode)"
                }
            }
        }
    }
}
