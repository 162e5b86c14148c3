/*
 * Abstract binding for the product card layout that holds nineteen views and the SpaceModel in
 * mItem, with setItem left to the subclass, which also writes the views. The static factories work
 * like those of the other bindings: inflate overloads go to inflateInternal and bind overloads go
 * to ViewDataBinding.bind, both with LayoutIds.product_card, and DataBindingUtil's default
 * component is used when none is passed. The layout id decides which subclass comes back, and the
 * casts rely on it being a ProductCardBinding.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.data.SpaceModel;
import app.res.LayoutIds;
import com.google.android.material.imageview.ShapeableImageView;
import com.galvito.appkit.component.flowlayout.FlowLayout;
import com.galvito.appkit.component.flowlayout.TagFlowGroup;
import com.galvito.widget.rating.RatingOnlyShowLayout;

public abstract class ProductCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final FlowLayout tagsLayout;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final RatingOnlyShowLayout ratingView;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final TagFlowGroup tagGroup;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView originalPriceText;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final AppCompatTextView brandText;

  @NonNull
  public final AppCompatTextView stockText;

  @NonNull
  public final AppCompatTextView shippingText;

  @NonNull
  public final AppCompatTextView sellerText;

  @NonNull
  public final AppCompatTextView salesText;

  @NonNull
  public final AppCompatTextView reviewText;

  @NonNull
  public final View divider;

  /**
   * Holds the model last passed to setItem. The shown subclass accepts null and then binds empty
   * texts, false flags and 0 colors. Field names do not always match the model property a view
   * receives; for example, the subclass puts the brand into priceText and the distance into
   * brandText.
   */
  public SpaceModel mItem;

  /**
   * The parameter order fixes which field each view lands in. The subclass passes its slots in
   * this order, not in slot order.
   */
  public ProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout imageLayout, ConstraintLayout actionLayout,
      FlowLayout tagsLayout, ShapeableImageView avatarImage, ShapeableImageView coverImage,
      RatingOnlyShowLayout ratingView, AppCompatTextView nameText, TagFlowGroup tagGroup,
      AppCompatTextView priceText, AppCompatTextView originalPriceText,
      AppCompatTextView discountText, AppCompatTextView brandText, AppCompatTextView stockText,
      AppCompatTextView shippingText, AppCompatTextView sellerText, AppCompatTextView salesText,
      AppCompatTextView reviewText, View divider) {
    // Views are assigned once; _localFieldCount goes to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.imageLayout = imageLayout;
    this.actionLayout = actionLayout;
    this.tagsLayout = tagsLayout;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.ratingView = ratingView;
    this.nameText = nameText;
    this.tagGroup = tagGroup;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.discountText = discountText;
    this.brandText = brandText;
    this.stockText = stockText;
    this.shippingText = shippingText;
    this.sellerText = sellerText;
    this.salesText = salesText;
    this.reviewText = reviewText;
    this.divider = divider;
  }

  /**
   * In the shown subclass this stores the model, marks dirty bit 0x1 and schedules a rebind, so
   * the views change on the next pass, not right away.
   */
  public abstract void setItem(@Nullable SpaceModel item);

  @NonNull
  public static ProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps LayoutInflater's root and attachToRoot meanings and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on product_card mapping to a ProductCardBinding subclass.
    return (ProductCardBinding)ViewDataBinding.<ProductCardBinding>inflateInternal(inflater, LayoutIds.product_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root that the caller must add itself.
    return (ProductCardBinding)ViewDataBinding.<ProductCardBinding>inflateInternal(inflater, LayoutIds.product_card, null, false, component);
  }

  @NonNull
  public static ProductCardBinding bind(@NonNull View view) {
    // The view must be the root of an inflated product_card layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ProductCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the component, view and layout id to ViewDataBinding.bind.
    return (ProductCardBinding)bind(component, view, LayoutIds.product_card);
  }
}
