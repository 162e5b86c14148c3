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

import safeparcel.ParcelReader;
import util.ArrayListFactory;

public final class LoyaltyWalletObjectCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.readObjectEnd(parcel);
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
      int field12 = 0;

      while(parcel.dataPosition() < end) {
         int header = ParcelReader.readHeader(parcel);
         switch(ParcelReader.getFieldId(header)) {
            case 2:
               field2 = ParcelReader.readString(parcel, header);
               break;
            case 3:
               field3 = ParcelReader.readString(parcel, header);
               break;
            case 4:
               field4 = ParcelReader.readString(parcel, header);
               break;
            case 5:
               field5 = ParcelReader.readString(parcel, header);
               break;
            case 6:
               field6 = ParcelReader.readString(parcel, header);
               break;
            case 7:
               field7 = ParcelReader.readString(parcel, header);
               break;
            case 8:
               field8 = ParcelReader.readString(parcel, header);
               break;
            case 9:
               field9 = ParcelReader.readString(parcel, header);
               break;
            case 10:
               field10 = ParcelReader.readString(parcel, header);
               break;
            case 11:
               field11 = ParcelReader.readString(parcel, header);
               break;
            case 12:
               field12 = ParcelReader.readInt(parcel, header);
               break;
            case 13:
               messages = ParcelReader.readTypedList(parcel, header, WalletObjectMessage.CREATOR);
               break;
            case 14:
               timeInterval = ParcelReader.readParcelable(parcel, header, TimeInterval.CREATOR);
               break;
            case 15:
               locations = ParcelReader.readTypedList(parcel, header, LatLng.CREATOR);
               break;
            case 16:
               field16 = ParcelReader.readString(parcel, header);
               break;
            case 17:
               field17 = ParcelReader.readString(parcel, header);
               break;
            case 18:
               labelValueRows = ParcelReader.readTypedList(parcel, header, LabelValueRow.CREATOR);
               break;
            case 19:
               field19 = ParcelReader.readBoolean(parcel, header);
               break;
            case 20:
               uriDataList = ParcelReader.readTypedList(parcel, header, UriData.CREATOR);
               break;
            case 21:
               textModules = ParcelReader.readTypedList(parcel, header, TextModuleData.CREATOR);
               break;
            case 22:
               secondUriDataList = ParcelReader.readTypedList(parcel, header, UriData.CREATOR);
               break;
            case 23:
               loyaltyPoints = ParcelReader.readParcelable(parcel, header, LoyaltyPoints.CREATOR);
               break;
            default:
               ParcelReader.skipField(parcel, header);
         }
      }

      ParcelReader.checkObjectEnd(parcel, end);
      return new LoyaltyWalletObject(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, messages, timeInterval, locations, field16, field17, labelValueRows, field19, uriDataList, textModules, secondUriDataList, loyaltyPoints);
   }

   public final Object[] newArray(int size) {
      return new LoyaltyWalletObject[size];
   }
}
