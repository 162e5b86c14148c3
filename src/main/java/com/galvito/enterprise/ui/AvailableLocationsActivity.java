/*
 * Lists the locations available to one profile. onCreate sets up the toolbar and status page, then
 * loadLocations reads the profile id from the "id" extra, asks the view model to load and observes
 * the result. Each emitted list is shown through a fresh adapter, and onReload repeats the load
 * with the stored id.
 */
package com.galvito.enterprise.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.widget.toolbar.NavToolBar;

import core.app.appkit.util.ToolbarUtils;
import core.app.enterprise.LayoutResources;
import core.app.enterprise.StringResources;
import core.app.enterprise.adapter.LocationAdapter;
import core.app.enterprise.databinding.AvailableLocationsBinding;
import core.app.enterprise.viewmodel.AvailableLocationsViewModel;

import java.util.List;

@Route(path = "/enterprise/available")
public final class AvailableLocationsActivity extends BaseViewModelActivity<AvailableLocationsBinding, AvailableLocationsViewModel> {

    /**
     * Null until loadLocations runs, and still null afterwards when the launch intent has no "id"
     * extra.
     */
    public String profileId;

    public static final void onLocations(AvailableLocationsActivity activity, List it) {
        // A new LocationAdapter replaces the previous one on every emission instead of updating
        // it.
        RecyclerView recyclerView = ((AvailableLocationsBinding) activity.getBinding()).recyclerView;
        recyclerView.setAdapter(new LocationAdapter(it));
    }

    @Override
    public void bindViewModel() {
    }

    public final void loadLocations() {
        this.profileId = getIntent().getStringExtra("id");
        getViewModel().loadLocations(this.profileId);
        ((AvailableLocationsViewModel) getViewModel()).getLocations().observe(this, it -> onLocations(this, it));
    }

    @Override
    public int getLayoutId() {
        return LayoutResources.activity_available_locations;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NavToolBar navToolBar = ((AvailableLocationsBinding) getBinding()).toolBar;
        ToolbarUtils.setup(navToolBar, this, StringResources.available_locations_title);
        RecyclerView recyclerView = ((AvailableLocationsBinding) getBinding()).recyclerView;
        initStatusPage(recyclerView);
        loadLocations();
    }

    @Override
    public void onReload() {
        // Reuses the id captured in loadLocations rather than reading the intent again.
        super.onReload();
        getViewModel().loadLocations(this.profileId);
    }
}
