/*
 * Holds one selectable tag's display data: a required name, color style and size, plus an optional
 * id, start and end drawables, drawable padding and a style for the selected state. Every field is
 * final except isSelected, which setSelected changes in place. The second constructor fills in
 * defaults from a bit mask and then delegates to the first, which null-checks the three required
 * values. equals, hashCode and toString all cover every one of the nine fields. So two tags that
 * differ only in selection are unequal, and toggling selection changes the hash code.
 */
package app.ui.widget;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchTag {
    public final String name;
    public final TagColors style;
    public final TagSizes size;
    public final String id;
    /**
     * The three drawable fields are boxed Integers so they can be null, which is what the mask
     * constructor gives them by default.
     */
    public final Integer drawableStart;
    public final Integer drawableEnd;
    public final Integer drawablePadding;
    public final TagColors selectedStyle;
    /**
     * This is the only mutable field, and it takes part in equals and hashCode.
     */
    public boolean isSelected;

    public SwitchTag(
        String name,
        TagColors style,
        TagSizes size,
        String id,
        Integer drawableStart,
        Integer drawableEnd,
        Integer drawablePadding,
        TagColors selectedStyle,
        boolean isSelected
    ) {
        // Only name, style and size are checked, and a null in any of them throws at once; the
        // other six arguments may be null or false.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(size, "size");
        this.name = name;
        this.style = style;
        this.size = size;
        this.id = id;
        this.drawableStart = drawableStart;
        this.drawableEnd = drawableEnd;
        this.drawablePadding = drawablePadding;
        this.selectedStyle = selectedStyle;
        this.isSelected = isSelected;
    }

    // Each set bit of mask makes the matching argument take its default value
    public SwitchTag(
        String name,
        TagColors style,
        TagSizes size,
        String id,
        Integer drawableStart,
        Integer drawableEnd,
        Integer drawablePadding,
        TagColors selectedStyle,
        boolean isSelected,
        int mask,
        DefaultConstructorMarker marker
    ) {
        // Bit 8 maps to id, and each later argument takes the next doubled bit, up to 256 for
        // isSelected. Bits 1, 2 and 4 are never read, so name, style and size always pass through
        // and still meet the null checks. Example: mask 264 (8 + 256) sets id to null and
        // isSelected to false, but keeps the drawables, padding and selectedStyle that were
        // passed.
        this(
            name,
            style,
            size,
            (mask & 8) != 0 ? null : id,
            (mask & 16) != 0 ? null : drawableStart,
            (mask & 32) != 0 ? null : drawableEnd,
            (mask & 64) != 0 ? null : drawablePadding,
            (mask & 128) != 0 ? null : selectedStyle,
            (mask & 256) != 0 ? false : isSelected
        );
    }

    public String getName() {
        return this.name;
    }

    public TagColors getStyle() {
        return this.style;
    }

    public TagSizes getSize() {
        return this.size;
    }

    public String getId() {
        return this.id;
    }

    public Integer getDrawableStart() {
        return this.drawableStart;
    }

    public Integer getDrawableEnd() {
        return this.drawableEnd;
    }

    public Integer getDrawablePadding() {
        return this.drawablePadding;
    }

    public TagColors getSelectedStyle() {
        return this.selectedStyle;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SwitchTag)) {
            return false;
        }
        SwitchTag switchTag = (SwitchTag) other;
        // style, size and selectedStyle are compared by reference with !=. The string and Integer
        // fields go through areEqual, which treats two nulls as equal and a single null as
        // unequal.
        if (!Intrinsics.areEqual(getName(), switchTag.getName()) || getStyle() != switchTag.getStyle() || getSize() != switchTag.getSize() || !Intrinsics.areEqual(getId(), switchTag.getId()) || !Intrinsics.areEqual(getDrawableStart(), switchTag.getDrawableStart()) || !Intrinsics.areEqual(getDrawableEnd(), switchTag.getDrawableEnd()) || !Intrinsics.areEqual(getDrawablePadding(), switchTag.getDrawablePadding()) || getSelectedStyle() != switchTag.getSelectedStyle() || isSelected() != switchTag.isSelected()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This folds fields with multiplier 31 in declaration order. name, style and size are
        // dereferenced directly because the constructor rejects null for them, while each nullable
        // field adds 0 when null.
        int hash = ((((((getName().hashCode() * 31) + getStyle().hashCode()) * 31) + getSize().hashCode()) * 31) + (getId() == null ? 0 : getId().hashCode())) * 31;
        Integer drawableStart = getDrawableStart();
        int hashWithStart = (hash + (drawableStart == null ? 0 : drawableStart.hashCode())) * 31;
        Integer drawableEnd = getDrawableEnd();
        int hashWithEnd = (hashWithStart + (drawableEnd == null ? 0 : drawableEnd.hashCode())) * 31;
        Integer drawablePadding = getDrawablePadding();
        int hashWithPadding = (hashWithEnd + (drawablePadding == null ? 0 : drawablePadding.hashCode())) * 31;
        TagColors selectedStyle = getSelectedStyle();
        int hashWithSelectedStyle = (hashWithPadding + (selectedStyle != null ? selectedStyle.hashCode() : 0)) * 31;
        boolean selected = isSelected();
        int selectedHash = selected ? 1 : 0;
        if (selected) {
            selectedHash = 1;
        }
        // Selection adds 1 when true and 0 when false, as the last term.
        return hashWithSelectedStyle + selectedHash;
    }

    @Override
    public String toString() {
        return "SwitchTag(name=" + getName() + ", style=" + getStyle() + ", size=" + getSize() + ", id=" + getId() + ", drawableStart=" + getDrawableStart() + ", drawableEnd=" + getDrawableEnd() + ", drawablePadding=" + getDrawablePadding() + ", selectedStyle=" + getSelectedStyle() + ", isSelected=" + isSelected() + ')';
    }
}
