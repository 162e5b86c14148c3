/*
 * Immutable value holding a named, typed group of tag filters. Equality, hash and text are built
 * from all three fields in the order name, type, items. Construction rejects null for every field,
 * so the getters never return null.
 */
package app.data;

import com.galvito.space.model.TagFilterModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FilterContentModel {
    public final List<TagFilterModel> items;
    public final String name;
    public final String type;

    /**
     * Each argument must be non-null; checkNotNullParameter throws on null before any field is
     * assigned.
     */
    public FilterContentModel(String name, String type, List<TagFilterModel> items) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(items, "items");
        this.name = name;
        this.type = type;
        this.items = items;
    }

    public final List<TagFilterModel> getItems() {
        return this.items;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterContentModel)) {
            return false;
        }
        FilterContentModel filterContentModel = (FilterContentModel) obj;
        if (!Intrinsics.areEqual(this.name, filterContentModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, filterContentModel.type)) {
            return false;
        }
        // Items compare through List.equals, so two models match only when their tag lists hold
        // equal elements in the same order.
        return Intrinsics.areEqual(this.items, filterContentModel.items);
    }

    public int hashCode() {
        // Folds the three fields with multiplier 31 in the same order equals checks them, so equal
        // models always hash alike.
        return (((this.name.hashCode() * 31) + this.type.hashCode()) * 31) + this.items.hashCode();
    }

    public String toString() {
        return "FilterContentModel(name=" + this.name + ", type=" + this.type + ", items=" + this.items + ")";
    }
}
