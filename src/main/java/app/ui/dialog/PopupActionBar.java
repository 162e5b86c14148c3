/*
 * Builds a confirm/cancel popup on top of BasePopup.Builder. The constructor inflates the
 * popup_action layout and looks up each view. It also wires both buttons so that a tap dismisses
 * the popup and then calls the shared PopupActionListener with the popup. The setters change these
 * views directly and return this for chaining. Buttons and the divider are shown or hidden
 * depending on whether the text passed in is non-empty. The listener is read when a button is
 * tapped, so it can be set after the views are configured.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvito.widget.textview.MessageSpannableTextView;

import app.resources3.AppColors;
import app.resources3.LayoutRes;
import app.resources3.ResId;

import java.util.Objects;

public final class PopupActionBar extends BasePopup.Builder {

    public final Context context;
    public ImageView iconView;
    public MessageSpannableTextView messageView;
    public TextView titleView;
    public TextView positiveView;
    public TextView negativeView;
    public View divider;
    /**
     * The listener may be null; the taps then just dismiss the popup.
     */
    public PopupActionListener actionListener;

    public PopupActionBar(@NonNull Context context) {
        super(context);
        this.context = context;

        // The layout must be set before findView is called, because every view field is looked up
        // from it.
        setContentView(LayoutRes.popup_action);
        iconView = (ImageView) findView(ResId.iv_icon);
        titleView = (TextView) findView(ResId.tv_title);
        messageView = (MessageSpannableTextView) findView(ResId.tv_message);
        positiveView = (TextView) findView(ResId.tv_positive);
        negativeView = (TextView) findView(ResId.tv_negative);
        divider = findView(ResId.divider);

        // 取消
        if (negativeView != null) {
            // Dismissal happens before onCancel, and getPopup() is read when the tap occurs, not
            // when the constructor runs.
            negativeView.setOnClickListener(v -> {
                dismiss();
                if (actionListener != null) {
                    actionListener.onCancel(getPopup());
                }
            });
        }

        // 确认按钮
        if (positiveView != null) {
            positiveView.setOnClickListener(v -> {
                dismiss();
                if (actionListener != null) {
                    actionListener.onConfirm(getPopup());
                }
            });
        }
    }

    /**
     * Bit 2 of the mask selects the default colour. For example, mask 2 replaces i2 with
     * positive_text, while mask 0 keeps the colour the caller passed.
     */
    public static /* synthetic */ PopupActionBar setPositive$default(PopupActionBar popupActionBar, CharSequence charSequence, int i2, int i3, Object obj) {
        if ((i3 & 2) != 0) {
            i2 = AppColors.positive_text;
        }
        return popupActionBar.setPositive(charSequence, i2);
    }

    public static /* synthetic */ PopupActionBar setNegative$default(PopupActionBar popupActionBar, CharSequence charSequence, int i2, int i3, Object obj) {
        if ((i3 & 2) != 0) {
            i2 = AppColors.accent;
        }
        return popupActionBar.setNegative(charSequence, i2);
    }

    /**
     * Here bit 2 of i4 substitutes icon_tint for the tint resource i3.
     */
    public static /* synthetic */ PopupActionBar setIcon$default(PopupActionBar popupActionBar, int i2, int i3, int i4, Object obj) {
        if ((i4 & 2) != 0) {
            i3 = AppColors.icon_tint;
        }
        return popupActionBar.setIcon(i2, i3);
    }

    @NonNull
    public final PopupActionBar setPositive(@Nullable CharSequence charSequence) {
        return setPositive(charSequence, AppColors.positive_text);
    }

    @NonNull
    public final PopupActionBar setNegative(@Nullable CharSequence charSequence) {
        return setNegative(charSequence, AppColors.accent);
    }

    @NonNull
    public final PopupActionBar setIcon(int i2) {
        return setIcon(i2, AppColors.icon_tint);
    }

    @NonNull
    public final PopupActionBar setTitle(@Nullable CharSequence charSequence) {
        titleView.setText(charSequence);
        // The title is hidden when the text is null or empty, so an untitled popup has no blank
        // header.
        titleView.setVisibility(charSequence != null && !Objects.equals("", charSequence.toString()) ? View.VISIBLE : View.GONE);
        return this;
    }

    @NonNull
    public final PopupActionBar setPositive(@Nullable CharSequence charSequence, int i2) {
        positiveView.setText(charSequence);
        // i2 is a colour resource id resolved through the context, not a colour value.
        positiveView.setTextColor(context.getColor(i2));
        // Both the divider and the positive button follow the same rule: visible only for
        // non-empty text.
        divider.setVisibility(charSequence != null && !Objects.equals("", charSequence.toString()) ? View.VISIBLE : View.GONE);
        positiveView.setVisibility(charSequence != null && !Objects.equals("", charSequence.toString()) ? View.VISIBLE : View.GONE);
        return this;
    }

    @NonNull
    public final PopupActionBar setNegative(@Nullable CharSequence charSequence, int i2) {
        negativeView.setText(charSequence);
        negativeView.setTextColor(context.getColor(i2));
        // Only the divider's visibility depends on this text; the negative button keeps its own
        // visibility. Whichever of setPositive or setNegative runs last decides the divider.
        divider.setVisibility(charSequence != null && !Objects.equals("", charSequence.toString()) ? View.VISIBLE : View.GONE);
        return this;
    }

    @NonNull
    public final PopupActionBar setIcon(int i2, int i3) {
        // The icon is drawn as the view's background, so the tint list from i3 colours the
        // background drawable.
        iconView.setBackgroundResource(i2);
        iconView.setBackgroundTintList(context.getColorStateList(i3));
        return this;
    }

    @NonNull
    public final PopupActionBar setActionListener(@Nullable PopupActionListener popupActionListener) {
        actionListener = popupActionListener;
        return this;
    }

    @NonNull
    public final PopupActionBar setMessage(@Nullable CharSequence charSequence) {
        messageView.setText(charSequence);
        return this;
    }
}
