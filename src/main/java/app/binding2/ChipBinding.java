/*
 * Holds the view references and the PaymentModel slot for the chip layout's binding, plus static
 * factories that inflate res.LayoutId.chip or bind an existing view. The short overloads fetch
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking variants. Those
 * variants hand the work to ViewDataBinding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import payment.filter.PaymentModel;

public abstract class ChipBinding extends ViewDataBinding {

    public final Chip primaryChip;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final ImageView iconView;

    public final Chip secondaryChip;

    /**
     * ChipBindingImpl writes this field in setChipModel before requesting a rebind. It may be
     * null, and the binding pass then shows null text and unselected styling.
     */
    public PaymentModel model;

    public ChipBinding(Object _bindingComponent, View _root, int _localFieldCount, Chip primaryChip, AppCompatTextView titleText, AppCompatTextView subtitleText, ImageView iconView, Chip secondaryChip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryChip = primaryChip;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.secondaryChip = secondaryChip;
    }

    public static ChipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ChipBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ChipBinding inflate(LayoutInflater inflater) {
        return ChipBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ChipBinding bind(View view) {
        return ChipBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, res.LayoutId.chip, root, attachToRoot, component);
    }

    @Deprecated
    public static ChipBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // binding's root view itself.
        return ViewDataBinding.inflateInternal(inflater, res.LayoutId.chip, null, false, component);
    }

    @Deprecated
    public static ChipBinding bind(View view, Object component) {
        // Binds a view already inflated from the chip layout instead of inflating a new one.
        return ViewDataBinding.bind(component, view, res.LayoutId.chip);
    }
}
