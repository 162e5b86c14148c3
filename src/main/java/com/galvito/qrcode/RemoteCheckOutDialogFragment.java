/*
 * Check-out dialog for the /qrcode/coremote route. It reports analytics under "coremote". Taps on
 * the action button log coremote_click_checkout and then call the view model's onConfirmClick.
 */
package com.galvito.qrcode;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.analytics.Analytics;
import app.binding.TimeMeterBinding;
import app.qrcode.vm.RemoteCheckOutViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/qrcode/coremote")
public final class RemoteCheckOutDialogFragment extends CheckOutDialogFragment<RemoteCheckOutViewModel> {

    @Override
    public String getTrackingName() {
        return "coremote";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getBinding() may return null. The listener is attached only when both the binding and
        // its button exist; otherwise the confirm action never reaches the view model.
        TimeMeterBinding binding = getBinding();
        if (binding != null) {
            Button button = binding.actionButton;
            if (button != null) {
                button.setOnClickListener(v -> {
                    Analytics.trackEvent$default(Analytics.instance, "coremote_click_checkout", null, 2, null);
                    getViewModel().onConfirmClick();
                });
            }
        }
    }

}
