/*
 * Shows one business profile, identified by the "id" and "paymentMethodType" extras, and offers
 * viewing its locations, opening its email flow and deleting it. onCreate reads the extras and
 * starts the load, sets up the toolbar with its delete action, then attaches click handlers and
 * observers. Profile info rebuilds the info and location rows, and an email result opens the email
 * route. A confirmed delete calls the view model, then broadcasts a refresh, shows a toast and
 * closes the screen.
 */
package com.galvito.enterprise.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.enterprise.model.EnterIntent;
import com.galvito.widget.toolbar.NavToolBar;

import core.app.appkit.analytics.Analytics;
import core.app.appkit.util.ColorUtils;
import core.app.appkit.util.Resource;
import core.app.appkit.util.ToolbarUtils;
import core.app.appkit.util.session.UserSession;
import core.app.enterprise.ColorResources;
import core.app.enterprise.LayoutResources;
import core.app.enterprise.StringResources;
import core.app.enterprise.databinding.BusinessProfileBinding;
import core.app.enterprise.databinding.LocationItemBinding;
import core.app.enterprise.model.LocationItem;
import core.app.enterprise.model.ProfileInfo;
import core.app.enterprise.model.ProfileSummary;
import core.app.enterprise.viewmodel.BusinessProfileViewModel;
import core.app.router.RouteNavigator;
import core.app.widget.dialog.DialogBuilders;

import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.MapsKt;

@Route(path = "/enterprise/profile")
public final class BusinessProfileActivity extends BaseViewModelActivity<BusinessProfileBinding, BusinessProfileViewModel> {
    /**
     * Both start empty and are replaced in readIntentExtras, which maps a missing extra to an
     * empty string, so neither is null.
     */
    public String profileId = "";
    public String paymentMethodType = "";

    /**
     * The LiveData returned by deleteProfile is observed with this activity as owner, so
     * onProfileDeleted fires for each value it emits.
     */
    public static final void onDeleteConfirmed(BusinessProfileActivity activity, DialogInterface dialogInterface, int which) {
        ((BusinessProfileViewModel) activity.getViewModel()).deleteProfile(activity.paymentMethodType, activity.profileId).observe(activity, resource -> onProfileDeleted(activity, resource));
    }

    /**
     * The resource's status and data are not read. Each emission posts true on the shared
     * updateBusinessProfile key, the same one AddEmailActivity uses, then shows the deleted toast
     * and finishes.
     */
    public static final void onProfileDeleted(BusinessProfileActivity activity, Resource resource) {
        UserSession session = UserSession.INSTANCE;
        Boolean value = Boolean.TRUE;
        LiveEventBus.get("updateBusinessProfile").post(value);
        activity.showToast(activity.getString(StringResources.business_profile_deleted));
        activity.finish();
    }

    public static final void onViewLocationClick(BusinessProfileActivity activity, View view) {
        Analytics.track$default(Analytics.INSTANCE, "bprofiledetail_click_viewlocation", null, 2, null);
        Bundle bundle = new Bundle();
        // AvailableLocationsActivity reads the profile id from this same "id" key.
        bundle.putString("id", activity.profileId);
        RouteNavigator.navigate$default(RouteNavigator.INSTANCE, activity, "/enterprise/available", bundle, 0, null, 24, null);
    }

    public static final void onProfileInfo(BusinessProfileActivity activity, ProfileInfo it) {
        activity.showInfoLines(it.getInfoLines());
        activity.showLocations(it.getLocations());
    }

    /**
     * The email and summary id are each null when their source is missing: no current profile
     * info, or a resource without data.
     */
    public static final void onProfileSummary(BusinessProfileActivity activity, Resource resource) {
        String str = activity.profileId;
        ProfileSummary profileSummary = (ProfileSummary) resource.getData();
        String summaryId = profileSummary == null ? null : profileSummary.getId();
        ProfileInfo profileInfo = (ProfileInfo) ((BusinessProfileViewModel) activity.getViewModel()).getProfileInfo().getValue();
        EnterIntent enterIntent = new EnterIntent("profile", str, profileInfo == null ? null : profileInfo.getEmail(), null, summaryId, activity.paymentMethodType, 8, null);
        Bundle bundle = new Bundle();
        bundle.putParcelable("enterIntent", enterIntent);
        RouteNavigator.navigate$default(RouteNavigator.INSTANCE, activity, "/enterprise/email", bundle, 0, null, 24, null);
    }

    /**
     * Tracks the delete click with the profile id before showing the confirmation; nothing is
     * deleted here.
     */
    public static final void onDeleteClick(BusinessProfileActivity activity, View view) {
        Analytics.INSTANCE.track("bprofiledetail_click_delete", MapsKt.hashMapOf(new Pair<>("id", activity.profileId)));
        activity.showDeleteDialog();
    }

    /**
     * Declining the delete runs no further code.
     */
    public static final void onCancelDelete(DialogInterface dialogInterface, int which) {
    }

