/*
 * Binds a String label into the text item row. setLabel stores the label and sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings writes the label to labelView when either bit is
 * present. Both views are located by their binding tags, since no id map is supplied. The label is
 * read once per pass, so the text shows whatever setLabel stored last.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextItemBindingImpl extends TextItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // views
    public final androidx.appcompat.widget.AppCompatTextView labelView;
    public final LinearLayout container;

    public TextItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: container in 0 and labelView in 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to place this view.
        this.container.setTag(null);
        this.labelView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case app.databinding.BR.item: {
                // The item variable id carries the label; a value that is not a String throws
                // ClassCastException.
                setLabel((java.lang.String) variable);
                return true;
            }
        }
        return false;
    }

    public void setLabel(java.lang.String Label) {
        this.label = Label;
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
        java.lang.String label = this.label;

        // Mask 0x3 covers both setLabel and invalidateAll; a null label is passed to the adapter
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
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
            // 2 is the full-refresh bit, so the first pass writes the label even while it is still
            // null.
            dirtyFlags = 2;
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
