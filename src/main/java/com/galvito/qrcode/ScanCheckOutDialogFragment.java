/*
 * Check-out dialog for /qrcode/coscan that shows its QR code in the binding's secondImage. Once
 * the view model emits a check-out result, refresh is turned off so the code stays as shown.
 */
package com.galvito.qrcode;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.TimeMeterBinding;
import viewmodel.ScanCheckOutViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/qrcode/coscan")
public final class ScanCheckOutDialogFragment extends CheckOutDialogFragment<ScanCheckOutViewModel> {

    private void observeCheckOut() {
        getViewModel().getCheckOutLiveData().observe(getViewLifecycleOwner(), it -> {
            // Any emission, whatever its value, disables refresh. Later bitmaps and errors
            // reaching bindCodeView's observers are then dropped.
            getViewModel().setRefreshEnabled(false);
        });
    }

    @Override
    public String getTrackingName() {
        return "coscan";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both observeCheckOut and bindCodeView use the view lifecycle owner, so they must run
        // here, after the view exists.
        observeCheckOut();
        TimeMeterBinding binding = getBinding();
        bindCodeView(binding != null ? binding.secondImage : null);
    }

}
