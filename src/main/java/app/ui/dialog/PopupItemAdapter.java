/*
 * Shows PopupItem rows in a RecyclerView. Each row inflates item_pop, and each bind copies an
 * item's text and colour into the holder's text view. The list is used by reference, and the item
 * count is read from it on every call. Click handling is left to subclasses such as
 * DialogItemAdapter.
 */
package app.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.LayoutRes;
import app.resources3.ResId;

import java.util.List;

public class PopupItemAdapter extends RecyclerView.Adapter<PopupItemAdapter.ItemViewHolder> {
    /**
     * This is the caller's list, not a copy. Changes made to it later are seen only when the
     * RecyclerView rebinds rows.
     */
    public final List<PopupItem> items;

    public PopupItemAdapter(@NonNull List<PopupItem> list) {
        items = list;
    }

    @NonNull
    public final List<PopupItem> getItems() {
        return items;
    }

    /**
     * This only sets the text and colour. A subclass that adds click handling must call super
     * first so the row shows its content.
     */
    public void onBindViewHolder(ItemViewHolder holder, int pos) {
        PopupItem item = items.get(pos);
        holder.getTextView().setText(item.getText());
        holder.getTextView().setTextColor(item.getTextColor());
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int unuse) {
        // The view is inflated against the parent without attaching it, so the RecyclerView's
        // layout params apply.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.item_pop, viewGroup, false);
        return new ItemViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView textView;

        public ItemViewHolder(@NonNull View view) {
            super(view);
            // The row layout must contain pop_tv_item as an AppCompatTextView, or the cast fails.
            View findViewById = view.findViewById(ResId.pop_tv_item);
            textView = (AppCompatTextView) findViewById;
        }

        public final AppCompatTextView getTextView() {
            return textView;
        }
    }
}
