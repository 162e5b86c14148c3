/*
 * Holds one notification message: its read status, time, title, content, id, category, label
 * parameter, an optional push payload and a view-more flag. The first constructor rejects null
 * strings. The mask constructor lets callers leave out any argument and get its default, and the
 * no-argument constructor leaves out all of them. equals and hashCode cover all nine fields,
 * including the mutable status.
 */
package app.notification.model;

import com.galvito.serviceapi.bean.notification.PushNotificationBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MessageModel {
    /**
     * The only mutable field; changing it changes equals and hashCode, so it should not change
     * while the object is a key in a hash-based collection.
     */
    public boolean messageStatus;
    public final String time;
    public final String title;
    public final String content;
    public final String messageId;
    public final String category;
    public final String labelParam;
    public final PushNotificationBean pushNotificationBean;
    public final boolean isShowViewMore;

    /**
     * Each String argument is checked and throws at once if it is null; pushNotificationBean may
     * be null.
     */
    public MessageModel(boolean messageStatus, String time, String title, String content, String messageId, String category, String labelParam, PushNotificationBean pushNotificationBean, boolean isShowViewMore) {
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(labelParam, "labelParam");
        this.messageStatus = messageStatus;
        this.time = time;
        this.title = title;
        this.content = content;
        this.messageId = messageId;
        this.category = category;
        this.labelParam = labelParam;
        this.pushNotificationBean = pushNotificationBean;
        this.isShowViewMore = isShowViewMore;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public MessageModel(boolean messageStatus, String time, String title, String content, String messageId, String category, String labelParam, PushNotificationBean pushNotificationBean, boolean isShowViewMore, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 (2 | 4) turns time and title into "" and keeps the other arguments,
        // so a null passed for a masked string still gets through the null checks.
        this((mask & 1) != 0 ? false : messageStatus,
                (mask & 2) != 0 ? "" : time,
                (mask & 4) != 0 ? "" : title,
                (mask & 8) != 0 ? "" : content,
                (mask & 16) != 0 ? "" : messageId,
                (mask & 32) != 0 ? "" : category,
                (mask & 64) != 0 ? "" : labelParam,
                (mask & 128) != 0 ? null : pushNotificationBean,
                (mask & 256) != 0 ? false : isShowViewMore);
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getLabelParam() {
        return this.labelParam;
    }

    public final String getMessageId() {
        return this.messageId;
    }

    public final boolean getMessageStatus() {
        return this.messageStatus;
    }

    public final PushNotificationBean getPushNotificationBean() {
        return this.pushNotificationBean;
    }

    public final String getTime() {
        return this.time;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isShowViewMore() {
        return this.isShowViewMore;
    }

    public final void setMessageStatus(boolean messageStatus) {
        this.messageStatus = messageStatus;
    }

    public MessageModel() {
        // 511 sets all nine low bits, so every field takes its default: false, "" or null.
        this(false, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (PushNotificationBean) null, false, 511, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared in declaration order, and the first mismatch returns false; areEqual
        // treats two null beans as equal.
        if (this != other) {
            if (other instanceof MessageModel) {
                MessageModel model = (MessageModel) other;
                if (this.messageStatus == model.messageStatus) {
                    if (!Intrinsics.areEqual(this.time, model.time)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.title, model.title)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.content, model.content)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.messageId, model.messageId)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.category, model.category)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.labelParam, model.labelParam)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.pushNotificationBean, model.pushNotificationBean)) {
                        return false;
                    } else {
                        return this.isShowViewMore == model.isShowViewMore;
                    }
                } else {
                    return false;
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
        // Each field is folded in as result * 31 + hash, starting from 1 or 0 for the status. A
        // null bean adds 0.
        int result = this.messageStatus ? 1 : 0;
        result = result * 31 + this.time.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.content.hashCode();
        result = result * 31 + this.messageId.hashCode();
        result = result * 31 + this.category.hashCode();
        result = result * 31 + this.labelParam.hashCode();
        PushNotificationBean bean = this.pushNotificationBean;
        result = result * 31 + (bean == null ? 0 : bean.hashCode());
        // The last flag is folded in the same way, by multiplying before the add. A default
        // instance hashes to 0, because false and "" all contribute 0.
        result *= 31;
        return result + (this.isShowViewMore ? 1 : 0);
    }

    @Override
    public String toString() {
        return "MessageModel(messageStatus=" + this.messageStatus + ", time=" + this.time + ", title=" + this.title + ", content=" + this.content + ", messageId=" + this.messageId + ", category=" + this.category + ", labelParam=" + this.labelParam + ", pushNotificationBean=" + this.pushNotificationBean + ", isShowViewMore=" + this.isShowViewMore + ')';
    }
}
