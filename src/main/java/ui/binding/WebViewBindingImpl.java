/*
 * Concrete binding for the web view layout. Its static id table puts the toolbar in slot 1 and the
 * web view in slot 2 of the array that ViewDataBinding.mapBindings fills, with slot 0 holding the
 * root CoordinatorLayout. With no variables and no observed fields, executing bindings only resets
 * the dirty flag that invalidateAll sets.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.factory.WidgetIds;

import com.galvito.widget.toolbar.NavToolBar;

public class WebViewBindingImpl extends WebViewBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final CoordinatorLayout mboundView0;

    static {
        sViewsWithIds.put(WidgetIds.toolbar, 1);
        sViewsWithIds.put(WidgetIds.webView, 2);
    }

    public WebViewBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    public WebViewBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The slot order here must match the ids registered in the static block, otherwise the
        // casts fail at construction time.
        super(component, root, 0, (NavToolBar) bindings[1], (WebView) bindings[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Returns true for every id without storing anything, since this layout declares no
        // variables.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
