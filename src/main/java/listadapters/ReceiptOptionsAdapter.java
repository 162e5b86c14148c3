/*
 * Shows each receipt option as a row whose image is a checked or an unchecked icon, depending on
 * whether the model's status is 1. Tapping the image flips both the icon and the model's status in
 * place, then reports the position and the model to the caller's callback. The models in the list
 * hold the selection state, so rebinding a row redraws it from the last toggle.
 */
package listadapters;

import android.view.View;

import com.galvito.enterprise.model.ReceiveReceiptsOptionsModel;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.databinding2.ReceiptOptionsBindingBase;

import refresh.BaseBindingAdapter;

import xg.DrawableIds;

/**
 * A list adapter for displaying receipt options and handling option selection
 *
 * @param dataList items
 * @param itemClick function called every time item is clicked
 */
public final class ReceiptOptionsAdapter extends BaseBindingAdapter<ReceiveReceiptsOptionsModel> {

    /**
     * Holds the same list that is passed to the superclass, while bindItem reads rows through
     * getItems().
     */
    public final List<ReceiveReceiptsOptionsModel> items2;
    public final Function2<Integer, ReceiveReceiptsOptionsModel, Unit> itemClickListener;

    public ReceiptOptionsAdapter(List<ReceiveReceiptsOptionsModel> dataList,
                                 Function2<? super Integer, ? super ReceiveReceiptsOptionsModel, Unit> itemClick) {
        super(dataList, ReceiptHeaderType.INSTANCE, ReceiptItemType.INSTANCE);
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        Intrinsics.checkNotNullParameter(itemClick, "itemClick");
        items2 = dataList;
        itemClickListener = (Function2<Integer, ReceiveReceiptsOptionsModel, Unit>) itemClick;
    }

    @Override
    public void bindItem(BaseBindingAdapter.BaseViewHolder holder,
                         final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindItem(holder, position);
        final ReceiptOptionsBindingBase binding = (ReceiptOptionsBindingBase) holder.getBinding();
        // The ObjectRef boxes the item so the click lambda and the static handler share one
        // reference to it.
        ObjectRef receiptOptions = new ObjectRef<ReceiveReceiptsOptionsModel>();
        receiptOptions.element = getItems().get(position);
        // Status 1 draws the checked icon; any other value draws the unchecked one.
        binding.imageView.setImageResource(((ReceiveReceiptsOptionsModel) receiptOptions.element).getStatus() == 1 ?
                DrawableIds.checkedIcon : DrawableIds.uncheckedIcon);
        final ReceiptOptionsAdapter receiptOptionsAdapter = this;
        // The listener is replaced on each bind, so a recycled view toggles the item that is now
        // bound at this position.
        binding.imageView.setOnClickListener(view -> onReceiptOptionClick(binding, receiptOptions, receiptOptionsAdapter, position, view));
    }

    public static final void onReceiptOptionClick(ReceiptOptionsBindingBase $this_with, ObjectRef receiptOptions, ReceiptOptionsAdapter receiptOptionsAdapter, int position, View view) {
        Intrinsics.checkNotNullParameter($this_with, "$this_with");
        Intrinsics.checkNotNullParameter(receiptOptions, "$receiptOptions");
        Intrinsics.checkNotNullParameter(receiptOptionsAdapter, "this$0");
        // The icon is chosen from the old status before the status changes, and the next line
        // reads the same old value. So status 1 becomes unchecked and 0, while any other value
        // becomes checked and 1.
        $this_with.imageView.setImageResource(((ReceiveReceiptsOptionsModel) receiptOptions.element).getStatus() == 1 ? DrawableIds.uncheckedIcon : DrawableIds.checkedIcon);
        ReceiveReceiptsOptionsModel model = (ReceiveReceiptsOptionsModel) receiptOptions.element;
        if (model != null) {
            model.setStatus(((ReceiveReceiptsOptionsModel) receiptOptions.element).getStatus() == 1 ? 0 : 1);
        }
        Function2 function2 = receiptOptionsAdapter.itemClickListener;
        // The callback receives the model after its status has already been updated.
        function2.invoke(position, receiptOptions.element);
    }
}
