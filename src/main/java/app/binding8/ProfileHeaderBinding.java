/*
 * Declares the views and the two bindable variables of the profile header layout, plus its factory
 * methods. ProfileHeaderBindingImpl implements the two setters and turns mUserName and the user
 * info from mUserViewModel into view contents. Each public bind or inflate method fills in
 * DataBindingUtil's default component and delegates to a deprecated variant taking an explicit
 * component. That variant binds or inflates LayoutIds.profileHeader and casts the result. The
 * constructor forwards the local field count to ViewDataBinding and stores the views it receives,
 * so lookup and casting happen in the caller.
 */
package app.binding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.imageview.ShapeableImageView;

import me.viewmodel.MeViewModel;

import app.constants2.LayoutIds;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final AppCompatTextView followText;

  @NonNull
  public final AppCompatTextView followerText;

  @NonNull
  public final AppCompatTextView followingText;

  @NonNull
  public final AppCompatTextView likeText;

  @NonNull
  public final AppCompatTextView collectText;

  @NonNull
  public final AppCompatTextView postCountText;

  @NonNull
  public final AppCompatTextView nickNameText;

  @NonNull
  public final AppCompatTextView signText;

  @NonNull
  public final AppCompatTextView genderText;

  @NonNull
  public final AppCompatTextView ageText;

  @NonNull
  public final AppCompatTextView cityText;

  @NonNull
  public final AppCompatTextView levelText;

  @NonNull
  public final AppCompatTextView scoreText;

  @NonNull
  public final AppCompatTextView tagText;

  @NonNull
  public final AppCompatTextView badgeText;

  /**
   * Text the subclass shows in its own nickname view; null clears that text.
   */
  public String mUserName;

  /**
   * Source of the LiveData of user info that the subclass observes. When null, the avatar URL and
   * the first name derived from it are null.
   */
  public MeViewModel mUserViewModel;

  /**
   * Takes twenty views in a fixed order that the subclass maps from its lookup slots. The local
   * field count sizes ViewDataBinding's observed-field slots, and the subclass passes 1.
   */
  public ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerTop, View dividerBottom, ShapeableImageView avatarImage, LinearLayout statsLayout,
      View dividerMiddle, AppCompatTextView followText, AppCompatTextView followerText,
      AppCompatTextView followingText, AppCompatTextView likeText, AppCompatTextView collectText,
      AppCompatTextView postCountText, AppCompatTextView nickNameText, AppCompatTextView signText,
      AppCompatTextView genderText, AppCompatTextView ageText, AppCompatTextView cityText,
      AppCompatTextView levelText, AppCompatTextView scoreText, AppCompatTextView tagText,
      AppCompatTextView badgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.avatarImage = avatarImage;
    this.statsLayout = statsLayout;
    this.dividerMiddle = dividerMiddle;
    this.followText = followText;
    this.followerText = followerText;
    this.followingText = followingText;
    this.likeText = likeText;
    this.collectText = collectText;
    this.postCountText = postCountText;
    this.nickNameText = nickNameText;
    this.signText = signText;
    this.genderText = genderText;
    this.ageText = ageText;
    this.cityText = cityText;
    this.levelText = levelText;
    this.scoreText = scoreText;
    this.tagText = tagText;
    this.badgeText = badgeText;
  }

  /**
   * The subclass stores the name, sets its dirty bit and schedules a rebind.
   */
  public abstract void setUserName(@Nullable String userName);

  /**
   * The subclass stores the model, sets its dirty bit and schedules a rebind that registers the
   * model's LiveData again.
   */
  public abstract void setUserViewModel(@Nullable MeViewModel userViewModel);

  @Deprecated
  @NonNull
  public static ProfileHeaderBinding bindLegacy(@NonNull View view, Object component) {
    // Binds an existing view hierarchy instead of inflating one.
    return (ProfileHeaderBinding)ViewDataBinding.bind(component, view, LayoutIds.profileHeader);
  }

  @Deprecated
  @NonNull
  public static ProfileHeaderBinding inflateLegacy(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    // parent supplies layout params, and when attachToParent is true it also receives the inflated
    // root.
    return (ProfileHeaderBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.profileHeader, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ProfileHeaderBinding inflateLegacyNoRoot(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates without a parent or attachment.
    return (ProfileHeaderBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.profileHeader, null, false, component);
  }

  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View view) {
    // bindLegacy with the default component.
    return bindLegacy(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflateLegacy with the default component.
    return inflateLegacy(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // inflateLegacyNoRoot with the default component.
    return inflateLegacyNoRoot(inflater, DataBindingUtil.getDefaultComponent());
  }
}
