/*
 * Loads one business profile by type and id, starts verification for it, and deletes it. The type
 * string picks the service call: "business_profiles" or "join". Any other value fetches or deletes
 * nothing. Loading state goes through firstBooleanLiveData. verifyNow reads the profile last
 * posted by getBusinessProfile, so it depends on that load having finished.
 */
package app.viewmodels

import app.analytics.Analytics
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.galvito.enterprise.model.CompanyModel
import app.display.OneShot
import app.enterprise.EnterpriseImpl
import enterprise.entity.BusinessProfile
import enterprise.service.EnterpriseService

class BusinessProfileViewModel(private val application: Application) : BaseViewModel(application) {

    private val repository: EnterpriseService by lazy(::EnterpriseImpl)
    val businessProfile = MutableLiveData<BusinessProfile>()
    val company = MutableLiveData<CompanyModel>()
    val profileType = MutableLiveData<String>()

    fun getBusinessProfile(type: String, id: String) {
        // This is set synchronously with setValue before the coroutine starts, so
        // getBusinessProfile must be called from the main thread.
        profileType.value = type
        launchOnUi {
            try {
                firstBooleanLiveData.postValue(OneShot(true))
                if (type == "business_profiles") {
                    val businessProfileResult = repository.fetchStatus(id)
                    businessProfile.postValue(businessProfileResult)
                } else if (type == "join") {
                    val accountDetailResult = repository.fetchAccountDetail(id)
                    businessProfile.postValue(accountDetailResult)
                }
                firstBooleanLiveData.postValue(OneShot(false))
                secondBooleanLiveData.postValue(OneShot(true))
            } catch (exception: Exception) {
                exceptionLiveData.postValue(OneShot(exception))
            }
        }
    }

    fun verifyNow() {
        Analytics.trackEvent("bprofiledetail_click_verify")
        launchOnUi {
            firstBooleanLiveData.postValue(OneShot(true))
            // With no profile loaded yet, or a null invitation code, an empty id is sent to
            // fetchCompany.
            val companyId = businessProfile.value?.invitationCode ?: ""
            val companyResult = repository.fetchCompany(companyId)
            company.postValue(companyResult)
            firstBooleanLiveData.postValue(OneShot(false))
        }
    }

    /**
     * Returns a fresh LiveData per call that receives OneShot(true) once the matching delete call
     * returns; for an unknown type it never emits.
     */
    fun deleteBusinessProfiles(type: String, id: String): LiveData<OneShot<Boolean?>> {
        val viewEvent: MutableLiveData<OneShot<Boolean?>> = MutableLiveData()
        launchOnUi {
            firstBooleanLiveData.postValue(OneShot(true))
            when (type) {
                "business_profiles" -> {
                    repository.cancelApplication(id)
                    viewEvent.postValue(OneShot(true))
                }
                "join" -> {
                    repository.deleteProfile(id)
                    viewEvent.postValue(OneShot(true))
                }
            }
            firstBooleanLiveData.postValue(OneShot(false))
        }
        return viewEvent
    }
}
