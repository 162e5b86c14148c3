/*
 * Reads a TimeInterval from a safe parcel as two longs at ids 2 and 3. It skips other ids and
 * checks that the reads end exactly at the object's end.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.TimeInterval;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TimeIntervalCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Both values default to 0, so a parcel without id 3 gives TimeInterval(field2, 0).
        long field2 = 0;
        long field3 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    field3 = SafeParcelReader.readLong(parcel, header);
                }
            } else {
                field2 = SafeParcelReader.readLong(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order is id 2, then id 3.
        return new TimeInterval(field2, field3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TimeInterval[i];
    }
}
