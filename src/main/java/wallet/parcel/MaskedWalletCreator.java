/*
 * Decodes a MaskedWallet from a safe-parcel buffer. The loop reads field headers up to the end
 * offset from the object header and fills locals by ID: strings, a string array, single nested
 * objects through their CREATORs, and typed arrays of loyalty objects, offer objects and
 * InstrumentInfo. Absent fields stay null, and the constructor receives the values in ID order
 * from 2 to 12.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.wallet.InstrumentInfo;
import com.google.android.gms.wallet.LoyaltyWalletObject;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.OfferWalletObject;
import com.google.android.gms.wallet.zza;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MaskedWalletCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {

      int object = SafeParcelReader.validateObjectHeader(parcel);

      // merchantTransactionId is declared before googleTransactionId, but field 2 fills
      // googleTransactionId and the constructor takes it first, so the declaration order here
      // carries no meaning.
      String merchantTransactionId = null;
      String googleTransactionId = null;
      String[] stringArray = null;
      String buyerEmail = null;
      zza paymentCardDetails = null;
      zza secondPaymentCardDetails = null;
      LoyaltyWalletObject[] loyaltyWalletObjects = null;
      OfferWalletObject[] offerWalletObjects = null;
      UserAddress billingAddress = null;
      UserAddress shippingAddress = null;
      InstrumentInfo[] instrumentInfos = null;

      while (parcel.dataPosition() < object) {

         int header = SafeParcelReader.readHeader(parcel);
         switch (SafeParcelReader.getFieldId(header)) {
            case 2:
               googleTransactionId = SafeParcelReader.createString(parcel, header);
               break;
            case 3:
               merchantTransactionId = SafeParcelReader.createString(parcel, header);
               break;
            case 4:
               stringArray = SafeParcelReader.createStringArray(parcel, header);
               break;
            case 5:
               buyerEmail = SafeParcelReader.createString(parcel, header);
               break;
            case 6:
               // Fields 6 and 7 are decoded with the same zza CREATOR into separate locals. Since
               // both have one type, swapping the case IDs would silently swap the two constructor
               // arguments.
               paymentCardDetails = SafeParcelReader.createParcelable(parcel, header, zza.CREATOR);
               break;
            case 7:
               secondPaymentCardDetails = SafeParcelReader.createParcelable(parcel, header, zza.CREATOR);
               break;
            case 8:
               // createTypedArray decodes each element with the given CREATOR; fields 8, 9 and 12
               // follow this pattern for three element types.
               loyaltyWalletObjects = SafeParcelReader.createTypedArray(parcel, header, LoyaltyWalletObject.CREATOR);
               break;
            case 9:
               offerWalletObjects = SafeParcelReader.createTypedArray(parcel, header, OfferWalletObject.CREATOR);
               break;
            case 10:
               billingAddress = SafeParcelReader.createParcelable(parcel, header, UserAddress.CREATOR);
               break;
            case 11:
               shippingAddress = SafeParcelReader.createParcelable(parcel, header, UserAddress.CREATOR);
               break;
            case 12:
               instrumentInfos = SafeParcelReader.createTypedArray(parcel, header, InstrumentInfo.CREATOR);
               break;
            default:
               // IDs outside 2 to 12 are skipped by their encoded size.
               SafeParcelReader.skipUnknownField(parcel, header);
               break;
         }

      }

      SafeParcelReader.ensureAtEnd(parcel, object);

      return new MaskedWallet(
              googleTransactionId, merchantTransactionId, stringArray, buyerEmail,
              paymentCardDetails, secondPaymentCardDetails, loyaltyWalletObjects,
              offerWalletObjects, billingAddress, shippingAddress, instrumentInfos
      );

   }

   public final Object[] newArray(int size) {
      return new MaskedWallet[size];
   }
}
