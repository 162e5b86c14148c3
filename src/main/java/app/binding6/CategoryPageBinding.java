/*
 * Abstract base binding for the category page layout: it holds final references to the page's
 * twelve views plus the bound map view model, and offers static factories that inflate or bind
 * that layout. The short overloads fetch DataBindingUtil's default component and pass it to the
 * deprecated overloads, which call into ViewDataBinding with LayoutIds.categoryPage. A concrete
 * subclass must supply setItem and the binding logic.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import analytics2.MapViewModel;
import app.res.LayoutIds;

public abstract class CategoryPageBinding extends ViewDataBinding {
    public final com.google.android.material.chip.Chip chip;
    public final com.google.android.material.button.MaterialButton primaryButton;
    public final com.google.android.material.button.MaterialButton secondaryButton;
    public final android.widget.ImageView imageView;
    public final com.galvito.space.widget.CategoryFilterView filterView;
    public final android.widget.Space spacer;
    public final ProgressBar progressBar;
    public final androidx.constraintlayout.widget.Group group;
    public final com.galvito.widget.textview.CommonShapeTextView titleView;
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final android.view.View divider;
    /**
     * Holds the bound view model. This class only declares it and leaves setItem to a subclass.
     */
    public MapViewModel mItem;
    /**
     * The view arguments arrive already cast from the subclass's bindings array. _localFieldCount
     * tells ViewDataBinding how many observable fields the subclass tracks.
     */
    public CategoryPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.chip.Chip chip
        , com.google.android.material.button.MaterialButton primaryButton
        , com.google.android.material.button.MaterialButton secondaryButton
        , android.widget.ImageView imageView
        , com.galvito.space.widget.CategoryFilterView filterView
        , android.widget.Space spacer
        , ProgressBar progressBar
        , androidx.constraintlayout.widget.Group group
        , com.galvito.widget.textview.CommonShapeTextView titleView
        , androidx.fragment.app.FragmentContainerView fragmentContainer
        , androidx.viewpager2.widget.ViewPager2 viewPager
        , android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chip = chip;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.imageView = imageView;
        this.filterView = filterView;
        this.spacer = spacer;
        this.progressBar = progressBar;
        this.group = group;
        this.titleView = titleView;
        this.fragmentContainer = fragmentContainer;
        this.viewPager = viewPager;
        this.divider = divider;
    }
    public abstract void setItem(MapViewModel Item);
    /**
     * attachToRoot follows LayoutInflater: when it is true, the inflated layout is added to root.
     */
    public static CategoryPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied.
     */
    public static CategoryPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to an already inflated view of this layout rather than inflating a new one.
     */
    public static CategoryPageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CategoryPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<CategoryPageBinding>inflateInternal(inflater, LayoutIds.categoryPage, root, attachToRoot, component);
    }
    @Deprecated
    public static CategoryPageBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<CategoryPageBinding>inflateInternal(inflater, LayoutIds.categoryPage, null, false, component);
    }
    @Deprecated
    public static CategoryPageBinding bind(View view, Object component) {
        // The base lookup is keyed by LayoutIds.categoryPage, and its result is cast to this type.
        return (CategoryPageBinding)bind(component, view, LayoutIds.categoryPage);
    }
}
