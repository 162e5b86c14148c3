/*
 * Serves the AuthRepository notification operations through NotificationApi. Label and setting
 * lists are mapped to UI models, with missing fields defaulted. Mark-read and setting updates are
 * sent as request bodies. Messages come back as a paged flow. One api instance is created on first
 * use and shared by every call and every MessagePagingSource the pager builds. Except for paging,
 * each call unwraps its response with unwrapOrThrow, so failures reach the caller as exceptions.
 */
package app.notification.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import api.NotificationApi
import app.network.ApiServices
import app.network.unwrapOrThrow
import app.notification.model.LabelModel
import app.notification.model.MessageModel
import app.notification.model.NotificationDetailModel
import app.notification.model.NotificationSettingModel
import com.galvito.serviceapi.bean.notification.NotificationLabelBean
import com.galvito.serviceapi.bean.notification.NotificationSettingBean
import com.galvito.serviceapi.bean.notification.NotificationSettingParams
import kotlinx.coroutines.flow.Flow

class NotificationRepository : AuthRepository {

    /**
     * Kotlin's default lazy is synchronized, so ApiServices.notificationApi() runs at most once,
     * on the first access of api, not at construction.
     */
    private val lazyApi = lazy {
        ApiServices.notificationApi()
    }

    private val api: NotificationApi
        get(): NotificationApi = lazyApi.value

    override suspend fun getNotificationLabel(): MutableList<LabelModel> {
        // A null body is treated as no labels.
        val items = api.getNotificationLabels().unwrapOrThrow() ?: listOf<NotificationLabelBean>()
        return items.map {
            LabelModel(
                it.labelName.orEmpty(),
                it.labelParam,
                it.labelCounterNum ?: 0,
            )
        }.toMutableList()
    }

    override suspend fun getNotificationSettingList(): MutableList<NotificationSettingModel> {
        val items = api.getNotificationSettings().unwrapOrThrow() ?: listOf<NotificationSettingBean>()
        return items.map {
            NotificationSettingModel(
                it.category.orEmpty(),
                it.categoryParam.orEmpty(),
                it.subDesc.orEmpty(),
                it.notificationDetail?.map { detail ->
                    NotificationDetailModel(
                        detail.settingId.orEmpty(),
                        detail.notificationTypeName.orEmpty(),
                        detail.notificationTypeParam.orEmpty(),
                        detail.notificationTypeSignboard?.name.orEmpty(),
                        detail.switchStatus ?: false,
                    )
                }?.toMutableList() ?: mutableListOf()
            )
        }.toMutableList()
    }

    /**
     * The Void? result carries no data. Success or failure shows only through unwrapOrThrow.
     */
    override suspend fun updateAllRead(): Void? {
        return api.markAllRead().unwrapOrThrow()
    }

    override suspend fun updateNotificationSetting(
        switchStatus: Boolean,
        settingId: String?
    ): Void? {
        val param = NotificationSettingParams(switchStatus, settingId)
        return api.updateNotificationSetting(param).unwrapOrThrow()
    }

    override suspend fun updateReadCategory(category: String?): Void? {
        val body: Map<String, String?> = mapOf("category" to category)
        return api.markCategoryRead(body).unwrapOrThrow()
    }

    /**
     * Each invalidation makes the factory build a new MessagePagingSource, so its last-message id
     * starts empty. The first load and later pages all ask for 10 items, and the next page is
     * fetched when 3 items from the end are reached.
     */
    override fun observeUser(category: String?): Flow<PagingData<MessageModel>> = Pager(
        config = PagingConfig(
            pageSize = 10,
            prefetchDistance = 3,
            initialLoadSize = 10
        ),
        pagingSourceFactory = { MessagePagingSource(api, category) }
    ).flow

    override suspend fun updateReadMessage(
        messageId: String?,
        requestId: String?
    ): Void? {
        // Only ids that are not null are put in the body, so passing both as null sends an empty
        // map.
        val body = HashMap<String, String>()
        messageId?.let { body["messageId"] = it }
        requestId?.let { body["requestId"] = it }
        return api.markMessageRead(body).unwrapOrThrow()
    }

}
