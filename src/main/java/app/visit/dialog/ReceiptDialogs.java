/*
 * Gathers static entry points for the receipt and refund screens. One routes to a page chosen by
 * receipt status, one opens the support chat, and the rest build a dialog and show it at once.
 * Dialogs come from BottomDialog or ListDialog builders. The two BottomDialog lists bind rows
 * through anonymous adapters whose click listeners dismiss the dialog before passing the choice
 * on. All button handlers but one forward to public static methods, so the dialog, callback and
 * other captured values travel to them as arguments. Nothing is stored between calls.
 */
package app.visit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvito.visit.model.ReceiptInfo;

import kotlin.Unit;

import deeplink.FromSource;

import app.resources.ColorIds;
import resources.ColorRes;
import resources.StringIds;

import model.ActionButton;

import java.util.List;

import app.databinding.VisitListBinding;

import support.CustomerSupport;

import app.util.ViewExtensionsKt;

import app.ui.dialog.ListDialog;
import app.ui.dialog.SpacingDecoration;

import router.Router;

import app.display.AppUtils;

import app.ui.MenuTitleAdapter;
import app.ui.TitleAdapter;

import app.dialog.BottomDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.util.ViewExtensionsKt2;

import app.visit2.RefundReasonDetail;

public final class ReceiptDialogs {
    public static final void routeByReceiptStatus(
        Context context,
        ReceiptInfo receiptInfo,
        FromSource fromSource
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(receiptInfo, "receiptInfo");
        Intrinsics.checkNotNullParameter(fromSource, "fromSource");
        // The bundle is filled before branching, so every route receives receipt_info, and each
        // branch then adds only the extra key its page needs.
        Bundle data = new Bundle();
        data.putParcelable("receipt_info", receiptInfo);
        // Each receipt status opens its own page; other statuses open nothing
        Integer status = receiptInfo.getStatus();
        // Status 1 or 4 goes to receipt_sent; 2, 3 or 5 goes to update_email; 6 goes to
        // create_profile. A null status or any other value, such as 0 or 7, navigates nowhere.
        // Example: status 5 fails this test, passes the next one, and opens update_email with
        // from_source added.
        boolean isSent = status != null && (status.intValue() == 1 || status.intValue() == 4);
        if (!isSent) {
            boolean needsEmailUpdate = status != null
                && (status.intValue() == 2 || status.intValue() == 3 || status.intValue() == 5);
            if (needsEmailUpdate) {
                data.putSerializable("from_source", fromSource);
                Router.navigateWithCallback$default(Router.INSTANCE, context, "/visit/update_email", data, 0, null, null,
                    56, null);
            } else {
                boolean needsProfile = status != null && status.intValue() == 6;
                if (needsProfile) {
                    data.putString("orderId", receiptInfo.getOrderId());
                    Router.navigateWithCallback$default(Router.INSTANCE, context, "/enterprise/create_profile", data, 0,
                        null, null, 56, null);
                }
            }
        } else {
            Router.navigateWithCallback$default(Router.INSTANCE, context, "/visit/receipt_sent", data, 0, null, null,
                56, null);
        }
    }

    /**
     * Open Support Page with Customer Support
     */
    public static final void openSupport(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        CustomerSupport.INSTANCE.openChatActivity(activity);
    }

