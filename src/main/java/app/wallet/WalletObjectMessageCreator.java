package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.TimeInterval;
import com.google.android.gms.wallet.wobs.UriData;
import com.google.android.gms.wallet.wobs.WalletObjectMessage;

import parcel.ParcelReader;

public final class WalletObjectMessageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        String field2 = null;
        String field3 = null;
        TimeInterval timeInterval = null;
        UriData field5 = null;
        UriData field6 = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId != 5) {
                            if (fieldId != 6) {
                                ParcelReader.skipField(parcel, header);
                            } else {
                                field6 = ParcelReader.readParcelable(parcel, header, UriData.CREATOR);
                            }
                        } else {
                            field5 = ParcelReader.readParcelable(parcel, header, UriData.CREATOR);
                        }
                    } else {
                        timeInterval = ParcelReader.readParcelable(parcel, header, TimeInterval.CREATOR);
                    }
                } else {
                    field3 = ParcelReader.readString(parcel, header);
                }
            } else {
                field2 = ParcelReader.readString(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new WalletObjectMessage(field2, field3, timeInterval, field5, field6);
    }

    @Override
    public final Object[] newArray(int i) {
        return new WalletObjectMessage[i];
    }
}
