/*
 * Binds a VoucherListFragmentViewModel to the page list by observing the model's load-failed
 * LiveData and passing its current value to the list's setError. Setters and observer callbacks
 * only set bits in dirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, then writes to the view.
 */
package app.binding9;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import voucher2.VoucherListFragmentViewModel;
import voucherres.BindingVariables;
import voucherres.IdRes;

public class PageListBindingImpl extends PageListBinding  {

	public static final IncludedLayouts includes = null;

	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		// The footer is found by id rather than by tag, and it fills slot 2 of the bindings array.
		viewIdMap.put(IdRes.footerView, 2);
	}

	// dirty bits: 0x1 load-failed live data, 0x2 view model
	public long dirtyFlags = -1L;

	public PageListBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Collects three views, so slots 0 to 2 become the root layout, the list and the footer.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
	}

	public PageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1 , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (com.galvito.widget.recyclerview.PageRecyclerView) bindings[1]
			, (android.view.View) bindings[2]
			);
		this.rootLayout.setTag(null);
		this.pageList.setTag(null);
		// Ties this binding to the root view; invalidateAll then schedules the first pass.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadFailed = null;
		java.lang.Boolean viewModelLoadFailedGetValue = null;
		VoucherListFragmentViewModel viewModel = this.viewModel;
		// Any of bits 0x1, 0x2 or 0x4 reruns the lookup. With a null view model the registration
		// below is cleared and setError receives null.
		if ((dirtyFlags & 0x7L) != 0) {
			if (viewModel != null) {
				viewModelLoadFailed = viewModel.getLoadFailed();
			}
			// Observes the LiveData as local field 0, replacing any earlier source; its changes
			// come back through onFieldChange.
			updateLiveDataRegistration(0, viewModelLoadFailed);
			if (viewModelLoadFailed != null) {
				viewModelLoadFailedGetValue = viewModelLoadFailed.getValue();
			}
		}
		if ((dirtyFlags & 0x7L) != 0) {
			this.pageList.setError(viewModelLoadFailedGetValue);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeErrorLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
		}
		return false;
	}
	public final boolean onChangeErrorLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ErrorLiveData, int fieldId) {
		// Only the whole-object change id sets bit 0x1 and returns true to ask for a rebind; any
		// other id is ignored.
		if (fieldId == BindingVariables.all) {
			synchronized(this) {
					dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BindingVariables.viewModel == variableId) {
			setPageViewModel((VoucherListFragmentViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setPageViewModel(VoucherListFragmentViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BindingVariables.viewModel);
		super.requestRebind();
	}
}
