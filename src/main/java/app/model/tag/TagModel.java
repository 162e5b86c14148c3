/*
 * Immutable tag with an id, a display name and an integer style, compared and hashed by all three
 * values.
 */
package app.model.tag;

import kotlin.jvm.internal.Intrinsics;

public final class TagModel {
    public final String id;
    public final String name;
    public final int style;

    /**
     * Both id and name must be non-null; style is taken as given without a range check.
     */
    public TagModel(String id, String name, int style) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.style = style;
    }

    public final String getName() {
        return this.name;
    }

    public final int getStyle() {
        return this.style;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagModel)) {
            return false;
        }
        TagModel tagModel = (TagModel) obj;
        return Intrinsics.areEqual((Object) this.id, (Object) tagModel.id) && Intrinsics.areEqual((Object) this.name, (Object) tagModel.name) && this.style == tagModel.style;
    }

    public int hashCode() {
        // style is added as is, without hashing; with id "a", name "b" and style 2 the result is
        // (97 * 31 + 98) * 31 + 2 = 96257.
        return (((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.style;
    }

    public String toString() {
        return "TagModel(id=" + this.id + ", name=" + this.name + ", style=" + this.style + ')';
    }
}
