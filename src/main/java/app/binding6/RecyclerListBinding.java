/*
 * Declares the fields and factories for the recycler-list layout's data binding: a root
 * ConstraintLayout, two RecyclerViews and a divider, with no variables. The constructor only
 * stores the views it is given. The public bind and inflate methods supply DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads pass the layout id to
 * ViewDataBinding so it can build the concrete subclass, then cast the result.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    /**
     * The root View.
     */
    public final ConstraintLayout rootLayout;

    public final RecyclerView topList;

    public final RecyclerView bottomList;

    public final View divider;

    public RecyclerListBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ConstraintLayout rootLayout,
            RecyclerView topList,
            RecyclerView bottomList,
            View divider
    ) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.topList = topList;
        this.bottomList = bottomList;
        this.divider = divider;
    }

    /**
     * @deprecated Use {@link #bind(View)}.
     */
    @Deprecated
    public static RecyclerListBinding bindTo(View view, Object bindingComponent) {
        // Throws ClassCastException if the view's layout maps to a binding class that does not
        // extend this one.
        return (RecyclerListBinding) ViewDataBinding.bind(
            bindingComponent, view, app.res.LayoutIds.layoutRecyclerList
        );
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    public static RecyclerListBinding inflateWithParent(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent,
            Object bindingComponent
    ) {
        // parent must be non-null when attachToParent is true, since the inflated root is added to
        // it.
        return (RecyclerListBinding) inflateInternal(
                inflater, app.res.LayoutIds.layoutRecyclerList, parent, attachToParent, bindingComponent
        );
    }


    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    public static RecyclerListBinding inflateWithComponent(
            LayoutInflater inflater,
            Object bindingComponent
    ) {
        // With no parent, layout params declared on the XML root are not applied at inflation.
        return (RecyclerListBinding) inflateInternal(
                inflater, app.res.LayoutIds.layoutRecyclerList, null, false, bindingComponent
        );
    }

    public static RecyclerListBinding bind(View view) {
        // The default component is null unless one was registered app-wide.
        return bindTo(view, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerListBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerListBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
