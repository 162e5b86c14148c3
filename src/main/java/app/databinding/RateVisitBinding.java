/*
 * Declares the views of the rate-visit screen and its RateVisitViewModel variable, plus static
 * helpers to inflate or bind that layout. The overloads without a component use DataBindingUtil's
 * default component. They delegate to the deprecated variants, which hand the layout id to
 * ViewDataBinding. Subclasses implement setViewModel and decide how the views are bound from the
 * view model.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.galvito.visit.widget.RateVisitView;
import com.galvito.widget.toolbar.NavToolBar;
import app.resources.LayoutIds;
import visit.viewmodel.RateVisitViewModel;

public abstract class RateVisitBinding extends ViewDataBinding {
    public final MaterialButton rateButton;
    public final ConstraintLayout rootLayout;
    public final LinearLayout detailLayout;
    public final ScrollView scrollView;
    public final NavToolBar toolBar;
    public final RateVisitView rateView;

    /**
     * Stored by the subclass's setViewModel; executeBindings reads it to reach the LiveData
     * sources.
     */
    public RateVisitViewModel viewModel;

    public RateVisitBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton rateButton, ConstraintLayout rootLayout, LinearLayout detailLayout, ScrollView scrollView, NavToolBar toolBar, RateVisitView rateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rateButton = rateButton;
        this.rootLayout = rootLayout;
        this.detailLayout = detailLayout;
        this.scrollView = scrollView;
        this.toolBar = toolBar;
        this.rateView = rateView;
    }

    public abstract void setViewModel(RateVisitViewModel viewModel);

    @Deprecated
    public static RateVisitBinding inflateLegacy(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated layout is added to root.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.rateVisit, root, attachToRoot, component);
    }

    @Deprecated
    public static RateVisitBinding inflateLegacyDefault(LayoutInflater inflater, Object component) {
        // No parent is passed and nothing is attached, so the caller must add the returned root to
        // a view hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.rateVisit, null, false, component);
    }

    public static RateVisitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateLegacy(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RateVisitBinding inflate(LayoutInflater inflater) {
        return inflateLegacyDefault(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RateVisitBinding bindLegacy(View view, Object component) {
        // The view must come from the rate-visit layout for the cast to this type to hold.
        return (RateVisitBinding) ViewDataBinding.bind(component, view, LayoutIds.rateVisit);
    }

    public static RateVisitBinding bind(View view) {
        return bindLegacy(view, DataBindingUtil.getDefaultComponent());
    }
}
