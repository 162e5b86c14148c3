/*
 * Extends the voucher list with single selection. Each bind shows the icon image with one of two
 * drawables chosen by the item's selected flag, and a tap on the card toggles selection.
 * handleSelectClick rewrites the selected flag on every item, resubmits the list and reports the
 * new choice, or null, to the voucher listener.
 */
package app.voucher.ui;

import android.view.View;

import app.binding9.VoucherCardBinding;
import app.res.DrawableIds;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import refresh.ListAdapter;

import voucher.VoucherItem;

import java.util.ArrayList;
import java.util.List;

public final class SelectableVoucherAdapter extends VoucherListAdapter {

    public SelectableVoucherAdapter(List<VoucherItem> list) {
        // Mask 2 drops the click action, so the base adapter's codeClickAction is null and status
        // chip clicks do nothing in this adapter.
        super(list, null, 2, null);
    }

    @Override
    public void onBindViewHolder(ListAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        VoucherItem data = getCurrentList().get(position);
        VoucherCardBinding binding = (VoucherCardBinding) holder.binding;
        binding.iconImage.setVisibility(View.VISIBLE);

        binding.iconImage.setImageResource(data.getSelected() ?
                DrawableIds.f :
                DrawableIds.g
        );

        SelectableVoucherAdapter adapter = this;
        binding.getRoot().setOnClickListener((view) -> handleSelectClick(data, adapter, view));

    }

    public static final void handleSelectClick(VoucherItem data, SelectableVoucherAdapter adapter, View view) {
        // Invalid vouchers ignore the tap entirely: flags, list and listener stay untouched.
        if (!data.getInvalid()) {
            // Tapping the selected voucher clears the selection.
            VoucherItem newVoucher = data.getSelected() ? null : data;
            Iterable<VoucherItem> items = adapter.getCurrentList();
            // The capacity is the list size when the items form a collection, and 10 otherwise.
            List<VoucherItem> updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

            for (VoucherItem it : items) {
                // Example: with A selected, tapping B selects only B, and tapping B again sets
                // newVoucher to null and clears B. Items are changed in place, and every item that
                // shares the tapped id is marked.
                it.setSelected(Intrinsics.areEqual(it.getId(), newVoucher != null ? newVoucher.getId() : null));
                updated.add(it);
            }

            adapter.submitList(updated);
            VoucherListener listener = adapter.getListener();
            if (listener != null) {
                listener.onVoucherClick(newVoucher);
            }

        }
    }
}
