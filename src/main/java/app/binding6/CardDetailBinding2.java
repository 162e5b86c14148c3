/*
 * Declares the abstract data-binding base for the card detail layout. It holds final references to
 * the layout's views plus a mutable SpaceModel, and offers static factories that inflate or bind
 * LayoutIds.cardDetail. Each public factory supplies DataBindingUtil's default component and
 * delegates to a deprecated variant taking an explicit component, which calls ViewDataBinding's
 * bind or inflateInternal and casts the result. Concrete subclasses such as CardExtendedBinding
 * take the views from a mapped bindings array, pass them to the constructor and perform the actual
 * view updates.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class CardDetailBinding2 extends ViewDataBinding {

	
	public final android.view.View bottomDivider;

	
	public final androidx.appcompat.widget.AppCompatTextView badgeText;

	
	public final androidx.appcompat.widget.AppCompatTextView captionText;

	
	public final androidx.appcompat.widget.AppCompatTextView countText;

	
	public final androidx.appcompat.widget.AppCompatTextView descriptionText;

	
	public final android.view.View divider;

	
	public final com.galvito.appkit.component.flowlayout.FlowLayout flowLayout;

	
	public final androidx.appcompat.widget.AppCompatTextView footerText;

	
	public final android.widget.LinearLayout infoLayout;

	
	public final androidx.appcompat.widget.AppCompatTextView nameText;

	
	public final androidx.appcompat.widget.AppCompatTextView priceText;

	
	public final com.galvito.widget.rating.RatingOnlyShowLayout ratingLayout;

	
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	
	public final androidx.appcompat.widget.AppCompatTextView scoreText;

	
	public final android.widget.Space spacer;

	
	public final androidx.appcompat.widget.AppCompatTextView subtitleText;

	
	public final com.galvito.appkit.component.flowlayout.TagFlowGroup tagGroup;

	
	public final androidx.appcompat.widget.AppCompatTextView titleText;

	
	public final com.google.android.material.imageview.ShapeableImageView avatarImage;

	
	public final com.google.android.material.imageview.ShapeableImageView coverImage;

	
	/**
	 * Unlike the view fields this is not final: a subclass setter assigns it and executeBindings
	 * reads it, so it is null until a model is set.
	 */
	public app.data.SpaceModel viewModel;

	/**
	 * Parameter order differs from the field declaration order, so callers must pass each view in
	 * exactly this order. fieldCount goes straight to ViewDataBinding as the number of observable
	 * slots, and CardExtendedBinding passes 0.
	 */
	public CardDetailBinding2(Object component, View v, int fieldCount,
		androidx.constraintlayout.widget.ConstraintLayout rootLayout,
		android.view.View divider,
		com.galvito.appkit.component.flowlayout.FlowLayout flowLayout, com.google.android.material.imageview.ShapeableImageView coverImage, com.google.android.material.imageview.ShapeableImageView avatarImage,
		android.widget.LinearLayout infoLayout, com.galvito.widget.rating.RatingOnlyShowLayout ratingLayout, android.widget.Space spacer, androidx.appcompat.widget.AppCompatTextView titleText, com.galvito.appkit.component.flowlayout.TagFlowGroup tagGroup, androidx.appcompat.widget.AppCompatTextView scoreText, androidx.appcompat.widget.AppCompatTextView subtitleText, androidx.appcompat.widget.AppCompatTextView priceText, androidx.appcompat.widget.AppCompatTextView nameText, androidx.appcompat.widget.AppCompatTextView countText, androidx.appcompat.widget.AppCompatTextView descriptionText, androidx.appcompat.widget.AppCompatTextView footerText, androidx.appcompat.widget.AppCompatTextView captionText, androidx.appcompat.widget.AppCompatTextView badgeText,
		android.view.View bottomDivider) {
		super(component, v, fieldCount);
		this.rootLayout = rootLayout;
		this.divider = divider;
		this.flowLayout = flowLayout;
		this.coverImage = coverImage;
		this.avatarImage = avatarImage;
		this.infoLayout = infoLayout;
		this.ratingLayout = ratingLayout;
		this.spacer = spacer;
		this.titleText = titleText;
		this.tagGroup = tagGroup;
		this.scoreText = scoreText;
		this.subtitleText = subtitleText;
		this.priceText = priceText;
		this.nameText = nameText;
		this.countText = countText;
		this.descriptionText = descriptionText;
		this.footerText = footerText;
		this.captionText = captionText;
		this.badgeText = badgeText;
		this.bottomDivider = bottomDivider;
	}

	
	@Deprecated
	public static CardDetailBinding2 bindLegacy(@NonNull View root, @Nullable Object component) {
		// The cast throws ClassCastException if the binding produced for this root is not a
		// CardDetailBinding2 subclass.
		return (CardDetailBinding2)bind(component, root, LayoutIds.cardDetail);
	}

	
	@Deprecated
	public static CardDetailBinding2 inflateLegacy(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// attachToRoot is forwarded to inflateInternal unchanged; root may be null.
		return (CardDetailBinding2) inflateInternal(inflater, LayoutIds.cardDetail, root, attachToRoot, component);
	}

	
	@Deprecated
	public static CardDetailBinding2 inflateLegacy(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Passes a null parent and false, so the inflated view is returned without being attached
		// to any parent.
		return (CardDetailBinding2) inflateInternal(inflater, LayoutIds.cardDetail, null, false, component);
	}

	
	public static CardDetailBinding2 bind(@NonNull View root) {
		// Delegates with DataBindingUtil's default component, the same path every non-deprecated
		// factory here takes.
		return bindLegacy(root, DataBindingUtil.getDefaultComponent());
	}

	
	public static CardDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflateLegacy(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	
	public static CardDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
		return inflateLegacy(inflater, DataBindingUtil.getDefaultComponent());
	}

}
