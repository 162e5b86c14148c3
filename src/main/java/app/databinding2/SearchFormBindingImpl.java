/*
 * Connects an EnterEmailViewModel to the search form: the submit button's enabled state follows
 * the view model's submitEnabled LiveData, taps call onNextClicked and text edits call
 * onEmailChanged. Three dirty bits, listed in the flag mapping at the end, are set by the LiveData
 * change callback, setViewModel and invalidateAll. executeBindings consumes them under the
 * instance lock. The constructor creates both listeners before invalidateAll, because the first
 * executeBindings attaches them to the views. The handlers read the current viewModel at event
 * time, so replacing it redirects events without reattaching listeners.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.databinding.BR;
import invitation.viewmodel.EnterEmailViewModel;

public class SearchFormBindingImpl extends SearchFormBinding implements app.listener.TextChangeListener.TextChangeHandler, app.listener.ViewClickListener.ClickHandler  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Toolbar and errorView carry no binding expressions, so they are found by view id into
        // slots 3 and 4; slot 4 is passed as titleView in the super call.
        sViewsWithIds.put(app.databinding.ViewIds.toolbar, 3);
        sViewsWithIds.put(app.databinding.ViewIds.errorView, 4);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener clickListener;

    public final TextViewBindingAdapter.OnTextChanged callback;

    public SearchFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: root 0, input 1, button 2, and the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SearchFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 makes ViewDataBinding reserve one observed field, used as local field 0 for
        // submitEnabled.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.galvito.widget.edit.ClearEditText) bindings[1]
            , (com.galvito.widget.toolbar.NavToolBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.submitButton.setTag(null);
        this.inputField.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        callback = new app.listener.TextChangeListener(this, 1);
        clickListener = new app.listener.ViewClickListener(this, 2);
        // Sets only bit 0x4; the first executeBindings then computes the button state (disabled
        // while no view model is set) and attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case BR.viewModel: {
                // A value that is not an EnterEmailViewModel fails the cast; other ids return
                // false.
                setViewModel((EnterEmailViewModel) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(EnterEmailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read submitEnabled from the new view model and move
            // the LiveData observation to it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EnterEmailViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
        boolean viewModelSubmitEnabledGetValueViewDataBindingsafeUnboxViewModelSubmitEnabledGetValue = false;
        java.lang.Boolean viewModelSubmitEnabledGetValue = null;

        // 0x7 means any of the three bits, including the initial pass, recomputes the enabled
        // state.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.submitEnabled
                    viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                }
                // Registers submitEnabled as local field 0 and replaces any earlier registration;
                // passing null only drops the old one. The library observes LiveData only once a
                // lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelSubmitEnabled);


                if (viewModelSubmitEnabled != null) {
                    // read viewModel.submitEnabled.getValue()
                    viewModelSubmitEnabledGetValue = viewModelSubmitEnabled.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.submitEnabled.getValue())
                viewModelSubmitEnabledGetValueViewDataBindingsafeUnboxViewModelSubmitEnabledGetValue = ViewDataBinding.safeUnbox(viewModelSubmitEnabledGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.submitButton.setEnabled(viewModelSubmitEnabledGetValueViewDataBindingsafeUnboxViewModelSubmitEnabledGetValue);
        }
        // Listeners are attached only on the full-refresh pass, not on each view model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.submitButton.setOnClickListener(this.clickListener);
            // Only the on-text-changed hook is supplied; the before, after and attribute-changed
            // hooks stay null.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, callback, null, null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the submitEnabled registration, so the cast matches what
                // executeBindings registered.
                return onDataChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onDataChanged(MutableLiveData<java.lang.Boolean> Data, int localFieldId) {
        switch (localFieldId) {
            // Only this field id sets bit 0x1 and returns true, which lets the base class request
            // a rebind; any other id is ignored.
            case BR.submitEnabled :
                {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
            default: {
                return false;
            }
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int type, android.view.View callbackArg_0) {
        // Copied to a local so the null check and the call use the same reference even if
        // setViewModel runs in between.
        EnterEmailViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // With a null view model the click is dropped.
            viewModel.onNextClicked();
        }
    }
    @Override
    public final void handleTextChanged(int type, java.lang.CharSequence callbackArg_0,
            int callbackArg_1,
            int callbackArg_2,
            int callbackArg_3) {
        EnterEmailViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Only the text is forwarded; the three int arguments are dropped.
            viewModel.onEmailChanged(callbackArg_0);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.submitEnabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding of listeners
    flag mapping end*/
}
