/*
 * Concrete binding for the main layout. A static id table tells ViewDataBinding.mapBindings which
 * slot of the bindings array each id-bearing view goes into, with slot 0 holding the root
 * ConstraintLayout. The constructor casts the slots into fields, marks everything dirty and
 * requests a rebind. Executing bindings only clears the dirty flags, so the stored view model is
 * never applied to any view.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.factory.Defaults;
import app.factory.HomeViewModel;
import app.factory.WidgetIds;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainTabsBindingImpl extends MainTabsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 holds the view pager and slot 2 the bottom navigation bar, matching the casts in the
     * three-argument constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(WidgetIds.viewPager, 1);
        sViewsWithIds.put(WidgetIds.bottomNav, 2);
    }

    public MainTabsBindingImpl(DataBindingComponent component, View root) {
        // The 3 sizes the bindings array: the root plus the two mapped views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    public MainTabsBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (BottomNavigationView) bindings[2], (ViewPager2) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the -1 set above with 2 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the id equal to Defaults.MAX_ITEMS is accepted; any other id returns false and
        // leaves mViewModel unchanged.
        if (Defaults.MAX_ITEMS != variableId) {
            variableSet = false;
        } else {
            setViewModel((HomeViewModel) variable);
        }
        return variableSet;
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
