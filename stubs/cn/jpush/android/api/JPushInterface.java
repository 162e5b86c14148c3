// Stand-in for JPush's JPushInterface (cn.jiguang.sdk:jpush, not served here): binds the device to an alias (the
// account), so that pushes sent to the alias reach it. No push service can be had: the alias is kept here.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static String alias;

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }
}
