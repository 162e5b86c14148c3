/*
 * Binds a title string and a nullable visibility flag to the item_submit_bank_account views.
 * setTitle and setVisible store the value, set a dirty bit and request a rebind. executeBindings
 * then writes the title into subtitleText and shows or hides the unlabelled text view in slot 2.
 * The item set through BR.viewModel is only stored.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.galvito.widget.toolbar.NavToolBar;

import app.email.EmailVerifyViewModel;
import res.BR;
import res.ViewIds;

public class TitleItemBindingImpl extends TitleItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public final ConstraintLayout mboundView0;

  public final AppCompatTextView mboundView2;

  public long mDirtyFlags = -1L;

  static  {
    // Id-located views go to slots 3 to 6, while slots 1 and 2 hold the text views this binding
    // writes to. Field names differ from id names: slot 1 becomes subtitleText, titleText's view
    // becomes descriptionText and subtitleText's view becomes valueText.
    sViewsWithIds.put(ViewIds.toolBar, 3);
    sViewsWithIds.put(ViewIds.titleText, 4);
    sViewsWithIds.put(ViewIds.subtitleText, 5);
    sViewsWithIds.put(ViewIds.actionButton, 6);
  }

  public TitleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // BR.viewModel is routed to setItem; an id matching none of the three returns false.
    if (BR.title == variableId) {
      setTitle((String)variable);
    } else if (BR.viewModel == variableId) {
      setItem((EmailVerifyViewModel)variable);
    } else {
      if (BR.visible != variableId)
        return false; 
      setVisible((Boolean)variable);
    } 
    return true;
  }

  @Override
  public void setTitle(String Title) {
    this.mTitle = Title;
    synchronized(this)  {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setVisible(Boolean Visible) {
    this.mVisible = Visible;
    synchronized(this)  {
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(BR.visible);
    super.requestRebind();
  }

  @Override
  public void setItem(EmailVerifyViewModel Item) {
    // Only stores the reference; no dirty bit is set and no rebind is requested.
    this.mItem = Item;
  }

  // Dirty bits: 1 = title, 4 = visible, 8 = initial bind.
  @Override
  public void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this)  {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    String title = this.mTitle;
    Boolean visible = this.mVisible;
    // 0 is View.VISIBLE and 8 is View.GONE.
    int mboundView2VISIBLEInvisibleGONE = 0;
    long justDynamic = dirtyFlags & 0xCL;
    if (justDynamic != 0L) {
      // A null Boolean unboxes to false, so setVisible(null) hides the view just like false.
      boolean visibleValue = safeUnbox(visible);
      if (justDynamic != 0L)
        if (visibleValue) {
          dirtyFlags |= 32L;
        } else {
          dirtyFlags |= 16L;
        }  
      if (!visibleValue)
        mboundView2VISIBLEInvisibleGONE = 8; 
    } 
    if ((dirtyFlags & 0xCL) != 0L)
      this.mboundView2.setVisibility(mboundView2VISIBLEInvisibleGONE); 
    // 0x9 selects bit 1 or the initial-bind bit 8; a null title is passed on to setText as is.
    if ((dirtyFlags & 0x9L) != 0L)
      TextViewBindingAdapter.setText(this.subtitleText, title); 
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this)  {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public void invalidateAll() {
    synchronized(this)  {
      // Only bit 8 is set, but executeBindings tests 0xC and 0x9, so the first pass still applies
      // both title and visibility.
      this.mDirtyFlags = 8L;
    }
    requestRebind();
  }

  public TitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialButton)bindings[6], (NavToolBar)bindings[3], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[5]);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (AppCompatTextView)bindings[2];
    this.mboundView2.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
