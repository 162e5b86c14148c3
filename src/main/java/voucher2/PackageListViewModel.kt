/*
 * Loads a paged list of voucher packages for a city and, on the first successful load, the country
 * list used to pick a default country. The package request and the one-time country request run
 * concurrently inside launchOnUi. Later pages are appended to the items already held in packages,
 * while a request with a null offset replaces them. Results, the empty-list message and errors go
 * out through LiveData.
 */
package voucher2

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import voucher.VoucherApi
import app.base.BaseViewModel
import app.display.OneShot
import app.location.LocationProvider
import app.services.VoucherImpl
import app.util.EncryptedPreference
import com.galvito.appkit.component.country.CountryModel
import kotlinx.coroutines.async
import refresh.PagedResult
import res.VoucherStrings
import voucher.CountryData

class PackageListViewModel(private val app: Application) : BaseViewModel(app) {

    var countries: List<CountryModel>? = null
    var city: String? = null
    var countriesLoaded = false

    val loading = MutableLiveData<Boolean>()
    val packages = MutableLiveData<PagedResult<CountryData>>()
    val defaultCountry = MutableLiveData<CountryModel>()

    fun reset() {
    }

    override fun onResume() {
        super.onResume()
        firstBooleanLiveData.value = OneShot(true)
        getVoucherPackageList()
    }

    fun getVoucherPackageList(offset: String? = null) {
        // When city is null or empty, it is filled from the default_city preference, falling back
        // to the VoucherStrings.defaultCity resource, and is then kept for later calls.
        if (TextUtils.isEmpty(city)) {
            val code by EncryptedPreference("default_city", app.getString(VoucherStrings.defaultCity))
            city = code
        }

        // The location is taken before the coroutine starts and feeds the country request.
        val location = requestManager.getLocation(null)
        launchOnUi {
            try {
                val pageAsync = async { service.getVoucherPackages(offset, city) }
                // The country request is awaited immediately while the package request keeps
                // running, so both overlap.
                if (!countriesLoaded)
                    countries = async {
                        service.getCountryList(city, location.latitude, location.longitude)
                    }.await()
                // await result
                val page: PagedResult<CountryData> = pageAsync.await()
                // The list already held in packages is reused and mutated in place. For example,
                // 20 loaded items plus a 10-item page with a non-null offset posts 30 items.
                val items = packages.value?.items ?: mutableListOf()
                if (offset == null)
                    items.clear()
                items.addAll(page.items.toList())
                page.items = items
                packages.postValue(page)
                if (!countriesLoaded) {
                    // default country
                    defaultCountry.postValue(countries?.firstOrNull { it.selected })
                    // The flag is set only after a successful load, so a failure makes the next
                    // call request countries again.
                    countriesLoaded = true
                }
                if (items.size == 0) {
                    messageLiveData.postValue(OneShot(lokaliseResources.getString(VoucherStrings.emptyPackageList)))
                } else {
                    secondBooleanLiveData.postValue(OneShot(true))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Errors post true to loading and forward the exception. The accumulated items are
                // left unchanged.
                loading.postValue(true)
                exceptionLiveData.postValue(OneShot(e))
            }
        }
    }

    private val service: VoucherApi by lazy { VoucherImpl() }

}
