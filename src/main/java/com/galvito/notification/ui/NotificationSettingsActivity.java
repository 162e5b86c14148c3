/*
 * Shows the user's notification settings as a list of categories, each holding switchable
 * notification types, reached through the "/notification/settings" route. onCreate sets up the
 * toolbar and a multi-state container, then observeViewModel starts loading and subscribes to
 * three LiveData streams. Full lists refresh the shared categories list, single-switch updates
 * patch one row, and errors show an error state whose retry reloads. Toggling a switch in the
 * adapter logs an analytics event and asks the ViewModel to save the change, while onPause and
 * onStart compare the system-wide notification permission to reload when it changed while the
 * screen was away.
 */
package com.galvito.notification.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.notification.SwitchListAdapter;
import app.analytics.Analytics;
import app.ui.binding.NotificationListBinding;
import app.display.ListExtensionsKt;
import app.display.OneShot;
import app.display.ViewUtils;
import app.notification.model.NotificationDetailModel;
import app.notification.model.NotificationSettingModel;
import app.multistate.MultiStateContainers;
import app.multistate.MultiStateController;
import app.multistate.MultiStateHost;
import app.resources2.Ids;
import app.resources2.Layouts;
import resources.ViewIds;
import notification.ui.NotificationSettingsViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.widget.toolbar.NavToolBar;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.core.app.NotificationManagerCompat;

@Route(path = "/notification/settings")
public final class NotificationSettingsActivity extends BaseViewModelActivity<NotificationListBinding, NotificationSettingsViewModel> {
    public SwitchListAdapter adapter;
    /**
     * The adapter is built on this exact list, so updates change its contents in place instead of
     * assigning a new list.
     */
    public final List<NotificationSettingModel> categories = new ArrayList<>();
    public boolean isFirstStart = true;
    /**
     * Null until the first onPause; it then holds whether the app's notifications were enabled at
     * that moment.
     */
    public Boolean lastSettingsSnapshot;
    public MultiStateHost loadingHelper;

    @SuppressLint({"NotifyDataSetChanged"})
    public final void observeViewModel() {
        // The load is requested before the observers are attached; results still reach them
        // because an observed LiveData delivers its latest value once the lifecycle is active.
        getViewModel().loadNotificationSettings();
        final NotificationSettingsActivity notificationSettingsActivity = this;
        ((NotificationSettingsViewModel) getViewModel()).getSettingList().observe(this, list -> onCategoriesChanged(notificationSettingsActivity, list));
        ((NotificationSettingsViewModel) getViewModel()).getSettingUpdate().observe(this, triple -> onSettingChanged(notificationSettingsActivity, triple));
        ((NotificationSettingsViewModel) getViewModel()).getExceptionLiveData().observe(this, oneShot -> onRetryRequested(notificationSettingsActivity, oneShot));
    }

