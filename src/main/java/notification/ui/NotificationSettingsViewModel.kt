/*
 * Loads and toggles notification settings through the repository and reports the results through
 * LiveData. firstBooleanLiveData is set as soon as a request begins, and secondBooleanLiveData is
 * posted when it finishes. Results go to settingList or settingUpdate.
 */
package notification.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.display.OneShot
import app.notification.model.NotificationSettingModel
import app.notification.repository.AuthRepository
import app.notification.repository.NotificationRepository

class NotificationSettingsViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Created on first use by either request.
     */
    private val repository: AuthRepository by lazy {
        NotificationRepository()
    }

    val settingList: MutableLiveData<List<NotificationSettingModel>> = MutableLiveData()
    val settingUpdate: MutableLiveData<Triple<Int, Int, Boolean>> = MutableLiveData()

    fun loadNotificationSettings() {
        // Set with value rather than postValue, so it changes at once and must be called on the
        // main thread.
        firstBooleanLiveData.value = OneShot(true)
        launchOnUi {
            try {
                val settings = repository.getNotificationSettingList()
                settingList.postValue(settings)
                secondBooleanLiveData.postValue(OneShot(true))
            } catch (e: Exception) {
                // On failure neither the list nor the second flag is posted, and the exception is
                // delivered once through OneShot.
                exceptionLiveData.postValue(OneShot(e))
            }
        }
    }

    fun updateNotificationSetting(positionPair: Pair<Int, Int>, isChecked: Boolean, settingId: String) {
        firstBooleanLiveData.value = OneShot(true)
        launchOnUi {
            repository.updateNotificationSetting(isChecked, settingId)
            // Echoes the caller's position pair and the new checked state to identify which entry
            // changed.
            settingUpdate.postValue(Triple(positionPair.first, positionPair.second, isChecked))
            secondBooleanLiveData.postValue(OneShot(true))
        }
    }
}
