/*
 * Abstract binding for the main tab screen that exposes its app bar, collapsing toolbar, tab
 * strip, three badges, divider, title and view pager as final fields. It binds no variables
 * itself; a subclass maps the inflated views and passes them to the constructor. The static
 * factories all resolve to ViewDataBinding with LayoutIds.mainTab, the non-legacy ones using
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galvito.widget.badge.BadgeView;
import com.galvito.widget.layout.ScrollTabLayout;

import app.resources.LayoutIds;

public abstract class MainTabBinding extends ViewDataBinding {
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
  public final BadgeView firstBadge;
  public final View divider;
  public final BadgeView secondBadge;
  public final BadgeView thirdBadge;
  public final ScrollTabLayout tabLayout;
  public final AppCompatTextView titleView;
  public final ViewPager2 viewPager;

  /**
   * Parameter order differs from the field order: tabLayout comes before the badges and divider,
   * and the pager arrives as viewPager2, so subclasses must pass views in exactly this sequence or
   * fields receive the wrong views.
   */
  public MainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar,
      ScrollTabLayout tabLayout, BadgeView firstBadge, BadgeView secondBadge, BadgeView thirdBadge,
      View divider, AppCompatTextView titleView, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.firstBadge = firstBadge;
    this.divider = divider;
    this.secondBadge = secondBadge;
    this.thirdBadge = thirdBadge;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager2;
  }

  @Deprecated
  public static MainTabBinding inflateLegacy(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MainTabBinding>inflateInternal(inflater, LayoutIds.mainTab, root, attachToRoot, component);
  }

  @Deprecated
  public static MainTabBinding inflateLegacy(LayoutInflater inflater,
      Object component) {
    // Passing a null root and false leaves the inflated view detached; the caller adds it to a
    // hierarchy itself.
    return ViewDataBinding.<MainTabBinding>inflateInternal(inflater, LayoutIds.mainTab, null, false, component);
  }

  public static MainTabBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateLegacy(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MainTabBinding inflate(LayoutInflater inflater) {
    return inflateLegacy(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTabBinding bindLegacy(View view, Object component) {
    // The cast assumes the view was inflated from the main tab layout.
    return (MainTabBinding)ViewDataBinding.bind(component, view, LayoutIds.mainTab);
  }

  public static MainTabBinding bind(View view) {
    return bindLegacy(view, DataBindingUtil.getDefaultComponent());
  }
}
