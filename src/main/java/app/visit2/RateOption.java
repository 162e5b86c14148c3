/*
 * Pairs a score threshold with its tags; RateVisitItem.getMatchedTags picks the first option whose
 * score reaches the item's rating.
 */
package app.visit2;

import app.ui.widget.SwitchTag;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class RateOption {
   public final int score;
   @NotNull
   public final List<SwitchTag> tags;

   public RateOption(int score, @NotNull List<SwitchTag> tags) {
      super();
      Intrinsics.checkNotNullParameter(tags, "tags");
      this.score = score;
      this.tags = tags;
   }

   public final int getScore() {
      return this.score;
   }

   @NotNull
   public final List<SwitchTag> getTags() {
      return this.tags;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RateOption)) {
         return false;
      } else {
         RateOption option = (RateOption)other;
         if (this.score != option.score) {
            return false;
         } else {
            // Tags are compared element by element through List.equals, so equal tags in the same
            // order count as equal.
            return Intrinsics.areEqual(this.tags, option.tags);
         }
      }
   }

   @Override
   public int hashCode() {
      // For score 3 and an empty tag list (hash 1) this gives 3*31+1 = 94.
      return this.score * 31 + this.tags.hashCode();
   }

   @Override
   @NotNull
   public String toString() {
      return "RateOption(score=" + this.score + ", tags=" + this.tags + ')';
   }
}
