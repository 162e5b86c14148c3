package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.GiftCardWalletObject;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

import safeparcel.ParcelReader;

public final class GiftCardWalletObjectCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {

      int object = ParcelReader.readObjectEnd(parcel);

      CommonWalletObject commonWalletObjList = null;
      String pin = null;
      String card = null;
      String redemptionPin = null;
      String balanceCurrency = null;
      String eventNumber = null;
      long balance = 0L;
      long balanceTimestamp = 0L;

      while (parcel.dataPosition() < object) {

         int header = ParcelReader.readHeader(parcel);

         switch (ParcelReader.getFieldId(header)) {
            case 2:
               commonWalletObjList = ParcelReader.readParcelable(parcel, header, CommonWalletObject.CREATOR);
               break;
            case 3:
               pin = ParcelReader.readString(parcel, header);
               break;
            case 4:
               card = ParcelReader.readString(parcel, header);
               break;
            case 5:
               redemptionPin = ParcelReader.readString(parcel, header);
               break;
            case 6:
               balance = ParcelReader.readLong(parcel, header);
               break;
            case 7:
               balanceCurrency = ParcelReader.readString(parcel, header);
               break;
            case 8:
               balanceTimestamp = ParcelReader.readLong(parcel, header);
               break;
            case 9:
               eventNumber = ParcelReader.readString(parcel, header);
               break;
            default:
               ParcelReader.skipField(parcel, header);
               break;
         }

      }

      ParcelReader.checkObjectEnd(parcel, object);

      return new GiftCardWalletObject(
              commonWalletObjList, pin, card, redemptionPin,
              balance, balanceCurrency, balanceTimestamp, eventNumber
      );
   }

   public final Object[] newArray(int size) {
      return new GiftCardWalletObject[size];
   }
}
