/*
 * Binds payment method items into rows, showing each card's logo when one is present and a masked
 * number built from the card's last4 value. A tap on any row forwards the clicked view and its
 * item to the callback given at construction. The selectionMode flag changes which label view
 * bindItem adjusts. Because bindItem reads the flag each time it binds, calling showCheckBoxes
 * affects only rows bound after the call.
 */
package listadapters;

import android.view.View;
import android.widget.ImageView;

import com.galvito.serviceapi.bean.payment.CardBean;
import com.galvito.serviceapi.bean.payment.PaymentMethodBean;

import kotlin.Unit;

import app.display.PaymentFormatter;
import app.display.UiHelpers;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.databinding2.PaymentMethodItemBinding;

import refresh.BaseBindingAdapter;

/**
 * Adapter for the payment methods
 *
 * @param dataList items
 * @param itemClick function called every time item is selected
 */
public final class PaymentMethodAdapter extends BaseBindingAdapter<PaymentMethodBean> {

    /**
     * Holds the same list that is passed to the superclass, while bindItem reads rows through
     * getItems().
     */
    public final List<PaymentMethodBean> items3;
    public final Function2<View, PaymentMethodBean, Unit> itemClickListener;
    /**
     * Read on every bind; showCheckBoxes sets it to true, and nothing here sets it back to false.
     */
    public boolean selectionMode;

    public PaymentMethodAdapter(List<PaymentMethodBean> dataList,
                                Function2<? super View, ? super PaymentMethodBean, Unit> itemClick) {
        super(dataList, PaymentHeaderType.INSTANCE, PaymentItemType.INSTANCE);
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        Intrinsics.checkNotNullParameter(itemClick, "itemClick");
        items3 = dataList;
        itemClickListener = (Function2<View, PaymentMethodBean, Unit>) itemClick;
    }

    @Override
    public void bindItem(BaseBindingAdapter.BaseViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindItem(holder, position);
        PaymentMethodItemBinding binding = (PaymentMethodItemBinding) holder.getBinding();
        // The card may be null, and every later card access is guarded. A method without a card
        // therefore gets a hidden icon and a mask built from a null last4.
        final PaymentMethodBean payMethod = getItems().get(position);
        CardBean card = payMethod.getCard();
        CharSequence logo = card != null ? card.getLogo() : null;
        // A null or empty logo hides the icon (8 is View.GONE); otherwise the icon is shown (0 is
        // View.VISIBLE) and loaded. Both branches set visibility explicitly because a recycled
        // holder keeps whatever the previous row set.
        if (!(logo != null && logo.length() != 0)) {
           ImageView imageView = binding.icon;
            if (imageView != null) {
                imageView.setVisibility(8);
            }
        } else {
            ImageView imageView2 = binding.icon;
            if (imageView2 != null) {
                imageView2.setVisibility(0);
            }

            ImageView tag = binding.icon;
            if (tag != null) {
                Intrinsics.checkNotNullExpressionValue(tag, "paymentIcon");
                UiHelpers.loadImage$default(tag, card != null ? card.getLogo() : null, 0,
                        null, null, "fitCenter", 14, null);
            }
        }

        // The masked text is written on every bind, so a recycled row never shows the previous
        // card's number.
        binding.tagView.setText(PaymentFormatter.maskNumber$default(PaymentFormatter.INSTANCE, null, card != null ? card.getLast4() : null, null, 4, null));
        if (this.selectionMode) {
            binding.nameView.setVisibility(0);
        } else {
            binding.valueView.setVisibility(8);
        }

        final PaymentMethodAdapter paymentMethodAdapter = this;
        // The listener is replaced on each bind, so a recycled row reports the item now at this
        // position, captured here rather than looked up at click time.
        holder.getBinding().getRoot().setOnClickListener(view -> onPaymentMethodClick(paymentMethodAdapter, payMethod, view));
    }

    /**
     * Target of the row click lambda; hands the clicked view and the captured item to the callback
     * stored at construction.
     */
    public static final void onPaymentMethodClick(PaymentMethodAdapter paymentMethodAdapter, PaymentMethodBean payMethod, View view) {
        Intrinsics.checkNotNullParameter(paymentMethodAdapter, "this$0");
        Intrinsics.checkNotNullParameter(payMethod, "$payMethod");
        Function2 function2 = paymentMethodAdapter.itemClickListener;
        Intrinsics.checkNotNullExpressionValue(view, "it");
        function2.invoke(view, payMethod);
    }

    public final void showCheckBoxes() {
        this.selectionMode = true;
    }
}
