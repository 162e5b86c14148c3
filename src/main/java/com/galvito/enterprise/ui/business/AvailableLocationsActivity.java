/*
 * Shows a list of locations for the id passed in the "id" intent extra. onCreate sets up the
 * toolbar, registers the recycler view with the base class, then calls loadLocations, which asks
 * the view model to fetch and observes its locations LiveData. Each list it emits replaces the
 * recycler view's adapter. onReload repeats the fetch with the stored id.
 */
package com.galvito.enterprise.ui.business;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.widget.toolbar.NavToolBar;

import android.view.View;

import listadapters.DataListAdapter;
import app.viewmodels.AvailableLocationsViewModel;
import app.display.ViewUtils;
import app.databinding2.ListToolbarBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import enterprise.LayoutIds;
import enterprise.StringRes;

@Route(path = "/enterprise/available")
public final class AvailableLocationsActivity extends BaseViewModelActivity<ListToolbarBinding, AvailableLocationsViewModel> {

    /**
     * Copied from the "id" extra in loadLocations and reused by onReload; stays null if the extra
     * is absent.
     */
    public String locationId;

    /**
     * Observer body for the locations LiveData: every emitted list gets a fresh adapter rather
     * than updating the existing one, and a null list throws.
     */
    public static final void showLocations(AvailableLocationsActivity this$0, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        RecyclerView recyclerView = this$0.getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        recyclerView.setAdapter(new DataListAdapter(it));
    }

    @Override
    public void onReload() {
        super.onReload();
        getViewModel().getAvailableLocations(locationId);
    }

    @Override
    public void bindViewModel() {
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_available_locations;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NavToolBar navToolBar = getBinding().toolBar;
        Intrinsics.checkNotNullExpressionValue(navToolBar, "binding.toolBar");
        ViewUtils.setupToolbar(navToolBar, this, StringRes.available_locations);
        RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        attachView(recyclerView, View.NO_ID);
        loadLocations();
    }

    public final void loadLocations() {
        locationId = getIntent().getStringExtra("id");
        getViewModel().getAvailableLocations(locationId);
        getViewModel().getLocations().observe(this, list -> showLocations(this, list));
    }
}
