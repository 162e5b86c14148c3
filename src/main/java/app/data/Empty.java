/*
 * Wraps one optional SpaceViewType as a value object. The no-arg constructor leaves the type null,
 * and equality and hashing follow that single field.
 */
package app.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Empty {
    public final SpaceViewType type;

    public Empty(final SpaceViewType type) {
        super();
        this.type = type;
    }

    public Empty() {
        // Passes mask 1; its low bit tells the three-argument constructor to use the default, so
        // the type ends up null.
        this(null, 1, null);
    }

    public final SpaceViewType getType() {
        return this.type;
    }

    public Empty(final SpaceViewType spaceViewType, final int n, final DefaultConstructorMarker defaultConstructorMarker) {
        this((n & 0x1) != 0x0 ? null : spaceViewType);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Empty)) {
            return false;
        }
        final Empty other = (Empty) o;
        if (this.type != other.type) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final SpaceViewType type = this.type;
        // A null type hashes to 0, consistent with equals, where two null types compare equal.
        return type == null ? 0 : type.hashCode();
    }

    @Override
    public String toString() {
        return "Empty(type=" + this.type + ")";
    }
}
