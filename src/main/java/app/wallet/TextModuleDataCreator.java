package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.TextModuleData;

import parcel.ParcelReader;

public final class TextModuleDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        String field3 = null;
        String field2 = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    ParcelReader.skipField(parcel, header);
                } else {
                    field3 = ParcelReader.readString(parcel, header);
                }
            } else {
                field2 = ParcelReader.readString(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new TextModuleData(field2, field3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TextModuleData[i];
    }
}
