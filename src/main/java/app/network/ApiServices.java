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

    public final <T> T createService(Class<T> serviceClass) {
        return RetrofitClient.INSTANCE.createService(serviceClass);
    }

    public final String getBaseUrl() {
        return RetrofitClient.INSTANCE.getRetrofit().baseUrl().toString();
    }

    public final BookingApi bookingApi() {
        return createService(BookingApi.class);
    }

    public final ConfigApi configApi() {
        return createService(ConfigApi.class);
    }

    public final BusinessProfileApi businessProfileApi() {
        return createService(BusinessProfileApi.class);
    }

    public final DynamicApi dynamicApi() {
        return createService(DynamicApi.class);
    }

    public final HomeApi homeApi() {
        return createService(HomeApi.class);
    }

    public final LoginApi loginApi() {
        return createService(LoginApi.class);
    }

    public final NotificationApi notificationApi() {
        return createService(NotificationApi.class);
    }

    public final RateApi rateApi() {
        return createService(RateApi.class);
    }

    public final OrderApi orderApi() {
        return createService(OrderApi.class);
    }

    public final PaymentApi paymentApi() {
        return createService(PaymentApi.class);
    }

    public final QrCodeApi qrCodeApi() {
        return createService(QrCodeApi.class);
    }

    public final SpaceService spaceService() {
        return createService(SpaceService.class);
    }

    public final UnlockService unlockService() {
        return createService(UnlockService.class);
    }

    public final UploadService uploadService() {
        return createService(UploadService.class);
    }

    public final UserService userService() {
        return createService(UserService.class);
    }

    public final VisitService visitService() {
        return createService(VisitService.class);
    }

    public final VoucherService voucherService() {
        return createService(VoucherService.class);
    }
}
