package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.InstrumentInfo;

import safeparcel.ParcelReader;

public final class InstrumentInfoCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {

        String instrumentDetails = null;
        String instrumentType = null;
        int category = 0;

        int object = ParcelReader.readObjectEnd(parcel);

        while(parcel.dataPosition() < object) {

            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header)) {
                case 2:
                    instrumentDetails = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    instrumentType = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    category = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
            }

        }

        ParcelReader.checkObjectEnd(parcel, object);

        return new InstrumentInfo(instrumentDetails, instrumentType, category);

    }

    public final Object[] newArray(int size) {
        return new InstrumentInfo[size];
    }
}
