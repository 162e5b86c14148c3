package app.home;

import android.content.Context;

import com.galvito.appkit.component.country.CountryModel;

import cp.m_2;
import cp.x_2;

import dp.l0_2;

import app.analytics.Analytics;

import java.util.HashMap;

import np.l_2;

import op.r_2;

import dialog.BaseDialog;

public final class CitySelectDialog extends BaseDialog {

    public CitySelectDialog(Context mContext, l_2<? super CountryModel, x_2> itemClick) {
        super(mContext, itemClick);
        r_2.f(mContext, "mContext");
        r_2.f(itemClick, "itemClick");
    }

    @Override
    public void show() {
        super.show();
        // default-argument form: mask 2 leaves the second parameter at its default
        Analytics.trackPageDefault(Analytics.instance, "homecityselect", null, 2, null);
    }

    @Override
    public void onCityClicked(CountryModel data) {
        r_2.f(data, "data");
        HashMap tMap = l0_2.g(
                new m_2<>("city", data.getName())
        );
        Analytics.instance.trackEvent("homecityselect_click", tMap);
    }

    @Override
    public void onRequestStarted() {
        Analytics.trackEventDefault(Analytics.instance, "homecityselect_click_request", null, 2, null);
    }
}
