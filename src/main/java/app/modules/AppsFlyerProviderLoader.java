/*
 * Lazy initializer that looks up the provider registered at "/main/appsflyer" in Router and casts
 * it. MainModuleRouter uses it. super(0) records an arity of zero, and the cast throws
 * ClassCastException if the registered object has another type.
 */
package app.modules;

import com.galvito.router.provider.IAppsFlyerModuleProvider;

import router.Router;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppsFlyerProviderLoader extends Lambda<IAppsFlyerModuleProvider> implements Function0<IAppsFlyerModuleProvider> {
    public static final AppsFlyerProviderLoader INSTANCE = new AppsFlyerProviderLoader();

    public AppsFlyerProviderLoader() {
        super(0);
    }

    @Override
    public final IAppsFlyerModuleProvider invoke() {
        return (IAppsFlyerModuleProvider) Router.INSTANCE.getProvider("/main/appsflyer");
    }
}
