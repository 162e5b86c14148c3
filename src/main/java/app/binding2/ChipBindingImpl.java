/*
 * Binds a PaymentModel to a chip-shaped row. setChipModel stores the model and sets dirty bit 1,
 * invalidateAll sets bit 2, and both request a rebind. executeBindings snapshots the flags,
 * derives text, colors, a background drawable and visibility flags from the model, and pushes them
 * into the six mapped views. The selected state picks every color and the background,
 * corporateOwned drives primaryChip, and empty strings drive the visibility of titleText and
 * secondaryChip.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.VisibilityAdapters;
import com.google.android.material.chip.Chip;
import payment.filter.PaymentModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class ChipBindingImpl extends ChipBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * With no id map, mapBindings finds all six views through their binding tags. Slot 0 is the
     * root layout, and slots 1 to 5 fill the other view fields in the order of the super call.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public ChipBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public ChipBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (Chip) objects[3], (AppCompatTextView) objects[4], (AppCompatTextView) objects[1], (ImageView) objects[5], (Chip) objects[2]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.primaryChip.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.iconView.setTag(null);
        this.secondaryChip.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int field, Object object) {
        boolean hasVariableBeenSet = true;
        if (app.res.BindingVariables.model == field) {
            setChipModel((PaymentModel) object);
        } else {
            hasVariableBeenSet = false;
        }
        return hasVariableBeenSet;
    }

    public void setChipModel(PaymentModel chipModel) {
        this.model = chipModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(app.res.BindingVariables.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits, which cause another pass instead of being lost.
        synchronized (this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentModel chipModel = model;
        long field_temp_1 = localDirtyFlags & 3;
        String profileType = null;
        Drawable background = null;
        boolean selected = false;
        boolean primaryChipGone = false;
        String name;
        String description;
        int subtitleColor;
        boolean iconHidden;
        int titleColor;
        boolean profileTypeEmpty;
        boolean descriptionEmpty;
        if (field_temp_1 != 0) {
            boolean corporateOwned;
            if (chipModel != null) {
                profileType = chipModel.getProfileTypeFormatted();
                selected = chipModel.isSelected();
                name = chipModel.getName();
                description = chipModel.getDescription();
                corporateOwned = chipModel.getCorporateOwned();
            } else {
                name = null;
                description = null;
                corporateOwned = false;
            }

            if (field_temp_1 != 0) {
                if (selected) {
                    localDirtyFlags |= 8;
                    localDirtyFlags |= 32;
                    localDirtyFlags |= 128;
                } else {
                    localDirtyFlags |= 4;
                    localDirtyFlags |= 16;
                    localDirtyFlags |= 64;
                }
            }

            // TextUtils.isEmpty is true for null as well as for an empty string, so a null model
            // makes both empty flags true.
            boolean profileTypeIsEmpty = TextUtils.isEmpty(profileType);
            // Each color is resolved through its text view's own context, and the background
            // through the root layout's context. Each one picks the selected or the unselected
            // resource.
            subtitleColor = ViewDataBinding.getColorFromResource(this.subtitleText, selected ? res.ColorId.chipSubtitleSelected : res.ColorId.chipSubtitleUnselected);
            iconHidden = !selected;
            titleColor = selected ? ViewDataBinding.getColorFromResource(this.titleText, res.ColorId.chipTitleSelected) : ViewDataBinding.getColorFromResource(this.titleText, res.ColorId.chipTitleUnselected);
            background = AppCompatResources.getDrawable(this.rootLayout.getContext(), selected ? res.DrawableId.chipBackgroundSelected : res.DrawableId.chipBackgroundUnselected);
            boolean descriptionIsEmpty = TextUtils.isEmpty(description);
            boolean corporate = ViewDataBinding.safeUnbox(corporateOwned);
            profileTypeEmpty = ViewDataBinding.safeUnbox(profileTypeIsEmpty);
            descriptionEmpty = ViewDataBinding.safeUnbox(descriptionIsEmpty);
            // Example: selected true, corporateOwned false and an empty description give
            // primaryChipGone true, iconHidden false and descriptionEmpty true. With selected
            // false, iconHidden is true and the unselected colors and background are used.
            primaryChipGone = !corporate;
        } else {
            // These defaults apply when neither dirty bit is set. The apply block below tests the
            // same mask, so they never reach the views.
            name = null;
            description = null;
            titleColor = 0;
            descriptionEmpty = false;
            profileTypeEmpty = false;
            subtitleColor = 0;
            iconHidden = false;
        }
        if ((localDirtyFlags & 3) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, background);
            VisibilityAdapters.setGone(this.primaryChip, primaryChipGone);

            // titleText receives the model's description, while subtitleText receives its name.
            TextViewBindingAdapter.setText(this.titleText, description);
            this.titleText.setTextColor(titleColor);

            VisibilityAdapters.setGone(this.titleText, descriptionEmpty);
            TextViewBindingAdapter.setText(this.subtitleText, name);
            this.subtitleText.setTextColor(subtitleColor);
            // The icon goes through setInvisible, while the other views go through setGone.
            VisibilityAdapters.setInvisible(this.iconView, iconHidden);

            TextViewBindingAdapter.setText(this.secondaryChip, profileType);
            VisibilityAdapters.setGone(this.secondaryChip, profileTypeEmpty);

        }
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // The super call registers zero local fields, so nothing observed here can schedule a
        // rebind.
        return false;
    }
}
