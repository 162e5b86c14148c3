package com.galvito.appkit.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;


import app.analytics.Analytics;
import app.base.BaseViewModel;
import app.display.OneShot;

/**
 * A screen part laid out with data binding and driven by a view model: onCreateView inflates {@link #getLayoutId()},
 * creates the view model of the class's second type argument and calls {@link #bindViewModel()}; the view model's
 * errors go to {@link #handleError(Throwable)}, which the hosting activity shows.
 */
public abstract class BaseViewModelFragment<B extends ViewDataBinding, VM extends ViewModel> extends BaseFragment {
    private B binding;
    private VM viewModel;

    public abstract int getLayoutId();

    /** Hands the view model to the binding's variables. */
    public void bindViewModel() {
    }

    /** The prefix of the screen's analytics events. */
    public String getEventPrefix() {
        return "";
    }

    public final B getBinding() {
        return this.binding;
    }

    public final VM getViewModel() {
        return this.viewModel;
    }

    public final Fragment getFragment() {
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        this.viewModel = BaseViewModelActivity.createViewModel(this, getClass());
        bindViewModel();
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.viewModel instanceof BaseViewModel) {
            ((BaseViewModel) this.viewModel).getErrorLiveData().observe(getViewLifecycleOwner(), (OneShot<Throwable> event) -> {
                Throwable error = event == null ? null : event.take();
                if (error != null) {
                    handleError(error);
                }
            });
        }
    }

    /** Shows the error through the hosting activity. */
    public void handleError(Throwable throwable) {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.showErrorMessage(throwable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String prefix = getEventPrefix();
        if (prefix != null && !prefix.isEmpty()) {
            Analytics.trackScreen(prefix, null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
