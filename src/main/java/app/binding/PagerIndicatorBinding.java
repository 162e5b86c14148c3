/*
 * Declares the abstract data-binding holder for the pager-with-indicator layout. It exposes final
 * references to a title, an icon, five labels, a container for the indicator, a counter, the
 * IndicatorView and a ViewPager2, plus an EntryPassViewModel slot. The static inflate and bind
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. Those overloads hand CheckOutLayoutRes.pagerIndicatorLayout to
 * ViewDataBinding and cast the result to this type. A concrete subclass must provide setViewModel
 * and the actual binding logic.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import app.qrcode.vm.EntryPassViewModel;
import app.res.CheckOutLayoutRes;

public abstract class PagerIndicatorBinding extends ViewDataBinding {
  /**
   * The subclass must pass the views in exactly this parameter order, because each argument is
   * stored in the field of the same position; swapping two views of the same type would compile
   * but bind the wrong view.
   */
  public PagerIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView iconImage, AppCompatTextView firstLabel,
      AppCompatTextView secondLabel, AppCompatTextView thirdLabel, AppCompatTextView fourthLabel,
      AppCompatTextView fifthLabel, LinearLayout indicatorContainer, AppCompatTextView counterText,
      IndicatorView indicator, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.indicatorContainer = indicatorContainer;
    this.counterText = counterText;
    this.indicator = indicator;
    this.pager = pager;
  }

  public final AppCompatTextView titleText;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView firstLabel;

  public final AppCompatTextView secondLabel;

  public final AppCompatTextView thirdLabel;

  public final AppCompatTextView fourthLabel;

  public final AppCompatTextView fifthLabel;

  public final LinearLayout indicatorContainer;

  public final AppCompatTextView counterText;

  /**
   * Third-party page indicator view, which callers would set up against pager to reflect its page
   * position.
   */
  public final IndicatorView indicator;

  public final ViewPager2 pager;

  /**
   * Holds the last view model stored by the subclass's setViewModel, so it may be null.
   */
  public EntryPassViewModel viewModel;

  /**
   * Each concrete subclass decides whether storing a view model also marks bindings dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable EntryPassViewModel viewModel);

  @NonNull
  public static PagerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast requires the data-binding registry to map this layout to a subclass of this class.
    return (PagerIndicatorBinding) ViewDataBinding.inflateInternal(inflater, CheckOutLayoutRes.pagerIndicatorLayout, root, attachToRoot, component);
  }

  @NonNull
  public static PagerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return (PagerIndicatorBinding) ViewDataBinding.inflateInternal(inflater, CheckOutLayoutRes.pagerIndicatorLayout, null, false, component);
  }

  public static PagerIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree that was inflated from pagerIndicatorLayout instead of inflating a
    // new one.
    return (PagerIndicatorBinding) ViewDataBinding.bind(component, view, CheckOutLayoutRes.pagerIndicatorLayout);
  }
}
