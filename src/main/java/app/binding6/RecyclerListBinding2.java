/*
 * Wraps a layout whose root view is itself a RecyclerView, so no child lookups are needed. bind
 * casts the root and stores it in both fields.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.res.LayoutIds;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding2 implements ViewBinding {
  public final RecyclerView recyclerView;

  public final RecyclerView rootView;

  public RecyclerListBinding2(RecyclerView recyclerView, RecyclerView rootView) {
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @Override
  public RecyclerView getRoot() {
    return recyclerView;
  }

  @NonNull
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.recyclerList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding2 bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException whose message is "rootView", before
    // the cast.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other type throws ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;
    return new RecyclerListBinding2(recyclerView, recyclerView);
  }
}
