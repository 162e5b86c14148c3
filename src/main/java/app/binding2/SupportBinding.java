/*
 * Holds the view references for the support layout and a Support slot, plus static factories that
 * inflate res.LayoutId.support or bind an existing view. The layout's views are two text views, an
 * icon and a divider. The short overloads supply DataBindingUtil.getDefaultComponent() and forward
 * to the component-taking variants, which delegate to ViewDataBinding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvito.appkit.component.support.Support;

public abstract class SupportBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView descriptionText;

    public final View divider;

    /**
     * A public field with no setter declared in this class; it stays null until something assigns
     * it.
     */
    public Support support;

    public SupportBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, AppCompatImageView iconImage, AppCompatTextView descriptionText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.descriptionText = descriptionText;
        this.divider = divider;
    }

    public static SupportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return SupportBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SupportBinding inflate(LayoutInflater inflater) {
        return SupportBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SupportBinding bind(View view) {
        return SupportBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SupportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, res.LayoutId.support, root, attachToRoot, component);
    }

    @Deprecated
    public static SupportBinding inflate(LayoutInflater inflater, Object component) {
        // Uses no parent and attachToRoot false, so the caller gets an unattached root view and
        // must add it to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, res.LayoutId.support, null, false, component);
    }

    @Deprecated
    public static SupportBinding bind(View view, Object component) {
        // Wraps a view already inflated from the support layout rather than inflating a new one.
        return ViewDataBinding.bind(component, view, res.LayoutId.support);
    }
}
