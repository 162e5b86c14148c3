/*
 * View binding for a form screen: inflate builds the tree from LayoutIds.detailForm, and bind
 * resolves thirteen named children under a ConstraintLayout root, storing them in final fields for
 * direct access. bind looks the ids up one after another and stops at the first missing view,
 * reporting that id's resource name in a NullPointerException. No data-binding expressions or
 * dirty state are involved; the object simply holds view references.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.res.IconResources;
import app.res.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailFormBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final Chip chipMode;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FrameLayout sheetContainer;

  @NonNull
  public final GridLayout strategyGrid;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final SwitchMaterial switchAutoScroll;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView headerText;

  /**
   * Stores the references as given; bind is the usual entry point because it checks that each view
   * exists first.
   */
  public DetailFormBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView titleText,
      @NonNull Chip chipMode, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView descriptionText, @NonNull ScrollView scrollView,
      @NonNull FrameLayout sheetContainer, @NonNull GridLayout strategyGrid,
      @NonNull AppCompatTextView labelText, @NonNull SwitchMaterial switchAutoScroll,
      @NonNull AppCompatTextView valueText, @NonNull AppCompatTextView headerText) {
    this.rootView = rootView;
    this.button = button;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.chipMode = chipMode;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.scrollView = scrollView;
    this.sheetContainer = sheetContainer;
    this.strategyGrid = strategyGrid;
    this.labelText = labelText;
    this.switchAutoScroll = switchAutoScroll;
    this.valueText = valueText;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so XML layout params on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; attaching is done explicitly
    // below.
    View root = inflater.inflate(LayoutIds.detailForm, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, against the freshly inflated root.
    return bind(root);
  }

  @NonNull
  public static DetailFormBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it names the missing view.
    int id;
    // Any failed lookup breaks out of this block, skipping construction and falling through to the
    // error.
    missingId: {
      id = IconResources.button;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself.
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = IconResources.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = IconResources.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = IconResources.chipMode;
      Chip chipMode = ViewBindings.findChildViewById(rootView, id);
      if (chipMode == null) {
        break missingId;
      }

      id = IconResources.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = IconResources.descriptionText;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = IconResources.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = IconResources.sheetContainer;
      FrameLayout sheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (sheetContainer == null) {
        break missingId;
      }

      id = IconResources.strategyGrid;
      GridLayout strategyGrid = ViewBindings.findChildViewById(rootView, id);
      if (strategyGrid == null) {
        break missingId;
      }

      id = IconResources.labelText;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = IconResources.switchAutoScroll;
      SwitchMaterial switchAutoScroll = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoScroll == null) {
        break missingId;
      }

      id = IconResources.valueText;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = IconResources.headerText;
      // Last required view; getting past this check means all thirteen lookups succeeded.
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // Argument order must match the constructor, whose several AppCompatTextView parameters the
      // compiler cannot tell apart if swapped.
      return new DetailFormBinding((ConstraintLayout) rootView, button, contentLayout, titleText,
          chipMode, subtitleText, descriptionText, scrollView, sheetContainer, strategyGrid,
          labelText, switchAutoScroll, valueText, headerText);
    }
    // Example: if chipMode is absent, id still equals IconResources.chipMode here, and its entry
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
