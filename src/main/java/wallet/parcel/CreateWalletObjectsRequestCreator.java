/*
 * Decodes a CreateWalletObjectsRequest from a safe-parcel buffer by walking field headers up to
 * the end offset given by the object header. Fields 2 to 4 each hold at most one nested object,
 * decoded by that type's own CREATOR, and field 5 holds an int. All four go to the constructor,
 * and each is null or 0 when its field is missing.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.CreateWalletObjectsRequest;
import com.google.android.gms.wallet.GiftCardWalletObject;
import com.google.android.gms.wallet.LoyaltyWalletObject;
import com.google.android.gms.wallet.OfferWalletObject;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CreateWalletObjectsRequestCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      
      LoyaltyWalletObject loyaltyWalletObject = null;
      OfferWalletObject offerWalletObject = null;
      GiftCardWalletObject giftCardWalletObject = null;
      int version = 0;
      
      while (parcel.dataPosition() < end) {

         int header = SafeParcelReader.readHeader(parcel);
         
         // No case handles ID 1, so a field with that ID falls to the default branch. It is
         // skipped along with any other unknown ID, using the size in its header.
         switch(SafeParcelReader.getFieldId(header)) {
            case 2:
               loyaltyWalletObject = SafeParcelReader.createParcelable(parcel, header, LoyaltyWalletObject.CREATOR);
               break;
            case 3:
               offerWalletObject = SafeParcelReader.createParcelable(parcel, header, OfferWalletObject.CREATOR);
               break;
            case 4:
               giftCardWalletObject = SafeParcelReader.createParcelable(parcel, header, GiftCardWalletObject.CREATOR);
               break;
            case 5:
               version = SafeParcelReader.readInt(parcel, header);
               break;
            default:
               SafeParcelReader.skipUnknownField(parcel, header);
               break;
         }

      }

      // Fails unless the read position sits exactly on the end offset after the loop.
      SafeParcelReader.ensureAtEnd(parcel, end);
      
      return new CreateWalletObjectsRequest(
              loyaltyWalletObject, offerWalletObject, giftCardWalletObject, version
      );

   }

   public final Object[] newArray(int size) {
      return new CreateWalletObjectsRequest[size];
   }
}
