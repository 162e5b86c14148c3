/*
 * Provides a property delegate that keeps one value per key in an encrypted SharedPreferences file
 * named "config". Companion.init must store a context before any instance first reads or writes.
 * Each instance then opens the file lazily on that first access, creating a master key and the
 * encrypted preferences. Long, String, Integer, Boolean and Float values use the matching typed
 * getters and putters; anything else is Java-serialized into a URL-encoded string. Checked
 * exceptions from serialization surface unwrapped through sneakyThrow.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class EncryptedPreference<T> implements ReadWriteProperty<Object, T> {

    /**
     * Shared by every instance and set through Companion.init or setAppContext; init stores the
     * application context rather than the one passed in.
     */
    public static Context sAppContext;

    public static final Companion Companion = new  Companion(null);
    public final String key;
    public final T defaultValue;
    /**
     * Each instance has its own lazy, so several delegates each build a master key and open the
     * same "config" file on their own first use.
     */
    public final Lazy<SharedPreferences> lazyPreferences;


    public EncryptedPreference(String name, T t) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.key = name;
        this.defaultValue = t;
        class PreferencesInitializer extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {

            PreferencesInitializer() {
                super(0);
            }

            @Override
            public final SharedPreferences invoke() {
                try {
                    // Fails with IllegalStateException before any key work when no context was
                    // set; getAppContext alone would throw UninitializedPropertyAccessException
                    // instead.
                    EncryptedPreference.this.checkInitialized();
                    MasterKey masterKey = new MasterKey.Builder(Companion.getAppContext()).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
                    Intrinsics.checkNotNullExpressionValue(masterKey, "Builder(sAppContext)\n   \u2026GCM)\n            .build()");
                    // Keys are encrypted with AES-SIV, which is deterministic, so a given key name
                    // always maps to the same stored entry; values use AES-GCM.
                    SharedPreferences preferences = EncryptedSharedPreferences.create(Companion.getAppContext(), "config", masterKey, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                    Intrinsics.checkNotNullExpressionValue(preferences, "create(\n            sApp…heme.AES256_GCM\n        )");
                    return preferences;
                } catch (Throwable thrown) {
                    // Written as a throw so the compiler treats the branch as ending; sneakyThrow
                    // itself never returns.
                    throw sneakyThrow(thrown);
                }
            }
        }
        // Kotlin's lazy is synchronized by default, and an initializer that throws leaves it
        // unset, so the next access retries.
        this.lazyPreferences = LazyKt.lazy(new PreferencesInitializer());
    }


    public static final class Companion {
        public Companion() {
        }

        public final boolean isInitialized() {
            return EncryptedPreference.sAppContext != null;
        }

        public final void init(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
            setAppContext(applicationContext);
        }

        public final void setAppContext(Context context) {
            Intrinsics.checkNotNullParameter(context, "<set-?>");
            EncryptedPreference.sAppContext = context;
        }

        public final Context getAppContext() {
            Context context = EncryptedPreference.sAppContext;
            if (context != null) {
                return context;
            }
            Intrinsics.throwUninitializedPropertyAccessException("sAppContext");
            return null;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final SharedPreferences getPreferences() {
        return (SharedPreferences) this.lazyPreferences.getValue();
    }

    /**
     * Dispatches on the runtime type of the default t, so the default's type must match what was
     * written under the key. Any other default, null included, takes the last branch. There, t is
     * serialized as the fallback string and the string found is deserialized, so a missing key
     * yields a new object with the same content as t.
     */
    public final T readPreference(String str, T t) {
        try {
            SharedPreferences preferences = getPreferences();
            return t instanceof Long ? (T) Long.valueOf(preferences.getLong(str, ((Number) t).longValue())) : t instanceof String ? (T) String.valueOf(preferences.getString(str, (String) t)) : t instanceof Integer ? (T) Integer.valueOf(preferences.getInt(str, ((Number) t).intValue())) : t instanceof Boolean ? (T) Boolean.valueOf(preferences.getBoolean(str, ((Boolean) t).booleanValue())) : t instanceof Float ? (T) Float.valueOf(preferences.getFloat(str, ((Number) t).floatValue())) : (T) deserialize(String.valueOf(preferences.getString(str, serialize(t))));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressLint("CommitPrefEdits")
    public final void writePreference(String str, T t) {
        try {
            SharedPreferences.Editor editorPutString;
            // Dispatches on the type of the new value, mirroring readPreference; a null value is
            // serialized. apply() writes asynchronously and returns at once.
            SharedPreferences.Editor editorEdit = getPreferences().edit();
            if (t instanceof Long) {
                editorPutString = editorEdit.putLong(str, ((Number) t).longValue());
            } else if (t instanceof String) {
                editorPutString = editorEdit.putString(str, (String) t);
            } else if (t instanceof Integer) {
                editorPutString = editorEdit.putInt(str, ((Number) t).intValue());
            } else if (t instanceof Boolean) {
                editorPutString = editorEdit.putBoolean(str, ((Boolean) t).booleanValue());
            } else if (t instanceof Float) {
                editorPutString = editorEdit.putFloat(str, ((Number) t).floatValue());
            } else {
                editorPutString = editorEdit.putString(str, serialize(t));
            }
            editorPutString.apply();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final <A> A deserialize(String str) throws IOException, ClassNotFoundException {
        // Reverses serialize: URL-decoding gives the ISO-8859-1 string, whose chars map one-to-one
        // back to bytes, e.g. "%C3%A9" decodes to é and then to byte 0xE9.
        String strDecode = URLDecoder.decode(str, "UTF-8");
        Intrinsics.checkNotNullExpressionValue(strDecode, "redStr");
        Charset charsetForName = Charset.forName("ISO-8859-1");
        Intrinsics.checkNotNullExpressionValue(charsetForName, "forName(charsetName)");
        byte[] bytes = strDecode.getBytes(charsetForName);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
        A a = (A) objectInputStream.readObject();
        objectInputStream.close();
        byteArrayInputStream.close();
        return a;
    }

    public final <A> String serialize(A a) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        objectOutputStream.writeObject(a);
        // ISO-8859-1 maps each byte 0–255 to a single char, so no byte is lost; URL-encoding then
        // escapes non-ASCII chars, e.g. byte 0xE9 becomes é and then "%C3%A9".
        String strEncode = URLEncoder.encode(byteArrayOutputStream.toString("ISO-8859-1"), "UTF-8");
        objectOutputStream.close();
        byteArrayOutputStream.close();
        Intrinsics.checkNotNullExpressionValue(strEncode, "serStr");
        return strEncode;
    }

    @Override
    public T getValue(Object obj, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return readPreference(this.key, this.defaultValue);
    }

    @Override
    public void setValue(Object obj, KProperty<?> property, T t) {
        Intrinsics.checkNotNullParameter(property, "property");
        writePreference(this.key, t);
    }

    public final void checkInitialized() {
        if (!Companion.isInitialized()) {
            throw new IllegalStateException("Error: Preference is not initialized!");
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