    /**
     * Dialog with Customize Options
     */
    public static final void showOptionDialog(
        Context context,
        List<ActionButton> buttons,
        Function1<? super ActionButton, Unit> callBack
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        // The layout is inflated with no parent and then handed whole to the dialog as its content
        // view.
        VisitListBinding binding = VisitListBinding.inflate(LayoutInflater.from(context));
        BottomDialog.Builder builder = new BottomDialog.Builder(context)
            .setToolTitle(StringIds.option_dialog_title)
            .setCloseIcon(ColorRes.close_icon);

        Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.root");

        // The dialog is built before the adapter exists so the row listeners below can capture it
        // and dismiss it later.
        BottomDialog dialog = builder.setContentView(binding.getRoot()).build();
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        int dividerColor = ViewExtensionsKt2.resolveColor(context, ColorIds.divider);
        // Rows are separated by a one-dp divider in the divider color resolved from the context's
        // theme.
        binding.recyclerView.addItemDecoration(
            new SpacingDecoration(dividerColor, ViewExtensionsKt.dpToPx(context, 1.0f), false)
        );
        // buttons is not null-checked here; the click path in onItemClick handles a null list by
        // skipping the callback.
        MenuTitleAdapter menuTitleAdapter = new MenuTitleAdapter(context, buttons) {
            @Override
            public void onBindViewHolder(
                MenuTitleAdapter.MenuTitleViewHolder holder,
                int position
            ) {
                Intrinsics.checkNotNullParameter(holder, "holder");
                super.onBindViewHolder(holder, position);
                // The listener is set again on every bind, so a recycled holder always reports the
                // position of the item it currently shows.
                holder.getTitleView().setOnClickListener(v -> onItemClick(dialog, buttons, position, callBack, v));
            }
        };
        binding.recyclerView.setAdapter(menuTitleAdapter);

        // The dialog is shown only after the adapter is attached, so it opens with its rows
        // already bound.
        dialog.show();
    }

    public static final void onItemClick(
        BottomDialog dialog,
        List list,
        int position,
        Function1 callBack,
        View v
    ) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(callBack, "$callBack");
        // The dialog is dismissed before the lookup, so a tap closes it even when there is no list
        // or no button at that position.
        dialog.dismiss();

