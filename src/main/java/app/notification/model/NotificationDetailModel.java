/*
 * Holds one notification setting: a setting id, a type name, parameter and signboard, and an
 * on/off switch that can be changed after construction. The full constructor rejects null strings.
 * The mask constructor swaps in "" or false for each argument whose bit is set, and the
 * no-argument constructor sets all five bits. equals and hashCode compare all five fields, so
 * toggling the switch changes both.
 */
package app.notification.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationDetailModel {
    public final String settingId;
    public final String notificationTypeName;
    public final String notificationTypeParam;
    public final String notificationTypeSignboard;
    public boolean switchStatus;

    /**
     * Each String argument must be non-null; Intrinsics throws before any field is assigned.
     */
    public NotificationDetailModel(String settingId, String notificationTypeName, String notificationTypeParam, String notificationTypeSignboard, boolean switchStatus) {
        Intrinsics.checkNotNullParameter(settingId, "settingId");
        Intrinsics.checkNotNullParameter(notificationTypeName, "notificationTypeName");
        Intrinsics.checkNotNullParameter(notificationTypeParam, "notificationTypeParam");
        Intrinsics.checkNotNullParameter(notificationTypeSignboard, "notificationTypeSignboard");
        this.settingId = settingId;
        this.notificationTypeName = notificationTypeName;
        this.notificationTypeParam = notificationTypeParam;
        this.notificationTypeSignboard = notificationTypeSignboard;
        this.switchStatus = switchStatus;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public NotificationDetailModel(String settingId, String notificationTypeName, String notificationTypeParam, String notificationTypeSignboard, boolean switchStatus, int mask, DefaultConstructorMarker marker) {
        // For example, mask 16 forces switchStatus to false and keeps the four strings as passed.
        this((mask & 1) != 0 ? "" : settingId,
                (mask & 2) != 0 ? "" : notificationTypeName,
                (mask & 4) != 0 ? "" : notificationTypeParam,
                (mask & 8) != 0 ? "" : notificationTypeSignboard,
                (mask & 16) != 0 ? false : switchStatus);
    }

    public final String getNotificationTypeName() {
        return this.notificationTypeName;
    }

    public final String getNotificationTypeParam() {
        return this.notificationTypeParam;
    }

    public final String getNotificationTypeSignboard() {
        return this.notificationTypeSignboard;
    }

    public final String getSettingId() {
        return this.settingId;
    }

    public final boolean getSwitchStatus() {
        return this.switchStatus;
    }

    public final void setSwitchStatus(boolean switchStatus) {
        this.switchStatus = switchStatus;
    }

    public NotificationDetailModel() {
        // 31 sets all five low bits, giving four empty strings and the switch off.
        this((String) null, (String) null, (String) null, (String) null, false, 31, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object other) {
        // Compares the four strings in order and then the switch; the first difference returns
        // false.
        if (this != other) {
            if (other instanceof NotificationDetailModel) {
                NotificationDetailModel model = (NotificationDetailModel) other;
                if (!Intrinsics.areEqual(this.settingId, model.settingId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.notificationTypeName, model.notificationTypeName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.notificationTypeParam, model.notificationTypeParam)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.notificationTypeSignboard, model.notificationTypeSignboard)) {
                    return false;
                } else {
                    return this.switchStatus == model.switchStatus;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds each string's hash with a factor of 31. For example, settingId "a" (97) and three
        // empty strings give 97 * 31^3 = 2,889,727; then 2,889,727 * 31 + 1 = 89,581,538 with the
        // switch on.
        int result = this.settingId.hashCode();
        result = ((result * 31 + this.notificationTypeName.hashCode()) * 31 + this.notificationTypeParam.hashCode()) * 31 + this.notificationTypeSignboard.hashCode();
        // The switch adds 1 when on, so flipping it changes the hash of a stored instance.
        result = result * 31 + (this.switchStatus ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NotificationDetailModel(settingId=" + this.settingId + ", notificationTypeName=" + this.notificationTypeName + ", notificationTypeParam=" + this.notificationTypeParam + ", notificationTypeSignboard=" + this.notificationTypeSignboard + ", switchStatus=" + this.switchStatus + ')';
    }
}
