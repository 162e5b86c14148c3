/*
 * Binds a payment profile model onto the chip info layout and keeps the views in step with it. A
 * caller assigns the model through setVariable or setInfo, which sets a dirty bit and schedules a
 * rebind. executeBindings later takes the dirty flags and clears them under the lock, derives
 * texts, colours, visibility and the card background from the model, and writes them into the
 * views. The dirty flags are the only state shared between the setter and the binding pass, and
 * each access to them is synchronized.
 */
package app.binding5;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import androidx.appcompat.content.res.AppCompatResources;
import app.ui.binding2.VisibilityAdapters;
import payment.model.PaymentProfileModel;
import res.BindingVariables;
import res.CardStateIds;
import res.ColorResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class ChipStatusBinding extends ChipInfoBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout rootLayout;

    // Bit 0x1 marks the info variable, 0x2 a full rebind
    public long mDirtyFlags = -1L;

    public ChipStatusBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots are mapped; with no id map, every one of the eight views is found through
        // its binding tag, and slot 0 is the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ChipStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call reorders slots into the parent's parameter order, for example slot 4
        // becomes titleView and slot 1 becomes subtitleView; a wrong index here casts the wrong
        // view or fails the cast.
        super(bindingComponent, root, 0
                , (Chip) bindings[3], (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[6]
                , (Chip) bindings[2], (AppCompatTextView) bindings[5]
                , (AppCompatImageView) bindings[7]);
        // Clears the binding tags that mapBindings used to locate these views.
        this.chipAction.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.captionView.setTag(null);
        this.chipLabel.setTag(null);
        this.valueView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag records this binding on the root, and invalidateAll then replaces the initial
        // -1 with the full-rebind bit so the first pass binds every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and nothing is registered, so there is never a field change
        // to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The profile model is accepted under the item variable id; any other id returns false so
        // the caller knows the variable was not handled.
        if (BindingVariables.item == variableId) {
            setInfo((PaymentProfileModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInfo(PaymentProfileModel Info) {
        this.viewModel = Info;
        synchronized (this) {
            // Set under the lock because executeBindings reads and clears the same flags;
            // requestRebind then schedules that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing in one locked step means a setInfo call made during binding leaves a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PaymentProfileModel Info = this.viewModel;
        String infoName = null;
        String infoProfileTypeFormatted = null;
        String infoScopeOfUsage = null;
        String infoProfileInfo = null;
        boolean isUsageAvailable = false;
        boolean infoSelected = false;
        boolean infoSelected1 = false;
        boolean infoCorporateOwned = false;
        boolean valueViewGone = false;
        boolean titleViewGone = false;
        boolean iconViewGone = false;
        boolean chipActionGone = false;
        int valueViewColor = 0;
        int subtitleViewColor = 0;
        int titleViewColor = 0;
        Drawable illActionCardBackgroundDrawable = null;
        // Mask 0x3 covers the model bit and the full-rebind bit, so either one triggers the whole
        // computation.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model every string stays null and every flag false. The views are then
            // bound with value, title, action chip and icon gone, the caption shown, the
            // unselected background and the default colours.
            if (Info != null) {
                infoName = Info.getName();
                infoProfileTypeFormatted = Info.getProfileTypeFormatted();
                isUsageAvailable = Info.isUsageAvailable();
                infoSelected = Info.isSelected();
                infoSelected1 = Info.isSelected();
                infoProfileInfo = Info.getProfileInfo();
                infoCorporateOwned = Info.isCorporateOwned();
                infoScopeOfUsage = Info.getScopeOfUsage();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= infoSelected
                        ? 0x80L
                        : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (infoSelected1) {
                    dirtyFlags |= 0x8L | 0x20L | 0x200L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L | 0x100L;
                }
            }
            valueViewGone = TextUtils.isEmpty(infoProfileTypeFormatted);
            // Selection picks the background and all three text colours together; a selected
            // profile gets the selected card background, the on-selected colours and a visible
            // icon.
            illActionCardBackgroundDrawable = infoSelected
                    ? AppCompatResources.getDrawable(rootLayout.getContext(), CardStateIds.cardSelectedBackground)
                    : AppCompatResources.getDrawable(rootLayout.getContext(), CardStateIds.cardBackground);
            iconViewGone = !infoSelected1;
            valueViewColor = infoSelected1
                    ? ViewDataBinding.getColorFromResource(valueView, ColorResources.textOnSelected)
                    : ViewDataBinding.getColorFromResource(valueView, ColorResources.textDefault);
            subtitleViewColor = ViewDataBinding.getColorFromResource(subtitleView,
                    infoSelected1 ? ColorResources.textSecondaryOnSelected : ColorResources.textSecondaryDefault);
            titleViewColor = ViewDataBinding.getColorFromResource(titleView,
                    infoSelected1 ? ColorResources.textOnSelected : ColorResources.textDefault);
            boolean corporateOwned = ViewDataBinding.safeUnbox(infoCorporateOwned);
            titleViewGone = TextUtils.isEmpty(infoScopeOfUsage);
            // The action chip is shown only for corporate-owned profiles.
            chipActionGone = !corporateOwned;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            VisibilityAdapters.setGone(this.chipAction, chipActionGone);
            TextViewBindingAdapter.setText(this.titleView, infoScopeOfUsage);
            this.titleView.setTextColor(titleViewColor);
            VisibilityAdapters.setGone(this.titleView, titleViewGone);
            TextViewBindingAdapter.setText(this.subtitleView, infoProfileInfo);
            this.subtitleView.setTextColor(subtitleViewColor);
            // The caption is gone exactly when isUsageAvailable is true, and shown otherwise.
            VisibilityAdapters.setGone(this.captionView, isUsageAvailable);
            TextViewBindingAdapter.setText(this.chipLabel, infoName);
            TextViewBindingAdapter.setText(this.valueView, infoProfileTypeFormatted);
            this.valueView.setTextColor(valueViewColor);
            VisibilityAdapters.setGone(this.valueView, valueViewGone);
            VisibilityAdapters.setGone(this.iconView, iconViewGone);
            ViewBindingAdapter.setBackground(this.rootLayout, illActionCardBackgroundDrawable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a binding pass is still owed.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending model bit, which has no effect because
            // the 0x3 mask treats both bits alike.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
