/*
 * A ConstraintLayout Group that passes visibility changes on to each child it references in the
 * parent layout, and adds its own elevation to those children's translationZ when layout features
 * are applied. setVisibility hands the value to the private helper, which looks up each of the
 * first mCount ids in the parent. applyLayoutFeatures does the same lookup in the container it is
 * given.
 */
package com.galvito.widget.group;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

public final class CustomGroup extends Group {

    public CustomGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Applies the visibility to every referenced view instead of to the group itself.
    private final void setReferenceViewsVisibility(int visibility) {
        ViewParent parent = getParent();
        // When the group is not attached to a ConstraintLayout the call does nothing, and the
        // group's own visibility is not recorded either.
        if (parent instanceof ConstraintLayout) {
            int count = this.mCount;
            for (int index = 0; index < count; index = index + 1) {
                int id = this.mIds[index];
                View view = ((ConstraintLayout) parent).getViewById(id);
                // Ids with no matching child in the layout are skipped.
                if (view != null) {
                    view.setVisibility(visibility);
                }
            }
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    @Override
    public void applyLayoutFeatures(ConstraintLayout container) {
        // Below API 21 the elevation is taken as 0, so no child is moved.
        float elevation = Build.VERSION.SDK_INT >= 21 ? getElevation() : 0.0f;
        int count = this.mCount;
        for (int index = 0; index < count; index++) {
            View view = container.getViewById(this.mIds[index]);
            if (view != null && elevation > 0.0f && Build.VERSION.SDK_INT >= 21) {
                // The elevation is added to the existing translationZ, so each call stacks it:
                // elevation 4 applied twice to a child at 2 gives 10.
                view.setTranslationZ(view.getTranslationZ() + elevation);
            }
        }
    }

    @Override // android.view.View
    public void setVisibility(int visibility) {
        // super.setVisibility is not called, so the group's own visibility stays as it was.
        setReferenceViewsVisibility(visibility);
    }
}
