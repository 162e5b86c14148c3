/*
 * Decodes a FullWallet from a safe-parcel buffer. After the object header yields the end offset,
 * each loop pass reads one field header and routes its payload by ID: strings, a string array,
 * single nested objects via their CREATORs, and an InstrumentInfo array. Every field is optional
 * and stays null when absent. The values are passed to the FullWallet constructor in field-ID
 * order from 2 to 12.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.InstrumentInfo;
import com.google.android.gms.wallet.PaymentMethodToken;
import com.google.android.gms.wallet.zza;
import com.google.android.gms.wallet.zzad;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FullWalletCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int object = SafeParcelReader.validateObjectHeader(parcel);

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

      // The loop runs while the position is below the end offset. Each reader call advances the
      // position past that field's payload, so the loop ends once the last field is consumed.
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
               buyerInfo = SafeParcelReader.createParcelable(parcel, header, zzad.CREATOR);
               break;
            case 5:
               email = SafeParcelReader.createString(parcel, header);
               break;
            case 6:
               // Fields 6 and 7 share the zza CREATOR and type, so only the field ID decides which
               // constructor argument receives the decoded object.
               paymentCardDetails = SafeParcelReader.createParcelable(parcel, header, zza.CREATOR);
               break;
            case 7:
               secondPaymentCardDetails = SafeParcelReader.createParcelable(parcel, header, zza.CREATOR);
               break;
            case 8:
               componentExtractions = SafeParcelReader.createStringArray(parcel, header);
               break;
            case 9:
               billingAddress = SafeParcelReader.createParcelable(parcel, header, UserAddress.CREATOR);
               break;
            case 10:
               shippingAddress = SafeParcelReader.createParcelable(parcel, header, UserAddress.CREATOR);
               break;
            case 11:
               instrumentInfos = SafeParcelReader.createTypedArray(parcel, header, InstrumentInfo.CREATOR);
               break;
            case 12:
               token = SafeParcelReader.createParcelable(parcel, header, PaymentMethodToken.CREATOR);
               break;
            default:
               // Unknown IDs, including 1 and any above 12, are skipped by their encoded size, so
               // the position still advances toward the end offset and the loop keeps going.
               SafeParcelReader.skipUnknownField(parcel, header);
               break;
         }

      }

      SafeParcelReader.ensureAtEnd(parcel, object);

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
