package app.notification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.notification.model.MessageModel;
import app.resources2.MenuConstants;
import app.ui.binding.DetailBinding;

import cp.x_2;

import np.p_2;

import op.j_2;
import op.r_2;

import t3.q0_2;

public final class MessageAdapter extends q0_2<MessageModel, MessageAdapter.ViewHolder> {

  public static final Companion Companion = new Companion(null);
  public static final DiffUtil.ItemCallback<MessageModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<MessageModel>() {

    @Override
    public boolean a(MessageModel oldItem, MessageModel newItem) {
      r_2.f(oldItem, "oldItem");
      r_2.f(newItem, "newItem");
      return r_2.b(oldItem, newItem);
    }

    @Override
    public boolean b(MessageModel oldItem, MessageModel newItem) {
      r_2.f(oldItem, "oldItem");
      r_2.f(newItem, "newItem");

      return r_2.b(oldItem.getMessageId(), newItem.getMessageId());
    }
  };
  public final p_2<Integer, MessageModel, x_2> onItemClick;


  public MessageAdapter(p_2<? super Integer, ? super MessageModel, x_2> itemClick) {
    super(DIFF_CALLBACK, null, null, 6, null);
    r_2.f(itemClick, "itemClick");
    this.onItemClick = (p_2<Integer, MessageModel, x_2>) itemClick;
  }

  public static final void onItemClicked(ViewHolder holder, MessageAdapter adapter, View view) {
    r_2.f(holder, "$holder");
    r_2.f(adapter, "this$0");
    int bindingAdapterPosition = holder.getBindingAdapterPosition();
    adapter.onItemClick.invoke(bindingAdapterPosition, adapter.h(bindingAdapterPosition));
  }

  public final void markMessageReadById(String messageId) {
    r_2.f(messageId, "messageId");
    int index = 0;
    for (Object next : l().d()) {
      int i = index + 1;
      if (index < 0) {
        dp.r_2.s();
      }
      if (r_2.b(((MessageModel) next).getMessageId(), messageId)) {
        markItemRead(index);
      }
      index = i;
    }
  }

  public final void markItemRead(int i) {
    MessageModel message = h(i);
    if (message != null) {
      message.setMessageStatus(true);
    }
    notifyItemChanged(i);
  }

  @Override
  public void onBindViewHolder(ViewHolder viewHolder, int position) {
    r_2.f(viewHolder, "holder");
    viewHolder.getBinding().N(MenuConstants.ITEM_SPAN_COUNT, f(position));
    viewHolder.getBinding().o();
    viewHolder.itemView.setOnClickListener(view -> onItemClicked(viewHolder, this, view));
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    r_2.f(viewGroup, "parent");
    LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
    DetailBinding inflate = DetailBinding.inflate(from, viewGroup, false);
    r_2.e(inflate, "inflate(layoutInflater, parent, false)");
    return new ViewHolder(inflate);
  }

  public static final class Companion {
    public Companion() {}

    public Companion(j_2 marker) {
      this();
    }
  }

  public static final class ViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public ViewHolder(ViewDataBinding viewDataBinding) {
      super(viewDataBinding.u());
      r_2.f(viewDataBinding, "binding");
      this.binding = viewDataBinding;
    }

    public final ViewDataBinding getBinding() {
      return this.binding;
    }
  }

}
