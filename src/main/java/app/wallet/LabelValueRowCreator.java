package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.LabelValue;
import com.google.android.gms.wallet.wobs.LabelValueRow;

import java.util.ArrayList;

import util.ArrayListFactory;
import parcel.ParcelReader;

public final class LabelValueRowCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        ArrayList labelValues = ArrayListFactory.newArrayList();
        String field2 = null;
        String field3 = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        labelValues = ParcelReader.readTypedList(parcel, header, LabelValue.CREATOR);
                    }
                } else {
                    field3 = ParcelReader.readString(parcel, header);
                }
            } else {
                field2 = ParcelReader.readString(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new LabelValueRow(field2, field3, labelValues);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LabelValueRow[i];
    }
}
