/*
 * Declares the abstract data-binding holder for the image-and-text layout. It keeps final
 * references to two images, a frame and two texts, plus an EntryPassViewModel slot. Its static
 * factories inflate that layout or bind an existing view tree to it. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one,
 * and that overload hands the layout resource to ViewDataBinding and casts the result to this
 * type. A concrete subclass supplies setViewModel and the binding logic.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.qrcode.vm.EntryPassViewModel;
import app.res.CheckOutLayoutRes;

public abstract class ImageTextBinding extends ViewDataBinding {
  /**
   * Receives child views that the concrete subclass has already pulled out of the mapped view
   * array; _localFieldCount tells the base class how many observable slots it may track.
   */
  public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView firstImage, AppCompatImageView secondImage, FrameLayout frame,
      AppCompatTextView firstText, AppCompatTextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.frame = frame;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public final AppCompatImageView firstImage;

  public final AppCompatImageView secondImage;

  public final FrameLayout frame;

  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  /**
   * Holds whatever the last setViewModel call stored, so it may be null.
   */
  public EntryPassViewModel viewModel;

  public abstract void setViewModel(@Nullable EntryPassViewModel viewModel);

  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return (ImageTextBinding) ViewDataBinding.inflateInternal(inflater, CheckOutLayoutRes.imageTextLayout, root, attachToRoot, component);
  }

  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no container-derived
    // layout parameters.
    return (ImageTextBinding) ViewDataBinding.inflateInternal(inflater, CheckOutLayoutRes.imageTextLayout, null, false, component);
  }

  public static ImageTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a tree that was already inflated from this layout instead of inflating a new one.
    return (ImageTextBinding) ViewDataBinding.bind(component, view, CheckOutLayoutRes.imageTextLayout);
  }
}
