/*
 * Lays out text tags and selectable chips in a wrapping Material ChipGroup. The plain tag methods
 * first call resetViews, which clears the children and hides the group when the list is empty,
 * then add styled CommonShapeTextView children. addItemsDelayed waits for a layout pass so it can
 * use the real width to cap the number of lines. setChipData instead asks an ItemAdapter for each
 * view and tracks selection, through selectedId in single-selection mode or through each
 * SelectableItem's flag in multi-selection mode, and reports changes to the listeners.
 */
package com.galvito.appkit.component.flowlayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.galvito.widget.textview.CommonShapeTextView;

import app.util.ViewExtensionsKt;
import app.util.ViewExtensionsKt2;

import java.util.ArrayList;
import java.util.List;

import app.model.tag.SelectableItem;

import app.resources3.AttrIds;
import theme.ColorIds;

public final class FlowLayout extends ChipGroup {
    public OnSelectedListener onSelectedListener;
    public OnMultiSelectedListener onMultiSelectedListener;
    /**
     * Id of the currently selected child in single-selection mode, or -1 when none is selected;
     * setChipData resets it and it stays -1 in multi-selection mode.
     */
    public int selectedId = -1;
    public OnClickItemListener onClickItemListener;
    public ItemAdapter adapter;

    /**
     * When bit 0 of the mask is set, the color argument is replaced by 0, so createStyledView
     * falls back to the default tag text color; a mask of 1 always gives the default.
     */
    public static /* synthetic */ CommonShapeTextView createStyledView$default(FlowLayout flowLayout, int i10, int i11, Object obj) {
        if ((i11 & 1) != 0) {
            i10 = 0;
        }
        return flowLayout.createStyledView(i10);
    }


    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, AttrIds.chipGroupStyle);
    }


    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A textColorResId of 0 means no color was given and selects the default tag text color; any
     * other value is resolved as a color id.
     */
    public CommonShapeTextView createStyledView(int textColorResId) {
        final CommonShapeTextView tv = new CommonShapeTextView(getContext(), null);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
        tv.setMaxLines(1);
        // Single line ellipsized at the end, so a long tag shows a trailing ellipsis instead of
        // wrapping.
        tv.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        if (textColorResId==0){
            tv.setTextColor(ViewExtensionsKt2.resolveColor(tv.getContext(), ColorIds.defaultTagText));
        }else{
            tv.setTextColor(ViewExtensionsKt2.resolveColor(tv.getContext(), textColorResId));
        }

        tv.setShapeFillColor(ViewExtensionsKt2.resolveColor(tv.getContext(), ColorIds.defaultTagFill));
        tv.setShapeCornerRadius(2f);
        return tv;
    }

    public Chip createChip(
            Context context,
            float height,
            int width,
            float corners,
            float padding
    ) {
        Chip chip = new Chip(context);
        // Without this the chip may be enlarged to meet the minimum touch target, which would
        // break the requested height.
        chip.setEnsureMinTouchTargetSize(false);
        chip.setHeight(ViewExtensionsKt.dpToPx(context, height));
        // Width is applied as raw pixels and only when positive; height, corners and padding are
        // all converted from dp.
        if (width > 0) chip.setWidth(width);
        chip.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        chip.setShapeAppearanceModel(
                new ShapeAppearanceModel().withCornerSize(ViewExtensionsKt.dpToPx(context, corners))
        );
        chip.setChipStartPadding(0f);
        chip.setChipEndPadding(0f);
        chip.setGravity(Gravity.START);
        chip.setTextStartPadding(ViewExtensionsKt.dpToPx(context, padding));
        chip.setTextEndPadding(ViewExtensionsKt.dpToPx(context, padding));
        return chip;
    }

    public CommonShapeTextView createItemView(
            String data,
            float padTallDp,
            float padShortDp,
            float padRightDp,
            float padBottomDp,
            int textColorResId
    ) {
        CommonShapeTextView tv = createStyledView(textColorResId);
        // padTallDp is used as left padding, padShortDp as top, padRightDp as right and
        // padBottomDp as bottom.
        tv.setPadding(
                ViewExtensionsKt.dpToPx(getContext(), padTallDp),
                ViewExtensionsKt.dpToPx(getContext(), padShortDp),
                ViewExtensionsKt.dpToPx(getContext(), padRightDp),
                ViewExtensionsKt.dpToPx(getContext(), padBottomDp)
        );
        tv.setText(data);
        return tv;
    }

    public void measureView(View v) {
        // An UNSPECIFIED spec on both axes gives the view its natural single-line size, so
        // getMeasuredWidth is usable before the view is added.
        int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        v.measure(spec, spec);
    }

    public void setAdapter(ItemAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Nothing happens, and the data flag is not changed, when no child with this id exists or it
     * is not a TextView; the adapter must be non-null when a view is found.
     */
    public void setItemSelected(int id, boolean isSelected, SelectableItem data) {
        View view = findViewById(id);

        if (view != null && view instanceof TextView) {
            data.setSelected(isSelected);
            if (isSelected) {
                adapter.onItemSelected((TextView) view);
            } else {
                adapter.onItemDeselected((TextView) view);
            }
        }
    }

    /**
     * 簡單加入tag項目
     * 1. 水平呈現
     * 2. 超出範圍時換行
     */
    public void addTextItems(List<String> dataList) {
        // Uses 4dp left and right and 1dp top and bottom padding, the default fill and the default
        // text color.
        addItemViews(
                dataList,
                4f,
                1f,
                4f,
                1f,
                false,
                0
        );
    }

    /**
     * 延遲加入tag項目
     * 適用初始化時，view 的寬尚未讀取
     */
    public void addItemsDelayed(
            List<String> dataList,
            float padTallDp,
            float padShortDp,
            float padRightDp,
            float padBottomDp,
            int maxLine,
            int textColorResId
    ) {
        // getWidth is 0 before layout, so the work is queued on the view's message queue and runs
        // after the width is known.
        post(() -> layoutViews(
                dataList,
                padTallDp,
                padShortDp,
                padRightDp,
                padBottomDp,
                textColorResId,
                maxLine));
    }

    // Adds items while counting wrapped lines, stopping once maxLine is exceeded.
    private void layoutViews(List<String> dataList, float padTallDp, float padShortDp, float padRightDp, float padBottomDp, int textColorResId, int maxLine) {
        resetViews(dataList);
        int widthCount = 0;
        int lineCount = 1;
        int previousWidth = 0;

        for (String data : dataList) {
            TextView childView = createItemView(
                    data,
                    padTallDp,
                    padShortDp,
                    padRightDp,
                    padBottomDp,
                    textColorResId
            );

            measureView(childView);
            // The running total counts each item's measured width plus its right padding.
            widthCount += childView.getMeasuredWidth() + childView.getPaddingRight();
            if (widthCount > getWidth()) {
                widthCount = childView.getMeasuredWidth() + childView.getPaddingRight();
                if (widthCount < getWidth()) {
                    lineCount++;
                }
                // previousWidth counts items placed on the current line since the last wrap; a
                // single item wider than the group adds a line only if earlier items shared its
                // line.
                if (widthCount > getWidth() && previousWidth > 0) {
                    lineCount++;
                }
                previousWidth = 0;
            } else {
                previousWidth++;
            }
            childView.setOnClickListener(it -> {
                if (onClickItemListener != null) {
                    onClickItemListener.onItemClick(data);
                }
            });
            if (lineCount > maxLine) {
                break;
            }
            // An item wider than the group on a fresh line is still added, but it takes its own
            // line, so the next item starts counting from zero on a new line.
            if (widthCount > getWidth() && previousWidth == 0) {
                lineCount++;
                widthCount = 0;
            }
            addView(childView);
        }
    }

    /**
     * 加入tag 項目
     */
    @SuppressLint("ResourceAsColor")
    public void addItemViews(
            List<String> dataList,
            float padTallDp,
            float padShortDp,
            float padRightDp,
            float padBottomDp,
            boolean isWhiteBackground,
            int textColorResId
    ) {
        resetViews(dataList);

        for (String data : dataList) {
            CommonShapeTextView childView = createItemView(
                    data,
                    padTallDp,
                    padShortDp,
                    padRightDp,
                    padBottomDp,
                    textColorResId
            );

            // A white fill replaces the default tag fill set by createStyledView.
            if (isWhiteBackground) {
                childView.setShapeFillColor(getContext().getColor(android.R.color.white));
            }
            addView(childView);
        }
    }

    public void addStyledItems(List<String> dataList) {
        resetViews(dataList);

        for (String data : dataList) {
            // The default text color set here is immediately replaced by the outlined tag text
            // color.
            CommonShapeTextView childView = createStyledView$default(this, 0, 1, null);
            childView.setTextColor(ViewExtensionsKt2.resolveColor(getContext(), ColorIds.outlinedTagText));
            childView.setPadding(
                    ViewExtensionsKt.dpToPx(getContext(), 4f),
                    ViewExtensionsKt.dpToPx(getContext(), 1f),
                    ViewExtensionsKt.dpToPx(getContext(), 4f),
                    ViewExtensionsKt.dpToPx(getContext(), 1f)
            );
            childView.setShapeStorkWidth(0.5f);
            childView.setShapeStorkColor(ViewExtensionsKt2.resolveColor(getContext(), ColorIds.outlinedTagStroke));
            childView.setShapeFillColor(ViewExtensionsKt2.resolveColor(getContext(), ColorIds.outlinedTagFill));
            childView.setText(data);
            addView(childView);
        }

    }

    public void setChipData(List<? extends SelectableItem> dataList) {
        // Without an adapter the call returns before clearing, so existing children stay as they
        // were.
        if (adapter == null) {
            return;
        }
        resetViews(dataList);
        selectedId = -1;

        for (SelectableItem data : dataList) {
            final TextView childView = adapter.createItemView();
            // A generated id lets setItemSelected and the click handler find each child again
            // through findViewById.
            childView.setId(View.generateViewId());
            if (data.isSelected()) {
                adapter.onItemSelected(childView);
                if (isSingleSelection()) {
                    // If several items arrive selected in single-selection mode, the last one's id
                    // becomes selectedId.
                    selectedId = childView.getId();
                }
            } else {
                adapter.onItemDeselected(childView);
            }

            childView.setText(data.getName());
            childView.setOnClickListener(it -> {
                // Tapping the already selected item in single-selection mode does nothing; in
                // multi-selection mode selectedId stays -1, so this never returns early there.
                if (childView.getId() != -1 && childView.getId() == selectedId) {
                    return;
                }
                if (isSingleSelection()) {
                    if (selectedId != -1) {
                        // The previous item's data is looked up by child index, which matches its
                        // list index because children are added in list order right after
                        // resetViews.
                        setItemSelected(selectedId, false, dataList.get(indexOfChild(findViewById(selectedId))));
                    }
                    if (childView.getId() != -1) {
                        setItemSelected(childView.getId(), true, data);
                    }
                    selectedId = childView.getId();
                    if (onSelectedListener != null) {
                        onSelectedListener.onSelected(data);
                    }
                } else {
                    // Toggles the tapped item, then hands the listener every selected item in list
                    // order, not only the one that changed.
                    setItemSelected(childView.getId(), !data.isSelected(), data);
                    if (onMultiSelectedListener != null) {
                        List<SelectableItem> result = new ArrayList<SelectableItem>();

                        for (SelectableItem item : dataList) {
                            if (item.isSelected()) {
                                result.add(item);
                            }
                        }
                        onMultiSelectedListener.onSelectionChanged(result);
                    }
                }
            });
            addView(childView);
        }
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        onClickItemListener = listener;
    }

    public void setOnMultiSelectedListener(OnMultiSelectedListener listener) {
        onMultiSelectedListener = listener;
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        onSelectedListener = listener;
    }

    /**
     * Clears all children and shows the group only when the list has items, otherwise sets it to
     * GONE; a null list throws.
     */
    public <T> void resetViews(List<? extends T> dataList) {
        removeAllViews();
        setVisibility(!dataList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public interface OnClickItemListener {
        void onItemClick(String data);
    }

    public interface OnSelectedListener {
        void onSelected(SelectableItem data);
    }

    public interface OnMultiSelectedListener {
        void onSelectionChanged(List<? extends SelectableItem> selectedList);
    }


    /**
     * Supplies one new view per item in setChipData and applies the selected or deselected styling
     * whenever selection changes.
     */
    public static abstract class ItemAdapter {
        public abstract TextView createItemView();

        public abstract void onItemSelected(TextView tv);

        public abstract void onItemDeselected(TextView tv);
    }
}
