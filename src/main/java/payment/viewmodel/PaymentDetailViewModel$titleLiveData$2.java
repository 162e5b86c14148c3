/*
 * Zero-argument function whose invoke builds a fresh, unset MutableLiveData of a String pair,
 * exposed through the single INSTANCE.
 */
package payment.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Lazy initializer for the title live data.
public final class PaymentDetailViewModel$titleLiveData$2 extends Lambda<MutableLiveData<Pair<String, String>>>
        implements Function0<MutableLiveData<Pair<String, String>>> {
    public static final PaymentDetailViewModel$titleLiveData$2 INSTANCE = new PaymentDetailViewModel$titleLiveData$2();

    @Override
    public final MutableLiveData<Pair<String, String>> invoke() {
        // No initial value is set.
        return new MutableLiveData<>();
    }

    public PaymentDetailViewModel$titleLiveData$2() {
        super(0);
    }
}
