/*
 * Concrete binding for the inventory layout that pushes the assigned VisitInventory into the
 * inventory widget. setViewModel or invalidateAll sets a dirty bit and requests a rebind;
 * executeBindings later takes and clears the bits under the object lock and calls the widget's
 * bind once. No observable fields are tracked, so only these two calls trigger an update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.BR;
import app.visit2.VisitInventory;

public class InventoryItemBinding extends InventoryBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes =  null ;

  public static final SparseIntArray sViewsWithIds =  null ;
  public final ConstraintLayout rootLayout;

  public InventoryItemBinding(DataBindingComponent bindingComponent, View root) {
    // Two binding slots: index 0 is the root layout and index 1 the inventory widget; no id map is
    // needed since both are found by their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public InventoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.galvito.visit.widget.VisitInventoryView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.inventoryView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  // bit 0: the variable changed, bit 1: everything invalidated
  public long mDirtyFlags = -1;
  @Override
  public boolean setVariable(int variableId , Object variable)  {
    boolean variableSet = true;
    if (BR.visitInventory == variableId) {
      setViewModel((VisitInventory) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(VisitInventory viewModel) {
    mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.visitInventory);
    super.requestRebind();
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VisitInventory viewModel = mViewModel;
    // Mask 0x3 covers both bits, so a new view model or a full invalidation each cause one bind
    // call, with a null model passed on as is.
    if ((dirtyFlags & 0x3L) != 0) {

      this.inventoryView.bind(viewModel);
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
    return false;
  }
}
