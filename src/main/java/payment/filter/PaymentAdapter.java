/*
 * Shows payment profiles as a single-selection list. The base adapter gets a fixed binding
 * variable and a fixed layout for every position. Each bound row gets a click listener that clears
 * every selection, marks the clicked row, redraws the list and passes the chosen model to the
 * caller's listener.
 */
package payment.filter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import refresh.ListAdapter;

import java.util.List;

public final class PaymentAdapter extends ListAdapter<PaymentModel> {
    public final List<PaymentModel> dataList;
    public final Function1<PaymentModel, Unit> itemClickListener;

    @SuppressWarnings("unchecked")
    public PaymentAdapter(List<PaymentModel> dataList, Function1<? super PaymentModel, Unit> itemClickListener) {
        // Java requires the super call first, so the null checks only run after the base adapter
        // has the list.
        super(dataList, LimitFunction.INSTANCE, LayoutIdFunction.INSTANCE);
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.dataList = dataList;
        this.itemClickListener = (Function1<PaymentModel, Unit>) itemClickListener;
    }

    // Marks only the clicked item as selected and reports it to the listener.
    public static final void selectItem(PaymentAdapter paymentAdapter, int position, View view) {
        Intrinsics.checkNotNullParameter(paymentAdapter, "this$0");
        // Size is read once; the loop and the later get both assume getCurrentList does not change
        // during the click.
        int size = paymentAdapter.getCurrentList().size();
        for (int i = 0; i < size; i++) {
            paymentAdapter.getCurrentList().get(i).setSelected(false);
        }
        paymentAdapter.getCurrentList().get(position).setSelected(true);
        // A full refresh is needed because both the previously selected row and the new one change
        // appearance.
        paymentAdapter.notifyDataSetChanged();
        // The listener receives the model after its selected flag is already true.
        paymentAdapter.itemClickListener.invoke(paymentAdapter.getCurrentList().get(position));
    }

    @Override
    public void onBindViewHolder(ListAdapter.ViewHolder viewHolder, final int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        super.onBindViewHolder(viewHolder, position);
        View view = viewHolder.itemView;
        final PaymentAdapter paymentAdapter = this;
        // The position is captured at bind time; the full refresh after each click rebinds every
        // row with its current position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                selectItem(paymentAdapter, position, clickedView);
            }
        });
    }
}
