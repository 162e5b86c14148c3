/*
 * Bridge handler that navigates to a path requested by the page, as the route handler does, but
 * through Router.navigate. handle copies the string-valued params into a Bundle. Only when the
 * stored context is a BaseActivity does it run openActivity on that activity's UI thread. No
 * result is sent back.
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

public final class StartActivityHandler extends BaseJsHandler<JsNavigationParams> {

    public final Context context;

    public StartActivityHandler(Context context) {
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
        // Values that are not Strings, null included, are left out, and keys are cast to String.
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
        if (currentContext instanceof BaseActivity) {
            activity = (BaseActivity) currentContext;
        }

        // With a context that is not an activity, the request is dropped without error or reply.
        if (activity != null) {
            activity.runOnUiThread(() -> openActivity(this, bundle, path));
        }

    }

    public static final void openActivity(StartActivityHandler ths, Bundle $bundle, String $path) {
        Intrinsics.checkNotNullParameter(ths, "this$0");
        Intrinsics.checkNotNullParameter($bundle, "$args");
        // Unlike openRoute, this forwards the path even when it is null, leaving that case to
        // Router.navigate; -1 is passed as given.
        Router.INSTANCE.navigate(ths.context, $bundle, -1, $path);
    }

}
