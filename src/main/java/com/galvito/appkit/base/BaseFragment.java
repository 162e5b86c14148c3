/*
 * Base fragment that turns a view model's one-shot LiveData events into loading, error, retry,
 * toast and close actions, and tracks whether the page is resumed. observeViewModel registers six
 * observers on the view lifecycle owner, and each handler acts only when take() returns a non-null
 * payload. Showing and hiding the loading indicator sends message 1 or message 2 through a
 * SessionState built lazily from requireView(). That lazy is replaced in onDestroyView, so each
 * new view gets its own SessionState. Retry and content states need initStatusView to have built
 * the StateLayout first; until then showRetryError and hideStatusView do nothing.
 */
package com.galvito.appkit.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.analytics.Analytics;
import app.base.BaseViewModel;
import app.display.AppUtils;
import app.display.OneShot;
import app.display.SharedHolder;
import app.display.UiHelpers;
import app.loading.SessionState;
import app.res.Strings;
import app.task.PendingTask;
import toast.ToastUtil;
import app.widget2.StateLayout;

import com.galvito.serviceapi.bean.ErrorCode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import service.error.ServiceErrorFallbackException;

public class BaseFragment extends Fragment {

    /**
     * Evaluated on the first getHandler() call, which must happen while a view exists because the
     * factory calls requireView().
     */
    public Lazy handler = createHandler();
    /**
     * Set through setDisposable; dismissLoading cancels it and clears it.
     */
    public PendingTask disposable;
    /**
     * Null until initStatusView runs, so every method that uses it checks for null first.
     */
    public StateLayout statusView;
    /**
     * True from onResume until onPause.
     */
    public boolean resumed;

    public BaseFragment() {
        // Layout id 0 means the default Fragment onCreateView inflates nothing, so subclasses
        // using this constructor must supply their own view.
        this(0);
    }

