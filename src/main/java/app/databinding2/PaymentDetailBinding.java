/*
 * Renders a business profile detail screen from BusinessProfileViewModel and observes two LiveData
 * slots: slot 0 holds the business profile and slot 1 the profile type string. Pending work is
 * tracked in dirtyFlags, where 0x1 and 0x2 mark changes in those slots, 0x4 a new view model and
 * 0x8 a full invalidate. executeBindings copies and clears those bits, then sets higher branch
 * bits on its local copy only, to choose which profile fields to read. From those reads it derives
 * visibility flags for the panels and texts and writes texts, colors and visibility in one pass.
 * The verify action view forwards clicks to onClick, which calls verifyNow on the view model.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galvito.serviceapi.bean.payment.ActivatedStatus;
import com.galvito.serviceapi.bean.payment.VerifyStatus;

import app.listener.ViewClickListener;
import app.viewmodels.BusinessProfileViewModel;
import enterprise.entity.BusinessProfile;
import enterprise.entity.BusinessScope;
import app.binding2.ImageLoader;
import app.ui.binding2.VisibilityAdapters;
import bindings.BR;
import bindings.Colors;
import bindings.Strings;
import bindings.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public class PaymentDetailBinding extends DetailBinding implements ViewClickListener.ClickHandler {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds;
  static {
    // Ids here resolve to slots 16 through 28 of the 29-slot array; slots 0 to 15 are absent from
    // the table.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIds.toolBar, 16);
    viewsWithIds.put(ViewIds.scrollView, 17);
    viewsWithIds.put(ViewIds.contentLayout, 18);
    viewsWithIds.put(ViewIds.divider1, 19);
    viewsWithIds.put(ViewIds.spacer, 20);
    viewsWithIds.put(ViewIds.divider2, 21);
    viewsWithIds.put(ViewIds.divider3, 22);
    viewsWithIds.put(ViewIds.extraText3, 23);
    viewsWithIds.put(ViewIds.extraText2, 24);
    viewsWithIds.put(ViewIds.detailText9, 25);
    viewsWithIds.put(ViewIds.extraText8, 26);
    viewsWithIds.put(ViewIds.secondPanel, 27);
    viewsWithIds.put(ViewIds.extraText7, 28);
  }
  // views
  @Nullable
  public final android.view.View.OnClickListener clickListener;
  @androidx.annotation.NonNull
  public final Group group;

  public PaymentDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, includes, viewsWithIds));
  }
  public PaymentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Field count 2 reserves the two LiveData observation slots used by
    // updateLiveDataRegistration.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (android.widget.ScrollView) bindings[17]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[0]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[19]
        , (android.widget.Space) bindings[20]
        , (android.view.View) bindings[21]
        , (com.galvito.widget.toolbar.NavToolBar) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        );
    this.firstPanel.setTag(null);
    this.group = (Group) bindings[15];
    this.group.setTag(null);
    this.thirdPanel.setTag(null);
    this.detailText1.setTag(null);
    this.detailText2.setTag(null);
    this.detailText3.setTag(null);
    this.detailText4.setTag(null);
    this.detailText5.setTag(null);
    this.detailText6.setTag(null);
    this.detailText7.setTag(null);
    this.detailText8.setTag(null);
    this.detailText10.setTag(null);
    this.extraText1.setTag(null);
    this.extraText4.setTag(null);
    this.extraText5.setTag(null);
    this.extraText6.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new ViewClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 lies inside both 0xf and 0xd and is the only bit that attaches the click
        // listener, so a full invalidate rewrites every view and wires the verify action.
        dirtyFlags = 0x8L;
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
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((BusinessProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BusinessProfileViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x4 is in masks 0xf and 0xd, so a new view model causes both LiveData slots and all
      // profile fields to be read again.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot numbers match the updateLiveDataRegistration calls: 0 for the business profile, 1
        // for the profile type.
        return onChangeDataLiveData((MutableLiveData<BusinessProfile>) object, fieldId);
      case 1 :
        return onChangeTitleLiveData((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeDataLiveData(MutableLiveData<BusinessProfile> dataLiveData, int fieldId) {
    // Only a whole-value change (BR._all) raises bit 0x1; any other field id is ignored and
    // reported as unhandled.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTitleLiveData(MutableLiveData<String> titleLiveData, int fieldId) {
    // A change in slot 1, the profile type LiveData, raises bit 0x2, which is in 0xf but not in
    // 0xd, so only the visibility flags are rewritten and texts and colors wait for a 0xd bit.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BusinessProfileViewModel viewModel = this.mViewModel;
    List<String> businessProfileEntries = null;
    LiveData<BusinessProfile> viewModelBusinessProfile = null;
    BusinessProfile businessProfile = null;
    String businessProfileVerifyTarget = null;
    String businessProfileNote = null;
    String businessProfileScopeText = null;
    String businessProfileActivationText = null;
    String businessProfileSummary = null;
    String businessProfileTitle = null;
    String verifyStatusText = null;
    boolean verifyTargetEmpty = false;
    boolean verified = false;
    boolean profileTypeJoin = false;
    int verifyStatusTint = 0;
    int verifyStatusTextColor = 0;
    int activationTextColor = 0;
    // 0xf means any pending source bit; 0xd (0x1, 0x4 or 0x8) leaves out the profile-type-only
    // case, since the profile fields need reading again only when the profile or view model may
    // have changed.
    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          // read viewModel.businessProfile
          viewModelBusinessProfile = viewModel.getBusinessProfile();
        }
        // Registering before reading keeps slot 0 observing the current view model's LiveData;
        // with no view model, null is passed.
        updateLiveDataRegistration(0, viewModelBusinessProfile);

        if (viewModelBusinessProfile != null) {
          // read viewModel.businessProfile.getValue()
          businessProfile = viewModelBusinessProfile.getValue();
        }

        VerifyStatus businessProfileVerifyStatus = null;
        ActivatedStatus businessProfileActivatedStatus = null;
        if (businessProfile != null) {
          businessProfileVerifyStatus = businessProfile.getVerifyStatus();
          businessProfileVerifyTarget = businessProfile.getVerifyTarget();
          businessProfileNote = businessProfile.getNote();
          businessProfileScopeText = businessProfile.getScopeText();
          businessProfileActivationText = businessProfile.getActivationText();
          businessProfileSummary = businessProfile.getSummary();
          businessProfileTitle = businessProfile.getTitle();
          businessProfileActivatedStatus = businessProfile.getActivatedStatus();
        }
        // A null profile gives a null status, so verified and unverified are both false.
        verified = businessProfileVerifyStatus == VerifyStatus.VERIFIED;
        boolean unverified = businessProfileVerifyStatus == VerifyStatus.UNVERIFIED;
        verifyTargetEmpty = TextUtils.isEmpty(businessProfileVerifyTarget);
        boolean activated = businessProfileActivatedStatus == ActivatedStatus.ACTIVATED;
        if ((dirtyFlags & 0xdL) != 0) {
          if (verified) {
              // These branch bits are set on the local copy only; the field was already cleared,
              // so they steer the later reads in this pass and never persist.
              dirtyFlags |= 0x800000L;
          }
          else {
              dirtyFlags |= 0x400000L;
          }
        }
        if ((dirtyFlags & 0xdL) != 0) {
          if (unverified) {
              dirtyFlags |= 0x80L;
              dirtyFlags |= 0x200000L;
          }
          else {
              dirtyFlags |= 0x40L;
              dirtyFlags |= 0x100000L;
          }
        }
        if ((dirtyFlags & 0xdL) != 0) {
          if (verifyTargetEmpty) {
              dirtyFlags |= 0x800L;
          }
          else {
              dirtyFlags |= 0x400L;
          }
        }
        if ((dirtyFlags & 0xdL) != 0) {
          if (activated) {
              dirtyFlags |= 0x2000L;
          }
          else {
              dirtyFlags |= 0x1000L;
          }
        }
        // The text is Strings.verified only for VERIFIED, so a null or any other status shows
        // Strings.unverified, while the alert tint and alert text color apply only to exactly
        // UNVERIFIED; a null status therefore shows that text with default colors.
        verifyStatusText = detailText6.getResources().getString(verified ? Strings.verified : Strings.unverified);
        verifyStatusTint = unverified ? ViewDataBinding.getColorFromResource(detailText6, Colors.alertTint)
            : ViewDataBinding.getColorFromResource(detailText6, Colors.defaultTint);
        verifyStatusTextColor = ViewDataBinding.getColorFromResource(detailText6, unverified ? Colors.alertText : Colors.defaultText);
        // extraText4 gets Colors.activeText only for ACTIVATED, and Colors.alertText for a null or
        // any other status.
        activationTextColor = ViewDataBinding.getColorFromResource(extraText4, activated ? Colors.activeText : Colors.alertText);
      }
      LiveData<String> viewModelProfileType = null;
      if (viewModel != null) {
        // read viewModel.profileType
        viewModelProfileType = viewModel.getProfileType();
      }
      // The profile type is observed whenever any source bit is set, since a new view model or a
      // full invalidate may swap its LiveData.
      updateLiveDataRegistration(1, viewModelProfileType);

      String viewModelProfileTypeValue = null;
      if (viewModelProfileType != null) {
        // read viewModel.profileType.getValue()
        viewModelProfileTypeValue = viewModelProfileType.getValue();
      }
      // A null profile type counts as not join.
      if (viewModelProfileTypeValue != null) {
        profileTypeJoin = viewModelProfileTypeValue.equals("join");
      }
      else {
        profileTypeJoin = false;
      }
      if ((dirtyFlags & 0xfL) != 0) {
        if (profileTypeJoin) {
            // The join branch raises 0x200, 0x20000, 0x80000 and 0x2000000, and the other branch
            // raises 0x100, 0x10000, 0x40000 and 0x1000000; mask 0x1050100 below is exactly the
            // non-join set, so scopes, note, activation text and scope detail are read only for a
            // non-join profile.
            dirtyFlags |= 0x200L | 0x20000L | 0x80000L | 0x2000000L;
        }
        else {
            dirtyFlags |= 0x100L | 0x10000L | 0x40000L | 0x1000000L;
        }
      }
    }

    List<BusinessScope> businessProfileScopes = null;
    int businessProfileScopesSize = 0;
    boolean scopesEmpty = false;
    boolean noteEmpty = false;
    boolean activationTextEmpty = false;
    boolean scopeDetailMissing = false;
    // The profile is looked up again here because this block can run when only bit 0x2 is set, and
    // in that case the earlier profile read was skipped.
    if ((dirtyFlags & 0x1050100L) != 0) {
      if (viewModel != null) {
        viewModelBusinessProfile = viewModel.getBusinessProfile();
      }
      updateLiveDataRegistration(0, viewModelBusinessProfile);

      if (viewModelBusinessProfile != null) {
        businessProfile = viewModelBusinessProfile.getValue();
      }
      if ((dirtyFlags & 0x1000000L) != 0) {
        if (businessProfile != null) {
          businessProfileScopes = businessProfile.getScopes();
        }
        if (businessProfileScopes != null) {
          businessProfileScopesSize = businessProfileScopes.size();
        }
        // A null scope list counts as size 0, so it is treated as empty.
        scopesEmpty = businessProfileScopesSize == 0;
      }
      if ((dirtyFlags & 0x100L) != 0) {
        if (businessProfile != null) {
          businessProfileNote = businessProfile.getNote();
        }
        noteEmpty = TextUtils.isEmpty(businessProfileNote);
      }
      if ((dirtyFlags & 0x10000L) != 0) {
        if (businessProfile != null) {
          businessProfileActivationText = businessProfile.getActivationText();
        }
        activationTextEmpty = TextUtils.isEmpty(businessProfileActivationText);
      }
      if ((dirtyFlags & 0x40000L) != 0) {
        // Only presence matters here: any non-null scope detail counts as present.
        scopeDetailMissing = (businessProfile != null ? businessProfile.getScopeDetail() : null) == null;
      }
    }

    // the verify action is hidden once verified or when there is nothing to verify
    boolean verifyActionGone = false;
    if ((dirtyFlags & 0xdL) != 0) {
      verifyActionGone = verified || verifyTargetEmpty;
    }

    boolean scopesGone = false;
    if ((dirtyFlags & 0xfL) != 0) {
      if (profileTypeJoin) {
        // For a join profile the note, activation text and scope detail are forced empty or
        // missing, and scopesGone is forced true, whatever the profile holds.
        noteEmpty = true;
        activationTextEmpty = true;
        scopeDetailMissing = true;
      }
      scopesGone = profileTypeJoin ? true : scopesEmpty;
      if (scopeDetailMissing) {
          // Bits 0x4000 and 0x10 select the reads in the next block: scopes are checked again only
          // when scope detail is present, and entries only when scopes are shown.
          dirtyFlags |= 0x8000L;
      }
      else {
          dirtyFlags |= 0x4000L;
      }
      if ((dirtyFlags & 0xfL) != 0) {
        if (scopesGone) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
    }
    else {
      // With no source bit pending nothing is written below, so these resets only keep the locals
      // defined.
      scopesGone = false;
      scopeDetailMissing = false;
      noteEmpty = false;
      activationTextEmpty = false;
    }

    boolean entriesGone = false;
    boolean entriesEmpty = false;
    if ((dirtyFlags & 0x4010L) != 0) {
      // Prefers the view model's current LiveData and falls back to the one read earlier when the
      // view model is null.
      LiveData<BusinessProfile> businessProfileLiveData = viewModel != null ? viewModel.getBusinessProfile() : viewModelBusinessProfile;
      updateLiveDataRegistration(0, businessProfileLiveData);

      if (businessProfileLiveData != null) {
        businessProfile = businessProfileLiveData.getValue();
      }
      if ((dirtyFlags & 0x4000L) != 0) {
        if (businessProfile != null) {
          businessProfileScopes = businessProfile.getScopes();
        }
        // A null list falls back to businessProfileScopesSize from the earlier block.
        scopesEmpty = (businessProfileScopes != null ? businessProfileScopes.size() : businessProfileScopesSize) == 0;
      }
      if ((dirtyFlags & 0x10L) != 0) {
        if (businessProfile != null) {
          businessProfileEntries = businessProfile.getEntries();
        }
        // A null entry list counts as empty.
        entriesEmpty = (businessProfileEntries != null ? businessProfileEntries.size() : 0) == 0;
      }
    }
    if ((dirtyFlags & 0xfL) != 0) {
      // Example: a non-join profile with two scopes, a scope detail and an empty entry list gives
      // scopesGone false, scopeDetailMissing false, scopesEmpty false and entriesEmpty true, so
      // thirdPanel and detailText2 receive true while group, detailText10 and extraText1 receive
      // false. For a join profile every flag here ends up true.
      if (scopesGone) {
        entriesEmpty = true;
      }
      if (scopeDetailMissing) {
        scopesEmpty = true;
      }
      entriesGone = entriesEmpty;
    }
    else {
      scopesEmpty = false;
    }

    if ((dirtyFlags & 0xfL) != 0) {
      VisibilityAdapters.setGone(this.thirdPanel, entriesGone);
      VisibilityAdapters.setGone(this.group, scopesGone);
      VisibilityAdapters.setGone(this.detailText2, entriesGone);
      VisibilityAdapters.setGone(this.detailText3, noteEmpty);
      VisibilityAdapters.setGone(this.detailText4, noteEmpty);
      VisibilityAdapters.setGone(this.detailText10, scopesEmpty);
      VisibilityAdapters.setGone(this.extraText1, scopesEmpty);
      VisibilityAdapters.setGone(this.extraText4, activationTextEmpty);
      VisibilityAdapters.setGone(this.extraText5, activationTextEmpty);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.detailText1, businessProfileTitle);
      TextViewBindingAdapter.setText(this.detailText4, businessProfileNote);
      TextViewBindingAdapter.setText(this.detailText5, businessProfileVerifyTarget);
      // detailText5, detailText6 and detailText7 all follow verifyTargetEmpty, so an empty or null
      // verify target passes true to all three.
      VisibilityAdapters.setGone(this.detailText5, verifyTargetEmpty);
      TextViewBindingAdapter.setText(this.detailText6, verifyStatusText);
      this.detailText6.setTextColor(verifyStatusTextColor);
      VisibilityAdapters.setGone(this.detailText6, verifyTargetEmpty);
      ImageLoader.setTintColor(this.detailText6, verifyStatusTint);
      VisibilityAdapters.setGone(this.detailText7, verifyTargetEmpty);
      TextViewBindingAdapter.setText(this.detailText8, businessProfileSummary);
      TextViewBindingAdapter.setText(this.detailText10, businessProfileScopeText);
      TextViewBindingAdapter.setText(this.extraText4, businessProfileActivationText);
      this.extraText4.setTextColor(activationTextColor);
      VisibilityAdapters.setGone(this.extraText6, verifyActionGone);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The click listener is attached only on a full invalidate, which the constructor triggers;
      // later view model or LiveData changes keep the same listener.
      this.extraText6.setOnClickListener(clickListener);
    }
  }

  @Override
  public final void onClick(int cid, android.view.View view) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    BusinessProfileViewModel viewModel = this.mViewModel;


    // The view model is read when the click arrives, so a click with no view model set does
    // nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      viewModel.verifyNow();
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
