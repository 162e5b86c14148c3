/*
 * Turns a Retrofit response into its body or an exception: successful responses return the body,
 * which may be null, and failed ones become a ServiceErrorFallbackException. A JSON error body is
 * parsed into a ServiceError, an absent or empty one becomes an UNKNOWN ServiceError, and
 * unparseable JSON becomes an IOException carrying the HTTP status message. Checked exceptions
 * reach callers undeclared through sneakyThrow.
 */
package app.network;

import android.text.TextUtils;

import com.galvito.serviceapi.bean.ErrorCode;
import com.galvito.serviceapi.bean.ServiceError;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Response;

import service.error.ServiceErrorFallbackException;

public final class ResponseExtensionsKt {
    public static final <T> T unwrapOrThrow(Response<T> response) {
        try {
            Intrinsics.checkNotNullParameter(response, "<this>");
            if (response.isSuccessful()) {
                return response.body();
            }
            try {
                ResponseBody errorBody = response.errorBody();
                // Reading the error body consumes it, so its text can be read only once.
                String string = errorBody != null ? errorBody.string() : null;
                if (string == null) {
                    string = "";
                }
                if (!TextUtils.isEmpty(string)) {
                    ServiceError serviceError = new Gson().fromJson(string, ServiceError.class);
                    Intrinsics.checkNotNullExpressionValue(serviceError, "serviceError");
                    throw new ServiceErrorFallbackException(serviceError);
                }
                ErrorCode errorCode = ErrorCode.UNKNOWN;
                ServiceError serviceError2 = new ServiceError(errorCode.name(), errorCode.name());
                throw new ServiceErrorFallbackException(serviceError2);
            } catch (JsonSyntaxException e) {
                // Only JSON parse failures land here; the IOException carries the HTTP reason
                // phrase, not the body text.
                throw new IOException(response.message());
            }
        } catch (Throwable throwable) {
            // Rethrows every failure unchanged and unwrapped, including an IOException from
            // reading the body.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // The cast is erased at run time, so the original throwable propagates as is; the return
        // type lets callers write throw sneakyThrow(...).
        throw (E) throwable;
    }
}
