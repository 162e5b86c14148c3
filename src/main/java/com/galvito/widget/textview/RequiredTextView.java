/*
 * A TextViewDrawable that marks a field as required by showing a red warning icon as a compound
 * drawable. The constructor reads textView_required (default true) from the RequiredTextView
 * attributes. In the same callback it sets the icon, the common_margin drawable padding and top
 * drawable gravity.
 */
package com.galvito.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import resources.R;

import app.util.AttributesKt;
import app.util.ViewExtensionsKt2;

public final class RequiredTextView extends TextViewDrawable {

    /**
     * Set only from the attribute in the constructor; setRequired changes the icon but not this
     * field.
     */
    public boolean required = true;

    //######################################## constructors ###############################################

    public RequiredTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RequiredTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With a null AttributeSet the block is skipped, so no icon, padding or gravity is
        // applied, even though required starts as true.
        if (attrs != null) {
            AttributesKt.withStyledAttributes(attrs, context, R.styleable.RequiredTextView, new Function1<TypedArray, Unit>() {
                @Override
                public Unit invoke(TypedArray typedArray) {
                    required = typedArray.getBoolean(R.styleable.RequiredTextView_textView_required, true);
                    setRequired(required);
                    setCompoundDrawablePadding(typedArray.getResources().getDimensionPixelSize(R.dimen.common_margin));
                    setDrawableGravity(TextViewDrawable.Gravity.TOP);
                    return Unit.INSTANCE;
                }
            });

        }
    }

    //######################################## setters ###############################################

    public final void setRequired(boolean required) {
        // The warning icon resource goes in the third drawable slot when required; otherwise null
        // is passed in its place.
        ViewExtensionsKt2.setCompoundDrawablesRes(this, null, null, required ? Integer.valueOf(R.drawable.ic_warning_red_16) : null, null);
    }

}
