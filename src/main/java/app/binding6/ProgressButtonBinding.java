/*
 * View binding for the progress-button layout: inflate creates the view tree, and bind looks up
 * the required children by id to build the holder. The RelativeLayout root also serves as the
 * container field. A missing child makes bind throw a NullPointerException naming that child's
 * resource.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressButtonBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final MaterialButton button;

  public final RelativeLayout container;

  public final ProgressBar progressBar;

  public ProgressButtonBinding(RelativeLayout rootView, MaterialButton button,
      RelativeLayout container, ProgressBar progressBar) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.progressBar = progressBar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ProgressButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProgressButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind gets the layout's own root; inflating with attach true
    // would return the parent instead.
    View root = inflater.inflate(app.res.LayoutIds.layoutProgressButton, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProgressButtonBinding bind(View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    missingId: {
      id = app.res.IconResources.progressButton;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The container is the root itself, so rootView and container are the same object; a root
      // that is not a RelativeLayout fails this cast.
      RelativeLayout container = (RelativeLayout) rootView;

      id = app.res.IconResources.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ProgressButtonBinding((RelativeLayout) rootView, button, container, progressBar);
    }
    // Reaching here means a break fired, and id still holds the value set just before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
