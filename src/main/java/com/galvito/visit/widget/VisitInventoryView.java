/*
 * Shows one visit inventory record inside a ConstraintLayout that stays hidden until bind receives
 * a non-null record. bind copies the record's text fields into the inflated views, loads its
 * picture, colours the status text and switches two views on the walk-in-ongoing flag. Duration
 * and amount are written only when the record carries them, through setDuration and showAmount.
 * Because of that, a reused view keeps its earlier duration and amount text when a later record
 * has none.
 */
package com.galvito.visit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.display.TextStyler;
import app.display.TextViewStylerKt;
import app.display.UiHelpers;

import app.databinding.RippleItemBinding;

import resources.DimenIds;

import app.util.ViewExtensionsKt2;

import app.visit2.VisitInventory;

public final class VisitInventoryView extends ConstraintLayout {

    public final RippleItemBinding binding;

    public VisitInventoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VisitInventoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the parent attaches the inflated children directly to this layout.
        binding = RippleItemBinding.inflate(LayoutInflater.from(context), this);
        // Starts hidden so nothing shows until bind is given a record.
        setVisibility(GONE);
    }

    /**
     * Writes currency, a space and amount into the header, then styles only the amount part with
     * DimenIds.inventoryAmount. For example, "EUR" and "12.50" give "EUR 12.50" with "12.50"
     * styled.
     */
    public void showAmount(@NonNull final String currency, @NonNull final String amount) {
        // the third highlight argument keeps its default value
        TextStyler.setColor$default(
                TextViewStylerKt.styleText(binding.headerView, currency + " " + amount),
                amount, DimenIds.inventoryAmount, null, 4, null)
                .render();
    }

    /**
     * A null record hides the whole view and leaves the child views as they were.
     */
    public void bind(@Nullable VisitInventory record) {
        if (record == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        binding.nameView.setText(record.getSubTitle());
        binding.actionView.setText(record.getTypeDisplayName());
        binding.countView.setText(record.getSubType());
        // rippleView and subtitleView both follow the same walk-in-ongoing flag.
        binding.rippleView.setVisibility(record.isWalkInOnGoing() ? VISIBLE : GONE);
        binding.priceView.setText(record.getStatusDisplayName());
        UiHelpers.loadImageFitSize(binding.avatarView, record.getPicture());
        binding.statusView.setText(record.getTitle());
        binding.subtitleView.setVisibility(record.isWalkInOnGoing() ? VISIBLE : GONE);
        binding.captionView.setText(record.getDate());
        binding.noteView.setText(record.getTimes());
        // The record holds a colour reference, which is resolved against this view's context
        // before it is applied.
        binding.priceView.setTextColor(ViewExtensionsKt2.resolveColor(
                getContext(), record.getStatusTextColor()));
        if (record.getDuration() != null) {
            setDuration(record.getDuration());
        }
        if (record.getAmount() != null) {
            // A missing currency becomes an empty string, so the header reads " 12.50" with a
            // leading space.
            showAmount(record.getCurrency() != null ? record.getCurrency() : "",
                    record.getAmount());
        }
    }

    public void setDuration(@NonNull final String duration) {
        binding.valueView.setText(duration);
    }
}
