/*
 * Shows one business profile and lets the user view its locations, continue to email entry, or
 * delete it. onCreate reads the "id" and "paymentMethodType" extras, starts the profile fetch,
 * builds a toolbar with a delete action and wires the listeners. Profile emissions fill two panels
 * with addresses and scope names. Company emissions navigate to the email page. Deletion goes
 * through a confirmation dialog, and a result from the view model shows a toast and closes the
 * page.
 */
package com.galvito.enterprise.ui.business;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.enterprise.model.CompanyModel;
import com.galvito.enterprise.model.EnterIntent;
import com.galvito.widget.toolbar.NavToolBar;

import app.analytics.Analytics;
import app.viewmodels.BusinessProfileViewModel;
import app.display.OneShot;
import app.display.ViewUtils;
import app.databinding2.DetailBinding;
import app.databinding2.TitleTextBinding;
import app.ui.dialog.ListDialog;
import app.util.ViewExtensionsKt2;

import enterprise.entity.BusinessProfile;
import enterprise.entity.BusinessScope;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import router.Router;

import toast.ToastUtil;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import enterprise.ColorIds;
import enterprise.LayoutIds;
import enterprise.StringRes;

@Route(path = "/enterprise/profile")
public final class BusinessProfileActivity extends BaseViewModelActivity<DetailBinding, BusinessProfileViewModel> {

    /**
     * Both fields start as the empty string and are overwritten in readIntentExtras, never with
     * null; they key the fetch, reload, delete and analytics calls.
     */
    public String profileId = "";
    public String paymentMethodType = "";

    /**
     * Tracks the click and opens the available-locations page, passing this profile's id under
     * "id", the key that page reads.
     */
    public static final void onViewLocationClick(BusinessProfileActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Analytics.trackEvent$default(Analytics.instance, "bprofiledetail_click_viewlocation", null, 2, null);
        Bundle it = new Bundle();
        it.putString("id", this$0.profileId);
        Router.navigateWithCallback$default(Router.INSTANCE, this$0, "/enterprise/available", it, 0, null, null, 56, null);
    }

    /**
     * Runs on each profile emission; both panel builders clear their panel first, so repeated
     * emissions replace rows instead of appending them.
     */
    public static final void bindProfile(BusinessProfileActivity this$0, BusinessProfile it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.showAddresses(it.getAddresses());
        this$0.showSubUnits(it.getScopes());
    }

    /**
     * Fires whenever the company LiveData emits. The email comes from the profile the view model
     * currently holds, or is null if none has loaded yet. The domain comes from the company, and
     * the intent is tagged with source "profile" for the email page.
     */
    public static final void navigateToEmail(BusinessProfileActivity this$0, CompanyModel it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String str = this$0.profileId;
        String a = it.getEmailDomain();
        BusinessProfile value = (BusinessProfile) this$0.getViewModel().getBusinessProfile().getValue();
        EnterIntent model = new EnterIntent("profile", str, value == null ? null : value.getEmail(), null, a, this$0.paymentMethodType, null, null, null, false, false, null, null, 8136, null);
        Bundle bundle = new Bundle();
        bundle.putParcelable("enterIntent", model);
        Router.navigateWithCallback$default(Router.INSTANCE, this$0, "/enterprise/email", bundle, 0, null, null, 56, null);
    }

    /**
     * The event carrying the profile id is logged before the confirmation dialog appears, so it is
     * recorded even when the user cancels.
     */
    public static final void onDeleteClick(BusinessProfileActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Analytics.instance.trackEvent("bprofiledetail_click_delete", MapsKt.hashMapOf(new Pair<>("id", this$0.profileId)));
        this$0.showDeleteDialog();
    }

    /**
     * Handler for the dialog's cancel item; it takes no action.
     */
    public static final void onDeleteCancelled(DialogInterface dialog, int i) {
    }

