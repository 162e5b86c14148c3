/*
 * Holds typed references to the ten views of the toolbarButton layout: a button, a back image,
 * three icons, the toolbar and four texts, with no bound variables declared here. The constructor
 * hands the field count to ViewDataBinding and stores each view. The static inflate and bind
 * helpers resolve Layouts.toolbarButton through ViewDataBinding and cast the result to this type,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.galvito.widget.toolbar.NavToolBar;

import bindings.Layouts;

public abstract class ToolbarButtonBinding extends ViewDataBinding {

  @NonNull

  public final MaterialButton actionButton;

  @NonNull

  public final AppCompatImageView backImage;

  @NonNull

  public final ImageView leftIcon;

  @NonNull

  public final ImageView centerIcon;

  @NonNull

  public final ImageView rightIcon;

  @NonNull

  public final NavToolBar toolBar;

  @NonNull

  public final AppCompatTextView titleText;

  @NonNull

  public final AppCompatTextView subtitleText;

  @NonNull

  public final AppCompatTextView valueText;

  @NonNull

  public final AppCompatTextView hintText;

  public ToolbarButtonBinding(Object bindingComponent, View root, int fieldCount,
      MaterialButton actionButton, AppCompatImageView backImage, ImageView leftIcon,
      ImageView centerIcon, ImageView rightIcon, NavToolBar toolBar,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText,
      AppCompatTextView hintText) {
    // All ten views are final and set only here, so a subclass must pass each of them in; the
    // @NonNull marks state that none is expected to be null.
    super(bindingComponent, root, fieldCount);
    this.actionButton = actionButton;
    this.backImage = backImage;
    this.leftIcon = leftIcon;
    this.centerIcon = centerIcon;
    this.rightIcon = rightIcon;
    this.toolBar = toolBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.hintText = hintText;
  }

  @NonNull
  public static ToolbarButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast needs the binding registered for Layouts.toolbarButton to extend this class;
    // otherwise a ClassCastException is thrown.
    return (ToolbarButtonBinding) ViewDataBinding.inflateInternal(inflater, Layouts.toolbarButton, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached, for the caller to
    // add.
    return (ToolbarButtonBinding) ViewDataBinding.inflateInternal(inflater, Layouts.toolbarButton, null, false, component);
  }

  public static ToolbarButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of the toolbarButton layout that is already inflated, instead of inflating a
    // new one.
    return (ToolbarButtonBinding) ViewDataBinding.bind(component, view, Layouts.toolbarButton);
  }
}
