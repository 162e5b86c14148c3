/*
 * Keeps the tab module provider behind a Lazy, so Router is asked only on the first getTabProvider
 * call.
 */
package app.modules;

import com.galvito.router.provider.ITabModuleProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TabModuleRouter {
    public static final TabModuleRouter instance = new TabModuleRouter();
    public static final Lazy provider$delegate = LazyKt.lazy(TabProviderLoader.INSTANCE);

    public final ITabModuleProvider getTabProvider() {
        return (ITabModuleProvider) provider$delegate.getValue();
    }
}
