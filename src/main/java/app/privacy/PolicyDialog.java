/*
 * Builds a centered, non-cancelable consent dialog. Its body text embeds two underlined, clickable
 * policy links, and two text views report the user's choice to a callback. The view binding
 * inflates lazily and is first forced inside the constructor, which then sizes and positions the
 * dialog, wires the two views as its buttons and calls setupPolicyText. Clicking a link opens the
 * matching policy through CustomerSupport. Clicking a choice view passes true (agree) or false
 * (disagree) to the callback and then dismisses the dialog.
 */
package app.privacy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.binding2.CardSpannableBinding;
import app.constants.ColorIds;
import app.constants.StringIds;
import app.constants.StyleIds;
import support.CustomerSupport;
import app.ui.dialog.AppDialog;
import app.util.ScreenUtil;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PolicyDialog extends AppDialog {
    /**
     * Receives true when the action view is clicked and false for the subtitle view; each call is
     * followed by dismiss.
     */
    public final Function1<Boolean, Unit> onPolicyChoice;
    public final Lazy<CardSpannableBinding> binding;

    public PolicyDialog(Context context, Function1<? super Boolean, Unit> itemClickListener) {
        super(context, StyleIds.STYLE_DEFAULT);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.onPolicyChoice = (Function1<Boolean, Unit>) itemClickListener;
        // The lazy must be assigned before getBinding is first called just below, or that call
        // would read a null field.
        this.binding = LazyKt.lazy(() -> {
            CardSpannableBinding inflated = CardSpannableBinding.inflate(LayoutInflater.from(context));
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.from(context))");
            return inflated;
        });
        CardView root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // Width is 80% of the screen width truncated to an int, e.g. 1080 px gives 864; gravity 17
        // equals Gravity.CENTER.
        AppDialog appDialog = setCustomView(root).setWidth((int) (ScreenUtil.getScreenWidth(context) * 0.8f)).setGravity(17);
        AppCompatTextView popCancel = getBinding().subtitleText;
        Intrinsics.checkNotNullExpressionValue(popCancel, "binding.popCancel");
        AppDialog appDialogSetPositiveButtonListenerDefaults = AppDialog.setPositiveButtonListenerDefault(appDialog, popCancel, null, (dialog) -> {
            Intrinsics.checkNotNullParameter(dialog, "it");
            return Unit.INSTANCE;
        }, 2, null);
        AppCompatTextView popAgree = getBinding().actionText;
        Intrinsics.checkNotNullExpressionValue(popAgree, "binding.popAgree");
        AppDialog.setNegativeButtonDefault(appDialogSetPositiveButtonListenerDefaults, popAgree, null, 2, null).setCancelable(false);
        setupPolicyText();
    }

    public final CardSpannableBinding getBinding() {
        return this.binding.getValue();
    }

    public final void setupPolicyText() {
        String policy1 = getContext().getString(StringIds.china_popup_policy_2);
        Intrinsics.checkNotNullExpressionValue(policy1, "context.getString(R.string.china_popup_policy_2)");
        String policy2 = getContext().getString(StringIds.china_popup_policy_3);
        Intrinsics.checkNotNullExpressionValue(policy2, "context.getString(R.string.china_popup_policy_3)");
        // policy_1 is a format string that takes the two link labels as arguments. The same label
        // strings are then passed as the span targets, so each link covers exactly the inserted
        // text. The span callback gets the clicked label and checks it against policy1 first, so
        // if both labels were equal only the first policy would ever open.
        String policyText = getContext().getString(StringIds.china_popup_policy_1, new Object[]{policy1, policy2});
        Intrinsics.checkNotNullExpressionValue(policyText, "context.getString(R.stri…licy_1, policy1, policy2)");
        getBinding().spannableText.setUnderlinedClickableSpans(policyText, CollectionsKt.listOf(new String[]{policy1, policy2}), ColorIds.POLICY_LINK, false, (it) -> {
            Intrinsics.checkNotNullParameter(it, "it");
            if (Intrinsics.areEqual(it, policy1)) {
                CustomerSupport customerSupport = CustomerSupport.INSTANCE;
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                customerSupport.showFirstPolicy(context);
            } else if (Intrinsics.areEqual(it, policy2)) {
                CustomerSupport customerSupport2 = CustomerSupport.INSTANCE;
                Context context2 = getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                customerSupport2.showSecondPolicy(context2);
            }
            return Unit.INSTANCE;
        });
        // A View holds a single click listener, so any listener set on these views earlier is
        // replaced by the two below.
        getBinding().subtitleText.setOnClickListener((view) -> {
            onDisagreeClick(this, view);
        });
        getBinding().actionText.setOnClickListener((view) -> {
            onAgreeClick(this, view);
        });
    }

    /**
     * The callback runs before dismiss, so it sees the dialog still showing.
     */
    public static final void onDisagreeClick(PolicyDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onPolicyChoice.invoke(false);
        this$0.dismiss();
    }

    public static final void onAgreeClick(PolicyDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onPolicyChoice.invoke(true);
        this$0.dismiss();
    }
}
