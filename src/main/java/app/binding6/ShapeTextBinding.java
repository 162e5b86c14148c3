/*
 * Declares the typed fields of the data-binding layout LayoutIds.shapeText: one
 * CommonShapeTextView and a CategoryFilterTag model. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the library
 * builds the concrete subclass. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvito.widget.textview.CommonShapeTextView;

import app.res.LayoutIds;
import category.filter.CategoryFilterTag;

public abstract class ShapeTextBinding extends ViewDataBinding {

    @NonNull
    public final CommonShapeTextView shapeText;

    /**
     * Public and non-final; the constructor leaves it null, so readers must allow for a missing
     * model.
     */
    public CategoryFilterTag viewModel;

    public ShapeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommonShapeTextView shapeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shapeText = shapeText;
    }

    @NonNull
    public static ShapeTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers avoid the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShapeTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShapeTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Deprecated @Nullable Object dataBindingComponent) {
        // Casts the library's result for LayoutIds.shapeText; a binding of another class would
        // throw ClassCastException.
        return (ShapeTextBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutIds.shapeText, root, attachToRoot, dataBindingComponent);
    }

    @Deprecated
    @NonNull
    public static ShapeTextBinding inflate(@NonNull LayoutInflater inflater,
            @Deprecated @Nullable Object dataBindingComponent) {
        // A null parent with attach false returns a detached root.
        return (ShapeTextBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.shapeText,
                null, false, dataBindingComponent);
    }

    @NonNull
    public static ShapeTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShapeTextBinding bind(@NonNull View view,
            @Deprecated @Nullable Object dataBindingComponent) {
        // Binds an already inflated view, keyed by the same layout id as inflate.
        return (ShapeTextBinding) ViewDataBinding.bind(dataBindingComponent, view,
                LayoutIds.shapeText);
    }
}
