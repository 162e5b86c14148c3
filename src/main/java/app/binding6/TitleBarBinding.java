/*
 * Declares the two view references of the title bar layout, a container view and a title text
 * view, and the static factories that create or wrap that layout. The inflate overloads build a
 * new tree from LayoutIds.titleBar and the bind overloads wrap an existing one, all through the
 * data binding library, which constructs the concrete subclass. Overloads without a component pass
 * DataBindingUtil's default component.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class TitleBarBinding extends ViewDataBinding {

    @NonNull
    public final View container;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The subclass supplies both views after locating them in the tree; they are kept in final
     * fields.
     */
    public TitleBarBinding(Object component, View root, int localFieldCount, View container,
                           AppCompatTextView titleText) {
        super(component, root, localFieldCount);
        this.container = container;
        this.titleText = titleText;
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and has no container layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable Object component) {
        // LayoutIds.titleBar picks the binding class through the library; component may be null.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.titleBar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable Object component) {
        // Equivalent to the four-argument form with a null root and no attachment.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.titleBar, null, false, component);
    }

    public static TitleBarBinding bind(@NonNull View view) {
        // Wraps an already inflated tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root inflated from LayoutIds.titleBar, since that id selects the
        // binding class before the cast.
        return (TitleBarBinding) ViewDataBinding.bind(component, view, LayoutIds.titleBar);
    }
}
