/*
 * After ARouter reaches a location route, onArrival posts a DeeplinkData on the "deepLinkHandle"
 * LiveEventBus channel. It carries the location type, plus the category, the workspace and a
 * list-view flag read from the push parameters.
 */
package app.notification2;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvito.serviceapi.bean.notification.LocationType;
import com.galvito.serviceapi.bean.notification.PushParamsBean;

import deeplink.DeeplinkData;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkLocationCallback extends NavCallback {

    /**
     * Both values are kept for onArrival. params may be null, in which case every derived field
     * below is null or false.
     */
    public final String locationType;
    public final PushParamsBean params;

    public DeepLinkLocationCallback(String locationType, PushParamsBean params) {
        this.locationType = locationType;
        this.params = params;
    }

    @Override
    public void onArrival(Postcard postcard) {
        // Each nested check yields null as soon as params, its location or the enum is missing,
        // and otherwise the enum's name. The list flag compares the show type name with LIST
        // through Intrinsics.areEqual, which accepts null: a show type of LIST gives true, and any
        // other type or a missing value gives false.
        LiveEventBus.get("deepLinkHandle").post(new DeeplinkData(
                locationType,
                null,
                params == null ?
                        null :
                        params.getLocation() == null ?
                                null :
                                params.getLocation().getCategory() != null ?
                                        params.getLocation().getCategory().name() :
                                        null,
                params == null ?
                        null :
                        params.getLocation() == null ?
                                null :
                                params.getLocation().getWorkSpace() != null ?
                                        params.getLocation().getWorkSpace().name() :
                                        null,
                Intrinsics.areEqual(
                        params == null ?
                                null :
                                params.getLocation() == null ?
                                        null :
                                        params.getLocation().getShowType() != null ?
                                                params.getLocation().getShowType().name():
                                                null,
                        LocationType.LIST.name()
                ),
                2,
                null
        ));
    }
}