    public static final void onCategoriesChanged(NotificationSettingsActivity notificationSettingsActivity, List list) {
        Intrinsics.checkNotNullParameter(notificationSettingsActivity, "this$0");
        MultiStateHost multiStateHost = notificationSettingsActivity.loadingHelper;
        if (multiStateHost != null) {
            // The 3 is a default-argument mask that keeps both leading parameters at their
            // defaults.
            MultiStateController.MultiStateControllerDefaults.showSuccess$default(multiStateHost, null, null, 3, null);
        }
        List<NotificationSettingModel> list2 = notificationSettingsActivity.categories;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // The check rejects a null list before categories is updated and the adapter is told to
        // redraw every row.
        ListExtensionsKt.replaceContents(list2, list);
        RecyclerView.Adapter adapter = notificationSettingsActivity.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public static final void onSettingChanged(NotificationSettingsActivity notificationSettingsActivity, Triple triple) {
        Intrinsics.checkNotNullParameter(notificationSettingsActivity, "this$0");
        // The triple holds a category index, a notification index inside that category and the new
        // switch state; for (2, 0, true) the first detail of the third category is switched on and
        // only adapter row 2 is refreshed.
        List list = (List) ((NotificationSettingsViewModel) notificationSettingsActivity.getViewModel()).getSettingList().getValue();
        // When the ViewModel has no list yet, the update is dropped; otherwise both indexes must
        // be in range, or List.get throws.
        if (list != null) {
            ((NotificationDetailModel) ((NotificationSettingModel) list.get(((Number) triple.getFirst()).intValue())).getNotificationDetail()
                    .get(((Number) triple.getSecond()).intValue())).setSwitchStatus((Boolean) triple.getThird());
            RecyclerView.Adapter adapter = notificationSettingsActivity.adapter;
            if (adapter != null) {
                adapter.notifyItemChanged(((Number) triple.getFirst()).intValue());
            }
        }
    }

    public static final void onRetryRequested(NotificationSettingsActivity notificationSettingsActivity, OneShot oneShot) {
        Intrinsics.checkNotNullParameter(notificationSettingsActivity, "this$0");
        MultiStateHost multiStateHost = notificationSettingsActivity.loadingHelper;
        if (multiStateHost != null) {
            // The OneShot payload is not read: any error shows the error state, and its retry
            // action reloads the settings for this activity.
            MultiStateController.MultiStateControllerDefaults.showError$default(multiStateHost, null, null, new ReloadAction(notificationSettingsActivity), 3, null);
        }
    }

    @Override
    public int getLayoutId() {
        return Layouts.activity_notification_settings;
    }

    @Override
    public void bindViewModel() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NavToolBar navToolBar = ((NotificationListBinding) getBinding()).toolBar;
        Intrinsics.checkNotNullExpressionValue(navToolBar, "binding.toolBar");
        // The tag "notif_setting" is the same value that getPageName returns.
        ViewUtils.setupToolbar(navToolBar, this, resources.R.string.notification_settings);
        ((NotificationListBinding) getBinding()).notificationView.setTag("notif_setting");
        MultiStateContainers multiStateContainers = MultiStateContainers.instance;
        ConstraintLayout constraintLayout = ((NotificationListBinding) getBinding()).constraintLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.rootLayout");
        // This must run before observeViewModel, because the observers show the success and error
        // states through loadingHelper.
        this.loadingHelper = multiStateContainers.createContainer(constraintLayout, Ids.stateLayout);
        observeViewModel();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.lastSettingsSnapshot = NotificationManagerCompat.from(this).areNotificationsEnabled();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reload when the value captured in onPause has changed meanwhile
        if (this.isFirstStart) {
            // The first start follows onCreate, which has already requested a load, so only later
            // starts compare. For example, if the user turns notifications off in system settings
            // and returns, the snapshot true differs from false and one reload is triggered.
            this.isFirstStart = false;
        } else if (!Intrinsics.areEqual(this.lastSettingsSnapshot, NotificationManagerCompat.from(this).areNotificationsEnabled())) {
            getViewModel().loadNotificationSettings();
        }
    }

    @Override
    public String getPageName() {
        return "notif_setting";
    }

    @Override
    public void initViews() {
        super.initViews();
        // Adapts the adapter's three-argument callback: the generic invoke unboxes and casts its
        // arguments and returns Unit, and super(3) declares that arity.
        final class SettingClickListener extends Lambda implements Function3 {
            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                invoke((Pair) o, ((Boolean) o1).booleanValue(), (NotificationSettingModel) o2);
                return Unit.INSTANCE;
            }

            public final void invoke(Pair<Integer, Integer> position, boolean enabled, NotificationSettingModel model) {
                Intrinsics.checkNotNullParameter(position, "position");
                Intrinsics.checkNotNullParameter(model, "model");
                // position.getSecond() selects the notification type inside the model's category;
                // the whole position pair is passed on unchanged to the ViewModel.
                NotificationDetailModel notificationDetailModel = (NotificationDetailModel) model.getNotificationDetail().get(((Number) position.getSecond()).intValue());
                Analytics.instance.trackEvent("notif_setting_click_setting", MapsKt.hashMapOf(new Pair("category", model.getCategoryParam()), new Pair("typename", notificationDetailModel.getNotificationTypeParam()), new Pair("value", Boolean.valueOf(enabled))));
                ((NotificationSettingsViewModel) NotificationSettingsActivity.this.getViewModel()).updateNotificationSetting(position, enabled, notificationDetailModel.getSettingId());
            }

            public SettingClickListener() {
                super(3);
            }
        }
        // The adapter shares the categories list with the observers above, so their in-place
        // updates are what it displays.
        this.adapter = new SwitchListAdapter(this.categories, new SettingClickListener());
        ((NotificationListBinding) getBinding()).recyclerView.setAdapter(this.adapter);
    }
}
