/*
 * Binds the visit list layout, whose root is the RecyclerView itself, so rootView and recyclerView
 * refer to the same object. inflate creates the view unattached and optionally adds it to parent;
 * bind only checks for null and casts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

public final class VisitListBinding implements androidx.viewbinding.ViewBinding {
  public final RecyclerView rootView;

  public final RecyclerView recyclerView;

  public VisitListBinding(RecyclerView rootView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  public RecyclerView getRoot() {
    return rootView;
  }

  public static VisitListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VisitListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.visitList, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  public static VisitListBinding bind(View rootView) {
    // bind does no child lookup; a root that is not a RecyclerView throws ClassCastException on
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;

    return new VisitListBinding(recyclerView, recyclerView);
  }
}
