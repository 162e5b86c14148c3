/*
 * Keeps the voucher module provider behind a Lazy, so Router is asked only on the first
 * getVoucherProvider call and reused afterwards.
 */
package app.modules;

import com.galvito.router.provider.IVoucherModuleProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class VoucherModuleRouter {
    public static final VoucherModuleRouter instance = new VoucherModuleRouter();
    public static final Lazy provider$delegate = LazyKt.lazy(VoucherProviderLoader.INSTANCE);

    public final IVoucherModuleProvider getVoucherProvider() {
        return (IVoucherModuleProvider) provider$delegate.getValue();
    }
}
