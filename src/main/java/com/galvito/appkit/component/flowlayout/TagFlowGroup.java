/*
 * Lays out TagModel entries as small tag views in a ChipGroup and, when maxLines is positive, cuts
 * the list off at that line count with a "+N" label for the rest. The limit comes from the
 * TagFlowGroup_maxLines XML attribute or from setMaxLines. setTagView runs setTagItemView at once
 * if the view already has a width, otherwise posts it until one is known. setTagItemView measures
 * each tag, adds a running width plus spacing per tag, and starts a new line when the width
 * reaches the space available.
 */
package com.galvito.appkit.component.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.chip.ChipGroup;
import com.galvito.widget.textview.CommonShapeTextView;

import app.util.AttributesKt;
import app.util.ViewExtensionsKt;
import app.util.ViewExtensionsKt2;

import java.util.List;

import kotlin.Unit;

import app.model.tag.TagModel;

import app.resources3.AppColors;
import app.resources3.DrawableRes;
import app.resources3.ResourceIds;

public final class TagFlowGroup extends ChipGroup {
    /**
     * -1, or any value of 0 or less, means no line limit, so every tag is added.
     */
    public int maxLines;
    /**
     * Fixed 4dp gap, in pixels, added to the running line width after each tag.
     */
    public int spacing;


    public TagFlowGroup(Context context, AttributeSet attrs) {
        this(
                context,
                attrs,
                0
        );
    }


    public TagFlowGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxLines = -1;
        spacing = ViewExtensionsKt.dpToPx(context, 4f);

        if (attrs != null) {
            AttributesKt.withStyledAttributes(
                    attrs,
                    context,
                    ResourceIds.TagFlowGroup,
                    parseAttrs -> {
                        // A missing attribute falls back to -1, so no limit; the lambda returns
                        // Unit.INSTANCE because it is called as a Kotlin function.
                        setMaxLines(parseAttrs.getInteger(
                                ResourceIds.TagFlowGroup_maxLines,
                                -1
                        ));
                        return Unit.INSTANCE;
                    }
            );
        }
    }

    public void addMoreLabel(String label) {
        final AppCompatTextView tv = new AppCompatTextView(getContext());

        tv.setText(label);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
        tv.setTextColor(tv.getContext().getColor(AppColors.tagAccent));
        measureView(tv);
        // Uses the same wrap-content width and 18dp height as the tags, so the label lines up with
        // them.
        addView(tv, createItemLayoutParams());
    }

    public CommonShapeTextView createTagView() {
        final CommonShapeTextView tv = new CommonShapeTextView(getContext(), null);

        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
        tv.setTextColor(ViewExtensionsKt2.resolveColor(tv.getContext(), AppColors.tagAccent));
        tv.setShapeFillColor(ViewExtensionsKt2.resolveColor(tv.getContext(), AppColors.tagFill));
        tv.setShapeCornerRadius(2f);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(
                ViewExtensionsKt.dpToPx(tv.getContext(), 4f),
                0,
                ViewExtensionsKt.dpToPx(tv.getContext(), 4f),
                0
        );
        return tv;
    }

    public ChipGroup.LayoutParams createItemLayoutParams() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so each tag is as wide as its text plus its
        // 4dp side padding.
        return new ChipGroup.LayoutParams(
                -2,
                ViewExtensionsKt.dpToPx(getContext(), 18f)
        );
    }

    private void setTagItemView(List<TagModel> items) {
        removeAllViews();
        if (items == null || items.isEmpty()) {
            return;
        }
        // Horizontal padding is removed, so line widths are compared with the content area only.
        final int viewWidth = (getWidth() - getPaddingLeft()) - getPaddingRight();
        final int size = items.size();
        int lineWidth = 0;
        int line = 1;

        for (int index = 0; index < size; index++) {
            final TagModel item = items.get(index);
            CommonShapeTextView view = createTagView();

            view.setText(item.getName());
            // Style 1 swaps to an accent fill with contrasting text, 3 and 4 add a start icon with
            // different gaps, and any other value keeps the default look.
            switch (item.getStyle()) {
                case 1:
                    view.setShapeFillColor(ViewExtensionsKt2.resolveColor(getContext(), AppColors.tagAccent));
                    view.setTextColor(ViewExtensionsKt2.resolveColor(getContext(), AppColors.tagOnAccent));
                    break;
                case 3:
                    ViewExtensionsKt2.setCompoundDrawablesRes(view, DrawableRes.tagIcon, null, null, null);
                    view.setCompoundDrawablePadding(ViewExtensionsKt.dpToPx(getContext(), 6f));
                    break;
                case 4:
                    ViewExtensionsKt2.setCompoundDrawablesRes(view, DrawableRes.tagAltIcon, null, null, null);
                    view.setCompoundDrawablePadding(ViewExtensionsKt.dpToPx(getContext(), 4f));
                    break;
            }
            if (maxLines > 0) {
                measureView(view);
                lineWidth += view.getMeasuredWidth();
                // the last allowed line keeps room for the "+N" label
                int availableWidth = viewWidth;
                if (line == maxLines) {
                    availableWidth = viewWidth - ViewExtensionsKt.dpToPx(getContext(), 22f);
                }
                if (lineWidth >= availableWidth) {
                    line++;
                    lineWidth = view.getMeasuredWidth();
                }
                lineWidth += spacing;
                if (line > maxLines) {
                    // Counts this tag and every one after it, since none of them are added.
                    String labelText = "+" + (items.size() - index);

                    addMoreLabel(labelText);
                    return;
                }else{
                    addView(
                            view,
                            createItemLayoutParams()
                    );
                }
            } else {
                addView(
                        view,
                        createItemLayoutParams()
                );
            }
        }
    }

    public void measureView(View v) {
        final int spec = MeasureSpec.makeMeasureSpec(
                0,
                MeasureSpec.UNSPECIFIED
        );

        v.measure(
                spec,
                spec
        );
    }


    public final int getMaxLines() {
        return maxLines;
    }

    public final void setMaxLines(int i10) {
        maxLines = i10;
    }

    public final void setTagView(List<TagModel> items) {
        // With a zero width the line check cannot work yet, so the call is posted to run after the
        // view has been given a size.
        if (getWidth() > 0) {
            setTagItemView(items);
        } else {
            final List<TagModel> list = items;

            post(() -> setTagItemView(list));
        }
    }
}
