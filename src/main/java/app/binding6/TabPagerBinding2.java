/*
 * Holds typed references to a tab-and-pager layout: a TabLayout, three text views, a divider and a
 * ViewPager2 under a ConstraintLayout root. Both inflate overloads inflate LayoutIds.dialogArea
 * and pass the root to bind. bind looks up six required children in a fixed order and throws on
 * the first missing one, naming its id. Only a complete set of views reaches the constructor.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.res.IconResources;
import app.res.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabPagerBinding2 implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final TabLayout tabLayout;

  /**
   * Filled from the view with id IconResources.title; the field name and the id name differ.
   */
  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  /**
   * Filled from the view with id IconResources.footerText.
   */
  public final AppCompatTextView thirdText;

  /**
   * Typed as a plain View, so any view type carrying IconResources.divider satisfies the lookup.
   */
  public final View divider;

  public final ViewPager2 pager;

  public TabPagerBinding2(ConstraintLayout rootLayout, TabLayout tabLayout,
      AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText,
      View divider, ViewPager2 pager) {
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.divider = divider;
    this.pager = pager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, then adds the root by hand; parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(LayoutIds.dialogArea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding2 bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id still set to the view that was not found. Example: if
    // the divider is absent, the four earlier lookups succeed, id equals IconResources.divider at
    // the break, and the pager lookup never runs.
    missingId: {
      id = IconResources.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = IconResources.title;
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = IconResources.secondText;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = IconResources.footerText;
      AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = IconResources.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = IconResources.viewPager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new TabPagerBinding2((ConstraintLayout) rootView, tabLayout, firstText, secondText,
          thirdText, divider, pager);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
