/*
 * Shows one inventory filter as a shaped text view whose text is the filter name and whose text,
 * fill and stroke colours follow its selected flag. setModel or invalidateAll sets a dirty bit and
 * requests a rebind. executeBindings then takes and clears the flags under the instance lock and,
 * if bit 0x1 or 0x2 is set, reads the model and writes all four view properties. A null model
 * shows no text with the unselected colours.
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galvito.space.model.InventoryFilterModel;

import app.res.BindingVariables;
import app.res.ColorRes;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class InventoryFilterItemBinding extends InventoryFilterTextBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-mapped views: the single text view is found as the layout's root in slot 0.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public InventoryFilterItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot, for the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public InventoryFilterItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galvito.widget.textview.CommonShapeTextView) bindings[0]
            );
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-everything bit, setModel uses 0x1, and executeBindings tests
                // both with the mask 0x3.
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
        // Only the model variable is accepted, and any other id returns false. The value is cast
        // directly, so an object of another type throws ClassCastException.
        if (BindingVariables.model == variableId) {
            setModel((InventoryFilterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(InventoryFilterModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set under the lock so it cannot interleave with executeBindings copying
            // and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        // The rebind is only requested here; the views change when executeBindings later runs.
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
            // Copying and then zeroing the flags inside the lock means a setModel arriving during
            // a bind sets a new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelTextViewTextColorColorSelectedColorUnselected = 0;
        boolean modelIsSelected = false;
        java.lang.String modelName = null;
        InventoryFilterModel Model = mModel;
        int modelTextViewShapeFillColorFillFillSelectedFillUnselected = 0;
        int modelTextViewShapeStorkColorStrokeArrayListsOfAndroidColorColorSelectedStrokeUnselected = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model isSelected stays false and the name null, so the view ends in
                // the unselected state with empty text.
                if (Model != null) {
                    // read model.isSelected()
                    modelIsSelected = Model.selected;
                    // read model.getName()
                    modelName = Model.getName();
                }
                else {
                    modelName = null;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                if((dirtyFlags & 0x3L) != 0) {
                    // These extra bits only record which colour branch was taken; the writes below
                    // depend on the mask 0x3 alone.
                    if(modelIsSelected) {
                            dirtyFlags |= 0x8L |0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L |0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // read ViewDataBinding.getColorFromResource(textView,model.isSelected() ? ColorRes.colorSelected : ColorRes.colorUnselected)
                modelTextViewTextColorColorSelectedColorUnselected = ViewDataBinding.getColorFromResource(this.textView,modelIsSelected ? ColorRes.colorSelected : ColorRes.colorUnselected);
                // read ViewDataBinding.getColorFromResource(textView,model.isSelected() ? ColorRes.fillSelected : ColorRes.fillUnselected)
                modelTextViewShapeFillColorFillFillSelectedFillUnselected = ViewDataBinding.getColorFromResource(this.textView,modelIsSelected ? ColorRes.fillSelected : ColorRes.fillUnselected);
                // read ViewDataBinding.getColorFromResource(textView,model.isSelected() ? ColorRes.colorSelected : ColorRes.strokeUnselected)
                modelTextViewShapeStorkColorStrokeArrayListsOfAndroidColorColorSelectedStrokeUnselected = ViewDataBinding.getColorFromResource(this.textView,modelIsSelected ? ColorRes.colorSelected : ColorRes.strokeUnselected);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a model named "Toys" with selected true gives the text "Toys",
            // colorSelected text and stroke, and a fillSelected fill.
            TextViewBindingAdapter.setText(this.textView, modelName);
            this.textView.setTextColor(modelTextViewTextColorColorSelectedColorUnselected);
            this.textView.setShapeFillColor(modelTextViewShapeFillColorFillFillSelectedFillUnselected);
            this.textView.setShapeStorkColor(modelTextViewShapeStorkColorStrokeArrayListsOfAndroidColorColorSelectedStrokeUnselected);
        }
    }
}
