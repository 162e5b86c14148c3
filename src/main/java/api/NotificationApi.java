/*
 * Declares notification endpoints for Retrofit, each returning a Response: label and setting
 * lists, paged message records, read marking and setting updates.
 */
package api;

import com.galvito.serviceapi.bean.notification.NotificationLabelBean;
import com.galvito.serviceapi.bean.notification.NotificationMessageBean;
import com.galvito.serviceapi.bean.notification.NotificationSettingBean;
import com.galvito.serviceapi.bean.notification.NotificationSettingParams;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface NotificationApi {
    @GET("v1/notification/label-information")
    Object getNotificationLabels(Continuation<? super Response<List<NotificationLabelBean>>> continuation);

    @GET("v1/notification/setting-list")
    Object getNotificationSettings(Continuation<? super Response<List<NotificationSettingBean>>> continuation);

    @POST("v1/notification/all-read")
    Object markAllRead(Continuation<? super Response<Void>> continuation);

    /**
     * The map body carries the category to mark as read. markMessageRead uses the same PUT shape
     * for a single message.
     */
    @PUT("v1/notification/read-category")
    Object markCategoryRead(@Body Map<String, String> body, Continuation<? super Response<Void>> continuation);

    /**
     * page is a nullable Integer, so a null page is left out of the query, while size is a
     * primitive int and is always sent. For example, page null and size 20 give size=20 with no
     * page parameter. A null category or messageId is also left out.
     */
    @GET("v2/notification/record-list")
    Object getNotificationRecords(@Query("page") Integer page, @Query("size") int size, @Query("category") String category, @Query("messageId") String messageId, Continuation<? super Response<List<NotificationMessageBean>>> continuation);

    @PUT("v1/notification/read-message")
    Object markMessageRead(@Body Map<String, String> body, Continuation<? super Response<Void>> continuation);

    @POST("v1/notification/update-setting")
    Object updateNotificationSetting(@Body NotificationSettingParams params, Continuation<? super Response<Void>> continuation);
}
