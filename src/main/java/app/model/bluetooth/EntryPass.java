/*
 * Models an entry pass as an immutable value made of a name, a sub type, date-time text and an
 * optional order status. The nested Companion's fromVisitDetail builds one from a possibly null
 * VisitDetailBean by reading its inventory, booking and order. Along the way it makes sure the
 * three string fields are non-null before the checked constructor runs. equals, hashCode and
 * toString cover all four fields, so two passes built from the same visit data compare equal.
 */
package app.model.bluetooth;

import app.display.DisplayFormatter;

import com.galvito.serviceapi.bean.booking.BookingBean;
import com.galvito.serviceapi.bean.booking.InventoryBean;
import com.galvito.serviceapi.bean.order.OrderDetailBean;
import com.galvito.serviceapi.bean.order.OrderStatus;
import com.galvito.serviceapi.bean.visit.VisitDetailBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EntryPass {

  /**
   * Single shared factory instance; the null argument only selects the marker constructor, which
   * delegates to the no-arg one.
   */
  public static final Companion Companion = new Companion(null);
  public final String passName;
  public final String passSubType;
  public final String passDateTime;
  /**
   * passStatus is the only field allowed to be null; the constructor checks the other three.
   */
  public final OrderStatus passStatus;

  public EntryPass(String passName, String passSubType, String passDateTime, OrderStatus passStatus) {
    // checkNotNullParameter throws on null, and the error names the label given here ("name",
    // "subType", "dateTime") rather than the field.
    Intrinsics.checkNotNullParameter(passName, "name");
    Intrinsics.checkNotNullParameter(passSubType, "subType");
    Intrinsics.checkNotNullParameter(passDateTime, "dateTime");
    this.passName = passName;
    this.passSubType = passSubType;
    this.passDateTime = passDateTime;
    this.passStatus = passStatus;
  }


  public final String getPassDateTime() {
    return this.passDateTime;
  }


  public final String getPassName() {
    return this.passName;
  }


  public final OrderStatus getPassStatus() {
    return this.passStatus;
  }


  public final String getPassSubType() {
    return this.passSubType;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof EntryPass)) {
      return false;
    }
    EntryPass entryPass = (EntryPass) obj;
    if (!Intrinsics.areEqual(this.passName, entryPass.passName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.passSubType, entryPass.passSubType)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.passDateTime, entryPass.passDateTime)) {
      return false;
    }
    // Compared with ==, so two null statuses match; otherwise both must hold the same instance.
    return this.passStatus == entryPass.passStatus;
  }

  public int hashCode() {
    // Standard 31-multiplier fold over the three required strings, e.g. string hashes 1, 2, 3 give
    // ((1*31+2)*31+3)*31 = 31806 before the status term is added.
    int hashCode = ((((this.passName.hashCode() * 31) + this.passSubType.hashCode()) * 31) + this.passDateTime.hashCode()) * 31;
    OrderStatus orderStatus = this.passStatus;
    // A null status adds 0, which keeps hashing consistent with equals treating two null statuses
    // as equal.
    return hashCode + (orderStatus == null ? 0 : orderStatus.hashCode());
  }


  public String toString() {
    return "EntryPass(name=" + this.passName + ", subType=" + this.passSubType + ", dateTime=" + this.passDateTime + ", status=" + this.passStatus + ")";
  }


  public static final class Companion {

    public Companion() {
    }


    /**
     * Each lookup re-walks visitDetailBean from the top with its own null checks, so a missing
     * level yields null at that step instead of throwing.
     */
    public final EntryPass fromVisitDetail(VisitDetailBean visitDetailBean) {
      InventoryBean inventory;
      BookingBean booking;
      String name = (visitDetailBean == null || (inventory = visitDetailBean.getInventory()) == null) ? null : inventory.getName();
      // A missing name becomes the empty string so the constructor's non-null check passes.
      if (name == null) {
        name = "";
      }
      StringBuilder sb = new StringBuilder();
      OrderStatus status = null;
      // StringBuilder.append writes null as the text "null", so a missing inventory gives the sub
      // type "null | null".
      sb.append((visitDetailBean == null || (inventory = visitDetailBean.getInventory()) == null) ? null : inventory.getTypeFormatted());
      StringBuilder typeBuilder = sb.append(" | ");
      String subType = typeBuilder.append((visitDetailBean == null || (inventory = visitDetailBean.getInventory()) == null) ? null : inventory.getSubtypeFormatted()).toString();
      StringBuilder dateBuilder = new StringBuilder();
      DisplayFormatter formatter = DisplayFormatter.INSTANCE;
      // The date text is the formatted check-in time, a space, then the formatted check-in to
      // check-out range; masks 2 and 4 let DisplayFormatter use its own default for the last
      // argument of each call.
      dateBuilder.append(DisplayFormatter.formatDate$default(formatter, (visitDetailBean == null || (booking = visitDetailBean.getBooking()) == null) ? null : booking.getCheckinTime(), null, 2, null)).append(' ');
      String dateTime = dateBuilder.append(DisplayFormatter.formatDateRange$default(formatter, (visitDetailBean == null || (booking = visitDetailBean.getBooking()) == null) ? null : booking.getCheckinTime(), (visitDetailBean == null || (booking = visitDetailBean.getBooking()) == null) ? null : booking.getCheckoutTime(), null, 4, null)).toString();
      // Status stays null when the visit or its order is missing, which EntryPass accepts.
      if (visitDetailBean != null) {
        OrderDetailBean order = visitDetailBean.getOrder();
        if (order != null) {
          status = order.getStatus();
        }
      }
      return new EntryPass(name, subType, dateTime, status);
    }

    /**
     * Marker constructor used only by the Companion field initializer; it just delegates.
     */
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }
}
