package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvito.appkit.component.voucher.SelectVoucherView;
import com.galvito.widget.layout.TimeMeterLayout;
import com.google.android.material.button.MaterialButton;

import java.util.Objects;

public final class TimeMeterBinding implements ViewBinding {
    public final View rootView;
    public final TimeMeterLayout meterView;
    public final SelectVoucherView voucherView;
    public final AppCompatTextView methodNameView;
    public final AppCompatTextView visitSelectPaymentMethodText;
    public final AppCompatImageView infoButton;
    public final MaterialButton payButton;

    public TimeMeterBinding(@NonNull View rootView, @NonNull TimeMeterLayout meterView,
            @NonNull SelectVoucherView voucherView, @NonNull AppCompatTextView methodNameView,
            @NonNull AppCompatTextView visitSelectPaymentMethodText, @NonNull AppCompatImageView infoButton,
            @NonNull MaterialButton payButton) {
        this.rootView = rootView;
        this.meterView = meterView;
        this.voucherView = voucherView;
        this.methodNameView = methodNameView;
        this.visitSelectPaymentMethodText = visitSelectPaymentMethodText;
        this.infoButton = infoButton;
        this.payButton = payButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    public static TimeMeterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.visit_time_meter_layout, parent);
        return bind(parent);
    }

    public static @NonNull TimeMeterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.meterView;
            TimeMeterLayout meterView = (TimeMeterLayout) ViewBindings.findChildViewById(rootView, id);
            if (meterView == null) break missingId;
            id = R.id.voucherView;
            SelectVoucherView voucherView = (SelectVoucherView) ViewBindings.findChildViewById(rootView, id);
            if (voucherView == null) break missingId;
            id = R.id.methodNameView;
            AppCompatTextView methodNameView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (methodNameView == null) break missingId;
            id = R.id.visitSelectPaymentMethodText;
            AppCompatTextView visitSelectPaymentMethodText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (visitSelectPaymentMethodText == null) break missingId;
            id = R.id.infoButton;
            AppCompatImageView infoButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (infoButton == null) break missingId;
            id = R.id.payButton;
            MaterialButton payButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) break missingId;
            return new TimeMeterBinding(rootView, meterView, voucherView, methodNameView,
                    visitSelectPaymentMethodText, infoButton, payButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
