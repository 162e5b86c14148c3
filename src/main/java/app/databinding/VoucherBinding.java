/*
 * View-binding holder for the voucher layout. It exposes eight child views: the outer container,
 * title and subtitle texts, badge container, amount and balance texts, a SelectVoucherView and a
 * TimeMeterLayout. inflate requires a parent, inflates the layout into it and binds against that
 * parent. bind checks each child by id in declaration order, with one nested null check per view,
 * and returns only when all eight are present. A missing view ends in a NullPointerException
 * naming the first one not found, and the views after it are never looked up.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import com.galvito.appkit.component.voucher.SelectVoucherView;
import com.galvito.widget.layout.TimeMeterLayout;

import java.util.Objects;

public final class VoucherBinding implements androidx.viewbinding.ViewBinding {
    /**
     * This is the view passed to bind; after inflate it is the caller's parent, and getRoot
     * returns it.
     */
    public final View rootView;

    public final FrameLayout container;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final FrameLayout badgeContainer;

    public final AppCompatTextView amountText;

    public final AppCompatTextView balanceText;

    public final SelectVoucherView voucherView;

    public final TimeMeterLayout timeMeter;

    public VoucherBinding(View rootView, FrameLayout container, AppCompatTextView titleText,
                          AppCompatTextView subtitleText, FrameLayout badgeContainer, AppCompatTextView amountText,
                          AppCompatTextView balanceText, SelectVoucherView voucherView, TimeMeterLayout timeMeter) {
        this.rootView = rootView;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeContainer = badgeContainer;
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.voucherView = voucherView;
        this.timeMeter = timeMeter;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static VoucherBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Checked first because inflating into the parent is what places the views where bind
        // later searches.
        Objects.requireNonNull(parent, "parent");
        // Attaches the inflated views as children of parent, so bind can find them by id below it.
        inflater.inflate(LayoutIds.voucherLayout, parent);
        return bind(parent);
    }

    public static VoucherBinding bind(View rootView) {
        // Tracks the id being searched; its value when a check fails identifies the missing view.
        int id;
        // Each null check that fails falls out of this block with id naming that view, and all
        // later lookups are skipped.
        missingId:
        {
            // Order matters only for the error: the first absent view in this sequence is the one
            // reported.
            id = ResourceIds.voucherContainer;
            FrameLayout container = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                id = ResourceIds.voucherTitle;
                AppCompatTextView titleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = ResourceIds.voucherSubtitle;
                    AppCompatTextView subtitleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        id = ResourceIds.voucherBadgeContainer;
                        FrameLayout badgeContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (badgeContainer != null) {
                            id = ResourceIds.voucherAmount;
                            AppCompatTextView amountText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (amountText != null) {
                                id = ResourceIds.voucherBalance;
                                AppCompatTextView balanceText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (balanceText != null) {
                                    id = ResourceIds.selectVoucherView;
                                    // Like every cast here, this throws ClassCastException rather
                                    // than the missing-view error if a view with this id exists
                                    // but is of another class.
                                    SelectVoucherView voucherView = (SelectVoucherView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (voucherView != null) {
                                        id = ResourceIds.timeMeter;
                                        TimeMeterLayout timeMeter = (TimeMeterLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (timeMeter != null) {
                                            // Reached only when all eight lookups succeeded.
                                            return new VoucherBinding(rootView, container, titleText, subtitleText,
                                                    badgeContainer, amountText, balanceText, voucherView, timeMeter);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with the container, title and subtitle present but no badge container, id
        // is voucherBadgeContainer. The message names that resource, and amountText and the views
        // after it are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the package:type/entry form, which concat appends to the fixed
        // prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
