/*
 * After ARouter reaches the route, onArrival posts a DeeplinkData carrying the stored tab name on
 * the "deepLinkHandle" LiveEventBus channel so listeners can react to it.
 */
package app.notification2;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.jeremyliao.liveeventbus.LiveEventBus;

import deeplink.DeeplinkData;

public final class DeepLinkCallback extends NavCallback {
    public final String $tab;

    public DeepLinkCallback(String tab) {
        super();
        this.$tab = tab;
    }

    @Override
    public void onArrival(Postcard postcard) {
        LiveEventBus.get("deepLinkHandle").post(new DeeplinkData(this.$tab, null, null, null, null, 30, null));
    }
}
