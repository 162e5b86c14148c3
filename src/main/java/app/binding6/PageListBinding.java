/*
 * Holds the views of the LayoutIds.pageList layout, which are a PageRecyclerView and a footer
 * View, for data binding. As in GroupTextBinding, the public bind and inflate methods supply
 * DataBindingUtil's default component to deprecated overloads. Those overloads call
 * ViewDataBinding's bind or inflateInternal with the layout id and cast the result to this type.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvito.widget.recyclerview.PageRecyclerView;

import app.res.LayoutIds;

/**
 * Abstract, so concrete bindings such as PageRelativeBinding supply the mapped views through the
 * constructor.
 */
public abstract class PageListBinding extends ViewDataBinding {

    @NonNull
    public final PageRecyclerView recyclerView;

    @NonNull
    public final View footer;

    public PageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              PageRecyclerView recyclerView,
                              View footer) {
        // Must precede the field assignments; a _localFieldCount of zero, as PageRelativeBinding
        // passes, means no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.footer = footer;
    }

    @Deprecated
    public static PageListBinding bindDeprecated(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding produced for this view is some other
        // type.
        return (PageListBinding)bind(component, view, LayoutIds.pageList);
    }

    @Deprecated
    public static PageListBinding inflateDeprecated(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot,
                                                    @Nullable Object component) {
        // When attachToRoot is true, root must be non-null to receive the inflated layout.
        return (PageListBinding)inflateInternal(inflater, LayoutIds.pageList, root, attachToRoot, component);
    }

    @Deprecated
    public static PageListBinding inflateDeprecated(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // No parent and no attach, so the returned binding's root is detached until the caller
        // adds it.
        return (PageListBinding)inflateInternal(inflater, LayoutIds.pageList, null, false, component);
    }

    public static PageListBinding bind(@NonNull View view) {
        return bindDeprecated(view, DataBindingUtil.getDefaultComponent());
    }

    public static PageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // May pass a null component when no default has been set.
        return inflateDeprecated(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PageListBinding inflate(LayoutInflater inflater) {
        return inflateDeprecated(inflater, DataBindingUtil.getDefaultComponent());
    }
}
