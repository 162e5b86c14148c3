/*
 * Models one rating category: fixed category data and score options built from server beans, plus
 * the rating, comment and selection flag that change afterwards. Factory.fromBeanList, through the
 * shared Companion, maps each RateCategoryBean to an item with rating 0, no comment and not
 * selected, turning each option's RateOptionBeans into SwitchTags. getMatchedTags then compares
 * the current rating against the options to choose which tags to return. Equality and hashing
 * include the mutable fields, so an item's hash changes when its rating, comment or selection
 * changes.
 */
package app.visit2;

import app.ui.widget.SwitchTag;
import app.ui.widget.TagColors;
import app.ui.widget.TagSizes;

import com.galvito.serviceapi.bean.nps.OptionBean;
import com.galvito.serviceapi.bean.nps.RateCategoryBean;
import com.galvito.serviceapi.bean.nps.RateOptionBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RateVisitItem {
   @NotNull
   public static final Factory Companion = new Factory(null);
   @Nullable
   public final String category;
   @Nullable
   public final Integer categoryId;
   @NotNull
   public final String categoryName;
   public final boolean necessary;
   /**
    * Null when the bean had no option list, which makes getMatchedTags return an empty list;
    * option order matters because the first match wins.
    */
   @Nullable
   public final List<RateOption> options;
   /**
    * Starts at 0 from fromBeanList; with rating 0, any option with a non-negative score matches in
    * getMatchedTags.
    */
   public int rating;
   @Nullable
   public String comment;
   public boolean isSelect;

   public RateVisitItem(@Nullable String category, @Nullable Integer categoryId, @NotNull String categoryName, boolean necessary, @Nullable List<RateOption> options, int rating, @Nullable String comment, boolean isSelect) {
      super();
      Intrinsics.checkNotNullParameter(categoryName, "categoryName");
      this.category = category;
      this.categoryId = categoryId;
      this.categoryName = categoryName;
      this.necessary = necessary;
      this.options = options;
      this.rating = rating;
      this.comment = comment;
      this.isSelect = isSelect;
   }

   @Nullable
   public final String getCategory() {
      return this.category;
   }

   @Nullable
   public final Integer getCategoryId() {
      return this.categoryId;
   }

   @NotNull
   public final String getCategoryName() {
      return this.categoryName;
   }

   @Nullable
   public final String getComment() {
      return this.comment;
   }

   public final boolean isNecessary() {
      return this.necessary;
   }

   public final int getRating() {
      return this.rating;
   }

   // Tags of the first option whose score is at least the current rating.
   @NotNull
   public final List<SwitchTag> getMatchedTags() {
      Iterable<RateOption> options = this.options;
      if (options != null) {
         RateOption matched = null;
         for (RateOption option : options) {
            // Options are scanned in list order, so for scores [2, 4, 5] and rating 3 the second
            // option wins; a rating above every score, say 6, matches none.
            if (this.rating <= option.getScore()) {
               matched = option;
               break;
            }
         }

         if (matched != null) {
            // The matched option's own list is returned, not a copy, so changes to it alter that
            // option's tags.
            List<SwitchTag> tags = matched.getTags();
            if (tags != null) {
               return tags;
            }
         }
      }

      // A fresh empty list per call when options are null or nothing matches, so adding to it
      // affects no item.
      return new ArrayList<>();
   }

   public final void setComment(@Nullable String comment) {
      this.comment = comment;
   }

   public final void setRating(int rating) {
      this.rating = rating;
   }

   // Default-argument constructor: bits 0x20, 0x40 and 0x80 in mask default rating, comment and isSelect.
   public RateVisitItem(String category, Integer categoryId, String categoryName, boolean necessary, List options, int rating, String comment, boolean isSelect, int mask, DefaultConstructorMarker marker) {
      this(category, categoryId, categoryName, necessary, options, (mask & 0x20) != 0 ? 0 : rating, (mask & 0x40) != 0 ? null : comment, (mask & 0x80) != 0 ? false : isSelect);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RateVisitItem)) {
         return false;
      } else {
         RateVisitItem item = (RateVisitItem)other;
         if (!Intrinsics.areEqual(this.category, item.category)) {
            return false;
         } else if (!Intrinsics.areEqual(this.categoryId, item.categoryId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.categoryName, item.categoryName)) {
            return false;
         } else if (this.necessary != item.necessary) {
            return false;
         } else if (!Intrinsics.areEqual(this.options, item.options)) {
            return false;
         } else if (this.rating != item.rating) {
            return false;
         } else if (!Intrinsics.areEqual(this.comment, item.comment)) {
            return false;
         } else {
            return this.isSelect == item.isSelect;
         }
      }
   }

   @Override
   public int hashCode() {
      String category = this.category;
      int result = (category == null ? 0 : category.hashCode()) * 31;
      Integer categoryId = this.categoryId;
      result = ((result + (categoryId == null ? 0 : categoryId.hashCode())) * 31 + this.categoryName.hashCode()) * 31;
      // necessary and isSelect each add 1 when true and 0 when false.
      result = (result + (this.necessary ? 1 : 0)) * 31;
      List<RateOption> options = this.options;
      result = ((result + (options == null ? 0 : options.hashCode())) * 31 + this.rating) * 31;
      String comment = this.comment;
      result = (result + (comment != null ? comment.hashCode() : 0)) * 31;
      return result + (this.isSelect ? 1 : 0);
   }

   @Override
   @NotNull
   public String toString() {
      return "RateVisitItem(category=" + this.category + ", categoryId=" + this.categoryId + ", categoryName=" + this.categoryName + ", necessary=" + this.necessary + ", options=" + this.options + ", rating=" + this.rating + ", comment=" + this.comment + ", isSelect=" + this.isSelect + ')';
   }

   public static final class Factory {
      public Factory() {
      }

      @NotNull
      public final List<RateVisitItem> fromBeanList(@Nullable List<RateCategoryBean> beanList) {
         if (beanList != null) {
            // Initial capacity is the list size, or 10 when the input is not a Collection, per
            // collectionSizeOrDefault.
            Collection<RateVisitItem> items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(beanList, 10));
            for (RateCategoryBean bean : beanList) {
               String category = bean.getCategory();
               Integer categoryId = bean.getCategoryId();
               String categoryName = bean.getCategoryName();
               // Only the name is defaulted, to empty; category and categoryId stay null when
               // missing, and a missing necessary flag becomes false.
               String name = categoryName == null ? "" : categoryName;
               Boolean necessaryValue = bean.getNecessary();
               boolean necessary = necessaryValue != null ? necessaryValue.booleanValue() : false;
               Iterable optionBeans = bean.getOptions();
               ArrayList<RateOption> options;
               if (optionBeans != null) {
                  options = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(optionBeans, 10));
                  for (OptionBean optionBean : (Iterable<OptionBean>) optionBeans) {
                     Integer scoreValue = optionBean.getScore();
                     // A missing score becomes 0; since matching uses rating <= score, such an
                     // option matches only ratings of 0 or less.
                     int score = scoreValue != null ? scoreValue.intValue() : 0;
                     Iterable rateOptions = optionBean.getRateOption();
                     List<SwitchTag> tags = null;
                     if (rateOptions != null) {
                        Collection<SwitchTag> tagList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(rateOptions, 10));
                        for (RateOptionBean rateOption : (Iterable<RateOptionBean>) rateOptions) {
                           String content = rateOption.getCategoryOptionContent();
                           // Each tag shows the option content, empty if missing, and carries the
                           // bean's categoryOption; styles and sizes are the same for every tag.
                           SwitchTag tag = new SwitchTag(content == null ? "" : content, TagColors.STYLE_2, TagSizes.SIZE_2, rateOption.getCategoryOption(), null, null, null, TagColors.STYLE_3, false, 368, null);
                           tagList.add(tag);
                        }

                        tags = kotlin.collections.CollectionsKt.toMutableList(tagList);
                     }

                     // An option without rate options still gets an empty, mutable tag list, since
                     // RateOption requires non-null tags.
                     if (tags == null) {
                        tags = new ArrayList<>();
                     }

                     options.add(new RateOption(score, tags));
                  }
               } else {
                  options = null;
               }

               // Mask 224 is 0x20 + 0x40 + 0x80, so rating, comment and isSelect take their
               // defaults 0, null and false.
               items.add(new RateVisitItem(category, categoryId, name, necessary, options, 0, null, false, 224, null));
            }

            List<RateVisitItem> result = kotlin.collections.CollectionsKt.toMutableList(items);
            if (result != null) {
               return result;
            }
         }

         // A null bean list gives a new empty list rather than null.
         return new ArrayList<>();
      }

      public Factory(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
