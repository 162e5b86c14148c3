/*
 * Binds a VoucherListViewModel to the tabbed home layout: the loading LiveData drives the
 * visibility of container, and the voucher id result drives the text and visibility of titleText.
 * setViewModel and the LiveData callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings reads and clears those bits under the object lock, re-reads the selected
 * LiveData, re-registers observers, and applies the values. Observation slots 0 and 1 must match
 * the cases in onFieldChange.
 */
package app.binding9;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.galvito.widget.layout.ScrollTabLayout;
import com.galvito.widget.toolbar.NavToolBar;

import app.ui.binding2.VisibilityAdapters;
import res.BindingVariables;
import res.IdRes;
import androidx.databinding.adapters.TextViewBindingAdapter;
import voucher2.VoucherListViewModel;

@SuppressWarnings("unchecked")
public class TabbedHomeBindingImpl extends TabbedHomeBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // These ids fill slots 3 to 8. Slot 0 is the root, and slots 1 and 2 are container and
    // titleText, whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes.tabbedAppBar, 3);
    sViewsWithIds.put(IdRes.tabbedCollapsingToolbar, 4);
    sViewsWithIds.put(IdRes.tabbedToolBar, 5);
    sViewsWithIds.put(IdRes.tabbedTabLayout, 6);
    sViewsWithIds.put(IdRes.tabbedPager, 7);
    sViewsWithIds.put(IdRes.tabbedButton, 8);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bits: 0x1 loading, 0x2 voucherIdResult, 0x4 model replaced, 0x8 full refresh. The initial -1
   * reads as pending until invalidateAll sets 0x8. Every access is guarded by synchronized (this).
   */
  public long dirtyFlags = -1L;

  public TabbedHomeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root
  ) {
    // Nine slots, one per index the other constructor reads.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Case ids match the updateLiveDataRegistration slots; other ids return false.
    switch (localFieldId) {
      case 0 :
        return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onTitleChanged((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      if (BindingVariables.viewModel == variableId) {
        setViewModel((VoucherListViewModel) variable);
      }
      else  {
        variableSet = false;
      }

    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VoucherListViewModel ViewModel) {
    // 0x4 falls in both read masks, so replacing the model re-reads both LiveData and moves both
    // observers.
    this.mViewModel = ViewModel;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  public final boolean onLoadingChanged(MutableLiveData<Boolean> liveData, int variableId) {
      if (variableId == BindingVariables.all) {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    return false;
  }
  public final boolean onTitleChanged(MutableLiveData<String> liveData, int variableId) {
      // Only a whole-object change marks the title bit; other property ids return false, so no
      // rebind follows.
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
    long dirtyFlags = 0;
    // Taking and zeroing the bits in one lock keeps bits set during this pass for the next one.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelVoucherIdResult = null;
    boolean viewModelLoadingViewGONEViewVISIBLE = false;
    VoucherListViewModel viewModel = mViewModel;
    boolean viewModelVoucherIdResultTextUtilsIsEmptyViewModelVoucherIdResult = false;
    java.lang.Boolean viewModelLoading = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingMutable = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelVoucherIdResultMutable = null;

    // 0xd is loading, model or refresh; 0xe is voucher id, model or refresh. Example: a title
    // update alone sets 0x2, so only the second block and the titleText updates run.
    if ((dirtyFlags & 0xfL) != 0) {
        if((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoadingMutable = viewModel.getLoading();
                }
                // Registering null when there is no model drops the observer held in slot 0.
                updateLiveDataRegistration(0, viewModelLoadingMutable);

                // safeUnbox turns a null loading value into false. After the negation, a missing
                // model or value gives true to setGone, and loading true gives false.
                if(viewModelLoadingMutable != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoading = viewModelLoadingMutable.getValue();
                }


                // read !ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingViewGONEViewVISIBLE = !ViewDataBinding.safeUnbox(viewModelLoading);
        }
        if((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.voucherIdResult
                    viewModelVoucherIdResultMutable = viewModel.getVoucherIdResult();
                }
                // Re-registering slot 1 moves observation to the current model's LiveData, or
                // drops it for null.
                updateLiveDataRegistration(1, viewModelVoucherIdResultMutable);

                // A null or empty result makes TextUtils.isEmpty true, and that is the flag passed
                // to setGone for titleText.
                if(viewModelVoucherIdResultMutable != null) {
                    // read viewModel.voucherIdResult.getValue()
                    viewModelVoucherIdResult = viewModelVoucherIdResultMutable.getValue();
                }

                // read TextUtils.isEmpty(viewModel.voucherIdResult.getValue())
                viewModelVoucherIdResultTextUtilsIsEmptyViewModelVoucherIdResult = ViewDataBinding.safeUnbox(TextUtils.isEmpty(viewModelVoucherIdResult));
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // container visibility depends only on the negated loading value computed above.
        VisibilityAdapters.setGone(this.container, viewModelLoadingViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // Text and visibility share one mask, so both come from the same result value.
        TextViewBindingAdapter.setText(this.titleText, viewModelVoucherIdResult);
        VisibilityAdapters.setGone(this.titleText, viewModelVoucherIdResultTextUtilsIsEmptyViewModelVoucherIdResult);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including the initial -1, counts as pending.
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the flags with 0x8, which matches both masks, so everything is re-read.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  public TabbedHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots: 3 appBar, 4 collapsingToolbar, 6 tabLayout, 5 toolBar, 8 button, 1 container, 2
    // titleText, 7 pager. The 2 is the observation slot count.
    super(bindingComponent, root, 2, (AppBarLayout) bindings[3], (CollapsingToolbarLayout) bindings[4],
        (ScrollTabLayout) bindings[6], (NavToolBar) bindings[5], (MaterialButton) bindings[8],
        (LinearLayout) bindings[1], (AppCompatTextView) bindings[2], (ViewPager2) bindings[7]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the tags on the two views that receive values, after mapping has found them.
    this.container.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so the views reflect the model before any LiveData fires.
    invalidateAll();
  }
  /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.voucherIdResult
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
