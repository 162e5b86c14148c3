/*
 * Builds a row of MaterialButtons from a list of ActionButton items. It shows at most showCount of
 * them and folds the rest into one extra button that carries the remaining items. updateButtons
 * drives the flow: it clears the row, builds each visible button with createButton, places it with
 * addButton and routes its click through the static handlers to the MultiButtonListener. When the
 * gravity is exactly top-end, buttons are prepended and spaced by a start margin; otherwise they
 * are appended and spaced by an end margin.
 */
package com.galvito.widget.layout.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import model.ActionButton;
import model.ButtonStyle;

import app.resources3.AppStrings;
import app.resources3.DimenRes;
import app.resources3.StyleIds;

import app.util.ViewExtensionsKt;

import java.lang.reflect.Field;
import java.util.List;

public final class MultiButtonLayout extends LinearLayout {

    /**
     * The constructor calls this after super, so itemMargin (12dp in pixels) is set before any
     * button is built; attrs and defStyleAttr are not read.
     */
    public final void initDimens(Context context,
                            @Nullable AttributeSet attrs,
                            @Nullable Integer defStyleAttr) {
        itemMargin = ViewExtensionsKt.dpToPx(context, 12f);
    }

    public interface MultiButtonListener {
        void onItemClick(@NonNull ActionButton item);
        void onMoreClick(@NonNull List<ActionButton> moreList);
    }

    public MultiButtonListener listener;

    @NonNull
    public final MaterialButton createButton(@NonNull ActionButton item) {
        // Colors come from item.getStyle(), while height, padding and corner radius come from
        // shared dimension resources, so every button in the row has the same shape.
        final MaterialButton button = new MaterialButton(getContext());
        button.setTextAppearance(StyleIds.buttonTextAppearance);

        button.setBackgroundTintList(ColorStateList.valueOf(button.getContext().getColor(item.getStyle().getBackgroundTint())));
        final int padding = button.getResources().getDimensionPixelSize(DimenRes.buttonHorizontalPadding);
        button.setPadding(padding, 0, padding, 0);

        button.setText(item.getText());

        button.setTextColor(button.getContext().getColor(item.getStyle().getTextColor()));
        button.setCornerRadius(button.getResources().getDimensionPixelSize(DimenRes.buttonCornerRadius));

        // The outline is optional: a null stroke color leaves the button without a stroke color or
        // stroke width.
        if (item.getStyle().getStrokeColor() != null) {
            final int strokeColor = item.getStyle().getStrokeColor();
            button.setStrokeColor(ColorStateList.valueOf(button.getContext().getColor(strokeColor)));
            button.setStrokeWidth(button.getResources().getDimensionPixelSize(DimenRes.buttonStrokeWidth));
        }

        if (item.getIcon() != null) {
            button.setIconResource(item.getIcon());
        }

        // 버튼의 레이아웃 파라미터 설정
        final LayoutParams buttonParams = new LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        );

        // The margin side follows placement: prepended buttons take a start margin and appended
        // ones an end margin, so neighbouring buttons stay separated either way.
        if (isEndGravity()) {
            buttonParams.setMarginStart(itemMargin);
        } else {
            buttonParams.setMarginEnd(itemMargin);
        }

        // 버튼의 높이 설정
        buttonParams.height = button.getResources().getDimensionPixelSize(DimenRes.buttonHeight);

        // 버튼에 파라미터 적용
        button.setLayoutParams(buttonParams);
        // Zeroing the top and bottom insets lets the button fill exactly the fixed height set
        // above.
        button.setInsetTop(0);
        button.setInsetBottom(0);

        return button;
    }

    /**
     * Only an exact TOP|END match counts; for example CENTER_VERTICAL|END, or the -1 returned when
     * the gravity can't be read, is treated as not end.
     */
    public final boolean isEndGravity() {
        return getGravityHolder() == (Gravity.TOP | Gravity.END);
    }

    @NonNull
    public final MaterialButton createMoreButton() {
        // The overflow button goes through createButton with an item built from the "more" label,
        // so it matches the other buttons' size and spacing.
        final String text = getContext().getString(AppStrings.visit_list_more);
        final ActionButton item = new ActionButton(-1, text, ButtonStyle.STROKE_COLOR10, null, 8, null);
        return createButton(item);
    }

    /**
     * Prepending in top-end mode reverses the order: for items A and B plus the more button, the
     * children end up as more, B, A, so A sits nearest the end edge.
     */
    public final void addButton(@NonNull View v) {
        if (isEndGravity()) {
            addView(v, 0);
        } else {
            addView(v);
        }
    }

    /** MultiButtonLayout 이 보여줄 버튼 개수 */
    public int showCount = 1;
    public int itemMargin;

    /**
     * A null argument keeps the current count, which starts at 1.
     */
    public final void setShowCounts(@Nullable Integer showCount) {
        if (showCount != null) {
            this.showCount = showCount;
        }
    }

    public final void setOnMultiButtonListener(@NonNull MultiButtonListener listener) {
        this.listener = listener;
    }

    /**
     * Hiding and clearing first means a null or empty list leaves the row empty and GONE. For
     * example, with showCount 2 and five items, items 0 and 1 get buttons and the more button
     * carries items 2 to 4.
     */
    public final void updateButtons(@Nullable List<ActionButton> list) {
        setVisibility(GONE);
        removeAllViews();

        if (list == null ? false : list.size() == 0) return;

        if (list != null) {
            setVisibility(VISIBLE);
        } else {
            return;
        }

        int index = 0;

        for (Object obj : list) {
            ActionButton item = (ActionButton) obj;

            // Items at index showCount or beyond get no button of their own; they reach the
            // listener only through the more button.
            if (index < showCount) {
                final Button button = createButton(item);
                addButton(button);
                button.setOnClickListener(v -> onItemButtonClick(this, item, v));
            }

            index = index + 1;
        }

        if (list.size() > showCount) {
            final List<ActionButton> moreList = list.subList(showCount, list.size());
            final Button buttonMore = createMoreButton();
            addButton(buttonMore);

            buttonMore.setOnClickListener(v -> onMoreButtonClick(this, moreList, v));
        }

        return;
    }

    /**
     * From API 24 the gravity comes from getGravity; below that it is read by reflection from
     * LinearLayout's mGravity field. A failure prints the stack trace and returns -1.
     */
    private final int getGravityHolder() {
        if (Build.VERSION.SDK_INT >= 24) {
            return super.getGravity();
        } else {
            // API 24 미만에서는 LinearLayout 의 mGravity 값을 리플렉션으로 읽음
            try {
                Field declaredField = LinearLayout.class.getDeclaredField("mGravity");
                declaredField.setAccessible(true);
                return declaredField.getInt(this);
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }
        }
    }

    public MultiButtonLayout(@NonNull Context context,
                             @Nullable AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDimens(context, attrs, defStyleAttr);
    }

    public MultiButtonLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The listener is read on each tap, so one set after updateButtons still receives clicks;
     * while it is null, taps do nothing.
     */
    public static final void onItemButtonClick(MultiButtonLayout multiButtonLayout,
                                         ActionButton item,
                                         View view) {
        final MultiButtonListener listener = multiButtonLayout.listener;
        if (listener != null) {
            listener.onItemClick(item);
        }
        return;
    }

    public static final void onMoreButtonClick(MultiButtonLayout multiButtonLayout,
                                         List moreList,
                                         View view) {
        final MultiButtonListener listener = multiButtonLayout.listener;
        if (listener != null) {
            listener.onMoreClick(moreList);
        }
        return;
    }

    public static final Companion Companion;

    static {
        Companion = new Companion();
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
