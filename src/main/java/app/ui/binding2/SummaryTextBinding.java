/*
 * Exposes the three text views of the summary_text layout through a data binding base that a
 * concrete subclass fills. Inflation and lookup go through ViewDataBinding with
 * LayoutRes.summary_text. The short overloads add DataBindingUtil.getDefaultComponent() and then
 * delegate to the longer ones.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutRes;

public abstract class SummaryTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final AppCompatTextView thirdText;

    /**
     * The three text views share a type, so argument order alone decides which field gets which
     * view.
     */
    public SummaryTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView firstText, AppCompatTextView secondText,
            AppCompatTextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    public static SummaryTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SummaryTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root is used only
        // for layout params, when it is not null.
        return (SummaryTextBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.summary_text, root, attachToRoot, component);
    }

    @NonNull
    public static SummaryTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SummaryTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean the result is not attached to anything.
        return (SummaryTextBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.summary_text, null, false, component);
    }

    public static SummaryTextBinding bind(@NonNull View rootView) {
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SummaryTextBinding bind(@NonNull View rootView, @Nullable Object component) {
        // rootView must be the root of a summary_text layout; the cast fails with
        // ClassCastException if the binding found is of another type.
        return (SummaryTextBinding)ViewDataBinding.bind(component, rootView, LayoutRes.summary_text);
    }
}
