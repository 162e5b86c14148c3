/*
 * Typed view holder for the button-fragment layout: it exposes the action button, icon image and
 * fragment container as final fields and offers static bind and inflate entry points. The public
 * bind and inflate methods supply DataBindingUtil's default component and hand off to the
 * deprecated internal variants. Those pass LayoutIds.buttonFragment to ViewDataBinding and cast
 * the result to this type.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.res.LayoutIds;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonFragmentBinding extends ViewDataBinding {

    public final MaterialButton actionButton;

    public final FragmentContainerView fragmentContainer;

    public final ImageView iconView;

    /**
     * Subclasses pass views already found in the inflated hierarchy, in the order button, image,
     * container. That order differs from the field declarations, so callers must follow this
     * signature, not the field list.
     */
    public ButtonFragmentBinding(Object obj, View view, int localFieldCount, MaterialButton materialButton, ImageView imageView, FragmentContainerView fragmentContainerView) {
        super(obj, view, localFieldCount);
        this.actionButton = materialButton;
        this.iconView = imageView;
        this.fragmentContainer = fragmentContainerView;
    }

    @Deprecated
    public static ButtonFragmentBinding bindInternal(View view, Object obj) {
        return (ButtonFragmentBinding) ViewDataBinding.bind(obj, view, LayoutIds.buttonFragment);
    }

    @Deprecated
    public static ButtonFragmentBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ButtonFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.buttonFragment, viewGroup, z, obj);
    }

    @Deprecated
    public static ButtonFragmentBinding inflateDefault(LayoutInflater layoutInflater, Object obj) {
        return (ButtonFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.buttonFragment, null, false, obj);
    }

    public static ButtonFragmentBinding bind(View view) {
        return bindInternal(view, DataBindingUtil.getDefaultComponent());
    }

    public static ButtonFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateInternal(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the root to a container
     * itself.
     */
    public static ButtonFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflateDefault(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
