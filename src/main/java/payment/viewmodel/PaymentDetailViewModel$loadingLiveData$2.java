/*
 * Zero-argument function whose invoke returns a new Boolean MutableLiveData with no value yet;
 * INSTANCE is the one shared object.
 */
package payment.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Lazy initializer for the loading live data.
public final class PaymentDetailViewModel$loadingLiveData$2 extends Lambda<MutableLiveData<Boolean>>
        implements Function0<MutableLiveData<Boolean>> {
    public static final PaymentDetailViewModel$loadingLiveData$2 INSTANCE = new PaymentDetailViewModel$loadingLiveData$2();

    @Override
    public final MutableLiveData<Boolean> invoke() {
        return new MutableLiveData<>();
    }

    public PaymentDetailViewModel$loadingLiveData$2() {
        super(0);
    }
}
