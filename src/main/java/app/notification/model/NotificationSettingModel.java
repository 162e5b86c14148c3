/*
 * Groups a category's name, parameter and description with its list of NotificationDetailModel
 * entries. The list reference is stored as given, so changes made through the caller's list show
 * up here. equals and hashCode include the list, and so depend on each detail's equals and
 * hashCode, which includes the mutable switch.
 */
package app.notification.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationSettingModel {
    public final String category;
    public final String categoryParam;
    public final String subDesc;
    public final List<NotificationDetailModel> notificationDetail;

    /**
     * All four arguments must be non-null, including the list.
     */
    public NotificationSettingModel(String category, String categoryParam, String subDesc, List<NotificationDetailModel> notificationDetail) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(categoryParam, "categoryParam");
        Intrinsics.checkNotNullParameter(subDesc, "subDesc");
        Intrinsics.checkNotNullParameter(notificationDetail, "notificationDetail");
        this.category = category;
        this.categoryParam = categoryParam;
        this.subDesc = subDesc;
        this.notificationDetail = notificationDetail;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public NotificationSettingModel(String category, String categoryParam, String subDesc, List notificationDetail, int mask, DefaultConstructorMarker marker) {
        // A masked list argument is replaced by a new empty ArrayList, so default instances never
        // share one list.
        this((mask & 1) != 0 ? "" : category,
                (mask & 2) != 0 ? "" : categoryParam,
                (mask & 4) != 0 ? "" : subDesc,
                (mask & 8) != 0 ? (List) (new ArrayList()) : notificationDetail);
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getCategoryParam() {
        return this.categoryParam;
    }

    public final List<NotificationDetailModel> getNotificationDetail() {
        return this.notificationDetail;
    }

    public final String getSubDesc() {
        return this.subDesc;
    }

    public NotificationSettingModel() {
        // 15 sets all four low bits, giving three empty strings and a fresh empty list.
        this((String) null, (String) null, (String) null, (List) null, 15, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof NotificationSettingModel) {
            NotificationSettingModel model = (NotificationSettingModel) other;
            if (!Intrinsics.areEqual(this.category, model.category)) {
                return false;
            } else if (!Intrinsics.areEqual(this.categoryParam, model.categoryParam)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subDesc, model.subDesc)) {
                return false;
            } else {
                // List equality is element by element and depends on order, using
                // NotificationDetailModel.equals.
                return Intrinsics.areEqual(this.notificationDetail, model.notificationDetail);
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = this.category.hashCode();
        // The list's hash changes whenever its contents change or a detail's switchStatus is
        // toggled, so a stored instance's hash can shift.
        result = ((result * 31 + this.categoryParam.hashCode()) * 31 + this.subDesc.hashCode()) * 31 + this.notificationDetail.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "NotificationSettingModel(category=" + this.category + ", categoryParam=" + this.categoryParam + ", subDesc=" + this.subDesc + ", notificationDetail=" + this.notificationDetail + ')';
    }
}
