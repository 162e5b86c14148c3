/*
 * Binds the booking-success layout to typed view fields and to two nullable data variables: a
 * notice and a booking-success record. Callers get an instance through the static bind or inflate
 * methods. These pass the layout id LayoutIds.bookingSuccess to the data binding base class and
 * cast what it returns. The overloads without a component look up DataBindingUtil's default
 * component and delegate to the deprecated overloads that take it explicitly. A subclass supplies
 * the setters that store each variable and schedule a rebind.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resid.LayoutIds;

import com.google.android.material.button.MaterialButton;
import com.galvito.serviceapi.bean.booking.NoticeInfoBean;
import com.galvito.serviceapi.bean.payment.BookingSuccessBean;

/**
 * Holds only the view references and the two variable slots; the concrete subclass supplies
 * setVariable, both setters and the code that writes the views.
 */
public abstract class BookingSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatTextView currencyText;

  @NonNull
  public final AppCompatTextView bookingDateText;

  @NonNull
  public final AppCompatTextView bookingNameText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView bookingTimeText;

  @NonNull
  public final View spacer;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final ConstraintLayout noticeCard;

  @NonNull
  public final AppCompatTextView notesText;

  @NonNull
  public final AppCompatTextView contentText;

  /**
   * The last notice passed to setNoticeInfo, possibly null; the subclass reads it when it rebinds
   * the notice card and the content text.
   */
  @Bindable
  public NoticeInfoBean mNoticeInfo;

  /**
   * The last booking record passed to setBookingSuccess, possibly null, in which case every
   * booking text is bound to null.
   */
  @Bindable
  public BookingSuccessBean mBookingSuccess;

  /**
   * The subclass picks each view out of its mapped binding array and passes them here, so the
   * order of these arguments must match the order it uses; _localFieldCount is the number of
   * observable slots it tracks.
   */
  public BookingSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView amountText, MaterialButton actionButton, View divider1, View divider2,
      AppCompatTextView currencyText, AppCompatTextView bookingDateText,
      AppCompatTextView bookingNameText, AppCompatTextView titleText,
      AppCompatImageView iconImage, AppCompatTextView bookingTimeText, View spacer,
      MaterialButton primaryButton, MaterialButton secondaryButton, ConstraintLayout noticeCard,
      AppCompatTextView notesText, AppCompatTextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.actionButton = actionButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.currencyText = currencyText;
    this.bookingDateText = bookingDateText;
    this.bookingNameText = bookingNameText;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.bookingTimeText = bookingTimeText;
    this.spacer = spacer;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.noticeCard = noticeCard;
    this.notesText = notesText;
    this.contentText = contentText;
  }

  /**
   * Null is accepted; it leads the subclass to pass true to the notice card's setGone call,
   * because safeUnbox of a missing display value is false.
   */
  public abstract void setNoticeInfo(@Nullable NoticeInfoBean noticeInfo);

  public abstract void setBookingSuccess(@Nullable BookingSuccessBean bookingSuccess);

  /**
   * Casts whatever the base bind returns for this view and LayoutIds.bookingSuccess; component may
   * be null.
   */
  @Deprecated
  public static BookingSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookingSuccessBinding)bind(component, view, LayoutIds.bookingSuccess);
  }

  /**
   * Uses the default component registered with DataBindingUtil, which is null if none was ever
   * set.
   */
  public static BookingSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true, the inflated hierarchy is added to root.
   */
  @Deprecated
  public static BookingSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BookingSuccessBinding)inflateInternal(inflater, LayoutIds.bookingSuccess, root, attachToRoot, component);
  }

  public static BookingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and gets no layout params from a
    // parent.
    return (BookingSuccessBinding)inflateInternal(inflater, LayoutIds.bookingSuccess, null, false, component);
  }

  /**
   * Shortest form: no parent, not attached, default component.
   */
  public static BookingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
