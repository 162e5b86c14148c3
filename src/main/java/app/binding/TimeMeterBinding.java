/*
 * Declares the abstract data-binding holder for the check-out time-meter layout. It keeps final
 * references to fourteen child views, including a MaterialButton, a CheckOutTimeMeterLayout, a
 * ProgressBar and several texts and images, plus a CheckOutViewModel slot. The static inflate and
 * bind overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. Those overloads pass CheckOutLayoutRes.timeMeterLayout to
 * ViewDataBinding and cast the result to this type. A concrete subclass fills the view fields and
 * turns view-model state into view updates.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.galvito.appkit.component.timemeter.CheckOutTimeMeterLayout;

import app.qrcode.vm.CheckOutViewModel;
import app.res.CheckOutLayoutRes;

public abstract class TimeMeterBinding extends ViewDataBinding {
  /**
   * Fields are assigned strictly by parameter position, so the subclass must pass views in this
   * order; many share the AppCompatTextView type, so a swap would still compile.
   */
  public TimeMeterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView firstImage, AppCompatImageView secondImage, MaterialButton actionButton,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView statusText,
      AppCompatTextView timeText, AppCompatTextView amountText, CheckOutTimeMeterLayout timeMeter,
      AppCompatTextView labelText, AppCompatTextView hintText, ProgressBar progressBar,
      FrameLayout frame, AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.amountText = amountText;
    this.timeMeter = timeMeter;
    this.labelText = labelText;
    this.hintText = hintText;
    this.progressBar = progressBar;
    this.frame = frame;
    this.icon = icon;
  }

  public final AppCompatImageView firstImage;

  public final AppCompatImageView secondImage;

  public final MaterialButton actionButton;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView timeText;

  public final AppCompatTextView amountText;

  /**
   * Custom meter view that the concrete binding drives through setHighlighted and setTime rather
   * than through text adapters.
   */
  public final CheckOutTimeMeterLayout timeMeter;

  public final AppCompatTextView labelText;

  public final AppCompatTextView hintText;

  public final ProgressBar progressBar;

  public final FrameLayout frame;

  public final AppCompatImageView icon;

  /**
   * The subclass's setViewModel replaces this reference, and executeBindings reads it when it
   * runs; it may be null.
   */
  public CheckOutViewModel viewModel;

  /**
   * The concrete implementation also flags every bound value dirty and requests a rebind, so a new
   * view model refreshes every view.
   */
  public abstract void setViewModel(@Nullable CheckOutViewModel viewModel);

  @NonNull
  public static TimeMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; the cast assumes the registry
    // maps this layout to a TimeMeterBinding subclass.
    return (TimeMeterBinding) ViewDataBinding.inflateInternal(inflater, CheckOutLayoutRes.timeMeterLayout, root, attachToRoot, component);
  }

  @NonNull
  public static TimeMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent, so the inflated root comes back detached and without container layout
    // parameters.
    return (TimeMeterBinding) ViewDataBinding.inflateInternal(inflater, CheckOutLayoutRes.timeMeterLayout, null, false, component);
  }

  public static TimeMeterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimeMeterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree that was already inflated from timeMeterLayout instead of creating a new one.
    return (TimeMeterBinding) ViewDataBinding.bind(component, view, CheckOutLayoutRes.timeMeterLayout);
  }
}
