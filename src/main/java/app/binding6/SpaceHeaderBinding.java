/*
 * Concrete binding for a header layout with a title, subtitle, group and description, but no
 * variables, so binding only tracks whether a rebind is pending. mapBindings fills a five-slot
 * array with the root at index 0 and the id-located views at 1 to 4. The constructor hands slots
 * 3, 4, 2 and 1 to GroupTextBinding in that order and keeps the root itself.
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.IconResources;

import com.galvito.widget.group.CustomGroup;

public class SpaceHeaderBinding extends GroupTextBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts fully set, so a binding counts as pending until invalidateAll sets 1 and
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(IconResources.headerTitle, 1);
        sViewsWithIds.put(IconResources.headerSubtitle, 2);
        sViewsWithIds.put(IconResources.headerGroup, 3);
        sViewsWithIds.put(IconResources.headerDescription, 4);
    }

    public SpaceHeaderBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public SpaceHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The order group, description, subtitle, title follows the parent constructor, not the
        // slot numbers. Since three of these are text views, reordering the casts would silently
        // swap them.
        super(bindingComponent, view, 0, (CustomGroup) objArr[3], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Every variable id is accepted and ignored.
        return true;
    }
}
