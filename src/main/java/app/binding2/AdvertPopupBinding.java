/*
 * Declares the data-binding holder for the advert popup layout: six view references plus the two
 * bound variables advertInfo and adType, which the concrete subclass fills and renders. Callers
 * get an instance through the inflate or bind factories, each of which resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the advertPopup layout id. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.galvito.serviceapi.bean.notification.AdType;
import com.galvito.serviceapi.bean.notification.AdvertPopupInfo;

public abstract class AdvertPopupBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final AppCompatImageView imageView;

  public final ImageView iconImage;

  public final ConstraintLayout popupLayout;

  public final AppCompatTextView contentText;

  public final AppCompatTextView footerText;

  /**
   * Read by the subclass's executeBindings on each rebind; writing it through setAdvertInfo also
   * marks the binding dirty, while a direct assignment does not.
   */
  public AdvertPopupInfo advertInfo;

  public AdType adType;

  /**
   * Receives views already located by the subclass, so the order of the view arguments must match
   * the slot casts made there.
   */
  public AdvertPopupBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final MaterialButton actionButton,
      final AppCompatImageView imageView, final ImageView iconImage,
      final ConstraintLayout popupLayout, final AppCompatTextView contentText,
      final AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.iconImage = iconImage;
    this.popupLayout = popupLayout;
    this.contentText = contentText;
    this.footerText = footerText;
  }

  /**
   * Inflates the popup under root and attaches it only when attachToRoot is true; root still
   * supplies layout params when given.
   */
  public static AdvertPopupBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdvertPopupBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    return ViewDataBinding.<AdvertPopupBinding>inflateInternal(inflater, res.LayoutId.advertPopup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  public static AdvertPopupBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdvertPopupBinding inflate(final LayoutInflater inflater,
      final Object component) {
    return ViewDataBinding.<AdvertPopupBinding>inflateInternal(inflater, res.LayoutId.advertPopup, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static AdvertPopupBinding bind(final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdvertPopupBinding bind(final View view,
      final Object component) {
    return ViewDataBinding.<AdvertPopupBinding>bind(component, view, res.LayoutId.advertPopup);
  }
}
