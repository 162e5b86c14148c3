/*
 * Exposes three fixed string keys through getters: "loginIntentType", "originalLogin" and
 * "fullMobile". It also holds a Lazy that resolves the login provider through LoginProviderLoader
 * the first time its value is read.
 */
package app.modules;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LoginModuleRouter {
    public static final LoginModuleRouter instance = new LoginModuleRouter();
    public static final Lazy provider$delegate = LazyKt.lazy(LoginProviderLoader.INSTANCE);
    public static final String intentTypeKey = "loginIntentType";
    public static final String originalLoginKey = "originalLogin";
    public static final String fullMobileKey = "fullMobile";

    public final String getIntentTypeKey() {
        return intentTypeKey;
    }

    public final String getOriginalLoginKey() {
        return originalLoginKey;
    }

    public final String getFullMobileKey() {
        return fullMobileKey;
    }
}
