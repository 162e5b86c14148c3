/*
 * Binds a WalkInBoothCapacityModel to a three-view badge: the root ConstraintLayout in slot 0,
 * titleText in slot 1, and the inherited imageView in slot 2. setItem stores the model in the
 * inherited mItem, sets dirty bit 0x1 and schedules a rebind; invalidateAll sets 0x2.
 * executeBindings takes and clears the mask under the lock. When either bit was set, it writes the
 * model's name, colors the title with the active or inactive color depending on the selected flag,
 * and shows the image only when the model is selected.
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.data.WalkInBoothCapacityModel;
import app.res.BindingVariables;
import app.res.ColorRes;
import app.ui.binding2.VisibilityAdapters;

@SuppressWarnings("unchecked")
public class StatusBadgeBinding extends TransitIconBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null means no views are matched by id, so mapBindings fills all three slots without id
        // lookups.
        sViewsWithIds = null;
    }
    // bits of bindings that still have to be applied
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleText;

    public StatusBadgeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, title text and image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public StatusBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the image view belongs to TransitIconBinding; rootLayout and titleText are declared
        // in this class.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            );
        // Tags on all three views are cleared once mapBindings has used them, before setRootTag
        // ties root to this binding.
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means all; together with setItem's 0x1 it forms the 0x3 mask used in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value of another type throws ClassCastException at the
        // cast.
        if (BindingVariables.item == variableId) {
            setItem((WalkInBoothCapacityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable WalkInBoothCapacityModel Item) {
        // Assigns first, then marks 0x1 under the lock. notifyPropertyChanged alerts listeners on
        // this binding, and requestRebind schedules the pass that writes the views.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Take-and-clear under the lock: a setItem during the pass sets a new bit and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null for a null model, which clears the title text.
        java.lang.String itemName = null;
        WalkInBoothCapacityModel item = mItem;
        long itemDirtyFlags = dirtyFlags & 0x3L;
        boolean itemIsSelectedBooleanFalse = false;
        int titleTextAndroidColorColorActiveTitleTextAndroidColorColorInactive;

        if (itemDirtyFlags != 0) {
            // A null model counts as unselected: inactive color, image gone.
            boolean itemIsSelected = false;
            if (item != null) {
                // read item.name
                itemName = item.getName();
                // read item.selected
                itemIsSelected = item.isSelected();
            }
            if (itemDirtyFlags != 0) {
                if (itemIsSelected) {
                    // Scratch bits 0x8 (selected) and 0x4 (not selected) go only into the local
                    // copy and are not read later.
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read !item.selected
            itemIsSelectedBooleanFalse = !itemIsSelected;
            // Picks colorActive when the model is selected and colorInactive otherwise, resolved
            // through titleText.
            titleTextAndroidColorColorActiveTitleTextAndroidColorColorInactive = ViewDataBinding.getColorFromResource(titleText, itemIsSelected ? ColorRes.colorActive : ColorRes.colorInactive);
        }
        else {
            // This 0 is never written, because the write block below tests the same 0x3 mask.
            titleTextAndroidColorColorActiveTitleTextAndroidColorColorInactive = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The image is gone unless the model is selected.
            VisibilityAdapters.setGone(this.imageView, itemIsSelectedBooleanFalse);
            TextViewBindingAdapter.setText(this.titleText, itemName);
            this.titleText.setTextColor(titleTextAndroidColorColorActiveTitleTextAndroidColorColorInactive);
        }
    }
}
