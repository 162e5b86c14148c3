package app.ui.widget;

import com.galvito.app.R;

/** Colours of a switch tag: fill, stroke (colour and width) and text. */
public enum TagColors {
    STYLE_1(R.color.tag_fill_grey, null, null, R.color.tag_text_dark),
    STYLE_2(R.color.white, R.color.tag_stroke_grey, R.dimen.tag_stroke_width, R.color.tag_text_dark),
    STYLE_3(R.color.tag_fill_selected, R.color.visit_status_primary, R.dimen.tag_stroke_width, R.color.visit_status_primary);

    private final Integer fillColorRes;
    private final Integer storkColorRes;
    private final Integer storkWidthRes;
    private final int textColorRes;

    TagColors(Integer fillColorRes, Integer storkColorRes, Integer storkWidthRes, int textColorRes) {
        this.fillColorRes = fillColorRes;
        this.storkColorRes = storkColorRes;
        this.storkWidthRes = storkWidthRes;
        this.textColorRes = textColorRes;
    }

    public final Integer getFillColorRes() {
        return fillColorRes;
    }

    public final Integer getStorkColorRes() {
        return storkColorRes;
    }

    public final Integer getStorkWidthRes() {
        return storkWidthRes;
    }

    public final int getTextColorRes() {
        return textColorRes;
    }
}
