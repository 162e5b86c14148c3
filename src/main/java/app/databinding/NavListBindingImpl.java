/*
 * Binds the invite-attendees list screen to its view model. It watches two LiveData values from
 * the model, uses them to enable the submit button and set the toolbar's right text, and routes
 * toolbar and button clicks back to the model. Setters and LiveData callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings later reads and clears those bits in one step
 * and updates only the views whose inputs changed. The constructor must call invalidateAll so the
 * first pass also applies the fixed toolbar texts, colours and listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.BR;
import app.resources.ColorIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.ui.events.ClickListener;
import visit.viewmodel.InviteAttendeesViewModel;

import com.google.android.material.button.MaterialButton;
import com.galvito.widget.toolbar.NavToolBar;

public class NavListBindingImpl extends NavListBinding
        implements ClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only itemList is looked up by view id, at index 3 of the bindings array. Indices 0 to 2
        // hold the root, toolbar and button, which are found by their binding tags, so only those
        // three get setTag(null) below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.itemList, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Both listeners are ClickListener instances that call back into onItemClick, with id 1 for
     * the toolbar's left action and id 2 for the submit button.
     */
    public final View.OnClickListener onLeftClickListener;
    public final View.OnClickListener onRightClickListener;

    // bit 0: submitEnabled, bit 1: toolbarState, bit 2: model, bit 3: invalidate all
    public long dirtyFlags = -1L;

    public NavListBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root
    ) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }

    public NavListBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings
    ) {
        // Local field count 2 reserves observer slots 0 and 1 for the two LiveData values
        // registered in executeBindings.
        super(_bindingComponent, _root, 2
                , (MaterialButton) _bindings[2]
                , (RecyclerView) _bindings[3]
                , (NavToolBar) _bindings[1]
        );
        this.submitButton.setTag(null);
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.navToolBar.setTag(null);
        setRootTag(_root);
        // The ids 1 and 2 passed here must match the cases in onItemClick.
        this.onLeftClickListener = new ClickListener(this, 1);
        this.onRightClickListener = new ClickListener(this, 2);
        // Sets only bit 3, replacing the initial -1. The first executeBindings therefore applies
        // the static toolbar setup and reads both LiveData values even before a model is set.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int lId, Object vw, int lbId) {
        // The slot numbers are the ones passed to updateLiveDataRegistration: 0 for the
        // submit-enabled value and 1 for the toolbar state. Returning true tells the base class
        // that a rebind is needed.
        switch (lId) {
            case 0: {
                return updateSubmitEnabled((MutableLiveData<Boolean>) vw, lbId);
            }
            case 1: {
                return updateToolbarState((MutableLiveData<Boolean>) vw, lbId);
            }
        }
        return false;
    }

    public final boolean updateSubmitEnabled(MutableLiveData<Boolean> modelSubmitEnabled, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0. Any other field id is ignored and
        // returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean updateToolbarState(MutableLiveData<Boolean> modelToolbarState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses assignment, not OR, so earlier bits are dropped. Bit 3 alone already makes
            // executeBindings recompute everything, because 0x8 falls inside the masks 0xd, 0xe
            // and 0xf.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any variable id other than BR.model, telling the caller that the
        // variable does not belong to this layout.
        if (BR.model == variableId) {
            setModel((InviteAttendeesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable InviteAttendeesViewModel Model) {
        this.model = Model;
        synchronized (this) {
            // Bit 2 means the model object itself changed, so both LiveData sources must be
            // fetched again and re-registered from the new model.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change that arrives while
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean modelSubmitEnabledGetValue = false;
        Boolean modelToolbarStateGetValue = null;
        String modelToolbarStateRightText = null;
        InviteAttendeesViewModel model = this.model;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers bits 0, 2 and 3. Example: after setModel alone the flags are 0x4, and 0x4
            // & 0xd is 0x4, so the submit-enabled LiveData is read again from the new model.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Boolean> modelSubmitEnabled = null;
                if (model != null) {
                    // read model.submitEnabled
                    modelSubmitEnabled = model.getAnySelected();
                }

                // Re-registers slot 0 to the current LiveData, passing null when there is no
                // model, so later value changes reach updateSubmitEnabled.
                updateLiveDataRegistration(0, modelSubmitEnabled);

                // read model.submitEnabled.getValue()
                modelSubmitEnabledGetValue = ViewDataBinding.safeUnbox(modelSubmitEnabled != null ? modelSubmitEnabled.getValue() : null);
            }
            // 0xe covers bits 1, 2 and 3: a toolbar-state change, a new model, or a full
            // invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Boolean> modelToolbarState = null;
                if (model != null) {
                    // read model.toolbarState
                    modelToolbarState = model.getSelectAllChecked();
                }

                updateLiveDataRegistration(1, modelToolbarState);

                if (modelToolbarState != null) {
                    // read model.toolbarState.getValue()
                    modelToolbarStateGetValue = modelToolbarState.getValue();
                }
                boolean modelToolbarStateSelected = ViewDataBinding.safeUnbox(modelToolbarStateGetValue);
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= modelToolbarStateSelected ? 0x20L : 0x10L;
                }
                // A null or false state picks the StringIds.deselectAll text; true picks
                // StringIds.selectAll.
                modelToolbarStateRightText = modelToolbarStateSelected
                        ? navToolBar.getResources().getString(StringIds.selectAll)
                        : navToolBar.getResources().getString(StringIds.deselectAll);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.submitButton.setEnabled(modelSubmitEnabledGetValue);
        }
        // Bit 3 is set only by invalidateAll. The fixed toolbar texts, colours and both click
        // listeners are therefore applied once per full invalidation, not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.submitButton.setOnClickListener(this.onRightClickListener);
            this.navToolBar.setLeftText(navToolBar.getResources().getString(StringIds.toolbarLeftText));
            this.navToolBar.setClearBackDrawable(ViewDataBinding.getColorFromResource(navToolBar, ColorIds.backIcon));
            this.navToolBar.setCenterText(navToolBar.getResources().getString(StringIds.toolbarTitle));
            this.navToolBar.setLeftClickListener(onLeftClickListener);
            this.navToolBar.setRightTitleColor(ViewDataBinding.getColorFromResource(navToolBar, ColorIds.rightTitle));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.navToolBar.setRightText(modelToolbarStateRightText);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        InviteAttendeesViewModel model = this.model;
        // model != null
        boolean modelJavaLangObjectNullModel = false;

        switch (position) {
            case 1: {
                // In both cases a click that arrives before a model is set is dropped without
                // effect.
                modelJavaLangObjectNullModel = (model) != (null);
                if (modelJavaLangObjectNullModel) {
                    model.toggleSelectAll();
                }
                break;
            }
            case 2: {
                modelJavaLangObjectNullModel = (model) != (null);
                if (modelJavaLangObjectNullModel) {
                    // Hands the root view's context to the model for sending the reinvite.
                    model.sendReinvite(getRoot().getContext());
                }
                break;
            }
        }
    }
}
