/*
 * Declares the data-binding holder for a check box with a label and no bound variables. Every
 * factory funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * checkBoxText layout id. DataBindingUtil.getDefaultComponent() is used when no component is
 * given.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxTextBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final AppCompatTextView labelText;

  /**
   * The subclass casts slots 1 and 2 to these types, so the argument order must stay checkBox then
   * labelText.
   */
  public CheckBoxTextBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final CheckBox checkBox,
      final AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.labelText = labelText;
  }

  /**
   * Attaches to root only when attachToRoot is true.
   */
  public static CheckBoxTextBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckBoxTextBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    return ViewDataBinding.<CheckBoxTextBinding>inflateInternal(inflater, res.LayoutId.checkBoxText, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving attachment to the caller.
   */
  public static CheckBoxTextBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckBoxTextBinding inflate(final LayoutInflater inflater,
      final Object component) {
    return ViewDataBinding.<CheckBoxTextBinding>inflateInternal(inflater, res.LayoutId.checkBoxText, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout.
   */
  public static CheckBoxTextBinding bind(final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckBoxTextBinding bind(final View view,
      final Object component) {
    return ViewDataBinding.<CheckBoxTextBinding>bind(component, view, res.LayoutId.checkBoxText);
  }
}
