/*
 * Wraps ARouter route lookup and launching behind one singleton. Each navigation method builds a
 * Postcard from a path, asks GroupWhitelist.isAllowed about its group, and stops early when that
 * returns true; otherwise it attaches extras, flags or a request code and navigates. navigate
 * falls back to finishWithResult, which closes the calling Activity, when the path is empty or the
 * group check stops it. initRouter must run before any navigation; on failure it caches the route
 * file list through cacheRouteMap and retries.
 */
package router;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.util.DimenUtil;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ClassUtils;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Router {

    @NotNull
    public static final Router INSTANCE = new Router();

    /**
     * Kotlin default-arguments bridge: mask bit 2 means bundle was omitted, so it becomes null
     * before delegating.
     */
    public static Object navigateForResult$default(Router router, String str, Bundle bundle, int mask, Object marker) {
        if ((mask & 2) != 0) {
            bundle = null;
        }
        return router.navigateForResult(str, bundle);
    }

    /**
     * Bits 4, 8, 16 and 32 default bundle, flags, requestCode and callback in that order. Mask 60
     * defaults all four, leaving null, 0, null and null.
     */
    public static void navigateWithCallback$default(Router router, Context context, String str, Bundle bundle, int flags, Integer num, BundleCallback bundleCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            bundle = null;
        }
        if ((mask & 8) != 0) {
            flags = 0;
        }
        router.navigateWithCallback(context, str, bundle, flags, (mask & 16) != 0 ? null : num, (mask & 32) != 0 ? null : bundleCallback);
    }

    public final void navigate(@NotNull Context context, @Nullable Bundle extras, @Nullable Integer requestCode, @NotNull String path) {
        Intrinsics.checkNotNullParameter(context, "context");
        // DimenUtil is set up from this context before any early return, so it runs even when
        // navigation is abandoned.
        DimenUtil.init(context);
        if (TextUtils.isEmpty(path)) {
            finishWithResult(context, extras, requestCode);
            return;
        }
        Postcard postcard = ARouter.getInstance().build(path);
        // A true answer here ends navigation. With GroupWhitelist's empty list that happens only
        // for a null or empty group, and the caller's Activity is then finished instead.
        if (GroupWhitelist.INSTANCE.isAllowed(postcard.getGroup())) {
            finishWithResult(context, extras, requestCode);
            return;
        }
        if (extras != null) {
            postcard.with(extras);
        }
        // Flags here are a fixed value; callers that need other flags must use
        // navigateWithCallback.
        postcard.withFlags(603979776);
        postcard.navigation(context, new NavCallback() {
            @Override
            public void onArrival(@NotNull Postcard postcard2) {
                // Arrival only checks the postcard for null; navigate reports nothing back to its
                // caller.
                Intrinsics.checkNotNullParameter(postcard2, "postcard");
            }
        });
    }

    @Nullable
    public final Object navigateForResult(@NotNull String path, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(path, "path");
        Postcard postcard = ARouter.getInstance().build(path);
        // Returns null when the group check stops the route; otherwise the result is whatever
        // navigation() produces for the path.
        if (GroupWhitelist.INSTANCE.isAllowed(postcard.getGroup())) {
            return null;
        }
        if (bundle != null) {
            postcard.with(bundle);
        }
        return postcard.navigation();
    }

    @Nullable
    public final IProvider getProvider(@NotNull String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        Postcard postcard = ARouter.getInstance().build(path);
        if (GroupWhitelist.INSTANCE.isAllowed(postcard.getGroup())) {
            return null;
        }
        // The cast throws ClassCastException if the path resolves to something that is not an
        // IProvider.
        return (IProvider) postcard.navigation();
    }

    public final void finishWithResult(Context context, Bundle extras, Integer requestCode) {
        // A non-Activity context makes this a no-op, so nothing is finished from a Service or
        // Application context.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        if (extras != null) {
            intent.putExtras(extras);
        }
        // requestCode is passed as the result code. When it is null no result is set, but the
        // Activity still finishes.
        if (requestCode != null) {
            activity.setResult(requestCode.intValue(), intent);
        }
        activity.finish();
    }

    public final void initRouter(@NotNull Application application, boolean isDebug) {
        Intrinsics.checkNotNullParameter(application, "application");
        try {
            // Logging and debug mode are switched on before init so that they apply to it.
            if (isDebug) {
                ARouter.openLog();
                ARouter.openDebug();
            }
            ARouter.init(application);
        } catch (Exception unused) {
            // Any init failure triggers a route-file scan saved to shared preferences, then one
            // retry. An exception from the retry propagates to the caller.
            cacheRouteMap(application);
            ARouter.init(application);
        }
    }

    public final void navigateWithCallback(@NotNull Context context, @NotNull String path, @Nullable Bundle extras, int flags, @Nullable Integer requestCode, @Nullable final BundleCallback callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(path, "path");
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Postcard postcard = ARouter.getInstance().build(path);
        if (GroupWhitelist.INSTANCE.isAllowed(postcard.getGroup())) {
            return;
        }
        if (extras != null) {
            postcard.with(extras);
        }
        // A flags value of 0 means no flags are set, matching the default applied by
        // navigateWithCallback$default.
        if (flags != 0) {
            postcard.withFlags(flags);
        }
        if (requestCode != null) {
            // The Activity cast throws ClassCastException when a request code is given with a
            // non-Activity context.
            postcard.navigation((Activity) context, requestCode.intValue(), new NavCallback() {
                @Override
                public void onArrival(@NotNull Postcard postcard2) {
                    Intrinsics.checkNotNullParameter(postcard2, "postcard");
                    // The callback is optional; when present it receives the options bundle from
                    // the arrived postcard, which may be null.
                    if (callback != null) {
                        callback.onOptionsReady(postcard2.getOptionsBundle());
                    }
                }
            });
        } else {
            postcard.navigation(context, new NavCallback() {
                @Override
                public void onArrival(@NotNull Postcard postcard2) {
                    Intrinsics.checkNotNullParameter(postcard2, "postcard");
                    if (callback != null) {
                        callback.onOptionsReady(postcard2.getOptionsBundle());
                    }
                }
            });
        }
    }

    public final void cacheRouteMap(Application application) {
        try {
            // Collects the file names found under the ARouter routes package for this application.
            Set<String> routeFiles = ClassUtils.getFileNameByPackageName(application, "com.alibaba.android.arouter.routes");
            Intrinsics.checkNotNullExpressionValue(routeFiles, "getFileNameByPackageName…TE_ROOT_PAKCAGE\n        )");
            // An empty set writes nothing, so any set cached earlier stays in place; apply()
            // writes asynchronously.
            if (!routeFiles.isEmpty()) {
                application.getSharedPreferences("SP_AROUTER_CACHE", 0).edit().putStringSet("ROUTER_MAP", routeFiles).apply();
            }
        } catch (Throwable throwable) {
            // Every Throwable, checked or not, leaves this method as it was thrown, without
            // wrapping.
            throw sneakyRethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
