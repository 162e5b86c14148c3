/*
 * Lazy initializer behind LoginModuleRouter's Lazy. It fetches the object registered at
 * "/login/provider" from Router and casts it, throwing ClassCastException on a type mismatch.
 */
package app.modules;

import com.galvito.router.provider.ILoginModuleProvider;

import router.Router;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginProviderLoader extends Lambda<ILoginModuleProvider> implements Function0<ILoginModuleProvider> {
    public static final LoginProviderLoader INSTANCE = new LoginProviderLoader();

    public LoginProviderLoader() {
        super(0);
    }

    @Override
    public final ILoginModuleProvider invoke() {
        return (ILoginModuleProvider) Router.INSTANCE.getProvider("/login/provider");
    }
}
