/*
 * Decodes an InstrumentInfo from a safe-parcel buffer. It reads field headers up to the end offset
 * from the object header, keeps two strings and an int by ID, and then constructs the result.
 * Absent fields stay null or 0.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.InstrumentInfo;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class InstrumentInfoCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {

        // These locals are declared before the object header is read; none of them depends on the
        // parcel, so this order has no effect.
        String instrumentDetails = null;
        String instrumentType = null;
        int category = 0;

        int object = SafeParcelReader.validateObjectHeader(parcel);

        while(parcel.dataPosition() < object) {

            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
                case 2:
                    instrumentDetails = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    instrumentType = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    category = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }

        }

        SafeParcelReader.ensureAtEnd(parcel, object);

        return new InstrumentInfo(instrumentDetails, instrumentType, category);

    }

    public final Object[] newArray(int size) {
        return new InstrumentInfo[size];
    }
}
