/*
 * Shows messages from a paged source in a RecyclerView, using PagingDataAdapter with a DiffUtil
 * callback. Each row is inflated as DetailBinding. It is bound by setting one data-binding
 * variable to the item and flushing the binding at once. A click reports the holder's current
 * position and the item at that position to onItemClick. markMessageReadById and markItemRead
 * change items in place and notify the row, so the new read state is bound on the next pass.
 */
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

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.paging.PagingDataAdapter;

public final class MessageAdapter extends PagingDataAdapter<MessageModel, MessageAdapter.ViewHolder> {

  public static final Companion Companion = new Companion(null);
  public static final DiffUtil.ItemCallback<MessageModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<MessageModel>() {

    @Override
    public boolean areContentsTheSame(MessageModel oldItem, MessageModel newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(MessageModel oldItem, MessageModel newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");

      // Identity is the message id, and content equality compares whole objects.
      return Intrinsics.areEqual(oldItem.getMessageId(), newItem.getMessageId());
    }
  };
  public final Function2<Integer, MessageModel, Unit> onItemClick;


  public MessageAdapter(Function2<? super Integer, ? super MessageModel, Unit> itemClick) {
    super(DIFF_CALLBACK);
    Intrinsics.checkNotNullParameter(itemClick, "itemClick");
    this.onItemClick = (Function2<Integer, MessageModel, Unit>) itemClick;
  }

  /**
   * peek reads an already loaded item without triggering a page load, and it can give null for a
   * placeholder. A holder at NO_POSITION, for example one being removed, is ignored.
   */
  public static final void onItemClicked(ViewHolder holder, MessageAdapter adapter, View view) {
    Intrinsics.checkNotNullParameter(holder, "$holder");
    Intrinsics.checkNotNullParameter(adapter, "this$0");
    int bindingAdapterPosition = holder.getBindingAdapterPosition();
    if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
      return;
    }
    adapter.onItemClick.invoke(bindingAdapterPosition, adapter.peek(bindingAdapterPosition));
  }

  /**
   * Every loaded item with this id is marked, duplicates included. If no item has the id, nothing
   * happens.
   */
  public final void markMessageReadById(String messageId) {
    Intrinsics.checkNotNullParameter(messageId, "messageId");
    int index = 0;
    for (Object next : snapshot().getItems()) {
      int i = index + 1;
      // The counter can only turn negative by overflowing, and in that case the Kotlin helper
      // throws rather than passing a bad index on.
      if (index < 0) {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
      }
      if (Intrinsics.areEqual(((MessageModel) next).getMessageId(), messageId)) {
        markItemRead(index);
      }
      index = i;
    }
  }

  /**
   * A null item at i, such as a placeholder, is skipped. The row is still notified, so it rebinds
   * either way.
   */
  public final void markItemRead(int i) {
    MessageModel message = peek(i);
    if (message != null) {
      message.setMessageStatus(true);
    }
    notifyItemChanged(i);
  }

  @Override
  public void onBindViewHolder(ViewHolder viewHolder, int position) {
    Intrinsics.checkNotNullParameter(viewHolder, "holder");
    // getItem, unlike peek, can trigger loading of nearby pages, and it may bind null for a
    // placeholder.
    viewHolder.getBinding().setVariable(MenuConstants.ITEM_SPAN_COUNT, getItem(position));
    // Applying the binding at once means a recycled view shows the new message before it is drawn,
    // not one frame later.
    viewHolder.getBinding().executePendingBindings();
    viewHolder.itemView.setOnClickListener(view -> onItemClicked(viewHolder, this, view));
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
    // attachToParent is false because RecyclerView adds the row view itself.
    DetailBinding inflate = DetailBinding.inflate(from, viewGroup, false);
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, parent, false)");
    return new ViewHolder(inflate);
  }

  public static final class Companion {
    public Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  /**
   * Keeps the binding so that onBindViewHolder can set the item variable without looking up views.
   */
  public static final class ViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public ViewHolder(ViewDataBinding viewDataBinding) {
      super(viewDataBinding.getRoot());
      Intrinsics.checkNotNullParameter(viewDataBinding, "binding");
      this.binding = viewDataBinding;
    }

    public final ViewDataBinding getBinding() {
      return this.binding;
    }
  }

}
