/*
 * Connects a form with a toolbar, text input, label and action button to an UpdateEmailViewModel
 * through data binding. Setters and LiveData callbacks set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits and refreshes only the views they
 * cover. Text edits, the action button and toolbar navigation report through numbered listener
 * objects back into onTextEdited and onItemClick, which forward to the view model when one is set.
 * The constructor's invalidateAll makes the first pass set texts and install the listeners.
 */
package app.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources.BR;
import app.resources.StringIds;
import app.ui.events.ClickListener;
import app.ui.events.TextChangeListener;

public class EditFormBinding extends ToolbarEditBinding implements TextChangeListener.TextChangeCallback, ClickListener.ItemClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final TextViewBindingAdapter.OnTextChanged mCallback2;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    // dirty bits: 0x1 viewModel.canSubmit, 0x2 viewModel, 0x4 static values, 0x8-0x40 type branches
    public long mDirtyFlags = -1L;
    public EditFormBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View root) {
        // mapBindings collects the layout's tagged views into a 5-slot array, indices 0 to 4,
        // which the next constructor casts into fields.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public EditFormBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View root, Object[] bindings) {
        // One local field slot: slot 0, used for the canSubmit LiveData that executeBindings
        // registers.
        super(_bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.galvito.widget.edit.ClearEditText) bindings[3]
            , (com.galvito.widget.toolbar.NavToolBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.actionButton.setTag(null);
        this.inputEdit.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.toolbar.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.ui.events.TextChangeListener(this, 2);
        mCallback3 = new app.ui.events.ClickListener(this, 3);
        mCallback1 = new app.ui.events.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only the static bit remains; because 0x4 falls inside
            // the 0x7, 0x6 and 0x4 masks, the next pass refreshes texts, the enabled state and the
            // listeners together.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.model is accepted; any other ID returns false, and a value of the wrong type
        // fails the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setViewModel((visit.viewmodel.UpdateEmailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable visit.viewmodel.UpdateEmailViewModel viewModel) {
        // The field is written before the bit is set so the rebind reads the new model; bit 0x2
        // refreshes texts and the enabled state but not the listeners.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Handles slot 0, which executeBindings registers with the canSubmit LiveData; a BR.all change
     * sets bit 0x1, which re-reads canSubmit and updates only the button's enabled state.
     */
    public final boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means changes arriving during this pass set
        // fresh bits for the next one instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelCanSubmitGetValue = false;
        java.lang.String actionButtonText;
        java.lang.String labelTextValue;
        visit.viewmodel.UpdateEmailViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanSubmit = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                    // A null view model yields type 0, so both texts fall back to the default
                    // strings. Example: type 3 gives the type-3 action text with the default
                    // label; type 5 gives the default action text with the type-5 label.
                    int viewModelType = 0;
                    if (viewModel != null) {
                        viewModelType = viewModel.getType();
                    }
                    boolean viewModelTypeInt3 = viewModelType == 3;
                    boolean viewModelTypeInt5 = viewModelType == 5;
                    if ((dirtyFlags & 0x6L) != 0) {
                        dirtyFlags |= viewModelTypeInt3 ? 0x10L : 0x8L;
                    }
                    if ((dirtyFlags & 0x6L) != 0) {
                        dirtyFlags |= viewModelTypeInt5 ? 0x40L : 0x20L;
                    }
                    actionButtonText = this.actionButton.getResources().getString(viewModelTypeInt3 ? StringIds.editActionTextType3 : StringIds.editActionText);
                    labelTextValue = this.labelText.getResources().getString(viewModelTypeInt5 ? StringIds.editLabelTextType5 : StringIds.editLabelText);
                } else {
                    actionButtonText = null;
                    labelTextValue = null;
                }

                if (viewModel != null) {
                    // read viewModel.getCanSubmit()
                    viewModelCanSubmit = viewModel.getCanSubmit();
                }
                // Registering slot 0 on each pass keeps observation on the current model's
                // LiveData; with no model, null is passed and the earlier observation is dropped.
                updateLiveDataRegistration(0, viewModelCanSubmit);


                if (viewModelCanSubmit != null) {
                    // read viewModel.getCanSubmit().getValue()
                    viewModelCanSubmitGetValue = viewModelCanSubmit.getValue();
                }


        } else {
            actionButtonText = null;
            labelTextValue = null;
        }
        // With only bit 0x1 set, the texts computed as null above are skipped here, so a canSubmit
        // change leaves both texts untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
            TextViewBindingAdapter.setText(this.labelText, labelTextValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns null into false, so the button stays disabled while there is no
            // model, no LiveData or no value yet.
            this.actionButton.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanSubmitGetValue));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are installed only when the static bit is set, so a model change alone
            // does not reinstall them.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, this.mCallback2, null, null);
            this.actionButton.setOnClickListener(mCallback3);
            this.toolbar.setNavigationClickListener(mCallback1);
        }
    }

    @Override
    public final void onTextEdited(int callbackId, java.lang.CharSequence s, int start, int before, int count) {
        visit.viewmodel.UpdateEmailViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        java.lang.CharSequence text = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            text = s;


            viewModel.setEmail(text);
        }
    }
    @Override
    public final void onItemClick(int callbackId, android.view.View view) {
        // ID 3 is the action button and calls updateEmail; ID 1 is toolbar navigation and calls
        // showLoading; both do nothing without a model.
        switch(callbackId) {
            case 3: {
                visit.viewmodel.UpdateEmailViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.updateEmail();
                }
                break;
            }
            case 1: {
                visit.viewmodel.UpdateEmailViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showLoading();
                }
                break;
            }
        }
    }
}
