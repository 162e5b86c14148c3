/*
 * Binds an EntityModel to the check item row: setEntity records the model and marks it dirty, and
 * executeBindings later copies its selected state into the checkbox and its name into the title.
 * The setters, invalidateAll and executeBindings share dirty bits under the instance lock: 0x1
 * means the entity changed and 0x2 means a full refresh. Nothing on the entity is observed, so
 * later changes inside the same model show only after setEntity or invalidateAll is called again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CheckItemBindingImpl extends CheckItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The divider has no binding expression, so mapBindings finds it by view id and puts it in
        // slot 3; the other slots come from the layout's binding tags.
        sViewsWithIds.put(app.databinding.ViewIds.divider, 3);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CheckItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count and must exceed the highest slot used below, which is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CheckItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tag that mapBindings read to place this view in the array.
        this.checkBox.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills both views even before any
        // entity is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // The item variable id maps to the entity; a value of another type fails the cast with
            // ClassCastException. Other ids return false, which means the variable is not part of
            // this layout.
            case app.databinding.BR.item: {
                setEntity((com.galvito.enterprise.model.EntityModel) variable);
                return true;
            }
        }
        return false;
    }

    public void setEntity(com.galvito.enterprise.model.EntityModel Entity) {
        this.entity = Entity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.galvito.enterprise.model.EntityModel entity = this.entity;
        java.lang.String entityName = null;
        boolean entitySelected = false;

        // 0x3 covers both bits, so either an entity change or a full refresh re-reads the model;
        // with a null entity the box is unchecked and the title gets null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.selected
                    entitySelected = entity.isSelected();
                    // read entity.name
                    entityName = entity.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, entitySelected);
            TextViewBindingAdapter.setText(this.titleView, entityName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
