/*
 * Static entry points that hand out typed API service implementations, each produced on demand by
 * the shared RetrofitClient singleton. Every accessor funnels into createService, so nothing is
 * cached here and each call asks RetrofitClient for a new implementation. RetrofitClient.init must
 * have run first: before it, createService throws IllegalStateException and getBaseUrl fails while
 * reading the unset Retrofit instance.
 */
package app.network;

import api.BookingApi;
import api.BusinessProfileApi;
import api.ConfigApi;
import api.DynamicApi;
import api.HomeApi;
import api.LoginApi;
import api.NotificationApi;
import api.OrderApi;
import api.PaymentApi;
import api.QrCodeApi;
import api.RateApi;
import api.SpaceService;
import api.UnlockService;
import api.UploadService;
import api.UserService;
import api.VisitService;
import api.VoucherService;

public final class ApiServices {
    public static final ApiServices INSTANCE = new ApiServices();

    /**
     * Delegates to RetrofitClient.createService, which checks initialization and then calls
     * Retrofit.create on the stored instance; an implementation obtained before a later init keeps
     * using the Retrofit it was built from.
     */
    public static <T> T createService(Class<T> serviceClass) {
        return RetrofitClient.INSTANCE.createService(serviceClass);
    }

    /**
     * Returns, as a string, the base URL of whichever Retrofit instance init last stored; it skips
     * checkInitialized, so before init it fails inside getRetrofit instead.
     */
    public static String getBaseUrl() {
        return RetrofitClient.INSTANCE.getRetrofit().baseUrl().toString();
    }

    public static BookingApi bookingApi() {
        return createService(BookingApi.class);
    }

    public static ConfigApi configApi() {
        return createService(ConfigApi.class);
    }

    public static BusinessProfileApi businessProfileApi() {
        return createService(BusinessProfileApi.class);
    }

    public static DynamicApi dynamicApi() {
        return createService(DynamicApi.class);
    }

    public static HomeApi homeApi() {
        return createService(HomeApi.class);
    }

    public static LoginApi loginApi() {
        return createService(LoginApi.class);
    }

    public static NotificationApi notificationApi() {
        return createService(NotificationApi.class);
    }

    public static RateApi rateApi() {
        return createService(RateApi.class);
    }

    public static OrderApi orderApi() {
        return createService(OrderApi.class);
    }

    public static PaymentApi paymentApi() {
        return createService(PaymentApi.class);
    }

    public static QrCodeApi qrCodeApi() {
        return createService(QrCodeApi.class);
    }

    public static SpaceService spaceService() {
        return createService(SpaceService.class);
    }

    public static UnlockService unlockService() {
        return createService(UnlockService.class);
    }

    public static UploadService uploadService() {
        return createService(UploadService.class);
    }

    public static UserService userService() {
        return createService(UserService.class);
    }

    public static VisitService visitService() {
        return createService(VisitService.class);
    }

    public static VoucherService voucherService() {
        return createService(VoucherService.class);
    }
}
