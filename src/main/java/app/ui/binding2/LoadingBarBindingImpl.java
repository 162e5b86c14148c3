/*
 * Shows or hides the ProgressBar according to the enabled ObservableBoolean of a LoadingModel.
 * setModel, and any change to that flag, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the bits, re-registers the flag as local field 0 and
 * sets the visibility. onFieldChange sends callbacks for field 0 to onChangeModelEnabled, which
 * turns them back into dirty bits.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.resources3.ValueConstants;
import widget.paging.LoadingModel;

public class LoadingBarBindingImpl extends LoadingBarBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * The root of the layout, kept here because the base class only exposes the bar.
     */
    @NonNull
    public final ConstraintLayout container;
    // Bit 1: enabled flag changed, bit 2: model changed, bit 4: full rebind.
    public long mDirtyFlags = -1L;

    public LoadingBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public LoadingBarBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passes 1 as the local field count, which gives the single observed slot that
        // updateRegistration(0, ...) uses.
        super(bindingComponent, root, 1, (ProgressBar)bindings[1]);
        this.progressBar.setTag(null);
        this.container = (ConstraintLayout)bindings[0];
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setModel(@Nullable LoadingModel model) {
        this.model = model;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        // Bit 2 is already set before the rebind request, so the next executeBindings sees the
        // model change even when the new model is null.
        this.notifyPropertyChanged(ValueConstants.LIMIT);
        super.requestRebind();
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LoadingModel model = this.model;
        boolean modelEnabled = false;
        long dirtyFlagsOrUiModelEnabled = dirtyFlags & 7L;
        int progressBarAndroidVisibility_0 = 0;
        ObservableBoolean modelEnabled_1 = null;
        int progressBarAndroidVisibility;
        if (dirtyFlagsOrUiModelEnabled != 0L) {
            if (model != null) {
                modelEnabled_1 = model.getEnabled();
            }

            // Registering the current observable, or null, in slot 0 replaces any earlier
            // registration, so only this model's flag calls back.
            this.updateRegistration(0, modelEnabled_1);
            if (modelEnabled_1 != null) {
                modelEnabled = modelEnabled_1.get();
            }

            dirtyFlagsOrUiModelEnabled = dirtyFlags;
            // Bits 16 and 8 record which branch the flag took; both lie outside the 7 mask that is
            // checked below.
            if ((dirtyFlags & 7L) != 0L) {
                if (modelEnabled) {
                    dirtyFlagsOrUiModelEnabled = dirtyFlags | 16L;
                } else {
                    dirtyFlagsOrUiModelEnabled = dirtyFlags | 8L;
                }
            }

            // View.VISIBLE is 0 and View.GONE is 8, so a null model or a null or false flag hides
            // the bar. Example: setModel with enabled true leaves dirtyFlags at 2; 2 & 7 is
            // nonzero, so the bar gets 0 and shows.
            progressBarAndroidVisibility_0 = modelEnabled ? 0 : 8;
            dirtyFlags = dirtyFlagsOrUiModelEnabled;
        } else {
            dirtyFlags = dirtyFlagsOrUiModelEnabled;
        }

        if ((dirtyFlags & 7L) != 0L) {
            progressBarAndroidVisibility = progressBarAndroidVisibility_0;
            this.progressBar.setVisibility(progressBarAndroidVisibility);
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        case ValueConstants.LIMIT:
            this.setModel((LoadingModel)variable);
            break;
        default:
            variableSet = false;
        }

        return variableSet;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            return this.onChangeModelEnabled((ObservableBoolean)object, fieldId);
        default:
            return false;
        }
    }

    public final boolean onChangeModelEnabled(ObservableBoolean modelEnabled, int fieldId) {
        // Only the NONE field id sets bit 1 and returns true, which asks for a rebind; any other
        // id is ignored.
        if (fieldId == ValueConstants.NONE) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }
}
