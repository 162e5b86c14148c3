package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.LoyaltyPoints;
import com.google.android.gms.wallet.wobs.LoyaltyPointsBalance;
import com.google.android.gms.wallet.wobs.TimeInterval;

import parcel.ParcelReader;

public final class LoyaltyPointsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        String field2 = null;
        LoyaltyPointsBalance loyaltyPointsBalance = null;
        TimeInterval timeInterval = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 5) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        timeInterval = ParcelReader.readParcelable(parcel, header, TimeInterval.CREATOR);
                    }
                } else {
                    loyaltyPointsBalance = ParcelReader.readParcelable(parcel, header, LoyaltyPointsBalance.CREATOR);
                }
            } else {
                field2 = ParcelReader.readString(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new LoyaltyPoints(field2, loyaltyPointsBalance, timeInterval);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LoyaltyPoints[i];
    }
}
