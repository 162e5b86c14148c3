/*
 * Declares the views and the data model slot shared by bindings of the textPanel layout, and
 * offers static inflate and bind helpers that resolve that layout. The constructor only passes the
 * field count on to ViewDataBinding and stores the five views. Subclasses such as ItemTextBinding
 * fill data and write the views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import enterprise.entity.AvailableSpaceModel;
import bindings.Layouts;

public abstract class TextPanelBinding extends ViewDataBinding {

  @NonNull

  public final View dividerView;

  @NonNull

  public final AppCompatTextView firstText;

  @NonNull

  public final AppCompatTextView secondText;

  @NonNull

  public final AppCompatTextView thirdText;

  @NonNull

  public final AppCompatTextView fourthText;


  /**
   * Public, and set here without any notification; ItemTextBinding.setData writes it and then
   * raises its own dirty flag.
   */
  public AvailableSpaceModel data;

  public TextPanelBinding(Object bindingComponent, View root, int fieldCount, View dividerView
      , AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText
      , AppCompatTextView fourthText) {
    super(bindingComponent, root, fieldCount);
    this.dividerView = dividerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @NonNull
  public static TextPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads that take no component use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to TextPanelBinding, so the binding created for Layouts.textPanel must
    // extend this class or a ClassCastException is thrown.
    return (TextPanelBinding) ViewDataBinding.inflateInternal(inflater, Layouts.textPanel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TextPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view without attaching it.
    return (TextPanelBinding) ViewDataBinding.inflateInternal(inflater, Layouts.textPanel, null, false, component);
  }

  public static TextPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextPanelBinding bind(@NonNull View view, @Nullable Object component) {
    return (TextPanelBinding) ViewDataBinding.bind(component, view, Layouts.textPanel);
  }
}
