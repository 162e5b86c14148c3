/*
 * Holds typed references to the seven views of the category screen layout and provides the static
 * entry points that create or attach a binding for it. Callers either inflate a new view tree from
 * LayoutIds.categoryScreen or wrap an already inflated tree with bind. Both paths go through the
 * data binding library, which picks the concrete subclass and fills the final fields through the
 * constructor. Each overload without a component forwards to the deprecated overload that takes
 * one, passing the library's default component.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.chip.Chip;
import com.galvito.space.widget.CategoryFilterView;
import com.galvito.widget.textview.CommonShapeTextView;

import app.res.LayoutIds;

public abstract class CategoryScreenBinding extends ViewDataBinding {

    @NonNull
    public final Chip chip;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final CategoryFilterView categoryFilter;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Space spacer;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final CommonShapeTextView statusText;

    /**
     * Subclasses pass each view already located in the inflated tree, in this parameter order; the
     * fields are final, so these references stay fixed for the life of the binding.
     */
    public CategoryScreenBinding(Object component, View root, int localFieldCount,
                                 @NonNull Chip chip,
                                 @NonNull FragmentContainerView fragmentContainer,
                                 @NonNull CategoryFilterView categoryFilter,
                                 @NonNull ConstraintLayout rootLayout,
                                 @NonNull Space spacer,
                                 @NonNull AppCompatTextView titleText,
                                 @NonNull CommonShapeTextView statusText) {
        // The base class records the component and root view and sizes its observer slots by
        // localFieldCount before the view fields are assigned.
        super(component, root, localFieldCount);
        this.chip = chip;
        this.fragmentContainer = fragmentContainer;
        this.categoryFilter = categoryFilter;
        this.rootLayout = rootLayout;
        this.spacer = spacer;
        this.titleText = titleText;
        this.statusText = statusText;
    }

    @NonNull
    public static CategoryScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters, as with LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CategoryScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached to anything and gets no
        // layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CategoryScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        // The layout id selects the binding class through the data binding library, and the result
        // is returned as this type; component may be null.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.categoryScreen, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static CategoryScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // Same as the four-argument overload with a null root and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.categoryScreen, null, false, component);
    }

    public static CategoryScreenBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of a tree inflated from LayoutIds.categoryScreen, since the
        // layout id passed here decides which binding class is built before the cast.
        return (CategoryScreenBinding) ViewDataBinding.bind(component, view, LayoutIds.categoryScreen);
    }
}
