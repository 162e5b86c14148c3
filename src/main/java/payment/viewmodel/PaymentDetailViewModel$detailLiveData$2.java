/*
 * Zero-argument function object that makes a new, empty MutableLiveData for a VisitPaymentDetail
 * on each invoke, shared as the singleton INSTANCE.
 */
package payment.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.galvito.visit.model.VisitPaymentDetail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Lazy initializer for the payment detail live data.
public final class PaymentDetailViewModel$detailLiveData$2 extends Lambda<MutableLiveData<VisitPaymentDetail>>
        implements Function0<MutableLiveData<VisitPaymentDetail>> {
    public static final PaymentDetailViewModel$detailLiveData$2 INSTANCE = new PaymentDetailViewModel$detailLiveData$2();

    @Override
    public final MutableLiveData<VisitPaymentDetail> invoke() {
        return new MutableLiveData<>();
    }

    public PaymentDetailViewModel$detailLiveData$2() {
        // Arity 0 matches Function0.
        super(0);
    }
}
