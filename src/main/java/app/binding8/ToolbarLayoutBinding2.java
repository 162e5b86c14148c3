package app.binding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.constants2.ViewIds;

import com.galvito.widget.toolbar.NavToolBar;

public class ToolbarLayoutBinding2 extends ToolbarBaseBinding {
  public static final ViewDataBinding.i_2 sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.toolBar, 1);
    sViewsWithIds.put(ViewIds.toolbarTitleText, 2);
    sViewsWithIds.put(ViewIds.subtitleText, 3);
  }

  public ToolbarLayoutBinding2(androidx.databinding.f_2 bindingComponent, View root) {
    this(bindingComponent, root, C(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public void l() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean w() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void z() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    H();
  }

  @Override
  public boolean D(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean N(int variableId, Object variable) {
    return true;
  }

  public ToolbarLayoutBinding2(androidx.databinding.f_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (NavToolBar) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    M(root);
    z();
  }

}
