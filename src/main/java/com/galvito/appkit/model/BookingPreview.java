package com.galvito.appkit.model;

import android.os.Parcel;
import android.os.Parcelable;

/** What a booking will be, handed to the payment sheet in its arguments. */
public final class BookingPreview implements Parcelable {
    public static final Creator<BookingPreview> CREATOR = new Creator<BookingPreview>() {
        @Override
        public BookingPreview createFromParcel(Parcel in) {
            return new BookingPreview();
        }

        @Override
        public BookingPreview[] newArray(int size) {
            return new BookingPreview[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
