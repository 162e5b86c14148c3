package app.binding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.galvito.widget.toolbar.NavToolBar;

import me.viewmodel.MeViewModel;
import app.constants2.LayoutIds;

/**
 * This class holds all {@link View}s of the user card layout and its static bind and inflate methods.
 *
 * @see UserCardBinding
 */
public abstract class UserCardBaseBinding extends ViewDataBinding {
    public UserCardBaseBinding(Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull MaterialCardView cardView, @NonNull ConstraintLayout layoutPrimary, @NonNull ConstraintLayout layoutSecondary,
    @NonNull ConstraintLayout layoutTertiary, @NonNull ShapeableImageView avatarImage, @NonNull View divider, @NonNull NavToolBar toolbar, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView nameText,
    @NonNull AppCompatTextView phoneText, @NonNull AppCompatTextView addressText, @NonNull AppCompatTextView emailText, @NonNull AppCompatTextView remarkText, @NonNull AppCompatTextView tagText,
    @NonNull AppCompatTextView statusText, @NonNull AppCompatTextView levelText, @NonNull AppCompatTextView descText) {
        super(bindingComponent, root, localFieldCount);
        this.mCardView = cardView;
        this.mLayoutPrimary = layoutPrimary;
        this.mLayoutSecondary = layoutSecondary;
        this.mLayoutTertiary = layoutTertiary;
        this.mAvatarImage = avatarImage;
        this.mDivider = divider;
        this.mToolbar = toolbar;
        this.mTitleText = titleText;
        this.mSubtitleText = subtitleText;
        this.mNameText = nameText;
        this.mPhoneText = phoneText;
        this.mAddressText = addressText;
        this.mEmailText = emailText;
        this.mRemarkText = remarkText;
        this.mTagText = tagText;
        this.mStatusText = statusText;
        this.mLevelText = levelText;
        this.mDescText = descText;
    }
    // Holding Views
    @NonNull
    public final MaterialCardView mCardView;
    @NonNull
    public final ConstraintLayout mLayoutPrimary;
    @NonNull
    public final ConstraintLayout mLayoutSecondary;
    @NonNull
    public final ConstraintLayout mLayoutTertiary;
    @NonNull
    public final ShapeableImageView mAvatarImage;
    @NonNull
    public final View mDivider;
    @NonNull
    public final NavToolBar mToolbar;
    @NonNull
    public final AppCompatTextView mTitleText;
    @NonNull
    public final AppCompatTextView mSubtitleText;
    @NonNull
    public final AppCompatTextView mNameText;
    @NonNull
    public final AppCompatTextView mPhoneText;
    @NonNull
    public final AppCompatTextView mAddressText;
    @NonNull
    public final AppCompatTextView mEmailText;
    @NonNull
    public final AppCompatTextView mRemarkText;
    @NonNull
    public final AppCompatTextView mTagText;
    @NonNull
    public final AppCompatTextView mStatusText;
    @NonNull
    public final AppCompatTextView mLevelText;
    @NonNull
    public final AppCompatTextView mDescText;


    // holding variables
    public MeViewModel mViewModel;


    public abstract void setViewModel(@Nullable MeViewModel viewModel);

    /**
     * Binds the given root view of the user card layout.
     * @param view the root view to bind.
     * @param bindingComponent the data binding component to use.
     * @see #bind
     */
    @Deprecated
    @NonNull
    public static UserCardBaseBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (UserCardBaseBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.userCard);
    }

    /**
     * Inflates the user card layout and returns its binding.
     * @param inflater the inflater used to inflate the view.
     * @param root the parent view group, may be null.
     * @param attachToRoot whether to attach the inflated view to the parent.
     * @param bindingComponent the data binding component to use.
     * @see #inflate
     */
    @Deprecated
    @NonNull
    public static UserCardBaseBinding inflateWithComponent(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (UserCardBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.userCard, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the user card layout without a parent and returns its binding.
     * @param inflater the inflater used to inflate the view.
     * @param bindingComponent the data binding component to use.
     * @see #inflate
     */
    @Deprecated
    @NonNull
    public static UserCardBaseBinding inflateWithComponentDefault(LayoutInflater inflater, Object bindingComponent) {
        return (UserCardBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.userCard, null, false, bindingComponent);
    }



    /**
     * Binds the given root view with the default binding component.
     * @param view the root view to bind.
     * @see #bindWithComponent
     */
    @NonNull
    public static UserCardBaseBinding bind(@NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the user card layout with the default binding component.
     * @param inflater the inflater used to inflate the view.
     * @param root the parent view group, may be null.
     * @param attachToRoot whether to attach the inflated view to the parent.
     * @see #inflateWithComponent
     */
    @NonNull
    public static UserCardBaseBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the user card layout without a parent, using the default binding component.
     * @param inflater the inflater used to inflate the view.
     * @see #inflateWithComponentDefault
     */
    @NonNull
    public static UserCardBaseBinding inflate(LayoutInflater inflater) {
        return inflateWithComponentDefault(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }




}
