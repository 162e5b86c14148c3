/*
 * An abstract binding for the progress-status layout: it holds six views (a progress bar, two
 * images and three texts) and a LoadingViewModel. WelcomeBinding extends it, passing its views in
 * this constructor's order and observing the model's LiveData flags. The static factories bind or
 * inflate CheckOutLayoutRes.progressStatus and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.qrcode.vm.LoadingViewModel;
import zj.CheckOutLayoutRes;

public abstract class ProgressStatusBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    public final AppCompatImageView emptyImage;

    public final AppCompatImageView errorImage;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView actionText;

    /**
     * Set by the subclass's setViewModel; WelcomeBinding also marks itself dirty and rebinds when
     * this changes.
     */
    public LoadingViewModel viewModel;

    public ProgressStatusBinding(Object obj,
            View view,
            int fieldCount,
            ProgressBar progressBar,
            AppCompatImageView emptyImage,
            AppCompatImageView errorImage,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView actionText) {
        // WelcomeBinding passes 3 here, one slot each for its empty, failure and progress
        // LiveData.
        super(obj, view, fieldCount);
        this.progressBar = progressBar;
        this.emptyImage = emptyImage;
        this.errorImage = errorImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    public abstract void setViewModel(LoadingViewModel loadingViewModel);

    /**
     * The cast fails with ClassCastException when the root's binding is not a
     * ProgressStatusBinding.
     */
    @Deprecated
    public static ProgressStatusBinding bindInternal(View root, Object component) {
        return (ProgressStatusBinding) ViewDataBinding.bind(component,
                root,
                CheckOutLayoutRes.progressStatus);
    }

    /**
     * attachToParent decides whether the inflated view is added to container or only takes layout
     * parameters from it.
     */
    @Deprecated
    public static ProgressStatusBinding inflateWithParent(LayoutInflater inflater,
            ViewGroup container,
            boolean attachToParent,
            Object component) {
        return (ProgressStatusBinding) ViewDataBinding.inflateInternal(inflater,
                CheckOutLayoutRes.progressStatus,
                container,
                attachToParent,
                component);
    }

    @Deprecated
    public static ProgressStatusBinding inflateWithoutParent(LayoutInflater inflater,
            Object component) {
        return (ProgressStatusBinding) ViewDataBinding.inflateInternal(inflater,
                CheckOutLayoutRes.progressStatus,
                null,
                false,
                component);
    }

    public static ProgressStatusBinding bind(View root) {
        return bindInternal(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes root on as the attach flag, together with the default component.
     */
    public static ProgressStatusBinding inflate(LayoutInflater inflater,
            ViewGroup container,
            boolean root) {
        return inflateWithParent(inflater, container, root, DataBindingUtil.getDefaultComponent());
    }

    public static ProgressStatusBinding inflate(LayoutInflater inflater) {
        return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
    }

}
