/*
 * Decodes a GiftCardWalletObject from a safe-parcel buffer. The loop reads field headers until the
 * end offset and stores a nested CommonWalletObject, five strings and two longs by field ID, then
 * passes them to the constructor. Missing strings and the nested object stay null, and missing
 * longs stay 0.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.GiftCardWalletObject;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GiftCardWalletObjectCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {

      int object = SafeParcelReader.validateObjectHeader(parcel);

      CommonWalletObject commonWalletObjList = null;
      String pin = null;
      String card = null;
      String redemptionPin = null;
      String balanceCurrency = null;
      String eventNumber = null;
      // Both longs default to 0L, so the result cannot tell a missing field 6 or 8 apart from one
      // written as 0.
      long balance = 0L;
      long balanceTimestamp = 0L;

      while (parcel.dataPosition() < object) {

         int header = SafeParcelReader.readHeader(parcel);

         switch (SafeParcelReader.getFieldId(header)) {
            case 2:
               commonWalletObjList = SafeParcelReader.createParcelable(parcel, header, CommonWalletObject.CREATOR);
               break;
            case 3:
               pin = SafeParcelReader.createString(parcel, header);
               break;
            case 4:
               card = SafeParcelReader.createString(parcel, header);
               break;
            case 5:
               redemptionPin = SafeParcelReader.createString(parcel, header);
               break;
            case 6:
               balance = SafeParcelReader.readLong(parcel, header);
               break;
            case 7:
               balanceCurrency = SafeParcelReader.createString(parcel, header);
               break;
            case 8:
               balanceTimestamp = SafeParcelReader.readLong(parcel, header);
               break;
            case 9:
               eventNumber = SafeParcelReader.createString(parcel, header);
               break;
            default:
               SafeParcelReader.skipUnknownField(parcel, header);
               break;
         }

      }

      SafeParcelReader.ensureAtEnd(parcel, object);

      // The constructor takes balance (field 6) before balanceCurrency (field 7) and
      // balanceTimestamp (field 8). This follows field-ID order rather than the declaration order
      // above.
      return new GiftCardWalletObject(
              commonWalletObjList, pin, card, redemptionPin,
              balance, balanceCurrency, balanceTimestamp, eventNumber
      );
   }

   /**
    * Gives a GiftCardWalletObject[] of the requested size with every slot null, for array reads
    * from a Parcel.
    */
   public final Object[] newArray(int size) {
      return new GiftCardWalletObject[size];
   }
}
