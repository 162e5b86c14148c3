/*
 * An OkHttp interceptor that adds headers to every outgoing request, sends it on, times the
 * exchange and logs it before returning the response. The request first gets Accept, User-Agent,
 * device-id and Accept-language headers, plus Authorization when a token exists. After
 * chain.proceed, it logs the request line and headers without the token, the request body if it is
 * short, and up to 1 MiB of the response body.
 */
package app.network.interceptor;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.common.BodyPrinter;
import startup.StartupTracker;

import app.network.RetrofitClient;

import app.util.DimenUtil;

import logging.Logger;

import java.io.IOException;
import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class AuthHeaderInterceptor implements Interceptor {

    public static final AuthHeaderInterceptor.Companion Companion = new AuthHeaderInterceptor.Companion((DefaultConstructorMarker) null);
    public final Context context;

    public AuthHeaderInterceptor(Context context) {
        this.context = context;
    }

    /**
     * Returns true if the text parses as either a JSON object or a JSON array. For example,
     * "[1,2]" fails as an object but passes as an array, so the result is true, while "abc" fails
     * both and gives false.
     */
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
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        String token = StartupTracker.INSTANCE.getToken();
        Request.Builder builder = request.newBuilder();
        builder.addHeader("Accept", "application/json");
        // Stays null when there is no context, and the User-Agent then shows "Unknown".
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

        // For example, a version of 1.2.0, SDK 33 and model M1 give "<prefix>/1.2.0(Android
        // +33,M1)".
        userAgent = userAgent + '/' + (appVersion != null ? appVersion : "Unknown") + "(Android +" + Build.VERSION.SDK_INT + ',' + Build.MODEL + ')';
        // header replaces any User-Agent the caller set, while the addHeader calls append, so an
        // existing value for those names is kept next to the new one.
        builder.header("User-Agent", userAgent);
        builder.addHeader("device-id", DimenUtil.INSTANCE.getDeviceId());
        builder.addHeader("Accept-language", DimenUtil.getLanguage());
        // Uploads to s3 go out without the app's auth token
        if (!TextUtils.isEmpty(token) && !Intrinsics.areEqual(request.headers().get("uploadType"), "s3")) {
            builder.addHeader("Authorization", token);
        }

        Request newRequest = builder.build();
        // The clock starts after the request is built, so the measured time covers only
        // chain.proceed and everything below it.
        long startTime = System.nanoTime();
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // The logged headers leave out the auth token
        Request.Builder logBuilder = newRequest.newBuilder();
        logBuilder.removeHeader("Authorization");
        // If the chain has no connection, the %s placeholder prints null.
        String log = String.format("Sending request %s on %s%n%s \n", Arrays.copyOf(new Object[]{newRequest.url(), chain.connection(), logBuilder.build().headers()}, 3));
        Intrinsics.checkNotNullExpressionValue(log, "format(format, *args)");
        Response response = chain.proceed(newRequest);
        long endTime = System.nanoTime();
        // Nanoseconds divided by 1E06 give milliseconds; for example, 12,345,678 ns prints as
        // 12.3ms.
        String logs = String.format("<-- %s %s Received response for %s in %.1fms%n%s \n", Arrays.copyOf(new Object[]{response.code(), response.message(), response.request().url(), (endTime - startTime) / 1E06, response.headers()}, 5));
        Intrinsics.checkNotNullExpressionValue(logs, "format(format, *args)");
        // peekBody copies up to 1048576 bytes without consuming the body, so whoever receives the
        // returned response can still read it in full.
        ResponseBody peekedBody = response.peekBody(1048576L);
        log = log + logs + "\n";
        RequestBody requestBody = newRequest.body();
        String string;
        if (requestBody != null) {
            string = BodyPrinter.INSTANCE.bodyToString(requestBody);
            // Bodies of 1000 characters or more are not logged.
            if (string.length() < 1000) {
                Logger.e("body=" + string);
            }
        }

        Logger.e("log=" + log);
        string = peekedBody.string();
        // The logger call is chosen by whether the peeked text parses as JSON.
        if (this.isValidJson(string)) {
            Logger.f(string);
        } else {
            Logger.e(string);
        }

        // The original response goes back, not the peeked copy.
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
