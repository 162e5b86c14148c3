package app.notification.repository

import androidx.paging.PagingData
import app.notification.model.LabelModel
import app.notification.model.MessageModel
import app.notification.model.NotificationSettingModel
import kotlinx.coroutines.flow.Flow

/** The notification data that the notification view models read and change; [NotificationRepository] serves it. */
interface AuthRepository {
    suspend fun getNotificationLabel(): MutableList<LabelModel>

    suspend fun getNotificationSettingList(): MutableList<NotificationSettingModel>

    suspend fun updateAllRead(): Void?

    suspend fun updateNotificationSetting(switchStatus: Boolean, settingId: String?): Void?

    suspend fun updateReadCategory(category: String?): Void?

    fun observeUser(category: String?): Flow<PagingData<MessageModel>>

    suspend fun updateReadMessage(messageId: String?, requestId: String?): Void?
}
