/*
 * Lazy initializer for PaymentModuleRouter. It fetches the object Router has registered at
 * "/payment/provider" and casts it, throwing ClassCastException if the type does not match.
 */
package app.modules;

import com.galvito.router.provider.IPaymentModuleProvider;

import router.Router;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaymentProviderLoader extends Lambda<IPaymentModuleProvider> implements Function0<IPaymentModuleProvider> {
    public static final PaymentProviderLoader INSTANCE = new PaymentProviderLoader();

    public PaymentProviderLoader() {
        super(0);
    }

    @Override
    public final IPaymentModuleProvider invoke() {
        return (IPaymentModuleProvider) Router.INSTANCE.getProvider("/payment/provider");
    }
}
