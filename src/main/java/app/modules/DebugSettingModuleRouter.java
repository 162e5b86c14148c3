/*
 * Keeps the debug settings module provider behind a Lazy, so Router is asked only on the first
 * getDebugSettingProvider call and that result is reused afterwards.
 */
package app.modules;

import com.galvito.router.provider.IDebugSettingModuleProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DebugSettingModuleRouter {
    public static final DebugSettingModuleRouter instance = new DebugSettingModuleRouter();
    public static final Lazy provider$delegate = LazyKt.lazy(DebugSettingProviderLoader.INSTANCE);

    public final IDebugSettingModuleProvider getDebugSettingProvider() {
        return (IDebugSettingModuleProvider) provider$delegate.getValue();
    }
}
