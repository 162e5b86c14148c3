/*
 * Lazy initializer for DebugSettingModuleRouter. It fetches the object Router has registered at
 * "/debug/service" and casts it, throwing ClassCastException if it has another type. super(0)
 * marks the function as taking no arguments.
 */
package app.modules;

import com.galvito.router.provider.IDebugSettingModuleProvider;

import router.Router;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DebugSettingProviderLoader extends Lambda<IDebugSettingModuleProvider> implements Function0<IDebugSettingModuleProvider> {
    public static final DebugSettingProviderLoader INSTANCE = new DebugSettingProviderLoader();

    public DebugSettingProviderLoader() {
        super(0);
    }

    @Override
    public final IDebugSettingModuleProvider invoke() {
        return (IDebugSettingModuleProvider) Router.INSTANCE.getProvider("/debug/service");
    }
}
