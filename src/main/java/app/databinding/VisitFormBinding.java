/*
 * Abstract data-binding base for the refund-detail form. It holds the toolbar, the scroll and
 * content containers, six labeled input layouts, the photo group, the submit button, the header
 * and the divider. It also holds two nested bindings for included layouts and the bound
 * RefundDetailViewModel. Static factories inflate LayoutIds.visitForm or bind an existing view and
 * cast the result, the overloads without a component default to
 * DataBindingUtil.getDefaultComponent(), and the subclass defines how setViewModel fills the
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.galvito.visit.widget.InputLabelLayout;
import com.galvito.widget.photo.PhotoViewGroup;
import com.galvito.widget.toolbar.NavToolBar;

import refund.viewmodel.RefundDetailViewModel;
import app.resources.LayoutIds;

public abstract class VisitFormBinding extends ViewDataBinding {
  public final MaterialButton submitButton;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView headerView;

  public final View divider;

  public final PhotoViewGroup photoGroup;

  public final InputLabelLayout fieldLayout1;

  public final InputLabelLayout fieldLayout2;

  public final InputLabelLayout fieldLayout3;

  public final InputLabelLayout fieldLayout4;

  public final InputLabelLayout fieldLayout5;

  public final InputLabelLayout fieldLayout6;

  /**
   * A nested binding of an included layout rather than a view. The subclass forwards the lifecycle
   * owner, invalidation and pending-binding checks to it and to visitInventoryView.
   */
  public final VisitItemBinding refundReviewView;

  public final InventoryBinding visitInventoryView;

  public final ConstraintLayout contentLayout;

  public final NestedScrollView scrollView;

  public final NavToolBar toolBar;

  /**
   * Null until setViewModel runs; the subclass reads its detail LiveData when bindings execute.
   */
  public RefundDetailViewModel mViewModel;

  /**
   * Takes sixteen resolved views and nested bindings in a fixed order, which the subclass must
   * match when it unpacks its binding slots; nothing else happens here.
   */
  public VisitFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, ConstraintLayout rootLayout, AppCompatTextView headerView,
      View divider, PhotoViewGroup photoGroup, InputLabelLayout fieldLayout1,
      InputLabelLayout fieldLayout2, InputLabelLayout fieldLayout3, InputLabelLayout fieldLayout4,
      InputLabelLayout fieldLayout5, InputLabelLayout fieldLayout6,
      VisitItemBinding refundReviewView, InventoryBinding visitInventoryView,
      ConstraintLayout contentLayout, NestedScrollView scrollView, NavToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.headerView = headerView;
    this.divider = divider;
    this.photoGroup = photoGroup;
    this.fieldLayout1 = fieldLayout1;
    this.fieldLayout2 = fieldLayout2;
    this.fieldLayout3 = fieldLayout3;
    this.fieldLayout4 = fieldLayout4;
    this.fieldLayout5 = fieldLayout5;
    this.fieldLayout6 = fieldLayout6;
    this.refundReviewView = refundReviewView;
    this.visitInventoryView = visitInventoryView;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(RefundDetailViewModel viewModel);

  public static VisitFormBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitFormBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The result is cast to this type, so the binding registered for LayoutIds.visitForm must be a
    // VisitFormBinding; root may be null when attachToRoot is false.
    return (VisitFormBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.visitForm,
        root, attachToRoot, bindingComponent);
  }

  public static VisitFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitFormBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (VisitFormBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.visitForm,
        null, false, bindingComponent);
  }

  public static VisitFormBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitFormBinding bind(View view, Object bindingComponent) {
    return (VisitFormBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.visitForm);
  }
}
