/*
 * Maps the summary_text views into a four-slot array. The root ConstraintLayout stays at slot 0,
 * and the three text views go to slots 1 to 3 by the ids in sViewsWithIds. With no variables or
 * observed fields, executeBindings only clears the dirty flags that invalidateAll set.
 * hasPendingBindings reports true until then.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ResId;

public class SummaryTextBindingImpl extends SummaryTextBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; 0 means no rebind is pending.
     */
    public long mDirtyFlags = -1L;

    // Maps the child view ids to their binding indices.
    static {
        sViewsWithIds.put(ResId.summaryFirst, 1);
        sViewsWithIds.put(ResId.summarySecond, 2);
        sViewsWithIds.put(ResId.summaryThird, 3);
    }

    public SummaryTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SummaryTextBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passes 0 observed fields; slots 1, 2 and 3 become the first, second and third text, in
        // that order.
        super(bindingComponent, root, 0, (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[2],
                (AppCompatTextView)bindings[3]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set and the value is dropped.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }
}
