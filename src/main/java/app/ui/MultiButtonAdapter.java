/*
 * Binds VisitModel items into rows of the multiButtonItem layout and forwards row interactions to
 * one optional Listener. Each bind replaces the row's button-layout, rate-view and root handlers
 * so they refer to the visit now shown, which matters because recycled rows keep their old
 * handlers until rebound. Each handler reads the listener when the event fires, so a listener set
 * or cleared after binding still takes effect, and a null listener drops the event.
 */
package app.ui;

import android.view.View;

import com.galvito.widget.layout.button.MultiButtonLayout;

import model.ActionButton;

import app.databinding.InventoryRateBinding;

import app.resources.BR;
import app.resources.LayoutIds;

import app.visit2.VisitModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import refresh.BaseBindingAdapter;

public final class MultiButtonAdapter extends BaseBindingAdapter<VisitModel> {
    public Listener listener;

    public interface Listener {
        void onDelete(VisitModel visitModel);

        void onEdit(VisitModel visitModel);

        void onItemSelected(VisitModel visitModel, ActionButton actionButton);

        void onSelectAll(VisitModel visitModel, List<ActionButton> list);
    }

    public MultiButtonAdapter(List<VisitModel> list) {
        super(list, position -> BR.visitModel, position -> LayoutIds.multiButtonItem);
        Intrinsics.checkNotNullParameter(list, "list");
    }

    public final Listener getListener() {
        return this.listener;
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onBindViewHolder(holder, position);
        VisitModel visit = getItems().get(position);
        // The casts assume every row is a BaseViewHolder whose binding is an InventoryRateBinding,
        // which holds while all positions use the multiButtonItem layout.
        InventoryRateBinding binding = (InventoryRateBinding) ((BaseBindingAdapter.BaseViewHolder) holder).getBinding();
        // A button tap reports that button through onItemSelected; the more action reports the
        // list it receives through onSelectAll.
        binding.buttonLayout.setOnMultiButtonListener(new MultiButtonLayout.MultiButtonListener() {
            @Override
            public void onItemClick(ActionButton item) {
                Intrinsics.checkNotNullParameter(item, "item");
                Listener listener = getListener();
                if (listener != null) {
                    listener.onItemSelected(visit, item);
                }
            }

            @Override
            public void onMoreClick(List<ActionButton> list) {
                Intrinsics.checkNotNullParameter(list, "list");
                Listener listener = getListener();
                if (listener != null) {
                    listener.onSelectAll(visit, list);
                }
            }
        });
        // A tap on the rate view is reported as onDelete and a tap elsewhere on the row as onEdit,
        // both with the visit captured at this bind.
        binding.rateView.setRateClickListener(view -> MultiButtonAdapter.onBindViewHolder$lambda$2$lambda$0(MultiButtonAdapter.this, visit, view));
        binding.getRoot().setOnClickListener(view -> MultiButtonAdapter.onBindViewHolder$lambda$2$lambda$1(MultiButtonAdapter.this, visit, view));
    }

    public static final void onBindViewHolder$lambda$2$lambda$0(MultiButtonAdapter this$0, VisitModel $data, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($data, "$data");
        Listener listener = this$0.listener;
        if (listener != null) {
            listener.onDelete($data);
        }
    }

    public static final void onBindViewHolder$lambda$2$lambda$1(MultiButtonAdapter this$0, VisitModel $data, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($data, "$data");
        Listener listener = this$0.listener;
        if (listener != null) {
            listener.onEdit($data);
        }
    }
}
