/*
 * Walks the missing permissions one by one and decides, for each, whether a rationale hook must
 * run first. Each step makes a new chain that shares the same iterator, fragment, hook and result,
 * and passes it to the hook. A hook that takes over can then resume with requestNext or end with
 * complete. The chain ends with complete(true) once the iterator is empty, and that result goes to
 * the RequestCallback.
 */
package permission;

import android.annotation.TargetApi;

import com.galvito.appkit.utils.permission.PermissionFragment;

import kotlin.Unit;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

@TargetApi(23)
public final class RationaleChain {
    public final Iterator<String> remaining;
    public final PermissionFragment fragment;
    public final Function2<String, RationaleChain, Boolean> permissionCheck;
    public final Function1<Boolean, Unit> result;

    public RationaleChain(Iterator<String> iterator, PermissionFragment fragment, Function2<? super String, ? super RationaleChain, Boolean> function2, Function1<? super Boolean, Unit> result) {
        Intrinsics.checkNotNullParameter(iterator, "denies");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(result, "result");

        this.remaining = iterator;
        this.fragment = fragment;
        this.permissionCheck = (Function2<String, RationaleChain, Boolean>) function2;
        this.result = (Function1<Boolean, Unit>) result;
    }

    public final void complete(boolean z) {
        // A false passed here, for example by a hook that the user declined, stops the whole
        // request with a false result.
        this.result.invoke(z);
    }

    public final void requestNext() {
        // The end of the list is success: the permissions still go to the fragment, and the chain
        // only decided whether to continue.
        if (!this.remaining.hasNext()) {
            complete(true);
            return;
        }

        String next = this.remaining.next();
        // Sharing the iterator means a hook calling requestNext on this copy resumes exactly after
        // the current permission.
        RationaleChain rationaleChain = new RationaleChain(this.remaining, this.fragment, this.permissionCheck, this.result);

        // 检测是否有弹窗提示
        if (!this.fragment.shouldShowRequestPermissionRationale(next)) {
            rationaleChain.requestNext();
            return;
        }

        Function2<String, RationaleChain, Boolean> function2 = this.permissionCheck;
        // With no hook set, or with one that returns false, the chain moves straight on to the
        // next permission.
        if (function2 != null) {
            Boolean invoke = function2.invoke(next, rationaleChain);
            // A handler that returns true continues the chain itself
            if (invoke.booleanValue()) {
                return;
            }
        }

        // Recursion runs once per permission, so the stack grows with the length of the list.
        rationaleChain.requestNext();
    }
}
