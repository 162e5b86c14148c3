/*
 * Lazy initializer for MainModuleRouter's main provider. It fetches the object registered at
 * "/main/provider" from Router and casts it, throwing ClassCastException on a type mismatch.
 */
package app.modules;

import com.galvito.router.provider.IMainModuleProvider;

import router.Router;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainProviderLoader extends Lambda<IMainModuleProvider> implements Function0<IMainModuleProvider> {
    public static final MainProviderLoader INSTANCE = new MainProviderLoader();

    public MainProviderLoader() {
        super(0);
    }

    @Override
    public final IMainModuleProvider invoke() {
        return (IMainModuleProvider) Router.INSTANCE.getProvider("/main/provider");
    }
}
