package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.TimeInterval;

import parcel.ParcelReader;

public final class TimeIntervalCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        long field2 = 0;
        long field3 = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    ParcelReader.skipField(parcel, header);
                } else {
                    field3 = ParcelReader.readLong(parcel, header);
                }
            } else {
                field2 = ParcelReader.readLong(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new TimeInterval(field2, field3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TimeInterval[i];
    }
}
