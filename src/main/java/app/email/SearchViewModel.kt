package app.email

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.display.OneShot
import app.enterprise.EnterpriseImpl
import com.galvito.enterprise.model.IndividualBusinessProfileModel
import enterprise.service.EnterpriseService

/** The name of an individual business profile, edited and saved. */
class SearchViewModel(application: Application) : BaseViewModel(application) {
    private val api: EnterpriseService by lazy { EnterpriseImpl() }

    var name = ""
    private var profile: IndividualBusinessProfileModel? = null
    val searchLoading = MutableLiveData(false)
    val updateResult = MutableLiveData<OneShot<Boolean>>()

    fun setProfile(profile: IndividualBusinessProfileModel) {
        this.profile = profile
        name = profile.profileName.orEmpty()
    }

    fun onSearchTextChanged(text: CharSequence) {
        name = text.toString()
        searchLoading.value = name.isNotBlank() && name != profile?.profileName
    }

    fun onSearchClick() {
        launchOnUi {
            firstBooleanLiveData.postValue(OneShot(true))
            api.updateInfo(profile?.profileId.orEmpty(), mapOf("profileName" to name.trim()))
            updateResult.postValue(OneShot(true))
        }
    }
}
