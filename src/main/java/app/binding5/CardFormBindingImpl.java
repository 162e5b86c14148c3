/*
 * Concrete card-form binding that drives three parts of the screen from the view model: the title
 * background comes from the card-valid LiveData, the card widget gets the model's validity
 * callback, and the toolbar gets its back listener and title. The bits in dirtyFlags decide which
 * of these executeBindings refreshes. Any change redraws the background, a new view model or a
 * full invalidation resets the callback, and only a full invalidation sets up the toolbar. The
 * class is also the click callback behind backClickListener, which routes toolbar back taps to the
 * view model.
 */
package app.binding5;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galvito.widget.toolbar.NavToolBar;
import com.stripe.android.view.CardMultilineWidget;
import com.stripe.android.view.CardValidCallback;

import app.base.BaseViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.ui.events.ClickListener;

import resources.BindingVariables;
import resources.CardStateIds;
import resources.StringResources;

import payment.vm.CardAddViewModel;

public class CardFormBindingImpl extends CardFormBinding implements ClickListener.ItemClickCallback {

  public final ConstraintLayout rootLayout;

  /**
   * Created once in the constructor with id 1; onItemClick ignores the id and always calls the
   * view model's back handler.
   */
  public final android.view.View.OnClickListener backClickListener;

  /**
   * Bit 1 means the card-valid LiveData changed, bit 2 that a view model was set, and bit 4 a full
   * invalidation.
   */
  public long dirtyFlags;

  public CardFormBindingImpl(DataBindingComponent component, View view) {
    // Because sViewsWithIds is null, all four views are found through their layout tags: the root
    // at index 0 and the other three at indexes 1 to 3.
    this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
  }

  public CardFormBindingImpl(DataBindingComponent component, View view,
      Object[] os) {
    super(component, view, 1, (
        (AppCompatTextView) os[3]), (
        (CardMultilineWidget) os[2]),
        (NavToolBar) os[1]);
    this.dirtyFlags = -1;
    // Every view was located by tag, so each tag is cleared here.
    this.titleText.setTag(null);
    this.cardWidget.setTag(null);
    this.toolbar.setTag(null);
    this.rootLayout = (ConstraintLayout) os[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    this.backClickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int bit) {
    if (localFieldId != 0) {
      return false;
    }
    return f_onChangeData((MutableLiveData) obj, bit);
  }

  @Override
  public boolean setVariable(int variableId, Object obj) {
    boolean result = true;
    if (BindingVariables.VIEW_MODEL == variableId) {
      setViewModel((CardAddViewModel) obj);
    } else {
      result = false;
    }
    return result;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public void setViewModel(CardAddViewModel cardAddViewModel) {

    this.viewModel = cardAddViewModel;
    synchronized (this) {
      dirtyFlags |= 2;
    }
    notifyPropertyChanged(BindingVariables.VIEW_MODEL);
    super.requestRebind();
  }

  public final boolean f_onChangeData(MutableLiveData<Boolean> mutableLiveData, int i) {
    if (i == BindingVariables.LIVE_DATA_FIELD) {
      synchronized (this) {
        this.dirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }


  @Override
  public final void onItemClick(int i, View view) {
    // A null view model, either before setViewModel runs or after it is cleared, makes the tap do
    // nothing.
    BaseViewModel baseViewModel = this.viewModel;
    if ((baseViewModel != null ? 1 : 0) != 0) {
      baseViewModel.onBackClick();
    }
  }

  @Override
  public void executeBindings() {
    Drawable drawable;
    long j2;
    synchronized (this) {
      j2 = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CardAddViewModel cardAddViewModel = this.viewModel;
    long j3 = j2 & 7;
    CardValidCallback cardValidCallback = null;
    if (j3 != 0) {
      // The callback is fetched only when bit 2 or bit 4 is set; after a pure LiveData change
      // (flags 1) it stays null, but it is not applied either, because the setCardValidCallback
      // step below checks the same mask.
      if ((j2 & 6) != 0 && cardAddViewModel != null) {
        cardValidCallback = cardAddViewModel.getCardValidCallback();
      }
      LiveData<Boolean> data = cardAddViewModel != null ? cardAddViewModel.getCardValid() : null;
      updateLiveDataRegistration(0, data);
      // safeUnbox turns a null LiveData or a null value into false, so a missing view model or an
      // unset value shows the INVALID drawable.
      boolean value = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
      if (j3 != 0) {
        j2 |= value ? 16 : 8;
      }
      if (value) {
        drawable = AppCompatResources
            .getDrawable(this.titleText.getContext(), CardStateIds.VALID);
      } else {
        drawable = AppCompatResources
            .getDrawable(this.titleText.getContext(), CardStateIds.INVALID);
      }
    } else {
      drawable = null;
    }
    if ((j2 & 7) != 0) {
      ViewBindingAdapter.setBackground(this.titleText, drawable);
    }
    if ((j2 & 6) != 0) {
      this.cardWidget.setCardValidCallback(cardValidCallback);
    }
    // Example: after invalidateAll the flags are 4, so the background, callback and toolbar blocks
    // all run; after a card-valid change the flags are 1, so only the background is redrawn.
    if ((4 & j2) != 0) {
      this.toolbar.setBackClickListener(this.backClickListener);
      // Toolbar setup uses no view-model data, so it runs only on a full invalidation, and the
      // first pass is one of those.
      this.toolbar.setCenterText(this.toolbar.getResources().getString(StringResources.TITLE));
    }
  }

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;
}
