/*
 * Abstract data-binding class for the main layout, exposing its bottom navigation bar and view
 * pager as final fields plus an assignable HomeViewModel. The static bind and inflate methods pass
 * LayoutIds.layoutMain and the default DataBindingComponent to ViewDataBinding and cast the
 * result. The concrete subclass wires the views and stores the view model.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.factory.HomeViewModel;
import app.factory.LayoutIds;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainTabsBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNav;
    public HomeViewModel mViewModel;
    public final ViewPager2 viewPager;

    /**
     * The int argument goes straight to ViewDataBinding, where it is the number of observable
     * local fields the binding tracks.
     */
    public MainTabsBinding(Object obj, View view, int i, BottomNavigationView bottomNavigationView, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.bottomNav = bottomNavigationView;
        this.viewPager = viewPager2;
    }

    public abstract void setViewModel(HomeViewModel homeViewModel);

    @Deprecated
    public static MainTabsBinding bindInternal(View view, Object obj) {
        // The cast holds only if the view was inflated from LayoutIds.layoutMain, because
        // ViewDataBinding picks the binding class from the layout id.
        return (MainTabsBinding) ViewDataBinding.bind(obj, view, LayoutIds.layoutMain);
    }

    @Deprecated
    public static MainTabsBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (MainTabsBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layoutMain, viewGroup, z, obj);
    }

    @Deprecated
    public static MainTabsBinding inflateInternal(LayoutInflater layoutInflater, Object obj) {
        return (MainTabsBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layoutMain, null, false, obj);
    }

    public static MainTabsBinding bind(View view) {
        return bindInternal(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When z is true the inflated view is attached to viewGroup; when it is false, viewGroup only
     * supplies layout parameters.
     */
    public static MainTabsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateInternal(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static MainTabsBinding inflate(LayoutInflater layoutInflater) {
        return inflateInternal(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
