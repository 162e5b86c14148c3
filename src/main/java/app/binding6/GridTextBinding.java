/*
 * Declares the view references shared by bindings of the grid-text layout, a GridLayout and a
 * title text view, plus a FilterContentModel slot that the concrete subclass binds into the title.
 * The inflate overloads create a tree from LayoutIds.gridText and the bind overloads wrap an
 * existing one. All of them delegate to the data binding library, which constructs the subclass;
 * overloads without a component pass DataBindingUtil's default component.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.data.FilterContentModel;
import app.res.LayoutIds;

public abstract class GridTextBinding extends ViewDataBinding {

    @NonNull
    public final GridLayout gridLayout;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Null until a subclass setter stores a model; GridTextDetailBinding writes it in setViewModel
     * and reads getName() from it for titleText.
     */
    public FilterContentModel viewModel;

    /**
     * Views arrive already located by the subclass and are kept in final fields for the life of
     * the binding.
     */
    public GridTextBinding(Object component, View root, int localFieldCount,
                           GridLayout gridLayout, AppCompatTextView titleText) {
        super(component, root, localFieldCount);
        this.gridLayout = gridLayout;
        this.titleText = titleText;
    }

    @NonNull
    public static GridTextBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GridTextBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and has no container layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GridTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable Object component) {
        // LayoutIds.gridText picks the binding class through the library; component may be null.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.gridText, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GridTextBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable Object component) {
        // Equivalent to the four-argument form with a null root and no attachment.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.gridText, null, false, component);
    }

    public static GridTextBinding bind(@NonNull View view) {
        // Wraps an already inflated tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GridTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root inflated from LayoutIds.gridText, since that id selects the
        // binding class before the cast.
        return (GridTextBinding) ViewDataBinding.bind(component, view, LayoutIds.gridText);
    }
}
