/*
 * Binds a VisitsViewModel's error flag LiveData to the PageRecyclerView of the visits page layout.
 * Setting the view model or calling invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * A change reported by the observed LiveData only sets its bit and returns true. executeBindings
 * then takes and clears the flags, re-registers the LiveData in observer slot 0 and passes its
 * current value to setError. Every read and write of mDirtyFlags inside the class happens while
 * synchronized on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.resources.BR;
import app.resources.ResourceIds;

import com.galvito.widget.recyclerview.PageRecyclerView;

import visit.viewmodel.VisitsViewModel;

@SuppressWarnings("unchecked")
public class FragmentVisitsBinding extends PageBinding  {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the emptyView resource id to slot 2, so mapBindings places that view at
        // bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.emptyView, 2);
    }
    // pending bits: 1 = error flag changed, 2 = view model set, 4 = full rebind
    public long mDirtyFlags = -1L;

    public FragmentVisitsBinding(DataBindingComponent _bindingComponent, View _root) {
        // mapBindings collects 3 views into an array: the root RelativeLayout at 0, the recycler
        // at 1 and emptyView at 2.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3 ,sIncludes, sViewsWithIds));
    }
    public FragmentVisitsBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that executeBindings uses
        // for the error flag LiveData.
        super(_bindingComponent, _root, 1
            , (PageRecyclerView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (View) bindings[2]
            );
        // The tags used to locate the views are cleared now that the views are held in fields, and
        // setRootTag marks the root with this binding.
        this.pageRecyclerView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(_root);
        // Forces the first executeBindings to run its lookup even though no view model has been
        // set yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is handled; any other id is ignored and reported as not set
        // by returning false.
        if (BR.viewModel == variableId) {
            setViewModel((VisitsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(VisitsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed, and the 0x7 mask in executeBindings picks
            // it up.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops any other pending bits, since 0x4 alone already passes the
            // 0x7 mask and triggers every binding step.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the error flag LiveData registered in executeBindings; changes from any other
        // slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(MutableLiveData<Boolean> Data, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; other field ids
        // leave the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive during this pass
            // set new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean dataErrorFlag = null;
        LiveData<Boolean> data = null;
        VisitsViewModel viewModel = this.viewModel;

        // The 0x7 mask covers all three bits, so any pending change reruns the whole lookup. For
        // example, after setViewModel the flags are 0x2, and 0x2 & 0x7 = 2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    data = viewModel.getErrorFlag();
                }
                // Called even when data is null, so slot 0 follows the current view model's
                // LiveData rather than one from a previous model.
                updateLiveDataRegistration(0, data);


                if (data != null) {
                    // With no view model or no LiveData, the flag stays null and null is what
                    // setError receives.
                    dataErrorFlag = data.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.pageRecyclerView.setError(dataErrorFlag);
        }
    }

}
