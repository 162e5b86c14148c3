/*
 * Loads and deletes one individual business profile identified by profileId. getPaymentProfile
 * fetches the profile, caches its receipt frequencies, profile type and verification status in
 * fields, and publishes the model through profile. deleteProfile removes it and publishes the
 * removed id through deletedId. Both bracket the service call with the base class's first and
 * second signal LiveData, and both need profileId set first.
 */
package app.email

import app.analytics.Analytics
import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.galvito.enterprise.model.IndividualBusinessProfileModel
import com.galvito.enterprise.model.ReceiveReceiptsOptionsModel
import app.display.OneShot
import app.enterprise.EnterpriseImpl
import enterprise.service.EnterpriseService

/**
 * 查询和删除businessProfile.
 */
class EditIndividualProfileViewModel(private val application: Application) : BaseViewModel(application) {

    private val api: EnterpriseService by lazy { EnterpriseImpl() }

    val loading = MutableLiveData<OneShot<Boolean>>()
    val deletedId = MutableLiveData<OneShot<String>>()
    val toast = MutableLiveData<String?>()
    val profile = MutableLiveData<IndividualBusinessProfileModel>()

    var profileId: String? = null
        set(value) {
            // Assigning null stores an empty string, so the null guards below stop a call only
            // while the property has never been assigned.
            field = value ?: ""
        }
    var profileName: String? = null
    var status = 0
    var receiptOptions: List<ReceiveReceiptsOptionsModel>? = null

    fun emitLoading() {
        loading.setValue(OneShot(true))
    }

    fun deleteProfile() {
        Analytics.trackEvent("indibprofile_detail_click_delete")
        launchOnUi {
            val id = profileId ?: return@launchOnUi
            firstBooleanLiveData.postValue(OneShot(true))
            api.removeItem(id)
            secondBooleanLiveData.postValue(OneShot(true))
            deletedId.postValue(OneShot(id))
        }
    }

    fun getPaymentProfile() {
        launchOnUi {
            val id = profileId ?: return@launchOnUi
            firstBooleanLiveData.postValue(OneShot(true))
            val model = api.fetchIndividualProfile(id)
            model?.let {
                receiptOptions = it.receiptFrequencies
                profileName = it.profileType
                // The verification status is converted with toInt; when it is absent, status keeps
                // its previous value.
                it.emailVerifyStatus?.let { st -> status = st.toInt() }
                profile.postValue(it)
            }
            secondBooleanLiveData.postValue(OneShot(true))
        }
    }
}
