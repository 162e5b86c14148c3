package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.wallet.InstrumentInfo;
import com.google.android.gms.wallet.LoyaltyWalletObject;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.OfferWalletObject;
import com.google.android.gms.wallet.zza;

import safeparcel.ParcelReader;

public final class MaskedWalletCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {

      int object = ParcelReader.readObjectEnd(parcel);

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

         int header = ParcelReader.readHeader(parcel);
         switch (ParcelReader.getFieldId(header)) {
            case 2:
               googleTransactionId = ParcelReader.readString(parcel, header);
               break;
            case 3:
               merchantTransactionId = ParcelReader.readString(parcel, header);
               break;
            case 4:
               stringArray = ParcelReader.readStringArray(parcel, header);
               break;
            case 5:
               buyerEmail = ParcelReader.readString(parcel, header);
               break;
            case 6:
               paymentCardDetails = ParcelReader.readParcelable(parcel, header, zza.CREATOR);
               break;
            case 7:
               secondPaymentCardDetails = ParcelReader.readParcelable(parcel, header, zza.CREATOR);
               break;
            case 8:
               loyaltyWalletObjects = ParcelReader.readParcelableArray(parcel, header, LoyaltyWalletObject.CREATOR);
               break;
            case 9:
               offerWalletObjects = ParcelReader.readParcelableArray(parcel, header, OfferWalletObject.CREATOR);
               break;
            case 10:
               billingAddress = ParcelReader.readParcelable(parcel, header, UserAddress.CREATOR);
               break;
            case 11:
               shippingAddress = ParcelReader.readParcelable(parcel, header, UserAddress.CREATOR);
               break;
            case 12:
               instrumentInfos = ParcelReader.readParcelableArray(parcel, header, InstrumentInfo.CREATOR);
               break;
            default:
               ParcelReader.skipField(parcel, header);
               break;
         }

      }

      ParcelReader.checkObjectEnd(parcel, object);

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
