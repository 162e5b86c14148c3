/*
 * Holds references to the views of a card with a title, subtitle, divider, spannable text, action
 * text and footer, rooted at a CardView. inflate builds the card detached and passes it to bind.
 * bind resolves each of the six children by id in order and builds the holder only when every one
 * is found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.galvito.widget.textview.SpannableTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardSpannableBinding implements ViewBinding {
  /**
   * The root itself is the card, and getRoot returns it.
   */
  public final CardView rootView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final View dividerView;

  public final SpannableTextView spannableText;

  public final AppCompatTextView actionText;

  public final View footerView;

  public CardSpannableBinding(final CardView rootView,
      final AppCompatTextView titleText, final AppCompatTextView subtitleText,
      final View dividerView, final SpannableTextView spannableText,
      final AppCompatTextView actionText, final View footerView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerView = dividerView;
    this.spannableText = spannableText;
    this.actionText = actionText;
    this.footerView = footerView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static CardSpannableBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by hand after inflating detached, so parent only lends layout
   * params; a null parent with attachToParent true throws at addView.
   */
  public static CardSpannableBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(res.LayoutId.cardSpannable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * On the first missing child, control breaks out of the labeled block and the exception names
   * that child's resource id; a root that is not a CardView fails the cast.
   */
  public static CardSpannableBinding bind(final View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The title and subtitle fields are found under the cardTitle and cardSubtitle ids.
      id = res.ViewId.cardTitle;
      final AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = res.ViewId.cardSubtitle;
      final AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = res.ViewId.dividerView;
      final View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = res.ViewId.spannableText;
      final SpannableTextView spannableText = ViewBindings.findChildViewById(rootView, id);
      if (spannableText == null) {
        break missingId;
      }

      id = res.ViewId.actionText;
      final AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = res.ViewId.footerView;
      final View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      return new CardSpannableBinding((CardView) rootView, titleText, subtitleText, dividerView,
          spannableText, actionText, footerView);
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