    /**
     * Starts the deletion with the same type and id used for fetching and observes its result with
     * this activity as the lifecycle owner.
     */
    public static final void onDeleteConfirmed(BusinessProfileActivity this$0, DialogInterface dialog, int i) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getViewModel().deleteBusinessProfiles(this$0.paymentMethodType, this$0.profileId).observe(this$0, oneShot -> onDeleteSucceeded(this$0, oneShot));
    }

    /**
     * The OneShot's content is not inspected: any emission from the deletion LiveData shows the
     * toast and finishes the activity.
     */
    public static final void onDeleteSucceeded(BusinessProfileActivity this$0, OneShot it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ToastUtil.INSTANCE.showToast(this$0.getString(StringRes.business_profile_deleted));
        this$0.finish();
    }

    @Override
    public void onReload() {
        super.onReload();
        // Refetches with the stored values, so a reload hits the same profile as the first load.
        getViewModel().getBusinessProfile(paymentMethodType, profileId);
    }

    @Override
    public void bindViewModel() {
        getBinding().setViewModel(getViewModel());
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_business_profile;
    }

    @Override
    public String getPageName() {
        return "bprofiledetail";
    }

    @Override
    public HashMap<String, Object> getTrackParams() {
        return MapsKt.hashMapOf(new Pair<>("id", this.profileId));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs first because it sets the ids that the delete action and reloads use, and it starts
        // the fetch. The observers added later in bindListeners still receive the latest value
        // once they start observing.
        readIntentExtras();
        setupToolbar();
        bindListeners();
        ConstraintLayout constraintLayout = getBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.content");
        attachView(constraintLayout, View.NO_ID);
    }

    public final void setupToolbar() {
        NavToolBar navToolBar = getBinding().toolBar;
        Intrinsics.checkNotNullExpressionValue(navToolBar, "");
        ViewUtils.setupToolbar(navToolBar, this, StringRes.business_profile);
        // The right-hand toolbar text, drawn bold in the warning color, is the delete action.
        navToolBar.setRightText(StringRes.business_profile_delete);
        navToolBar.setRightTitleColor(ViewExtensionsKt2.resolveColor(this, ColorIds.text_warning));
        navToolBar.boldRightTitle();
        navToolBar.setRightClickListener(view -> onDeleteClick(this, view));
    }

    public final void bindListeners() {
        getBinding().extraText7.setOnClickListener(view -> onViewLocationClick(this, view));
        // The no-argument getBusinessProfile is the observed LiveData; the two-argument form, used
        // in readIntentExtras and onReload, starts a load.
        getViewModel().getBusinessProfile().observe(this, profile -> bindProfile(this, profile));
        getViewModel().getCompany().observe(this, company -> navigateToEmail(this, company));
    }

    public final void readIntentExtras() {
        String stringExtra = getIntent().getStringExtra("id");
        String str = "";
        // A missing extra becomes the empty string, so a page opened without extras still fetches,
        // using "" values rather than null.
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.profileId = stringExtra;
        String stringExtra2 = getIntent().getStringExtra("paymentMethodType");
        if (stringExtra2 != null) {
            str = stringExtra2;
        }
        this.paymentMethodType = str;
        getViewModel().getBusinessProfile(this.paymentMethodType, this.profileId);
        ScrollView scrollView = getBinding().scrollView;
        Intrinsics.checkNotNullExpressionValue(scrollView, "binding.layoutScrollView");
        // Attaches the skeleton layout to the scroll view right after the fetch is started.
        attachLayout(scrollView, LayoutIds.layout_business_profile_skeleton);
    }

    /**
     * Rebuilds the second panel with one inflated title row per scope showing its name;
     * showAddresses does the same for the first panel with address strings, and an empty list
     * leaves the panel empty.
     */
    public final void showSubUnits(List<BusinessScope> list) {
        getBinding().secondPanel.removeAllViews();
        for (BusinessScope businessScope : list) {
            TitleTextBinding inflate = TitleTextBinding.inflate(LayoutInflater.from(this));
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(this))");
            getBinding().secondPanel.addView(inflate.getRoot());
            inflate.titleText.setText(businessScope.getName());
        }
    }

    public final void showAddresses(List<String> list) {
        getBinding().firstPanel.removeAllViews();
        for (String str : list) {
            TitleTextBinding inflate = TitleTextBinding.inflate(LayoutInflater.from(this));
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(this))");
            getBinding().firstPanel.addView(inflate.getRoot());
            inflate.titleText.setText(str);
        }
    }

    /**
     * Builds a two-item confirmation dialog: the cancel item does nothing, and the accent item
     * runs onDeleteConfirmed, which starts the delete.
     */
    public final void showDeleteDialog() {
        ListDialog.Builder builder = new ListDialog.Builder(this);
        String string = getString(StringRes.business_profile_delete_msg);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.business_profile_delete_msg)");
        ListDialog.Builder messageGravity = builder.setMessage(string).setBoldMessage(true).setMessageTextSize(20.0f).setMessageGravity(1);
        String string2 = getString(StringRes.cancel_photo);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.cancel_photo)");
        ListDialog.Builder addItem = messageGravity.addItem(string2, (dialogInterface, i) -> onDeleteCancelled(dialogInterface, i));
        String string3 = getString(StringRes.business_profile_delete);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.business_profile_delete)");
        addItem.addAccentItem(string3, (dialogInterface, i) -> onDeleteConfirmed(this, dialogInterface, i)).build().show();
    }
}
