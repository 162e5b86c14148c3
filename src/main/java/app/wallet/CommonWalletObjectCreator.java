/*
 * Rebuilds a CommonWalletObject from a safe-parcel stream. createFromParcel reads the object
 * header to learn where the object ends, then loops over tagged fields and stores each one in a
 * local chosen by its numeric id. At the end it passes all the locals to the constructor in id
 * order. Fields missing from the parcel keep their defaults, so the reader accepts any subset of
 * fields in any order. newArray supplies typed arrays for the Parcelable framework.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.wobs.CommonWalletObject;
import com.google.android.gms.wallet.wobs.LabelValueRow;
import com.google.android.gms.wallet.wobs.TextModuleData;
import com.google.android.gms.wallet.wobs.TimeInterval;
import com.google.android.gms.wallet.wobs.UriData;
import com.google.android.gms.wallet.wobs.WalletObjectMessage;

import java.util.ArrayList;

import util.ArrayListFactory;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CommonWalletObjectCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position just past this object, and every read below must stay before
        // it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        String field9 = null;
        int field10 = 0;
        TimeInterval timeInterval = null;
        String field14 = null;
        String field15 = null;
        // The six list fields start from ArrayListFactory and are overwritten only when their id
        // appears. If absent, the strings and timeInterval stay null, field10 stays 0 and field17
        // stays false.
        ArrayList messages = ArrayListFactory.newArrayList();
        ArrayList locations = ArrayListFactory.newArrayList();
        ArrayList labelValueRows = ArrayListFactory.newArrayList();
        ArrayList firstUris = ArrayListFactory.newArrayList();
        ArrayList textModules = ArrayListFactory.newArrayList();
        ArrayList secondUris = ArrayListFactory.newArrayList();
        boolean field17 = false;
        while (parcel.dataPosition() < end) {

            // Each header packs a field id with the field's size, and the create and read helpers
            // use it to consume exactly that field.
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    field2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    field6 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    field7 = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    field8 = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    field9 = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    field10 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 11:
                    messages = SafeParcelReader.createTypedList(parcel, header, WalletObjectMessage.CREATOR);
                    break;
                case 12:
                    timeInterval = SafeParcelReader.createParcelable(parcel, header, TimeInterval.CREATOR);
                    break;
                case 13:
                    locations = SafeParcelReader.createTypedList(parcel, header, LatLng.CREATOR);
                    break;
                case 14:
                    field14 = SafeParcelReader.createString(parcel, header);
                    break;
                case 15:
                    field15 = SafeParcelReader.createString(parcel, header);
                    break;
                case 16:
                    labelValueRows = SafeParcelReader.createTypedList(parcel, header, LabelValueRow.CREATOR);
                    break;
                case 17:
                    field17 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 18:
                    // Ids 18 and 20 both hold UriData lists, and only the id decides which
                    // constructor slot receives each one, so swapping these cases would swap the
                    // two lists.
                    firstUris = SafeParcelReader.createTypedList(parcel, header, UriData.CREATOR);
                    break;
                case 19:
                    textModules = SafeParcelReader.createTypedList(parcel, header, TextModuleData.CREATOR);
                    break;
                case 20:
                    secondUris = SafeParcelReader.createTypedList(parcel, header, UriData.CREATOR);
                    break;
                // Ids not listed, such as 1 or 21, are skipped by their encoded size, so the next
                // header is read from the right position.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;

            }
        }
        // Fails with a parse error if the loop overran end instead of stopping exactly on it.
        SafeParcelReader.ensureAtEnd(parcel, end);

        // Arguments follow field ids 2 through 20. For example, a parcel carrying only ids 3 and
        // 10 yields an object with just those two values set and every other argument at its
        // default.
        return new CommonWalletObject(field2, field3, field4, field5, field6, field7, field8, field9, field10, messages, timeInterval, locations, field14, field15, labelValueRows, field17, firstUris, textModules, secondUris);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CommonWalletObject[i];
    }
}
