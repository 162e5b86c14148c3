/*
 * Binds voucher cards: the amount text through bindAmount, an expandable info panel, and two click
 * targets. A click on the code text goes through handleCardClick to the VoucherListener's
 * onCodeSelected with the item's URL. A click on the status chip goes through handleCodeClick to
 * the optional codeClickAction with the item's id. The listener is a public mutable field read at
 * click time, and SelectableVoucherAdapter reuses this bind and adds a root click of its own.
 */
package app.voucher.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding9.VoucherCardBinding;
import app.voucher.util.VoucherAmountKt;

import com.galvito.voucher.widget.VoucherExpandView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import refresh.ListAdapter;

import voucher.VoucherItem;

import java.util.List;

public class VoucherListAdapter extends ListAdapter<VoucherItem> {

    /**
     * Null when built through the mask constructor with bit 0x02 set. handleCodeClick then ignores
     * chip clicks.
     */
    public final Function1<String, Unit> codeClickAction;



    public VoucherListAdapter(List<VoucherItem> list, Function1<? super String, Unit> clickAction) {
        super(list, VoucherLayoutResolver.INSTANCE, VoucherTypeResolver.INSTANCE);

        this.codeClickAction = (Function1<String, Unit>) clickAction;
    }

    /**
     * Kotlin default-argument bridge: bit 0x02 replaces clickAction with null, for example mask 2
     * as passed by SelectableVoucherAdapter. The marker only keeps this signature distinct and is
     * never read.
     */
    public VoucherListAdapter(List list, final Function1 clickAction, int mask, DefaultConstructorMarker marker) {
        this(list, (Function1<? super String, Unit>) ((0x02 & mask) != 0 ? null : clickAction));
    }


    public final VoucherListener getListener() {
        return listener;
    }

    public final void setListener(VoucherListener listener) {
        this.listener = listener;
    }

    public VoucherListener listener = null;


    @Override
    public void onBindViewHolder(ListAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        VoucherItem data = getCurrentList().get(position);
        holder.itemView.getContext();
        VoucherCardBinding binding = (VoucherCardBinding) holder.binding;

        AppCompatTextView voucherListAmount = binding.amountText;
        VoucherAmountKt.bindAmount(voucherListAmount, data);

        binding.expandView.setData(data.getFirstInfo(), data.getSecondInfo(), data.getInvalid(), data.getShowSecondInfo());
        // Writing the expanded state back into the item lets the next bind of that item pass it to
        // setData through getShowSecondInfo, so the panel reopens as the user left it.
        binding.expandView.setExpandListener(new VoucherExpandView.ExpandListener() {
            @Override
            public void onExpandChanged(boolean isExpand) {
                data.setShowSecondInfo(isExpand);
            }
        });

        VoucherListAdapter adapter = this;
        binding.codeText.setOnClickListener((view) -> handleCardClick(data, adapter, view));
        binding.statusChip.setOnClickListener((view) -> handleCodeClick(adapter, data, view));
    }

    public static final void handleCodeClick(VoucherListAdapter adapter, VoucherItem data, View view) {
        Function1<String, Unit> function1 = adapter.codeClickAction;
        if (function1 != null) {
            function1.invoke(data.getId());
        }
    }

    public static final void handleCardClick(VoucherItem data, VoucherListAdapter adapter, View view) {
        // Items with invalid terms ignore the click, and a missing listener drops it as well.
        if (!data.getTermsInvalid()) {
            VoucherListener listener = adapter.getListener();
            if (listener != null) {
                String url = data.getUrl();
                listener.onCodeSelected(url);
            }
        }
    }

    public interface VoucherListener {

        void onVoucherClick(VoucherItem voucher);

        void onCodeSelected(String url);
    }



}
