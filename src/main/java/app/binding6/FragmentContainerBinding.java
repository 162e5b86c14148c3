/*
 * Typed view holder for the fragment-container layout, exposing its ConstraintLayout root and the
 * FragmentContainerView it hosts. Static bind and inflate calls resolve DataBindingUtil's default
 * component, then go through the deprecated internal methods. Those pass
 * LayoutIds.fragmentContainer to ViewDataBinding and cast the returned binding to this type. The
 * cast holds only if that layout id maps to a subclass of this class.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.res.LayoutIds;

public abstract class FragmentContainerBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;
    public final ConstraintLayout rootLayout;

    /**
     * Concrete subclasses pass the root layout first and the container second, matching how they
     * are stored.
     */
    public FragmentContainerBinding(Object obj, View view, int localFieldCount, ConstraintLayout constraintLayout, FragmentContainerView fragmentContainerView) {
        super(obj, view, localFieldCount);
        this.rootLayout = constraintLayout;
        this.fragmentContainer = fragmentContainerView;
    }

    @Deprecated
    public static FragmentContainerBinding bindInternal(View view, Object obj) {
        return (FragmentContainerBinding) ViewDataBinding.bind(obj, view, LayoutIds.fragmentContainer);
    }

    @Deprecated
    public static FragmentContainerBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FragmentContainerBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.fragmentContainer, viewGroup, z, obj);
    }

    @Deprecated
    public static FragmentContainerBinding inflateDefault(LayoutInflater layoutInflater, Object obj) {
        // With a null parent and a false attach flag, the root is inflated detached, so the caller
        // must place it in a view tree.
        return (FragmentContainerBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.fragmentContainer, null, false, obj);
    }

    public static FragmentContainerBinding bind(View view) {
        return bindInternal(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentContainerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateInternal(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentContainerBinding inflate(LayoutInflater layoutInflater) {
        return inflateDefault(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
