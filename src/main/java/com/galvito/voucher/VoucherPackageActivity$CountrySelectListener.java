/*
 * Country-picker callback for VoucherPackageActivity. Given the picked country, it flags the
 * matching entry in the shared country list as selected, stores that entry as the view model's
 * default country and city, and reloads the package list from the start.
 */
package com.galvito.voucher;

import com.galvito.appkit.component.country.CountryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import voucher2.PackageListViewModel;

import java.util.Iterator;
import java.util.List;

public final class VoucherPackageActivity$CountrySelectListener extends Lambda implements Function1 {
    public final List<CountryModel> countryList;
    public final VoucherPackageActivity activity;

    @Override
    public Object invoke(Object o) {
        invoke((CountryModel) o);
        return Unit.INSTANCE;
    }

    public final void invoke(CountryModel country) {
        Iterator<CountryModel> it = this.countryList.iterator();
        CountryModel model = null;
        while (it.hasNext()) {
            CountryModel next = it.next();
            // Matching is by code, so every other entry is cleared. With duplicate codes the last
            // match wins; with no match, model stays null and the city is cleared.
            next.setSelected(Intrinsics.areEqual(next.getCode(), country.getCode()));
            if (next.getSelected()) {
                model = next;
            }
        }
        ((PackageListViewModel) activity.getViewModel()).getDefaultCountry().setValue(model);
        activity.getViewModel().setCity(model != null ? model.getCode() : null);
        // A null cursor asks for the first page.
        activity.getViewModel().getVoucherPackageList(null);
    }

    public VoucherPackageActivity$CountrySelectListener(List<CountryModel> countryModels, VoucherPackageActivity activity) {
        super(1);
        this.countryList = countryModels;
        this.activity = activity;
    }
}
