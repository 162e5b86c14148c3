/*
 * Holds references to a panel made of a RecyclerView, an icon and label, value and status texts
 * under a ConstraintLayout root. inflate builds the panel detached and hands it to bind. bind
 * looks up the five children by id in a fixed order and constructs the holder only if every lookup
 * succeeds; otherwise it throws, naming the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListPanelBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView labelText;

  public final AppCompatTextView valueText;

  public final AppCompatTextView statusText;

  public ListPanelBinding(final ConstraintLayout rootView,
      final RecyclerView recyclerView, final AppCompatImageView iconImage,
      final AppCompatTextView labelText, final AppCompatTextView valueText,
      final AppCompatTextView statusText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.valueText = valueText;
    this.statusText = statusText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the result unattached.
   */
  public static ListPanelBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params during inflation; the root is added afterwards when
   * attachToParent is true, which throws at addView if parent is null.
   */
  public static ListPanelBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(res.LayoutId.listPanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to ConstraintLayout fails if the layout root is of another type.
   */
  public static ListPanelBinding bind(final View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = res.ViewId.recyclerView;
      final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = res.ViewId.listIconImage;
      final AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The label is found under the listPanelLabel id.
      id = res.ViewId.listPanelLabel;
      final AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = res.ViewId.valueText;
      final AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // statusText is looked up under the footerText id, so a layout without that id fails here
      // with footerText in the message.
      id = res.ViewId.footerText;
      final AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new ListPanelBinding((ConstraintLayout) rootView, recyclerView, iconImage, labelText,
          valueText, statusText);
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
