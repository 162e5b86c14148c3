/*
 * Shows purchase history entries in a list. Each bind writes the entry's currency sign and amount
 * into the title text through setPriceText$default, then makes the whole row clickable. A row
 * click goes through handleItemClick to the listener field, which is read at click time. Clicks
 * that arrive while no listener is set are dropped.
 */
package app.voucher.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding9.VoucherItemBinding;
import app.display.PaymentDialogKt;
import app.res.AbstractAmenityBinding;
import app.res.ColorRes;

import refresh.ListAdapter;

import voucher.PurchaseHistoryModel;

import java.util.List;

public class PurchaseHistoryAdapter extends ListAdapter<PurchaseHistoryModel> {


    public PurchaseHistoryAdapter(List<PurchaseHistoryModel> list) {
        super(list, PurchaseLayoutResolver.INSTANCE, PurchaseTypeResolver.INSTANCE);
    }

    /**
     * Public and mutable. setListener and direct assignment have the same effect, and null turns
     * row clicks into no-ops.
     */
    public ItemClickListener listener = null;


    @Override
    public void onBindViewHolder(ListAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        PurchaseHistoryModel data = getCurrentList().get(position);
        holder.itemView.getContext();
        VoucherItemBinding binding = (VoucherItemBinding) holder.binding;

        AppCompatTextView purchaseHistoryAmount = binding.titleText;
        String currency = data.getCurrencySign();
        String price = data.getAmount();
        int cost = AbstractAmenityBinding.d;
        int extra = AbstractAmenityBinding.e;
        int currencyColor = ColorRes.j;
        // The argument 1480 is the Kotlin default-argument mask that tells setPriceText$default
        // which of the passed placeholders to replace with the function's own defaults. The empty
        // suffix and the nulls only fill those slots.
        PaymentDialogKt.setPriceText$default(purchaseHistoryAmount,
                currency,
                price,
                "",
                null,
                cost, currencyColor, null, null, null,
                extra, null, 1480, null);


        PurchaseHistoryAdapter adapter = this;

        // Each bind replaces the root's click listener with one tied to the entry at this
        // position, so a rebound row reports its new entry.
        binding.getRoot().setOnClickListener(view -> handleItemClick(adapter, data, view));
    }

    public static final void handleItemClick(PurchaseHistoryAdapter adapter, PurchaseHistoryModel data, View view) {
        ItemClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onItemSelected(data);
        }
    }


    public final void setListener(ItemClickListener listener) {
        this.listener = listener;
    }



    public interface ItemClickListener {
        void onItemSelected(PurchaseHistoryModel data);
    }
}
