/*
 * Binds a VerCodeViewModel to the verification-code layout: a resend/countdown text, an error
 * line, a verify button, a code-entry view and a toolbar. Four LiveData values of the view model
 * are observed through registration slots 0 to 3, and each change sets its own bit in mDirtyFlags
 * through onChangeData0 to onChangeData3, while setViewModel sets bit 0x10. executeBindings takes
 * and clears those bits under the lock, recomputes only the values whose masks intersect them, and
 * then writes the results to the views. Three ClickListener objects route clicks back through
 * handleClick, by id, to the view model.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.galvito.widget.verificationcodeview.VerificationCodeView;

import app.base.BaseViewModel;
import app.click.ClickListener;
import app.constants.ColorIds;
import app.constants.LimitValues;
import app.constants.NavGraphIds;
import app.constants.StringIds;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding2.VisibilityAdapters;
import login.vercode.VerCodeViewModel;

public class CodeVerifyBinding extends CodeVerifyBaseBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id rather than by binding tag: thirdText lands at index 6 and spannableText
     * at 7 of the bindings array, which is why the constructor clears no tag on those two.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(NavGraphIds.thirdText, 6);
        sViewsWithIds.put(NavGraphIds.spannableText, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree and fills an eight-element array, indices 0 to 7, which
     * the next constructor unpacks by index.
     */
    public CodeVerifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed up is the number of LiveData slots this binding registers, matching the four
     * cases in onFieldChange; the casts bind index 5 to the button, 1 to the toolbar, 0 to the
     * root and so on, so the order must follow the layout.
     */
    public CodeVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.galvito.widget.textview.SpannableTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.galvito.widget.verificationcodeview.VerificationCodeView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.galvito.widget.toolbar.NavToolBar) bindings[1]
            );
        // Tags are cleared only on the views that were located by tag; the two located through
        // sViewsWithIds are left alone.
        this.button.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.codeView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolBar.setTag(null);
        // Associates this binding with the root view so that later lookups on the root find it.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        // Sets every dirty bit so that the first executeBindings writes all views, including the
        // one-time listener setup guarded by flag 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // -1L has all 64 bits set, so every mask test in executeBindings passes on the next
            // pass.
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any marked
            // field change or setViewModel.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 resend timer, 1 loading,
        // 2 verifyEnabled, 3 errorMessage; any other slot returns false, which reports that
        // nothing was marked.
        switch (localFieldId) {
            case 0 :
                return onChangeData0((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeData1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeData2((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeData3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData0(androidx.lifecycle.MutableLiveData<java.lang.Integer> Data, int fieldId) {
        // Only a change reported with fieldId LimitValues.START marks bit 0x1 and returns true,
        // and any other fieldId is ignored; the three methods below follow the same pattern with
        // bits 0x2, 0x4 and 0x8.
        if (fieldId == LimitValues.START) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeData1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Data, int fieldId) {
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
    public final boolean onChangeData3(androidx.lifecycle.MutableLiveData<java.lang.String> Data, int fieldId) {
        if (fieldId == LimitValues.START) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // LimitValues.LIMIT is the view-model variable id; any other id is rejected with false so
        // the caller knows the variable does not belong to this layout.
        if (LimitValues.LIMIT == variableId) {
            setViewModel((VerCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VerCodeViewModel ViewModel) {
        // The model is stored before the flag is set so that the rebind reads it, and bit 0x10 is
        // part of every view-model mask in executeBindings, so all four LiveData slots are
        // re-registered against the new model's objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the view-model variable changed, then asks for a
        // rebind.
        notifyPropertyChanged(LimitValues.LIMIT);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together under the lock means a change arriving while
        // binding runs sets fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VerCodeViewModel viewModel = mViewModel;
        boolean viewModelButtonVisibleNot = false;
        java.lang.Integer viewModelResendTimerGetValue = null;
        boolean viewModelResendTimerIsZero = false;
        int viewModelResendTimerColor = 0;
        boolean viewModelLoadingGetValueNot = false;
        boolean viewModelVerifyEnabledGetValue = false;
        java.lang.String viewModelErrorMessageGetValue = null;
        VerificationCodeView.OnCodeFinishListener codeListener = null;
        LiveData<java.lang.Integer> viewModelResendTimer = null;
        LiveData<java.lang.Boolean> viewModelLoading = null;
        LiveData<java.lang.Boolean> viewModelVerifyEnabled = null;
        LiveData<java.lang.String> viewModelErrorMessage = null;
        java.lang.String viewModelResendTimerCountdownText = null;
        java.lang.String viewModelResendTimerLabel = null;

        // 0x3f covers flags 0 to 5; when none is set, no view-model value is read, and the view
        // writes that depend on those values are skipped too.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Visibility and the code-finish listener come from plain getters, not LiveData, so
            // they refresh only when the model is replaced or on a full rebind; a null model
            // leaves visibility false and the listener null.
            if ((dirtyFlags & 0x30L) != 0) {
                boolean viewModelButtonVisible = false;
                if (viewModel != null) {
                    viewModelButtonVisible = viewModel.isVerifyButtonVisible();
                    codeListener = viewModel.getCodeListener();
                }
                viewModelButtonVisibleNot = !viewModelButtonVisible;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getResendTimer()
                    viewModelResendTimer = viewModel.getResendTimer();
                }
                // Re-registering slot 0 each time moves the observation to the current model's
                // timer, or drops it when the model or timer is null.
                updateLiveDataRegistration(0, viewModelResendTimer);

                if (viewModelResendTimer != null) {
                    // read viewModel.getResendTimer().getValue()
                    viewModelResendTimerGetValue = viewModelResendTimer.getValue();
                }

                // read viewModel.resendTimer.getValue() == 0
                viewModelResendTimerIsZero = safeUnbox(safeUnbox(viewModelResendTimerGetValue) == 0);
                // These bits go into the local copy only and choose which text is built below. For
                // example, a timer value of 30 gives isZero false, sets 0x40 and 0x100, and the
                // label becomes the countdown string formatted with 30; a null value unboxes to 0,
                // sets 0x80 and 0x200, and the label becomes the resend string.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelResendTimerIsZero) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // The colour is read through firstText's resources: resendEnabled when the timer
                // is at zero, resendDisabled otherwise.
                viewModelResendTimerColor = getColorFromResource(this.firstText, viewModelResendTimerIsZero ? ColorIds.resendEnabled : ColorIds.resendDisabled);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, viewModelLoading);

                // read !(viewModel.loading.getValue())
                viewModelLoadingGetValueNot = !safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getVerifyEnabled()
                    viewModelVerifyEnabled = viewModel.getVerifyEnabled();
                }
                updateLiveDataRegistration(2, viewModelVerifyEnabled);

                // read viewModel.verifyEnabled.getValue()
                viewModelVerifyEnabledGetValue = safeUnbox(viewModelVerifyEnabled != null ? viewModelVerifyEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getErrorMessage()
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
                updateLiveDataRegistration(3, viewModelErrorMessage);

                if (viewModelErrorMessage != null) {
                    // read viewModel.getErrorMessage().getValue()
                    viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                }
            }
        }
        // 0x100 is set for a non-zero timer or by a full invalidation, so the countdown string is
        // formatted only in those passes.
        if ((dirtyFlags & 0x100L) != 0) {
            viewModelResendTimerCountdownText = this.firstText.getResources().getString(StringIds.resendCountdown, viewModelResendTimerGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // resend label when the timer is at zero, otherwise the countdown text
            viewModelResendTimerLabel = viewModelResendTimerIsZero ? this.firstText.getResources().getString(StringIds.resend) : viewModelResendTimerCountdownText;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.button.setEnabled(viewModelVerifyEnabledGetValue);
        }
        // Attached only on a full rebind because the callback objects never change: the button
        // fires id 3, the resend text id 2 and the toolbar back action id 1.
        if ((dirtyFlags & 0x20L) != 0) {
            this.button.setOnClickListener(mCallback3);
            this.firstText.setOnClickListener(mCallback2);
            this.toolBar.setBackClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The inverse of isVerifyButtonVisible is passed to VisibilityAdapters.setGone, and
            // the code view receives the model's listener, or null when no model is set.
            VisibilityAdapters.setGone(this.button, viewModelButtonVisibleNot);
            this.codeView.setOnCodeFinishListener(codeListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Label and colour are written in the same block, so both always come from the same
            // timer reading.
            TextViewBindingAdapter.setText(this.firstText, viewModelResendTimerLabel);
            this.firstText.setTextColor(viewModelResendTimerColor);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.secondText, viewModelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The error line's visibility follows loading, not the error message: the negated
            // loading value goes to setGone.
            VisibilityAdapters.setGone(this.secondText, viewModelLoadingGetValueNot);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int numLice, android.view.View callbackArg_0) {
        // Ids match those given to the listeners in the constructor: 1 is the toolbar back action,
        // 2 the resend text and 3 the verify button; every case does nothing while no model is
        // set.
        switch(numLice) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // Case 1 needs only the BaseViewModel view of the model in order to call
                // showLoading.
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
                VerCodeViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.resendCode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                VerCodeViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.login();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.resendTimer
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.verifyEnabled
        flag 3 (0x8L): viewModel.errorMessage
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): full rebind
        flag 6 (0x40L): !(viewModel.resendTimer.getValue() == 0)
        flag 7 (0x80L): viewModel.resendTimer.getValue() == 0
        flag 8 (0x100L): countdown text
        flag 9 (0x200L): resend text
    flag mapping end*/
}
