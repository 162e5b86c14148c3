/*
 * Exposes the three text views of the stats_text layout as fields of a data binding. The inflate
 * overloads call ViewDataBinding.inflateInternal and the bind overloads call ViewDataBinding.bind,
 * each with LayoutRes.stats_text. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so they share one code path with the deprecated ones.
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

public abstract class StatsTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final AppCompatTextView thirdText;

    /**
     * All three text views share a type, so the constructor relies on callers passing first,
     * second and third in that order.
     */
    public StatsTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView firstText, AppCompatTextView secondText,
            AppCompatTextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    public static StatsTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StatsTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.stats_text, root, attachToRoot, component);
    }

    @NonNull
    public static StatsTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StatsTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, so the view hierarchy comes back
        // detached.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.stats_text, null, false, component);
    }

    public static StatsTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StatsTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to StatsTextBinding throws ClassCastException if the layout's binding is of
        // another type.
        return (StatsTextBinding)ViewDataBinding.bind(component, view, LayoutRes.stats_text);
    }
}
