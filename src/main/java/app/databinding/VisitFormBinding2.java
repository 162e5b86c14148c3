/*
 * Declares handles for every view of the refund request layout, LayoutIds.activity_request_refund,
 * together with the RequestRefundViewModel they show. The views are a toolbar and a scrolling
 * field container with labelled inputs for reason, amount, bank account, bank name, account name,
 * phone and remark. There are also title and status texts, a photo group, a submit button and a
 * nested section. The view handles are fixed at construction. The model is set through the
 * abstract setModel, and instances come from the static inflate and bind methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;
import refund.viewmodel.RequestRefundViewModel;

import com.google.android.material.button.MaterialButton;
import com.galvito.visit.widget.InputLabelLayout;
import com.galvito.widget.photo.PhotoViewGroup;
import com.galvito.widget.toolbar.NavToolBar;

public abstract class VisitFormBinding2 extends ViewDataBinding {

    /**
     * Holds the model last given to setModel and stays null until one is set.
     */
    public RequestRefundViewModel model;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final LinearLayoutCompat fieldContainer;

    @NonNull
    public final InputLabelLayout refundReason;

    @NonNull
    public final InputLabelLayout refundAmount;

    @NonNull
    public final InputLabelLayout bankAccount;

    @NonNull
    public final InputLabelLayout bankName;

    @NonNull
    public final InputLabelLayout accountName;

    @NonNull
    public final InputLabelLayout phone;

    @NonNull
    public final InputLabelLayout remark;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final PhotoViewGroup photoGroup;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Holds an InventoryBinding rather than a view, so the views of that section are reached
     * through that binding object.
     */
    @NonNull
    public final InventoryBinding section;

    @NonNull
    public final NavToolBar navToolBar;

  /**
   * Takes each view already located by the caller, plus _localFieldCount, the number of observable
   * fields the subclass will watch. The view arguments are positional, so their order must match
   * the parameter list exactly.
   */
  public VisitFormBinding2(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton submitButton, LinearLayoutCompat fieldContainer, InputLabelLayout refundReason, InputLabelLayout refundAmount, InputLabelLayout bankAccount, InputLabelLayout bankName, InputLabelLayout accountName, InputLabelLayout phone, InputLabelLayout remark, AppCompatTextView titleText, AppCompatTextView statusText, PhotoViewGroup photoGroup, ConstraintLayout rootLayout, ScrollView scrollView, InventoryBinding section, NavToolBar navToolBar) {
        super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.fieldContainer = fieldContainer;
    this.refundReason = refundReason;
    this.refundAmount = refundAmount;
    this.bankAccount = bankAccount;
    this.bankName = bankName;
    this.accountName = accountName;
    this.phone = phone;
    this.remark = remark;
    this.titleText = titleText;
    this.statusText = statusText;
    this.photoGroup = photoGroup;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.section = section;
    this.navToolBar = navToolBar;
  }

    public abstract void setModel(@Nullable RequestRefundViewModel model);

  /**
   * Delegates with the default binding component from DataBindingUtil.
   */
  public static VisitFormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitFormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_request_refund, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller adds the returned root to a
   * hierarchy.
   */
  public static VisitFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitFormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_request_refund, null, false, component);
  }

  /**
   * Binds to an existing view; the cast assumes that view was inflated from the refund request
   * layout.
   */
  public static VisitFormBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitFormBinding2 bind(@NonNull View view, @Nullable Object component) {

    return (VisitFormBinding2)ViewDataBinding.bind(component, view, LayoutIds.activity_request_refund);
  }
}
