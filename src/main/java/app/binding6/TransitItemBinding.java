/*
 * Shows a transit model's name in a text view inside a constraint layout root. setModel stores the
 * model in the inherited mModel, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings clears the flags under the lock and writes the name when either bit is set. A
 * null model leaves the text null.
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galvito.space.model.TransitModel;

import app.res.BindingVariables;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TransitItemBinding extends TransitTextBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    /**
     * The superclass has no field for the root layout, so this class keeps its own reference from
     * slot 0.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public TransitItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots, the root container at 0 and the text view at 1, both found by tag since
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TransitItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only transitModel is accepted, and it is cast directly; other ids return false.
        if (BindingVariables.transitModel == variableId) {
            setModel((TransitModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(TransitModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.transitModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing inside the lock means a model set during a bind triggers
            // another pass.
            mDirtyFlags = 0;
        }
        TransitModel Model = mModel;
        java.lang.String modelName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Model != null) {
                    // read model.getName()
                    modelName = Model.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Written on either bit, including the first pass scheduled by the constructor, where
            // a model not yet set gives a null name.
            TextViewBindingAdapter.setText(this.textView, modelName);
        }
    }
}
