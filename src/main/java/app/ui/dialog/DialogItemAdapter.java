/*
 * Extends the item adapter so that tapping a row first closes the owning ListDialog and then
 * reports the tap to that row's listener. The listener receives the dialog and the row position as
 * its "which" argument.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import java.util.List;

import app.util.DimenUtil;

public final class DialogItemAdapter extends PopupItemAdapter {
    private final ListDialog dialog;

    public DialogItemAdapter(@NonNull ListDialog listDialog, @NonNull List<PopupItem> list) {
        super(list);
        this.dialog = listDialog;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int pos) {
        super.onBindViewHolder(holder, pos);
        holder.getTextView().setOnClickListener(view -> {
            DimenUtil.preventDoubleClick(view);
            // The dialog is dismissed before the listener runs, whether or not a listener is set.
            dialog.dismiss();
            // pos is the position captured when the row was bound. A null listener means the tap
            // only closes the dialog.
            DialogInterface.OnClickListener listener = getItems().get(pos).getListener();
            if (listener != null) {
                listener.onClick(dialog, pos);
            }
        });
    }
}
