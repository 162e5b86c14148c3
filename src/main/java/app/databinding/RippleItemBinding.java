/*
 * Wraps the ripple item layout with direct fields for its thirteen child views: texts, an avatar
 * image, a divider and a ripple widget. inflate adds the layout's views straight into the given
 * parent and then binds the parent itself, so the parent becomes rootView. bind looks up every
 * child in a fixed order and gives up at the first one that is absent, naming its resource in the
 * exception; there are no optional views, so a partial layout never yields a binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.galvito.appkit.component.ripple.MyRippleView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class RippleItemBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The view passed to bind, which after inflate is the caller's parent rather than a root owned
   * by the layout.
   */
  public final View rootView;

  public final AppCompatTextView actionView;

  public final ShapeableImageView avatarView;

  public final AppCompatTextView captionView;

  public final AppCompatTextView countView;

  public final View dividerView;

  public final AppCompatTextView headerView;

  public final AppCompatTextView nameView;

  public final AppCompatTextView noteView;

  public final AppCompatTextView priceView;

  public final MyRippleView rippleView;

  public final AppCompatTextView statusView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView valueView;

  /**
   * Constructor parameters follow the lookup order in bind, not the field order, so adding a view
   * means changing both in step.
   */
  public RippleItemBinding(View rootView, AppCompatTextView headerView,
      AppCompatTextView subtitleView, AppCompatTextView captionView,
      View dividerView, AppCompatTextView valueView,
      ShapeableImageView avatarView, AppCompatTextView nameView,
      MyRippleView rippleView, AppCompatTextView priceView,
      AppCompatTextView countView, AppCompatTextView noteView,
      AppCompatTextView statusView, AppCompatTextView actionView) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.avatarView = avatarView;
    this.captionView = captionView;
    this.countView = countView;
    this.dividerView = dividerView;
    this.headerView = headerView;
    this.nameView = nameView;
    this.noteView = noteView;
    this.priceView = priceView;
    this.rippleView = rippleView;
    this.statusView = statusView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RippleItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is required because the layout attaches its views to it and the parent is then
    // bound as the root; null fails here before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.rippleItem, parent);
    return bind(parent);
  }

  public static RippleItemBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out, id names
    // exactly that missing view; the first absent view in this sequence is the one reported even
    // if later ones are missing too.
    missingId: {
      id = ViewIds.header;
      AppCompatTextView headerView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = ViewIds.subtitle;
      AppCompatTextView subtitleView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ViewIds.caption;
      AppCompatTextView captionView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = ViewIds.itemDivider;
      // The divider is kept as a plain View, so any view type under this id passes; the other
      // lookups cast and would throw ClassCastException if the view found has another type.
      View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ViewIds.value;
      AppCompatTextView valueView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = ViewIds.avatar;
      ShapeableImageView avatarView = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = ViewIds.name;
      AppCompatTextView nameView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = ViewIds.ripple;
      MyRippleView rippleView = (MyRippleView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rippleView == null) {
        break missingId;
      }

      id = ViewIds.price;
      AppCompatTextView priceView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = ViewIds.count;
      AppCompatTextView countView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = ViewIds.note;
      AppCompatTextView noteView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = ViewIds.status;
      AppCompatTextView statusView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = ViewIds.action;
      AppCompatTextView actionView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      return new RippleItemBinding(rootView, headerView, subtitleView, captionView, dividerView,
          valueView, avatarView, nameView, rippleView, priceView, countView, noteView, statusView,
          actionView);
    }
    // getResourceName turns the numeric id into its full resource name for the message, e.g. if
    // header through value are found but avatar is not, the message names the avatar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
