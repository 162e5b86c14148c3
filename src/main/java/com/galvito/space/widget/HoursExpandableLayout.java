/*
 * A collapsible opening-hours section. A PriceTagBinding header shows an open or closed badge, and
 * a StatsItemBinding body lists the regular hours plus optional extra hour rows. Both bindings are
 * inflated lazily and handed to CollapsibleLayout through the getHeaderView, getContentView and
 * setArrowExpanded overrides. Tapping the header logs an analytics event tagged with the bound
 * location id, when there is one, and then toggles the section. bind fills both bindings from an
 * OpeningHours value, and the badge and rows show data only after it has run.
 */
package com.galvito.space.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.analytics.Analytics;

import app.binding6.PriceTagBinding;
import app.binding6.StatsItemBinding;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.data.OpeningHours;

import res.ColorRes;
import app.res.StringRes;

import ui.collapse.CollapsibleLayout;

import app.util.ViewExtensionsKt2;

public final class HoursExpandableLayout extends CollapsibleLayout {

    /**
     * Both lazies are created in the constructor and return the same binding on every read, so the
     * views handed to the base class stay the same instances.
     */
    public final Lazy contentBindingLazy;
    public final Lazy headerBindingLazy;

    /**
     * Product id of the last bound OpeningHours, or null after binding null; it is read only as
     * the analytics parameter.
     */
    public String locationId;


    public HoursExpandableLayout(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs as given and replaces defStyleAttr with 0.
        this(context, attrs, 0, 4, null);
    }

    // Bits of the mask select the default values for attrs and defStyleAttr
    public HoursExpandableLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private final StatsItemBinding getContentViewBinding() {
        return (StatsItemBinding) contentBindingLazy.getValue();
    }

    private final PriceTagBinding getHeaderViewBinding() {
        return (PriceTagBinding) headerBindingLazy.getValue();
    }

    public static final void onHeaderClick(HoursExpandableLayout layout, View view) {
        Intrinsics.checkNotNullParameter(layout, "this$0");
        String str = layout.locationId;
        if (str != null) {
            // Single-entry parameter map; for example, id "42" gives {locationid=42}.
            Map mapOf = MapsKt.mapOf(new Pair<>("locationid", str));
            Analytics.instance.trackEvent("listdetail_click_hours", mapOf);
        }
        // Toggling happens whether or not an event was tracked.
        layout.toggle();
    }


    @Override
    public void setArrowExpanded(boolean expanded) {
        // The expanded state turns the header's titleText half a turn, and the collapsed state
        // resets it to 0.
        getHeaderViewBinding().titleText.setRotation(expanded ? 180.0f : 0.0f);
    }



    @Override
    public View getContentView() {
        LinearLayout root = getContentViewBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "contentViewBinding.root");
        return root;
    }

    @Override
    public View getHeaderView() {
        // The listener is set again on every call, and each set replaces the previous one, so
        // repeated calls never stack handlers.
        getHeaderViewBinding().getRoot().setOnClickListener(view1 -> onHeaderClick(this, view1));
        View view = getHeaderViewBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "headerViewBinding.root");
        return view;
    }

    public final void bind(OpeningHours openingHours) {
        // locationId is updated before the null check, so binding null clears it but leaves the
        // views showing the previous data.
        this.locationId = openingHours != null ? openingHours.getProductId() : null;
        if (openingHours == null) {
            return;
        }
        // The four optional rows are hidden first, so rebinding with less data doesn't leave rows
        // from the previous value visible.
        getContentViewBinding().sixthText.setVisibility(View.GONE);
        getContentViewBinding().fifthText.setVisibility(View.GONE);
        getContentViewBinding().secondText.setVisibility(View.GONE);
        getContentViewBinding().firstText.setVisibility(View.GONE);
        // Only an explicit TRUE counts as open, so false and null both get the closed string in
        // the closed color; for example, getOpen() returning null gives the closed badge.
        if (Intrinsics.areEqual(openingHours.getOpen(), Boolean.TRUE)) {
            getHeaderViewBinding().badgeText.setText(openingHours.getTodayOpeningHours());
            TextView textView = getHeaderViewBinding().badgeText;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            textView.setTextColor(ViewExtensionsKt2.resolveColor(context, ColorRes.status_open));
        } else {
            getHeaderViewBinding().badgeText.setText(getContext().getString(StringRes.closed));
            TextView textView2 = getHeaderViewBinding().badgeText;
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            textView2.setTextColor(ViewExtensionsKt2.resolveColor(context2, ColorRes.status_closed));
        }
        // The regular hours row is always written, with no emptiness check.
        getContentViewBinding().fourthText.setText(openingHours.getRegularOpeningHours());
        String regularFrontDeskHours = openingHours.getRegularFrontDeskHours();
        // fifthText and sixthText are shown as a pair, and only when the front-desk hours are
        // non-null and non-empty; for example, "" keeps both hidden.
        if (!TextUtils.isEmpty(regularFrontDeskHours)) {
            getContentViewBinding().fifthText.setText(regularFrontDeskHours);
            getContentViewBinding().fifthText.setVisibility(View.VISIBLE);
            getContentViewBinding().sixthText.setVisibility(View.VISIBLE);
        }
        String regularACHours = openingHours.getRegularACHours();
        // The same pairing applies to firstText and secondText, driven by getRegularACHours.
        if (!TextUtils.isEmpty(regularACHours)) {
            getContentViewBinding().firstText.setText(regularACHours);
            getContentViewBinding().firstText.setVisibility(View.VISIBLE);
            getContentViewBinding().secondText.setVisibility(View.VISIBLE);

        }
    }

    public HoursExpandableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // These are only lazy wrappers, and nothing is inflated until a binding is first read.
        contentBindingLazy = LazyKt.lazy(new ContentBindingInitializer(context));
        headerBindingLazy = LazyKt.lazy(new HeaderBindingInitializer(context));
    }
}
