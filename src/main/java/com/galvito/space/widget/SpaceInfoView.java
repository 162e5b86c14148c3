/*
 * A vertical list of icon-and-title rows rebuilt from SpaceInfo items. setItems clears the
 * existing children and then inflates one data-bound image_text row for each item that has both a
 * non-empty icon and a non-empty title, binding that item to the row.
 */
package com.galvito.space.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding6.ImageTextBinding;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.data.SpaceInfo;

import app.res.BindingVariables;
import app.res.LayoutIds;

public final class SpaceInfoView extends LinearLayout {
    // Bits of the mask select the default values for attrs and defStyleAttr
    public SpaceInfoView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * A null list leaves the view empty. Items that fail the icon and title check are skipped with
     * no placeholder, so the child count can be smaller than the list size.
     */
    public final void setItems(List<SpaceInfo> list) {
        removeAllViews();
        if (list != null) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                SpaceInfo info = (SpaceInfo) iterator.next();
                if (info.getIcon().length() > 0 && info.getTitle().length() > 0) {
                    // Inflated with this as parent but not attached, so the row gets LinearLayout
                    // params; addView attaches it below.
                    ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), LayoutIds.image_text, this, false);
                    ImageTextBinding imageTextBinding = (ImageTextBinding) binding;
                    imageTextBinding.setVariable(BindingVariables.item, info);
                    // Bindings are applied now rather than on the next frame, so the row already
                    // holds the item's data when it is added.
                    imageTextBinding.executePendingBindings();
                    addView(imageTextBinding.getRoot());
                }
            }
        }
    }

    public SpaceInfoView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps attributeSet as given and replaces defStyleAttr with 0.
        this(context, attributeSet, 0, 4, null);

    }

    public SpaceInfoView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // 1 is LinearLayout.VERTICAL, which stacks the rows top to bottom.
        setOrientation(1);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
