/*
 * View binding for a list screen built from LayoutIds.loadingList: a ConstraintLayout root holding
 * a loading button, a frame container, a paging RecyclerView and three text views. bind resolves
 * the six children in order and throws a NullPointerException naming the first missing id. inflate
 * inflates unattached and then adds the root to the parent itself.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvito.space.widget.ButtonLoadingLayout;
import com.galvito.widget.recyclerview.PageRecyclerView;

import app.res.IconResources;
import app.res.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonLoadingLayout buttonLoading;

  @NonNull
  public final FrameLayout fcv;

  @NonNull
  public final PageRecyclerView pageRv;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatTextView footerText;

  public LoadingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonLoadingLayout buttonLoading, @NonNull FrameLayout fcv,
      @NonNull PageRecyclerView pageRv, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView headerText, @NonNull AppCompatTextView footerText) {
    this.rootView = rootView;
    this.buttonLoading = buttonLoading;
    this.fcv = fcv;
    this.pageRv = pageRv;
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
  public static LoadingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.loadingList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The loading button is looked up under the button id, the same id DetailFormBinding uses
      // for its MaterialButton.
      id = IconResources.button;
      ButtonLoadingLayout buttonLoading = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoading == null) {
        break missingId;
      }

      id = IconResources.fcv;
      FrameLayout fcv = ViewBindings.findChildViewById(rootView, id);
      if (fcv == null) {
        break missingId;
      }

      // Expects a PageRecyclerView under the recyclerView id; the assignment casts, so another
      // view type under that id fails with ClassCastException.
      id = IconResources.recyclerView;
      PageRecyclerView pageRv = ViewBindings.findChildViewById(rootView, id);
      if (pageRv == null) {
        break missingId;
      }

      // titleText is found through the valueText id, so the layout's view with that id backs this
      // field.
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

      // The root is cast to ConstraintLayout; inflate passes its freshly inflated root straight
      // through.
      return new LoadingListBinding((ConstraintLayout) rootView, buttonLoading, fcv, pageRv,
          titleText, headerText, footerText);
    }
    // id still holds the id that failed, e.g. IconResources.footerText if only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
