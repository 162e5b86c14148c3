/*
 * Declares the typed views and the SpaceModel variable for the rating tag list item: images,
 * rating, name, two tag groups and several text lines. Views come in through the constructor
 * already resolved. The static bind and inflate helpers all reach ViewDataBinding with
 * HomeBindingIds.ratingTag, and the plain ones forward the default binding component to the
 * deprecated overloads. A concrete subclass fills the views from mItem.
 */
package app.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.filter.SpaceModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.galvito.appkit.component.flowlayout.FlowLayout;
import com.galvito.appkit.component.flowlayout.TagFlowGroup;
import com.galvito.widget.rating.RatingOnlyShowLayout;

import home.HomeBindingIds;

public abstract class RatingTagBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final View divider;

  public final FlowLayout tagLayout;

  public final ShapeableImageView avatarImage;

  public final ShapeableImageView coverImage;

  public final RatingOnlyShowLayout ratingView;

  public final AppCompatTextView nameText;

  public final TagFlowGroup tagGroup;

  public final AppCompatTextView priceText;

  public final AppCompatTextView originalPriceText;

  public final AppCompatTextView countText;

  /**
   * Holds the item set through the subclass's setItemData. It is read only when bindings execute,
   * and changes inside it are not observed, so they show only after the item is set again.
   */
  public SpaceModel mItem;

  /**
   * The subclass passes 0 for _localFieldCount because it observes nothing inside the item.
   */
  public RatingTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, View divider, FlowLayout tagLayout,
      ShapeableImageView avatarImage, ShapeableImageView coverImage, RatingOnlyShowLayout ratingView,
      AppCompatTextView nameText, TagFlowGroup tagGroup, AppCompatTextView priceText,
      AppCompatTextView originalPriceText, AppCompatTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.tagLayout = tagLayout;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.ratingView = ratingView;
    this.nameText = nameText;
    this.tagGroup = tagGroup;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.countText = countText;
  }

  @Deprecated
  public static RatingTagBinding bindWithComponent(View view,
      Object component) {
    return (RatingTagBinding)ViewDataBinding.bind(component, view, HomeBindingIds.ratingTag);
  }

  @Deprecated
  public static RatingTagBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on the binding mapper producing this type for the layout id. When
    // attachToRoot is false, root supplies only layout parameters.
    return (RatingTagBinding)ViewDataBinding.inflateInternal(inflater, HomeBindingIds.ratingTag, root, attachToRoot, component);
  }

  @Deprecated
  public static RatingTagBinding inflateWithComponent(LayoutInflater inflater,
      Object component) {
    return (RatingTagBinding)ViewDataBinding.inflateInternal(inflater, HomeBindingIds.ratingTag, null, false, component);
  }

  /**
   * Binds a tree that is already inflated, and expected to come from the rating tag layout, using
   * the default component.
   */
  public static RatingTagBinding bind(View view) {
    return (RatingTagBinding)bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static RatingTagBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RatingTagBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
