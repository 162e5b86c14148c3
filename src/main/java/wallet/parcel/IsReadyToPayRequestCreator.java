package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.IsReadyToPayRequest;

import java.util.ArrayList;

import safeparcel.ParcelReader;

public final class IsReadyToPayRequestCreator implements Parcelable.Creator {

   public final Object createFromParcel(Parcel parcel) {

      int object = ParcelReader.readObjectEnd(parcel);
      
      String transactionID = null, countryCode = null, billingAddressFormat = null;
      ArrayList<Integer> supportedNetworks = null, paymentMethods = null;
      boolean passExistingPaymentMethod = false;
      
      while(parcel.dataPosition() < object) {

         int header = ParcelReader.readHeader(parcel);
         

         switch(ParcelReader.getFieldId(header)) {

            case 2:
               supportedNetworks = ParcelReader.readIntegerList(parcel, header);
               break;
            case 4:
               transactionID = ParcelReader.readString(parcel, header);
               break;
            case 5:
               countryCode = ParcelReader.readString(parcel, header);
               break;
            case 6:
               paymentMethods = ParcelReader.readIntegerList(parcel, header);
               break;
            case 7:
               passExistingPaymentMethod = ParcelReader.readBoolean(parcel, header);
               break;
            case 8:
               billingAddressFormat = ParcelReader.readString(parcel, header);
               break;
            default:
               ParcelReader.skipField(parcel, header);
         }
      }

      ParcelReader.checkObjectEnd(parcel, object);
      
      return new IsReadyToPayRequest(supportedNetworks
      , transactionID, countryCode, paymentMethods, passExistingPaymentMethod, billingAddressFormat);
   }

   public final Object[] newArray(int size) {
      return new IsReadyToPayRequest[size];
   }
}
