/*
 * Holds two independent Lazy fields, one for the main module provider and one for the AppsFlyer
 * provider. Each is looked up in Router only when its own getter is first called, and reading one
 * never resolves the other.
 */
package app.modules;

import com.galvito.router.provider.IAppsFlyerModuleProvider;
import com.galvito.router.provider.IMainModuleProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MainModuleRouter {
    public static final MainModuleRouter instance = new MainModuleRouter();
    public static final Lazy mainProvider$delegate = LazyKt.lazy(MainProviderLoader.INSTANCE);
    public static final Lazy appsFlyerProvider$delegate = LazyKt.lazy(AppsFlyerProviderLoader.INSTANCE);

    public final IMainModuleProvider getMainProvider() {
        return (IMainModuleProvider) mainProvider$delegate.getValue();
    }

    public final IAppsFlyerModuleProvider getAppsFlyerProvider() {
        return (IAppsFlyerModuleProvider) appsFlyerProvider$delegate.getValue();
    }
}
