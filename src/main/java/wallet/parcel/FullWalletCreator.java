package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.InstrumentInfo;
import com.google.android.gms.wallet.PaymentMethodToken;
import com.google.android.gms.wallet.zza;
import com.google.android.gms.wallet.zzad;

import safeparcel.ParcelReader;

public final class FullWalletCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int object = ParcelReader.readObjectEnd(parcel);

      String googleTransactionId = null;
      String merchantTransactionId = null;
      zzad buyerInfo = null;
      String email = null;
      zza paymentCardDetails = null;
      zza secondPaymentCardDetails = null;
      UserAddress billingAddress = null, shippingAddress = null;
      String[] componentExtractions = null;
      InstrumentInfo[] instrumentInfos = null;
      PaymentMethodToken token = null;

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
               buyerInfo = ParcelReader.readParcelable(parcel, header, zzad.CREATOR);
               break;
            case 5:
               email = ParcelReader.readString(parcel, header);
               break;
            case 6:
               paymentCardDetails = ParcelReader.readParcelable(parcel, header, zza.CREATOR);
               break;
            case 7:
               secondPaymentCardDetails = ParcelReader.readParcelable(parcel, header, zza.CREATOR);
               break;
            case 8:
               componentExtractions = ParcelReader.readStringArray(parcel, header);
               break;
            case 9:
               billingAddress = ParcelReader.readParcelable(parcel, header, UserAddress.CREATOR);
               break;
            case 10:
               shippingAddress = ParcelReader.readParcelable(parcel, header, UserAddress.CREATOR);
               break;
            case 11:
               instrumentInfos = ParcelReader.readParcelableArray(parcel, header, InstrumentInfo.CREATOR);
               break;
            case 12:
               token = ParcelReader.readParcelable(parcel, header, PaymentMethodToken.CREATOR);
               break;
            default:
               ParcelReader.skipField(parcel, header);
               break;
         }

      }

      ParcelReader.checkObjectEnd(parcel, object);

      return new FullWallet(
              googleTransactionId, merchantTransactionId, buyerInfo, email, paymentCardDetails,
              secondPaymentCardDetails, componentExtractions, billingAddress, shippingAddress,
              instrumentInfos, token
      );
   }

   public final Object[] newArray(int size) {
      return new FullWallet[size];
   }
}
