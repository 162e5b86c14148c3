/*
 * Binds a list of InviteEmail items into one shared row layout and, when checkbox mode is on, lets
 * a tap flip an item's selection. bindItem sets up each row and attaches a click handler that
 * toggles the selected flag on the model object, swaps the avatar icon and reports the position
 * and item to the caller's callback. The showCheckbox flag applies to every row.
 */
package app.ui;

import android.view.View;

import app.databinding.InviteEmailBaseBinding;

import app.resources.BR;
import app.resources.ColorRes;
import app.resources.LayoutIds;

import com.galvito.visit.model.InviteEmail;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import refresh.BaseBindingAdapter;

public final class InviteEmailAdapter extends BaseBindingAdapter<InviteEmail> {
    public final boolean showCheckbox;
    public final Function2<Integer, InviteEmail, Unit> itemClick;

    public InviteEmailAdapter(List<InviteEmail> list, boolean showCheckbox, Function2<? super Integer, ? super InviteEmail, Unit> itemClick) {
        // Every position maps to the same binding variable and layout id, so all rows share one
        // view type.
        super(list, position -> BR.inviteEmail, position -> LayoutIds.inviteEmail);
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(itemClick, "itemClick");
        this.showCheckbox = showCheckbox;
        this.itemClick = (Function2<Integer, InviteEmail, Unit>) itemClick;
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindItem(holder, position);
        InviteEmailBaseBinding $this$with = (InviteEmailBaseBinding) holder.getBinding();
        // This passes the adapter-wide checkbox flag, not the item's own selection state.
        $this$with.setSelected(this.showCheckbox);
        // 8 and 0 are View.GONE and View.VISIBLE; with three items, only position 2 hides its
        // divider.
        $this$with.divider.setVisibility(position == getItems().size() - 1 ? 8 : 0);
        InviteEmailAdapter this_$iv = this;
        ObjectRef inviteEmail = new ObjectRef();
        // The item is captured at bind time, so a tap acts on this object even if the list changes
        // before the row is rebound.
        inviteEmail.element = getItems().get(position);
        $this$with.getRoot().setOnClickListener(view -> InviteEmailAdapter.onItemClick$lambda$1$lambda$0(this_$iv, $this$with, inviteEmail, position, view));
    }

    public static final void onItemClick$lambda$1$lambda$0(InviteEmailAdapter this$0, InviteEmailBaseBinding $this_with, ObjectRef $inviteEmail, int $position, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($this_with, "$this_with");
        Intrinsics.checkNotNullParameter($inviteEmail, "$inviteEmail");
        // With checkbox mode off, taps change nothing and the callback is never invoked.
        if (!this$0.showCheckbox) {
            return;
        }
        ((InviteEmail) $inviteEmail.element).setSelected(!((InviteEmail) $inviteEmail.element).isSelected());
        // The icon is chosen after the toggle, so it shows the new state.
        $this_with.avatarView.setImageResource(((InviteEmail) $inviteEmail.element).isSelected() ? ColorRes.checkedIcon : ColorRes.uncheckedIcon);
        this$0.itemClick.invoke(Integer.valueOf($position), (InviteEmail) $inviteEmail.element);
    }
}
