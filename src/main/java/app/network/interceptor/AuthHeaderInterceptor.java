package app.network.interceptor;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.common.BodyPrinter;
import app.common.TokenStore;

import app.network.RetrofitClient;

import app.util.DimenUtil;

import df.Logger;

import java.io.IOException;
import java.util.Arrays;

import op.DefaultConstructorMarker;
import op.Intrinsics;
import op.StringCompanionObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qq.Interceptor;
import qq.Request;
import qq.RequestBody;
import qq.Response;
import qq.ResponseBody;

public final class AuthHeaderInterceptor implements Interceptor {

    public static final AuthHeaderInterceptor.Companion Companion = new AuthHeaderInterceptor.Companion((DefaultConstructorMarker) null);
    public final Context context;

    public AuthHeaderInterceptor(Context context) {
        this.context = context;
    }

    public final boolean isValidJson(String json) {
        try {
            new JSONObject(json);
        } catch (JSONException objectError) {
            try {
                new JSONArray(json);
            } catch (JSONException arrayError) {
                return false;
            }
        }

        return true;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.f(chain, "chain");
        Request request = chain.request();
        String token = TokenStore.INSTANCE.getToken();
        Request.Builder builder = request.i();
        builder.a("Accept", "application/json");
        String appVersion = null;
        if (this.context != null) {
            appVersion = DimenUtil.getVersionName(this.context);
        }

        String userAgent;
        if (RetrofitClient.INSTANCE.isLoggingEnabled()) {
            userAgent = "Switch";
        } else {
            userAgent = "Switch China";
        }

        userAgent = userAgent + '/' + (appVersion != null ? appVersion : "Unknown") + "(Android +" + Build.VERSION.SDK_INT + ',' + Build.MODEL + ')';
        builder.c("User-Agent", userAgent);
        builder.a("device-id", DimenUtil.INSTANCE.getDeviceId());
        builder.a("Accept-language", DimenUtil.getLanguage());
        // Uploads to s3 go out without the app's auth token
        if (!TextUtils.isEmpty(token) && !Intrinsics.b(request.f().a("uploadType"), "s3")) {
            builder.a("Authorization", token);
        }

        Request newRequest = builder.b();
        long startTime = System.nanoTime();
        StringCompanionObject stringCompanion = StringCompanionObject.a;
        // The logged headers leave out the auth token
        Request.Builder logBuilder = newRequest.i();
        logBuilder.g("Authorization");
        String log = String.format("Sending request %s on %s%n%s \n", Arrays.copyOf(new Object[]{newRequest.k(), chain.connection(), logBuilder.b().f()}, 3));
        Intrinsics.e(log, "format(format, *args)");
        Response response = chain.proceed(newRequest);
        long endTime = System.nanoTime();
        String logs = String.format("<-- %s %s Received response for %s in %.1fms%n%s \n", Arrays.copyOf(new Object[]{response.g(), response.w(), response.T().k(), (endTime - startTime) / 1E06, response.q()}, 5));
        Intrinsics.e(logs, "format(format, *args)");
        ResponseBody peekedBody = response.C(1048576L);
        log = log + logs + "\n";
        RequestBody requestBody = newRequest.a();
        String string;
        if (requestBody != null) {
            string = BodyPrinter.INSTANCE.bodyToString(requestBody);
            if (string.length() < 1000) {
                Logger.e("body=" + string);
            }
        }

        Logger.e("log=" + log);
        string = peekedBody.string();
        if (this.isValidJson(string)) {
            Logger.f(string);
        } else {
            Logger.e(string);
        }

        return response;
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
