/*
 * Binds a payment-detail layout to a PersonalPaymentViewModel. Four LiveData values from the view
 * model fill two text views and an image view and set the visibility of two more views. Three
 * click listeners pass back, right-title and action taps to view model methods. setViewModel,
 * invalidateAll and the LiveData change callbacks (routed through onFieldChange) only set bits in
 * dirtyFlags, and executeBindings later reads those bits to refresh just the affected views. Each
 * LiveData is registered under a fixed slot from 0 to 3, and that slot comes back as localFieldId
 * when its value changes.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.galvito.widget.toolbar.NavToolBar;

import app.base.BaseViewModel;
import app.ui.binding2.VisibilityAdapters;
import payment.vm.PersonalPaymentViewModel;

import resources.BindingVariables;
import resources.ColorResources;
import resources.StringResources;
import resources.ViewIds;

import app.ui.events.ClickListener;

public class DetailToolbarBinding extends ProfileBinding implements ClickListener.ItemClickCallback {

    // No included layouts; views with IDs for the layout.
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the container view ID to index 7 of the array that mapBindings fills, which the
     * three-argument constructor casts to a RelativeLayout.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final RelativeLayout rootLayout;

    // Listener instances for handling click events.
    public final View.OnClickListener clickCallbackThree;
    public final View.OnClickListener clickCallbackOne;
    public final View.OnClickListener clickCallbackTwo;

    static {
        viewsWithIds.put(ViewIds.container, 7);
    }

    // Bitmask for tracking binding changes.
    public long dirtyFlags = -1L;

    public DetailToolbarBinding(DataBindingComponent bindingComponent, View view) {
        // The count of 8 covers index 0, the root, and indexes 1 to 7, the child views; it must
        // match the casts in the constructor below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
    }

    // Wires the mapped views to the binding.
    public DetailToolbarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 4,
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5],
                (RelativeLayout) bindings[7],
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[6],
                (NavToolBar) bindings[1]);

        this.rootLayout = (RelativeLayout) bindings[0];
        // Tags are cleared on the mapped views, and setRootTag then ties the inflated root to this
        // binding.
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.iconView.setTag(null);
        this.actionText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);

        // Initialize click listeners for actions.
        this.clickCallbackThree = new ClickListener(this, 3);
        // The integer given to each ClickListener comes back as clickType in onItemClick: 1 is
        // back, 2 is the right title and 3 is the default-payment action.
        this.clickCallbackOne = new ClickListener(this, 1);
        this.clickCallbackTwo = new ClickListener(this, 2);

        // Mark all bindings dirty and schedule a rebind.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slots match the registrations in executeBindings: 0 last-four text, 1 default flag, 2
        // expiry text, 3 logo URL; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTitleLiveData((MutableLiveData<String>) observable, fieldId);
            case 1:
                return onChangeEnabledLiveData((MutableLiveData<Boolean>) observable, fieldId);
            case 2:
                return onChangeSubtitleLiveData((MutableLiveData<String>) observable, fieldId);
            case 3:
                return onChangeActionLiveData((MutableLiveData<String>) observable, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean result = true;
        // Only the viewModel variable is accepted; any other ID returns false so the caller knows
        // it was not applied.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((PersonalPaymentViewModel) value);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void setViewModel(PersonalPaymentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is part of every LiveData mask in executeBindings, so a new view model
            // causes all four values to be fetched again and re-registered.
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeTitleLiveData(MutableLiveData<String> livedata, int fieldId) {
        // Only whole-object notifications set bit 0x1; returning true tells the binding framework
        // that a rebind is needed.
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeActionLiveData(MutableLiveData<String> livedata, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                // Bit 0x8 belongs to slot 3 and drives the image load.
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSubtitleLiveData(MutableLiveData<String> livedata, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                // Bit 0x4 belongs to slot 2 and drives the third text view.
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int clickType, View view) {
        // With no view model set, every tap is ignored.
        switch (clickType) {
            case 1: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                PersonalPaymentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onRightClick();
                }
                break;
            }
            case 3: {
                PersonalPaymentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setDefaultPayment();
                }
                break;
            }
        }
    }

    public final boolean onChangeEnabledLiveData(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                // Bit 0x2 belongs to slot 1 and drives the visibility of two views.
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        String titleValue = null;
        String thirdTextValue = null;
        String subtitleValue = null;
        String actionValue = null;
        boolean isDisabled = false;
        boolean isEnabled = false;
        PersonalPaymentViewModel viewModel = null;

        // Synchronize flags.
        synchronized (this) {
            // Flags are read and cleared under the same lock the setters use, so a change that
            // arrives during this pass sets fresh bits for the next one.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Assign ViewModel to local variable.
        viewModel = this.viewModel;

        // 0x3f is the union of all six bits, so this block is skipped only when nothing is dirty.
        if ((flags & 0x3fL) != 0) {
            // Handle TitleLiveData.
            if ((flags & 0x31L) != 0) {
                // For example, if only the last-four value changed, flags is 0x1 and only this
                // block and the matching setText below run; with a null view model the slot is
                // unregistered and the text becomes null.
                MutableLiveData<String> liveData = viewModel != null ? viewModel.getLast4LiveData() : null;
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    titleValue = liveData.getValue();
                }
            }
            // Handle DefaultLiveData, which drives the visibility flags.
            if ((flags & 0x32L) != 0) {
                MutableLiveData<Boolean> liveData = viewModel != null ? viewModel.getDefaultLiveData() : null;
                updateLiveDataRegistration(1, liveData);
                // safeUnbox turns a null or missing value into false, so with no data isEnabled is
                // true and isDisabled is false.
                boolean value = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                isEnabled = !value;
                isDisabled = value;
            }
            // Handle SubtitleLiveData.
            if ((flags & 0x34L) != 0) {
                MutableLiveData<String> liveData = viewModel != null ? viewModel.getExpiryLiveData() : null;
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    thirdTextValue = liveData.getValue();
                }
            }
            // Handle LogoLiveData.
            if ((flags & 0x38L) != 0) {
                MutableLiveData<String> liveData = viewModel != null ? viewModel.getLogoLiveData() : null;
                updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    actionValue = liveData.getValue();
                }
            }
        }

        // Set title text.
        if ((flags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(firstText, titleValue);
        }
        // Set visibility for views.
        if ((flags & 0x32L) != 0) {
            // The two views get opposite booleans from the same default flag.
            VisibilityAdapters.setGone(secondText, isEnabled);
            VisibilityAdapters.setGone(actionText, isDisabled);
        }
        // Set subtitle text.
        if ((flags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(thirdText, thirdTextValue);
        }
        // Load image into icon view.
        if ((flags & 0x38L) != 0) {
            // The logo value is passed as the image source, with three null arguments and a fixed
            // fitCenter scale.
            app.binding2.ImageLoader.load(iconView, actionValue, null, null, null, "fitCenter");
        }
        // Set up listeners and attributes.
        if ((flags & 0x20L) != 0) {
            // These listeners and toolbar settings do not depend on the view model, so they are
            // applied only on a full invalidation (bit 0x20).
            actionText.setOnClickListener(clickCallbackThree);
            toolbar.setBackClickListener(clickCallbackOne);
            NavToolBar navToolbar = toolbar;
            navToolbar.setCenterText(navToolbar.getResources().getString(StringResources.toolbarTitle));
            NavToolBar toolbar1 = toolbar;
            toolbar1.setRightTitleColor(getColorFromResource(toolbar1, ColorResources.rightTitleColor));
            toolbar.setRightClickListener(clickCallbackTwo);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has work left.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough here because 0x20 is included in every mask,
            // so one full pass refreshes every view.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
