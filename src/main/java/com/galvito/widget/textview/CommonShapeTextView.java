/*
 * A TextView that paints its own background shape and can centre one compound drawable together
 * with its text. The constructor reads the shape_layout attributes into public fields. onMeasure
 * turns those fields into the single lazily created GradientDrawable and sets it as the
 * background, wrapped in a RippleDrawable when activeEnable is on. onLayout measures the drawable
 * plus the text and pads the view so that onDraw can shift the canvas to centre them. The setters
 * only change fields, so a change shows after refresh() forces a new measure and layout.
 */
package com.galvito.widget.textview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Lazy;
import kotlin.LazyKt;

import resources.R;

import app.util.ViewExtensionsKt;

public final class CommonShapeTextView extends AppCompatTextView {

    public static final Companion Companion = new Companion();

    public int shapeType;
    public int gravityIndex;
    public int fillColor;
    public int rippleColor;
    public int strokeColor;
    public int strokeWidth;
    public int cornerRadius;
    /**
     * Bit mask of the corners to round, or -1 to round every corner with cornerRadius. Bits 1, 2,
     * 4 and 8 map to the four x/y pairs of GradientDrawable.setCornerRadii, which run top-left,
     * top-right, bottom-right and bottom-left.
     */
    public int cornerPosition;
    public boolean activeEnable;
    /**
     * Index into getCompoundDrawables() (0 left, 1 top, 2 right, 3 bottom) of the drawable to
     * centre with the text. A value of -1 turns the centring off.
     */
    public int drawablePosition = -1;
    /**
     * startColor and endColor use -1 to mean unset, and a gradient is drawn only when both differ
     * from -1. Opaque white (0xFFFFFFFF) is also -1, so it cannot serve as a gradient end.
     */
    public int startColor;
    public int endColor;
    public int gradientOrientation;

    /**
     * Created on first use by GradientDrawableFactory and reused afterwards. onMeasure
     * reconfigures this same instance on every pass.
     */
    public final Lazy normalDrawable = LazyKt.lazy(GradientDrawableFactory.INSTANCE);
    /**
     * Gravity applied in onLayout. The value 17 is Gravity.CENTER, which matches the default
     * gravityIndex of 4.
     */
    public int gravity = 17;
    /**
     * Total width of the drawable, its padding and the text, set in onLayout for left or right
     * drawables. It stays 0 otherwise, which keeps onDraw from shifting the canvas.
     * compoundTextHeight plays the same role for top or bottom drawables.
     */
    public float compoundTextWidth;
    public float compoundTextHeight;

