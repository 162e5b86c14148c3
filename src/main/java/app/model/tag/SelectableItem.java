/*
 * Selectable entry with a required name, an optional label and a mutable selected flag that
 * callers change through setSelected.
 */
package app.model.tag;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The class can be subclassed and defines no equals or hashCode, so instances compare by identity
 * and changing selected never affects collections holding them.
 */
public class SelectableItem {
    public final String name;
    public final String label;
    public boolean selected;

    public SelectableItem(String name, String label, boolean selected) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.label = label;
        this.selected = selected;
    }

    public final String getName() {
        return this.name;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SelectableItem(String name, String label, boolean selected, int mask, DefaultConstructorMarker marker) {
        // Only label defaults to null; name defaults to an empty string so the checking
        // constructor accepts it.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? null : label, (mask & 4) != 0 ? false : selected);
    }

    public SelectableItem() {
        this((String) null, (String) null, false, 7, (DefaultConstructorMarker) null);
    }
}
