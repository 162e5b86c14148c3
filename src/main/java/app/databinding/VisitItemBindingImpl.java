/*
 * Binds a RefundDetail to one visit item: status image, currency sign, refund amount, review
 * comments, payment comment and refund status, plus visibility of a group and the comments text.
 * setViewModel or invalidateAll sets a dirty bit and requests a rebind; executeBindings snapshots
 * and clears the bits, reads every value from the model once, then applies them through the image
 * loader, visibility adapters and TextViewBindingAdapter. Refund divider, icon and label are only
 * located by id and receive no values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.ImageLoader;
import app.resources.BR;
import app.resources.ViewIds;
import app.ui.binding2.VisibilityAdapters;
import app.visit2.RefundDetail;
import app.visit2.RefundOrderDetail;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class VisitItemBindingImpl extends VisitItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes =  null ;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static
  {
    sViewsWithIds.put(ViewIds.refundDivider, 8);
    sViewsWithIds.put(ViewIds.refundIcon, 9);
    sViewsWithIds.put(ViewIds.refundLabel, 10);
  }
  public final ConstraintLayout rootLayout;

  public VisitItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eleven slots: index 0 is the root, 1 to 7 are the views with bound expressions found by
    // their binding tags, and 8 to 10 come from the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public VisitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.constraintlayout.widget.Group) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.view.View) bindings[8]
        );
    // Clears the binding tags on the seven bound views and the root once they have been located.
    this.iconRightImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.groupLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.valueText.setTag(null);
    this.detailText.setTag(null);
    this.footerText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  // bit 0: the variable changed, bit 1: everything invalidated
  public long mDirtyFlags = -1;
  @Override
  public boolean setVariable(int variableId , Object variable)  {
    boolean variableSet = true;
    if (BR.refundDetail == variableId) {
      setViewModel((RefundDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(RefundDetail viewModel) {
    this.viewModel = viewModel;
    // The model is assigned before the flag is set, so a pass triggered by this flag sees the new
    // model.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.refundDetail);
    super.requestRebind();
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock means a setViewModel arriving during this pass
    // sets a fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String refundPaymentComment = null;
    int viewModelStatusImg = 0;
    java.lang.String viewModelRefundStatus = null;
    boolean viewModelReviewCommentsStatus = false;
    java.lang.String currencySign = null;
    RefundOrderDetail viewModelOrder = null;
    java.lang.String reviewComments = null;
    java.lang.String refundAmount = null;
    RefundDetail viewModel = this.viewModel;
    boolean viewModelRefundAmountStatus = false;
    boolean viewModelRefundAmountStatusNot = false;
    boolean viewModelReviewCommentsStatusNot = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model every value keeps its default: image 0, null texts and both status
        // flags false.
        if (viewModel != null) {
          // read viewModel.statusImg
          viewModelStatusImg = viewModel.getStatusImg();
          // read viewModel.refundStatus
          viewModelRefundStatus = viewModel.getRefundStatus();
          // read viewModel.reviewCommentsStatus
          viewModelReviewCommentsStatus = viewModel.getReviewCommentsStatus();
          // read viewModel.reviewComments
          reviewComments = viewModel.getReviewComments();
          // read viewModel.refundAmount
          refundAmount = viewModel.getRefundAmount();
          // read viewModel.refundPaymentComment
          refundPaymentComment = viewModel.getRefundPaymentComment();
          // read viewModel.refundAmountStatus
          viewModelRefundAmountStatus = viewModel.getRefundAmountStatus();
          // read viewModel.order
          viewModelOrder = viewModel.getOrder();
        }


        // read !viewModel.refundAmountStatus
        viewModelRefundAmountStatusNot = !viewModelRefundAmountStatus;
        // read !viewModel.reviewCommentsStatus
        viewModelReviewCommentsStatusNot = !viewModelReviewCommentsStatus;
      // The currency sign needs a non-null order too; with a null model or order it stays null and
      // the title text gets null.
      if(viewModelOrder != null) {
        // read viewModel.order.currencySign
        currencySign = viewModelOrder.getCurrencySign();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ImageLoader.load(this.iconRightImage, viewModelStatusImg, null, null, null, null);
      // The negated flags go to setGone: refundAmountStatus true passes false for the group, while
      // a null model passes true for both the group and the comments text.
      VisibilityAdapters.setGone(this.groupLayout, viewModelRefundAmountStatusNot);
      // currencySign feeds titleText and refundAmount feeds subtitleText as separate texts; they
      // are not combined here.
      TextViewBindingAdapter.setText(this.titleText, currencySign);
      TextViewBindingAdapter.setText(this.subtitleText, refundAmount);
      TextViewBindingAdapter.setText(this.valueText, reviewComments);
      // valueText receives both its text and its visibility from the model, in that order, e.g.
      // reviewCommentsStatus false passes true to setGone while the comments are still set.
      VisibilityAdapters.setGone(this.valueText, viewModelReviewCommentsStatusNot);
      TextViewBindingAdapter.setText(this.detailText, refundPaymentComment);
      TextViewBindingAdapter.setText(this.footerText, viewModelRefundStatus);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so changes inside RefundDetail do not trigger a rebind;
    // only a new setViewModel call does.
    return false;
  }
}
