/*
 * Lists payment profiles with one fixed item type and layout, and makes a tap select exactly one
 * row, provided that row is usable or company-owned; otherwise a toast is shown and the selection
 * is left unchanged.
 */
package payment.list;

import android.view.View;

import app.resources3.ValueConstants;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import payment.model.PaymentProfileModel;

import refresh.ListAdapter;

import resources.LayoutIds;
import resources.StringResources;

import toast.ToastUtil;

public final class SelectableListAdapter extends ListAdapter<PaymentProfileModel> {
  public final Function1<Integer, Unit> onItemClick;

  public SelectableListAdapter(List<PaymentProfileModel> dataList, Function1<? super Integer, Unit> itemClickListener) {
    // Every position maps to the same view type and to the unselected layout.
    super(dataList, position -> ValueConstants.item, position -> LayoutIds.unselectedItemLayout);
    this.onItemClick = (Function1<Integer, Unit>) itemClickListener;
  }

  @Override
  public void onBindViewHolder(ListAdapter.ViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);
    // The listener captures the position at bind time and is reinstalled on every bind.
    holder.itemView.setOnClickListener(view -> onBindViewHolder$lambda(this, position, view));
  }

  public static final void onBindViewHolder$lambda(SelectableListAdapter this$0, int position, View view) {
    // Only items that can be used or are company-owned may be selected
    if (this$0.getCurrentList().get(position).isUsageAvailable() || this$0.getCurrentList().get(position).isCorporateOwned()) {
      // Clearing every row before marking the tapped one keeps at most one selected; the full
      // redraw happens before the callback receives the position.
      for (int index = 0; index <  this$0.getCurrentList().size(); ++index) {
        this$0.getCurrentList().get(index).setSelected(false);
      }
      this$0.getCurrentList().get(position).setSelected(true);
      this$0.notifyDataSetChanged();
      this$0.onItemClick.invoke(position);
    } else {
      ToastUtil.INSTANCE.show(view.getContext().getString(StringResources.M));
    }
  }
}
