/*
 * View binding for the photo list item. bind resolves seven required children of an inflated root
 * by ID and wraps them together with the root, and inflate creates the layout before delegating to
 * bind. No model or dirty state is kept; the object only holds typed references to the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources.LayoutIds;
import resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPhotoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View divider;

  public final Group group;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final ShapeableImageView photoView;

  public final ImageView imageThree;

  public final AppCompatTextView labelView;

  public ItemPhotoBinding(ConstraintLayout rootView, View divider,
      Group group, ImageView imageOne, ImageView imageTwo,
      ShapeableImageView photoView, ImageView imageThree,
      AppCompatTextView labelView) {
    this.rootView = rootView;
    this.divider = divider;
    this.group = group;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.photoView = photoView;
    this.imageThree = imageThree;
    this.labelView = labelView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPhotoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards. parent
    // must be non-null when attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.itemPhoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPhotoBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when a child is missing the break
    // leaves id naming that child for the message after the block. Lookups run in a fixed order
    // and stop at the first miss.
    missingId: {
      id = ViewIds.photoDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.imageGroup;
      Group group = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = ViewIds.imageOne;
      ImageView imageOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = ViewIds.imageTwo;
      ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = ViewIds.photoView;
      ShapeableImageView photoView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = ViewIds.imageThree;
      ImageView imageThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = ViewIds.labelView;
      AppCompatTextView labelView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must itself be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new ItemPhotoBinding((ConstraintLayout) rootView, divider, group, imageOne, imageTwo,
          photoView, imageThree, labelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a root lacking the imageTwo child fails after divider, group and imageOne were
    // found, and the message ends with the resource name of ViewIds.imageTwo.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
