/*
 * Declares the data-binding holder for the amenity detail layout, with three views and an amenity
 * variable. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the amenityDetail layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvito.appkit.component.amenity.Amenity;

public abstract class AmenityDetailBinding extends ViewDataBinding {
  public final AppCompatImageView iconImage;

  public final AppCompatImageView badgeImage;

  public final AppCompatTextView nameText;

  /**
   * Holds the bound Amenity as a plain field, so assigning it directly does not mark the binding
   * dirty.
   */
  public Amenity amenity;

  public AmenityDetailBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount,
      final AppCompatImageView iconImage, final AppCompatImageView badgeImage,
      final AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.nameText = nameText;
  }

  /**
   * Attaches the inflated layout to root only when attachToRoot is true.
   */
  public static AmenityDetailBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmenityDetailBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    return ViewDataBinding.<AmenityDetailBinding>inflateInternal(inflater, res.LayoutId.amenityDetail, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so no layout params are taken from a container.
   */
  public static AmenityDetailBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmenityDetailBinding inflate(final LayoutInflater inflater,
      final Object component) {
    return ViewDataBinding.<AmenityDetailBinding>inflateInternal(inflater, res.LayoutId.amenityDetail, null, false, component);
  }

  /**
   * Binds an existing view hierarchy of this layout rather than inflating a new one.
   */
  public static AmenityDetailBinding bind(final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmenityDetailBinding bind(final View view,
      final Object component) {
    return ViewDataBinding.<AmenityDetailBinding>bind(component, view, res.LayoutId.amenityDetail);
  }
}
