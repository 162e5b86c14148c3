/*
 * Pairs a tab label with the Fragment shown under it and the VisitPage it stands for, as one
 * immutable value. All three parts are required and checked non-null at construction, and
 * equality, hashing and toString use all three.
 */
package app.visit2;

import androidx.fragment.app.Fragment;

import com.galvito.serviceapi.bean.visit.VisitPage;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MyVisitsTab {
   @NotNull
   public final String tabName;
   @NotNull
   public final Fragment fragment;
   @NotNull
   public final VisitPage page;

   public MyVisitsTab(@NotNull String tabName, @NotNull Fragment fragment, @NotNull VisitPage page) {
      super();
      Intrinsics.checkNotNullParameter(tabName, "tabName");
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      Intrinsics.checkNotNullParameter(page, "page");
      this.tabName = tabName;
      this.fragment = fragment;
      this.page = page;
   }

   @NotNull
   public final Fragment getFragment() {
      return this.fragment;
   }

   @NotNull
   public final VisitPage getPage() {
      return this.page;
   }

   @NotNull
   public final String getTabName() {
      return this.tabName;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MyVisitsTab)) {
         return false;
      } else {
         MyVisitsTab tab = (MyVisitsTab)other;
         if (!Intrinsics.areEqual(this.tabName, tab.tabName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fragment, tab.fragment)) {
            return false;
         } else {
            // Page is compared by reference, while tabName and fragment go through their equals
            // methods.
            return this.page == tab.page;
         }
      }
   }

   @Override
   public int hashCode() {
      // Hash folds tabName, fragment and page in that order with multiplier 31, matching the
      // fields equals compares.
      return (this.tabName.hashCode() * 31 + this.fragment.hashCode()) * 31 + this.page.hashCode();
   }

   @Override
   @NotNull
   public String toString() {
      return "MyVisits(tabName=" + this.tabName + ", fragment=" + this.fragment + ", page=" + this.page + ')';
   }
}
