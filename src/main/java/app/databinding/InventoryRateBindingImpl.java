/*
 * Concrete binding that copies a VisitModel into the card's views. setViewModel or invalidateAll
 * set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock, reads the model's rate record, button settings and inventory once, and
 * pushes them into the divider, button layout, inventory view and rate view. The lock guards only
 * the flag word, which is shared between the callers that mark work and the pass that performs it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvito.visit.widget.VisitInventoryView;
import com.galvito.visit.widget.VisitRateView;
import com.galvito.widget.layout.button.MultiButtonLayout;

import java.util.List;

import model.ActionButton;
import app.ui.binding2.VisibilityAdapters;
import app.resources.BR;
import app.visit2.VisitInventory;
import app.visit2.VisitModel;
import app.visit2.VisitRateRecord;

public class InventoryRateBindingImpl extends InventoryRateBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  // It will be set to 0 when bind complete
  public long mDirtyFlags = -1L;

  public InventoryRateBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public InventoryRateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order in bindings follows the layout: 0 is the card, 1 the inventory view, 2 the rate
    // view, 3 the divider and 4 the buttons. A local field count of 0 means no observable fields
    // are watched.
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (View) bindings[3]
        , (MultiButtonLayout) bindings[4]
        , (VisitInventoryView) bindings[1]
        , (VisitRateView) bindings[2]
    );
    this.cardView.setTag(null);
    this.divider.setTag(null);
    this.buttonLayout.setTag(null);
    this.inventoryView.setTag(null);
    this.rateView.setTag(null);
    setRootTag(root);
    // Overwrites the initial all-ones flags with 0x2, so the first executeBindings still falls
    // inside the 0x3 mask and binds every view, even with no model set.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean _done = true;
    if (BR.visitModel == variableId) {
      setViewModel((VisitModel) variable);
    }
    else {
      _done = false;
    }
    return _done;
  }

  @Override
  public void setViewModel(VisitModel ViewModel) {
    this.mVisitModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 marks a new model and 0x2 comes from invalidateAll; either bit alone passes the
      // 0x3 checks in executeBindings, for example 0x1 & 0x3 = 1.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.visitModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    VisitModel ViewModel = mVisitModel;
    boolean viewModelViewVisible = false;
    boolean bindingBooleannotViewModelViewVisible = false;
    // the rate view is hidden when there is no rate record
    boolean viewModelRateJavaLangObjectNull = false;
    VisitRateRecord viewModelRate = null;
    int viewModelCounts = 0;

    VisitInventory viewModelInventory = null;
    List<ActionButton> viewModelButtons = null;

    // With a null model every value keeps its default: counts 0, buttons, inventory and rate null,
    // and the divider's setGone flag true. The views are still bound rather than skipped.
    if ((dirtyFlags & 0x3L) != 0) {
      if (ViewModel != null) {
        viewModelRate = ViewModel.getRateRecord();
        viewModelCounts = ViewModel.getShowButtonCounts();
        viewModelInventory = ViewModel.getInventory();
        viewModelButtons = ViewModel.getButtons();
        viewModelViewVisible = ViewModel.getShowButtonLine();
      }
      bindingBooleannotViewModelViewVisible = !viewModelViewVisible;
      viewModelRateJavaLangObjectNull = viewModelRate == null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      VisibilityAdapters.setGone(this.divider, bindingBooleannotViewModelViewVisible);
      this.buttonLayout.setShowCounts(viewModelCounts);
      this.buttonLayout.updateButtons(viewModelButtons);
      this.inventoryView.bind(viewModelInventory);
      VisibilityAdapters.setGone(this.rateView, viewModelRateJavaLangObjectNull);
      this.rateView.bindRate(viewModelRate);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
