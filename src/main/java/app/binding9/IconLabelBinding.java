/*
 * Binds a layout holding an icon text view and a label text view into a holder with typed fields.
 * inflate adds the layout into the required parent and binds that parent. bind looks up the icon
 * first, then the label, and throws on the first one absent.
 */
package app.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.IdRes;
import resources.LayoutIds;

import com.galvito.widget.textview.TextViewDrawable;

import java.util.Objects;

public final class IconLabelBinding implements ViewBinding {
  public final View rootView;

  public final TextViewDrawable iconView;

  public final AppCompatTextView labelView;

  public IconLabelBinding(View rootView, TextViewDrawable iconView,
      AppCompatTextView labelView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.labelView = labelView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static IconLabelBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutIds.iconLabelLayout, parent);
    return bind(parent);
  }

  public static IconLabelBinding bind(View rootView) {
    int id;
    // When a view is missing, the block is left with id still set to that view's id, which
    // getResourceName turns into the name used in the NullPointerException message.
    missingId: {
      id = IdRes.iconId;
      TextViewDrawable iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = IdRes.labelId;
      AppCompatTextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      return new IconLabelBinding(rootView, iconView, labelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
