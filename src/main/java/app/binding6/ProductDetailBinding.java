/*
 * Concrete data binding for the product-detail layout. It maps the inflated tree into a ten-slot
 * array through sViewsWithIds, hands slots 1 to 9 to TagsBinding and keeps slot 0 as its own
 * rootLayout. No variables or observed fields exist, so setVariable and onFieldChange do nothing.
 * The only state is mDirtyFlags, which invalidateAll sets and executeBindings clears under the
 * instance lock.
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvito.appkit.component.flowlayout.FlowLayout;
import com.galvito.appkit.component.flowlayout.TagFlowGroup;
import com.galvito.widget.group.CustomGroup;
import com.galvito.widget.textview.SpannableTextView;

public class ProductDetailBinding extends TagsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    // Maps each view id to its index in the bindings array.
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.IconResources.productHeaderText, 1);
        sViewsWithIds.put(app.res.IconResources.productLabelText, 2);
        sViewsWithIds.put(app.res.IconResources.productIcon, 3);
        sViewsWithIds.put(app.res.IconResources.productBodyText, 4);
        sViewsWithIds.put(app.res.IconResources.productTagGroup, 5);
        sViewsWithIds.put(app.res.IconResources.productTagLayout, 6);
        sViewsWithIds.put(app.res.IconResources.productSpace, 7);
        sViewsWithIds.put(app.res.IconResources.productExtraTagLayout, 8);
        sViewsWithIds.put(app.res.IconResources.productCustomGroup, 9);
    }

    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public ProductDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at index 0 plus the nine ids mapped above; adding an id to the map
        // means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ProductDetailBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The TagsBinding constructor sets the order, so slots arrive as 6, 9, 3, 8, 7, 5, 4, 2,
        // 1; renumbering an id in the static map means updating its index here too.
        super(
                bindingComponent, root, 0,
                (FlowLayout) bindings[6],
                (CustomGroup) bindings[9],
                (AppCompatImageView) bindings[3],
                (FlowLayout) bindings[8],
                (Space) bindings[7],
                (TagFlowGroup) bindings[5],
                (SpannableTextView) bindings[4],
                (AppCompatTextView) bindings[2],
                (SpannableTextView) bindings[1]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Leaves the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no field is observed, so a field change never leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
