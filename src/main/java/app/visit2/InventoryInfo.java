/*
 * Normalizes an inventory record from InventoryBean into a value with six non-null strings and a
 * nullable inventory type. Factory.fromBean, reached through the shared Companion, reads each bean
 * field in turn and substitutes an empty string for a missing one, so a null bean gives all-empty
 * text and a null type. The fields are public and final with no getters, and equals, hashCode and
 * toString cover all seven in declaration order.
 */
package app.visit2;

import com.galvito.serviceapi.bean.booking.InventoryBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InventoryInfo {
   @NotNull
   public static final Factory Companion = new Factory(null);
   @NotNull
   public final String typeFormatted;
   @NotNull
   public final String id;
   @NotNull
   public final String coverPicture;
   @NotNull
   public final String subtype;
   @NotNull
   public final String subtypeFormatted;
   /**
    * The only field allowed to be null; it is copied from the bean as is, with no empty default.
    */
   @Nullable
   public final InventoryBean.InventoryType type;
   @NotNull
   public final String name;

   /**
    * Every string parameter is checked and throws if null; only type skips the check.
    */
   public InventoryInfo(@NotNull String typeFormatted, @NotNull String id, @NotNull String coverPicture, @NotNull String subtype, @NotNull String subtypeFormatted, @Nullable InventoryBean.InventoryType type, @NotNull String name) {
      super();
      Intrinsics.checkNotNullParameter(typeFormatted, "typeFormatted");
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(coverPicture, "coverPicture");
      Intrinsics.checkNotNullParameter(subtype, "subtype");
      Intrinsics.checkNotNullParameter(subtypeFormatted, "subtypeFormatted");
      Intrinsics.checkNotNullParameter(name, "name");
      this.typeFormatted = typeFormatted;
      this.id = id;
      this.coverPicture = coverPicture;
      this.subtype = subtype;
      this.subtypeFormatted = subtypeFormatted;
      this.type = type;
      this.name = name;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InventoryInfo)) {
         return false;
      } else {
         InventoryInfo info = (InventoryInfo)other;
         if (!Intrinsics.areEqual(this.typeFormatted, info.typeFormatted)) {
            return false;
         } else if (!Intrinsics.areEqual(this.id, info.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.coverPicture, info.coverPicture)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subtype, info.subtype)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subtypeFormatted, info.subtypeFormatted)) {
            return false;
         } else if (this.type != info.type) {
            return false;
         } else {
            return Intrinsics.areEqual(this.name, info.name);
         }
      }
   }

   @Override
   public int hashCode() {
      // The five strings are folded with multiplier 31; type adds 0 when null, before the name is
      // folded in last.
      int result = ((((this.typeFormatted.hashCode() * 31 + this.id.hashCode()) * 31 + this.coverPicture.hashCode()) * 31 + this.subtype.hashCode()) * 31 + this.subtypeFormatted.hashCode()) * 31;
      InventoryBean.InventoryType type = this.type;
      return (result + (type == null ? 0 : type.hashCode())) * 31 + this.name.hashCode();
   }

   @Override
   @NotNull
   public String toString() {
      return "InventoryInfo(typeFormatted=" + this.typeFormatted + ", id=" + this.id + ", coverPicture=" + this.coverPicture + ", subtype=" + this.subtype + ", subtypeFormatted=" + this.subtypeFormatted + ", type=" + this.type + ", name=" + this.name + ')';
   }

   public static final class Factory {
      public Factory() {
      }

      @NotNull
      public final InventoryInfo fromBean(@Nullable InventoryBean bean) {
         String typeFormatted;
         if (bean == null || (typeFormatted = bean.getTypeFormatted()) == null) {
            typeFormatted = "";
         }

         String id;
         if (bean == null || (id = bean.getId()) == null) {
            id = "";
         }

         String coverPicture;
         if (bean == null || (coverPicture = bean.getCoverPicture()) == null) {
            coverPicture = "";
         }

         String subtype;
         if (bean == null || (subtype = bean.getSubtype()) == null) {
            subtype = "";
         }

         String subtypeFormatted;
         if (bean == null || (subtypeFormatted = bean.getSubtypeFormatted()) == null) {
            subtypeFormatted = "";
         }

         InventoryBean.InventoryType type = bean != null ? bean.getType() : null;
         String name;
         if (bean == null || (name = bean.getName()) == null) {
            name = "";
         }

         // Arguments follow the constructor order, where type sits between subtypeFormatted and
         // name.
         return new InventoryInfo(typeFormatted, id, coverPicture, subtype, subtypeFormatted, type, name);
      }

      public Factory(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
