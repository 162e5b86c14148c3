/*
 * Binds an IndividualBusinessProfileModel and an EditIndividualProfileViewModel to the business
 * profile layout using the androidx data-binding lifecycle. The setters and invalidateAll record
 * pending work as bits in mDirtyFlags (0x1 for the profile, 0x2 for the view model, 0x4 for a full
 * refresh) and request a rebind. executeBindings later takes and clears those bits under the same
 * lock and pushes only the matching values into the views. Toolbar clicks arrive through two
 * ViewClickListener instances and are routed by number into onClick, which reads the current view
 * model at click time.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;
import app.constants.BR;
import app.constants.ColorIds;
import app.constants.DrawableIds;
import app.constants.StringRes;
import app.constants.ViewIds;
import app.email.EditIndividualProfileViewModel;
import app.listener.ViewClickListener;
import com.galvito.enterprise.model.IndividualBusinessProfileModel;
import com.galvito.widget.toolbar.NavToolBar;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class BusinessProfileBinding extends BusinessProfileBindingBase implements ViewClickListener.ClickHandler {

  /**
   * There are no included sub-layouts, so mapBindings receives null for them.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps layout view ids to slots in the bindings array. Slots 7 to 16 hold views found only by
   * id, while slots 0 to 6 are the tagged views whose content this class sets.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.layoutRoot, 7);
    sViewsWithIds.put(ViewIds.divider1, 8);
    sViewsWithIds.put(ViewIds.nameText, 9);
    sViewsWithIds.put(ViewIds.phoneText, 10);
    sViewsWithIds.put(ViewIds.divider2, 11);
    sViewsWithIds.put(ViewIds.addressText, 12);
    sViewsWithIds.put(ViewIds.websiteText, 13);
    sViewsWithIds.put(ViewIds.divider3, 14);
    sViewsWithIds.put(ViewIds.typeText, 15);
    sViewsWithIds.put(ViewIds.emailText, 16);
  }

  public BusinessProfileBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    // 17 is the total slot count, one more than the highest index 16 used in sViewsWithIds.
    // mapBindings walks the root hierarchy and fills each slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public BusinessProfileBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
    // Each cast must match the view type at that slot in the layout, or construction throws
    // ClassCastException. The 0 means no observable fields are tracked, which fits onFieldChange
    // never doing any work.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[7]
        , (NavToolBar) bindings[1]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[16]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[5]
        , (View) bindings[8]
        , (View) bindings[11]
        , (View) bindings[14]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The bound views carry the tags that mapBindings used to locate them, and they are reset to
    // null once the views have been captured.
    this.rootLayout.setTag(null);
    this.toolBar.setTag(null);
    this.ownerText.setTag(null);
    this.taxText.setTag(null);
    this.dateText.setTag(null);
    this.statusText.setTag(null);
    this.countText.setTag(null);
    // Stores this binding on the root so that DataBindingUtil.getBinding on that view returns this
    // instance.
    setRootTag(root);
    // onClick switches on these same numbers: 1 for the back listener and 2 for the right
    // listener.
    rightClickListener = new ViewClickListener(this, 2);
    backClickListener = new ViewClickListener(this, 1);
    // Sets the 0x4 bit so that the first executeBindings also installs the toolbar listeners and
    // texts, not just the profile values.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
    // No observable fields are registered, so a field change never marks anything dirty.
    return false;
  }

  /**
   * Returns true only for the profile and viewModel variable ids, casting the value to the
   * matching type. Any other id leaves everything unchanged and returns false, and a value of the
   * wrong type throws ClassCastException.
   */
  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    if (BR.profile == variableId) {
      this.setProfile((IndividualBusinessProfileModel) variable);
    }
    else if (BR.viewModel == variableId) {
      this.setBusinessViewModel((EditIndividualProfileViewModel) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setProfile(@Nullable final IndividualBusinessProfileModel profile) {
    // The field is written before the dirty bit is set under the lock, so an executeBindings that
    // later sees 0x1 also sees this profile.
    this.mProfile = profile;
    synchronized(this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.profile);
    super.requestRebind();
  }

  @Override
  public void setBusinessViewModel(@Nullable final EditIndividualProfileViewModel viewModel) {
    this.mBusinessViewModel = viewModel;
    synchronized(this) {
        // The 0x2 bit has no binding block of its own in executeBindings; the view model is used
        // only when a click reaches onClick.
        this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Id 1 (back) calls showLoading and id 2 (right) calls emitLoading on whatever view model is set
   * at click time. A null view model or any other id does nothing.
   */
  @Override
  public final void onClick(final int id, final View view) {
    final boolean evaluate;
    final EditIndividualProfileViewModel viewModel;
    switch(id) {
      case 1 :
        viewModel = this.mBusinessViewModel;
        if (viewModel != null) {
          evaluate = true;
        } else {
          evaluate = false;
        }

        if (evaluate) {
          viewModel.showLoading();
        }
        break;
      case 2 :
        viewModel = this.mBusinessViewModel;
        if (viewModel != null) {
          evaluate = true;
        } else {
          evaluate = false;
        }

        if (evaluate) {
          viewModel.emitLoading();
        }
        break;
    }
  }

  @Override
  public void executeBindings() {
    long mDirtyFlags;
    // Taking and zeroing the pending bits in one locked step means setter calls made during
    // binding set fresh bits and cause another pass instead of being lost.
    synchronized (this) {
      mDirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }

    final IndividualBusinessProfileModel profile = this.mProfile;
    // Mask 5 is 0x1 | 0x4, so profile values are recomputed after setProfile or invalidateAll but
    // not after a change to the view model alone.
    final long dirtyProfile = mDirtyFlags & 5L;
    boolean verified = false;
    Integer emailVerifyStatus = null;
    String email = null;
    String receiptsSummary;
    String verifyStatusText;
    String profileName;
    Drawable verifyStatusDrawable;
    String paymentMethodName;
    int verifyStatusColor = 0;
    if (dirtyProfile != 0L) {
      if (profile != null) {
        profileName = profile.getProfileName();
        paymentMethodName = profile.getPaymentMethodName();
        email = profile.getEmail();
        receiptsSummary = profile.getReceiptsSummary();
        emailVerifyStatus = profile.getEmailVerifyStatus();
      } else {
        profileName = null;
        paymentMethodName = null;
        email = null;
        receiptsSummary = null;
      }
      // emailVerifyStatus stays null when the profile is null, and safeUnbox turns null into 0, so
      // a missing profile or status reads as not verified. For example, status 1 gives verified,
      // while 0 or 2 does not.
      if (ViewDataBinding.safeUnbox(emailVerifyStatus) == 1) {
        verified = true;
      }
      if (dirtyProfile != 0L) {
        if (verified) {
          mDirtyFlags |= 0x10L | 0x40L | 0x100L;
        } else {
          mDirtyFlags |= 0x8L | 0x20L | 0x80L;
        }
      }
      // The drawable, text and color for taxText are all resolved from its own context and
      // resources, each picking the active or inactive resource by the same verified flag.
      verifyStatusDrawable = AppCompatResources.getDrawable(this.taxText.getContext(),
        verified ? DrawableIds.iconActive : DrawableIds.iconInactive
      );
      verifyStatusText = this.taxText.getResources().getString(verified ? StringRes.statusActive : StringRes.statusInactive);
      verifyStatusColor = ViewDataBinding.getColorFromResource(this.taxText, verified ? ColorIds.colorActive : ColorIds.colorInactive);
    } else {
      verifyStatusDrawable = null;
      verifyStatusText = null;
      profileName = null;
      paymentMethodName = null;
      receiptsSummary = null;
    }

    // Only invalidateAll sets bit 0x4, so the toolbar listeners, title, right text and color are
    // applied on the first pass and after each full invalidation, never after setProfile alone.
    if ((4L & mDirtyFlags) != 0L) {
      this.toolBar.setBackClickListener(backClickListener);
      this.toolBar.setRightClickListener(rightClickListener);

      final String toolbarText = this.toolBar.getResources().getString(StringRes.toolbarTitle);
      final String buttonText = this.toolBar.getResources().getString(StringRes.rightText);

      this.toolBar.setCenterText(toolbarText);
      this.toolBar.setRightText(buttonText);
      this.toolBar.setRightTitleColor(ViewDataBinding.getColorFromResource(this.toolBar, ColorIds.colorTitle));
    }

    // For example, after setProfile the flags are 0x1. 0x1 & 5 is nonzero, so the texts refresh,
    // while 0x1 & 4 is zero, so the toolbar block above is skipped.
    if ((5L & mDirtyFlags) != 0L) {
      // The email goes to ownerText, the profile name to dateText, the receipts summary to
      // statusText and the payment method name to countText. With a null profile, all four are set
      // to null and taxText shows the inactive state.
      TextViewBindingAdapter.setText(this.ownerText, email);
      TextViewBindingAdapter.setText(this.taxText, verifyStatusText);
      this.taxText.setTextColor(verifyStatusColor);
      ViewBindingAdapter.setBackground(this.taxText, verifyStatusDrawable);
      TextViewBindingAdapter.setText(this.dateText, profileName);
      TextViewBindingAdapter.setText(this.statusText, receiptsSummary);
      TextViewBindingAdapter.setText(this.countText, paymentMethodName);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts as pending, including the initial -1 that exists before the
      // constructor's invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // This assigns rather than ORs, which drops other pending bits. 0x4 alone still triggers
        // the profile block because that block's mask 5 includes 0x4.
        this.mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  // States
  public long mDirtyFlags = -1L;

  // Listeners
  public final View.OnClickListener rightClickListener;
  /**
   * Both listeners are created once in the constructor and handed to the toolbar on each 0x4 pass.
   */
  public final View.OnClickListener backClickListener;
  // Root views.
  @NonNull
  public final ConstraintLayout rootLayout;

}
