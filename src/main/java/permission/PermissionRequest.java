/*
 * Asks the user for a set of Android runtime permissions and reports one Boolean result. request
 * moves the work onto the main thread, and requestPermissions collects the permissions not yet
 * granted. A RationaleChain then walks that list and offers each permission that needs a rationale
 * to permissionCheck. When the chain finishes, RequestCallback has the PermissionFragment request
 * the whole list, or reports false. Below API 23, and when nothing is missing, the result is true
 * straight away. A finishing or destroyed activity, or any exception, gives false.
 */
package permission;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.galvito.appkit.utils.permission.PermissionFragment;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionRequest {
    public static final Companion Companion = new Companion(null);
    /**
     * Shared by every request so that calls made off the main thread can be sent to the main
     * looper.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final String[] permissions;
    public RationaleHandler rationaleHandler;
    /**
     * Consulted per permission by RationaleChain when it is non-null; returning true means the
     * callee will continue or end the chain itself.
     */
    public Function2<? super String, ? super RationaleChain, Boolean> permissionCheck;
    /**
     * Receives true or false at most once per path through request; every branch checks it for
     * null, so a request without a callback is allowed.
     */
    public Function1<? super Boolean, Unit> resultCallback;

    public static final RationaleHandler getRationaleHandler(PermissionRequest permissionRequest) {
        return permissionRequest.rationaleHandler;
    }

    public static final Function1<? super Boolean, Unit> getResultCallback(PermissionRequest permissionRequest) {
        return permissionRequest.resultCallback;
    }

    public /* synthetic */ PermissionRequest(String[] permissionArray, DefaultConstructorMarker defaultConstructorMarker) {
        this(permissionArray);
    }

    public PermissionRequest(String[] permissions) {
        this.permissions = permissions;
    }

    public static final class Companion {
        // 构造方法
        public Companion() {
            // empty
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final PermissionRequest newInstance(String... permissions) {
            Intrinsics.checkNotNullParameter(permissions, "permissions");
            return new PermissionRequest(permissions, null);
        }

        // Granted, or revoked by policy and so not requestable
        public final boolean isGranted(String permission, FragmentActivity activity) {
            Intrinsics.checkNotNullParameter(permission, "permission");
            Intrinsics.checkNotNullParameter(activity, "activity");
            // The value 0 is PackageManager.PERMISSION_GRANTED; below API 23 runtime permissions
            // do not exist, so every permission counts as granted.
            return Build.VERSION.SDK_INT < 23 || activity.checkSelfPermission(permission) == 0 || activity.getPackageManager().isPermissionRevokedByPolicy(permission, activity.getPackageName());
        }
    }

    public static PermissionRequest forPermissions(String... permissions) {
        return Companion.newInstance(permissions);
    }

    public final PermissionRequest setRationaleHandler(RationaleHandler o) {
        this.rationaleHandler = o;
        return this;
    }

    // 设置回调
    public final PermissionRequest setResultCallback(Function1<? super Boolean, Unit> function1) {
        this.resultCallback = function1;
        return this;
    }

    public final void request(FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");

        // Runtime permissions start at API 23, so older devices report success without touching
        // the fragment.
        if (Build.VERSION.SDK_INT < 23) {
            Function1<? super Boolean, Unit> function1 = this.resultCallback;
            if (function1 != null) {
                function1.invoke(true);
            }
            return;
        }

        // Already on the main thread, so the request runs synchronously before this method
        // returns.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            requestPermissions(this.permissions, fragmentActivity);
            return;
        }

        // From any other thread the work is posted, so this method returns before the result
        // callback fires.
        mainHandler.post(() -> runRequest(PermissionRequest.this, fragmentActivity));
    }

    @TargetApi(23)
    public final void requestPermissions(String[] strArr, FragmentActivity fragmentActivity) {
        try {
            // Fragments cannot be attached to a dying activity, so the request fails with false
            // instead.
            if (fragmentActivity.isFinishing() || fragmentActivity.isDestroyed()) {
                Function1<? super Boolean, Unit> function1 = this.resultCallback;
                if (function1 != null) {
                    function1.invoke(false);
                }
            } else {
                PermissionFragment permissionFragment = PermissionFragment.companion.getInstance(fragmentActivity);
                List<String> allNeedRequestList = new ArrayList();
                for (String permission : strArr) {
                    if (!Companion.isGranted(permission, fragmentActivity)) {
                        // Removing before adding keeps a single entry per permission, so for
                        // CAMERA, CAMERA, MIC the list ends as CAMERA, MIC.
                        allNeedRequestList.remove(permission);
                        allNeedRequestList.add(permission);
                    }
                }

                // Every permission is already granted or revoked by policy, so no dialog is shown
                // and the result is true.
                if (allNeedRequestList.isEmpty()) {
                    Function1<? super Boolean, Unit> function12 = this.resultCallback;
                    if (function12 != null) {
                        function12.invoke(true);
                    }
                    return;
                }

                Iterator<String> iterator = allNeedRequestList.iterator();
                Function2<? super String, ? super RationaleChain, Boolean> function2 = this.permissionCheck;
                // The chain consumes the iterator while the callback keeps the full list, so the
                // later request still covers every missing permission, not only those that had a
                // rationale.
                RationaleChain rationaleChain = new RationaleChain(iterator, permissionFragment, function2, new RequestCallback(permissionFragment, allNeedRequestList, this));
                rationaleChain.requestNext();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Function1<? super Boolean, Unit> function14 = this.resultCallback;
            if (function14 != null) {
                function14.invoke(false);
            }
        }
    }

    /**
     * Body of the runnable posted from request; it reads the stored permissions when it runs on
     * the main thread.
     */
    public static final void runRequest(PermissionRequest permissionRequest, FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(permissionRequest, "this$0");
        Intrinsics.checkNotNullParameter(fragmentActivity, "$activity");
        permissionRequest.requestPermissions(permissionRequest.permissions, fragmentActivity);
    }
}
