/*
 * Holds direct references to the amenity item row: a ConstraintLayout root with a name text, an
 * AmenityView and a subtitle text. inflate creates the layout and hands its root to bind. bind
 * looks up each child by id and builds the holder only when all three are found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvito.appkit.component.amenity.AmenityView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AmenityItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView nameText;

  public final AmenityView amenityView;

  public final AppCompatTextView subtitleText;

  public AmenityItemBinding(final ConstraintLayout rootView,
      final AppCompatTextView nameText, final AmenityView amenityView,
      final AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.amenityView = amenityView;
    this.subtitleText = subtitleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AmenityItemBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout params, then adds the view
   * itself; attachToParent true with a null parent throws at addView.
   */
  public static AmenityItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(res.LayoutId.amenityItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before each lookup, so the exception names the first view that was not found;
   * the root must be a ConstraintLayout or the cast fails.
   */
  public static AmenityItemBinding bind(final View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = res.ViewId.nameText;
      final AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = res.ViewId.amenityView;
      final AmenityView amenityView = ViewBindings.findChildViewById(rootView, id);
      if (amenityView == null) {
        break missingId;
      }

      id = res.ViewId.subtitleText;
      final AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new AmenityItemBinding((ConstraintLayout) rootView, nameText, amenityView, subtitleText);
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
