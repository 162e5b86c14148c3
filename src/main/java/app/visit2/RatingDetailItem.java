/*
 * Builds read-only rows for a rating: a category title, a score, display tags and an optional
 * comment. Factory.fromBeanList, through the shared Companion, maps each RateInfoBean in order to
 * one item, defaulting a missing title and score to empty and 0 and turning each content option
 * string into a SwitchTag. Unlike RateVisitItem, every field is final, and equals, hashCode and
 * toString cover all four.
 */
package app.visit2;

import app.ui.widget.SwitchTag;
import app.ui.widget.TagColors;
import app.ui.widget.TagSizes;

import com.galvito.serviceapi.bean.nps.RateInfoBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RatingDetailItem {
   @NotNull
   public static final Factory Companion = new Factory(null);
   @NotNull
   public final String title;
   public final int rate;
   @NotNull
   public final List<SwitchTag> tags;
   /**
    * The only nullable field; it takes the bean's commentInfo without a default.
    */
   @Nullable
   public final String content;

   public RatingDetailItem(@NotNull String title, int rate, @NotNull List<SwitchTag> tags, @Nullable String content) {
      super();
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(tags, "tags");
      this.title = title;
      this.rate = rate;
      this.tags = tags;
      this.content = content;
   }

   @Nullable
   public final String getContent() {
      return this.content;
   }

   public final int getRate() {
      return this.rate;
   }

   @NotNull
   public final List<SwitchTag> getTags() {
      return this.tags;
   }

   @NotNull
   public final String getTitle() {
      return this.title;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RatingDetailItem)) {
         return false;
      } else {
         RatingDetailItem item = (RatingDetailItem)other;
         if (!Intrinsics.areEqual(this.title, item.title)) {
            return false;
         } else if (this.rate != item.rate) {
            return false;
         } else if (!Intrinsics.areEqual(this.tags, item.tags)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.content, item.content);
         }
      }
   }

   @Override
   public int hashCode() {
      // Title, rate and tags are folded with multiplier 31, then content adds 0 when null; rate
      // enters as its int value directly.
      int result = ((this.title.hashCode() * 31 + this.rate) * 31 + this.tags.hashCode()) * 31;
      String content = this.content;
      return result + (content == null ? 0 : content.hashCode());
   }

   @Override
   @NotNull
   public String toString() {
      return "RatingDetailItem(title=" + this.title + ", rate=" + this.rate + ", tags=" + this.tags + ", content=" + this.content + ')';
   }

   public static final class Factory {
      public Factory() {
      }

      @NotNull
      public final List<RatingDetailItem> fromBeanList(@Nullable List<RateInfoBean> beanList) {
         if (beanList != null) {
            // Output keeps input order and has one item per bean; capacity is the input size, or
            // 10 if it is not a Collection.
            Collection<RatingDetailItem> items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(beanList, 10));
            for (RateInfoBean bean : beanList) {
               String categoryName = bean.getCategoryName();
               if (categoryName == null) {
                  categoryName = "";
               }

               Integer scoreValue = bean.getScore();
               // A missing score becomes 0 rather than skipping the item.
               int score = scoreValue != null ? scoreValue.intValue() : 0;
               Iterable contentOptions = bean.getCategoryContentOptions();
               List<SwitchTag> tags = null;
               if (contentOptions != null) {
                  Collection<SwitchTag> tagList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(contentOptions, 10));
                  for (String option : (Iterable<String>) contentOptions) {
                     // Each option string becomes the tag text as is, with a fixed style and size
                     // and null for the other optional arguments.
                     SwitchTag tag = new SwitchTag(option, TagColors.STYLE_1, TagSizes.SIZE_1, null, null, null, null, null, false, 504, null);
                     tagList.add(tag);
                  }

                  tags = kotlin.collections.CollectionsKt.toMutableList(tagList);
               }

               // A null option list leaves an empty mutable list, since the constructor rejects
               // null tags.
               if (tags == null) {
                  tags = new ArrayList<>();
               }

               String commentInfo = bean.getCommentInfo();
               items.add(new RatingDetailItem(categoryName, score, tags, commentInfo));
            }

            // Copies the collected items into a new mutable list before returning.
            List<RatingDetailItem> result = kotlin.collections.CollectionsKt.toMutableList(items);
            if (result != null) {
               return result;
            }
         }

         // A null bean list yields a new empty list, never null.
         return new ArrayList<>();
      }

      public Factory(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
