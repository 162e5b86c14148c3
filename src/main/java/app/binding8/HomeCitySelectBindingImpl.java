/*
 * Concrete binding that keeps the city-selection views in step with a PaymentViewModel. Setting
 * the view model, a change in its message LiveData, or invalidateAll each sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes those bits under the lock, pushes
 * the formatted title, and wires the click listeners on a full refresh. Clicks on the toolbar back
 * control and on the action button arrive through ViewClickListener as onItemClick with source ids
 * 1 and 2. These forward to showLoading and to confirm on the current view model.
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

import app.analytics.ViewTags;
import app.base.BaseViewModel;
import app.callback.ViewClickListener;
import app.constants2.NumericConstants;
import app.constants2.StringIds;
import app.constants2.ViewIds;

import com.google.android.material.button.MaterialButton;
import com.galvito.widget.toolbar.NavToolBar;

import payment.viewmodel2.PaymentViewModel;

public class HomeCitySelectBindingImpl extends HomeCitySelectBinding implements ViewClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag: the description view goes to slot 4 and the subtitle view to slot 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.DESCRIPTION_VIEW, 4);
        sViewsWithIds.put(ViewIds.SUBTITLE_VIEW, 5);
    }

    public final ConstraintLayout rootLayout;

    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    /**
     * Bit 0x1 marks a change in the observed message LiveData, 0x2 a new view model and 0x4 a full
     * refresh; the initial -1 is replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    public HomeCitySelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 the root layout, 1 the toolbar, 2 the title, 3 the action button, and 4 and
        // 5 the views found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public HomeCitySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the observed local fields, which is only the message LiveData that
        // executeBindings registers as field 0.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (MaterialButton) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (NavToolBar) bindings[1]
        );
        // These tags served only to let mapBindings find the views, so they are cleared;
        // setRootTag then ties this binding to the root view so a later lookup on that root finds
        // it.
        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        this.toolbar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        mCallback2 = new ViewClickListener(this, 2);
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
            // Assigning rather than OR-ing is enough, because 0x4 alone passes both masks in
            // executeBindings (0x7 and 0x4) and so refreshes everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the id NumericConstants.LARGE_SIZE is accepted; any other id returns false, so the
        // caller can tell that this layout has no such variable.
        if (NumericConstants.LARGE_SIZE == variableId) {
            setViewModel((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PaymentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings re-read getMessage() and move the observer to
            // the new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(NumericConstants.LARGE_SIZE);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the message LiveData registered by
                // updateLiveDataRegistration(0, ...) in executeBindings.
                return onChangeViewModelData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelData(MutableLiveData<String> ViewModelData, int fieldId) {
        // Only a change reported with id NumericConstants.NONE sets bit 0x1; returning true tells
        // the base class a rebind is needed, and false leaves the event ignored.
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

        // Source 1 comes from the toolbar back control and calls showLoading; source 2 comes from
        // the action button and calls confirm. With no view model set, either click does nothing.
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
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PaymentViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.confirm();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags inside the lock means changes arriving while the views
            // are updated set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field viewModel
        PaymentViewModel viewModel = mViewModel;
        // field viewModel.message
        LiveData<String> viewModelMessage = null;
        java.lang.String titleViewAndroidStringActionFormatViewModelMessageGe = null;
        java.lang.String viewModelMessageGetValue = null;

        // Any of the three bits reloads the message: a new view model must be re-read, a LiveData
        // change needs the new value, and a full refresh needs both.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.message
                viewModelMessage = viewModel.getMessage();
            }
            // Re-registering on every pass moves the observer from an old view model's LiveData to
            // the current one; with no view model it passes null, so field 0 then tracks nothing.
            updateLiveDataRegistration(0, viewModelMessage);


            if (viewModelMessage != null) {
                // read viewModel.message.getValue()
                viewModelMessageGetValue = viewModelMessage.getValue();
            }


            // format the title with the message value
            titleViewAndroidStringActionFormatViewModelMessageGe = titleView.getResources().getString(StringIds.ACTION_FORMAT, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewAndroidStringActionFormatViewModelMessageGe);
        }
        // The listeners and the ViewTags tag do not depend on data, so they are attached only on a
        // full refresh, which the constructor triggers through invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(mCallback2);
            ViewTags.setViewTag(this.actionButton, "click_change");
            this.toolbar.setBackClickListener(mCallback1);
        }
    }
}
