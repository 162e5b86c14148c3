/*
 * Bridge handler that passes text built from the request's content and link to AppUtils.shareText;
 * nothing is reported back to the page.
 */
package jsbridge;

import android.content.Context;

import com.galvito.h5mini.model.JsShareParams;

import bridge.JsBridgeHandler;
import kotlin.jvm.internal.Intrinsics;
import app.display.AppUtils;

public final class ShareHandler extends BaseJsHandler<JsShareParams> {
    public final Context context;

    public ShareHandler(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void handle(JsBridgeHandler handler,
                                String callbackId, JsShareParams request) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(request, "request");

        String shareLink = request.getShareLink();
        // A missing link becomes an empty string, so content "Hi" with no link shares "Hi " with a
        // trailing space; missing content shares nothing at all.
        String link = shareLink != null ? shareLink : "";
        String shareContent = request.getShareContent();
        if (shareContent != null) {
            String message = shareContent + " " + link;
            share(this.context, message);
        }
    }

    public final void share(Context ctx, String text) {
        AppUtils.shareText(ctx, null, text);
    }
}
