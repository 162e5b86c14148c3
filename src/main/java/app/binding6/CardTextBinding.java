/*
 * Declares the typed fields of the data-binding card layout LayoutIds.cardText: a CardView, an
 * icon and two text views. Each inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id. The library then creates the concrete subclass,
 * which passes the found views to the constructor. The overloads without a component argument take
 * it from DataBindingUtil.getDefaultComponent().
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class CardTextBinding extends ViewDataBinding {

    @NonNull
    public final CardView card;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    public CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView card, AppCompatImageView icon, AppCompatTextView titleText,
            AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so callers need not use the deprecated overload that
        // takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Deprecated @Nullable Object dataBindingComponent) {
        // The cast holds only if the library builds a CardTextBinding subclass for
        // LayoutIds.cardText; otherwise it throws ClassCastException.
        return (CardTextBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.cardText,
                root, attachToRoot, dataBindingComponent);
    }

    @Deprecated
    @NonNull
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater,
            @Deprecated @Nullable Object dataBindingComponent) {
        // Passes a null parent and attach false, so the returned root is detached and has no
        // layout params from a container.
        return (CardTextBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.cardText,
                null, false, dataBindingComponent);
    }

    @NonNull
    public static CardTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardTextBinding bind(@NonNull View view,
            @Deprecated @Nullable Object dataBindingComponent) {
        // Binds a view that is already inflated; the layout id tells the library which binding
        // class to create for it.
        return (CardTextBinding) ViewDataBinding.bind(dataBindingComponent, view,
                LayoutIds.cardText);
    }
}
