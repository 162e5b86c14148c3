/*
 * Loads pages of notification messages from NotificationApi, optionally filtered by category, and
 * turns each bean into a MessageModel with a display time. Each load sends the page number, the
 * load size, the category and the id of the last message from the previous load. That id is state
 * kept in this source, so loads must run in page order. A page-1 load clears it.
 */
package app.notification.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.NotificationApi
import app.network.unwrapOrThrow
import app.notification.model.MessageModel
import app.util.DateTimeUtil
import com.galvito.serviceapi.bean.notification.NotificationMessageBean
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

class MessagePagingSource (
    private val service: NotificationApi,
    private val category: String?
) : PagingSource<Int, MessageModel>() {
    /**
     * A null refresh key makes a refresh load arrive with a null key, which load treats as page 1,
     * so the last-message id is also cleared.
     */
    override fun getRefreshKey(state: PagingState<Int, MessageModel>): Int? = null

    // Id of the last loaded message, sent with the next page request; cleared on the first page
    private var lastMessageId: String? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MessageModel> {
        return try {
            // The first or refresh load has no key and starts at page 1.
            val page = params.key ?: 1
            val pageSize = params.loadSize
            if (page == 1) {
                lastMessageId = null
            }
            val response = service.getNotificationRecords(page, pageSize, category, lastMessageId).unwrapOrThrow()
            val items = response.toMessages()
            // An empty page sets the id back to null.
            lastMessageId = items.lastOrNull()?.messageId

            val prevKey = if (page > 1) page - 1 else null
            // Paging stops only when a page comes back empty. For example, page 3 with 10 items
            // gives next key 4, while a page with 0 items gives null.
            val nextKey = if (items.isNotEmpty()) page + 1 else null

            LoadResult.Page(items, prevKey, nextKey)
        } catch (e: Exception) {
            // Any failure, including one thrown by unwrapOrThrow, becomes an error result instead
            // of escaping the paging flow.
            LoadResult.Error(e)
        }
    }

    private fun List<NotificationMessageBean>?.toMessages(): List<MessageModel> {
        return this?.map { bean ->
            val rawCreadTime = bean.createdTime
            // A time on today's date in the system zone is shown as the time of day, and any other
            // date as month and day. A missing or unparseable time gives an empty string.
            val formattedTime = if (rawCreadTime != null) {
                try {
                    val instant = Instant.parse(rawCreadTime)
                    val localDateTime = instant.atZone(ZoneId.systemDefault())
                    val today = LocalDate.now()
                    if (localDateTime.toLocalDate() == today) {
                        DateTimeUtil.INSTANCE.timeAmPmFormatter.format(localDateTime.toLocalTime())
                    } else {
                        DateTimeUtil.INSTANCE.monthDayFormatter.format(localDateTime.toLocalDate())
                    }
                } catch (e: Exception) {
                    ""
                }
            } else {
                ""
            }

            MessageModel(
                bean.messageStatus==true,
                formattedTime,
                bean.title.orEmpty(),
                bean.content.orEmpty(),
                bean.messageId.orEmpty(),
                bean.category.orEmpty(),
                bean.labelParam.orEmpty(),
                bean.extras,
                bean.showView==true
            )
        }?.toMutableList() ?: mutableListOf()
    }
}
