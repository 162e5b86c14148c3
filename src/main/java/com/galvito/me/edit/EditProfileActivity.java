/*
 * Shows the user's profile card and routes each row to its editor. The avatar card opens an
 * album-or-camera chooser, and the name, email and phone rows open their edit pages with the
 * current values as extras. User info arrives through the view model's live data into the userInfo
 * field, which the click handlers and the email status badge read. A chosen image is cropped by
 * UCrop through CropEngineImpl and uploaded, and the user info is then reloaded through the same
 * observer. Returning here via onNewIntent also triggers a reload.
 */
package com.galvito.me.edit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.me.model.UserInfo;
import com.galvito.serviceapi.bean.payment.VerifyStatus;
import com.galvito.widget.toolbar.NavToolBar;
import com.yalantis.ucrop.UCrop;

import app.analytics.Analytics;
import common.VerifyStatusFormatter;
import app.binding8.UserCardBaseBinding;
import ui.picker.AlbumCameraDialog;
import app.util.ScreenUtil;
import app.util.ViewExtensionsKt2;
import imageengine.ImageEngineHolder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.modules.LoginModuleRouter;
import app.constants2.ColorIds;
import app.constants2.DrawableIds;
import app.constants2.LayoutIds;
import app.constants2.StringIds;
import router.Router;
import me.viewmodel.MeViewModel;

import java.io.File;
import java.util.ArrayList;

@Route(path = "/me/edit/profile")
public final class EditProfileActivity extends BaseViewModelActivity<UserCardBaseBinding, MeViewModel> {

    public static final Companion Companion = new Companion();

    /**
     * Latest user info from the view model. It is null until the first emission, and every reader
     * falls back to null values while it is.
     */
    public UserInfo userInfo;

    public static final void onEditClick$lambda$1(EditProfileActivity this$0, View it) {
        // Opens the source chooser. ImageSourceChoiceHandler receives the chooser's choice string
        // and asks for the matching permission before picking.
        Analytics.trackEvent$default(Analytics.instance, "edit_click_edit", null, 2, null);
        new AlbumCameraDialog(this$0, new ImageSourceChoiceHandler(this$0)).show();
    }

    public static final void onNameClick$lambda$2(EditProfileActivity this$0, View it) {
        Analytics.trackEvent$default(Analytics.instance, "edit_click_name", null, 2, null);
        Bundle bundle = new Bundle();
        UserInfo userInfo = this$0.userInfo;
        // Null names are sent when no user info has loaded yet; the name editor turns them into
        // empty strings.
        bundle.putString("first_name", userInfo != null ? userInfo.getFirstName() : null);
        UserInfo userInfo2 = this$0.userInfo;
        bundle.putString("last_name", userInfo2 != null ? userInfo2.getLastName() : null);
        Router.navigateWithCallback$default(Router.INSTANCE, this$0, "/me/edit/name", bundle, 0, null, null, 56, null);
    }

    public static final void onEmailClick$lambda$4(EditProfileActivity this$0, View it) {
        Analytics.trackEvent$default(Analytics.instance, "edit_click_email", null, 2, null);
        Bundle bundle = new Bundle();
        UserInfo userInfo = this$0.userInfo;
        bundle.putString("email", userInfo != null ? userInfo.getEmail() : null);
        UserInfo userInfo2 = this$0.userInfo;
        // Sends 0 only for UNVERIFIED and 1 otherwise. VERIFIED gives 1, and so does a null status
        // from missing user info, since null is not UNVERIFIED.
        bundle.putInt("emailVerifyStatus", (userInfo2 != null ? userInfo2.getEmailVerifyStatus() : null) != VerifyStatus.UNVERIFIED ? 1 : 0);
        Router.navigateWithCallback$default(Router.INSTANCE, this$0, "/me/edit/email", bundle, 0, null, null, 56, null);
    }

    public static final void onPhoneClick$lambda$5(EditProfileActivity this$0, View it) {
        Analytics.trackEvent$default(Analytics.instance, "edit_click_phone", null, 2, null);
        Bundle bundle = new Bundle();
        // The phone is stored under the login router's full-mobile key, the same key
        // ChangePhoneActivity reads back into its view model.
        String key = LoginModuleRouter.instance.getFullMobileKey();
        UserInfo userInfo = this$0.userInfo;
        bundle.putString(key, userInfo != null ? userInfo.getFullMobile() : null);
        Router.navigateWithCallback$default(Router.INSTANCE, this$0, "/me/change", bundle, 0, null, null, 56, null);
    }

