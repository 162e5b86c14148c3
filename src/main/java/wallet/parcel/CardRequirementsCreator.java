package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.CardRequirements;

import java.util.ArrayList;

import safeparcel.ParcelReader;

public final class CardRequirementsCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int object = ParcelReader.readObjectEnd(parcel);
      
      ArrayList<Integer> requiredNetworks = null;
       boolean allowPrepaid = true, billingAddressRequired = false;
       int formatInt = 0;
      
      while(parcel.dataPosition() < object) {

         int header = ParcelReader.readHeader(parcel);
         int ID = ParcelReader.getFieldId(header);
         switch(ID){
            case 1:
               requiredNetworks = ParcelReader.readIntegerList(parcel, header);
               break;
            case 2:
               allowPrepaid = ParcelReader.readBoolean(parcel, header);
               break;
            case 3:
               billingAddressRequired = ParcelReader.readBoolean(parcel, header);
               break;
            case 4:
               formatInt = ParcelReader.readInt(parcel, header);
               break;
            default:
               ParcelReader.skipField(parcel, header);
               break;
         }

      }

      ParcelReader.checkObjectEnd(parcel, object);

      return new CardRequirements(
              requiredNetworks, allowPrepaid, billingAddressRequired, formatInt
      );

   }

   public final Object[] newArray(int size) {
      return new CardRequirements[size];
   }
}
