/*
 * Concrete binding that keeps the email-input views in step with an EditEmailViewModel and routes
 * user input back to it. Setting the view model, a change in its saveEnabled LiveData, or
 * invalidateAll each sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * those bits under the lock, enables the confirm button from saveEnabled, and picks active or
 * default texts from getEmailSource(). On a full refresh it also wires the listeners. Confirm and
 * toolbar back clicks reach onItemClick with source ids 3 and 1, and each edit of the input field
 * reaches onTextChanged2, which forwards the text to onEmailChanged.
 */
package app.binding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.callback.TextChangeListener;
import app.callback.ViewClickListener;
import app.constants2.NumericConstants;
import app.constants2.StringIds;

import com.google.android.material.button.MaterialButton;
import com.galvito.widget.edit.ClearEditText;
import com.galvito.widget.toolbar.NavToolBar;

import app.me.edit.EditEmailViewModel;

public class LoginInputBindingImpl extends LoginInputBinding implements ViewClickListener.ClickHandler, TextChangeListener.TextChangeHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is found through its binding tag rather than by view
     * id.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    /**
     * Receives text changes of inputField once executeBindings installs it as the on-text-changed
     * part of a text watcher.
     */
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback3;
    // dirty flag
    public long mDirtyFlags = -1;

    public LoginInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six tagged slots: 0 the root layout, 1 the toolbar, 2 the subtitle, 3 the title, 4 the
        // input field and 5 the confirm button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public LoginInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the base constructor's order (button, input, toolbar, title,
        // subtitle), not in slot order; the 1 is the single observed field, saveEnabled.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[5]
                , (ClearEditText) bindings[4]
                , (NavToolBar) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        this.confirmButton.setTag(null);
        this.inputField.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 3);
        mCallback2 = new ViewClickListener(this, 1);
        mCallback3 = new TextChangeListener(this, 2);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes every mask in executeBindings, so one pass refreshes the texts, the
            // enabled state and the listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than NumericConstants.LARGE_SIZE returns false, so the caller knows this
        // layout has no such variable.
        if (NumericConstants.LARGE_SIZE == variableId) {
            setViewModel((EditEmailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(EditEmailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 alone makes executeBindings re-read both saveEnabled and getEmailSource()
            // from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(NumericConstants.LARGE_SIZE);
        super.requestRebind();
    }

    // field notifiers
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the saveEnabled LiveData registered in executeBindings.
                return onChangeViewModelData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelData(MutableLiveData<Boolean> ViewModelData, int fieldId) {
        // Only id NumericConstants.NONE sets bit 0x1. Returning true asks the base class for a
        // rebind, which then refreshes only the observer and the enabled state, because the texts
        // sit under mask 0x6.
        if (fieldId == NumericConstants.NONE) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg) {

        // Unknown source ids fall through with no effect, and a null view model turns each click
        // into a no-op.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                BaseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showLoading();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                EditEmailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.updateEmail();
                }
                break;
            }
        }
    }

    /**
     * sourceId and the range arguments are ignored; only the current text goes to onEmailChanged,
     * once per edit, and nothing happens without a view model.
     */
    @Override
    public final void onTextChanged2(int sourceId, CharSequence callbackArg, int start, int count, int after) {
        // localize variables for thread safety
        // viewModel
        EditEmailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onEmailChanged(callbackArg);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets changes made during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field viewModel
        EditEmailViewModel viewModel = mViewModel;
        // field viewModel.saveEnabled
        LiveData<Boolean> viewModelSaveEnabled = null;
        java.lang.String confirmButtonAndroidStringConfirmActiveConfirmButtonAndroidStringConfirmDefault = null;
        java.lang.Boolean viewModelSaveEnabledGetValue = null;
        java.lang.String titleViewAndroidStringTitleActiveTitleViewAndroidStringTi = null;
        int viewModelEmailSource = 0;
        java.lang.String subtitleViewAndroidStringSubtitleActiveSubtitleViewAndroidStri = null;

        // Any bit reloads saveEnabled. The getter is re-read after a new model and field 0 is
        // re-registered, so the observer follows the current LiveData. The value stays null when
        // there is no model or no value yet.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.saveEnabled
                viewModelSaveEnabled = viewModel.getSaveEnabled();
            }
            updateLiveDataRegistration(0, viewModelSaveEnabled);


            if (viewModelSaveEnabled != null) {
                // read viewModel.saveEnabled.getValue()
                viewModelSaveEnabledGetValue = viewModelSaveEnabled.getValue();
            }
        }

        // getEmailSource() is read through a plain getter and is not observed, so the texts
        // refresh only on a new view model or a full refresh (mask 0x6); a change of the source
        // alone does not update them.
        if ((dirtyFlags & 0x6L) != 0) {

            // read viewModel != null ? viewModel.emailSource : 0
            if ((viewModel != null ? viewModel.getEmailSource() : 0) == 0) {
                viewModelEmailSource = 1;


            }
            else {
                viewModelEmailSource = 0;


            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelEmailSource != 0) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                ;
                if (viewModelEmailSource != 0) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
                ;
            }


            // Each text is looked up through its own view's resources, and the same flag chooses
            // between the ACTIVE and DEFAULT string ids.
            confirmButtonAndroidStringConfirmActiveConfirmButtonAndroidStringConfirmDefault = ((viewModelEmailSource != 0) ? this.confirmButton.getResources().getString(StringIds.CONFIRM_ACTIVE) :
                    this.confirmButton.getResources().getString(StringIds.CONFIRM_DEFAULT));

            titleViewAndroidStringTitleActiveTitleViewAndroidStringTi = ((viewModelEmailSource != 0) ? this.titleView.getResources().getString(StringIds.TITLE_ACTIVE) :
                    this.titleView.getResources().getString(StringIds.TITLE_DEFAULT));

            subtitleViewAndroidStringSubtitleActiveSubtitleViewAndroidStri = ((viewModelEmailSource != 0) ?
                    this.subtitleView.getResources().getString(StringIds.SUBTITLE_ACTIVE) :
                    this.subtitleView.getResources().getString(StringIds.SUBTITLE_DEFAULT));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, confirmButtonAndroidStringConfirmActiveConfirmButtonAndroidStringConfirmDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewAndroidStringTitleActiveTitleViewAndroidStringTi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleViewAndroidStringSubtitleActiveSubtitleViewAndroidStri);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null Boolean into false, so the button stays disabled until
            // saveEnabled holds true.
            this.confirmButton.setEnabled(ViewDataBinding.safeUnbox(viewModelSaveEnabledGetValue));
        }
        // The listeners are attached only on a full refresh; setTextWatcher receives only the
        // on-text-changed callback, with no before-change or after-change handlers.
        if ((dirtyFlags & 0x4L) != 0) {

            this.confirmButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, mCallback3, null, null);
            this.toolbar.setBackClickListener(mCallback2);
        }
    }
}