    public static final void onBackClick$lambda$6(EditProfileActivity this$0, View it) {
        this$0.finish();
    }

    /**
     * Runs on every live-data emission, including those after a reload, so the stored user info
     * and the badge follow each new value.
     */
    public static final void onUserInfoLoaded$lambda$20(EditProfileActivity this$0, UserInfo userInfo) {
        this$0.userInfo = userInfo;
        this$0.updateVerifyStatus();
    }

    public final void bindClickListeners() {
        // The card opens the avatar chooser, the secondary row opens the name editor, the primary
        // row opens the email editor, and the tertiary row opens the phone page.
        getBinding().mCardView.setOnClickListener(it -> onEditClick$lambda$1(this, it));
        getBinding().mLayoutSecondary.setOnClickListener(it -> onNameClick$lambda$2(this, it));
        getBinding().mLayoutPrimary.setOnClickListener(it -> onEmailClick$lambda$4(this, it));
        getBinding().mLayoutTertiary.setOnClickListener(it -> onPhoneClick$lambda$5(this, it));
    }

    public final void setupToolbar() {
        NavToolBar toolBar = getBinding().mToolbar;
        toolBar.setCenterText(getString(StringIds.edit_profile));
        toolBar.setLeftDrawable(DrawableIds.ic_back);
        toolBar.setLineAlpha(1.0f);
        toolBar.setOnLeftClickListener(it -> onBackClick$lambda$6(this, it));
        // Push the toolbar content below the status bar
        Context context = toolBar.getContext();
        int statusBarHeight = ScreenUtil.getStatusBarHeight(context);
        toolBar.setPadding(toolBar.getPaddingStart(), statusBarHeight, toolBar.getPaddingEnd(), toolBar.getPaddingBottom());
        // mutate gives this view its own drawable state. The alpha of 102 on the 0–255 scale,
        // about 40 percent opaque, therefore does not spread to other users of the same drawable
        // resource.
        getBinding().mDivider.getBackground().mutate().setAlpha(102);
    }

    @Override
    public String getPageName() {
        return "edit";
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.user_card_base;
    }

    @Override
    public void bindViewModel() {
        getBinding().setViewModel(getViewModel());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        bindClickListeners();
        observeUserInfo();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reached when a page such as the name editor routes back here with clear-top and
        // single-top flags. It reloads with false, unlike the first load's true.
        loadUserInfo();
    }

    public final UCrop.Options buildCropOptions() {
        UCrop.Options options = new UCrop.Options();
        // Uses a square crop frame that the user can resize freely, with compression quality 90
        // out of 100.
        options.withAspectRatio(1.0f, 1.0f);
        options.setFreeStyleCropEnabled(true);
        options.setCompressionQuality(90);
        options.setCropFrameStrokeWidth(8);
        options.setCropGridStrokeWidth(6);
        options.setAllowedGestures(1, 0, 0);
        return options;
    }

    public final PictureSelectionCameraModel createCameraModel() {
        // Captures images only and crops them through CropEngineImpl, so the result carries a cut
        // path for upload.
        return PictureSelector.create(this).openCamera(SelectMimeType.ofImage()).setCropEngine(new CropEngineImpl());
    }

    public final PictureSelectionModel createGalleryModel() {
        PictureSelectorStyle pictureSelectorStyle = new PictureSelectorStyle();
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setTitleBackgroundColor(ViewExtensionsKt2.resolveColor(this, ColorIds.white));
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setStatusBarColor(ViewExtensionsKt2.resolveColor(this, ColorIds.white));
        pictureSelectorStyle.setTitleBarStyle(titleBarStyle);
        pictureSelectorStyle.setSelectMainStyle(selectMainStyle);
        // Picks images only, with no camera tile and no preview. isDirectReturnSingle hands the
        // picked, cropped item to forResult without a confirm step.
        return PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageEngine(ImageEngineHolder.imageEngine).setCropEngine(new CropEngineImpl()).isDisplayCamera(false).isPreviewImage(false).setSelectionMode(1).isDirectReturnSingle(true).setSelectorUIStyle(pictureSelectorStyle);
    }

    public final void observeUserInfo() {
        // Asks for user info with true, then subscribes. LiveData delivers the latest value to the
        // observer once this page is started, and every later value too.
        getViewModel().getUserInfo(true);
        getViewModel().getUserInfoLiveData().observe(this, it -> onUserInfoLoaded$lambda$20(this, it));
    }

