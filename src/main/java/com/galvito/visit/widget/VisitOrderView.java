/*
 * Builds a vertical list of order rows from a VisitOrder list and sends row button taps to one
 * shared listener. Each bindOrders call clears the container and inflates one row per order that
 * has non-empty text. Each row shows a title resource, the order text and an optional button. The
 * listener is read when a tap happens, so it can be set before or after binding.
 */
package com.galvito.visit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvito.visit.model.VisitOrder;

import java.util.List;

import app.databinding.HeaderLinearBinding;
import app.databinding.RelativeTextBinding;

public final class VisitOrderView extends LinearLayout {

    /**
     * Receives the order whose row button was tapped.
     */
    public interface OnItemButtonClickListener {
        void onButtonClick(@NonNull VisitOrder record);
    }

    public final HeaderLinearBinding binding;

    public VisitOrderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VisitOrderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = HeaderLinearBinding.inflate(LayoutInflater.from(context), this);
        setOrientation(VERTICAL);
    }

    public void bindOrders(@Nullable final List<VisitOrder> orders) {
        // Clearing first means repeated calls replace the rows instead of appending to them. A
        // null list leaves the container empty.
        binding.containerLayout.removeAllViews();
        if (orders != null) {
            for (final VisitOrder order : orders) {
                // Orders with empty text get no row at all.
                if (!order.getText().isEmpty()) {
                    // attachToRoot is false, so the row is attached only by the explicit addView
                    // into containerLayout.
                    final RelativeTextBinding item = RelativeTextBinding.inflate(LayoutInflater.from(getContext()),
                            this, false);
                    item.thirdText.setText(order.getTitleResId());
                    item.secondText.setText(order.getText());
                    // A null button resource hides the button. Otherwise the button shows that
                    // resource's text.
                    if (order.getBtResId() == null) {
                        item.firstText.setVisibility(View.GONE);
                    } else {
                        item.firstText.setVisibility(View.VISIBLE);
                        item.firstText.setText(order.getBtResId());
                    }
                    // Each lambda captures its own order, so a tap reports the order of that row.
                    item.firstText.setOnClickListener(v -> dispatchButtonClick(this, order, v));
                    binding.containerLayout.addView(item.getRoot());
                }
            }
        }
    }

    /**
     * Public and also reachable through the accessors below. Null means row taps do nothing.
     */
    @Nullable
    public OnItemButtonClickListener onItemButtonClick;

    public final void setOnItemButtonClick(@Nullable OnItemButtonClickListener onItemButtonClick) {
        this.onItemButtonClick = onItemButtonClick;
    }

    @Nullable
    public final OnItemButtonClickListener getOnItemButtonClick() {
        return onItemButtonClick;
    }

    /**
     * Reads the listener at tap time, so a listener replaced after binding still receives clicks.
     */
    private static void dispatchButtonClick(final VisitOrderView self,
                                     final VisitOrder item, final View v) {
        if (self.onItemButtonClick != null) {
            self.onItemButtonClick.onButtonClick(item);
        }
    }
}
