/*
 * Concrete binding for the form layout that keeps views in step with a FormViewModel through a bit
 * set of dirty flags. Bit 1 marks a text LiveData change, 2 an enabled LiveData change, 4 a new
 * view model and 8 a full invalidation. onFieldChange and setViewModel set these bits, and
 * executeBindings later reads and clears them to decide which views to update. The text value goes
 * to openAlbumView and the enabled value to confirmButton. Toolbar back clicks reach the model's
 * showLoading, and text edits in openCameraView reach its onTextChanged.
 */
package app.binding9;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import callback.ClickCallback;
import callback.TextCallback;

import com.google.android.material.button.MaterialButton;
import com.galvito.widget.edit.ClearEditText;
import com.galvito.widget.toolbar.NavToolBar;

import res.BindingVariables;
import res.IdRes;

import viewmodel.FormViewModel;

public class FormBindingImpl extends FormBinding implements ClickCallback.Listener, TextCallback.Listener {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps the ids of views that have no binding expressions to their fixed slots, 5 and 6, in the
     * bindings array.
     */
    public static final SparseIntArray VIEWS;
    public long dirtyFlags;
    public final View.OnClickListener callback1;
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged callback2;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS = sparseIntArray;
        sparseIntArray.put(IdRes.title_view, 5);
        sparseIntArray.put(IdRes.cancel_view, 6);
    }

    public FormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root layout, 1 to 4 are the tagged views, and 5 and 6 come from
        // VIEWS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS));
    }

    public FormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two LiveData registrations, ids 0 and 1, made in executeBindings.
        super(bindingComponent, root, 2, (AppCompatTextView) bindings[3], (ClearEditText) bindings[2], (View) bindings[6], (MaterialButton) bindings[4], (AppCompatTextView) bindings[5], (NavToolBar) bindings[1]);
        // All bits set; invalidateAll at the end of the constructor immediately narrows this to 8.
        this.dirtyFlags = -1;
        // Drops the binding tags from inflation now that the views are held in fields.
        this.openAlbumView.setTag((Object) null);
        this.openCameraView.setTag((Object) null);
        this.confirmButton.setTag((Object) null);
        this.toolBar.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        setRootTag(root);
        // The ids 1 and 2 come back as sourceId, but neither handler below checks them.
        this.callback1 = new ClickCallback(this, 1);
        this.callback2 = new TextCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 rather than OR-ing loses nothing, because 8 falls inside every mask
            // executeBindings tests (13, 14, 15), so every view is refreshed.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingVariable) {
        if (localFieldId == 0) {
            return updateTextFlag((MutableLiveData) variable, bindingVariable);
        }
        if (localFieldId != 1) {
            return false;
        }
        return updateEnabledFlag((MutableLiveData) variable, bindingVariable);
    }

    public final boolean updateEnabledFlag(MutableLiveData<Boolean> viewModelEnabledLiveData, int fieldId) {
        // Only the catch-all id counts; returning false for other ids avoids scheduling a rebind.
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean updateTextFlag(MutableLiveData<String> viewModelTextLiveData, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.viewModel != variableId) {
            return false;
        }
        setViewModel((FormViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(FormViewModel ViewModel) {
        // The field is set before bit 4 is raised, so the next executeBindings reads the new
        // model.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean liveDataEnabledViewModelEnabledLiveDataGetValue = false;
        long dirtyFlags2;
        String liveDataTextViewModelTextLiveDataGetValue = null;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FormViewModel vm = this.viewModel;
        if ((15 & dirtyFlags2) != 0) {
            if ((13 & dirtyFlags2) != 0) {
                LiveData<String> liveDataTextViewModelTextLiveData = vm != null ? vm.getTextLiveData() : null;
                // Moves observation for id 0 to the current model's LiveData, so later values
                // arrive through onFieldChange.
                updateLiveDataRegistration(0, liveDataTextViewModelTextLiveData);
                if (liveDataTextViewModelTextLiveData != null) {
                    liveDataTextViewModelTextLiveDataGetValue = liveDataTextViewModelTextLiveData.getValue();
                }
            }
            if ((14 & dirtyFlags2) != 0) {
                LiveData<Boolean> liveDataEnabledViewModelEnabledLiveData = vm != null ? vm.getEnabledLiveData() : null;
                updateLiveDataRegistration(1, liveDataEnabledViewModelEnabledLiveData);
                // safeUnbox turns a missing model or null value into false, which disables
                // confirmButton.
                liveDataEnabledViewModelEnabledLiveDataGetValue = ViewDataBinding.safeUnbox(liveDataEnabledViewModelEnabledLiveData != null ? liveDataEnabledViewModelEnabledLiveData.getValue() : null);
            }
        }
        if ((13 & dirtyFlags2) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openAlbumView, liveDataTextViewModelTextLiveDataGetValue);
        }
        // The listeners are installed only on full invalidation; they look up this.viewModel when
        // an event fires, so a later model change needs no reinstall.
        if ((8 & dirtyFlags2) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.openCameraView, null, this.callback2, null, null);
            this.toolBar.setBackClickListener(this.callback1);
        }
        if ((dirtyFlags2 & 14) != 0) {
            this.confirmButton.setEnabled(liveDataEnabledViewModelEnabledLiveDataGetValue);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_) {
        // With no model set, a toolbar back click does nothing.
        BaseViewModel m = this.viewModel;
        if (m != null) {
            m.showLoading();
        }
    }

    @Override
    public final void onTextChanged(int sourceId, CharSequence s, int start, int before, int count) {
        // With no model set, text edits are dropped.
        FormViewModel m = this.viewModel;
        if (m != null) {
            m.onTextChanged(s);
        }
    }
}
