/*
 * Holds typed references to the views of the button panel layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate LayoutIds.buttonPanel and pass the root to
 * bind. bind looks up six required children by id and builds the binding through the constructor.
 * It throws as soon as one child is missing, so an instance returned by bind has every field set
 * to a found view.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvito.space.widget.ButtonLoadingLayout;

import app.res.IconResources;
import app.res.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonPanelBinding implements ViewBinding {

  public final ConstraintLayout rootLayout;

  public final ButtonLoadingLayout button;

  public final LinearLayout container;

  public final Space spacer;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView footerText;

  public ButtonPanelBinding(ConstraintLayout rootLayout, ButtonLoadingLayout button,
      LinearLayout container, Space spacer, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView footerText) {
    this.rootLayout = rootLayout;
    this.button = button;
    this.container = container;
    this.spacer = spacer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the inflater has no container to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards; passing parent still lets
    // the inflater build layout params for the root. parent must be non-null when attachToParent
    // is true, or addView throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.buttonPanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonPanelBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the missing view's id,
    // and only a complete set of views reaches the return. Example: if the container view is
    // absent, button is found first, id equals IconResources.container at the break, and that id's
    // resource name goes into the exception message.
    missingId: {
      id = IconResources.loadingButton;
      ButtonLoadingLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = IconResources.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = IconResources.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = IconResources.title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = IconResources.subtitle;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = IconResources.footerText;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ButtonPanelBinding((ConstraintLayout) rootView, button, container, spacer,
          titleText, subtitleText, footerText);
    }
    // Turns the numeric id into its resource name for the message; a missing view ends in a
    // NullPointerException, never a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
