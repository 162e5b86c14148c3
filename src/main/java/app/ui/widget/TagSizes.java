package app.ui.widget;

import com.galvito.app.R;

/** Sizes of a switch tag: padding, corner radius and text appearance. */
public enum TagSizes {
    SIZE_1(R.dimen.tag_padding_small, R.dimen.tag_padding_vertical, 8f, R.style.TagTextSmall),
    SIZE_2(R.dimen.tag_padding_large, R.dimen.tag_padding_vertical, 16f, R.style.TagTextLarge);

    private final int paddingHor;
    private final int paddingVer;
    private final float cornerRadius;
    private final int textAppearanceRes;

    TagSizes(int paddingHor, int paddingVer, float cornerRadius, int textAppearanceRes) {
        this.paddingHor = paddingHor;
        this.paddingVer = paddingVer;
        this.cornerRadius = cornerRadius;
        this.textAppearanceRes = textAppearanceRes;
    }

    public final int getPaddingHor() {
        return paddingHor;
    }

    public final int getPaddingVer() {
        return paddingVer;
    }

    public final float getCornerRadius() {
        return cornerRadius;
    }

    public final int getTextAppearanceRes() {
        return textAppearanceRes;
    }
}
