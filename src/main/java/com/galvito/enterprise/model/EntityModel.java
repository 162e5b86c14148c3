/*
 * Represents a tree node with an id, a name, a reassignable selected flag and a list of child
 * EntityModel instances in businessUnits. Parceling is recursive: a node writes its children first
 * and then its own id, name and flag, and the Creator rebuilds the children through CREATOR before
 * reading the node's own fields. equals and hashCode include the children and the selected flag,
 * so toggling selection on any node in a subtree changes the result for every ancestor.
 */
package com.galvito.enterprise.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EntityModel implements Parcelable {
    public static final Parcelable.Creator<EntityModel> CREATOR = new Creator();
    public final List<EntityModel> businessUnits;
    public final String id;
    public final String name;
    /**
     * The only field that is not final. setSelected changes it.
     */
    public boolean selected;

    public EntityModel() {
        // 15 sets all four mask bits: an empty child list, an empty id and name, and selected
        // false.
        this((List) null, (String) null, (String) null, false, 15, (DefaultConstructorMarker) null);
    }

    public final List<EntityModel> getBusinessUnits() {
        return this.businessUnits;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final String getId() {
        return this.id;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public EntityModel(List businessUnits, String id, String name, boolean selected, int mask, DefaultConstructorMarker marker) {
        // Bits are 1 businessUnits, 2 id, 4 name and 8 selected. Example: mask 9 gives a new empty
        // list and false while keeping the given id and name.
        this((mask & 1) != 0 ? new ArrayList() : businessUnits, (mask & 2) != 0 ? "" : id, (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? false : selected);
    }

    public EntityModel(List<EntityModel> businessUnits, String id, String name, boolean selected) {
        this.businessUnits = businessUnits;
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntityModel)) {
            return false;
        }
        EntityModel entityModel = (EntityModel) obj;
        if (!Intrinsics.areEqual(this.businessUnits, entityModel.businessUnits)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, entityModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, entityModel.name)) {
            return false;
        }
        if (this.selected != entityModel.selected) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: a default node hashes its empty list as 1, giving ((1*31+0)*31+0)*31 = 29791.
        // Adding 0 for unselected or 1 for selected gives 29791 or 29792.
        int hashCode = ((((this.businessUnits.hashCode() * 31) + this.id.hashCode()) * 31) + this.name.hashCode()) * 31;
        int selectedHash = this.selected ? 1 : 0;
        return hashCode + selectedHash;
    }

    @Override
    public String toString() {
        return "EntityModel(businessUnits=" + this.businessUnits + ", id=" + this.id + ", name=" + this.name + ", isSelected=" + this.selected + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Children are written depth first, before this node's own fields. The reader must rebuild
        // the whole subtree before it reaches this node's id, so recursion depth equals tree
        // depth.
        List<EntityModel> list = this.businessUnits;
        parcel.writeInt(list.size());
        for (EntityModel entity : list) {
            entity.writeToParcel(parcel, i);
        }
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeInt(this.selected ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<EntityModel> {
        @Override
        public final EntityModel createFromParcel(Parcel parcel) {
            // A leaf writes a count of 0 and is read back with an empty list. A negative count
            // makes the ArrayList constructor throw IllegalArgumentException.
            int size = parcel.readInt();
            ArrayList<EntityModel> businessUnits = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                businessUnits.add(EntityModel.CREATOR.createFromParcel(parcel));
            }
            String id = parcel.readString();
            String name = parcel.readString();
            boolean selected = parcel.readInt() != 0;
            return new EntityModel(businessUnits, id, name, selected);
        }

        @Override
        public final EntityModel[] newArray(int size) {
            return new EntityModel[size];
        }
    }
}
