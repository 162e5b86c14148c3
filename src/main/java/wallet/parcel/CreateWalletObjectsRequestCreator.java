package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.CreateWalletObjectsRequest;
import com.google.android.gms.wallet.GiftCardWalletObject;
import com.google.android.gms.wallet.LoyaltyWalletObject;
import com.google.android.gms.wallet.OfferWalletObject;

import safeparcel.ParcelReader;

public final class CreateWalletObjectsRequestCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.readObjectEnd(parcel);
      
      LoyaltyWalletObject loyaltyWalletObject = null;
      OfferWalletObject offerWalletObject = null;
      GiftCardWalletObject giftCardWalletObject = null;
      int version = 0;
      
      while (parcel.dataPosition() < end) {

         int header = ParcelReader.readHeader(parcel);
         
         switch(ParcelReader.getFieldId(header)) {
            case 2:
               loyaltyWalletObject = ParcelReader.readParcelable(parcel, header, LoyaltyWalletObject.CREATOR);
               break;
            case 3:
               offerWalletObject = ParcelReader.readParcelable(parcel, header, OfferWalletObject.CREATOR);
               break;
            case 4:
               giftCardWalletObject = ParcelReader.readParcelable(parcel, header, GiftCardWalletObject.CREATOR);
               break;
            case 5:
               version = ParcelReader.readInt(parcel, header);
               break;
            default:
               ParcelReader.skipField(parcel, header);
               break;
         }

      }

      ParcelReader.checkObjectEnd(parcel, end);
      
      return new CreateWalletObjectsRequest(
              loyaltyWalletObject, offerWalletObject, giftCardWalletObject, version
      );

   }

   public final Object[] newArray(int size) {
      return new CreateWalletObjectsRequest[size];
   }
}
