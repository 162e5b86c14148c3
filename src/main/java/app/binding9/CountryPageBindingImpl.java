/*
 * Keeps the country page's name label and paged list in step with a PackageListViewModel by
 * observing three of its LiveData values. setViewModel and the LiveData callbacks only set bits in
 * dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock, re-reads only the LiveData the bits select, re-registers observers on them, and
 * writes the values to nameText and recyclerView. Local ids 0, 1 and 2 link the
 * updateLiveDataRegistration calls to the cases in onFieldChange, so the two must stay matched.
 */
package app.binding9;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.galvito.appkit.component.country.CountryModel;
import com.galvito.widget.recyclerview.PageRecyclerView;
import com.galvito.widget.toolbar.NavToolBar;

import app.ui.binding2.VisibilityAdapters;
import refresh.PagedResult;
import res.BindingVariables;
import res.IdRes;
import androidx.databinding.adapters.TextViewBindingAdapter;
import voucher2.PackageListViewModel;
import voucher.CountryData;

@SuppressWarnings("unchecked")
public class CountryPageBindingImpl extends CountryPageBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * mapBindings uses these ids to fill slots 3 to 6. Slot 0 is the root, and slots 1 and 2 hold
   * nameText and recyclerView, whose tags the constructor clears.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes.countryToolBar, 3);
    sViewsWithIds.put(IdRes.countryCodeText, 4);
    sViewsWithIds.put(IdRes.countryDivider, 5);
    sViewsWithIds.put(IdRes.countryPlaceholder, 6);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bit set of pending work: 0x1 loading, 0x2 defaultCountry, 0x4 packages, 0x8 model replaced,
   * 0x10 full refresh. It starts at -1 so every bit reads pending until the constructor's
   * invalidateAll narrows it to 0x10. Every access is guarded by synchronized (this).
   */
  public long dirtyFlags = -1L;

  public CountryPageBindingImpl(DataBindingComponent bindingComponent, @NonNull View root
  ) {
    // Asks mapBindings for 7 slots, one for each index the other constructor reads from bindings.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A true result tells the base class to schedule a rebind; an unknown id returns false and
    // nothing changes.
    switch (localFieldId) {
      case 0 :
        return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onCountryChanged((MutableLiveData<CountryModel>) object, fieldId);
      case 2 :
        return onResultChanged((MutableLiveData<PagedResult<CountryData>>) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only BindingVariables.viewModel is accepted; any other id returns false and leaves state
    // untouched.
    boolean variableSet = true;
      if (BindingVariables.viewModel == variableId) {
        setViewModel((PackageListViewModel) variable);
      }
      else  {
        variableSet = false;
      }

    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PackageListViewModel ViewModel) {
    // The field is assigned before 0x8 is set, so the next pass sees the new model. Because 0x8 is
    // in all three read masks, every LiveData is re-read and its observer moves to the new model.
    // A null model registers null, which drops the old observers, and binds null values.
    this.mViewModel = ViewModel;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  public final boolean onCountryChanged(MutableLiveData<CountryModel> liveData, int variableId) {
      // Only a whole-object change (BindingVariables.all) marks the country bit; any other
      // property id returns false, so no rebind follows.
      if (variableId == BindingVariables.all) {
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    return false;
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
  public final boolean onResultChanged(MutableLiveData<PagedResult<CountryData>> liveData,
      int variableId) {
      if (variableId == BindingVariables.all) {
        synchronized(this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing the flags inside one lock lets changes that arrive during this pass set
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Boolean viewModelLoading = null;
    androidx.lifecycle.LiveData<com.galvito.appkit.component.country.CountryModel> viewModelDefaultCountry = null;
    java.lang.String viewModelDefaultCountryName = null;
    PagedResult<CountryData> viewModelPackages = null;
    PackageListViewModel viewModel = mViewModel;
    boolean viewModelDefaultCountryNameTextUtilsIsEmptyViewModelDefaultCountryNameViewGONEViewVISIBLE = false;
    com.galvito.appkit.component.country.CountryModel viewModelDefaultCountryValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingMutable = null;
    androidx.lifecycle.LiveData<refresh.PagedResult<voucher.CountryData>> viewModelPackagesMutable = null;

    // 0x1f is any bit. 0x19 means loading, model or refresh; 0x1a means country, model or refresh;
    // 0x1c means packages, model or refresh. Example: if only the loading LiveData fires, flags
    // equal 0x1, so only this block and setError run.
    if ((dirtyFlags & 0x1fL) != 0) {
        if((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoadingMutable = viewModel.getLoading();
                }
                // Registering even a null LiveData replaces whatever slot 0 watched, so swapping
                // models stops updates from the old one.
                updateLiveDataRegistration(0, viewModelLoadingMutable);
                if(viewModelLoadingMutable != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoading = viewModelLoadingMutable.getValue();
                }
        }
        if((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.defaultCountry
                    viewModelDefaultCountry = viewModel.getDefaultCountry();
                }
                updateLiveDataRegistration(1, viewModelDefaultCountry);

                if(viewModelDefaultCountry != null) {
                    // read viewModel.defaultCountry.getValue()
                    viewModelDefaultCountryValue = viewModelDefaultCountry.getValue();
                }
                // A missing country or a null name leaves the name null. TextUtils.isEmpty(null)
                // is true, so the flag passed to setGone is true.
                if(viewModelDefaultCountryValue != null) {
                    // read viewModel.defaultCountry.getValue().getName()
                    viewModelDefaultCountryName = viewModelDefaultCountryValue.getName();
                }

                // read TextUtils.isEmpty(viewModel.defaultCountry.getValue().getName())
                viewModelDefaultCountryNameTextUtilsIsEmptyViewModelDefaultCountryNameViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(TextUtils.isEmpty(viewModelDefaultCountryName));
        }
        if((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.packages
                    viewModelPackagesMutable = viewModel.getPackages();
                }
                updateLiveDataRegistration(2, viewModelPackagesMutable);
                if(viewModelPackagesMutable != null) {
                    // read viewModel.packages.getValue()
                    viewModelPackages = viewModelPackagesMutable.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // Text and the emptiness flag are applied under the same mask, so both always come from
        // the same country value.
        TextViewBindingAdapter.setText(this.nameText, viewModelDefaultCountryName);
        VisibilityAdapters.setGone(this.nameText, viewModelDefaultCountryNameTextUtilsIsEmptyViewModelDefaultCountryNameViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // The loading value, possibly null, is handed to setError unchanged.
        this.recyclerView.setError(viewModelLoading);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        // Passes the current PagedResult, or null when there is no model or no value yet.
        this.recyclerView.setPageResult(viewModelPackages);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as pending, including the initial -1.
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
      // The value is overwritten rather than OR-ed; 0x10 alone matches every mask, so the next
      // pass re-reads all three LiveData.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  public CountryPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot layout in bindings: 1 nameText, 4 codeText, 5 divider, 2 recyclerView, 6 placeholder, 3
    // toolBar. The 3 is the number of observation slots used by onFieldChange.
    super(bindingComponent, root, 3, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4],
        (View) bindings[5], (PageRecyclerView) bindings[2], (View) bindings[6], (NavToolBar) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tags on the root and the two views that receive values, once mapping has found
    // them.
    this.rootLayout.setTag(null);
    this.nameText.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so the views show model values before any LiveData fires.
    invalidateAll();
  }
  /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.defaultCountry
        flag 2 (0x4L): viewModel.packages
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
