/*
 * Reads styling attributes from an XML attribute set and pushes them into a StyleTarget: variant,
 * shape, two colours, style type and a size, each with its own default when absent. When the
 * attribute set is null, nothing is applied.
 */
package app.styles;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import app.attrs.AttributeIds;
import app.util.DimensionUtil;

public class AttributeStyler {
    public static void applyAttributes(Context context, AttributeSet attributeSet, StyleTarget target) {
        if (attributeSet != null) {
            // The TypedArray is recycled only after every value has been read and passed to the
            // target.
            TypedArray attributes = context.obtainStyledAttributes(attributeSet, AttributeIds.styleable);

            int variant = attributes.getInt(AttributeIds.typeAttr, 0);
            int shape = attributes.getInt(AttributeIds.shapeAttr, 0);
            int primaryColor = attributes.getColor(AttributeIds.colorAttr, Color.parseColor("#6C6D72"));
            int secondaryColor = attributes.getColor(AttributeIds.alternateColorAttr, Color.parseColor("#8C18171C"));
            int styleType = attributes.getInt(AttributeIds.styleAttr, 0);
            float size = attributes.getDimension(AttributeIds.sizeAttr, DimensionUtil.dp(8.0F));

            target.setPrimaryColor(primaryColor);
            target.setSecondaryColor(secondaryColor);
            target.setStyleType(styleType);
            target.setShape(shape);
            target.setVariant(variant);
            // The size attribute is doubled for both dimensions; with no size given, the default
            // dp(8.0F) becomes dp(8.0F) * 2 for both width and height.
            target.setSize(size * 2, size * 2);

            attributes.recycle();
        }
    }
}