    public final void updateVerifyStatus() {
        UserInfo userInfo = this.userInfo;
        if (userInfo != null) {
            userInfo.getEmail();
        }
        TextView textView = getBinding().mAddressText;
        UserInfo userInfo2 = this.userInfo;
        // Verified styling applies only to VERIFIED. UNVERIFIED, any other status, or no user info
        // at all get the unverified color and background.
        boolean isVerified = (userInfo2 != null ? userInfo2.getEmailVerifyStatus() : null) == VerifyStatus.VERIFIED;
        UserInfo userInfo3 = this.userInfo;
        // The formatter receives null when no user info has loaded.
        textView.setText(VerifyStatusFormatter.getVerifyStatusText(userInfo3 != null ? userInfo3.getEmailVerifyStatus() : null));
        textView.setTextColor(isVerified ? ContextCompat.getColor(this, ColorIds.status_verified) : ContextCompat.getColor(this, ColorIds.status_unverified));
        textView.setBackground(isVerified ? ContextCompat.getDrawable(this, DrawableIds.background_settings_status_normal) : ContextCompat.getDrawable(this, DrawableIds.background_settings_status_unverified));
    }

    public final void loadUserInfo() {
        // Re-requests user info. The result reaches the observer set in observeUserInfo, which
        // refreshes userInfo and the badge.
        getViewModel().getUserInfo(false);
    }

    public final void pickFromCamera() {
        PictureSelectionCameraModel createCameraModel = createCameraModel();
        if (createCameraModel != null) {
            createCameraModel.forResult(new OnResultCallbackListener<LocalMedia>() {

                public final void onUploaded$lambda$1(EditProfileActivity activity, Void it) {
                    activity.loadUserInfo();
                }

                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    // Takes the cropped file path of the first picked item. Kotlin's first throws
                    // on an empty list, so this expects at least one item.
                    String cutPath = CollectionsKt.first(result).getCutPath();
                    // When the item has no cut path, nothing is uploaded.
                    if (cutPath != null) {
                        MeViewModel viewModel = EditProfileActivity.this.getViewModel();
                        EditProfileActivity editProfileActivity = EditProfileActivity.this;
                        // Each emission of the upload result reloads the user info, so the
                        // refreshed data reaches this page's user info observer.
                        viewModel.uploadAvatar(new File(cutPath)).observe(editProfileActivity, it -> onUploaded$lambda$1(editProfileActivity, it));
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    /**
     * Follows the same flow as pickFromCamera, but the item comes from the gallery model.
     */
    public final void pickFromGallery() {
        PictureSelectionModel createGalleryModel = createGalleryModel();
        if (createGalleryModel != null) {
            createGalleryModel.forResult(new OnResultCallbackListener<LocalMedia>() {

                public final void onUploaded$lambda$1(EditProfileActivity activity, Void it) {
                    activity.loadUserInfo();
                }

                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    String cutPath = CollectionsKt.first(result).getCutPath();
                    if (cutPath != null) {
                        MeViewModel viewModel = EditProfileActivity.this.getViewModel();
                        EditProfileActivity editProfileActivity = EditProfileActivity.this;
                        viewModel.uploadAvatar(new File(cutPath)).observe(editProfileActivity, it -> onUploaded$lambda$1(editProfileActivity, it));
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    /**
     * Holds no members and exists only as the static instance.
     */
    public static final class Companion {
        public Companion() {
        }
    }

    /**
     * Crop step shared by the camera and gallery models. PictureSelector calls onStartCrop with
     * source and destination Uris, and UCrop writes the cropped image to the destination, which
     * becomes the item's cut path.
     */
    public static final class CropEngineImpl implements CropFileEngine {
        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            // buildCropOptions reads no instance state, so a new instance yields the same options.
            UCrop.Options options = new EditProfileActivity().buildCropOptions();
            // A null source or destination Uri throws here, before UCrop is built.
            Intrinsics.checkNotNull(srcUri);
            Intrinsics.checkNotNull(destinationUri);
            UCrop uCrop = UCrop.of(srcUri, destinationUri);
            uCrop.withOptions(options);
            Context context = fragment.getContext();
            // A fragment that is no longer attached has no context, and then the crop is not
            // started.
            if (context != null) {
                uCrop.start(context, fragment, requestCode);
            }
        }
    }
}