    public BaseFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Returns null when the fragment is detached or the host is some other activity, so callers
     * must check the result.
     */
    public final BaseActivity getBaseActivity() {
        BaseActivity baseActivity = null;
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        }
        return baseActivity;
    }

    public final boolean isPageResumed() {
        return this.resumed;
    }

    public final BaseFragment getSelf() {
        return this;
    }

    /**
     * The first call builds the SessionState, and requireView() throws IllegalStateException if
     * there is no view at that moment.
     */
    public final SessionState getHandler() {
        return (SessionState) this.handler.getValue();
    }

    private Lazy createHandler() {
        return LazyKt.lazy(new Function0<SessionState>() {
            @Override
            public SessionState invoke() {
                return new SessionState(requireView());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Swaps in a fresh, unevaluated lazy so the next view does not reuse a SessionState bound
        // to the destroyed view.
        this.handler = createHandler();
    }

    /**
     * The default null disables screen tracking in onResume; subclasses return a name to enable
     * it.
     */
    public String getPageName() {
        return null;
    }


    public void onInit() {
    }

    public void onDataReady() {
    }

    public final PendingTask getDisposable() {
        return this.disposable;
    }

    public final StateLayout getStatusView() {
        return this.statusView;
    }

    /**
     * Only a ServiceErrorFallbackException whose response error equals ErrorCode.UNKNOWN.name()
     * maps to the server-error text. Every other throwable maps to the internet-down text,
     * including fallback exceptions with any other code and, for example, an IOException.
     */
    public final String getErrorMessage(Throwable throwable) {
        String string;
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (throwable instanceof ServiceErrorFallbackException) {
            ServiceErrorFallbackException serviceErrorFallbackException = (ServiceErrorFallbackException) throwable;
            if (Intrinsics.areEqual(serviceErrorFallbackException.getRes().getError(), ErrorCode.UNKNOWN.name())) {
                string = getString(Strings.error_server_msg);
                Intrinsics.checkNotNullExpressionValue(string, "{\n            getString(\u2026ror_server_msg)\n        }");
                return string;
            }
        }
        string = getString(Strings.internet_is_down);
        Intrinsics.checkNotNullExpressionValue(string, "{\n            getString(\u2026ternet_is_down)\n        }");
        return string;
    }

    /**
     * Needs an attached context, because requireContext() throws otherwise; call it before any
     * retry or content state is expected to show.
     */
    public void initStatusView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        this.statusView = new StateLayout.Builder(requireContext)
                .attachTo(view)
                .build();
    }

    /**
     * Any non-null payload, true or false, stops loading, cancels the pending task, shows content
     * and then calls onDataReady.
     */
    public static final void handleLoadingState(BaseFragment this$0, OneShot oneShot) {
        Boolean data;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (oneShot != null && (data = (Boolean) oneShot.take()) != null) {

                data.booleanValue();
                this$0.hideLoading();
                this$0.dismissLoading();
                this$0.hideStatusView();
                this$0.onDataReady();

        }
    }

    public static final void handleToast(OneShot oneShot) {
        String data;
        // Only a non-null string payload is shown as a toast.
        if (oneShot != null && (data = (String) oneShot.take()) != null) {
            ToastUtil.INSTANCE.showToast(data);
        }
    }

    /**
     * Any non-null payload clears data for the host activity, then triggers back navigation if the
     * host is a BaseActivity.
     */
    public static final void handleCloseEvent(BaseFragment this$0, OneShot oneShot) {
        Boolean data;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if ((data =(Boolean) oneShot.take()) != null) {
                data.booleanValue();
                AppUtils.clearData(this$0.getActivity());
                BaseActivity baseActivity = this$0.getBaseActivity();
                if (baseActivity != null) {
                    baseActivity.onBackPressed();
                }

        }
    }

    /**
     * A true payload shows the loading indicator and a false one hides it.
     */
    public static final void handleProgressState(BaseFragment this$0, OneShot oneShot) {
        Boolean data;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if ((data = (Boolean) oneShot.take()) != null) {
                if (data.booleanValue()) {
                    this$0.showLoading();
                } else {
                    this$0.hideLoading();
                }

        }
    }

    /**
     * Stops loading and cancels the pending task before passing the throwable to reportError.
     */
    public static final void handleErrorEvent(BaseFragment this$0, OneShot oneShot) {
        Throwable data;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if ((data = (Throwable) oneShot.take()) != null) {

                this$0.hideLoading();
                this$0.dismissLoading();
                this$0.reportError(data);

        }
    }


    /**
     * Like handleErrorEvent, but the error is shown in the status layout, and tapping retry calls
     * the view model's onRelease.
     */
    public static final void handleExceptionEvent(BaseFragment this$0, BaseViewModel this_apply,
                                             OneShot oneShot) {
        Exception data;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        if (oneShot != null && (data = (Exception) oneShot.take()) != null) {
                this$0.hideLoading();
                this$0.dismissLoading();
                this$0.showRetryError(data, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        invokeRelease();
                        return Unit.INSTANCE;
                    }

                    private void invokeRelease() {
                        this_apply.onRelease();
                    }


                });

        }
    }

    /**
     * A null view model registers nothing. The observers are tied to getViewLifecycleOwner(), so
     * this must run after the view is created, and they stop when the view is destroyed.
     */
    public final void observeViewModel(BaseViewModel baseViewModel) {
        if (baseViewModel != null) {


            // The loading LiveData drives the close handler, not the progress indicator.
            baseViewModel.getLoadingLiveData().observe(getViewLifecycleOwner(), (oneShot) -> {
                handleCloseEvent(this, oneShot);
            });

            // Loading state
            baseViewModel.getFirstBooleanLiveData().observe(getViewLifecycleOwner(), (oneShot) -> {
                handleProgressState(this, oneShot);
            });

            // Error state
            baseViewModel.getErrorLiveData().observe(getViewLifecycleOwner(), (oneShot) -> {
                handleErrorEvent(this, oneShot);
            });

            baseViewModel.getExceptionLiveData().observe(getViewLifecycleOwner(), (oneShot) -> {
                handleExceptionEvent(this, baseViewModel, oneShot);
            });

            // The second boolean stream marks data as ready, while the first one toggles progress.
            baseViewModel.getSecondBooleanLiveData().observe(getViewLifecycleOwner(), (oneShot) -> {
                handleLoadingState(this, oneShot);
            });

            // Title events are shown as toasts.
            baseViewModel.getTitleLiveData().observe(getViewLifecycleOwner(), (oneShot) -> {
                handleToast(oneShot);
            });


        }
    }

    public void hideStatusView() {
        StateLayout stateLayout = this.statusView;
        if (stateLayout != null) {
            stateLayout.showContent();
        }
    }

    public final void setDisposable(PendingTask disposable) {
        this.disposable = disposable;
    }

    /**
     * Does nothing when the host is not a BaseActivity.
     */
    public void reportError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        BaseActivity baseActivity = getBaseActivity();
        if (baseActivity != null) {
            baseActivity.handleErrorToast(throwable);
        }
    }

    public void showRetryError(Exception e, final Function0<Unit> callBack) {
        Intrinsics.checkNotNullParameter(e, "e");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        StateLayout stateLayout = this.statusView;
        if (stateLayout != null) {
            // Sets the error appearance from the exception and wires the retry callback before the
            // error state is shown.
            UiHelpers.setNetworkErrorState(stateLayout, e);
            stateLayout.setOnRetryListener(new RetryListener(callBack));
            stateLayout.showError();
        }
    }

    public void showLoading() {
        // Clears the activity's data before asking the SessionState to show loading.
        AppUtils.clearData(getActivity());
        SharedHolder.Companion.getInstance();
        getHandler().obtainMessage(1).sendToTarget();
    }

    public void hideLoading() {
        SharedHolder.Companion.getInstance();

        getHandler().obtainMessage(2).sendToTarget();
    }

    /**
     * Clears the field after cancelling, so a repeated call skips cancel.
     */
    public void dismissLoading() {
        SharedHolder.Companion.getInstance();
        PendingTask disposable = this.disposable;
        if (disposable != null) {
            disposable.cancel();
        }
        this.disposable = null;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onResume() {
        super.onResume();
        this.resumed = true;
        // Tracks the screen only when the menu is visible and a page name is set; the second
        // tracking argument keeps its default.
        if (isMenuVisible()) {
            String pageName = getPageName();
            if (pageName != null) {
                Analytics.trackScreen$default(Analytics.instance, pageName, null, 2, null);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        this.resumed = 
               false;
    }
}
