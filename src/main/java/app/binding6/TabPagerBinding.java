/*
 * Declares the typed holder for the tab pager layout: two spacer views, a content
 * ConstraintLayout, a scrolling tab strip, a toolbar and a ViewPager2. It has no data variable, so
 * callers wire tabs and pages themselves. The static bind and inflate methods pass
 * LayoutIds.tabPager to ViewDataBinding and cast the result, and the short overloads add
 * DataBindingUtil's default component before delegating. TabPagerBindingImpl fills every field
 * from views found by id.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class TabPagerBinding extends ViewDataBinding {

    public final android.view.View topSpacer;

    public final android.view.View bottomSpacer;

    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public final com.galvito.widget.layout.ScrollTabLayout tabLayout;

    public final com.galvito.widget.toolbar.NavToolBar toolbar;

    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public TabPagerBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View topSpacer
        , android.view.View bottomSpacer
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.galvito.widget.layout.ScrollTabLayout tabLayout
        , com.galvito.widget.toolbar.NavToolBar toolbar
        , androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        // localFieldCount is 0 from TabPagerBindingImpl, since nothing in the layout is observed.
        super(bindingComponent, root, localFieldCount);
        this.topSpacer = topSpacer;
        this.bottomSpacer = bottomSpacer;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Deprecated
    public static TabPagerBinding bindTo(View view, Object component) {
        // The cast holds only for a binding created for LayoutIds.tabPager.
        return (TabPagerBinding)ViewDataBinding.bind(component, view, LayoutIds.tabPager);
    }

    @Deprecated
    public static TabPagerBinding inflateWithGroup(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // root supplies layout parameters and becomes the parent only when attachToRoot is true.
        return (TabPagerBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.tabPager, root, attachToRoot, component);
    }

    @Deprecated
    public static TabPagerBinding inflateWith(LayoutInflater layoutInflater, Object component) {
        // No parent is given, so the inflated tree comes back detached and without parent layout
        // parameters.
        return (TabPagerBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.tabPager, null, false, component);
    }
    public static TabPagerBinding bind(View view) {
        // Same as bindTo with the process-wide default component, which may be null.
        return bindTo(view, DataBindingUtil.getDefaultComponent());
    }

    public static TabPagerBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        // The attach rules are those of inflateWithGroup.
        return inflateWithGroup(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TabPagerBinding inflate(LayoutInflater layoutInflater) {
        return inflateWith(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

}
