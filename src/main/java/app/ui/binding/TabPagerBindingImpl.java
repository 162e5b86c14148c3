/*
 * Wraps a layout whose root LinearLayout holds a title, a tab layout, a ViewPager2, a coordinator
 * layout, a notification view and a divider, exposing them through the base class. It binds no
 * variables: invalidateAll marks the single dirty bit and executeBindings only clears it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources2.Ids;

public class TabPagerBindingImpl extends TabPagerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six views are found by id and stored at indices 1 to 6 of the seven-slot bindings array.
        // Index 0, the LinearLayout root, is found by its tag, so it alone gets setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(Ids.tabDivider, 1);
        sViewsWithIds.put(Ids.coordinatorLayout, 2);
        sViewsWithIds.put(Ids.titleText, 3);
        sViewsWithIds.put(Ids.notificationView, 4);
        sViewsWithIds.put(Ids.tabLayout, 5);
        sViewsWithIds.put(Ids.viewPager, 6);
    }
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * The value -1 keeps hasPendingBindings true until the constructor's invalidateAll sets it to
     * 0x1.
     */
    public long dirtyFlags = -1L;
    public TabPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TabPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (com.galvito.notification.widget.NotificationView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never trigger a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing anything.
        return true;
    }
}
