/*
 * An immutable, parcelable record for one media item: an id, a path, a content Uri, a MIME string,
 * a timestamp, a display name and a MimeType. The shared diffCallback lets RecyclerView's DiffUtil
 * treat two entries as the same item when their ids match, and as unchanged only when every field
 * is equal. writeToParcel and MediaDataCreator must keep the same field order, because the parcel
 * carries no field names.
 */
package com.galvito.widget.imagepicker.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MediaData implements Parcelable {

    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<MediaData> CREATOR = new MediaDataCreator();
    /**
     * One shared instance, also reachable through getDiffCallback and the Companion accessor.
     */
    public static final DiffUtil.ItemCallback<MediaData> diffCallback = new DiffUtil.ItemCallback<MediaData>() {
        @Override
        public boolean areContentsTheSame(MediaData oldItem, MediaData newItem) {
            // Uses equals below, which compares all seven fields.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(MediaData oldItem, MediaData newItem) {
            // Identity is by id alone, so an entry that keeps its id but changes its path or name
            // is reported as changed, not as removed and re-added.
            return oldItem.getId() == newItem.getId();
        }
    };
    public final long id;
    public final String path;
    public final Uri uri;
    public final String mimeType;
    public final Date time;
    public final String name;
    public final MimeType type;

    public static final DiffUtil.ItemCallback getDiffCallback() {
        return diffCallback;
    }

    public final long getId() {
        return this.id;
    }

    public final String getPath() {
        return this.path;
    }

    public final Uri getUri() {
        return this.uri;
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
        if (!(obj instanceof MediaData)) {
            return false;
        }
        MediaData mediaData = (MediaData) obj;
        if (this.id != mediaData.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, mediaData.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, mediaData.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, mediaData.mimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, mediaData.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, mediaData.name)) {
            return false;
        }
        // Fields are compared in declaration order and the first difference returns false; type is
        // an enum, so comparing references is enough.
        return this.type == mediaData.type;
    }

    @Override
    public int hashCode() {
        // Folds every field in declaration order with multiplier 31; each reference field is
        // dereferenced, so a null path, uri, mimeType, time, name or type throws here.
        return (((((((((((Long.hashCode(this.id) * 31) + this.path.hashCode()) * 31) + this.uri.hashCode()) * 31) + this.mimeType.hashCode()) * 31) + this.time.hashCode()) * 31) + this.name.hashCode()) * 31) + this.type.hashCode();
    }

    @Override
    public String toString() {
        return "MediaData(id=" + this.id + ", path=" + this.path + ", uri=" + this.uri + ", mimeType=" + this.mimeType + ", time=" + this.time + ", name=" + this.name + ", type=" + this.type + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.id);
        parcel.writeString(this.path);
        // The Uri is written as a Parcelable, which records its class so the reader can rebuild it
        // through the class loader.
        parcel.writeParcelable(this.uri, flags);
        parcel.writeString(this.mimeType);
        // The Date goes through Java serialization and is cast back to Date on read.
        parcel.writeSerializable(this.time);
        parcel.writeString(this.name);
        // The type writes its constant name, which MimeType's creator reads back.
        this.type.writeToParcel(parcel, flags);
    }

    public MediaData(long id, String path, Uri uri, String mimeType, Date time, String name, MimeType type) {
        this.id = id;
        this.path = path;
        this.uri = uri;
        this.mimeType = mimeType;
        this.time = time;
        this.name = name;
        this.type = type;
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final DiffUtil.ItemCallback<MediaData> getDiffCallback() {
            return MediaData.getDiffCallback();
        }
    }

    public static final class MediaDataCreator implements Parcelable.Creator<MediaData> {
        @Override // android.os.Parcelable.Creator
        public final MediaData createFromParcel(Parcel parcel) {
            // Java evaluates the arguments left to right, which matches the write order id, path,
            // uri, mimeType, time, name, type; changing the order on either side would misread the
            // parcel.
            return new MediaData(parcel.readLong(), parcel.readString(), (Uri) parcel.readParcelable(MediaData.class.getClassLoader()), parcel.readString(), (Date) parcel.readSerializable(), parcel.readString(), MimeType.CREATOR.createFromParcel(parcel));
        }

        @Override // android.os.Parcelable.Creator
        public final MediaData[] newArray(int size) {
            return new MediaData[size];
        }
    }
}
