/*
 * Provides a base dialog fragment that wires a BaseViewModel's loading, error and text LiveData to
 * loader, error and toast handling, and sizes its dialog window. observeViewModel registers three
 * observers whose static handlers unwrap each OneShot and call showLoading, hideLoading,
 * reportError or the toast helper. Loading changes reach a lazily built SessionState as messages 1
 * and 2. onCreate picks the dialog style from position, and onStart copies the overridable
 * gravity, width, height and dim values into the window.
 */
package com.galvito.appkit.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.base.BaseViewModel;
import app.display.AppUtils;
import app.display.OneShot;
import app.loading.SessionState;
import app.res.Styles;
import toast.ToastUtil;
import app.util.ScreenUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public abstract class BaseViewModelDialogFragment extends DialogFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Built on the first getHandler call with whatever getView() returns at that moment; later
     * calls reuse the same instance, so loading should first be toggled after the view exists.
     */
    public final Lazy handler = LazyKt.lazy(new Function0<SessionState>() {
        @Override
        public SessionState invoke() {
            return new SessionState(BaseViewModelDialogFragment.this.getView());
        }
    });
    /**
     * Read only in onCreate, so a subclass must set it before that, for example in a field
     * initializer.
     */
    public DialogPosition position = DialogPosition.BOTTOM;

    public final SessionState getHandler() {
        return (SessionState) this.handler.getValue();
    }

    public float getDimAmount() {
        return 0.4f;
    }

    public int getGravity() {
        // 80 is Gravity.BOTTOM, matching the default BOTTOM position.
        return 80;
    }

    public int getHeight() {
        // -2 is WRAP_CONTENT, so the height follows the content.
        return -2;
    }

    public int getWidth() {
        return ScreenUtil.getScreenWidth(requireContext());
    }

    /**
     * Observers are bound to the view lifecycle owner, so call this after the view is created;
     * they stop when the view is destroyed.
     */
    public void observeViewModel(BaseViewModel baseViewModel) {
        Intrinsics.checkNotNullParameter(baseViewModel, "viewModel");
        baseViewModel.getFirstBooleanLiveData().observe(getViewLifecycleOwner(), (oneShot) -> {
            handleLoadingState(this, oneShot);
        });
        baseViewModel.getErrorLiveData().observe(getViewLifecycleOwner(), (oneShot) -> {
            handleErrorEvent(this, oneShot);
        });
        baseViewModel.getTitleLiveData().observe(getViewLifecycleOwner(), (oneShot) -> {
            handleToast(oneShot);
        });

    }

    public static final void handleLoadingState(BaseViewModelDialogFragment this$0, OneShot oneShot) {
        Boolean data;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null payload from take() leaves the loader as it is.
        if (( data =(Boolean) oneShot.take()) != null) {
            if (data) {
                this$0.showLoading();
            } else {
                this$0.hideLoading();
            }

        }

    }

    public static final void handleToast(OneShot oneShot) {
        String data ;
        // Unlike the other two handlers, this one tolerates a null event and passes a null text on
        // to showToast.
        if (oneShot != null ){
            data = (String)oneShot.take() ;
        }else {
            data = null ;
        }
        ToastUtil.INSTANCE.showToast(data);
    }

    public static final void handleErrorEvent(BaseViewModelDialogFragment this$0, OneShot oneShot) {
        Throwable data;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (( data =(Throwable) oneShot.take()) != null) {
                // The loader is hidden first so it is not left showing when an error arrives.
                this$0.hideLoading();
                this$0.reportError(data);

        }
    }

    /**
     * The error is dropped when the host activity is not a BaseActivity.
     */
    public void reportError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        BaseActivity baseActivity = getBaseActivity();
        if (baseActivity != null) {
            baseActivity.handleErrorToast(throwable);
        }
    }

    /**
     * Queues message 1 to the SessionState after AppUtils.clearData, whereas hideLoading queues
     * message 2 with no clearing.
     */
    public void showLoading() {
        AppUtils.clearData(getActivity());
        getHandler().obtainMessage(1).sendToTarget();
    }

    public void hideLoading() {
        getHandler().obtainMessage(2).sendToTarget();
    }

    public final BaseActivity getBaseActivity() {
        BaseActivity baseActivity = null;
        FragmentActivity requireActivity = requireActivity();
        if (requireActivity instanceof BaseActivity) {
            baseActivity = (BaseActivity) requireActivity;
        }
        return baseActivity;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A null position matches neither branch and leaves the default style.
        if (this.position == DialogPosition.BOTTOM) {
            setStyle(DialogFragment.STYLE_NO_TITLE, Styles.bottom_dialog);
        } else if ((this.position == DialogPosition.CENTER || this.position == DialogPosition.TOP)) {
            setStyle(DialogFragment.STYLE_NO_TITLE, Styles.center_dialog);
        }
    }

    @Override
    public void onStart() {
        WindowManager.LayoutParams attributes;
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        // Without a dialog or window, attributes stays null and every assignment below is skipped.
        if (dialog == null || (window = dialog.getWindow()) == null) {
            attributes = null;
        } else {
            attributes = window.getAttributes();
        }
        if (attributes != null) {
            attributes.gravity = getGravity();
        }
        if (attributes != null) {
            attributes.width = getWidth();
        }
        if (attributes != null) {
            attributes.height = getHeight();
        }
        if (attributes != null) {
            attributes.dimAmount = getDimAmount();
        }
        Dialog dialog2 = getDialog();
        Window window2 = dialog2 != null ? dialog2.getWindow() : null;
        // Writing the changed attributes back through setAttributes is what makes the window apply
        // them.
        if (window2 != null) {
            window2.setAttributes(attributes);
        }
    }

    public enum DialogPosition {
        TOP,
        CENTER,
        BOTTOM
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker constructor only delegates, and the companion holds no state.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
