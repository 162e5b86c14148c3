/*
 * Keeps the visit module provider behind a Lazy, so Router is asked only on the first
 * getVisitProvider call, then reused.
 */
package app.modules;

import com.galvito.router.provider.IVisitModuleProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class VisitModuleRouter {
    public static final VisitModuleRouter instance = new VisitModuleRouter();
    public static final Lazy provider$delegate = LazyKt.lazy(VisitProviderLoader.INSTANCE);

    public final IVisitModuleProvider getVisitProvider() {
        return (IVisitModuleProvider) provider$delegate.getValue();
    }
}
