/*
 * Passes a permission request through PermissionActivity using state held in the static sInstance,
 * namely its callback and its permission list. The activity reports itself to the callback and
 * then asks hasAllPermissions; if that returns true it finishes at once. Otherwise it requests the
 * list with request code 1, and on the result it hands off to startPermissionFlow and finishes.
 * sInstance must be set before the activity starts, since every static accessor dereferences it.
 */
package com.galvito.upgrade;

import android.app.Activity;
import android.os.Bundle;

import java.util.List;

public final class PermissionUtils {
    /**
     * 回调接口
     */
    public interface PermissionCallback {
        void onReady(Activity activity);
    }

    public PermissionCallback callback;

    /**
     * 需要申请的权限
     */
    public List<String> permissions;

    /**
     * Shared instance read by the activity; getInstance returns null until something assigns it.
     */
    public static PermissionUtils sInstance;

    public static PermissionUtils getInstance() {
        return sInstance;
    }

    public final void startPermissionFlow(Activity activity) {
        throw null;
    }

    /**
     * 专门用于申请权限的页面
     */
    public static class PermissionActivity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            // The callback receives the activity before super.onCreate runs.
            if (getCallback(getInstance()) != null) {
                getCallback(getInstance()).onReady(this);
            }
            super.onCreate(savedInstanceState);
            if (checkPermissions(getInstance(), this)) {
                finish();
            } else {
                // A null list skips the request and leaves the activity open without finishing.
                if (getPermissions(getInstance()) != null) {
                    requestPermissions((String[]) getPermissions(getInstance()).toArray(new String[getPermissions(getInstance()).size()]), 1);
                }
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode,
                                               String[] permissions,
                                               int[] grantResults) {
            handlePermissionResult(getInstance(), this);
            finish();
        }
    }

    public final boolean hasAllPermissions(Activity activity) {
        throw null;
    }

    public static PermissionCallback getCallback(PermissionUtils utils) {
        return utils.callback;
    }

    public static boolean checkPermissions(PermissionUtils utils, Activity activity) {
        return utils.hasAllPermissions(activity);
    }

    public static List getPermissions(PermissionUtils utils) {
        return utils.permissions;
    }

    public static void handlePermissionResult(PermissionUtils utils, Activity activity) {
        utils.startPermissionFlow(activity);
    }
}
