/*
 * Holds a space entry as a title, a description and an optional icon, with equality and hashing
 * built from all three fields.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

public final class SpaceInfo {
    public final String description;
    public final String icon;
    public final String title;

    /**
     * A null title or desc is rejected with an exception; icon may be null.
     */
    public SpaceInfo(String title, String desc, String icon) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(desc, "desc");
        this.title = title;
        this.description = desc;
        this.icon = icon;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpaceInfo)) {
            return false;
        }
        SpaceInfo spaceInfo = (SpaceInfo) obj;
        if (!Intrinsics.areEqual(this.title, spaceInfo.title) || !Intrinsics.areEqual(this.description, spaceInfo.description) || !Intrinsics.areEqual(this.icon, spaceInfo.icon)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = ((this.title.hashCode() * 31) + this.description.hashCode()) * 31;
        String str = this.icon;
        // A null icon adds 0, so two instances with null icons and equal text hash alike.
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        // The description is labelled desc here, after the constructor parameter rather than the
        // field name.
        return "SpaceInfo(title=" + this.title + ", desc=" + this.description + ", icon=" + this.icon + ")";
    }
}
