/*
 * Bridge handler that opens an in-app route requested by the web page. handle copies the request's
 * string-valued params into a Bundle. When the stored context is a BaseActivity, it posts
 * openRoute to that activity's UI thread, and openRoute navigates through Router. Nothing is sent
 * back to the page.
 */
package jsbridge;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.galvito.appkit.base.BaseActivity;
import com.galvito.h5mini.model.JsNavigationParams;

import java.util.Iterator;
import java.util.Map;

import bridge.JsBridgeHandler;
import kotlin.jvm.internal.Intrinsics;
import router.Router;

public final class OpenRouteHandler extends BaseJsHandler<JsNavigationParams> {
    public final Context context;

    public OpenRouteHandler(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void handle(JsBridgeHandler handler,
                                String callbackId, JsNavigationParams data) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(data, "data");

        String path = data.getPath();
        Map params = data.getParams();
        Bundle bundle = new Bundle();
        // Only entries whose value is a String are kept, and null or any other type is dropped;
        // for example {"id"="7", "count"=3} yields a Bundle holding only id. Keys are cast to
        // String.
        if (params != null) {
            Iterator iterator = params.entrySet().iterator();

            while(iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                Object rawValue = entry.getValue();
                String value = null;
                if (rawValue instanceof String) {
                    value = (String) rawValue;
                }

                if (value != null) {
                    bundle.putString(key, value);
                }
            }
        }

        Activity activity = null;
        Context currentContext = this.context;
        // Any other context, such as an application context, turns the request into a silent
        // no-op.
        if (currentContext instanceof BaseActivity) {
            activity = (BaseActivity) currentContext;
        }

        Activity currentActivity = activity;
        if (activity != null) {
            currentActivity.runOnUiThread(() -> openRoute(path, this, bundle));
        }

    }

    /**
     * Runs on the UI thread; a null path ends the call without navigating.
     */
    public static final void openRoute(String $path, OpenRouteHandler ths, Bundle $bundle) {
        Intrinsics.checkNotNullParameter(ths, "this$0");
        Intrinsics.checkNotNullParameter($bundle, "$args");
        if ($path != null) {
            // 56: mask of the trailing parameters left at their defaults
            Router.navigateWithCallback$default(Router.INSTANCE, ths.context, $path, $bundle, 0, null, null, 56, null);
        }
    }
}
