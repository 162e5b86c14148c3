/*
 * Reads a LoyaltyPointsBalance from a safe parcel by pulling an int, a string, a double, a string,
 * a long and an int from ids 2 through 7. It hands them to the constructor in id order.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.LoyaltyPointsBalance;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LoyaltyPointsBalanceCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Locals are declared out of id order, and only the constructor call fixes the order, so
        // check that call when adding fields.
        String field5 = null;
        String field3 = null;
        long field6 = 0;
        double field4 = 0.0d;
        int field2 = 0;
        // Unlike the zero defaults above, field7 becomes -1 when id 7 is absent, so an empty
        // object yields (0, null, 0.0, null, 0, -1).
        int field7 = -1;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // A repeated id simply overwrites the earlier value, and ids not listed are skipped by
            // size.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    field2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    field6 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 7:
                    field7 = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;

            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);

        return new LoyaltyPointsBalance(field2, field3, field4, field5, field6, field7);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LoyaltyPointsBalance[i];
    }
}
