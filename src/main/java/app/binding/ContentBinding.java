/*
 * An abstract binding for the content layout: it exposes the layout's nineteen views as final
 * fields and holds an EntryPassViewModel for subclasses. Concrete subclasses such as
 * SettingsBinding pass their views up in this constructor's order and decide in setViewModel what
 * a new model triggers. The static factories resolve the layout through CheckOutLayoutRes.content
 * and cast the result, so they only work when that layout's binding is a ContentBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.qrcode.vm.EntryPassViewModel;
import zj.CheckOutLayoutRes;

public abstract class ContentBinding extends ViewDataBinding {

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final MaterialButton tertiaryButton;

    public final ProgressBar progressBar;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView bodyText;

    public final AppCompatTextView captionText;

    public final AppCompatTextView labelText;

    public final AppCompatTextView hintText;

    public final AppCompatTextView valueText;

    public final AppCompatImageView iconImage;

    public final FrameLayout container;

    public final LinearLayout firstRow;

    public final LinearLayout secondRow;

    public final LinearLayout thirdRow;

    public final LinearLayout fourthRow;

    public final AppCompatTextView footerText;

    public final AppCompatTextView footerHint;

    /**
     * Assigned by subclasses in setViewModel, and null until a model is supplied.
     */
    public EntryPassViewModel viewModel;

    public ContentBinding(Object obj,
            View view,
            int fieldCount,
            MaterialButton primaryButton,
            MaterialButton secondaryButton,
            MaterialButton tertiaryButton,
            ProgressBar progressBar,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView bodyText,
            AppCompatTextView captionText,
            AppCompatTextView labelText,
            AppCompatTextView hintText,
            AppCompatTextView valueText,
            AppCompatImageView iconImage,
            FrameLayout container,
            LinearLayout firstRow,
            LinearLayout secondRow,
            LinearLayout thirdRow,
            LinearLayout fourthRow,
            AppCompatTextView footerText,
            AppCompatTextView footerHint) {
        // fieldCount tells the base class how many observable slots the subclass uses;
        // SettingsBinding passes 0.
        super(obj, view, fieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.captionText = captionText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.valueText = valueText;
        this.iconImage = iconImage;
        this.container = container;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.footerText = footerText;
        this.footerHint = footerHint;
    }

    /**
     * Each subclass chooses what a new model causes; SettingsBinding only stores it, with no
     * rebind.
     */
    public abstract void setViewModel(EntryPassViewModel entryPassViewModel);

    /**
     * Binds an already inflated root with an explicit component. The cast throws
     * ClassCastException if the binding for that root is not a ContentBinding.
     */
    @Deprecated
    public static ContentBinding bindInternal(View root, Object component) {
        return (ContentBinding) ViewDataBinding.bind(component, root, CheckOutLayoutRes.content);
    }

    /**
     * When attachToParent is true, the inflated view is added to container; when it is false,
     * container only supplies layout parameters.
     */
    @Deprecated
    public static ContentBinding inflateWithParent(LayoutInflater inflater,
            ViewGroup container,
            boolean attachToParent,
            Object component) {
        return (ContentBinding) ViewDataBinding.inflateInternal(inflater,
                CheckOutLayoutRes.content,
                container,
                attachToParent,
                component);
    }

    /**
     * Inflates with no parent, so the returned view is detached and its root layout parameters
     * have no parent to resolve against.
     */
    @Deprecated
    public static ContentBinding inflateWithoutParent(LayoutInflater inflater,
            Object component) {
        return (ContentBinding) ViewDataBinding.inflateInternal(inflater,
                CheckOutLayoutRes.content,
                null,
                false,
                component);
    }

    /**
     * These convenience forms pass DataBindingUtil's default component, which is null when none
     * has been set.
     */
    public static ContentBinding bind(View root) {
        return bindInternal(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Here root is the attach-to-parent flag, not a view, and it is passed through unchanged.
     */
    public static ContentBinding inflate(LayoutInflater inflater,
            ViewGroup container,
            boolean root) {
        return inflateWithParent(inflater, container, root, DataBindingUtil.getDefaultComponent());
    }

    public static ContentBinding inflate(LayoutInflater inflater) {
        return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
    }

}
