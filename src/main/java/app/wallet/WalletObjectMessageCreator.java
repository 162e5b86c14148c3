/*
 * Reads a WalletObjectMessage from a safe parcel: two strings at ids 2 and 3, a TimeInterval at id
 * 4 and two UriData values at ids 5 and 6. All are passed to the constructor in id order.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.TimeInterval;
import com.google.android.gms.wallet.wobs.UriData;
import com.google.android.gms.wallet.wobs.WalletObjectMessage;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class WalletObjectMessageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String field2 = null;
        String field3 = null;
        TimeInterval timeInterval = null;
        // Both UriData fields share a type and creator, and only ids 5 and 6 tell them apart, so
        // the branch mapping decides which slot each value fills.
        UriData field5 = null;
        UriData field6 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // This chain of inequality checks works as a switch on ids 2 to 6, and the innermost
            // else skips any other id by its encoded size.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId != 5) {
                            if (fieldId != 6) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                field6 = SafeParcelReader.createParcelable(parcel, header, UriData.CREATOR);
                            }
                        } else {
                            field5 = SafeParcelReader.createParcelable(parcel, header, UriData.CREATOR);
                        }
                    } else {
                        timeInterval = SafeParcelReader.createParcelable(parcel, header, TimeInterval.CREATOR);
                    }
                } else {
                    field3 = SafeParcelReader.createString(parcel, header);
                }
            } else {
                field2 = SafeParcelReader.createString(parcel, header);
            }
        }
        // Rejects the object if reading did not stop exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new WalletObjectMessage(field2, field3, timeInterval, field5, field6);
    }

    @Override
    public final Object[] newArray(int i) {
        return new WalletObjectMessage[i];
    }
}
