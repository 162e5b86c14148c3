/*
 * Binds a layout holding a button and three text views to the fields of TripleTextBinding, and
 * declares no bound variables. The two-argument constructor asks mapBindings for five slots using
 * the id table below, hands slots 1 to 4 to the parent and keeps slot 0 as rootLayout. It then
 * calls invalidateAll so one rebind is queued; executeBindings only clears that pending flag,
 * since there is nothing to write to the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.ViewIds;

public class ButtonTextBinding extends TripleTextBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slot 0 is not in the table and is read
    // back as rootLayout.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIds.tripleText3, 1);
    viewsWithIds.put(ViewIds.tripleText2, 2);
    viewsWithIds.put(ViewIds.tripleText1, 3);
    viewsWithIds.put(ViewIds.tripleTextButton, 4);
  }
  // views
  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  public ButtonTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }
  public ButtonTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent receives the button from slot 4 and the texts in slot order 3, 2, 1, so
    // tripleText1 is passed first and tripleText3 last.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored, and every id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
