/*
 * Fills the profile header from two sources: mUserName goes to the nickname view, and the UserInfo
 * LiveData of mUserViewModel feeds the avatar and the post-count text. Four dirty bits decide what
 * to refresh: 0x1 for a LiveData change, 0x2 for setUserName, 0x4 for setUserViewModel and 0x8 for
 * invalidateAll. executeBindings takes the flags under the lock and clears them. It registers
 * observation of the current model's LiveData, reads the value, and sets only the views whose
 * masks match. A name change alone never reloads the avatar.
 */
package app.binding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import me.viewmodel.MeViewModel;

import androidx.appcompat.content.res.AppCompatResources;

import app.binding2.ImageLoader;

import app.constants2.DrawableIds;
import app.constants2.NumericConstants;
import app.constants2.StringIds;
import app.constants2.ViewIds;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProfileHeaderBindingImpl extends ProfileHeaderBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 0 to 3 (root, avatar, post count and nickname) have no id entry here; the constructor
   * reads them directly and clears their tags.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts as -1 so every bit is set; the constructor's invalidateAll then replaces it with 0x8.
   */
  public long mDirtyFlags = -1L;

  /**
   * Root layout from slot 0, kept here because the base class has no field for it.
   */
  public final ConstraintLayout rootLayout;

  /**
   * Slot 3 view that shows mUserName. It is separate from the inherited nickNameText, which comes
   * from slot 16.
   */
  public final AppCompatTextView nicknameText;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.followText, 4);
    sViewsWithIds.put(ViewIds.dividerMiddle, 5);
    sViewsWithIds.put(ViewIds.statsLayout, 6);
    sViewsWithIds.put(ViewIds.signText, 7);
    sViewsWithIds.put(ViewIds.badgeText, 8);
    sViewsWithIds.put(ViewIds.genderText, 9);
    sViewsWithIds.put(ViewIds.cityText, 10);
    sViewsWithIds.put(ViewIds.ageText, 11);
    sViewsWithIds.put(ViewIds.followingText, 12);
    sViewsWithIds.put(ViewIds.followerText, 13);
    sViewsWithIds.put(ViewIds.scoreText, 14);
    sViewsWithIds.put(ViewIds.levelText, 15);
    sViewsWithIds.put(ViewIds.nickNameText, 16);
    sViewsWithIds.put(ViewIds.likeText, 17);
    sViewsWithIds.put(ViewIds.dividerBottom, 18);
    sViewsWithIds.put(ViewIds.collectText, 19);
    sViewsWithIds.put(ViewIds.dividerTop, 20);
    sViewsWithIds.put(ViewIds.tagText, 21);
  }

  public ProfileHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing the flags together keeps changes made during this pass for the next
        // one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String flowLayoutPostCountLabel = null;
    java.lang.String userPostCount = null;
    java.lang.String userName = mUserName;
    MeViewModel userViewModel = mUserViewModel;
    java.lang.String userAvatarUrl = null;
    androidx.lifecycle.LiveData<com.galvito.me.model.UserInfo> viewModelUserInfoLiveData = null;
    com.galvito.me.model.UserInfo viewModelUserInfoLiveDataValue = null;
    java.lang.String viewModelUserInfoLiveDataValueFirstName = null;
    java.lang.String viewModelUserInfoLiveDataValueAvatarUrl = null;

    // 0xd is 0x1, 0x4 and 0x8 together: a LiveData change, a new model or a full invalidation. 0x2
    // alone skips this block.
    if ((dirtyFlags & 0xdL) != 0) {



        if (userViewModel != null) {
            // read userViewModel.userInfo.liveData
            viewModelUserInfoLiveData = userViewModel.getUserInfoLiveData();
        }
        // This runs with null too, so a cleared model no longer reaches this binding through slot
        // 0.
        updateLiveDataRegistration(0, viewModelUserInfoLiveData);


        if (viewModelUserInfoLiveData != null) {
            // read userViewModel.userInfo.liveData.value
            viewModelUserInfoLiveDataValue = viewModelUserInfoLiveData.getValue();
        }


        // A null value leaves both the first name and the avatar URL null.
        if (viewModelUserInfoLiveDataValue != null) {
            // read userViewModel.userInfo.liveData.value.firstName
            viewModelUserInfoLiveDataValueFirstName = viewModelUserInfoLiveDataValue.getFirstName();
            // read userViewModel.userInfo.liveData.value.avatarUrl
            viewModelUserInfoLiveDataValueAvatarUrl = viewModelUserInfoLiveDataValue.getAvatarUrl();
        }


        // Read from postCountText's resources on each pass, so it follows the current
        // configuration.
        flowLayoutPostCountLabel = postCountText.getResources().getString(StringIds.postCountLabel);

        // Label, a space, then the first name. For example, a label of "Posts" and a name of "Ann"
        // give "Posts Ann"; a null name gives "Posts null", by Java string concatenation.
        userPostCount = (flowLayoutPostCountLabel) + (" ") + (viewModelUserInfoLiveDataValueFirstName);
        userAvatarUrl = viewModelUserInfoLiveDataValueAvatarUrl;
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // The same default drawable is passed in both drawable positions; the URL may be null.
        ImageLoader.load(this.avatarImage, userAvatarUrl, AppCompatResources.getDrawable(this.avatarImage.getContext(),DrawableIds.defaultAvatar), AppCompatResources.getDrawable(this.avatarImage.getContext(),DrawableIds.defaultAvatar), null, null);
            TextViewBindingAdapter.setText(this.postCountText, userPostCount);
    }
    // 0xa is 0x2 and 0x8 together, so only setUserName or invalidateAll refreshes the nickname.
    if ((dirtyFlags & 0xaL) != 0) {

        TextViewBindingAdapter.setText(this.nicknameText, userName);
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
        // 0x8 falls in both masks, so the next pass refreshes every bound view.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the only field registered, in executeBindings.
            return onChangeUserData((androidx.lifecycle.MutableLiveData<com.galvito.me.model.UserInfo>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeUserData(androidx.lifecycle.MutableLiveData<com.galvito.me.model.UserInfo> UserData, int fieldId) {
    // Only the NONE field id counts as a change; other ids return false without marking anything.
    if (fieldId == NumericConstants.NONE) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // SMALL_SIZE selects the name and LARGE_SIZE the model; the casts throw for values of the
    // wrong type, and unknown ids return false.
    if (NumericConstants.SMALL_SIZE == variableId) {
        setUserName((String) variable);
    }
    else if (NumericConstants.LARGE_SIZE == variableId) {
        setUserViewModel((MeViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserName(@Nullable String UserName) {
    this.mUserName = UserName;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Notifies property observers under SMALL_SIZE before scheduling the rebind.
    notifyPropertyChanged(NumericConstants.SMALL_SIZE);
    super.requestRebind();
  }

  @Override
  public void setUserViewModel(@Nullable MeViewModel UserViewModel) {
    this.mUserViewModel = UserViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    // Notifies property observers under LARGE_SIZE; the rebind that follows registers the new
    // model's LiveData again.
    notifyPropertyChanged(NumericConstants.LARGE_SIZE);
    super.requestRebind();
  }

  public ProfileHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 1 local field for the LiveData slot. The array indices follow sViewsWithIds, with
    // slots 0 to 3 filled without an id entry.
    super(bindingComponent, root, 1
      , (View) bindings[20]
      , (View) bindings[18]
      , (ShapeableImageView) bindings[1]
      , (LinearLayout) bindings[6]
      , (View) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
      );
    // Clears the tags mapBindings used on the views that have no id entry.
    this.avatarImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nicknameText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.nicknameText.setTag(null);
    this.postCountText.setTag(null);
    setRootTag(root);
    // Sets 0x8 and requests the first rebind, so every bound view is filled once even before any
    // variable is set.
    invalidateAll();
  }

}
