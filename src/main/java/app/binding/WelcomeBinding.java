/*
 * Drives the welcome screen's progress bar, content layout, WelcomeView and error image from three
 * Boolean LiveData of a LoadingViewModel: empty, failure and progress. Each LiveData has its own
 * observable slot (0, 1 and 2) and sets its own dirty bit when its value changes, while
 * setViewModel and invalidateAll set bits that every mask includes. executeBindings reads only the
 * LiveData whose mask matches, re-registers that observer and passes derived flags to
 * VisibilityAdapters.setGone for the matching views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galvito.qrcode.widget.WelcomeView;

import app.qrcode.vm.LoadingViewModel;
import app.ui.binding2.VisibilityAdapters;
import zj.IdRes;
import zj.VariableIds;

public class WelcomeBinding extends ProgressStatusBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 5 to 8 come from these ids. Slots 0 to 4 (root, content layout, error image, progress
     * bar, WelcomeView) have no entry here, and their tags are cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.welcomeEmptyImage, 5);
        sViewsWithIds.put(IdRes.welcomeSubtitleText, 6);
        sViewsWithIds.put(IdRes.welcomeActionText, 7);
        sViewsWithIds.put(IdRes.welcomeTitleText, 8);
    }

    public final ConstraintLayout rootLayout;
    public final RelativeLayout contentLayout;
    public final WelcomeView welcomeView;
    /**
     * Bits: 0x1 is the empty LiveData, 0x2 the failure LiveData, 0x4 the progress LiveData, 0x8 a
     * new view model and 0x10 full invalidation. The value -1 marks everything pending until
     * invalidateAll sets 0x10.
     */
    public long mDirtyFlags = -1L;

    public WelcomeBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, includes, sViewsWithIds));
    }

    public WelcomeBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Three observable slots, numbered as in onFieldChange and updateLiveDataRegistration.
        super(component,
                root,
                3,
                (ProgressBar) bindings[3],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[7]);
        this.progressBar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.welcomeView = (WelcomeView) bindings[4];
        this.welcomeView.setTag(null);
        this.errorImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is empty, slot 1 failure and slot 2 progress, and each handler sets the
                // matching bit.
                return onFirstDataChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onSecondDataChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onThirdDataChanged((MutableLiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean isSet = true;
        if (VariableIds.viewModel == variableId) {
            setViewModel((LoadingViewModel) object);
        } else {
            isSet = false;
        }
        return isSet;
    }

    @Override
    public void setViewModel(LoadingViewModel loadingViewModel) {
        this.viewModel = loadingViewModel;
        synchronized (this) {
            // 0x8 is part of all three masks, so a new model re-reads every LiveData and moves
            // each observer to the new model's data.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(VariableIds.viewModel);
        super.requestRebind();
    }

    public final boolean onFirstDataChanged(MutableLiveData<Boolean> liveData, int fieldId) {
        // Only the dataChanged notification counts as a change; any other field id returns false.
        if (fieldId != VariableIds.dataChanged) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    public final boolean onThirdDataChanged(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != VariableIds.dataChanged) {
            return false;
        }
        synchronized (this) {
            // 0x4 is the progress slot's bit and is tested through the 0x1c mask.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    public final boolean onSecondDataChanged(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != VariableIds.dataChanged) {
            return false;
        }
        synchronized (this) {
            // 0x2 is the failure slot's bit and selects the failure branch through the 0x1a mask.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean isEmptyLiveDataValue = false;
        boolean isFailureLiveDataValue = false;
        boolean isProgressLiveDataValue = false;
        boolean isEmptyLiveDataValue1 = false;
        boolean isEmptyLiveDataValue2 = false;
        boolean isFailureLiveDataValue1 = false;
        boolean isFailureLiveDataValue2 = false;
        boolean isProgressLiveDataValue1 = false;
        boolean isProgressLiveDataValue2 = false;
        synchronized (this) {
            // Taking and clearing the flags together means a LiveData update during this pass sets
            // new bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LoadingViewModel viewModel = this.viewModel;
        // 0x1f is the union of every bit. Each mask below combines one LiveData bit with 0x8 and
        // 0x10.
        long dirtyFlagsGroup01F = dirtyFlags & 0x1fL;
        if (dirtyFlagsGroup01F != 0) {
            // 0x19 is the empty bit 0x1 plus 0x8 and 0x10. Example: only failure changed, so the
            // flags are 0x2. Then 0x2 & 0x19 = 0 and 0x2 & 0x1c = 0, so only the failure LiveData
            // is read and only the error image is updated.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<Boolean> emptyLiveData =
                        viewModel != null ? viewModel.getEmptyLiveData() : null;
                updateLiveDataRegistration(0, emptyLiveData);
                Boolean emptyLiveDataValue =
                        emptyLiveData != null ? emptyLiveData.getValue() : null;
                // safeUnbox turns a null value into false, and a missing model or LiveData gives
                // false the same way.
                isEmptyLiveDataValue2 = ViewDataBinding.safeUnbox(emptyLiveDataValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Boolean> failureLiveData =
                        viewModel != null ? viewModel.getFailureLiveData() : null;
                updateLiveDataRegistration(1, failureLiveData);
                Boolean failureLiveDataValue =
                        failureLiveData != null ? failureLiveData.getValue() : null;
                isFailureLiveDataValue2 = ViewDataBinding.safeUnbox(failureLiveDataValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<Boolean> progressLiveData =
                        viewModel != null ? viewModel.getProgressLiveData() : null;
                updateLiveDataRegistration(2, progressLiveData);
                Boolean progressLiveDataValue =
                        progressLiveData != null ? progressLiveData.getValue() : null;
                isProgressLiveDataValue2 = ViewDataBinding.safeUnbox(progressLiveDataValue);
            }
            // These copies hold false for any LiveData not read in this pass. The masks below keep
            // those false values from reaching any view.
            isEmptyLiveDataValue1 = isEmptyLiveDataValue2;
            isFailureLiveDataValue1 = isFailureLiveDataValue2;
            isProgressLiveDataValue1 = isProgressLiveDataValue2;
        }
        if ((dirtyFlags & 0x1c) != 0) {
            // This variable holds the negated progress flag, which goes to setGone for the
            // progress bar.
            isEmptyLiveDataValue = !isProgressLiveDataValue1;
        }
        if ((dirtyFlags & 0x1a) != 0) {
            isFailureLiveDataValue = !isFailureLiveDataValue1;
        }
        if ((dirtyFlags & 0x19) != 0) {
            // This holds the negated empty flag, used for WelcomeView, so WelcomeView and the
            // content layout always receive opposite flags.
            isProgressLiveDataValue = !isEmptyLiveDataValue1;
        }
        if ((dirtyFlags & 0x1c) != 0) {
            // The progress bar gets !progress, the error image gets !failure, the content layout
            // gets empty and WelcomeView gets !empty. Each update runs only under the mask of the
            // LiveData it depends on.
            VisibilityAdapters.setGone(this.progressBar, isEmptyLiveDataValue);
        }
        if ((dirtyFlags & 0x19) != 0) {
            VisibilityAdapters.setGone(this.contentLayout, isEmptyLiveDataValue1);
            VisibilityAdapters.setGone(this.welcomeView, isProgressLiveDataValue);
        }
        if ((dirtyFlags & 0x1a) != 0) {
            VisibilityAdapters.setGone(this.errorImage, isFailureLiveDataValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in all three masks, so the next pass reads every LiveData and updates all
            // four views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

}