        // A null list, or a null entry at the tapped position, leaves actionButton null, and the
        // callback is then skipped. Example: tapping row 2 of a three-button list passes
        // buttons.get(2).
        ActionButton actionButton = list != null ? (ActionButton) list.get(position) : null;
        if (actionButton != null) callBack.invoke(actionButton);
    }

    /**
     * Dialog with Cancel refund request Options
     */
    public static final void showRefundCancelDialog(
        Context context,
        Function0<Unit> callBack
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        // The neutral item runs onCancelRefundClick, which does nothing; only the accent confirm
        // item reaches callBack through runCancelCallback.
        new ListDialog.Builder(context)
            .setTitle(context.getString(StringIds.cancel_refund_request))
            .setTitleGravity(Gravity.CENTER)
            .addItem(
                context.getString(StringIds.dialog_refund_return),
                (DialogInterface.OnClickListener) (dialogInterface, i) -> onCancelRefundClick(dialogInterface, i)
            )
            .addAccentItem(
                context.getString(StringIds.dialog_refund_confirm),
                (DialogInterface.OnClickListener) (dialogInterface, i) -> runCancelCallback(callBack, dialogInterface, i)
            )
            .build()
            .show();
    }

    public static final void onCancelRefundClick(
        DialogInterface dialogInterface,
        int i
    ) {
        // Nothing
    }

    public static final void runCancelCallback(
        Function0 callBack,
        DialogInterface dialogInterface,
        int i
    ) {
        Intrinsics.checkNotNullParameter(callBack, "$callBack");
        // The callback takes no arguments, so the dialog and the clicked index are not passed on.
        callBack.invoke();
    }

    /**
     * Dialog that shows the given message with a "got it" button
     */
    public static final void showRefundMessage(
        Context context,
        String message,
        Function0<Unit> callBack
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        // setMessageTextSize is called twice in this chain, with 20 and then 14.
        Dialog dialog = new ListDialog.Builder(context)
            .setMessageTextSize(20.0f)
            .setTitleGravity(Gravity.CENTER_HORIZONTAL)
            .setMessage(message)
            .setBoldMessage(false)
            .setMessageTextSize(14.0f)
            .setMessageGravity(Gravity.CENTER_HORIZONTAL)
            .addAccentItem(
                context.getString(StringIds.refund_got_it),
                (DialogInterface.OnClickListener) (dialogInterface, i) -> runGotItCallback(callBack, dialogInterface, i)
            )
            .build();
        // Only taps outside the dialog are stopped from cancelling it; this call does not change
        // the back-key behaviour.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static final void runGotItCallback(
        Function0 callBack,
        DialogInterface dialogInterface,
        int i
    ) {
        Intrinsics.checkNotNullParameter(callBack, "$callBack");
        // Runs the caller's callback for the "got it" item, without the dialog or the index.
        callBack.invoke();
    }

    /**
     * Bottom Dialog with RefundReasonDetail
     */
    public static final void showChoiceDialog(
        Context context,
        List<RefundReasonDetail> mData,
        Function1<? super Integer, Unit> callBack
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mData, "mData");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        VisitListBinding binding = VisitListBinding.inflate(LayoutInflater.from(context));

        // Unlike showOptionDialog, this chains setContentView straight into the builder, and mData
        // is required to be non-null.
        BottomDialog dialog = new BottomDialog.Builder(context)
            .setToolTitle(StringIds.refund_reason_title)
            .setCloseIcon(ColorRes.close_icon)
            .setContentView(binding.getRoot())
            .build();
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        int dividerColor = ViewExtensionsKt2.resolveColor(context, ColorIds.divider);
        binding.recyclerView.addItemDecoration(
            new SpacingDecoration(dividerColor, ViewExtensionsKt.dpToPx(context, 1.0f), false)
        );

        TitleAdapter titleAdapter = new TitleAdapter(context, mData) {
            @Override
            public void onBindViewHolder(
                TitleAdapter.TitleViewHolder holder,
                int position
            ) {
                Intrinsics.checkNotNullParameter(holder, "holder");
                super.onBindViewHolder(holder, position);
                // The callback receives the adapter position, not the RefundReasonDetail itself,
                // so the caller indexes mData again. Example: tapping the third row dismisses the
                // dialog and calls callBack(2).
                holder.getTitleView().setOnClickListener(v -> { dialog.dismiss();callBack.invoke(position);});
            }
        };

        binding.recyclerView.setAdapter(titleAdapter);
        dialog.show();
    }

    /**
     * Dialog that displays a message, giving options to go back or get support
     */
    public static final void showRefundFailedDialog(
        Context context,
        String content,
        String email
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(email, "email");
        // Laid out like showRefundMessage, but with two items: a return item that does nothing and
        // a support item that depends on email.
        new ListDialog.Builder(context)
            .setMessageTextSize(20.0f)
            .setTitleGravity(Gravity.CENTER_HORIZONTAL)
            .setMessage(content)
            .setBoldMessage(false)
            .setMessageTextSize(14.0f)
            .setMessageGravity(Gravity.CENTER_HORIZONTAL)
            .addItem(
                context.getString(StringIds.dialog_refund_return),
                (DialogInterface.OnClickListener) (dialogInterface, i) -> onReturnClick(dialogInterface, i)
            )
            .addAccentItem(
                context.getString(StringIds.dialog_refund_get_support),
                (DialogInterface.OnClickListener) (dialogInterface, i) -> contactSupport(email, context, dialogInterface, i)
            )
            .build()
            .show();
    }

    public static final void onReturnClick(
        DialogInterface dialogInterface,
        int i
    ) {
        // Nothing
    }

    public static final void contactSupport(
        String email,
        Context context,
        DialogInterface dialogInterface,
        int i
    ) {
        Intrinsics.checkNotNullParameter(email, "$email");
        Intrinsics.checkNotNullParameter(context, "$context");
        // email is non-null by this point, so an empty string is the only value that selects chat.
        // Example: "" opens chat with "help", while " " is not empty and goes to sendEmail.
        boolean isEmpty = email.length() == 0;
        if (isEmpty) {
            CustomerSupport.INSTANCE.openChat(context, "help");
        } else {
            AppUtils.sendEmail(context, email);
        }
    }
}
