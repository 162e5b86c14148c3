/*
 * Holds references to an image, a label and a RecyclerView under a ConstraintLayout root. inflate
 * creates the layout detached and passes it to bind. bind resolves the three children by id in
 * order and returns the holder only when all are present.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView imageView;

  public final AppCompatTextView labelText;

  public final RecyclerView recyclerView;

  public ImageListBinding(final ConstraintLayout rootView,
      final ImageView imageView, final AppCompatTextView labelText,
      final RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.labelText = labelText;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ImageListBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false lets parent supply layout params while the root is added by
   * hand; attachToParent true with a null parent throws at addView.
   */
  public static ImageListBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(res.LayoutId.imageList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so the NullPointerException message names the first missing
   * child; a root that is not a ConstraintLayout fails the cast.
   */
  public static ImageListBinding bind(final View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The image and label are found under the imageListView and imageListLabel ids.
      id = res.ViewId.imageListView;
      final ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = res.ViewId.imageListLabel;
      final AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = res.ViewId.recyclerView;
      final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ImageListBinding((ConstraintLayout) rootView, imageView, labelText, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
