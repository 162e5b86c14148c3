/*
 * Binds a LoginViewModel to the phone-entry layout: a hint line taken from a title text, a submit
 * button with its label and enabled state, an error line, a phone field with an area code, and a
 * toolbar. Five LiveData values are observed through registration slots 0 to 4, each marking its
 * own bit through onChangeData0 to onChangeData4, while setViewModel marks bit 0x20.
 * executeBindings snapshots and clears the bits under the lock, re-reads only the affected values,
 * and writes them to the views. Text edits reach the view model through a reused
 * ViewModelTextWatcher, and clicks reach it through handleClick.
 */
package app.binding3;

import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding2.ImageLoader;
import app.base.BaseViewModel;
import app.click.ClickListener;
import app.constants.LimitValues;
import login3.LoginViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding2.VisibilityAdapters;

public class PhoneLoginBinding extends PhoneInputBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view in this layout is located by id, so mapBindings relies on tags alone
     * for all seven slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    public ViewModelTextWatcher mViewModelTextWatcher;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public PhoneLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, are filled from the inflated tree and unpacked by index in
        // the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PhoneLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots, matching the five cases in onFieldChange; index 3
        // feeds firstText, 5 secondText, 6 the button, 4 the phone field, 2 the hint and 1 the
        // toolbar, an order that must follow the layout.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.galvito.widget.edit.PhoneEditLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.galvito.widget.toolbar.NavToolBar) bindings[1]
            );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        this.phoneLayout.setTag(null);
        this.hintText.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        // Sets all bits, so the first pass runs every block, including the one-time setup under
        // 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are 0 titleText, 1 buttonText, 2 submitEnabled, 3 nextDisabled and 4 areaCode; an
        // unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeData0((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeData1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeData2((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeData3((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeData4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData0(androidx.lifecycle.MutableLiveData<java.lang.String> Data, int fieldId) {
        // Only fieldId LimitValues.START marks bit 0x1, and other ids return false; onChangeData1
        // to onChangeData4 do the same with 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == LimitValues.START) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeData1(androidx.lifecycle.MutableLiveData<java.lang.String> Data, int fieldId) {
        if (fieldId == LimitValues.START) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeData2(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Data, int fieldId) {
        if (fieldId == LimitValues.START) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeData3(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Data, int fieldId) {
        if (fieldId == LimitValues.START) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeData4(androidx.lifecycle.MutableLiveData<java.lang.String> Data, int fieldId) {
        if (fieldId == LimitValues.START) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only LimitValues.LIMIT, the view-model id, is accepted; any other id returns false.
        if (LimitValues.LIMIT == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // The model is stored before 0x20 is set so that the rebind reads it, and 0x20 is in every
        // mask below, so all five slots are re-registered against the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(LimitValues.LIMIT);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets changes that arrive mid-pass set fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.String> viewModelTitleText = null;
        java.lang.String viewModelTitleTextGetValue = null;
        LoginViewModel viewModel = mViewModel;
        LiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
        boolean viewModelSubmitEnabledGetValue = false;
        boolean viewModelSubmitEnabledGetValueNot = false;
        ViewModelTextWatcher viewModelTextWatcher = null;
        LiveData<java.lang.Boolean> viewModelNextDisabled = null;
        LiveData<java.lang.String> viewModelButtonText = null;
        java.lang.String viewModelButtonTextGetValue = null;
        boolean viewModelNextDisabledGetValueNot = false;
        LiveData<java.lang.String> viewModelAreaCode = null;
        java.lang.String viewModelAreaCodeGetValue = null;

        // 0x7f covers flags 0 to 6; when none is set, no value is read and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTitleText()
                    viewModelTitleText = viewModel.getTitleText();
                }
                // Moves slot 0's observation to the current model's title LiveData, or releases it
                // when that is null.
                updateLiveDataRegistration(0, viewModelTitleText);

                if (viewModelTitleText != null) {
                    // read viewModel.getTitleText().getValue()
                    viewModelTitleTextGetValue = viewModelTitleText.getValue();
                }
            }
            // This block runs only when a model is present; with no model the watcher stays null
            // and null is handed to the phone field below. setValue points the shared watcher at
            // the current model, so one object serves every model this binding sees.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // reuse the cached watcher, creating it on first use
                viewModelTextWatcher = mViewModelTextWatcher;
                if (viewModelTextWatcher == null) {
                    viewModelTextWatcher = new ViewModelTextWatcher();
                    mViewModelTextWatcher = viewModelTextWatcher;
                }
                viewModelTextWatcher = viewModelTextWatcher.setValue(viewModel);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getButtonText()
                    viewModelButtonText = viewModel.getButtonText();
                }
                updateLiveDataRegistration(1, viewModelButtonText);

                if (viewModelButtonText != null) {
                    // read viewModel.getButtonText().getValue()
                    viewModelButtonTextGetValue = viewModelButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSubmitEnabled()
                    viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                }
                updateLiveDataRegistration(2, viewModelSubmitEnabled);

                // read viewModel.submitEnabled.getValue()
                viewModelSubmitEnabledGetValue = safeUnbox(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.getValue() : null);
                // read !(viewModel.submitEnabled.getValue())
                viewModelSubmitEnabledGetValueNot = !viewModelSubmitEnabledGetValue;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getNextDisabled()
                    viewModelNextDisabled = viewModel.getNextDisabled();
                }
                updateLiveDataRegistration(3, viewModelNextDisabled);

                // read !(viewModel.nextDisabled.getValue())
                viewModelNextDisabledGetValueNot = safeUnbox(!safeUnbox(viewModelNextDisabled != null ? viewModelNextDisabled.getValue() : null));
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAreaCode()
                    viewModelAreaCode = viewModel.getAreaCode();
                }
                updateLiveDataRegistration(4, viewModelAreaCode);

                if (viewModelAreaCode != null) {
                    // read viewModel.getAreaCode().getValue()
                    viewModelAreaCodeGetValue = viewModelAreaCode.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The button label follows buttonText, and a null value is passed to the text adapter
            // as it is.
            TextViewBindingAdapter.setText(this.submitButton, viewModelButtonTextGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            VisibilityAdapters.setGone(this.secondText, viewModelSubmitEnabledGetValueNot);
            this.phoneLayout.showError(viewModelSubmitEnabledGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.submitButton.setEnabled(viewModelNextDisabledGetValueNot);
        }
        // Runs only on a full rebind: the submit button gets id 2, the toolbar back action gets id
        // 1, and the phone field gets a maximum length of 15, none of which depend on the model.
        if ((dirtyFlags & 0x40L) != 0) {
            this.submitButton.setOnClickListener(mCallback2);
            this.phoneLayout.setMaxLength(15);
            this.toolBar.setBackClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Runs again whenever the model changes or on a full rebind, handing the field the
            // current watcher or null.
            this.phoneLayout.addOnTextChangedListener(viewModelTextWatcher);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The area-code value goes to ImageLoader.setPhoneNumber together with the phone field
            // and a null third argument.
            ImageLoader.setPhoneNumber(this.phoneLayout, viewModelAreaCodeGetValue, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // hintText is the only view fed from slot 0, so a titleText change rewrites just this
            // line.
            TextViewBindingAdapter.setText(this.hintText, viewModelTitleTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int numLice, android.view.View callbackArg_0) {
        // 1 is the toolbar back action, which calls showLoading, and 2 is the submit button, which
        // calls onNextClicked; nothing happens while the model is null.
        switch(numLice) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                BaseViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showLoading();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                LoginViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNextClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.buttonText
        flag 2 (0x4L): viewModel.submitEnabled
        flag 3 (0x8L): viewModel.nextDisabled
        flag 4 (0x10L): viewModel.areaCode
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): full rebind
    flag mapping end*/

    public static class ViewModelTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        /**
         * The model that afterTextChanged forwards to; setValue replaces it in place on each
         * rebind that changes the model.
         */
        public LoginViewModel value;

        /**
         * Returns null for a null model, so the caller gets no listener, and returns this
         * otherwise, for use as the watcher.
         */
        public ViewModelTextWatcher setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            this.value.onPhoneTextChanged(editable);
        }
    }
}
