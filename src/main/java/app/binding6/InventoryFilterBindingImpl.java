/*
 * Turns an InventoryFilterModel into the image of the left icon. setModel stores the model and
 * raises a dirty bit, and the library later runs executeBindings, which picks one of two URLs and
 * hands it to ImageLoader. The chosen URL is subIconUrl when the model is selected or bookable,
 * and iconUrl otherwise. mDirtyFlags is shared between callers and the rebind pass and is read or
 * changed only inside synchronized blocks. The title and right icon are located by id only, and
 * nothing here writes to them.
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvito.space.model.InventoryFilterModel;

import app.binding2.ImageLoader;
import app.res.BindingVariables;
import res.ViewIds;

public class InventoryFilterBindingImpl extends InventoryFilterBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views with no binding expression to their slots. Slot 0 is the root and slot 1
     * the left icon, both found through their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.filter_title_text, 2);
        sViewsWithIds.put(ViewIds.filter_right_icon, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public InventoryFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: root, left icon, title text and right icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public InventoryFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // mapBindings needed these tags only to locate the views, so they are cleared once the
        // slots are read.
        this.leftIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the icon pass runs even if setModel is never called.
        invalidateAll();
    }
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x2. Bit 0x1 means
     * the model changed and 0x2 means a full rebind.
     */
    public long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
        }
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BindingVariables.model is accepted. Any other id returns false, telling the caller
        // the variable does not belong to this layout.
        if (BindingVariables.model == variableId) {
            setModel((InventoryFilterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // setters
    public void setModel(InventoryFilterModel model) {
        this.filterModel = model;
        synchronized(this) {
            // The bit is raised under the same lock executeBindings uses. A change made during a
            // running pass is therefore kept for the next pass instead of being lost when that
            // pass clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        // Schedules executeBindings instead of updating the icon immediately.
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one step. Bits 0x4 to 0x20 added below exist only in
            // this local copy and are never written back.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelIconUrl = null;
        java.lang.String modelSelectedIconUrl = null;
        boolean modelSelected = false;
        boolean modelChecked = false;
        InventoryFilterModel model = filterModel;
        java.lang.String text = null;

        // 0x3 covers both a model change and a full rebind. A null model reads as not selected.
        if ((dirtyFlags & 0x3L) != 0) {


                // read model.selected
                modelSelected = ((model != null) ? model.selected : false);


            // Records which branch of selected is taken, so bookable is read only when selected is
            // false.
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // For example, selected false and bookable true sets 0x4 here, and modelChecked becomes
        // true.
        if ((dirtyFlags & 0x4L) != 0) {

                if (model != null) {
                    // read model.bookable
                    modelChecked = model.bookable;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // a selected filter always uses the selected icon
            if (modelSelected) {
                    modelChecked = true;
            }
        }

        // modelChecked now equals selected or bookable. Bit 0x20 or 0x10 marks which URL must be
        // read.
        if ((dirtyFlags & 0x3L) != 0) {
            if (modelChecked) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {

                if (model != null) {
                    // read model.subIconUrl
                    modelSelectedIconUrl = model.subIconUrl;
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (model != null) {
                    // read model.iconUrl
                    modelIconUrl = model.iconUrl;
                }
        }

        // With selected true, the flags get 0x8 and 0x20, so text is subIconUrl. With both false,
        // they get 0x4 and 0x10, so text is iconUrl. A null model leaves text null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (modelChecked) {
                text = modelSelectedIconUrl;
            }
            else {
                text = modelIconUrl;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Runs on every model change or full rebind, even when the chosen URL is the same
                // as before.
                ImageLoader.load(this.leftIcon, text, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
