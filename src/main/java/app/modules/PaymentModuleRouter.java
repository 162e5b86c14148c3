/*
 * Keeps the payment module provider behind a Lazy that is resolved through Router on the first
 * getPaymentProvider call. It also defines the PaymentEntryPoint values that tell apart where a
 * payment starts.
 */
package app.modules;

import com.galvito.router.provider.IPaymentModuleProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PaymentModuleRouter {
    public static final PaymentModuleRouter instance = new PaymentModuleRouter();
    public static final Lazy paymentProvider$delegate = LazyKt.lazy(PaymentProviderLoader.INSTANCE);

    public final IPaymentModuleProvider getPaymentProvider() {
        return (IPaymentModuleProvider) paymentProvider$delegate.getValue();
    }

    public enum PaymentEntryPoint {
        BOOKING,
        CONFIRM_BOOKING,
        BOOKING_DETAIL,
        WALK_IN,
        PURCHASE_VOUCHER;

        PaymentEntryPoint() {
        }

        /**
         * Builds a new array on every call, in declaration order, so a caller may change its copy
         * without affecting later calls.
         */
        public static final PaymentEntryPoint[] allValues() {
            return new PaymentEntryPoint[]{BOOKING, CONFIRM_BOOKING, BOOKING_DETAIL, WALK_IN, PURCHASE_VOUCHER};
        }
    }
}
