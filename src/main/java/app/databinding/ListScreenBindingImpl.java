/*
 * Binds the invite-attendees list screen to an InviteAttendeesViewModel. The action button is
 * enabled only while the model's anySelected LiveData holds true. The toolbar back action calls
 * showLoading, the action button calls sendInvite, and the toolbar title comes from
 * StringIds.title. Changes are tracked in a three-bit dirty mask: 0x1 when the observed LiveData
 * changes, 0x2 when a new model is set, and 0x4 on full invalidation. executeBindings snapshots
 * and clears that mask under the lock and then updates the views outside it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.galvito.widget.toolbar.NavToolBar;

import app.base.BaseViewModel;
import app.ui.events.ClickListener;
import app.resources.BR;
import app.resources.StringIds;
import resources.ViewIds;
import visit.viewmodel.InviteAttendeesViewModel;

public class ListScreenBindingImpl extends ListScreenBinding implements ClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Indices 4 to 6 come after the tagged views at 0 to 3 (root, toolbar, content layout and
        // action button); these three are found by view id instead of by tag.
        viewsWithIds.put(ViewIds.itemHeader, 4);
        viewsWithIds.put(ViewIds.scrollView, 5);
        viewsWithIds.put(ViewIds.recyclerView, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    // listeners
    @Nullable
    public final View.OnClickListener navClickListener;
    @Nullable
    public final View.OnClickListener actionClickListener;

    public ListScreenBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots cover indices 0 through 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    public ListScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[3]
            , (NestedScrollView) bindings[5]
            , (RecyclerView) bindings[6]
            , (bindings[4] != null) ? ItemHeaderBinding.bind((View) bindings[4]) : null
            , (NavToolBar) bindings[1]
            );
        // Setting the tags to null removes the markers that were used to locate these views during
        // mapping.
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        this.navClickListener = new ClickListener(this, 1);
        this.actionClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 triggers the one-time listener and title setup, and because it falls inside
            // the 0x7 check it also recomputes the enabled state.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((InviteAttendeesViewModel) variableValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InviteAttendeesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass re-reads anySelected from the
            // new model and moves the observer to it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the anySelected LiveData registered in executeBindings; a change there
                // marks bit 0x1.
                return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoading(MutableLiveData<Boolean> viewModelAnySelected, int fieldId) {
        // Only BR._all counts as a change; any other field id leaves the flags untouched and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        // localize variables for thread safety
        // viewModel
        InviteAttendeesViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model set, both clicks are ignored.
        if (viewModelJavaLangObjectNull) {
            switch(callbackId) {
                case 1: {
                    BaseViewModel viewModel1 = viewModel;
                    // The back action calls the BaseViewModel method showLoading rather than any
                    // navigation call.
                    viewModel1.showLoading();
                    break;
                }
                case 2: {
                    InviteAttendeesViewModel viewModel2 = viewModel;
                    viewModel2.sendInvite();
                    break;
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock; bits that other threads set after this
            // point wait for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        InviteAttendeesViewModel viewModel = this.viewModel;
        // viewModel.anySelected unboxed
        boolean viewModelAnySelectedValue = false;

        // Any of the three bits forces a recompute. For example, a new model (0x2) leads to a
        // getAnySelected read, a slot 0 registration that replaces the old source, and an unbox of
        // the new value.
        if ((dirtyFlags & 0x7L) != 0) {
            // viewModelAnySelected
            LiveData<Boolean> viewModelAnySelected = null;
            if ((viewModel) != (null)) {
                viewModelAnySelected = viewModel.getAnySelected();
            }
            // Passing null here unregisters slot 0, so a cleared model stops delivering updates.
            updateLiveDataRegistration(0, viewModelAnySelected);

            // safeUnbox turns null into false, so the button is disabled when there is no model,
            // no LiveData or no value yet.
            viewModelAnySelectedValue = ViewDataBinding.safeUnbox(
                (viewModelAnySelected) != (null) ? viewModelAnySelected.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.actionButton.setEnabled(viewModelAnySelectedValue);
        }
        // This runs only on full invalidation, since the listeners and the title do not depend on
        // the model.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(actionClickListener);
            this.toolbar.setBackClickListener(navClickListener);
            this.toolbar.setCenterText(this.toolbar.getResources().getString(StringIds.title));
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.anySelected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
