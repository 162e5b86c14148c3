/*
 * Declares the typed view holder for the payment profile chip layout. The constructor keeps
 * references to two chips, four text views and an image view. The viewModel field carries the
 * profile model that a subclass assigns before binding. The static factories inflate that layout
 * or attach to an existing view, passing an explicit or default binding component, and cast the
 * result to this type.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import payment.model.PaymentProfileModel;
import res.LayoutIds;

public abstract class ChipInfoBinding extends ViewDataBinding {

    public final Chip chipAction;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView captionView;
    public final Chip chipLabel;
    public final AppCompatTextView valueView;
    public final AppCompatImageView iconView;
    /**
     * Mutable and null until a subclass setter assigns it; the subclass reads it once at the start
     * of each binding pass.
     */
    public PaymentProfileModel viewModel;

    public ChipInfoBinding(Object bindingComponent, View root, int localFieldCount, Chip chipAction, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView captionView, Chip chipLabel, AppCompatTextView valueView, AppCompatImageView iconView) {
        super(bindingComponent, root, localFieldCount);
        this.chipAction = chipAction;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.chipLabel = chipLabel;
        this.valueView = valueView;
        this.iconView = iconView;
    }

    @Deprecated
    public static ChipInfoBinding bindWithComponent(View view, Object bindingComponent) {
        return (ChipInfoBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.chipInfo);
    }

    @Deprecated
    public static ChipInfoBinding inflateWithGroup(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ChipInfoBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.chipInfo, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ChipInfoBinding inflateWithoutGroup(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false yields a detached root, so no parent layout params
        // are applied.
        return (ChipInfoBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.chipInfo, null, false, bindingComponent);
    }

    public static ChipInfoBinding bind(View view) {
        // Each public factory supplies DataBindingUtil's default component and delegates to the
        // matching deprecated overload, so the layout id is named in only one place per path.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public static ChipInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ChipInfoBinding inflate(LayoutInflater inflater) {
        return inflateWithoutGroup(inflater, DataBindingUtil.getDefaultComponent());
    }
}
