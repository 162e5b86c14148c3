/*
 * Binds a MeViewModel's user info to a profile card: one observed LiveData of UserInfo supplies
 * the avatar URL, email, nickname and full mobile number shown in an image and four text views.
 * mDirtyFlags uses bit 1 for that LiveData, bit 2 for a new view model and bit 4 for full
 * invalidation; onFieldChange, setViewModel and invalidateAll set them, and executeBindings clears
 * and consumes them. All work sits under the single mask 7, so any change redraws the whole card.
 * Empty email or nickname values are replaced with placeholder text in the hint color.
 */
package app.binding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.galvito.me.model.UserInfo;
import com.galvito.widget.toolbar.NavToolBar;

import me.viewmodel.MeViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import app.constants2.ColorIds;
import app.constants2.DrawableIds;
import app.constants2.NumericConstants;
import app.constants2.StringIds;
import app.constants2.ViewIds;
import app.ui.binding2.VisibilityAdapters;
import app.binding2.ImageLoader;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class UserCardBinding extends UserCardBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Gives thirteen id-only views fixed slots 6 to 18; slots 0 to 5 are the tagged views,
        // nineteen slots in all as passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 6);
        sViewsWithIds.put(ViewIds.cardView, 7);
        sViewsWithIds.put(ViewIds.subtitleText, 8);
        sViewsWithIds.put(ViewIds.divider, 9);
        sViewsWithIds.put(ViewIds.layoutSecondary, 10);
        sViewsWithIds.put(ViewIds.emailText, 11);
        sViewsWithIds.put(ViewIds.remarkText, 12);
        sViewsWithIds.put(ViewIds.layoutPrimary, 13);
        sViewsWithIds.put(ViewIds.titleText, 14);
        sViewsWithIds.put(ViewIds.phoneText, 15);
        sViewsWithIds.put(ViewIds.layoutTertiary, 16);
        sViewsWithIds.put(ViewIds.tagText, 17);
        sViewsWithIds.put(ViewIds.statusText, 18);
    }
    // views
    @NonNull
    public final ConstraintLayout mRootLayout;

    public UserCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public UserCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, matching the single id 0 used for
        // userInfoLiveData.
        super(bindingComponent, root, 1
                , (MaterialCardView) bindings[7]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[16]
                , (ShapeableImageView) bindings[1]
                , (View) bindings[9]
                , (NavToolBar) bindings[6]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[5]
                );
        // Clears the layout tags on the six slot 0 to 5 views, which are the ones executeBindings
        // writes to.
        this.mAvatarImage.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mNameText.setTag(null);
        this.mAddressText.setTag(null);
        this.mLevelText.setTag(null);
        this.mDescText.setTag(null);

        setRootTag(root);
        // Sets bit 4 and schedules the first pass.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock so changes during the pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int dataEmailNameTextColor = 0;
        boolean dataEmailEmpty = false;
        boolean dataNicknameEmpty = false;
        UserInfo dataUserInfo = null;
        MeViewModel viewModel = mViewModel;
        int dataNicknameLevelTextColor = 0;
        String userInfoEmail = null;
        String userInfoNickname = null;
        String userInfoAvatarUrl = null;
        String userInfoFullMobile = null;

        String dataEmailEmptyDataNicknameEmptyAvatarErrorjavaLangString = null;
        String dataLevelText3 = null;

        // Mask 7 covers the LiveData (1), a new view model (2) and invalidateAll (4); with no view
        // model or no UserInfo every field stays null.
        if ((dirtyFlags & 7L) != 0) {
            // read viewModel.userInfoLiveData
            LiveData userInfoLiveData = null;
            if (viewModel != null) {
                userInfoLiveData = viewModel.getUserInfoLiveData();
            }
            // Observer under local id 0; onFieldChange case 0 maps its changes to bit 1.
            updateLiveDataRegistration(0, userInfoLiveData);


            if (userInfoLiveData != null) {
                // read viewModel.userInfoLiveData.getValue()
                dataUserInfo = (UserInfo) userInfoLiveData.getValue();
            }


            if (dataUserInfo != null) {
                // read viewModel.userInfoLiveData.getValue().getEmail()
                userInfoEmail = dataUserInfo.getEmail();
                // read viewModel.userInfoLiveData.getValue().getNickname()
                userInfoNickname = dataUserInfo.getNickname();
                // read viewModel.userInfoLiveData.getValue().getAvatarUrl()
                userInfoAvatarUrl = dataUserInfo.getAvatarUrl();
                // read viewModel.userInfoLiveData.getValue().getFullMobile()
                userInfoFullMobile = dataUserInfo.getFullMobile();
            }

            // read "".equals(viewModel.userInfoLiveData.getValue().getEmail())
            dataEmailEmpty = "".equals(userInfoEmail);
            // read "".equals(viewModel.userInfoLiveData.getValue().getNickname())
            dataNicknameEmpty = "".equals(userInfoNickname);
            if ((dirtyFlags & 7L) != 0) {
                if (dataEmailEmpty) {
                    dirtyFlags |= 64L;
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 32L;
                    dirtyFlags |= 128L;
                }
            }
            if ((dirtyFlags & 7L) != 0) {
                if (dataNicknameEmpty) {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 512L;
                }
            }


            // Only an empty string counts as empty: a null email, as when UserInfo is null, leaves
            // dataEmailEmpty false, so mNameText gets textDefault and the null value instead of
            // the placeholder. An empty email gives textHint and StringIds.emailEmpty.
            dataEmailNameTextColor = ViewDataBinding.getColorFromResource(this.mNameText, ((dataEmailEmpty) ? ColorIds.textHint : ColorIds.textDefault));

            // The nickname follows the same rule for mLevelText's color.
            if (dataNicknameEmpty) {
                dataNicknameLevelTextColor = ViewDataBinding.getColorFromResource(this.mLevelText, ColorIds.textHint);
            } else {
                dataNicknameLevelTextColor = ViewDataBinding.getColorFromResource(this.mLevelText, ColorIds.textDefault);
            }
        }

        // Picks the placeholder string resource when empty, otherwise the value itself.
        if ((dirtyFlags & 7L) != 0) {
            // empty values are replaced with placeholder texts
            dataLevelText3 = dataNicknameEmpty ? this.mLevelText.getResources().getString(StringIds.nicknameEmpty) : userInfoNickname;
            dataEmailEmptyDataNicknameEmptyAvatarErrorjavaLangString = dataEmailEmpty ? this.mNameText.getResources().getString(StringIds.emailEmpty) : userInfoEmail;
        }
        // batch finished
        if ((dirtyFlags & 7L) != 0) {
            // Loads the avatar URL into mAvatarImage, passing the avatarPlaceholder drawable for
            // both drawable arguments and null for the last two; a null URL is passed through as
            // is.
            ImageLoader.load(this.mAvatarImage, userInfoAvatarUrl, AppCompatResources.getDrawable(this.mAvatarImage.getContext(), DrawableIds.avatarPlaceholder), AppCompatResources.getDrawable(this.mAvatarImage.getContext(), DrawableIds.avatarPlaceholder), null, null);
            TextViewBindingAdapter.setText(this.mNameText, dataEmailEmptyDataNicknameEmptyAvatarErrorjavaLangString);
            this.mNameText.setTextColor(dataEmailNameTextColor);
            // mAddressText's visibility follows the email-empty flag through
            // VisibilityAdapters.setGone.
            VisibilityAdapters.setGone(this.mAddressText, dataEmailEmpty);
            this.mLevelText.setTextColor(dataNicknameLevelTextColor);
            TextViewBindingAdapter.setText(this.mLevelText, dataLevelText3);
            // mDescText shows the full mobile number with no placeholder.
            TextViewBindingAdapter.setText(this.mDescText, userInfoFullMobile);
        }
    }
    @Override
    public void setViewModel(@Nullable MeViewModel viewModel) {
        // Bit 2 makes the next pass look up userInfoLiveData on the new view model and re-register
        // the observer.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(NumericConstants.LARGE_SIZE);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataUserInfo((MutableLiveData<UserInfo>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDataUserInfo(MutableLiveData<UserInfo> DataUserInfo, int fieldId) {
        // A NumericConstants.NONE change sets bit 1, and true lets the base class schedule the
        // rebind.
        if (fieldId == NumericConstants.NONE) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false.
        if (NumericConstants.LARGE_SIZE == variableId) {
            setViewModel((MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of bits 1, 2 or 4 still waits for executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns bit 4 alone, which is enough because mask 7 contains it.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
