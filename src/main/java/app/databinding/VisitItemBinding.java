/*
 * Holds typed references to the views of the visit_item layout and a slot for a RefundDetail,
 * following the same ViewDataBinding pattern. The static inflate and bind factories pass
 * LayoutIds.visit_item to the library and cast the result to this abstract type, so a concrete
 * subclass supplies setViewModel. The short overloads add the default binding component and
 * forward to the longer ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;
import app.visit2.RefundDetail;

public abstract class VisitItemBinding extends ViewDataBinding {

  public final AppCompatImageView iconLeftImage;

  public final AppCompatImageView iconRightImage;

  /**
   * A ConstraintLayout Group is not drawn itself; changing its visibility changes the visibility
   * of all the views it references at once.
   */
  public final Group groupLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView valueText;

  public final AppCompatTextView captionText;

  public final AppCompatTextView detailText;

  public final AppCompatTextView footerText;

  public final View dividerView;

  /**
   * This constructor does not assign it, so it starts null and can be replaced after construction.
   */
  public RefundDetail viewModel;

  /**
   * Argument order must match the assignments below. Several parameters share the
   * AppCompatTextView type, so a swap would compile but connect the fields to the wrong views.
   */
  public VisitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconLeftImage, AppCompatImageView iconRightImage, Group groupLayout,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText,
      AppCompatTextView captionText, AppCompatTextView detailText, AppCompatTextView footerText,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeftImage = iconLeftImage;
    this.iconRightImage = iconRightImage;
    this.groupLayout = groupLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.captionText = captionText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.dividerView = dividerView;
  }

  public abstract void setViewModel(RefundDetail viewModel);

  public static VisitItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VisitItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (VisitItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.visit_item, root, attachToRoot, component);
  }

  @Deprecated
  public static VisitItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null root and attachToRoot false, so the returned root view is attached to nothing
    // and the caller must add it to a parent.
    return (VisitItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.visit_item, null, false, component);
  }

  public static VisitItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitItemBinding bind(View view, Object component) {
    // Throws ClassCastException from the cast if the binding the library returns for this view is
    // not a VisitItemBinding.
    return (VisitItemBinding)ViewDataBinding.bind(component, view, LayoutIds.visit_item);
  }
}
