/*
 * Decodes an IsReadyToPayRequest from a safe-parcel buffer. Field headers are read until the end
 * offset that the object header reports. IDs 2 and 6 carry integer lists, 4, 5 and 8 carry
 * strings, and 7 carries a boolean, and all are passed to the constructor in ID order.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.IsReadyToPayRequest;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IsReadyToPayRequestCreator implements Parcelable.Creator {

   public final Object createFromParcel(Parcel parcel) {

      int object = SafeParcelReader.validateObjectHeader(parcel);
      
      String transactionID = null, countryCode = null, billingAddressFormat = null;
      ArrayList<Integer> supportedNetworks = null, paymentMethods = null;
      // Starts false, so a parcel lacking field 7 gives false; the lists and strings stay null
      // when their fields are absent.
      boolean passExistingPaymentMethod = false;
      
      while(parcel.dataPosition() < object) {

         int header = SafeParcelReader.readHeader(parcel);
         

         // ID 3 has no case, so a field 3 in the parcel is skipped like any unknown ID and leaves
         // no trace in the result.
         switch(SafeParcelReader.getFieldId(header)) {

            case 2:
               supportedNetworks = SafeParcelReader.createIntegerList(parcel, header);
               break;
            case 4:
               transactionID = SafeParcelReader.createString(parcel, header);
               break;
            case 5:
               countryCode = SafeParcelReader.createString(parcel, header);
               break;
            case 6:
               paymentMethods = SafeParcelReader.createIntegerList(parcel, header);
               break;
            case 7:
               passExistingPaymentMethod = SafeParcelReader.readBoolean(parcel, header);
               break;
            case 8:
               billingAddressFormat = SafeParcelReader.createString(parcel, header);
               break;
            default:
               SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, object);
      
      return new IsReadyToPayRequest(supportedNetworks
      , transactionID, countryCode, paymentMethods, passExistingPaymentMethod, billingAddressFormat);
   }

   public final Object[] newArray(int size) {
      return new IsReadyToPayRequest[size];
   }
}
