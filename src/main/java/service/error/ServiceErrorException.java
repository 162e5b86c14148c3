/*
 * Turns a ServiceError into an IOException whose message is the error's message, and keeps the
 * whole ServiceError readable through getRes.
 */
package service.error;

import com.galvito.serviceapi.bean.ServiceError;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ServiceErrorException extends IOException {
    @NotNull
    private final ServiceError res;

    public ServiceErrorException(@NotNull ServiceError res) {
        super(res.getErrorMsg());
        Intrinsics.checkNotNullParameter(res, "res");
        this.res = res;
    }

    @NotNull
    public final ServiceError getRes() {
        return this.res;
    }
}
