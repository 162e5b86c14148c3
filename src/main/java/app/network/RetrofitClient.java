/*
 * Holds one process-wide Retrofit instance in static state and builds it, with its OkHttp client,
 * from a base URL. init must run before createService: it stores the application context and an
 * optional extra interceptor, then builds the client and Retrofit from them. Every init call
 * builds a new client and replaces the stored Retrofit, while service implementations created
 * earlier keep the instance they were built from.
 */
package app.network;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.network.interceptor.AuthHeaderInterceptor;
import app.network.interceptor.TokenRefreshInterceptor;
import app.network2.NullSafeConverterFactory;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressLint("StaticFieldLeak")
public final class RetrofitClient {
    public static final RetrofitClient INSTANCE = new RetrofitClient();

    /**
     * Null until init or setRetrofit runs; getRetrofit and checkInitialized both fail while it is
     * unset.
     */
    public static Retrofit retrofit;

    public static Context appContext;

    public static Interceptor networkListener;

    /**
     * Null counts as enabled; isLoggingEnabled returns true until a value is set.
     */
    public static Boolean enableLogging;

    /**
     * Creates an implementation of the given API service interface.
     *
     * @param service interface class and the return type of create
     * @param <T>     a single type
     * @return T
     */
    public final <T> T createService(Class<T> service) {
        Intrinsics.checkNotNullParameter(service, "service");
        checkInitialized();
        return getRetrofit().create(service);
    }

    public final void checkInitialized() {
        if (retrofit == null) {
            throw new IllegalStateException("Error: Network is not initialized!");
        }
    }

    public final Retrofit.Builder getBuilder(String baseUrl) {
        // Retrofit tries converter factories in the order added, so NullSafeConverterFactory gets
        // the first chance at each type before Gson.
        Retrofit.Builder builder = new Retrofit.Builder()
                .client(buildClient())
                .addConverterFactory(new NullSafeConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl);
        Intrinsics.checkNotNullExpressionValue(builder, "Builder()\n            .c…        .baseUrl(baseUrl)");
        return builder;
    }

    public final OkHttpClient buildClient() {
        // Reads the context stored by init; with no context the parent is null and the cache goes
        // to a relative directory named responses.
        File cacheDirectory = new File(appContext != null ? appContext.getCacheDir() : null, "responses");
        // 100 MB response cache
        Cache cache = new Cache(cacheDirectory, 104857600L);
        // Application interceptors run in the order added: auth header first, then token refresh,
        // then any listener passed to init. The pool keeps up to 8 idle connections for 30 seconds
        // each.
        OkHttpClient.Builder httpClientBuilder2 =
                new OkHttpClient.Builder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .cache(cache)
                        .connectionPool(new ConnectionPool(8, 30, TimeUnit.SECONDS))
                        .addInterceptor(new AuthHeaderInterceptor(appContext))
                        .addInterceptor(new TokenRefreshInterceptor());
        Interceptor listener = networkListener;
        if (listener != null) {
            httpClientBuilder2.addInterceptor(listener);
        }
        return httpClientBuilder2.build();
    }

    public final Retrofit getRetrofit() {
        Retrofit retrofit = RetrofitClient.retrofit;
        if (retrofit != null) {
            return retrofit;
        }
        // This call throws UninitializedPropertyAccessException, so the null return below is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("retrofit");
        return null;
    }

    public final void init(Context context, String baseUrl, Interceptor listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        // Both fields are set before building because buildClient reads appContext and
        // networkListener; keeping the application context means the static field does not hold
        // the caller's context.
        appContext = context.getApplicationContext();
        networkListener = listener;
        Retrofit build = getBuilder(baseUrl).build();
        Intrinsics.checkNotNullExpressionValue(build, "getBuilder(baseUrl).build()");
        setRetrofit(build);
    }

    public final boolean isLoggingEnabled() {
        Boolean bool = enableLogging;
        if (bool != null) {
            return bool.booleanValue();
        }
        return true;
    }

    public final void setLoggingEnabled(Boolean bool) {
        enableLogging = bool;
    }

    public final void setRetrofit(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "<set-?>");
        RetrofitClient.retrofit = retrofit;
    }
}
