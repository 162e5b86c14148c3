/*
 * Declares the typed view holder for the card item layout. The constructor stores five child views
 * in final fields, and the mutable item field holds the card model that a concrete subclass
 * assigns and then reads when it binds. The static factories either inflate the layout or bind to
 * a view that is already inflated, and each casts the ViewDataBinding result to this type.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvito.payment.model.CardItem;

import res.LayoutIds;

public abstract class CardItemBinding extends ViewDataBinding {

    public final View dividerView;
    public final ImageView brandIcon;
    public final ImageView logoView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    /**
     * Written by the subclass setter before it requests a rebind, and null until then;
     * PaymentCardBinding treats a null item as empty data.
     */
    public CardItem item;

    public CardItemBinding(Object bindingComponent, View root, int localFieldCount, View dividerView, ImageView brandIcon, ImageView logoView, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.brandIcon = brandIcon;
        this.logoView = logoView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Deprecated
    public static CardItemBinding bindWithComponent(View view, Object bindingComponent) {
        return (CardItemBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.cardItem);
    }

    @Deprecated
    public static CardItemBinding inflateWithGroup(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (CardItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.cardItem, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static CardItemBinding inflateWithoutGroup(LayoutInflater inflater, Object bindingComponent) {
        // Passing a null parent with attachToRoot false returns a detached root, so no parent
        // layout params are applied to it.
        return (CardItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.cardItem, null, false, bindingComponent);
    }

    public static CardItemBinding bind(View view) {
        // The public overloads supply DataBindingUtil's default component and delegate to the
        // deprecated variants, so every path uses the same layout id.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CardItemBinding inflate(LayoutInflater inflater) {
        return inflateWithoutGroup(inflater, DataBindingUtil.getDefaultComponent());
    }
}
