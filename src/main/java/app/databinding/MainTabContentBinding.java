/*
 * Concrete binding for the main tab layout that only locates its views: sViewsWithIds maps each
 * view id to a slot in the array filled by mapBindings, and the constructor hands slots 1 to 9 to
 * the base class. No variables or expressions exist, so executeBindings only clears the dirty flag
 * that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class MainTabContentBinding extends MainTabBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes =  null ;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static
  {
    sViewsWithIds.put(ViewIds.tabDivider, 1);
    sViewsWithIds.put(ViewIds.appBarLayout, 2);
    sViewsWithIds.put(ViewIds.collapsingToolbar, 3);
    sViewsWithIds.put(ViewIds.tabTitle, 4);
    sViewsWithIds.put(ViewIds.tabLayout, 5);
    sViewsWithIds.put(ViewIds.firstBadge, 6);
    sViewsWithIds.put(ViewIds.secondBadge, 7);
    sViewsWithIds.put(ViewIds.thirdBadge, 8);
    sViewsWithIds.put(ViewIds.viewPager, 9);
  }
  public final LinearLayout rootLayout;

  public MainTabContentBinding(DataBindingComponent bindingComponent, View root) {
    // Ten slots: index 0 is the root LinearLayout, found by its binding tag, and indexes 1 to 9
    // come from the id map above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public MainTabContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are picked by slot to match the base constructor's order, e.g. slot 5, the tab
    // layout, goes third, ahead of the badges in slots 6 to 8.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
        , (com.galvito.widget.layout.ScrollTabLayout) bindings[5]
        , (com.galvito.widget.badge.BadgeView) bindings[6]
        , (com.galvito.widget.badge.BadgeView) bindings[7]
        , (com.galvito.widget.badge.BadgeView) bindings[8]
        , (android.view.View) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[9]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  public long mDirtyFlags = -1;
  @Override
  public boolean setVariable(int variableId , Object variable)  {
    // Reports every variable id as set even though nothing is stored or bound.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting the flag is the whole pass; hasPendingBindings returns false afterwards.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
