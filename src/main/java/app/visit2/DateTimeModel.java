/*
 * Describes a time slot on one day: the date and its fixed start and end times, plus an optional
 * chosen end time that stays null until set. Only selectedEndTime can change after construction,
 * through setSelectedEndTime, and it takes part in equals, hashCode and toString like the other
 * fields.
 */
package app.visit2;

import java.time.LocalDate;
import java.time.LocalTime;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DateTimeModel {
   @NotNull
   public final LocalDate date;
   @NotNull
   public final LocalTime startTime;
   @NotNull
   public final LocalTime endTime;
   /**
    * The only mutable field; because equals and hashCode read it, a model kept as a key in a
    * hash-based set or map must not have it changed while stored.
    */
   @Nullable
   public LocalTime selectedEndTime;

   public DateTimeModel(@NotNull LocalDate date, @NotNull LocalTime startTime, @NotNull LocalTime endTime, @Nullable LocalTime selectedEndTime) {
      super();
      // The three fixed values must be non-null or construction throws; selectedEndTime may be
      // null.
      Intrinsics.checkNotNullParameter(date, "date");
      Intrinsics.checkNotNullParameter(startTime, "startTime");
      Intrinsics.checkNotNullParameter(endTime, "endTime");
      this.date = date;
      this.startTime = startTime;
      this.endTime = endTime;
      this.selectedEndTime = selectedEndTime;
   }

   @NotNull
   public final LocalDate getDate() {
      return this.date;
   }

   @NotNull
   public final LocalTime getEndTime() {
      return this.endTime;
   }

   @Nullable
   public final LocalTime getSelectedEndTime() {
      return this.selectedEndTime;
   }

   @NotNull
   public final LocalTime getStartTime() {
      return this.startTime;
   }

   public final void setSelectedEndTime(@Nullable LocalTime selectedEndTime) {
      this.selectedEndTime = selectedEndTime;
   }

   // Default-argument constructor: bit 8 in mask leaves selectedEndTime null.
   public DateTimeModel(LocalDate date, LocalTime startTime, LocalTime endTime, LocalTime selectedEndTime, int mask, DefaultConstructorMarker marker) {
      this(date, startTime, endTime, (mask & 8) != 0 ? null : selectedEndTime);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DateTimeModel)) {
         return false;
      } else {
         DateTimeModel model = (DateTimeModel)other;
         if (!Intrinsics.areEqual(this.date, model.date)) {
            return false;
         } else if (!Intrinsics.areEqual(this.startTime, model.startTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.endTime, model.endTime)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.selectedEndTime, model.selectedEndTime);
         }
      }
   }

   @Override
   public int hashCode() {
      // Date, start and end are folded with multiplier 31 first; the selected end time adds its
      // hash last, or 0 while it is null.
      int result = ((this.date.hashCode() * 31 + this.startTime.hashCode()) * 31 + this.endTime.hashCode()) * 31;
      LocalTime selected = this.selectedEndTime;
      return result + (selected == null ? 0 : selected.hashCode());
   }

   @Override
   @NotNull
   public String toString() {
      return "DateTimeModel(date=" + this.date + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", selectedEndTime=" + this.selectedEndTime + ')';
   }
}
