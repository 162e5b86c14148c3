package notification.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.display.OneShot
import app.display.SingleEventLiveData
import app.notification.model.LabelModel
import app.notification.repository.AuthRepository
import app.notification.repository.NotificationRepository

class NotificationsViewModel(app: Application) : BaseViewModel(app) {

	internal val repository: AuthRepository by lazy { NotificationRepository() }

	val notifications = MutableLiveData<List<LabelModel>?>()
	val badgeNotifications = MutableLiveData<List<LabelModel>>()
	val allReadResult = MutableLiveData<Boolean>()
	val allReadEvent = SingleEventLiveData<Boolean>()
	val positionEvent = SingleEventLiveData<Int>()

	fun updateReadMessage(requestId: String) {
		launchOnUi {
			repository.updateReadMessage(null, requestId)
			allReadResult.postValue(true)
		}
	}

	fun unreadCount(data: List<LabelModel>): Int {
		var count = 0
		data.forEach { count += it.labelCounterNum }
		return count
	}

	fun getLabelList() {
		launchOnUi {
			try {
				val labels = repository.getNotificationLabel()
				notifications.postValue(labels)
				secondBooleanLiveData.postValue(OneShot(true))
			} catch (e: Exception) {
				exceptionLiveData.postValue(OneShot(e))
			}
		}
	}


	fun isNeedUpdateBadge() {
		launchOnUi {
			val labels = repository.getNotificationLabel()
			// Unchanged labels only refresh the badge; changed ones replace the list
			if (labels == notifications.value) {
				badgeNotifications.postValue(labels)
			} else {
				notifications.postValue(labels)
			}
		}
	}

	fun updateAllRead() {
		firstBooleanLiveData.value = OneShot(true)

		launchOnUi {
			repository.updateAllRead()
			allReadEvent.postValue(true)
			firstBooleanLiveData.postValue(OneShot(false))
		}
	}

	fun updateReadCategory(category: String) {
		launchOnUi {
			repository.updateReadCategory(category)

			notifications.value?.forEachIndexed { index, label ->
				if (label.labelParam == category) {
					label.labelCounterNum = 0
					positionEvent.postValue(index)
				}
			}
		}
	}

}
