/*
 * Declares the rating form's views and the RateVisitItem they show. The views are a category label
 * with a required marker, a rating bar, a tag layout and a counting comment field. A subclass
 * implements setData and the binding. Instances come from the static inflate and bind methods, all
 * of which resolve LayoutIds.ratingForm.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;
import app.visit2.RateVisitItem;

import com.galvito.widget.edit.CounterEditText;
import com.galvito.widget.tag.SwitchTagFlowLayout;
import com.galvito.widget.textview.RequiredTextView;

public abstract class RatingFormBinding extends ViewDataBinding {

    /**
     * Holds the item last passed to setData and stays null until one is set.
     */
    public RateVisitItem data;

    @NonNull
    public final CounterEditText counterEdit;

    @NonNull
    public final SwitchTagFlowLayout tagLayout;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final RequiredTextView requiredText;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass will watch. The view
   * parameters are stored in the order they are received.
   */
  public RatingFormBinding(Object _bindingComponent, View _root, int _localFieldCount, CounterEditText counterEdit, SwitchTagFlowLayout tagLayout, AppCompatRatingBar ratingBar, RequiredTextView requiredText) {
        super(_bindingComponent, _root, _localFieldCount);
    this.counterEdit = counterEdit;
    this.tagLayout = tagLayout;
    this.ratingBar = ratingBar;
    this.requiredText = requiredText;
  }

    public abstract void setData(@Nullable RateVisitItem data);

  /**
   * Delegates with the default binding component from DataBindingUtil.
   */
  public static RatingFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

    return ViewDataBinding.inflateInternal(inflater, LayoutIds.ratingForm, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  public static RatingFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

    return ViewDataBinding.inflateInternal(inflater, LayoutIds.ratingForm, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one; the cast holds only if that view was inflated
   * from LayoutIds.ratingForm.
   */
  public static RatingFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingFormBinding bind(@NonNull View view, @Nullable Object component) {

    return (RatingFormBinding)ViewDataBinding.bind(component, view, LayoutIds.ratingForm);
  }
}
