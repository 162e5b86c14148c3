/*
 * Feeds a PurchaseHistoryViewModel's loading state and paged purchase history into recyclerView.
 * Changes to the model or its two LiveData values only set bits in dirtyFlags and request a
 * rebind. executeBindings then takes and clears the bits under the object lock, re-reads only the
 * selected LiveData, moves observers to them, and calls setError and setPageResult. Observation
 * slots 0 and 1 must match the cases in onFieldChange.
 */
package app.binding9;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galvito.widget.recyclerview.PageRecyclerView;
import com.galvito.widget.toolbar.NavToolBar;

import refresh.PagedResult;
import res.BindingVariables;
import res.IdRes;
import voucher2.PurchaseHistoryViewModel;
import voucher.PurchaseHistoryModel;

@SuppressWarnings("unchecked")
public class RecyclerPageBindingImpl extends RecyclerPageBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These ids fill slot 2, the toolbar, and slot 3, the content view. Slot 1, recyclerView, is the
   * view whose tag the constructor clears.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes.recyclerPageToolBar, 2);
    sViewsWithIds.put(IdRes.recyclerPageContent, 3);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bits: 0x1 loading, 0x2 purchaseHistory, 0x4 model replaced, 0x8 full refresh. The initial -1
   * reads as pending until invalidateAll sets 0x8. Every access is locked on this.
   */
  public long dirtyFlags = -1L;

  public RecyclerPageBindingImpl(DataBindingComponent bindingComponent, @NonNull View root
  ) {
    // Four slots: root, recyclerView, toolbar and content view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot ids match updateLiveDataRegistration below; an unknown id returns false.
    switch (localFieldId) {
      case 0 :
        return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onDataChanged((MutableLiveData<PagedResult<PurchaseHistoryModel>>) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Only the viewModel variable is accepted; other ids return false.
      if (BindingVariables.viewModel == variableId) {
        setViewModel((PurchaseHistoryViewModel) variable);
      }
      else  {
        variableSet = false;
      }

    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PurchaseHistoryViewModel ViewModel) {
    // 0x4 is in both read masks, so a new model, or null, re-reads and re-registers both LiveData
    // on the next pass.
    this.mViewModel = ViewModel;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  public final boolean onLoadingChanged(MutableLiveData<Boolean> liveData, int variableId) {
      // Only a whole-object change marks the bit and triggers a rebind.
      if (variableId == BindingVariables.all) {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    return false;
  }
  public final boolean onDataChanged(MutableLiveData<PagedResult<PurchaseHistoryModel>> liveData,
      int variableId) {
      if (variableId == BindingVariables.all) {
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    return false;
  }

  @Override
  public void executeBindings() {
    // The snapshot and reset happen in one lock, so bits set during this pass wait for the next
    // one.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PurchaseHistoryViewModel viewModel = mViewModel;
    PagedResult<PurchaseHistoryModel> viewModelData = null;
    Boolean viewModelLoading = null;
    LiveData<Boolean> viewModelLoadingMutable = null;
    LiveData<PagedResult<PurchaseHistoryModel>> viewModelDataMutable = null;

    // 0xd is loading, model or refresh; 0xe is history, model or refresh. Example: a history
    // update sets 0x2, so only the second block and setPageResult run.
    if ((dirtyFlags & 0xfL) != 0) {
        if((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoadingMutable = viewModel.getLoading();
                }
                // Registering null when there is no model drops the previous observer in slot 0.
                updateLiveDataRegistration(0, viewModelLoadingMutable);
                if(viewModelLoadingMutable != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoading = viewModelLoadingMutable.getValue();
                }
        }
        if((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.purchaseHistory
                    viewModelDataMutable = viewModel.getPurchaseHistory();
                }
                updateLiveDataRegistration(1, viewModelDataMutable);
                if(viewModelDataMutable != null) {
                    // read viewModel.purchaseHistory.getValue()
                    viewModelData = viewModelDataMutable.getValue();
                }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // The raw loading value, possibly null, goes to setError.
        this.recyclerView.setError(viewModelLoading);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // Null reaches setPageResult when there is no model or no value yet.
        this.recyclerView.setPageResult(viewModelData);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the flags with 0x8, which matches both masks, so a full refresh re-reads
      // everything.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  public RecyclerPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots: 1 recyclerView, 3 contentView, 2 toolBar. The 2 is the observation slot count.
    super(bindingComponent, root, 2, (PageRecyclerView) bindings[1], (View) bindings[3], (NavToolBar) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Schedules the first full bind right after construction.
    invalidateAll();
  }
  /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.purchaseHistory
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
