package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A bottom sheet built step by step: an icon, a title, a message and one button, or a tool bar (title and close icon)
 * over a content view.
 */
public final class BottomDialog extends BottomSheetDialog {
    private BottomDialog(Context context) {
        super(context);
    }

    public static final class Builder {
        private final Context context;
        private int icon;
        private CharSequence title = "";
        private CharSequence message = "";
        private CharSequence buttonText;
        private DialogInterface.OnClickListener buttonListener;
        private int closeIcon;
        private View contentView;
        private boolean noPadding;
        private boolean cancelable = true;
        private kotlin.jvm.functions.Function0<kotlin.Unit> closeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setTitle(int title) {
            return setTitle(context.getString(title));
        }

        public Builder setMessage(int message) {
            return setMessage(context.getString(message));
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setButtonText(CharSequence text, DialogInterface.OnClickListener listener) {
            return setButton(text, listener);
        }

        public Builder setButton(int text, DialogInterface.OnClickListener listener) {
            return setButton(context.getString(text), listener);
        }

        public Builder setButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.buttonText = text;
            this.buttonListener = listener;
            return this;
        }

        public Builder setToolTitle(int title) {
            return setTitle(context.getString(title));
        }

        public Builder setCloseIcon(int closeIcon) {
            this.closeIcon = closeIcon;
            return this;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setNoPadding() {
            this.noPadding = true;
            return this;
        }

        public Builder setCloseListener(kotlin.jvm.functions.Function0<kotlin.Unit> closeListener) {
            this.closeListener = closeListener;
            return this;
        }

        public BottomDialog build() {
            BottomDialog dialog = new BottomDialog(context);
            dialog.setCancelable(cancelable);
            int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(Gravity.CENTER_HORIZONTAL);
            if (!noPadding) {
                content.setPadding(pad, pad, pad, pad);
            }
            if (icon != 0) {
                ImageView iconView = new ImageView(context);
                iconView.setImageResource(icon);
                content.addView(iconView);
            }
            if (closeIcon != 0) {
                ImageView closeView = new ImageView(context);
                closeView.setImageResource(closeIcon);
                closeView.setOnClickListener(v -> {
                    if (closeListener != null) {
                        closeListener.invoke();
                    }
                    dialog.dismiss();
                });
                content.addView(closeView);
            }
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(18);
            content.addView(titleView);
            TextView messageView = new TextView(context);
            messageView.setText(message);
            content.addView(messageView);
            if (contentView != null) {
                content.addView(contentView);
            }
            if (buttonText != null && buttonText.length() > 0) {
                Button button = new Button(context);
                button.setText(buttonText);
                button.setOnClickListener(v -> {
                    if (buttonListener != null) {
                        buttonListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                    dialog.dismiss();
                });
                content.addView(button);
            }
            dialog.setContentView(content);
            // opens showing all of its content (as much as the screen holds), not at the peek height
            dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            return dialog;
        }
    }
}
