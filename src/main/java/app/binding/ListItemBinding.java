/*
 * An abstract binding for the list item layout: it exposes the layout's ten views as final fields
 * and holds a WalkInViewModel for a subclass to bind. The static factories load
 * CheckOutLayoutRes.listItem, either binding an existing root or inflating a new one, and cast the
 * result to this type. The non-deprecated forms supply DataBindingUtil's default component in
 * place of an explicit one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.qrcode.vm.WalkInViewModel;
import zj.CheckOutLayoutRes;

public abstract class ListItemBinding extends ViewDataBinding {

    public final AppCompatImageView iconImage;

    public final AppCompatTextView titleText;

    public final AppCompatImageView arrowImage;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView valueText;

    public final AppCompatTextView detailText;

    public final AppCompatTextView statusText;

    public final AppCompatTextView badgeText;

    public final ProgressBar progressBar;

    public final ConstraintLayout rootLayout;

    /**
     * Assigned by the concrete subclass in setViewModel, and null until then.
     */
    public WalkInViewModel viewModel;

    public ListItemBinding(Object obj,
            View view,
            int fieldCount,
            AppCompatImageView iconImage,
            AppCompatTextView titleText,
            AppCompatImageView arrowImage,
            AppCompatTextView subtitleText,
            AppCompatTextView valueText,
            AppCompatTextView detailText,
            AppCompatTextView statusText,
            AppCompatTextView badgeText,
            ProgressBar progressBar,
            ConstraintLayout rootLayout) {
        // fieldCount is the number of observable slots the concrete subclass registers for its
        // view model's data.
        super(obj, view, fieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.arrowImage = arrowImage;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.statusText = statusText;
        this.badgeText = badgeText;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(WalkInViewModel walkInViewModel);

    /**
     * The cast throws ClassCastException when the root's binding is not a ListItemBinding.
     */
    @Deprecated
    public static ListItemBinding bindInternal(View root, Object component) {
        return (ListItemBinding) ViewDataBinding.bind(component, root, CheckOutLayoutRes.listItem);
    }

    /**
     * attachToParent set to true adds the new view to container; false only takes layout
     * parameters from container.
     */
    @Deprecated
    public static ListItemBinding inflateWithParent(LayoutInflater inflater,
            ViewGroup container,
            boolean attachToParent,
            Object component) {
        return (ListItemBinding) ViewDataBinding.inflateInternal(inflater,
                CheckOutLayoutRes.listItem,
                container,
                attachToParent,
                component);
    }

    /**
     * No parent is given, so the inflated view is returned detached from any hierarchy.
     */
    @Deprecated
    public static ListItemBinding inflateWithoutParent(LayoutInflater inflater,
            Object component) {
        return (ListItemBinding) ViewDataBinding.inflateInternal(inflater,
                CheckOutLayoutRes.listItem,
                null,
                false,
                component);
    }

    public static ListItemBinding bind(View root) {
        return bindInternal(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The boolean named root is the attach flag, handed on unchanged together with the default
     * component.
     */
    public static ListItemBinding inflate(LayoutInflater inflater,
            ViewGroup container,
            boolean root) {
        return inflateWithParent(inflater, container, root, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemBinding inflate(LayoutInflater inflater) {
        return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
    }

}
