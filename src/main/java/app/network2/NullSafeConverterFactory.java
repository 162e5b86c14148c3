/*
 * Wraps whichever response-body converter Retrofit would otherwise pick, so an empty body becomes
 * null instead of reaching it. For each requested type, responseBodyConverter finds that next
 * converter and returns a lambda that sends every body through convertOrNull.
 */
package app.network2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NullSafeConverterFactory extends Converter.Factory {
    // An empty response body yields null instead of being passed to the next converter.
    public static final Object convertOrNull(Converter delegate, ResponseBody body) throws IOException {
        Intrinsics.checkNotNullParameter(delegate, "$delegate");
        // OkHttp reports -1 when the length is unknown, so only an explicit zero short-circuits; a
        // body of unknown length still goes to the delegate.
        return body.contentLength() == 0L ? null : delegate.convert(body);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Passing this makes Retrofit search only the factories after this one, so the lookup
        // cannot return this factory again.
        Converter delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
        Intrinsics.checkNotNullExpressionValue(delegate, "retrofit.nextResponseBod\u2026(this, type, annotations)");
        return body -> convertOrNull(delegate, body);
    }
}
