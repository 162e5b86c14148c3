/*
 * Decodes a LoyaltyWalletObject from a safe-parcel buffer. The object header gives the end offset,
 * and each loop pass reads a field header and dispatches on IDs 2 to 23. It stores strings, an
 * int, a boolean, a nested TimeInterval and LoyaltyPoints, and typed lists whose elements are
 * decoded with each element type's CREATOR. The 22 collected values then go to the constructor in
 * ID order.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.LoyaltyWalletObject;
import com.google.android.gms.wallet.wobs.LabelValueRow;
import com.google.android.gms.wallet.wobs.LoyaltyPoints;
import com.google.android.gms.wallet.wobs.TextModuleData;
import com.google.android.gms.wallet.wobs.TimeInterval;
import com.google.android.gms.wallet.wobs.UriData;
import com.google.android.gms.wallet.wobs.WalletObjectMessage;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import util.ArrayListFactory;

public final class LoyaltyWalletObjectCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String field2 = null;
      String field3 = null;
      String field4 = null;
      String field5 = null;
      String field6 = null;
      String field7 = null;
      String field8 = null;
      String field9 = null;
      String field10 = null;
      String field11 = null;
      // The six list locals start from ArrayListFactory.newArrayList() rather than null. A parcel
      // lacking a list field therefore passes that factory's list to the constructor, while absent
      // strings and nested objects pass null.
      ArrayList messages = ArrayListFactory.newArrayList();
      TimeInterval timeInterval = null;
      ArrayList locations = ArrayListFactory.newArrayList();
      String field16 = null;
      String field17 = null;
      ArrayList labelValueRows = ArrayListFactory.newArrayList();
      boolean field19 = false;
      ArrayList uriDataList = ArrayListFactory.newArrayList();
      ArrayList textModules = ArrayListFactory.newArrayList();
      ArrayList secondUriDataList = ArrayListFactory.newArrayList();
      LoyaltyPoints loyaltyPoints = null;
      // field12 is declared last but filled from field 12. The constructor call places it right
      // after field11, so argument order follows field IDs, not this declaration order.
      int field12 = 0;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
            case 2:
               field2 = SafeParcelReader.createString(parcel, header);
               break;
            case 3:
               field3 = SafeParcelReader.createString(parcel, header);
               break;
            case 4:
               field4 = SafeParcelReader.createString(parcel, header);
               break;
            case 5:
               field5 = SafeParcelReader.createString(parcel, header);
               break;
            case 6:
               field6 = SafeParcelReader.createString(parcel, header);
               break;
            case 7:
               field7 = SafeParcelReader.createString(parcel, header);
               break;
            case 8:
               field8 = SafeParcelReader.createString(parcel, header);
               break;
            case 9:
               field9 = SafeParcelReader.createString(parcel, header);
               break;
            case 10:
               field10 = SafeParcelReader.createString(parcel, header);
               break;
            case 11:
               field11 = SafeParcelReader.createString(parcel, header);
               break;
            case 12:
               field12 = SafeParcelReader.readInt(parcel, header);
               break;
            case 13:
               // A present list field replaces the starting list wholesale with the decoded one
               // rather than adding to it; a repeated ID keeps only the last decoding.
               messages = SafeParcelReader.createTypedList(parcel, header, WalletObjectMessage.CREATOR);
               break;
            case 14:
               timeInterval = SafeParcelReader.createParcelable(parcel, header, TimeInterval.CREATOR);
               break;
            case 15:
               // Field 15 is a list of LatLng points, decoded with the maps model's CREATOR.
               locations = SafeParcelReader.createTypedList(parcel, header, LatLng.CREATOR);
               break;
            case 16:
               field16 = SafeParcelReader.createString(parcel, header);
               break;
            case 17:
               field17 = SafeParcelReader.createString(parcel, header);
               break;
            case 18:
               labelValueRows = SafeParcelReader.createTypedList(parcel, header, LabelValueRow.CREATOR);
               break;
            case 19:
               field19 = SafeParcelReader.readBoolean(parcel, header);
               break;
            case 20:
               // Fields 20 and 22 both decode UriData lists with the same CREATOR, so only the ID
               // decides whether the result lands in uriDataList or secondUriDataList.
               uriDataList = SafeParcelReader.createTypedList(parcel, header, UriData.CREATOR);
               break;
            case 21:
               textModules = SafeParcelReader.createTypedList(parcel, header, TextModuleData.CREATOR);
               break;
            case 22:
               secondUriDataList = SafeParcelReader.createTypedList(parcel, header, UriData.CREATOR);
               break;
            case 23:
               loyaltyPoints = SafeParcelReader.createParcelable(parcel, header, LoyaltyPoints.CREATOR);
               break;
            default:
               // Unknown IDs, including 1 and any above 23, are skipped using the size encoded in
               // their header, so the position still reaches the end offset.
               SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Fails unless the read position equals the end offset once the loop exits.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new LoyaltyWalletObject(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, messages, timeInterval, locations, field16, field17, labelValueRows, field19, uriDataList, textModules, secondUriDataList, loyaltyPoints);
   }

   public final Object[] newArray(int size) {
      return new LoyaltyWalletObject[size];
   }
}
