/*
 * Typed view binding for the layout LayoutIds.HOME_CITY_SELECT. It exposes five views and a
 * PaymentViewModel slot. Each static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with that layout id, using DataBindingUtil's default component unless a
 * component is passed in. The concrete subclass supplies the views through the constructor and
 * implements setViewModel.
 */
package app.binding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.constants2.LayoutIds;

import com.google.android.material.button.MaterialButton;
import com.galvito.widget.toolbar.NavToolBar;

import payment.viewmodel2.PaymentViewModel;

public abstract class HomeCitySelectBinding extends ViewDataBinding {
    public final MaterialButton actionButton;

    public final AppCompatTextView descriptionView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView titleView;

    public final NavToolBar toolbar;

    /**
     * Written by the subclass's setViewModel and read by its click handlers and executeBindings;
     * null until a view model is supplied.
     */
    public PaymentViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
     * 1, for the single LiveData it observes.
     */
    public HomeCitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatTextView titleView, AppCompatTextView subtitleView, MaterialButton actionButton,
                                    AppCompatTextView descriptionView, NavToolBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionButton = actionButton;
        this.descriptionView = descriptionView;
        this.toolbar = toolbar;
    }

    /**
     * The view is expected to be the root of a layout inflated from LayoutIds.HOME_CITY_SELECT, so
     * that the base class can resolve it to this binding type.
     */
    public static HomeCitySelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeCitySelectBinding bind(View view, Object bindingComponent) {
        return (HomeCitySelectBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.HOME_CITY_SELECT);
    }

    /**
     * attachToRoot decides whether the inflated root is added to root; with false, root only
     * supplies layout params.
     */
    public static HomeCitySelectBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller has to attach the returned
     * root itself.
     */
    public static HomeCitySelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeCitySelectBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot, Object bindingComponent) {
        return (HomeCitySelectBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.HOME_CITY_SELECT,
                root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static HomeCitySelectBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (HomeCitySelectBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.HOME_CITY_SELECT, null, false, bindingComponent);
    }

    public abstract void setViewModel(PaymentViewModel viewModel);
}
