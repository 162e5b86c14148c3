/*
 * Declares the views of a rating detail form and the RatingDetailItem shown in them. The views are
 * two text views, a rating bar and a tag layout. A subclass supplies setData and the binding
 * logic. Callers obtain instances through the static inflate and bind methods, all of which
 * resolve LayoutIds.textTagForm.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;
import app.visit2.RatingDetailItem;

import com.galvito.widget.tag.SwitchTagFlowLayout;

public abstract class TextTagFormBinding extends ViewDataBinding {

    /**
     * Holds the item last passed to setData and stays null until one is set.
     */
    public RatingDetailItem data;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final SwitchTagFlowLayout tagLayout;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final AppCompatTextView subtitleText;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch.
   * Views arrive already located in the inflated hierarchy.
   */
  public TextTagFormBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, SwitchTagFlowLayout tagLayout, AppCompatRatingBar ratingBar, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.tagLayout = tagLayout;
    this.ratingBar = ratingBar;
    this.subtitleText = subtitleText;
  }

    public abstract void setData(@Nullable RatingDetailItem data);

  /**
   * Delegates with the default binding component from DataBindingUtil.
   */
  public static TextTagFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextTagFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

    return ViewDataBinding.inflateInternal(inflater, LayoutIds.textTagForm, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view.
   */
  public static TextTagFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextTagFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

    return ViewDataBinding.inflateInternal(inflater, LayoutIds.textTagForm, null, false, component);
  }

  /**
   * Binds to an existing view; the cast holds only if that view was inflated from
   * LayoutIds.textTagForm.
   */
  public static TextTagFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextTagFormBinding bind(@NonNull View view, @Nullable Object component) {

    return (TextTagFormBinding)ViewDataBinding.bind(component, view, LayoutIds.textTagForm);
  }
}
