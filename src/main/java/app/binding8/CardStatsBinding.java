/*
 * Binds a card layout that has three text views and no data expressions. The constructor finds the
 * views by id through mapBindings and passes the three texts to PartialStatsBinding. It keeps the
 * card itself in cardView. It then calls invalidateAll, so the first executeBindings pass has
 * nothing to set and only clears the flag.
 */
package app.binding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.constants2.ViewIds;

import com.google.android.material.card.MaterialCardView;

public class CardStatsBinding extends PartialStatsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0, which the constructor reads as
   * the card, has no id entry here.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starting at -1 sets every bit, so hasPendingBindings reports true from construction;
   * invalidateAll then replaces it with 1.
   */
  public long mDirtyFlags = -1L;

  public final MaterialCardView cardView;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.secondText, 1);
    sViewsWithIds.put(ViewIds.firstText, 2);
    sViewsWithIds.put(ViewIds.thirdText, 3);
  }

  public CardStatsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots: the card at 0 and the three texts at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as accepted but stores nothing, because this class has no variable
    // fields.
    return true;
  }

  public CardStatsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (AppCompatTextView) bindings[2]
      , (AppCompatTextView) bindings[1]
      , (AppCompatTextView) bindings[3]
      );
    this.cardView = (MaterialCardView) bindings[0];
    // Clears the tag mapBindings used to find this view.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
