/*
 * Declares the data-binding holder for a layout with a root ConstraintLayout, a title text and a
 * FrameLayout for content, with no bound variables. Each inflate or bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the frameContent layout id. The
 * component defaults to DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContentBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatTextView titleText;

  public final FrameLayout contentFrame;

  /**
   * The subclass passes slots 0, 2 and 1 in that order, matching rootLayout, titleText and
   * contentFrame.
   */
  public FrameContentBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount,
      final ConstraintLayout rootLayout, final AppCompatTextView titleText,
      final FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.contentFrame = contentFrame;
  }

  /**
   * Attaches to root only when attachToRoot is true; root may still provide layout params.
   */
  public static FrameContentBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrameContentBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    return ViewDataBinding.<FrameContentBinding>inflateInternal(inflater, res.LayoutId.frameContent, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the caller must add the root view.
   */
  public static FrameContentBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrameContentBinding inflate(final LayoutInflater inflater,
      final Object component) {
    return ViewDataBinding.<FrameContentBinding>inflateInternal(inflater, res.LayoutId.frameContent, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static FrameContentBinding bind(final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrameContentBinding bind(final View view,
      final Object component) {
    return ViewDataBinding.<FrameContentBinding>bind(component, view, res.LayoutId.frameContent);
  }
}
