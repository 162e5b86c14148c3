/*
 * A parcelable folder holding a name, a mutable selected flag and a list of MediaData entries.
 * Equality and hashing use all three fields, so changing selected changes both. writeToParcel
 * writes the name, the selected flag as an int, the list size and then each item. FolderCreator
 * reads them back in the same order and hands each item to MediaData's creator.
 */
package com.galvito.widget.imagepicker.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Folder implements Parcelable {

    public static final Parcelable.Creator<Folder> CREATOR = new FolderCreator();
    public final String name;
    public boolean selected;
    /**
     * The list given to the constructor is stored as it is, and getImages returns that same list.
     */
    public final List<MediaData> images;

    // Bit 4 of mask marks an omitted image list, replaced by an empty one.
    public /* synthetic */ Folder(String name, boolean selected, List images, int mask, DefaultConstructorMarker marker) {
        this(name, selected, (mask & 4) != 0 ? new ArrayList() : images);
    }

    public final List<MediaData> getImages() {
        return this.images;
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

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Folder)) {
            return false;
        }
        Folder folder = (Folder) obj;
        if (!Intrinsics.areEqual(this.name, folder.name)) {
            return false;
        }
        if (this.selected != folder.selected) {
            return false;
        }
        return Intrinsics.areEqual(this.images, folder.images);
    }

    @Override
    public int hashCode() {
        // Combines the name, the selected flag as 1 or 0, and the list hash with multiplier 31;
        // when selected the result is (hash(name)*31 + 1)*31 + hash(images).
        int hashCode = this.name.hashCode() * 31;
        int selectedHash = this.selected ? 1 : 0;
        return ((hashCode + selectedHash) * 31) + this.images.hashCode();
    }

    @Override
    public String toString() {
        return "Folder(name=" + this.name + ", isSelected=" + this.selected + ", images=" + this.images + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeInt(this.selected ? 1 : 0);
        List<MediaData> list = this.images;
        // The size is written before the items so the reader knows how many to read back.
        parcel.writeInt(list.size());
        Iterator<MediaData> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            // Each item writes itself inline with no type marker, so the reader must read every
            // item as MediaData.
            it.next().writeToParcel(parcel, flags);
        }
    }

    public Folder(String name, boolean selected, List<MediaData> images) {
        this.name = name;
        this.selected = selected;
        this.images = images;
    }

    public static final class FolderCreator implements Parcelable.Creator<Folder> {
        @Override // android.os.Parcelable.Creator
        public final Folder createFromParcel(Parcel parcel) {
            boolean selected = false;
            String name = parcel.readString();
            // Any nonzero int reads as selected, which matches the 1 or 0 that was written.
            if (parcel.readInt() != 0) {
                selected = true;
            }
            int size = parcel.readInt();
            // Sized to the written count; a count of 0 gives an empty list.
            ArrayList arrayList = new ArrayList(size);
            int index = 0;
            while (index != size) {
                arrayList.add(MediaData.CREATOR.createFromParcel(parcel));
                index++;
            }
            return new Folder(name, selected, arrayList);
        }

        @Override // android.os.Parcelable.Creator
        public final Folder[] newArray(int size) {
            return new Folder[size];
        }
    }
}
