/*
 * Declares the typed views of one country_code_item row (the root layout, a code label and a flag
 * image) and the static ways to create them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with LayoutIds.country_code_item, and bind wraps an existing
 * view. The runtime builds the concrete subclass, which passes the located views to the
 * constructor.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvito.login.model.CountryCode;

import app.constants.LayoutIds;

public abstract class CountryCodeItemBinding extends ViewDataBinding {
  /**
   * Holds the row's CountryCode once a subclass stores it, and is null until then.
   */
  public CountryCode mCountry;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView codeText;

  @NonNull
  public final AppCompatImageView flagImage;

  /**
   * _localFieldCount is the number of observable fields the subclass will track. The three views
   * arrive already located in the inflated tree.
   */
  public CountryCodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatTextView codeText, AppCompatImageView flagImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.codeText = codeText;
    this.flagImage = flagImage;
  }

  @NonNull
  public static CountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, so adapters registered through
    // DataBindingUtil apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.country_code_item, root, attachToRoot, component);
  }

  @NonNull
  public static CountryCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row whose root params are not
    // resolved against any parent.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.country_code_item, null, false, component);
  }

  public static CountryCodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountryCodeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which generated binding to build for the view.
    return (CountryCodeItemBinding)bind(component, view, LayoutIds.country_code_item);
  }
}
