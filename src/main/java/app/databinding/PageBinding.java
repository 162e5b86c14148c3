/*
 * Abstract data-binding base for LayoutIds.pageLayout. It holds the layout's recycler, root
 * RelativeLayout and empty-state view, plus a VisitsViewModel variable that subclasses fill
 * through setViewModel. The static bind and inflate methods pass the default binding component to
 * the deprecated legacy variants. Those variants cast what ViewDataBinding produces for pageLayout
 * to this type. FragmentVisitsBinding is one subclass; it supplies the three views from its mapped
 * bindings array.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.galvito.widget.recyclerview.PageRecyclerView;

import visit.viewmodel.VisitsViewModel;

public abstract class PageBinding extends ViewDataBinding {
    /**
     * In FragmentVisitsBinding this stores the model in viewModel, sets dirty bit 0x2 and requests
     * a rebind.
     */
    public abstract void setViewModel(VisitsViewModel viewModel);
    public final PageRecyclerView pageRecyclerView;

    public final RelativeLayout rootLayout;

    public final View emptyView;

    public PageBinding(Object _bindingComponent, View _root, int _localFieldCount, PageRecyclerView pageRecyclerView, RelativeLayout rootLayout, View emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageRecyclerView = pageRecyclerView;
        this.rootLayout = rootLayout;
        this.emptyView = emptyView;
    }

    @Deprecated
    public static PageBinding bindLegacy(View view, Object component) {
        return (PageBinding) ViewDataBinding.bind(component, view, LayoutIds.pageLayout);
    }

    @Deprecated
    public static PageBinding inflateLegacy(LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot, Object component) {
        return (PageBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.pageLayout, root, attachToRoot, component);
    }

    @Deprecated
    public static PageBinding inflateLegacy(LayoutInflater inflater, Object component) {
        return (PageBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.pageLayout, null, false, component);
    }

    public static PageBinding bind(View view) {
        return bindLegacy(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The boolean named root is the attach-to-parent flag, forwarded as attachToRoot.
     */
    public static PageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean root) {
        return inflateLegacy(inflater, parent, root, DataBindingUtil.getDefaultComponent());
    }

    public static PageBinding inflate(LayoutInflater inflater) {
        return inflateLegacy(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Written by setViewModel and read by executeBindings, which handles a null value.
     */
    public VisitsViewModel viewModel;
}
