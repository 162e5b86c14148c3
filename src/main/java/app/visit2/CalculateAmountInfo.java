/*
 * An immutable value holding a currency code, a currency sign and an amount, all stored as
 * strings. The Factory turns a possibly null CalculateAmountBean into an instance, replacing a
 * missing bean or any missing field with "" so the fields are never null. equals, hashCode and
 * toString all use the three fields.
 */
package app.visit2;

import com.galvito.serviceapi.bean.visit.CalculateAmountBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CalculateAmountInfo {
   /**
    * Lets callers build instances through CalculateAmountInfo.Companion.fromBean.
    */
   @NotNull
   public static final Factory Companion = new Factory(null);
   @NotNull
   public final String currency;
   @NotNull
   public final String currencySign;
   @NotNull
   public final String amount;

   /**
    * Throws if any argument is null, so every field is guaranteed non-null.
    */
   public CalculateAmountInfo(@NotNull String currency, @NotNull String currencySign, @NotNull String amount) {
      super();
      Intrinsics.checkNotNullParameter(currency, "currency");
      Intrinsics.checkNotNullParameter(currencySign, "currencySign");
      Intrinsics.checkNotNullParameter(amount, "amount");
      this.currency = currency;
      this.currencySign = currencySign;
      this.amount = amount;
   }

   @NotNull
   public final String getAmount() {
      return this.amount;
   }

   @NotNull
   public final String getCurrency() {
      return this.currency;
   }

   @NotNull
   public final String getCurrencySign() {
      return this.currencySign;
   }

   // Default-argument constructor: each set bit in mask replaces that argument with "".
   public CalculateAmountInfo(String currency, String currencySign, String amount, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "" : currency, (mask & 2) != 0 ? "" : currencySign, (mask & 4) != 0 ? "" : amount);
   }

   public CalculateAmountInfo() {
      // Mask 7 is 1|2|4, so all three null arguments are replaced by "" and the result is an
      // all-empty instance.
      this(null, null, null, 7, null);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CalculateAmountInfo)) {
         return false;
      } else {
         CalculateAmountInfo info = (CalculateAmountInfo)other;
         if (!Intrinsics.areEqual(this.currency, info.currency)) {
            return false;
         } else if (!Intrinsics.areEqual(this.currencySign, info.currencySign)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.amount, info.amount);
         }
      }
   }

   @Override
   public int hashCode() {
      // No null checks are needed because the constructor rejects null fields; two equal instances
      // always produce the same hash.
      return (this.currency.hashCode() * 31 + this.currencySign.hashCode()) * 31 + this.amount.hashCode();
   }

   @Override
   @NotNull
   public String toString() {
      return "CalculateAmountInfo(currency=" + this.currency + ", currencySign=" + this.currencySign + ", amount=" + this.amount + ')';
   }

   public static final class Factory {
      public Factory() {
      }

      @NotNull
      public final CalculateAmountInfo fromBean(@Nullable CalculateAmountBean bean) {
         String currencySign = "";
         String currency;
         // Both a null bean and a bean with a null currency leave currency as "".
         if (bean == null || (currency = bean.getCurrency()) == null) {
            currency = "";
         }

         if (bean != null) {
            String beanSign = bean.getCurrencySign();
            if (beanSign != null) {
               currencySign = beanSign;
            }
         }

         Object beanAmount = bean != null ? bean.getAmount() : null;
         // The amount is accepted as any object and turned into text with String.valueOf, so it
         // keeps whatever its own toString produces; a null amount becomes "".
         String amount = beanAmount == null ? "" : String.valueOf(beanAmount);
         return new CalculateAmountInfo(currency, currencySign, amount);
      }

      /**
       * Only delegates to the no-argument constructor; Companion is created through this form with
       * a null marker.
       */
      public Factory(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
