/*
 * View binding for a switch-row layout whose root ConstraintLayout contains a content layout,
 * title, divider, badge, subtitle, a constraint Group, two spacers and the switch. inflate creates
 * the tree unattached and optionally adds it to a parent, then bind looks up all nine children by
 * id and builds the holder. The lookups run in a fixed order and stop at the first one that
 * returns null. bind then throws a NullPointerException carrying that id's resource name.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.galvito.widget.textview.CommonShapeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SwitchItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final AppCompatTextView titleText;

  public final View divider;

  public final CommonShapeTextView badgeText;

  public final AppCompatTextView subtitleText;

  public final Group group;

  public final Space spacerStart;

  public final Space spacerEnd;

  public final SwitchMaterial switchView;

  public SwitchItemBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
      AppCompatTextView titleText, View divider, CommonShapeTextView badgeText,
      AppCompatTextView subtitleText, Group group, Space spacerStart, Space spacerEnd,
      SwitchMaterial switchView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.divider = divider;
    this.badgeText = badgeText;
    this.subtitleText = subtitleText;
    this.group = group;
    this.spacerStart = spacerStart;
    this.spacerEnd = spacerEnd;
    this.switchView = switchView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SwitchItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SwitchItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false so that bind receives the layout's own root; with attach true the
    // inflater would return the parent.
    View root = inflater.inflate(app.res.LayoutIds.layoutSwitchItem, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static SwitchItemBinding bind(View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // The check order decides which id is reported: if both the title and the switch are missing,
    // the title is looked up first, so the message names switchItemTitle's resource.
    missingId: {
      id = app.res.IconResources.switchItemContent;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = app.res.IconResources.switchItemTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = app.res.IconResources.switchItemDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = app.res.IconResources.switchItemBadge;
      CommonShapeTextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = app.res.IconResources.switchItemSubtitle;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = app.res.IconResources.switchItemGroup;
      // The Group is looked up like any other child, so it too must be in the inflated tree or
      // bind throws.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = app.res.IconResources.switchItemSpacerStart;
      Space spacerStart = ViewBindings.findChildViewById(rootView, id);
      if (spacerStart == null) {
        break missingId;
      }

      id = app.res.IconResources.switchItemSpacerEnd;
      Space spacerEnd = ViewBindings.findChildViewById(rootView, id);
      if (spacerEnd == null) {
        break missingId;
      }

      id = app.res.IconResources.switchItemSwitch;
      SwitchMaterial switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed; a root of another
      // type fails with ClassCastException instead of the missing-view error.
      return new SwitchItemBinding((ConstraintLayout) rootView, contentLayout, titleText, divider,
          badgeText, subtitleText, group, spacerStart, spacerEnd, switchView);
    }
    // Reaching here means a break fired, and id still holds the value set just before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
