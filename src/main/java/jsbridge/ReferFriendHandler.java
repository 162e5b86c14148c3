/*
 * Bridge handler that answers a refer-friend request with the stored country code. handle compares
 * the request type with the REFER_FRIEND constant name and reads the code through an
 * EncryptedPreference delegate. It then sends a JsReferFriendParams back through sendResult. A
 * request of any other type, or with no type, gets no reply.
 */
package jsbridge;

import android.content.Context;

import com.galvito.h5mini.model.JsGetParams;
import com.galvito.h5mini.model.JsParamsType;
import com.galvito.h5mini.model.JsReferFriendParams;

import app.util.EncryptedPreference;
import bridge.JsBridgeHandler;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import app.theme.ThemeResources;

public final class ReferFriendHandler extends BaseJsHandler<JsGetParams> {
    public final Context context;

    public ReferFriendHandler(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void handle(JsBridgeHandler handler, String callbackId, JsGetParams data) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(data, "data");

        String type = data.getType();
        // The match is exact and case-sensitive against the enum constant's name.
        if (type != null && Intrinsics.areEqual(type, JsParamsType.REFER_FRIEND.name())) {
            // A new preference object is built for each request, keyed by "default_country", with
            // a theme string resource as its second argument.
            EncryptedPreference countryCodePreference = new EncryptedPreference("default_country", this.context.getString(ThemeResources.THEME_ID));
            this.sendResult(handler, callbackId, new JsReferFriendParams(this.getCountryCode(countryCodePreference)));
        }

    }

    /**
     * Reads the delegate with a null receiver and the property descriptor built in the static
     * initializer.
     */
    public static final String getCountryCode(EncryptedPreference<String> $this$countryCode$delegate) {
        return (String) $this$countryCode$delegate.getValue((Object)null, $$delegatedProperties[0]);
    }

    static {
        // Holds one descriptor per delegated property and is filled once, when the class loads.
        KProperty[] props = new KProperty[1];
        // reference to the local delegated property countryCode
        props[0] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(ReferFriendHandler.class, "countryCode", "<v#0>", 0));
        $$delegatedProperties = props;
    }

    public static final KProperty[] $$delegatedProperties;
}
