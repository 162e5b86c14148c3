/*
 * Fills the contact_list binding. mapBindings walks the root once into an eleven-slot array, where
 * slot 0 is the root and slots 1 to 10 are the views named in sViewsWithIds. The constructor casts
 * each slot to its field type. No expressions are bound, so the dirty flag only tracks whether a
 * pass is pending, and executeBindings just clears it.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvito.widget.edit.ClearEditText;
import com.galvito.widget.letter.CharIndexView;

import app.constants.NavGraphIds;

public class ContactListBindingImpl extends ContactListBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id's number is its slot in the mapped array, and the constructor's casts must use the
   * same numbers. For example, contact_search is slot 5 and becomes searchEdit.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(NavGraphIds.contact_back, 1);
    sViewsWithIds.put(NavGraphIds.contact_title, 2);
    sViewsWithIds.put(NavGraphIds.contact_divider, 3);
    sViewsWithIds.put(NavGraphIds.contact_clear, 4);
    sViewsWithIds.put(NavGraphIds.contact_search, 5);
    sViewsWithIds.put(NavGraphIds.contact_count, 6);
    sViewsWithIds.put(NavGraphIds.contact_recycler, 7);
    sViewsWithIds.put(NavGraphIds.contact_letter_index, 8);
    sViewsWithIds.put(NavGraphIds.contact_empty_group, 9);
    sViewsWithIds.put(NavGraphIds.contact_index_recycler, 10);
  }

  /**
   * Set to -1 in the constructor, then invalidateAll narrows it to 0x1, the only bit this class
   * sets.
   */
  public long mDirtyFlags;

  public ContactListBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
    this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public ContactListBindingImpl(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    super(_bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[2]
        , (ClearEditText) bindings[5]
        , (AppCompatImageView) bindings[4]
        , (View) bindings[3]
        , (RecyclerView) bindings[7]
        , (Group) bindings[9]
        , (RecyclerView) bindings[10]
        , (CharIndexView) bindings[8]
        , (AppCompatTextView) bindings[6]
        );
    this.mDirtyFlags = -1L;
    // Clears the layout's binding tag on the root view before setRootTag links this binding to it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Queues the first pass; until it runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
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
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // The local field count passed to super is 0, so no observable field is registered and no
    // change is handled.
    return false;
  }

  @Override
  public boolean setVariable(int left, Object var) {
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
