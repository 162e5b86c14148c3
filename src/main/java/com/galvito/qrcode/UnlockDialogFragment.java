/*
 * Full-screen unlock dialog for /qrcode/unlock. It starts the view model's loading, shows the QR
 * code in the binding's errorImage, and opens customer support when the title text is tapped. From
 * onCreate to onDestroy it also listens on the "openTheDoor" event-bus channel. Any event there
 * freezes refresh, sets the view model's dismiss flag and closes the dialog one second later. That
 * observer uses observeForever, so it is not tied to a lifecycle owner and depends on the matching
 * unregister in onDestroy.
 */
package com.galvito.qrcode;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import app.analytics.Analytics;
import app.binding.ProgressStatusBinding;
import app.qrcode.vm.LoadingViewModel;
import app.util.ViewExtensionsKt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.jvm.internal.DefaultConstructorMarker;

import support.CustomerSupport;

import res.CheckOutColorRes;
import res.CheckOutLayoutRes;
import res.CheckOutStyleRes;

@Route(path = "/qrcode/unlock")
public final class UnlockDialogFragment
        extends QRCodeDialogFragment<ProgressStatusBinding, LoadingViewModel> {

    public static final Companion companion = new Companion(null);
    /**
     * Returned by getLayoutId() to choose the unlock layout; fullScreen likewise backs
     * isFullScreen().
     */
    public final int layoutId = CheckOutLayoutRes.unlockLayout;
    public final boolean fullScreen = true;

    @Override
    public String getTrackingName() {
        return "ulscan";
    }

    @Override
    public boolean isFullScreen() {
        return fullScreen;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    /**
     * A tap logs ulscan_click_support and opens support using requireContext(), which needs the
     * fragment to still be attached when the tap happens.
     */
    public final void bindSupportButton() {
        ProgressStatusBinding binding = getBinding();
        if (binding != null) {
            TextView view = binding.titleText;
            if (view != null) {
                view.setOnClickListener(v -> {
                    Analytics.trackEvent$default(Analytics.instance, "ulscan_click_support", null, 2, null);
                    CustomerSupport.instance.openSupport(requireContext());
                });
            }
        }
    }

    /**
     * The lambda is held in a field so the same instance is passed to both observeForever and
     * removeObserver; a fresh lambda would never be removed.
     */
    public final Observer<Boolean> openDoorObserver = aBoolean -> {
        // Refresh is stopped first so no bitmap or error reaches the code view while the dialog is
        // closing.
        getViewModel().setRefreshEnabled(false);
        getViewModel().getDismissLiveData().setValue(Boolean.TRUE);
        // new Handler() with no argument uses the looper of the thread delivering the event, and
        // dismissDialog runs there 1000 ms later.
        new Handler().postDelayed(() -> {
            dismissDialog();
        }, 1000L);
    };

    public final void registerDoorObserver() {
        LiveEventBus.get("openTheDoor", Boolean.class).observeForever(openDoorObserver);
    }

    public final void unregisterDoorObserver() {
        LiveEventBus.get("openTheDoor", Boolean.class).removeObserver(openDoorObserver);
    }

    @Override
    public void bindViewModel() {
        ProgressStatusBinding binding = getBinding();
        if (binding != null) {
            binding.setViewModel(getViewModel());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate means door events are received for the whole life of the
        // fragment, not only while its view exists.
        registerDoorObserver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterDoorObserver();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The end arrow is added before the tint call, so the tint is applied after the arrow is
        // in place.
        AppCompatTextView textView = getTitleTextView();
        if (textView != null) {
            ViewExtensionsKt.setEndDrawable(textView, CheckOutColorRes.arrowIcon);
        }
        textView = getTitleTextView();
        if (textView != null) {
            ViewExtensionsKt.tintCompoundDrawables(textView, CheckOutStyleRes.unlockTint);
        }
        // Loading starts before bindCodeView registers its observers; LiveData still delivers a
        // value it already holds once observe is called.
        getViewModel().startLoading();
        bindSupportButton();
        ProgressStatusBinding binding = getBinding();
        // errorImage becomes the QR image target; it is null when there is no binding.
        bindCodeView(binding != null ? binding.errorImage : null);
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
