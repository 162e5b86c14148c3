/*
 * Dialog that layers analytics over BaseDialog. It records a screen view each time it is shown, an
 * event carrying the city name when a CountryModel is clicked, and an event when a request starts.
 */
package app.home;

import android.content.Context;

import com.galvito.appkit.component.country.CountryModel;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import app.analytics.Analytics;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import dialog.BaseDialog;

public final class CitySelectDialog extends BaseDialog {

    public CitySelectDialog(Context mContext, Function1<? super CountryModel, Unit> itemClick) {
        super(mContext, itemClick);
        // Java requires super to run first, so these null checks run only after BaseDialog has
        // received the arguments; a null argument still ends in a NullPointerException from
        // Intrinsics.
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(itemClick, "itemClick");
    }

    @Override
    public void show() {
        super.show();
        // default-argument form: mask 2 leaves the second parameter at its default
        Analytics.trackScreen$default(Analytics.instance, "homecityselect", null, 2, null);
    }

    @Override
    public void onCityClicked(CountryModel data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // A one-entry map keyed "city", holding the clicked model's name, is sent along with the
        // event.
        HashMap tMap = MapsKt.hashMapOf(
                new Pair<>("city", data.getName())
        );
        Analytics.trackEvent("homecityselect_click", tMap);
    }

    @Override
    public void onRequestStarted() {
        Analytics.trackEvent$default(Analytics.instance, "homecityselect_click_request", null, 2, null);
    }
}
