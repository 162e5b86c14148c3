/*
 * Holds the result of a refund check for one order: a nullable status plus message, email and
 * order id strings that are never null. Factory.fromBean, reached through the shared Companion
 * instance, turns a possibly null CheckRequestRefundBean into this value and fills missing text
 * with empty strings. The caller supplies the order id separately, since the bean is not read for
 * it. Equality and hashing cover all four fields, so two details built from equal inputs compare
 * equal.
 */
package app.visit2;

import com.galvito.serviceapi.bean.booking.CheckRequestRefundBean;
import com.galvito.serviceapi.bean.booking.CheckStatus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CheckRefundDetail {
   @NotNull
   public static final Factory Companion = new Factory(null);
   @Nullable
   public final CheckStatus status;
   @NotNull
   public final String message;
   @NotNull
   public final String email;
   @NotNull
   public final String orderId;

   public CheckRefundDetail(@Nullable CheckStatus status, @NotNull String message, @NotNull String email, @NotNull String orderId) {
      super();
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(email, "email");
      Intrinsics.checkNotNullParameter(orderId, "orderId");
      this.status = status;
      this.message = message;
      this.email = email;
      this.orderId = orderId;
   }

   @NotNull
   public final String getEmail() {
      return this.email;
   }

   @NotNull
   public final String getMessage() {
      return this.message;
   }

   @NotNull
   public final String getOrderId() {
      return this.orderId;
   }

   @Nullable
   public final CheckStatus getStatus() {
      return this.status;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CheckRefundDetail)) {
         return false;
      } else {
         CheckRefundDetail detail = (CheckRefundDetail)other;
         // Status is compared by reference rather than equals, so only the same status instance
         // matches, and null matches only null.
         if (this.status != detail.status) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, detail.message)) {
            return false;
         } else if (!Intrinsics.areEqual(this.email, detail.email)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.orderId, detail.orderId);
         }
      }
   }

   @Override
   public int hashCode() {
      CheckStatus status = this.status;
      // A null status contributes 0 before the three strings are folded in with multiplier 31.
      return (((status == null ? 0 : status.hashCode()) * 31 + this.message.hashCode()) * 31 + this.email.hashCode()) * 31 + this.orderId.hashCode();
   }

   @Override
   @NotNull
   public String toString() {
      return "CheckRequestRefundDetail(status=" + this.status + ", message=" + this.message + ", email=" + this.email + ", orderId=" + this.orderId + ')';
   }

   public static final class Factory {
      public Factory() {
      }

      @NotNull
      public final CheckRefundDetail fromBean(@Nullable CheckRequestRefundBean bean, @NotNull String orderId) {
         // Throws at once if orderId is null, before the bean is read; a null bean is allowed and
         // yields a null status with empty message and email.
         Intrinsics.checkNotNullParameter(orderId, "orderId");
         CheckStatus status = bean != null ? bean.getStatus() : null;
         String email = "";
         String message;
         if (bean == null || (message = bean.getMessage()) == null) {
            message = "";
         }

         if (bean != null) {
            String beanEmail = bean.getEmail();
            if (beanEmail != null) {
               email = beanEmail;
            }
         }

         return new CheckRefundDetail(status, message, email, orderId);
      }

      public Factory(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
