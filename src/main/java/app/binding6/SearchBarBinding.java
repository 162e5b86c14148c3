/*
 * Declares the fields and factories for the search-bar layout's data binding: an input field,
 * clear icon, divider, list, empty-state text and overlay, plus a SearchViewModel variable.
 * setViewModel is abstract, so the concrete class decides what happens to an assigned model. The
 * public bind and inflate methods supply DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads pass the layout id to ViewDataBinding and cast the binding
 * it creates.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.SearchViewModel;

import com.galvito.widget.edit.AutoFinishAndClearEditText;

public abstract class SearchBarBinding extends ViewDataBinding {

    
    public final AutoFinishAndClearEditText searchInput;
    
    public final AppCompatImageView clearIcon;
    
    public final View divider;
    
    public final RecyclerView recyclerView;
    
    public final AppCompatTextView emptyText;
    
    public final View overlay;
    
    /**
     * Not set by the constructor; SearchPageBinding assigns it in setViewModel.
     */
    public SearchViewModel viewModel;

    /**
     * Unlike the other abstract bindings, this one takes no root view field; SearchPageBinding
     * keeps its own rootLayout.
     */
    public SearchBarBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AutoFinishAndClearEditText searchInput,
            AppCompatImageView clearIcon,
            View divider,
            RecyclerView recyclerView,
            AppCompatTextView emptyText,
            View overlay
    ) {
        super(bindingComponent, root, localFieldCount);

        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.overlay = overlay;
    }

    public abstract void setViewModel(SearchViewModel viewModel);

    /**
     * @deprecated Use {@link #bind(View)}.
     */
    @Deprecated
    public static SearchBarBinding bindTo(View view, Object bindingComponent) {
        // Throws ClassCastException if the view's layout maps to a binding class that is not a
        // SearchBarBinding.
        return (SearchBarBinding) ViewDataBinding.bind(
            bindingComponent, view, app.res.LayoutIds.layoutSearchBar
        );
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    public static SearchBarBinding inflateWithParent(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent,
            Object bindingComponent
    ) {
        // When attachToParent is true, parent must be non-null because the new root is added to
        // it.
        return (SearchBarBinding) inflateInternal(
                inflater, app.res.LayoutIds.layoutSearchBar, parent, attachToParent, bindingComponent
        );
    }


    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    public static SearchBarBinding inflateWithComponent(
            LayoutInflater inflater,
            Object bindingComponent
    ) {
        return (SearchBarBinding) inflateInternal(
                inflater, app.res.LayoutIds.layoutSearchBar, null, false, bindingComponent
        );
    }

    public static SearchBarBinding bind(View view) {
        // The default component is null unless one was registered app-wide.
        return bindTo(view, DataBindingUtil.getDefaultComponent());
    }

    public static SearchBarBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static SearchBarBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
