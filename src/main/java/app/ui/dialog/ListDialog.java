/*
 * Assembles a styled list dialog from values collected by a fluent Builder. The caller sets the
 * title, message, drawables and action items, then calls build(). build() inflates one layout,
 * fills or hides each view depending on which values were set, and attaches a RecyclerView. That
 * RecyclerView lays the items out as a grid or a list and uses DialogItemAdapter, so each tap
 * dismisses the dialog. Window width, animation and cancelability are applied last, on the
 * finished dialog. Each PopupItem captures its text colour when it is added, so the colour is
 * fixed before build() runs.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.AppColors;
import app.resources3.LayoutRes;
import app.resources3.ResId;
import app.resources3.StyleIds;
import app.resources3.ViewHelper;

import app.util.ViewExtensionsKt2;

import java.util.ArrayList;
import java.util.List;

public final class ListDialog extends Dialog {

    public static final Companion Companion = new Companion();

    public ListDialog(@NonNull Context context, int style) {
        super(context, style);
    }

    /**
     * Builds a {@link ListDialog} with an optional title, message, images and a list of action items.
     */
    public static final class Builder {
        /**
         * This context resolves strings, drawables and colours, inflates the layout and becomes
         * the dialog's context.
         */
        public final Context context;
        /**
         * 对话框显示参数定义
         */
        public String message;
        /**
         * Null keeps the gravity declared in the layout; any set value is passed straight to
         * setGravity in build().
         */
        public Integer messageGravity;
        /**
         * A value of 0 means unset, and the layout's own text size is kept; any other value is
         * applied in dp.
         */
        public float messageTextSize;
        public boolean boldMessage;

        public String title;
        public Integer titleGravity;

        public Drawable icon;
        public Drawable image;

        /**
         * Items are kept in insertion order. build() hands this same list to the adapter rather
         * than a copy.
         */
        public List<PopupItem> items = new ArrayList();
        /**
         * Defaults to true, so back-press and outside-touch cancel the dialog unless the caller
         * turns this off.
         */
        public boolean cancelable = true;

        /**
         * 对话框布局布局属性
         */

        public enum LayoutType {GRID,LIST}

        public boolean noAnimation=false;

        /**
         * Null means the layout is chosen from the item count in useGrid().
         */
        public LayoutType layoutType;

        /**
         * An explicit layout type wins. Otherwise 1 or 2 items give a grid and 3 or more give a
         * list, so 2 items show side by side and 3 stack vertically.
         */
        public final boolean useGrid() {
            return layoutType == null
                    ? items.size() < 3
                    : layoutType == LayoutType.GRID;
        }

        /**
         * This only records the flag; applyWindowSettings clears the window animations when
         * build() runs.
         */
        public final Builder disableAnimation(){
            this.noAnimation = true;
            return this;
        }

        @NonNull
        public final Builder setLayoutType(@NonNull LayoutType type) {
            layoutType = type;
            return this;
        }

        @NonNull
        public final Builder setCancelable(boolean cancel) {
            cancelable = cancel;
            return this;
        }

        public Builder(@NonNull Context ctx) {
            this.context = ctx;
        }

        @NonNull
        public final Builder setTitle(@NonNull String title) {
            this.title = title;
            return this;
        }

        @NonNull
        public final Builder setTitleRes(@StringRes int titleResId) {
            title = context.getString(titleResId);
            return this;
        }

        @NonNull
        public final Builder setTitleGravity(int gravity) {
            titleGravity = gravity;
            return this;
        }

        @NonNull
        public final Builder setIcon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        @NonNull
        public final Builder setIconRes(@DrawableRes Integer id) {
            // A null id leaves any previously set icon unchanged.
            if (id != null) {
                icon = ViewExtensionsKt2.resolveDrawable(context, id.intValue());
            }
            return this;
        }


        @NonNull
        public final Builder setMessage(@NonNull String message) {
            this.message = message;
            return this;
        }

        @NonNull
        public final Builder setMessageRes(@StringRes int messageResId) {
            message = context.getString(messageResId);
            return this;
        }

        @NonNull
        public final Builder setBoldMessage(boolean bold) {
            boldMessage = bold;
            return this;
        }

        @NonNull
        public final Builder setMessageTextSize(float f) {
            messageTextSize = f;
            return this;
        }

        @NonNull
        public final Builder setMessageGravity(int gravity) {
            messageGravity = gravity;
            return this;
        }

        @NonNull
        public final Builder addItem(
                @NonNull String text,
                @NonNull OnClickListener listener
        ) {
            /*
             * 默认的颜色值
             */
            int textColor = ViewExtensionsKt2.resolveColor(context, AppColors.item_text);
            // The default item colour is resolved now, so it reflects the context's theme at add
            // time.
            items.add(new PopupItem(text, textColor,listener));
            return this;
        }

        @NonNull
        public final Builder addItemRes(
               @StringRes int textRes,
                @NonNull OnClickListener listener
        ) {
            // The resource is resolved immediately and the work is delegated to addItem.
            return addItem(context.getString(textRes), listener);
        }

        @NonNull
        public final Builder addAccentItem(
                @NonNull String text,
                @NonNull OnClickListener listener
        ) {
            // Same as addItem, except that the accent colour is used for emphasised actions.
            int textColor = ViewExtensionsKt2.resolveColor(context, AppColors.accent);
            items.add(new PopupItem(text, textColor, listener));
            return this;
        }

        @NonNull
        public final Builder addAccentItemRes(
                @StringRes int textRes,
               @NonNull OnClickListener listener
        ) {
            return addAccentItem(context.getString(textRes), listener);
        }


        /**
         * Applied to a dialog that build() has already filled. It sets the width to 90% of the
         * screen and optionally disables animations. If the dialog has no window, nothing changes.
         */
        public final void applyWindowSettings(ListDialog dialog) {
            ViewGroup.LayoutParams attributes;

            Window window = dialog.getWindow();
            if (window != null) {
                attributes = window.getAttributes();
            } else {
                attributes = null;
            }

            if (attributes != null) {
                // The width comes from the full display width, for example 1080 px gives 972 px,
                // and the fraction is truncated to an int.
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                ((WindowManager.LayoutParams)attributes).width = (int) (metrics.widthPixels * 0.9);
            }

            if (noAnimation){
                Window window1 = dialog.getWindow();
                if (window1 != null) {
                    window1.setWindowAnimations(0);
                }
            }

            // The attributes must be written back with setAttributes for the width change to take
            // effect on the window.
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                window2.setAttributes((WindowManager.LayoutParams)attributes);
            }


        }


        @NonNull
        public final ListDialog build() {

            // The dialog is created with the popup style, and the layout is inflated without a
            // parent, so its root params come from addContentView below.
            ListDialog dialog = new ListDialog(context, StyleIds.pop_dialog);
            View layout = ViewHelper.instance
                    .createInflater(context)
                    .inflate(LayoutRes.dialog_pop, null);
            // The content is full width and wraps its height; the window width set later then
            // limits the full width to 90% of the screen.
            dialog.addContentView(layout,
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    )
            );

            View findViewById = layout.findViewById(ResId.tv_pop_title);
            View findViewById2 = layout.findViewById(ResId.tv_pop_msg);
            View findViewById3 = layout.findViewById(ResId.iv_pop_image);
            View findViewById4 = layout.findViewById(ResId.iv_pop_icon);
            View findViewById5 = layout.findViewById(ResId.rv_pop);

            TextView titleTextView = (AppCompatTextView) findViewById;
            TextView msgTextView = (AppCompatTextView) findViewById2;
            ImageView iconImageView = (AppCompatImageView) findViewById3;
            ImageView imageImageView = (AppCompatImageView) findViewById4;
            RecyclerView recyclerView = (RecyclerView) findViewById5;

            // An empty or null title hides the title view entirely instead of leaving a blank
            // line.
            if (!TextUtils.isEmpty(title)) {
                titleTextView.setText(title);
            } else {
                titleTextView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(message)) {
                msgTextView.setText(message);
            } else {
                msgTextView.setVisibility(View.GONE);
            }

            // The image drawable goes into the view with id iv_pop_image, and the icon below goes
            // into iv_pop_icon; each view is hidden when its drawable is null.
            if (image != null) {
                iconImageView.setImageDrawable(image);
            } else {
                iconImageView.setVisibility(View.GONE);
            }

            if (icon != null) {
                imageImageView.setImageDrawable(icon);
            } else {
                imageImageView.setVisibility(View.GONE);
            }


            // Unit 1 is the dp unit of TypedValue, so a value such as 16 means 16 dp.
            if (messageTextSize != 0) {
                msgTextView.setTextSize(1, messageTextSize);
            }
            int itemSize = items.size();
            if (itemSize > 0) {
                boolean useGrid = useGrid();
                if (useGrid){
                    // The span count equals the item count, so every item sits in one row, for
                    // example 2 items in 2 equal columns.
                    recyclerView.setLayoutManager(new GridLayoutManager(context, itemSize));
                } else if (!useGrid){
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                }

                // The divider colour and the same grid flag are passed to the decoration, so the
                // spacing matches the chosen layout.
                int matchColor = ViewExtensionsKt2.resolveColor(context, AppColors.divider);
                recyclerView.addItemDecoration(
                        new SpacingDecoration(
                                matchColor,
                        1,
                                useGrid())
                );
                // The adapter gets the dialog itself, which lets a tapped row dismiss it.
                recyclerView.setAdapter(new DialogItemAdapter(dialog, items));
            } else {
                // With no items the list is hidden, leaving only the title, message and images.
                recyclerView.setVisibility(View.GONE);
            }

            // Gravity is applied only when it was set explicitly; otherwise the layout's gravity
            // stands.
            Number numberTitleGravity = titleGravity;
            if (numberTitleGravity != null) {
                titleTextView.setGravity(numberTitleGravity.intValue());
            }

            Number msgGravity = messageGravity;
            if (msgGravity != null) {
                msgTextView.setGravity(msgGravity.intValue());
            }

            if (boldMessage) {
                msgTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }


            // Cancelability and the window settings are applied last, once all content has been
            // added.
            dialog.setCancelable(cancelable);
            applyWindowSettings(dialog);

            return dialog;
        }
    }

    public static final class Companion {

    }
}