    public CommonShapeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CommonShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.shape_layout);
        shapeType = typedArray.getInt(R.styleable.shape_layout_shape_type, 0);
        gravityIndex = typedArray.getInt(R.styleable.shape_layout_shape_gravity, 4);
        fillColor = typedArray.getColor(R.styleable.shape_layout_shape_fill_color, 0x33ffffff);
        rippleColor = typedArray.getColor(R.styleable.shape_layout_shape_ripple_color, android.R.style.Widget_Material_Light_Button_Borderless_Colored);
        strokeColor = typedArray.getColor(R.styleable.shape_layout_shape_stork_color, 0);
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.shape_layout_shape_stork_width, 0);
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.shape_layout_shape_corner_radius, 0);
        cornerPosition = typedArray.getInt(R.styleable.shape_layout_shape_corner_position, -1);
        activeEnable = typedArray.getBoolean(R.styleable.shape_layout_shape_active_enable, false);
        drawablePosition = typedArray.getInt(R.styleable.shape_layout_drawable_position, -1);
        startColor = typedArray.getColor(R.styleable.shape_layout_shape_start_color, -1);
        endColor = typedArray.getColor(R.styleable.shape_layout_shape_end_color, -1);
        gradientOrientation = typedArray.getColor(R.styleable.shape_layout_shape_gradient_color_orientation, 0);
        // updateGravity must run after gravityIndex is read so that the stored gravity matches the
        // attribute. recycle comes last because no value is read after it.
        updateGravity();
        typedArray.recycle();
    }

    /**
     * Stores the argument after passing it through ViewExtensionsKt.dpToPx, whereas
     * setShapeCornerRadiusDp stores its int unchanged. Neither setter redraws, so call refresh()
     * afterwards.
     */
    public final void setShapeCornerRadius(float value) {
        cornerRadius = ViewExtensionsKt.dpToPx(getContext(), value);
    }

    public final void setShapeCornerRadiusDp(int value) {
        cornerRadius = value;
    }

    public final void setShapeFillColor(int value) {
        fillColor = value;
    }

    public final void setShapeStorkColor(int value) {
        strokeColor = value;
    }

    /**
     * Same split as the corner-radius setters: this one goes through dpToPx, and the Dp-suffixed
     * one stores the value as given.
     */
    public final void setShapeStorkWidth(float value) {
        strokeWidth = ViewExtensionsKt.dpToPx(getContext(), value);
    }

    public final void setShapeStorkWidthDp(int value) {
        strokeWidth = value;
    }

    private final GradientDrawable getNormalGradientDrawable() {
        return (GradientDrawable) normalDrawable.getValue();
    }

    /**
     * True when every bit of flag is also set in flagSet. For example, flagSet 5 with flag 4 gives
     * 5 == 5, while flag 2 gives 7, which is not 5.
     */
    public final boolean hasFlag(int flagSet, int flag) {
        return (flag | flagSet) == flagSet;
    }

    /**
     * Builds the eight x/y radii for setCornerRadii, two per corner. For cornerPosition 3 and
     * cornerRadius 12 the result is {12,12,12,12,0,0,0,0}, which rounds only the top corners.
     */
    private final float[] getCornerRadiusByPosition() {
        float radius = cornerRadius;
        float[] radiusArray = {0, 0, 0, 0, 0, 0, 0, 0};
        if (hasFlag(cornerPosition, 1)) {
            radiusArray[0] = radius;
            radiusArray[1] = radius;
        }
        if (hasFlag(cornerPosition, 2)) {
            radiusArray[2] = radius;
            radiusArray[3] = radius;
        }
        if (hasFlag(cornerPosition, 4)) {
            radiusArray[4] = radius;
            radiusArray[5] = radius;
        }
        if (hasFlag(cornerPosition, 8)) {
            radiusArray[6] = radius;
            radiusArray[7] = radius;
        }
        return radiusArray;
    }

    /**
     * Maps gravityIndex 0 to 4 onto centre-vertical (16), top, right (5), bottom and centre (17).
     * Any other index leaves gravity as it was.
     */
    public final void updateGravity() {
        switch (gravityIndex) {
            case 0:
                gravity = 16;
                break;
            case 1:
                gravity = Gravity.TOP;
                break;
            case 2:
                gravity = 5;
                break;
            case 3:
                gravity = Gravity.BOTTOM;
                break;
            case 4:
                gravity = 17;
                break;
        }
    }

    /**
     * invalidate repaints the view. requestLayout is what rebuilds the background, because the
     * drawable is configured in onMeasure.
     */
    public final void refresh() {
        invalidate();
        requestLayout();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Horizontal case: the canvas shifts right by half the spare width. With getWidth() 300
        // and compoundTextWidth 180, the content moves 60 px and sits centred.
        if (compoundTextWidth > 0 && (drawablePosition == 0 || drawablePosition == 2)) {
            canvas.translate(( getWidth() - compoundTextWidth) / 2, 0.0f);
            super.onDraw(canvas);
            return;
        }
        // Vertical case: the same shift is applied along the height for top or bottom drawables.
        if (compoundTextHeight > 0 && (drawablePosition == 1 || drawablePosition == 3)) {
            canvas.translate(0.0f, ( getHeight() - compoundTextHeight) / 2);
        }
        super.onDraw(canvas);
    }

    @Override public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (drawablePosition > -1) {
            // drawablePosition must be 0 to 3 here, matching the left, top, right, bottom order of
            // getCompoundDrawables().
            final Drawable drawable = getCompoundDrawables()[drawablePosition];
            if (drawable != null) {
                int drawablePadding = getCompoundDrawablePadding();
                float result, textHeight;
                // shrink the content area to the drawable plus text so onDraw can centre them
                switch (drawablePosition) {
                    case 0:
                    case 2:
                        result = drawable.getIntrinsicWidth();
                        compoundTextWidth = result + getPaint().measureText(getText().toString()) + drawablePadding;
                        // setPadding replaces all four paddings: left, top and bottom become 0,
                        // and the right padding takes the leftover width.
                        setPadding(0, 0, (int) (getWidth() - compoundTextWidth), 0);
                        break;
                    case 1:
                    case 3:
                        result = drawable.getIntrinsicHeight();
                        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
                        textHeight = (float) Math.ceil((double) fontMetrics.descent - fontMetrics.ascent);
                        float lineSpacing = (getLineCount() - 1) * getLineSpacingExtra();
                        // Example: textHeight 20, two lines, lineSpacingExtra 4, drawable height
                        // 24 and padding 8 give 40 + 4 + 24 + 8 = 76.
                        compoundTextHeight = textHeight * getLineCount() + lineSpacing + result + drawablePadding;
                        setPadding(0, 0, 0, (int) (getHeight() - compoundTextHeight));
                        break;
                }
            }
        }
        // Gravity is applied on every layout pass, after the padding has been set.
        setGravity(gravity);
        // Clickability is only ever switched on here, never off.
        if (activeEnable) {
            setClickable(true);
        }
    }

    @SuppressLint("DrawAllocation")
    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final GradientDrawable gradientDrawable = getNormalGradientDrawable();
        // A single fill colour is used unless both gradient colours are set. Orientation 0 is
        // top-to-bottom, 1 is left-to-right, and any other value keeps the drawable's current
        // orientation.
        if (startColor == -1 || endColor == -1) {
            gradientDrawable.setColor(fillColor);
        } else {
            gradientDrawable.setColors(new int[]{startColor, endColor});
            switch (gradientOrientation) {
                case 0:
                    gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                    break;
                case 1:
                    gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                    break;
            }
        }
        // shapeType 0 to 3 selects rectangle, oval, line or ring. Other values keep the previous
        // shape.
        switch (shapeType) {
            case 0:
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                break;
            case 1:
                gradientDrawable.setShape(GradientDrawable.OVAL);
                break;
            case 2:
                gradientDrawable.setShape(GradientDrawable.LINE);
                break;
            case 3:
                gradientDrawable.setShape(GradientDrawable.RING);
                break;
        }
        // With -1, one radius covers all corners; otherwise only the corners chosen in the mask
        // are rounded.
        if (cornerPosition == -1) {
            gradientDrawable.setCornerRadius(cornerRadius);
        } else {
            final float[] cornerRadiusArray = getCornerRadiusByPosition();
            gradientDrawable.setCornerRadii(cornerRadiusArray);
        }
        // A stroke colour of 0 (fully transparent) skips setStroke, so a non-zero strokeWidth
        // alone draws nothing.
        if (strokeColor != 0) {
            gradientDrawable.setStroke(strokeWidth, strokeColor);
        }
        // The ripple uses rippleColor and takes the shared GradientDrawable as its content, with a
        // null mask.
        if (activeEnable) {
            setBackground(new RippleDrawable(ColorStateList.valueOf(rippleColor), getNormalGradientDrawable(), null));
        } else {
            setBackground(getNormalGradientDrawable());
        }
    }

    /**
     * Only sets the flag. The ripple background and clickability follow on the next measure and
     * layout.
     */
    public final void setShapeActiveEnable(boolean shapeActiveEnable) {
        activeEnable = shapeActiveEnable;
        
    }

    public static final class Companion {
        public Companion() {}
    }
}
