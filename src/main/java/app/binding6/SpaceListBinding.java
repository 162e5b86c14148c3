/*
 * View binding for a list screen built from LayoutIds.spaceList: a ConstraintLayout root with a
 * RecyclerView, a Space and three text views. bind resolves the five children in order and throws
 * a NullPointerException naming the first missing id. inflate inflates unattached and adds the
 * root to the parent itself when asked.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.IconResources;
import app.res.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SpaceListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mapList;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatTextView footerText;

  public SpaceListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView mapList,
      @NonNull Space space, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView headerText, @NonNull AppCompatTextView footerText) {
    this.rootView = rootView;
    this.mapList = mapList;
    this.space = space;
    this.titleText = titleText;
    this.headerText = headerText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so root layout params from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(LayoutIds.spaceList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceListBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the failure path can name it.
    int id;
    missingId: {
      // mapList is the RecyclerView under the recyclerView id; the assignment casts, so a
      // different view type there fails with ClassCastException.
      id = IconResources.recyclerView;
      RecyclerView mapList = ViewBindings.findChildViewById(rootView, id);
      if (mapList == null) {
        break missingId;
      }

      id = IconResources.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // titleText is backed by the view with the valueText id.
      id = IconResources.valueText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = IconResources.headerText;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = IconResources.footerText;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root is cast to ConstraintLayout.
      return new SpaceListBinding((ConstraintLayout) rootView, mapList, space, titleText, headerText,
          footerText);
    }
    // id is the id whose lookup failed; its resource entry name is put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
