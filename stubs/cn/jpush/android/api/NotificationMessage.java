// Stand-in for JPush's NotificationMessage (cn.jiguang.sdk:jpush, not served here): a push's title, text and extras
// (the app's JSON payload).
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
