/*
 * Builds one shape text view per SwitchTag, styles it from the tag's colors and sizes, and toggles
 * its selection on click. setTags rebuilds all children and stores each tag on its view, which
 * lets setTagChecked find the tag again and restyle the view. In single-selection mode,
 * selectedView holds the chosen view and a second click on it clears the selection. Otherwise each
 * click flips one tag and reports every selected tag to the multi-select listener. Both listeners
 * are optional and checked for null before each call.
 */
package com.galvito.widget.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.chip.ChipGroup;
import com.galvito.widget.textview.CommonShapeTextView;

import java.util.ArrayList;
import java.util.List;

import app.resources3.ThemeAttrIds;

import app.ui.widget.SwitchTag;
import app.ui.widget.TagColors;
import app.ui.widget.TagSizes;

import app.util.ViewExtensionsKt2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchTagFlowLayout extends ChipGroup {
    /**
     * Read and written only by the single-selection branch of the click handler.
     */
    public View selectedView;
    
    public interface SelectListener {
        void onSelected(SwitchTag selectedTag);
    }

    public interface MultiSelectListener {
        void onMultiSelected(List<SwitchTag> selectedTags);
    }

    public MultiSelectListener multiSelectListener;

    public SelectListener selectListener;

    public SwitchTagFlowLayout(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of i2 replaces attributeSet with null, and bit 4 replaces i with
        // ThemeAttrIds.TEXT_STYLE_ATTR.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? ThemeAttrIds.TEXT_STYLE_ATTR : i);
    }

    public SwitchTagFlowLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public SwitchTagFlowLayout(Context context, AttributeSet attributeSet) {
        // Mask 4 means the 0 passed here is replaced by ThemeAttrIds.TEXT_STYLE_ATTR, not used as
        // is.
        this(context, attributeSet, 0, 4, null);
    }

    public final void setOnSelectedListener(SelectListener selectListener) {
        Intrinsics.checkNotNullParameter(selectListener, "onSelectedListener");
        this.selectListener = selectListener;
    }

    public final void setOnMultiSelectedListener(MultiSelectListener multiSelectListener) {
        Intrinsics.checkNotNullParameter(multiSelectListener, "onMultiSelectedListener");
        this.multiSelectListener = multiSelectListener;
    }

    public final CommonShapeTextView createTagView(SwitchTag tag) {
        CommonShapeTextView tagView = new CommonShapeTextView(getContext(), null);
        // 应用样式
        TagColors style = tag.isSelected() ? tag.getSelectedStyle() : tag.getStyle();
        // A tag that is selected but has no selected style falls back to its normal style.
        if (style == null) {
            style = tag.getStyle();
        }
        applyColors(tagView, style);
        // The size supplies the padding, corner radius and text appearance.
        applyStyle(tagView, tag.getSize());

        // 设置图标
        if (tag.getDrawableStart() != null) {
            ViewExtensionsKt2.setCompoundDrawablesRes(tagView, Integer.valueOf(tag.getDrawableStart().intValue()), null, null, null);
        }
        if (tag.getDrawableEnd() != null) {
            ViewExtensionsKt2.setCompoundDrawablesRes(tagView, null, null, Integer.valueOf(tag.getDrawableEnd().intValue()), null);
        }
        if (tag.getDrawablePadding() != null) {
            // The padding value is a dimension resource id, converted to pixels here.
            tagView.setCompoundDrawablePadding(tagView.getResources().getDimensionPixelSize(tag.getDrawablePadding().intValue()));
        }

        tagView.setText(tag.getName());
        return tagView;
    }

    public final void setTagChecked(View tagView, boolean checked) {
        // A view whose tag is not a SwitchTag, or that is not a CommonShapeTextView, is left
        // unchanged.
        SwitchTag tag = (Object) tagView.getTag() instanceof SwitchTag
                ? (SwitchTag) (Object) tagView.getTag()
                : null;
        if (tag == null || !(tagView instanceof CommonShapeTextView)) {
            return;
        }

        // Selection state lives on the tag itself, so the multi-select result is read from the
        // tags, not from the views.
        tag.setSelected(checked);
        if (checked) {
            // 应用选中样式
            TagColors selectedStyle = tag.getSelectedStyle();
            if (selectedStyle == null) {
                selectedStyle = tag.getStyle();
            }
            // Passing null to applyColors would fail when both styles are null.
            applyColors((CommonShapeTextView) tagView, selectedStyle);
        } else {
            // 恢复默认样式
            applyColors((CommonShapeTextView) tagView, tag.getStyle());
        }
        ((CommonShapeTextView) tagView).refresh();
    }

    public final void setTags(List<SwitchTag> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Clears every existing child first, so an empty list leaves the group empty.
        removeAllViews();
        if (list.isEmpty()) {
            return;
        }
        for (SwitchTag tag : list) {
            CommonShapeTextView tagView = createTagView(tag);
            // The tag is stored on the view so that setTagChecked can find it later.
            tagView.setTag(tag);
            addView(tagView);

            tagView.setOnClickListener(v -> {
                // The mode is read from ChipGroup at click time, not when the tags are set.
                if (isSingleSelection()) {
                    // 取消之前选中的标签
                    if (selectedView != null) {
                        // The previous selection is unchecked first, so clicking the same view
                        // leaves it unchecked.
                        setTagChecked(selectedView, false);
                    }

                    // A second click on the selected view clears selectedView and reports null to
                    // the listener.
                    if (selectedView == tagView) {
                        selectedView = null;
                        if (selectListener != null) {
                            selectListener.onSelected(null);
                        }
                    } else {
                        // 选中当前标签
                        setTagChecked(tagView, true);
                        selectedView = tagView;
                        if (selectListener != null) {
                            selectListener.onSelected(tag);
                        }
                    }
                } else {
                    // 多选模式
                    setTagChecked(tagView, !tag.isSelected());
                    // The tag has already been toggled above, even when no listener is set.
                    if (multiSelectListener == null) {
                        return;
                    }
                    // Scans the list in order. For example, selecting the third tag and then the
                    // first reports them as first, third.
                    List<SwitchTag> selectedTags = new ArrayList<>();
                    for (SwitchTag s : list) {
                        if (s.isSelected()) {
                            selectedTags.add(s);
                        }
                    }
                    multiSelectListener.onMultiSelected(selectedTags);
                }
            });
        }
    }

    public final void applyColors(CommonShapeTextView shapeView, TagColors tagColors) {
        Integer num = tagColors.getFillColorRes();
        if (num != null) {
            int intValue = num.intValue();
            Context context = shapeView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // When a fill or stroke color resource is null, the view keeps its previous color.
            shapeView.setShapeFillColor(ViewExtensionsKt2.resolveColor(context, intValue));
        }
        Integer num2 = tagColors.getStorkColorRes();
        if (num2 != null) {
            int intValue2 = num2.intValue();
            Context context2 = shapeView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            shapeView.setShapeStorkColor(ViewExtensionsKt2.resolveColor(context2, intValue2));
        }
        // With no width resource the stroke width is reset to 0, so a width from an earlier style
        // does not carry over.
        shapeView.setShapeStorkWidthDp(tagColors.getStorkWidthRes() != null ? shapeView.getResources().getDimensionPixelSize(tagColors.getStorkWidthRes().intValue()) : 0);
        Context context3 = shapeView.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "context");
        // The text color resource is resolved without a null check, unlike the fill and stroke
        // colors.
        shapeView.setTextColor(ViewExtensionsKt2.resolveColor(context3, tagColors.getTextColorRes()));
    }

    public final void applyStyle(CommonShapeTextView shapeView, TagSizes size) {
        int dimensionPixelSize = shapeView.getResources().getDimensionPixelSize(size.getPaddingHor());
        int dimensionPixelSize2 = shapeView.getResources().getDimensionPixelSize(size.getPaddingVer());
        shapeView.setShapeCornerRadius(size.getCornerRadius());
        shapeView.setTextAppearance(size.getTextAppearanceRes());
        // The horizontal padding is applied to the left and right edges, and the vertical padding
        // to the top and bottom.
        shapeView.setPadding(dimensionPixelSize, dimensionPixelSize2, dimensionPixelSize, dimensionPixelSize2);
    }

}
