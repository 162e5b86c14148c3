/*
 * Builds a vertical list of ClickableSwitch rows from NotificationDetailModel items and reports
 * toggles through one callback. setSwitchData clears and rebuilds every row. Each row's click
 * action either opens a dialog that points to the system notification settings, or passes the row
 * index and the requested new state to onCheckedChangeListener. The push-notification row is tied
 * to the system notification permission: it is shown as off while the system blocks notifications,
 * and trying to turn it on in that state shows the dialog instead of calling the listener. The
 * listener is read at click time, so it can be set before or after setSwitchData.
 */
package com.galvito.notification.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import app.analytics.Analytics;
import app.display.AppUtils;
import app.ui.dialog.ListDialog;
import androidx.core.app.NotificationManagerCompat;
import app.notification.model.NotificationDetailModel;
import app.resources2.ColorIds;
import app.resources2.SizeIds;
import notificationres.ViewIds;
import app.util.ViewExtensionsKt;
import app.util.ViewExtensionsKt2;
import app.widget.ClickableSwitch;

import com.galvito.serviceapi.bean.notification.NotificationType;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * 开关列表视图控件：用于展示一组可开关的通知类型。
 * - 依据数据动态创建可点击的 ClickableSwitch；
 * - 未开启推送且目标开启时弹出引导对话框；
 * - 支持分割线样式与统一的外边距。
 */
public final class SwitchListView extends LinearLayout {

    public SwitchListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 设置为垂直线性布局，并在子项之间及末尾添加分割线
        setOrientation(LinearLayout.VERTICAL);
        // Dividers go between rows and after the last row, but not above the first.
        setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
        // 分割线使用资源中定义的 drawable
        setDividerDrawable(ViewExtensionsKt2.resolveDrawable(context, SizeIds.PADDING_SMALL));
    }

    // 切换状态变更回调（index, isChecked）
    public Function2<? super Integer, ? super Boolean, Unit> onCheckedChangeListener;

    /**
     * 显示开启推送的提示对话框。
     * - 提供取消与开启两个按钮，并上报各自的点击事件。
     */
    public final void showEnableDialog() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Two buttons in a grid layout: cancel only logs an event, while enable logs an event and
        // then opens the system notification settings for this app through AppUtils.
        Dialog dialog = new ListDialog.Builder(context)
                .setIconRes(SizeIds.PADDING_LARGE)
                .setTitleGravity(Gravity.CENTER)
                .setMessageGravity(Gravity.CENTER)
                .setLayoutType(ListDialog.Builder.LayoutType.GRID)
                .setTitleRes(ViewIds.TITLE)
                .setMessageRes(ViewIds.MESSAGE)
                .addItemRes(ViewIds.CANCEL, (di, i) -> {
                    Analytics.trackEvent$default(Analytics.instance, "notif_setting_click_closedialog", null, 2, null);
                })
                .addAccentItemRes(ViewIds.ENABLE, (di, i) -> {
                    Analytics.trackEvent$default(Analytics.instance, "notif_setting_click_enable", null, 2, null);
                    AppUtils appUtils = AppUtils.INSTANCE;
                    Context ctx = getContext();
                    Intrinsics.checkNotNullExpressionValue(ctx, "context");
                    appUtils.openNotificationSettings(ctx);
                })
                .build();
        dialog.show();
    }

    /**
     * 设置开关切换回调。
     */
    public final void setOnCheckedChangeListener(final Function2<? super Integer, ? super Boolean, Unit> onCheckedChangeListener) {
        Intrinsics.checkNotNullParameter(onCheckedChangeListener, "onCheckedChangeListener");
        // Only one listener is kept; a new call replaces the previous one.
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    /**
     * 设置开关列表数据，并动态创建对应的开关视图。
     */
    public final void setSwitchData(final List<NotificationDetailModel> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // 清理之前的子视图
        removeAllViews();

        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // 单个开关视图的高度（dp）转换为像素
        int height = ViewExtensionsKt.dpToPx(context, 60.0f);
        // Width -1 is MATCH_PARENT. This one params object is passed to every addView below, so
        // all rows share the 60 dp height and the 16 dp start and end margins.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, height);
        // 统一开关的水平外边距（dp）
        Context left = getContext();
        Intrinsics.checkNotNullExpressionValue(left, "context");
        params.setMarginStart(ViewExtensionsKt.dpToPx(left, 16.0f));
        Context right = getContext();
        Intrinsics.checkNotNullExpressionValue(right, "context");
        params.setMarginEnd(ViewExtensionsKt.dpToPx(right, 16.0f));

        // Manual index counter; the negative check only fires if the int wraps past
        // Integer.MAX_VALUE, throwing instead of reporting a negative index.
        int i = 0;
        for (Object item : data) {
            final int index = i;
            i++;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            final NotificationDetailModel model = (NotificationDetailModel) item;

            // 针对“推送通知”特殊处理：系统未允许通知时强制显示为关闭
            if (Intrinsics.areEqual(model.getNotificationTypeSignboard(), NotificationType.PUSHNOTIFICATIONS.name())) {
                if (!NotificationManagerCompat.from(getContext()).areNotificationsEnabled() && model.getSwitchStatus()) {
                    // This writes into the caller's model, so the caller's list also reads false
                    // afterwards, not just the displayed switch.
                    model.setSwitchStatus(false);
                }
            }

            Context itemContext = getContext();
            Intrinsics.checkNotNullExpressionValue(itemContext, "context");
            final ClickableSwitch switchView = new ClickableSwitch(itemContext, null, 2, null);
            switchView.setGravity(Gravity.CENTER_VERTICAL);
            // 字号（sp）
            switchView.setTextSize(16.0f);
            Context themeContext = switchView.getContext();
            Intrinsics.checkNotNullExpressionValue(themeContext, "context");
            switchView.setTextColor(ViewExtensionsKt2.resolveColor(themeContext, ColorIds.COLOR_ACCENT));
            switchView.setText(model.getNotificationTypeName());
            switchView.setChecked(model.getSwitchStatus());
            // The listener receives !isChecked(), the state the user is asking for, and the switch
            // is not toggled here; for example, a checked row at index 2 reports (2, false).
            switchView.setClickAction(new Function0<Boolean>() {
                @Override
                public final Boolean invoke() {
                    // The dialog path needs all three conditions: the push row, currently off (so
                    // the user is turning it on), and notifications blocked by the system. Turning
                    // the push row off, or any other row, goes to the listener.
                    if (Intrinsics.areEqual(model.getNotificationTypeSignboard(), NotificationType.PUSHNOTIFICATIONS.name())
                            && !switchView.isChecked()
                            && !NotificationManagerCompat.from(switchView.getContext()).areNotificationsEnabled()) {
                        SwitchListView.this.showEnableDialog();
                    } else {
                        Function2<? super Integer, ? super Boolean, Unit> listener = SwitchListView.this.onCheckedChangeListener;
                        if (listener != null) {
                            listener.invoke(index, !switchView.isChecked());
                        }
                    }
                    return false;
                }
            });
            // Rows are added in list order, so a row's position matches the index given to the
            // listener.
            addView(switchView, params);
        }
    }
}
