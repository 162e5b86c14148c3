/*
 * Declares the view references and factory methods for the post-editing fragment layout.
 * FragmentEditPostBindingImpl does the binding work and implements setViewModel. Each public bind
 * or inflate call supplies DataBindingUtil's default component and delegates to a deprecated
 * variant that takes an explicit component. That variant asks ViewDataBinding to bind or inflate
 * the layout LayoutIds.fragmentEditPost and casts the result. The constructor only forwards the
 * local field count to ViewDataBinding and stores each view, so the caller must already have found
 * and cast them.
 */
package app.binding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import nps.DetailViewModel;

import app.constants2.LayoutIds;

import com.google.android.material.button.MaterialButton;
import com.galvito.appkit.component.flowlayout.FlowLayout;
import com.galvito.widget.edit.CounterEditText;
import com.galvito.widget.toolbar.NavToolBar;

public abstract class FragmentEditPostBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final CounterEditText countEdit;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final FlowLayout tagFlow;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final FlowLayout labelFlow;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final NavToolBar toolBar;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Last model passed to setViewModel, possibly null; the subclass reads it on each rebind.
   */
  public DetailViewModel mViewModel;

  /**
   * The views arrive already cast from the subclass's lookup array. The local field count sizes
   * ViewDataBinding's observed-field slots; the subclass passes 1 for its single LiveData.
   */
  public FragmentEditPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, ConstraintLayout contentLayout, LinearLayout tagsLayout,
      AppCompatTextView titleText, CounterEditText countEdit, AppCompatTextView hintText,
      FlowLayout tagFlow, AppCompatTextView labelText, FlowLayout labelFlow,
      ConstraintLayout footerLayout, NestedScrollView scrollView, Space spacer, NavToolBar toolBar,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
    this.tagsLayout = tagsLayout;
    this.titleText = titleText;
    this.countEdit = countEdit;
    this.hintText = hintText;
    this.tagFlow = tagFlow;
    this.labelText = labelText;
    this.labelFlow = labelFlow;
    this.footerLayout = footerLayout;
    this.scrollView = scrollView;
    this.spacer = spacer;
    this.toolBar = toolBar;
    this.subtitleText = subtitleText;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind; null is accepted and
   * leads to a null subtitle.
   */
  public abstract void setViewModel(@Nullable DetailViewModel viewModel);

  @Deprecated
  @NonNull
  public static FragmentEditPostBinding bindLegacy(@NonNull View view, Object component) {
    // Binds an existing view hierarchy instead of inflating a new one.
    return (FragmentEditPostBinding)ViewDataBinding.bind(component, view, LayoutIds.fragmentEditPost);
  }

  @Deprecated
  @NonNull
  public static FragmentEditPostBinding inflateLegacy(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    // parent supplies layout params for the root, and when attachToParent is true it also receives
    // the inflated root.
    return (FragmentEditPostBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragmentEditPost,
      parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEditPostBinding inflateLegacyNoRoot(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return (FragmentEditPostBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragmentEditPost, null, false, component);
  }

  @NonNull
  public static FragmentEditPostBinding bind(@NonNull View view) {
    // Same as bindLegacy with the default component filled in.
    return bindLegacy(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as inflateLegacy with the default component.
    return inflateLegacy(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflateLegacyNoRoot with the default component.
    return inflateLegacyNoRoot(inflater, DataBindingUtil.getDefaultComponent());
  }
}
