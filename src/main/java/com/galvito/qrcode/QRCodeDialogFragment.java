/*
 * Base bottom-sheet fragment for QR-code dialogs. It feeds the view model's bitmap and error
 * streams into one image view and lets the user tap that view to retry. The screen is forced to
 * full brightness when the view is created and set back with -1f when the view is destroyed. Each
 * of these happens only if the view model's loop-active value is true at that moment. Subclasses
 * supply getTrackingName(), which prefixes the close and refresh analytics events. The view
 * model's isRefreshEnabled() gates both observers, so turning it off freezes whatever the image
 * shows.
 */
package com.galvito.qrcode;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.analytics.Analytics;
import app.display.BrightnessController;
import app.qrcode.vm.QRCodeBaseViewModel;

import com.galvito.appkit.base.BaseBottomSheetDialogFragment;

import toast.ToastUtil;

import res.CheckOutColorRes;

public abstract class QRCodeDialogFragment<SV extends ViewDataBinding, VM extends QRCodeBaseViewModel>
        extends BaseBottomSheetDialogFragment<SV, VM> {

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The close event is the tracking name plus "_close", for example "coscan_close". It is
        // skipped when a subclass returns null.
        String trackingName = getTrackingName();
        if (trackingName != null) {
            Analytics.trackEvent$default(Analytics.instance, trackingName + "_close", null, 2, null);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Boolean.TRUE.equals treats an unset or null LiveData value as false, so brightness is
        // raised only when the flag is already true at this point.
        if (Boolean.TRUE.equals(getViewModel().getLoopActiveLiveData().getValue())) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // 1f asks for full brightness on this activity.
                BrightnessController.INSTANCE.setScreenBrightness(activity, 1f);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The flag is read again rather than remembered from onViewCreated, so the -1f reset runs
        // only if it is still true now.
        if (Boolean.TRUE.equals(getViewModel().getLoopActiveLiveData().getValue())) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                BrightnessController.INSTANCE.setScreenBrightness(activity, -1f);
            }
        }
    }

    /**
     * Call this from onViewCreated or later, because both observers use getViewLifecycleOwner(). A
     * null view still registers both observers, and they then only show error toasts.
     */
    public final void bindCodeView(@Nullable AppCompatImageView value) {
        getViewModel().getQrBitmapLiveData().observe(getViewLifecycleOwner(), bitmap -> {
            System.out.println("initCodeViewinitCodeViewinitCodeView $!viewModel.isRefreshCode");
            boolean notRefreshing = !getViewModel().isRefreshEnabled();
            System.out.println(notRefreshing);
            // While refresh is disabled, new bitmaps are ignored and the image already shown
            // stays.
            if (!getViewModel().isRefreshEnabled()) {
                return;
            }
            if (value != null) {
                value.setImageBitmap(bitmap);
            }
            if (value != null) {
                value.setBackgroundColor(Color.WHITE);
            }
        });
        getViewModel().getErrorMessageLiveData().observe(getViewLifecycleOwner(), errorMessage -> {
            // The same gate applies to errors, so a frozen code is not replaced by the
            // placeholder.
            if (!getViewModel().isRefreshEnabled()) {
                return;
            }
            ToastUtil.INSTANCE.show(errorMessage);
            if (value != null) {
                // The image is cleared and the error placeholder background is shown, which marks
                // the code as retryable by tapping.
                value.setImageDrawable(null);
            }
            if (value != null) {
                value.setBackgroundResource(CheckOutColorRes.errorPlaceholder);
            }
        });
        if (value != null) {
            value.setOnClickListener(v -> {
                // Taps do nothing unless the view model reports that the last fetch failed.
                if (!getViewModel().isFetchFailed()) {
                    return;
                }
                // The view is reset to plain white before refreshQRCode runs, so the placeholder
                // is gone while the new code loads.
                value.setImageDrawable(null);
                value.setBackgroundColor(Color.WHITE);
                getViewModel().refreshQRCode();
                // The event name is the tracking name plus "_click_refresh", for example
                // "ulscan_click_refresh".
                Analytics.trackEvent$default(Analytics.instance, getTrackingName() + "_click_refresh", null, 2, null);
            });
        }
    }
}
