/*
 * Data binding that shows one CategoryFilterInventory as a shape text chip. setItem stores the
 * model in the inherited mViewModel and requests a rebind. executeBindings reads the select flag
 * and the name, then sets the text plus fill, stroke and text colours, using highlight colours
 * when selected and inventory colours otherwise. Only flags 0x1 and 0x2 are kept between passes;
 * higher bits are set on a local copy to record the chosen branch.
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvito.widget.textview.CommonShapeTextView;

import app.res.BindingVariables;
import app.res.ColorRes;
import category.filter.CategoryFilterInventory;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextItemBinding2 extends BaseShapeTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No ids are mapped: the layout's single view is the root.
        sViewsWithIds = null;
    }

    public TextItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root CommonShapeTextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public TextItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonShapeTextView) bindings[0]
            );
        this.shapeText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass binds everything.
        invalidateAll();
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.select
        flag 3 (0x8L): viewModel.select
        flag 4 (0x10L): viewModel.select
        flag 5 (0x20L): viewModel.select
        flag 6 (0x40L): viewModel.select
        flag 7 (0x80L): viewModel.select
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BindingVariables.viewModel == variableId) {
                // Any other variable id returns false; a value that is not a
                // CategoryFilterInventory throws ClassCastException.
                setItem((CategoryFilterInventory) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable CategoryFilterInventory Item) {
        // Raises 0x1 even when the same instance is passed again, so the view is repainted after
        // the model is mutated.
        this.mViewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a setItem arriving during the pass leaves its
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
                CategoryFilterInventory viewModel = this.mViewModel;
        boolean viewModelSelect = false;
        int viewModelSelectFillColor = 0;
        int viewModelSelectStrokeColor = 0;
        int viewModelSelectTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model keeps select false and name null, giving inventory colours and a
                // null label.
                if (viewModel != null) {
                    // read viewModel.select
                    viewModelSelect = viewModel.isSelect();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    // 0x8, 0x20 and 0x80 record the selected branch, and 0x4, 0x10 and 0x40 the
                    // unselected one.
                    if(viewModelSelect) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.select ? highlightFill : inventoryFill
                viewModelSelectFillColor = ViewDataBinding.getColorFromResource(this.shapeText, ((viewModelSelect) ? (ColorRes.highlightFill) : (ColorRes.inventoryFill)));
                // read viewModel.select ? highlight : inventoryStroke
                viewModelSelectStrokeColor = ViewDataBinding.getColorFromResource(this.shapeText, ((viewModelSelect) ? (ColorRes.highlight) : (ColorRes.inventoryStroke)));
                // read viewModel.select ? highlight : defaultText
                viewModelSelectTextColor = ViewDataBinding.getColorFromResource(this.shapeText, ((viewModelSelect) ? (ColorRes.highlight) : (ColorRes.defaultText)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: select true and name "Shoes" give "Shoes" in the highlight text colour,
            // with highlightFill fill and highlight stroke.
            TextViewBindingAdapter.setText(this.shapeText, viewModelName);
            this.shapeText.setTextColor(viewModelSelectTextColor);
            this.shapeText.setShapeFillColor(viewModelSelectFillColor);
            // The stroke colour is set on the view directly here, whereas ShapeTextItemBinding
            // routes it through ImageLoader.
            this.shapeText.setShapeStorkColor(viewModelSelectStrokeColor);
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changing the model's select flag needs another
        // setItem call to repaint.
        return false;
    }
}
