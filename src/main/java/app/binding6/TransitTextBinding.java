/*
 * Abstract base binding for the transit text layout: it keeps one text view and the current
 * TransitModel. Its static factories inflate or bind LayoutIds.transitText, and the short
 * overloads supply DataBindingUtil's default component. TransitItemBinding supplies the concrete
 * constructor and the bind logic.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvito.space.model.TransitModel;

import app.res.LayoutIds;

public abstract class TransitTextBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView textView;
    /**
     * Written by a subclass's setModel and read in its executeBindings.
     */
    public TransitModel mModel;
    public TransitTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    public static TransitTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching.
     */
    public static TransitTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TransitTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TransitTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<TransitTextBinding>inflateInternal(inflater, LayoutIds.transitText, root, attachToRoot, component);
    }
    @Deprecated
    public static TransitTextBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<TransitTextBinding>inflateInternal(inflater, LayoutIds.transitText, null, false, component);
    }
    @Deprecated
    public static TransitTextBinding bind(View view, Object component) {
        // The lookup is keyed by LayoutIds.transitText, and the result is cast to this type.
        return (TransitTextBinding)bind(component, view, LayoutIds.transitText);
    }
}
