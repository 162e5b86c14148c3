/*
 * Reads a LabelValueRow from a safe parcel: two strings under ids 2 and 3, and a typed list of
 * LabelValue entries under id 4, with each nested entry decoded by LabelValue.CREATOR.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.LabelValue;
import com.google.android.gms.wallet.wobs.LabelValueRow;

import java.util.ArrayList;

import util.ArrayListFactory;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LabelValueRowCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays the factory's list when id 4 is absent, while the strings remain null.
        ArrayList labelValues = ArrayListFactory.newArrayList();
        String field2 = null;
        String field3 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // The nested entries are decoded inside this field's bounds, so the outer
                        // loop resumes at the next header afterwards.
                        labelValues = SafeParcelReader.createTypedList(parcel, header, LabelValue.CREATOR);
                    }
                } else {
                    field3 = SafeParcelReader.createString(parcel, header);
                }
            } else {
                field2 = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor order is field2, field3, then the list, matching ids 2, 3 and 4.
        return new LabelValueRow(field2, field3, labelValues);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LabelValueRow[i];
    }
}