    /**
     * The positive button is the only path from this dialog to onDeleteConfirmed.
     */
    public final void showDeleteDialog() {
        DialogBuilders.ConfirmDialogBuilder confirmDialogBuilder = new DialogBuilders.ConfirmDialogBuilder(this);
        String string = getString(StringResources.business_profile_delete_msg);
        confirmDialogBuilder.setMessage(string);
        confirmDialogBuilder.setCancelable(true);
        confirmDialogBuilder.setMessageTextSize(20.0f);
        confirmDialogBuilder.setMessageGravity(1);
        String string2 = getString(StringResources.cancel_photo);
        confirmDialogBuilder.setNegativeButton(string2, (dialogInterface, which) -> onCancelDelete(dialogInterface, which));
        String string3 = getString(StringResources.business_profile_delete);
        confirmDialogBuilder.setPositiveButton(string3, (dialogInterface, which) -> onDeleteConfirmed(this, dialogInterface, which));
        confirmDialogBuilder.create().show();
    }

    @Override
    public void bindViewModel() {
        getBinding().setViewModel(getViewModel());
    }

    /**
     * Page parameters carry the profile id under "id", matching the delete click event.
     */
    @Override
    public HashMap<String, Object> getPageParams() {
        return MapsKt.hashMapOf(new Pair<>("id", this.profileId));
    }

    /**
     * Clearing the container first keeps repeated emissions from stacking duplicate rows. Each
     * string then gets its own inflated item, so an empty list leaves the container empty.
     */
    public final void showInfoLines(List<String> list) {
        ((BusinessProfileBinding) getBinding()).infoContainer.removeAllViews();
        for (String str : list) {
            LocationItemBinding item = LocationItemBinding.inflate(LayoutInflater.from(this));
            ((BusinessProfileBinding) getBinding()).infoContainer.addView(item.getRoot());
            item.label.setText(str);
        }
    }

    /**
     * Same rebuild as showInfoLines, using each location's name as the row label.
     */
    public final void showLocations(List<LocationItem> list) {
        ((BusinessProfileBinding) getBinding()).locationContainer.removeAllViews();
        for (LocationItem locationItem : list) {
            LocationItemBinding item = LocationItemBinding.inflate(LayoutInflater.from(this));
            ((BusinessProfileBinding) getBinding()).locationContainer.addView(item.getRoot());
            item.label.setText(locationItem.getName());
        }
    }

    /**
     * Uses the ids already read from the intent, so a reload fetches the same profile.
     */
    @Override
    public void onReload() {
        super.onReload();
        getViewModel().loadProfile(this.paymentMethodType, this.profileId);
    }

    @Override
    public String getPageName() {
        return "bprofiledetail";
    }

    /**
     * Runs before setupToolbar and bindListeners in onCreate, so the ids are set before any click
     * handler or reload can use them. The load starts before the observers exist; LiveData hands
     * its latest value to an observer when it becomes active.
     */
    public final void readIntentExtras() {
        String stringExtra = getIntent().getStringExtra("id");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.profileId = stringExtra;
        String stringExtra2 = getIntent().getStringExtra("paymentMethodType");
        if (stringExtra2 == null) {
            stringExtra2 = "";
        }
        this.paymentMethodType = stringExtra2;
        getViewModel().loadProfile(this.paymentMethodType, this.profileId);
        ScrollView scrollView = ((BusinessProfileBinding) getBinding()).layoutScrollView;
        setLoadingLayout(scrollView, LayoutResources.layout_business_profile_loading);
    }

    /**
     * Profile info updates the rows, and an email result opens the email route built in
     * onProfileSummary.
     */
    public final void bindListeners() {
        ((BusinessProfileBinding) getBinding()).viewLocations.setOnClickListener(view -> onViewLocationClick(this, view));
        ((BusinessProfileViewModel) getViewModel()).getProfileInfo().observe(this, it -> onProfileInfo(this, it));
        ((BusinessProfileViewModel) getViewModel()).getEmailResult().observe(this, resource -> onProfileSummary(this, resource));
    }

    /**
     * The right title shows the delete label in the delete colour and opens the confirmation
     * dialog when tapped.
     */
    public final void setupToolbar() {
        NavToolBar navToolBar = ((BusinessProfileBinding) getBinding()).toolBar;
        ToolbarUtils.setup(navToolBar, this, StringResources.business_profile_title);
        navToolBar.setRightText(StringResources.business_profile_delete);
        navToolBar.setRightTitleColor(ColorUtils.getColor(this, ColorResources.delete_text));
        navToolBar.showRightTitle();
        navToolBar.setOnRightClickListener(view -> onDeleteClick(this, view));
    }

    @Override
    public int getLayoutId() {
        return LayoutResources.activity_business_profile;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        readIntentExtras();
        setupToolbar();
        bindListeners();
        ConstraintLayout constraintLayout = ((BusinessProfileBinding) getBinding()).content;
        initStatusPage(constraintLayout);
    }
}
