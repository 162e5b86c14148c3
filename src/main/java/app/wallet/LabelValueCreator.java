/*
 * Reads a LabelValue from a safe parcel by looping over tagged fields until the object's end and
 * keeping the two string fields.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.LabelValue;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LabelValueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String field2 = null;
        String field3 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // These nested id checks act as a switch: id 2 fills field2, id 3 fills field3, and
            // any other id is skipped by size. A repeated id keeps its last value.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    field3 = SafeParcelReader.createString(parcel, header);
                }
            } else {
                field2 = SafeParcelReader.createString(parcel, header);
            }
        }
        // Confirms the reads finished exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LabelValue(field2, field3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LabelValue[i];
    }
}
