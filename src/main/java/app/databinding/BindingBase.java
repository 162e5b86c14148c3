/*
 * Data-binding class for the layout LayoutIds.spaceLayout, exposing that layout's Space view as a
 * final field. The non-deprecated bind and inflate methods pass the default binding component to
 * the deprecated legacy variants. Those variants cast whatever ViewDataBinding.bind or
 * inflateInternal produces for spaceLayout to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class BindingBase extends ViewDataBinding {
    public final Space space;
    public BindingBase(Object _bindingComponent, View _root, int _localFieldCount, Space space) {
        super(_bindingComponent, _root, _localFieldCount);
        this.space = space;
    }

    @Deprecated
    public static BindingBase bindLegacy(View view, Object component) {
        // The cast throws ClassCastException if the binding produced for spaceLayout is not a
        // BindingBase.
        return (BindingBase) ViewDataBinding.bind(component, view, LayoutIds.spaceLayout);
    }

    public static BindingBase bind(View view) {
        return bindLegacy(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BindingBase inflateLegacy(LayoutInflater layoutInflater, ViewGroup container,
                                            boolean bAttachToParent, Object component) {
        return (BindingBase) ViewDataBinding.inflateInternal(layoutInflater,
                LayoutIds.spaceLayout, container, bAttachToParent, component);
    }

    @Deprecated
    public static BindingBase inflateLegacy(LayoutInflater layoutInflater, Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view to a hierarchy itself.
        return (BindingBase) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.spaceLayout, null, false, component);
    }

    public static BindingBase inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        return inflateLegacy(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static BindingBase inflate(LayoutInflater layoutInflater) {
        return inflateLegacy(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

}
