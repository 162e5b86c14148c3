package model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A button on a list item: its action type, label, style and an optional icon. */
public final class ActionButton {
    private final int type;
    private final String text;
    private final ButtonStyle style;
    private final Integer icon;

    public ActionButton(int type, String text, ButtonStyle style, Integer icon) {
        this.type = type;
        this.text = text;
        this.style = style;
        this.icon = icon;
    }

    public ActionButton(int type, String text, ButtonStyle style, Integer icon, int mask, DefaultConstructorMarker marker) {
        this(type, text, style, (mask & 8) != 0 ? null : icon);
    }

    public final int getType() {
        return type;
    }

    public final String getText() {
        return text;
    }

    public final ButtonStyle getStyle() {
        return style;
    }

    public final Integer getIcon() {
        return icon;
    }
}
