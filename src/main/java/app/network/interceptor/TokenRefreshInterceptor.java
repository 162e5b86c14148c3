package app.network.interceptor;

import android.util.Log;

import token.TokenRefresher;

import df.Logger;

import java.io.IOException;

import op.Intrinsics;

import qq.Interceptor;
import qq.Request;
import qq.Response;
import qq.ResponseBody;

public final class TokenRefreshInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.f(chain, "chain");
        Request request = chain.request();
        Response response = chain.proceed(request);
        // On 401 fetch a new token and retry the request once with it
        if (response.g() == 401) {
            long time = System.currentTimeMillis();
            String newToken = TokenRefresher.INSTANCE.refreshToken(time);
            Logger.e("RefreshTokenInterceptor---------");
            if (!(newToken.length() == 0)) {
                Log.i("okHttp", "newToken---------->");
                Request.Builder builder = request.i();
                builder.g("Authorization");
                builder.a("Authorization", newToken);
                Request newRequest = builder.b();
                ResponseBody body = response.b();
                if (body != null) {
                    body.close();
                }

                response = chain.proceed(newRequest);
            }
        }

        return response;
    }
}
