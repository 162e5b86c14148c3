/*
 * Data-binding fragment that inflates its layout into a binding, then creates and observes a view
 * model once the view exists. It calls loadData once per view, on the first resume while not
 * hidden. onDestroyView resets binding and loaded, so a recreated view loads again.
 */
package com.galvito.appkit.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class LazyViewModelFragment<T extends ViewDataBinding> extends BaseFragment {
    public final int layoutId;
    public T binding;
    public BaseViewModel viewModel;
    public boolean loaded;
    /**
     * Returning null here makes observeViewModel skip all observer wiring.
     */
    public BaseViewModel createViewModel() {
        return null;
    }

    public abstract void loadData();


    /**
     * Throws NullPointerException through checkNotNull when called before onCreateView or after
     * onDestroyView.
     */
    public final T getBinding() {
        T t = this.binding;
        if (t != null) {
            return t;
        }
        Intrinsics.checkNotNull(t);
        return t;
    }

    public final T getBindingOrNull() {
        return this.binding;
    }


    public final boolean isLoaded() {
        return this.loaded;
    }



    public LazyViewModelFragment(int layoutId) {
        super(layoutId);
        this.layoutId = layoutId;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater,  ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root itself.
        this.binding = inflateBinding(layoutInflater,this.layoutId,viewGroup) ;

        return getBinding().getRoot();
    }

    public final  <T extends ViewDataBinding> T inflateBinding(LayoutInflater layoutInflater, int layoutId,ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        T t = DataBindingUtil.inflate(layoutInflater, layoutId, viewGroup, false);
        t.setLifecycleOwner(getViewLifecycleOwner());
        Intrinsics.checkNotNullExpressionValue(t,"inflate<T>(inflater, lay\u2026zyViewModelFragment\n    }");
        return t ;
    }



    @Override
    public void onViewCreated( View view,  Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A new view model is requested each time a view is created.
        BaseViewModel createViewModel = createViewModel();
        this.viewModel = createViewModel;
        observeViewModel(createViewModel);

    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment skips loading here and leaves loaded false, so a later resume while
        // visible still loads.
        if (!this.loaded && !isHidden() ) {
            loadData();
            this.loaded = true;
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing loaded lets the next view load again, and dropping the binding releases the
        // destroyed view.
        super.onDestroyView();
        this.loaded = false;
        this.binding = null;
    }
}
