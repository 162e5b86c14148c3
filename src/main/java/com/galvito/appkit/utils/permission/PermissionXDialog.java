/*
 * Shows a custom rationale dialog for the PermissionX library, supplying the permissions to
 * request and rendering the icon, title and message held by a PermissionPrompt. The view binding
 * is created lazily the first time getBinding runs, which normally happens in onCreateView;
 * onViewCreated then fills the views through bindViews. The library obtains the dialog's buttons
 * through getPositiveButton and getNegativeButton, while the optional confirm callback is attached
 * to its own view and is followed by a dismiss.
 */
package com.galvito.appkit.utils.permission;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.ui.binding2.CardBinding;
import app.util.ViewExtensionsKt2;

import com.permissionx.guolindev.dialog.RationaleDialogFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import permissionprompt.PermissionPrompt;

public final class PermissionXDialog extends RationaleDialogFragment {
    public final List<String> permissions;
    public final PermissionPrompt prompt;
    public final Function0<Unit> onConfirm;
    /**
     * Lazy guarantees a single inflation, shared by onCreateView, bindViews and getPositiveButton.
     */
    public final Lazy<CardBinding> binding;

    public PermissionXDialog(final List<String> permissions, final PermissionPrompt prompt, final Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(prompt, "prompt");
        this.permissions = permissions;
        this.prompt = prompt;
        this.onConfirm = listener;
        // Inflates the dialog layout on first access of the binding.
        final class BindingInflater extends Lambda<CardBinding> implements Function0<CardBinding> {
            BindingInflater() {
                super(0);
            }

            @Override
            public final CardBinding invoke() {
                // requireContext throws if the fragment is not attached, so the binding must not
                // be read before attachment.
                CardBinding inflate = CardBinding.inflate(LayoutInflater.from(PermissionXDialog.this.requireContext()));
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(requireContext()))");
                return inflate;
            }
        }
        binding = LazyKt.lazy(new BindingInflater());
    }

    /**
     * onConfirm may be null, and then a click only dismisses the dialog; when it is set, it runs
     * before the dismiss.
     */
    public static final void onConfirmClick(PermissionXDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function0<Unit> onConfirm = this$0.onConfirm;
        if (onConfirm != null) {
            onConfirm.invoke();
        }
        this$0.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window it = dialog.getWindow();
            if (it != null) {
                // A ColorDrawable of 0 is fully transparent, which leaves the CardView root to
                // supply the visible background.
                it.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        CardView root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        bindViews();
    }

    @Override
    public List<String> getPermissionsToRequest() {
        return this.permissions;
    }

    @Override
    public View getPositiveButton() {
        AppCompatTextView appCompatTextView = getBinding().tvPosition;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.tvPosition");
        return appCompatTextView;
    }

    @Override 
    public View getNegativeButton() {
        // Returning null means the dialog offers no negative button.
        return null;
    }

    public final CardBinding getBinding() {
        return this.binding.getValue();
    }

    public final void bindViews() {
        CardBinding it = getBinding();
        AppCompatTextView appCompatTextView = it.tvTitle;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvTitle");
        // The prompt's icon resource is the only non-null drawable argument passed for tvTitle.
        ViewExtensionsKt2.setCompoundDrawablesRes$default(appCompatTextView, null, this.prompt.getIconRes(), null, null, 13, null);
        it.tvTitle.setText(this.prompt.getTitle());
        it.titleText.setText(this.prompt.getMessage());
        // The confirm handler goes on subtitleText, not on the tvPosition view that is returned as
        // the positive button.
        it.subtitleText.setOnClickListener(view -> onConfirmClick(this, view));
    }

    /**
     * Requests to change cancelability have no effect on this dialog.
     */
    @Override
    public void setCancelable(boolean cancelable) {}
}
