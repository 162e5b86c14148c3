/*
 * Receives the RationaleChain's final Boolean and acts on it for one PermissionRequest. On true it
 * has the fragment request every permission that was missing, and passes along the request's
 * result callback and rationale handler. On false it sends false straight to the result callback.
 * It implements the generic one-argument function so that RationaleChain can hold it as its
 * result.
 */
package permission;

import com.galvito.appkit.utils.permission.PermissionFragment;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RequestCallback extends Lambda implements Function1 {
    public final PermissionFragment $fragment;
    /**
     * The same list the chain iterated over; the iteration does not shorten it, so it still holds
     * every missing permission.
     */
    public final List<String> $denies;
    public final PermissionRequest this$0;

    public RequestCallback(PermissionFragment $fragment, List<String> $denies, PermissionRequest $receiver) {
        super(1);
        this.$fragment = $fragment;
        this.$denies = $denies;
        this.this$0 = $receiver;
    }

    public final void invoke(boolean succeed) {
        if (succeed) {
            // From here the fragment produces the final result, so this object reports nothing
            // further on this path.
            this.$fragment.requestPermissionsWith(this.$denies,
                    PermissionRequest.getResultCallback(this.this$0),
                    PermissionRequest.getRationaleHandler(this.this$0),
                    this.this$0);
            return;
        }

        Function1<? super Boolean, Unit> resultCallback = PermissionRequest.getResultCallback(this.this$0);
        if (resultCallback != null) {
            resultCallback.invoke(false);
        }
    }

    @Override
    public Object invoke(Object value) {
        invoke(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }
}
