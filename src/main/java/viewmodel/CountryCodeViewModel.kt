package viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.display.OneShot
import app.login.repository.CountryCodeRepository
import com.galvito.login.model.CountryCode
import factory.FirstFactory
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The country-code picker's list (GET v1/country-code): the countries grouped by their index letter, the letters
 * for the side index, and an error event when the load fails (the dialog offers a retry).
 */
class CountryCodeViewModel(app: Application) : BaseViewModel(app) {
    private val repository: CountryCodeRepository by lazy { FirstFactory().createDelegate() }

    val countryList = MutableLiveData<List<CountryCode>>()
    val indexChars = MutableLiveData<List<String>>()
    val errorEvent = MutableLiveData<OneShot<Throwable>>()
    var allCountries: List<CountryCode> = emptyList()
        private set

    init {
        loadCountryCodes()
    }

    fun loadCountryCodes() {
        viewModelScope.launch {
            try {
                val countries = repository.getCountryCodes()
                    .onEach { it.groupName = it.countryIndex.orEmpty().uppercase(Locale.ROOT) }
                    .sortedWith(compareBy<CountryCode>({ it.groupName }, { it.countryName.orEmpty() }))
                allCountries = countries
                indexChars.value = countries.map { it.groupName }.filter { it.isNotBlank() }.map { it.take(1) }.distinct()
                countryList.value = countries
            } catch (e: Exception) {
                errorEvent.value = OneShot(e)
            }
        }
    }
}
