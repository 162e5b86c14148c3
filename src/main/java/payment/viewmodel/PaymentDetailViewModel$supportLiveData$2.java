/*
 * Zero-argument function whose invoke returns a new, unset MutableLiveData of OneShot String,
 * reached through the shared INSTANCE.
 */
package payment.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.display.OneShot;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Lazy initializer for the support live data.
public final class PaymentDetailViewModel$supportLiveData$2 extends Lambda<MutableLiveData<OneShot<String>>>
        implements Function0<MutableLiveData<OneShot<String>>> {
    public static final PaymentDetailViewModel$supportLiveData$2 INSTANCE = new PaymentDetailViewModel$supportLiveData$2();

    @Override
    public final MutableLiveData<OneShot<String>> invoke() {
        // Each call builds a distinct holder.
        return new MutableLiveData<>();
    }

    public PaymentDetailViewModel$supportLiveData$2() {
        super(0);
    }
}
