/*
 * Card for one SpaceNavigation: title, subtitle, address and distance, plus a map control. The
 * constructor reads the canOpen attribute and attaches both click handlers. The title handler
 * opens the space's id link only when canOpen is true and the space has an id. The map handler
 * opens the map route with the space's coordinates. Each handler then tells the optional Listener.
 * bindSpace fills the views and stores the space; setSpace only stores it.
 */
package com.galvito.appkit.component.space;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import core.app.kit.R;
import core.app.kit.link.Links;
import core.app.kit.databinding.SpaceNavigationBinding;
import core.app.common.TextStyles;
import core.app.router.RouteNavigator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SpaceNavigationView extends ConstraintLayout {
    public SpaceNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    public SpaceNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The binding is lazy, but the getBinding calls below force inflation inside this
        // constructor.
        this.binding = LazyKt.lazy(new BindingLoader(context, this));
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SpaceNavigationView);
        Intrinsics.checkNotNullExpressionValue(ta, "context.obtainStyledAttributes(attrs, R.styleable.SpaceNavigationView)");
        // canOpen defaults to false when the attribute is absent. The TypedArray is recycled right
        // after this single read, so it must not be used again.
        boolean canOpen = ta.getBoolean(R.styleable.SpaceNavigationView_canOpen, false);
        ta.recycle();
        if (canOpen) {
            // canOpen only styles the title as a link; the click handler below checks canOpen
            // again before acting.
            AppCompatTextView titleView = this.getBinding().spaceNavigationTitle;
            Intrinsics.checkNotNullExpressionValue(titleView, "binding.spaceNavigationTitle");
            TextStyles.apply(titleView, R.style.TitleLink);
        }

        this.getBinding().spaceNavigationTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Clicks do nothing unless canOpen is set, a space is stored and its id is
                // non-null; the listener is told only after the link is opened.
                if (canOpen) {
                    SpaceNavigation current = SpaceNavigationView.this.getSpace();
                    if (current != null) {
                        String spaceId = current.getId();
                        if (spaceId != null) {
                            Links.open(context, spaceId);
                            Listener listener = SpaceNavigationView.this.getListener();
                            if (listener != null) {
                                listener.onSpaceOpened();
                            }
                        }
                    }
                }

            }
        });
        this.getBinding().spaceNavigationMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The space is read at click time, so a later bindSpace or setSpace changes which
                // coordinates are sent.
                SpaceNavigation current = SpaceNavigationView.this.getSpace();
                if (current != null) {
                    // The map route receives the coordinates under the keys latitude and
                    // longitude.
                    Bundle args = new Bundle();
                    args.putDouble("latitude", current.getLatitude());
                    args.putDouble("longitude", current.getLongitude());
                    RouteNavigator navigator = RouteNavigator.INSTANCE;
                    Context viewContext = it.getContext();
                    Intrinsics.checkNotNullExpressionValue(viewContext, "it.context");
                    RouteNavigator.navigate$default(navigator, viewContext, "/home/map", args, 0, null, 24, (Object) null);
                    Listener listener = SpaceNavigationView.this.getListener();
                    if (listener != null) {
                        listener.onMapClicked();
                    }
                }

            }
        });
    }

    public SpaceNavigationView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private final SpaceNavigationBinding getBinding() {
        return (SpaceNavigationBinding) this.binding.getValue();
    }

    public final SpaceNavigation getSpace() {
        return this.space;
    }

    /**
     * Stores the space for the click handlers without touching the displayed text; use bindSpace
     * to update the views too.
     */
    public final void setSpace(SpaceNavigation space) {
        this.space = space;
    }

    public final Listener getListener() {
        return this.listener;
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * A null space clears every text. An empty or null subtitle or distance hides that row with
     * GONE (8) and shows it otherwise with VISIBLE (0).
     */
    public final void bindSpace(SpaceNavigation space) {
        this.space = space;
        this.getBinding().spaceNavigationTitle.setText(space != null ? space.getTitle() : null);
        this.getBinding().spaceNavigationSubtitle.setText(space != null ? space.getSubtitle() : null);
        int subtitleVisibility;
        if (TextUtils.isEmpty(space != null ? space.getSubtitle() : null)) {
            subtitleVisibility = 8;
        } else {
            subtitleVisibility = 0;
        }

        this.getBinding().spaceNavigationSubtitle.setVisibility(subtitleVisibility);
        this.getBinding().spaceNavigationAddress.setText(space != null ? space.getAddress() : null);
        this.getBinding().spaceNavigationDistance.setText(space != null ? space.getDistance() : null);
        boolean hasDistance;
        int distanceVisibility;
        if (!TextUtils.isEmpty(space != null ? space.getDistance() : null)) {
            hasDistance = true;
        } else {
            hasDistance = false;
        }

        if (hasDistance) {
            distanceVisibility = 0;
        } else {
            distanceVisibility = 8;
        }

        this.getBinding().spaceNavigationDistance.setVisibility(distanceVisibility);
    }

    public final Lazy binding;

    public SpaceNavigation space;

    public Listener listener;

    /**
     * Called after the matching click action has been carried out, not instead of it.
     */
    public interface Listener {
        void onSpaceOpened();

        void onMapClicked();
    }

}
