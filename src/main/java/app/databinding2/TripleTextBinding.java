/*
 * Exposes an action button and three text views from the item_triple_text1 layout, with no
 * bindable variables. Static factories inflate or bind that layout. Those without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated legacy
 * overloads, which pass LayoutIds.item_triple_text1 to the ViewDataBinding helpers and cast the
 * result to this class.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import res.LayoutIds;

public abstract class TripleTextBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  public final AppCompatTextView thirdText;

  /**
   * The four views are stored exactly as passed, after ViewDataBinding takes the component, root
   * and local field count.
   */
  public TripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, AppCompatTextView firstText, AppCompatTextView secondText,
      AppCompatTextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Deprecated
  public static TripleTextBinding bindLegacy(View view, Object component) {
    return (TripleTextBinding)bind(component, view, LayoutIds.item_triple_text1);
  }

  @Deprecated
  public static TripleTextBinding inflateLegacy(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller attaches the
    // view.
    return (TripleTextBinding)inflateInternal(inflater, LayoutIds.item_triple_text1, root, attachToRoot, component);
  }

  @Deprecated
  public static TripleTextBinding inflateLegacy(LayoutInflater inflater, Object component) {
    return (TripleTextBinding)inflateInternal(inflater, LayoutIds.item_triple_text1, null, false, component);
  }

  public static TripleTextBinding bind(View view) {
    // Uses the default component, null unless one was registered.
    return bindLegacy(view, DataBindingUtil.getDefaultComponent());
  }

  public static TripleTextBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateLegacy(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TripleTextBinding inflate(LayoutInflater inflater) {
    return inflateLegacy(inflater, DataBindingUtil.getDefaultComponent());
  }
}
