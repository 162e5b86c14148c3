/*
 * Wraps a filter page layout: it sorts twelve views into the fields of CategoryPageBinding, keeps
 * the root ConstraintLayout itself, and tracks whether a rebind is pending. The first constructor
 * calls mapBindings to walk the view tree into a 13-slot array using sViewsWithIds. The second
 * constructor casts each slot to its widget type, then marks the binding dirty and schedules a
 * pass. Only the viewModel variable is accepted, and setItem just stores it. executeBindings
 * writes no views and only clears mDirtyFlags, which every method reads or writes under
 * synchronized(this).
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.galvito.space.widget.CategoryFilterView;
import com.galvito.widget.textview.CommonShapeTextView;

import analytics2.MapViewModel;
import app.res.BindingVariables;
import app.res.IconResources;

public class FilterPagerBinding extends CategoryPageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IconResources.ft_first_page, 1);
        sViewsWithIds.put(IconResources.status_bar_space, 2);
        sViewsWithIds.put(IconResources.bar_search, 3);
        sViewsWithIds.put(IconResources.category_filter, 4);
        sViewsWithIds.put(IconResources.btn_filter_map, 5);
        sViewsWithIds.put(IconResources.btn_filter_space, 6);
        sViewsWithIds.put(IconResources.cat_progress, 7);
        sViewsWithIds.put(IconResources.category_group, 8);
        sViewsWithIds.put(IconResources.iv_avatar, 9);
        sViewsWithIds.put(IconResources.chip_filter, 10);
        sViewsWithIds.put(IconResources.status_bar_layer, 11);
        sViewsWithIds.put(IconResources.second_page, 12);
    }
    // bits of bindings that still have to be applied
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public FilterPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover the root at index 0 plus the twelve ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FilterPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order, so each cast
        // names a slot from sViewsWithIds; for example, the Chip is slot 10 but comes first. A
        // slot paired with the wrong type would throw ClassCastException here. The 0 means no
        // observable local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (Chip) bindings[10]
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[6]
            , (ImageView) bindings[9]
            , (CategoryFilterView) bindings[4]
            , (Space) bindings[2]
            , (ProgressBar) bindings[7]
            , (Group) bindings[8]
            , (CommonShapeTextView) bindings[3]
            , (FragmentContainerView) bindings[1]
            , (ViewPager2) bindings[12]
            , (View) bindings[11]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapBindings has used it, and setRootTag then ties root
        // to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets. setItem adds no bit, so invalidateAll is
                // the only call here that makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use for their
            // writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false, telling the caller this layout has no such
        // variable. A value that is not a MapViewModel throws ClassCastException at the cast.
        if (BindingVariables.viewModel == variableId) {
            setItem((MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MapViewModel Item) {
        // The model is only stored: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered there is nothing to react to, so no rebind is ever
        // requested from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
