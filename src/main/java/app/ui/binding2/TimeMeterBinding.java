package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvito.widget.ripple.RippleView;

import java.util.Objects;

public final class TimeMeterBinding implements ViewBinding {
    public final View rootView;
    public final RippleView rippleView;
    public final ProgressBar progressBar;
    public final AppCompatTextView currentFeeText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView hoursText;
    public final AppCompatTextView hoursLabel;
    public final AppCompatTextView minutesText;
    public final AppCompatTextView minutesLabel;

    public TimeMeterBinding(@NonNull View rootView, @NonNull RippleView rippleView,
            @NonNull ProgressBar progressBar, @NonNull AppCompatTextView currentFeeText,
            @NonNull AppCompatTextView amountText, @NonNull AppCompatTextView hoursText,
            @NonNull AppCompatTextView hoursLabel, @NonNull AppCompatTextView minutesText,
            @NonNull AppCompatTextView minutesLabel) {
        this.rootView = rootView;
        this.rippleView = rippleView;
        this.progressBar = progressBar;
        this.currentFeeText = currentFeeText;
        this.amountText = amountText;
        this.hoursText = hoursText;
        this.hoursLabel = hoursLabel;
        this.minutesText = minutesText;
        this.minutesLabel = minutesLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    public static TimeMeterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.time_meter_layout, parent);
        return bind(parent);
    }

    public static @NonNull TimeMeterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.meterRippleView;
            RippleView rippleView = (RippleView) ViewBindings.findChildViewById(rootView, id);
            if (rippleView == null) break missingId;
            id = R.id.meterProgressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) break missingId;
            id = R.id.meterCurrentFeeText;
            AppCompatTextView currentFeeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (currentFeeText == null) break missingId;
            id = R.id.meterAmountText;
            AppCompatTextView amountText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) break missingId;
            id = R.id.meterHoursText;
            AppCompatTextView hoursText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (hoursText == null) break missingId;
            id = R.id.meterHoursLabel;
            AppCompatTextView hoursLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (hoursLabel == null) break missingId;
            id = R.id.meterMinutesText;
            AppCompatTextView minutesText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (minutesText == null) break missingId;
            id = R.id.meterMinutesLabel;
            AppCompatTextView minutesLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (minutesLabel == null) break missingId;
            return new TimeMeterBinding(rootView, rippleView, progressBar, currentFeeText, amountText,
                    hoursText, hoursLabel, minutesText, minutesLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
