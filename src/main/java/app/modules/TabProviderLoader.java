/*
 * Lazy initializer for TabModuleRouter. It fetches the object registered at "/tab/provider" from
 * Router and casts it, throwing ClassCastException on a mismatch.
 */
package app.modules;

import com.galvito.router.provider.ITabModuleProvider;

import router.Router;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TabProviderLoader extends Lambda<ITabModuleProvider> implements Function0<ITabModuleProvider> {
    public static final TabProviderLoader INSTANCE = new TabProviderLoader();

    public TabProviderLoader() {
        super(0);
    }

    @Override
    public final ITabModuleProvider invoke() {
        return (ITabModuleProvider) Router.INSTANCE.getProvider("/tab/provider");
    }
}
