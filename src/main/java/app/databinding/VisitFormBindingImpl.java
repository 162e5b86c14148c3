/*
 * Concrete binding that fills the refund form from a RefundDetailViewModel's detail LiveData and
 * drives two nested bindings. setViewModel, invalidateAll, the observed LiveData and the two
 * nested bindings each set their own bit in mDirtyFlags under the object lock. executeBindings
 * takes and clears that word and re-reads the detail when a data bit is set. It then pushes text
 * and visibility into the six input layouts, passes sub-models to the nested bindings and runs
 * them. The toolbar's texts, color and back listener are applied only on the invalidateAll pass.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.galvito.visit.widget.InputLabelLayout;
import com.galvito.widget.photo.PhotoViewGroup;
import com.galvito.widget.toolbar.NavToolBar;

import app.ui.binding2.VisibilityAdapters;
import app.base.BaseViewModel;
import app.ui.events.ClickListener;
import refund.viewmodel.RefundDetailViewModel;
import app.resources.BR;
import app.resources.ColorIds;
import app.resources.LayoutIds;
import app.resources.StringIds;
import resources.ViewIds;
import app.visit2.RefundDetail;
import app.visit2.VisitInventory;

public class VisitFormBindingImpl extends VisitFormBinding implements ClickListener.ItemClickCallback {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // There are sixteen binding slots. The view at slot 2 holds the two included layouts, whose
    // bindings land in slots 9 and 10, and slots 11 to 15 are found through the ID table below.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(2, new String[] {"layout_refund_review", "layout_visit_inventory"}, new int[] {9, 10}, new int[] {LayoutIds.visit_item, LayoutIds.visitInventory});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.scrollView, 11);
    sViewsWithIds.put(ViewIds.headerView, 12);
    sViewsWithIds.put(ViewIds.photoGroup, 13);
    sViewsWithIds.put(ViewIds.submitButton, 14);
    sViewsWithIds.put(ViewIds.formDivider, 15);
  }

  /**
   * Back-button listener built once with this object as callback and source ID 1; onItemClick
   * ignores that ID.
   */
  public final View.OnClickListener mCallback1;

  // It will be set to 0 when bind complete
  public long mDirtyFlags = -1L;

  public VisitFormBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public VisitFormBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 3 covers the IDs onFieldChange switches on: 0 and 1 for the nested
    // bindings, 2 for the detail LiveData.
    super(bindingComponent, root, 3
        , (MaterialButton) bindings[14]
        , (ConstraintLayout) bindings[2]
        , (AppCompatTextView) bindings[12]
        , (View) bindings[15]
        , (PhotoViewGroup) bindings[13]
        , (InputLabelLayout) bindings[7]
        , (InputLabelLayout) bindings[4]
        , (InputLabelLayout) bindings[8]
        , (InputLabelLayout) bindings[5]
        , (InputLabelLayout) bindings[6]
        , (InputLabelLayout) bindings[3]
        , (VisitItemBinding) bindings[9]
        , (InventoryBinding) bindings[10]
        , (ConstraintLayout) bindings[0]
        , (NestedScrollView) bindings[11]
        , (NavToolBar) bindings[1]
    );
    this.rootLayout.setTag(null);
    this.fieldLayout1.setTag(null);
    this.fieldLayout2.setTag(null);
    this.fieldLayout3.setTag(null);
    this.fieldLayout4.setTag(null);
    this.fieldLayout5.setTag(null);
    this.fieldLayout6.setTag(null);
    setContainedBinding(this.refundReviewView);
    setContainedBinding(this.visitInventoryView);
    this.contentLayout.setTag(null);
    this.toolBar.setTag(null);
    setRootTag(root);
    this.mCallback1 = new ClickListener(this, 1);
    // Sets the flags to 0x10 and also invalidates both nested bindings, so the first pass runs
    // both the data block (0x10 lies inside 0x1c) and the toolbar block.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVisitInventory((InventoryBinding) object, fieldId);
      case 1 :
        return onChangeRefundReview((VisitItemBinding) object, fieldId);
      case 2 :
        // ID 2 is the LiveData registered in executeBindings; a change there sets bit 0x4, which
        // forces the detail to be re-read.
        return onChangeViewModelData((MutableLiveData<RefundDetail>) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The nested bindings get the same owner, so their LiveData observation follows this binding's
    // owner.
    refundReviewView.setLifecycleOwner(lifecycleOwner);
    visitInventoryView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean _done = true;
    if (BR.viewModel == variableId) {
      setViewModel((RefundDetailViewModel) variable);
    }
    else {
      _done = false;
    }
    return _done;
  }

  @Override
  public void setViewModel(RefundDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 lies inside the 0x1c mask, so the next pass re-fetches the model's LiveData and
      // moves observer 2 onto it.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  public final boolean onChangeRefundReview(VisitItemBinding RefundReview,
      int fieldId) {
    // Bit 0x2 here, like 0x1 for the inventory, lies outside 0x1c, so a nested change alone does
    // not re-read the detail.
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeVisitInventory(InventoryBinding VisitInventory,
      int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelData(MutableLiveData<RefundDetail> ViewModelData,
      int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    RefundDetailViewModel ViewModel = mViewModel;
    RefundDetail viewModelDataValue = null;
    LiveData<RefundDetail> viewModelDetailLiveData = null;

    String viewModelDataValueDetail = null;
    String viewModelDataValueTitle = null;
    String viewModelDataValueEmail = null;
    String viewModelDataValueDescription = null;
    String viewModelDataValueRequestAmount = null;
    String viewModelDataValueReason = null;
    VisitInventory viewModelDataValueInventory = null;
    boolean viewModelDataValueDetailEmpty = false;
    boolean viewModelDataValueTitleEmpty = false;
    boolean viewModelDataValueDescriptionEmpty = false;
    String viewModelDataValueDescriptionEmptyInputTitle = null;

    // 0x1c = 0x4 | 0x8 | 0x10, that is a LiveData change, a new model or invalidateAll. For
    // example 0x8 & 0x1c = 0x8 enters this block, while 0x2 & 0x1c = 0 does not.
    if ((dirtyFlags & 0x1cL) != 0) {
      if (ViewModel != null) {
        viewModelDetailLiveData = ViewModel.getDetailLiveData();
      }

      // Called even when the LiveData is null, so the observation at ID 2 follows the current
      // model.
      updateLiveDataRegistration(2, viewModelDetailLiveData);

      if (viewModelDetailLiveData != null) {
        viewModelDataValue = viewModelDetailLiveData.getValue();
      }

      if (viewModelDataValue != null) {
        viewModelDataValueDescription = viewModelDataValue.getDescription();
        viewModelDataValueInventory = viewModelDataValue.getInventory();
        viewModelDataValueDetail = viewModelDataValue.getDetailReason();
        viewModelDataValueRequestAmount = viewModelDataValue.getRequestRefundAmount();
        viewModelDataValueReason = viewModelDataValue.getRefundReason();
        viewModelDataValueTitle = viewModelDataValue.getExitTime();
        viewModelDataValueEmail = viewModelDataValue.getEmail();
      }

      // TextUtils.isEmpty counts null as empty, so a missing detail or model makes all three flags
      // true.
      viewModelDataValueDescriptionEmpty = TextUtils.isEmpty(viewModelDataValueDescription);
      viewModelDataValueDetailEmpty = TextUtils.isEmpty(viewModelDataValueDetail);
      viewModelDataValueTitleEmpty = TextUtils.isEmpty(viewModelDataValueTitle);
      // Records in the local flag copy which title branch was taken: 0x40 for an empty
      // description, 0x20 otherwise.
      if((dirtyFlags & 0x1cL) != 0) {
        if(viewModelDataValueDescriptionEmpty) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
      // For example, a description of "" picks StringIds.emptyInputTitle, and any non-empty text
      // picks StringIds.inputTitle.
      viewModelDataValueDescriptionEmptyInputTitle = viewModelDataValueDescriptionEmpty
          ? this.fieldLayout5.getResources().getString(StringIds.emptyInputTitle)
          : this.fieldLayout5.getResources().getString(StringIds.inputTitle);
    }

    if ((dirtyFlags & 0x1cL) != 0) {
      this.fieldLayout1.setDetailText(viewModelDataValueDetail);
      // Only layouts 1, 2 and 4 get a visibility flag, each true when its text is empty; layouts
      // 3, 5 and 6 always receive their text, even null.
      VisibilityAdapters.setGone(this.fieldLayout1, viewModelDataValueDetailEmpty);
      this.fieldLayout2.setDetailText(viewModelDataValueTitle);
      VisibilityAdapters.setGone(this.fieldLayout2, viewModelDataValueTitleEmpty);
      this.fieldLayout3.setDetailText(viewModelDataValueEmail);
      this.fieldLayout4.setDetailText(viewModelDataValueDescription);
      VisibilityAdapters.setGone(this.fieldLayout4, viewModelDataValueDescriptionEmpty);
      this.fieldLayout5.setDetailText(viewModelDataValueRequestAmount);
      this.fieldLayout5.setInputTitle(viewModelDataValueDescriptionEmptyInputTitle);
      this.fieldLayout6.setDetailText(viewModelDataValueReason);
      // Both nested bindings receive null when the detail is null, because the locals keep their
      // defaults.
      this.refundReviewView.setViewModel(viewModelDataValue);
      this.visitInventoryView.setViewModel(viewModelDataValueInventory);
    }
    // Bit 0x10 is set only by invalidateAll, so the toolbar setup runs on the first pass and after
    // each full invalidation, not on data changes.
    if ((dirtyFlags & 0x10L) != 0) {
      this.toolBar.setBackClickListener(mCallback1);
      this.toolBar.setCenterText(this.toolBar.getResources().getString(StringIds.centerTitle));
      this.toolBar.setRightText(this.toolBar.getResources().getString(StringIds.rightTitle));
      this.toolBar.setRightTitleColor(ViewDataBinding.getColorFromResource(toolBar, ColorIds.rightTitleColor));
    }
    // The nested bindings run after they have been handed new models, so they bind the values just
    // set.
    ViewDataBinding.executeBindingsOn(refundReviewView);
    ViewDataBinding.executeBindingsOn(visitInventoryView);
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    BaseViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;

    // True when a view model is set; with none the click does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.showLoading();
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either nested binding also counts, so the whole tree reports pending work.
    if (refundReviewView.hasPendingBindings()) {
            return true;
        }
    if (visitInventoryView.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    refundReviewView.invalidateAll();
    visitInventoryView.invalidateAll();
    requestRebind();
  }
}
