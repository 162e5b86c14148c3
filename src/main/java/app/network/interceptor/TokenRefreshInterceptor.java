/*
 * An OkHttp interceptor that sends the request and, on a 401 answer, gets a new token from
 * TokenRefresher using the current time. If the token is non-empty, it retries the request once
 * with that token as its Authorization header. If the second answer is also a 401, it is returned
 * without another retry.
 */
package app.network.interceptor;

import android.util.Log;

import token.TokenRefresher;

import logging.Logger;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class TokenRefreshInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        Response response = chain.proceed(request);
        // On 401 fetch a new token and retry the request once with it
        if (response.code() == 401) {
            long time = System.currentTimeMillis();
            String newToken = TokenRefresher.INSTANCE.refreshToken(time);
            Logger.e("RefreshTokenInterceptor---------");
            // An empty token returns the original 401 response.
            if (!(newToken.length() == 0)) {
                Log.i("okHttp", "newToken---------->");
                Request.Builder builder = request.newBuilder();
                // Removing the header first leaves exactly one Authorization header on the retry.
                builder.removeHeader("Authorization");
                builder.addHeader("Authorization", newToken);
                Request newRequest = builder.build();
                ResponseBody body = response.body();
                // The first response body is closed before the second proceed, so its resources
                // are released.
                if (body != null) {
                    body.close();
                }

                response = chain.proceed(newRequest);
            }
        }

        return response;
    }
}
