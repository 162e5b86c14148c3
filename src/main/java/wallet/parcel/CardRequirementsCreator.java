/*
 * Rebuilds a CardRequirements object from a safe-parcel encoding. The object header gives the
 * offset where this object's data ends. The loop then reads one header per field, dispatches on
 * its ID, and finally hands the collected values to the constructor. A field absent from the
 * parcel keeps its starting value, and a repeated ID overwrites the earlier value.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.CardRequirements;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CardRequirementsCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int object = SafeParcelReader.validateObjectHeader(parcel);
      
      ArrayList<Integer> requiredNetworks = null;
       // allowPrepaid starts as true, so a parcel without field 2 still yields true;
       // billingAddressRequired starts false and formatInt starts at 0.
       boolean allowPrepaid = true, billingAddressRequired = false;
       int formatInt = 0;
      
      while(parcel.dataPosition() < object) {

         int header = SafeParcelReader.readHeader(parcel);
         int ID = SafeParcelReader.getFieldId(header);
         switch(ID){
            case 1:
               requiredNetworks = SafeParcelReader.createIntegerList(parcel, header);
               break;
            case 2:
               allowPrepaid = SafeParcelReader.readBoolean(parcel, header);
               break;
            case 3:
               billingAddressRequired = SafeParcelReader.readBoolean(parcel, header);
               break;
            case 4:
               formatInt = SafeParcelReader.readInt(parcel, header);
               break;
            default:
               SafeParcelReader.skipUnknownField(parcel, header);
               break;
         }

      }

      SafeParcelReader.ensureAtEnd(parcel, object);

      return new CardRequirements(
              requiredNetworks, allowPrepaid, billingAddressRequired, formatInt
      );

   }

   public final Object[] newArray(int size) {
      return new CardRequirements[size];
   }
}
