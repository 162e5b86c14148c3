/*
 * Lazy initializer for VoucherModuleRouter. It fetches whatever Router has registered at
 * "/voucher/provider" and casts it, throwing ClassCastException if the type does not match.
 */
package app.modules;

import com.galvito.router.provider.IVoucherModuleProvider;

import router.Router;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VoucherProviderLoader extends Lambda<IVoucherModuleProvider> implements Function0<IVoucherModuleProvider> {
    public static final VoucherProviderLoader INSTANCE = new VoucherProviderLoader();

    public VoucherProviderLoader() {
        super(0);
    }

    @Override
    public final IVoucherModuleProvider invoke() {
        return (IVoucherModuleProvider) Router.INSTANCE.getProvider("/voucher/provider");
    }
}
