/*
 * Declares typed references to the banner page's views and the HomeViewModel variable, and leaves
 * the value binding to a concrete subclass that implements setViewModel. Each view arrives already
 * resolved through the constructor, so every view field is final and set once. The static bind and
 * inflate helpers all end in ViewDataBinding.bind or inflateInternal with the layout id
 * HomeBindingIds.bannerPage. The non-deprecated helpers only supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component overloads.
 */
package app.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home3.HomeViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.galvito.widget.textview.CommonShapeTextView;
import com.zhpan.bannerview.BannerViewPager;

import home.HomeBindingIds;

public abstract class BannerPageBinding extends ViewDataBinding {
  public final BannerViewPager bannerPager;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final AppCompatImageView closeImage;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final NestedScrollView scrollView;

  public final View divider;

  public final ImageView iconImage;

  public final ImageView arrowImage;

  public final LinearLayout contentLayout;

  public final MaterialCardView cardView;

  public final View separator;

  public final RecyclerView firstList;

  public final CommonShapeTextView shapeText;

  public final RecyclerView secondList;

  public final TabLayout tabBar;

  public final ConstraintLayout footerLayout;

  public final AppCompatTextView footerText;

  public final AppCompatTextView footerSubtext;

  public final RecyclerView thirdList;

  /**
   * Holds the last view model passed to setViewModel and stays null until then; the subclass reads
   * it when bindings execute, not when it is set.
   */
  public HomeViewModel mViewModel;

  /**
   * Receives every view already looked up from the inflated tree. _localFieldCount goes to the
   * base class, which sizes its slots for observed objects from it; the subclass passes 2, one
   * slot per LiveData it watches.
   */
  public BannerPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager bannerPager, MaterialButton primaryButton,
      MaterialButton secondaryButton, AppCompatImageView closeImage, ConstraintLayout rootLayout,
      AppCompatTextView titleText, AppCompatTextView subtitleText, NestedScrollView scrollView,
      View divider, ImageView iconImage, ImageView arrowImage, LinearLayout contentLayout,
      MaterialCardView cardView, View separator, RecyclerView firstList,
      CommonShapeTextView shapeText, RecyclerView secondList, TabLayout tabBar,
      ConstraintLayout footerLayout, AppCompatTextView footerText,
      AppCompatTextView footerSubtext, RecyclerView thirdList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPager = bannerPager;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.closeImage = closeImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.scrollView = scrollView;
    this.divider = divider;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.separator = separator;
    this.firstList = firstList;
    this.shapeText = shapeText;
    this.secondList = secondList;
    this.tabBar = tabBar;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.footerSubtext = footerSubtext;
    this.thirdList = thirdList;
  }

  /**
   * The subclass stores the model, marks it dirty with bit 0x4 and schedules a rebind.
   */
  public abstract void setViewModel(HomeViewModel viewModel);

  @Deprecated
  public static BannerPageBinding bindWithComponent(View view,
      Object component) {
    // The cast holds only if the binding mapper creates a BannerPageBinding for this layout id, so
    // the view should be the root of a tree inflated from that layout.
    return (BannerPageBinding)ViewDataBinding.bind(component, view, HomeBindingIds.bannerPage);
  }

  @Deprecated
  public static BannerPageBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return (BannerPageBinding)ViewDataBinding.inflateInternal(inflater, HomeBindingIds.bannerPage, root, attachToRoot, component);
  }

  @Deprecated
  public static BannerPageBinding inflateWithComponent(LayoutInflater inflater,
      Object component) {
    // Passes a null parent, so the inflated root gets no parent layout parameters and stays
    // detached until a caller adds it.
    return (BannerPageBinding)ViewDataBinding.inflateInternal(inflater, HomeBindingIds.bannerPage, null, false, component);
  }

  public static BannerPageBinding bind(View view) {
    // Uses the default binding component, which is null unless the application installed one
    // through DataBindingUtil.
    return (BannerPageBinding)bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static BannerPageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument component overload, with the default component filled in.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BannerPageBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
