/*
 * Declares the typed holder for the price tag layout: four text views and a ConstraintLayout Layer
 * helper. It has no data variable, so callers fill the views themselves. The static bind and
 * inflate methods pass LayoutIds.priceTag to ViewDataBinding and cast the result, and the short
 * overloads supply DataBindingUtil's default component before delegating to the deprecated ones.
 * PriceTagBindingImpl reads all five views from its mapped-view array by id.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class PriceTagBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView badgeText;

    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * A Layer groups other views for shared transforms and visibility and draws no content of its
     * own.
     */
    public final androidx.constraintlayout.helper.widget.Layer tagLayer;

    public final androidx.appcompat.widget.AppCompatTextView valueText;

    public PriceTagBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView badgeText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.constraintlayout.helper.widget.Layer tagLayer
        , androidx.appcompat.widget.AppCompatTextView valueText
        ) {
        // localFieldCount is 0 from PriceTagBindingImpl, since the layout observes nothing.
        super(bindingComponent, root, localFieldCount);
        this.badgeText = badgeText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.tagLayer = tagLayer;
        this.valueText = valueText;
    }

    @Deprecated
    public static PriceTagBinding bindTo(View view, Object component) {
        // The cast holds only for a binding created for LayoutIds.priceTag.
        return (PriceTagBinding)ViewDataBinding.bind(component, view, LayoutIds.priceTag);
    }

    @Deprecated
    public static PriceTagBinding inflateWithGroup(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // root supplies layout parameters and becomes the parent only when attachToRoot is true.
        return (PriceTagBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.priceTag, root, attachToRoot, component);
    }

    @Deprecated
    public static PriceTagBinding inflateWith(LayoutInflater layoutInflater, Object component) {
        // No parent is given, so the inflated tree comes back detached.
        return (PriceTagBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.priceTag, null, false, component);
    }

    public static PriceTagBinding bind(View view) {
        // Same as bindTo with the process-wide default component, which may be null.
        return bindTo(view, DataBindingUtil.getDefaultComponent());
    }

    public static PriceTagBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithGroup(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PriceTagBinding inflate(LayoutInflater layoutInflater) {
        return inflateWith(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

}
