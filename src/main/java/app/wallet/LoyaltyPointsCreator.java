/*
 * Reads a LoyaltyPoints from a safe parcel: a string at id 2, a nested LoyaltyPointsBalance at id
 * 3 and a nested TimeInterval at id 5. Each nested value is decoded by its own creator.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.LoyaltyPoints;
import com.google.android.gms.wallet.wobs.LoyaltyPointsBalance;
import com.google.android.gms.wallet.wobs.TimeInterval;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LoyaltyPointsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String field2 = null;
        LoyaltyPointsBalance loyaltyPointsBalance = null;
        TimeInterval timeInterval = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    // Id 4 has no branch here, so like any other unlisted id it is skipped by
                    // size.
                    if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        timeInterval = SafeParcelReader.createParcelable(parcel, header, TimeInterval.CREATOR);
                    }
                } else {
                    // Decoded through LoyaltyPointsBalance.CREATOR within this field's bounds
                    // before the outer loop reads its next header.
                    loyaltyPointsBalance = SafeParcelReader.createParcelable(parcel, header, LoyaltyPointsBalance.CREATOR);
                }
            } else {
                field2 = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Absent nested fields reach the constructor as null.
        return new LoyaltyPoints(field2, loyaltyPointsBalance, timeInterval);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LoyaltyPoints[i];
    }
}
