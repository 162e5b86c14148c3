/*
 * Binds the card layout identified by LayoutIds.simple_card, keeping its icon, root and three text
 * views as final fields, plus an Error item. The static inflate and bind methods either inflate
 * that layout or wrap an existing view, and route through ViewDataBinding with the default binding
 * component when the caller passes none.
 */
package app.binding6;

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

import app.data.Error;
import app.res.LayoutIds;

public abstract class SimpleCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * Public and non-final, so it can be reassigned directly; it starts as null until assigned.
   */
  public Error mItem;

  /**
   * The first three arguments go straight to ViewDataBinding; the view references are stored as
   * given.
   */
  public SimpleCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, ConstraintLayout rootLayout, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  @NonNull
  public static SimpleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimpleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static SimpleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated card is added to root; with false, root only supplies
    // layout parameters.
    return (SimpleCardBinding)ViewDataBinding.<SimpleCardBinding>inflateInternal(inflater, LayoutIds.simple_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static SimpleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false leaves the card detached, so its root element's layout
    // parameters are not applied.
    return (SimpleCardBinding)ViewDataBinding.<SimpleCardBinding>inflateInternal(inflater, LayoutIds.simple_card, null, false, component);
  }

  @NonNull
  public static SimpleCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static SimpleCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the cast relies
    // on that view coming from simple_card.
    return (SimpleCardBinding)bind(component, view, LayoutIds.simple_card);
  }
}
