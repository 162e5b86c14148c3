/*
 * Lazy initializer for VisitModuleRouter. It fetches the object registered at "/visit/provider"
 * from Router and casts it, throwing ClassCastException on a type mismatch.
 */
package app.modules;

import com.galvito.router.provider.IVisitModuleProvider;

import router.Router;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VisitProviderLoader extends Lambda<IVisitModuleProvider> implements Function0<IVisitModuleProvider> {
    public static final VisitProviderLoader INSTANCE = new VisitProviderLoader();

    public VisitProviderLoader() {
        super(0);
    }

    @Override
    public final IVisitModuleProvider invoke() {
        return (IVisitModuleProvider) Router.INSTANCE.getProvider("/visit/provider");
    }
}
