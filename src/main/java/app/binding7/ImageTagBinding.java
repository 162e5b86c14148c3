/*
 * Declares the single image view and the FilterItem variable for the image tag layout, with static
 * bind and inflate helpers that resolve HomeBindingIds.imageTag through ViewDataBinding. The
 * concrete subclass binds the item's name and flags to views it declares itself.
 */
package app.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.filter.FilterItem;

import home.HomeBindingIds;

public abstract class ImageTagBinding extends ViewDataBinding {
  public final AppCompatImageView iconImage;

  /**
   * Holds the item set through setImageData in the subclass; it is null until set and is read only
   * when bindings execute.
   */
  public FilterItem mImageData;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no LiveData or observable
   * fields.
   */
  public ImageTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
  }

  @Deprecated
  public static ImageTagBinding bindWithComponent(View view,
      Object component) {
    return (ImageTagBinding)ViewDataBinding.bind(component, view, HomeBindingIds.imageTag);
  }

  @Deprecated
  public static ImageTagBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ImageTagBinding)ViewDataBinding.inflateInternal(inflater, HomeBindingIds.imageTag, root, attachToRoot, component);
  }

  @Deprecated
  public static ImageTagBinding inflateWithComponent(LayoutInflater inflater,
      Object component) {
    return (ImageTagBinding)ViewDataBinding.inflateInternal(inflater, HomeBindingIds.imageTag, null, false, component);
  }

  /**
   * Forwards to bindWithComponent with the default component; the cast repeats the one already
   * made there.
   */
  public static ImageTagBinding bind(View view) {
    return (ImageTagBinding)bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static ImageTagBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ImageTagBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
