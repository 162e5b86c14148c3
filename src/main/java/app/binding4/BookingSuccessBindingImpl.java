/*
 * Turns the notice and booking-success variables into texts, visibility flags, a card background
 * and a spacer height for the booking-success layout. Each setter stores its variable, ORs a bit
 * into mDirtyFlags (0x1 for the notice, 0x2 for the booking record) and requests a rebind.
 * invalidateAll sets 0x4, which both section masks in executeBindings also test, so a full refresh
 * rewrites every bound view. executeBindings takes and clears the flags under the object's lock,
 * computes values only for the dirty sections, then pushes them to the views. Neither variable is
 * observed, so a change inside a bean reaches the screen only when its setter is called again.
 */
package app.binding4;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.ImageLoader;
import app.resid.DimenIds;
import app.resid.Dimens;
import app.resid.IdRes;
import app.ui.binding2.VisibilityAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvito.serviceapi.bean.booking.NoticeInfoBean;
import com.galvito.serviceapi.bean.payment.BookingSuccessBean;

public class BookingSuccessBindingImpl extends BookingSuccessBinding {
  /**
   * There are no included layouts, so mapBindings finds every view in this layout's own hierarchy.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to binding slots for views that get a field but no bound value; slots 11 to 16
   * are filled this way.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1 (every bit set) until the constructor's invalidateAll replaces it with 0x4; it is
   * read and changed only while holding this object's monitor.
   */
  public long mDirtyFlags = -1L;

  /**
   * Slot 0 of the binding array, the root of the layout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  static {
    sViewsWithIds.put(IdRes.iconImage, 11);
    sViewsWithIds.put(IdRes.divider1, 12);
    sViewsWithIds.put(IdRes.divider2, 13);
    sViewsWithIds.put(IdRes.secondaryButton, 14);
    sViewsWithIds.put(IdRes.primaryButton, 15);
    sViewsWithIds.put(IdRes.actionButton, 16);
  }

  public BookingSuccessBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps 17 slots: 0 is the root, 1 to 10 are the views that receive values, and 11 to 16 are
    // resolved through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public BookingSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots, which matches onFieldChange always returning false; each cast takes
    // the slot the base field expects, for example slot 5 becomes amountText and slot 16 becomes
    // actionButton.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[16]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (android.view.View) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[15]
        , (com.google.android.material.button.MaterialButton) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Tags are cleared only on the views that receive values; the views mapped by id are not
    // touched.
    this.amountText.setTag(null);
    this.currencyText.setTag(null);
    this.bookingDateText.setTag(null);
    this.bookingNameText.setTag(null);
    this.titleText.setTag(null);
    this.bookingTimeText.setTag(null);
    this.spacer.setTag(null);
    this.noticeCard.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.notesText.setTag(null);
    this.contentText.setTag(null);
    setRootTag(root);
    // Schedules a first full pass, so the views are populated even if no setter is ever called;
    // with both variables null, every text is set to null.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit, including the invalidateAll bit 0x4, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags instead of ORing into them; 0x4 alone is enough because both section
      // masks in executeBindings, 0x5 and 0x6, contain it.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The id held in Dimens.spacingMedium selects the notice and the id in Dimens.spacingSmall
    // selects the booking record; an object of the wrong type makes the cast throw
    // ClassCastException, and any other id returns false.
    if (Dimens.spacingMedium == variableId) {
      setNoticeInfo((com.galvito.serviceapi.bean.booking.NoticeInfoBean) variable);
    }
    else if (Dimens.spacingSmall == variableId) {
      setBookingSuccess((com.galvito.serviceapi.bean.payment.BookingSuccessBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setNoticeInfo(@Nullable NoticeInfoBean NoticeInfo) {
    this.mNoticeInfo = NoticeInfo;
    synchronized(this) {
      // Bit 0x1 makes the next pass run only the notice sections, those gated by mask 0x5.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(Dimens.spacingMedium);
    super.requestRebind();
  }

  public void setBookingSuccess(@Nullable BookingSuccessBean BookingSuccess) {
    this.mBookingSuccess = BookingSuccess;
    synchronized(this) {
      // Bit 0x2 makes the next pass run only the booking sections, those gated by mask 0x6.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(Dimens.spacingSmall);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during this pass sets fresh
      // bits and schedules another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean noticeInfoDisplay = null;
    com.galvito.serviceapi.bean.booking.NoticeInfoBean noticeInfo = mNoticeInfo;
    java.lang.String noticeInfoContent = null;
    java.lang.String noticeInfoBackgroundImg = null;
    java.lang.Integer noticeInfoRoundingRadius = null;
    java.lang.String bookingSuccessAmount = null;
    com.galvito.serviceapi.bean.payment.BookingSuccessBean bookingSuccess = mBookingSuccess;
    java.lang.String bookingSuccessCurrency = null;
    java.lang.String bookingSuccessBookingDate = null;
    java.lang.String bookingSuccessBookingName = null;
    java.lang.String bookingSuccessTitle = null;
    java.lang.String bookingSuccessBookingTime = null;
    boolean bookingSuccessNotesIsEmpty = false;
    float spacerDimensDrawableIconOneSpacerDimensSpacerDimensDrawableIconOneSpacerDimensDrawableIconTwoAsFloat = 0;
    boolean contentTextViewGONEVISIBLE = false;
    java.lang.String bookingSuccessNotes = null;

    // Runs when the notice changed (0x1) or on a full refresh (0x4).
    if ((dirtyFlags & 0x5L) != 0) {

        // With a null notice all four reads stay null, so safeUnbox below yields false and the
        // flag for the card becomes true.
        if (noticeInfo != null) {
          // read noticeInfo.display
          noticeInfoDisplay = noticeInfo.getDisplay();
          // read noticeInfo.backgroundImg
          noticeInfoBackgroundImg = noticeInfo.getBackgroundImg();
          // read noticeInfo.content
          noticeInfoContent = noticeInfo.getContent();
          // read noticeInfo.roundingRadius
          noticeInfoRoundingRadius = noticeInfo.getRoundingRadius();
        }

        // read safeUnbox(noticeInfo.display)
        boolean noticeInfoDisplayNoticeCardViewVISIBLENoticeCardViewGONE = safeUnbox(noticeInfoDisplay);
        // the notice card and its text are hidden unless the notice is to be displayed
        boolean noticeCardViewGONEVISIBLE = !noticeInfoDisplayNoticeCardViewVISIBLENoticeCardViewGONE;
        // One flag drives both noticeCard and contentText.
        contentTextViewGONEVISIBLE = noticeCardViewGONEVISIBLE;
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // With a null record every string stays null, and the null notes count as empty below.
        if (bookingSuccess != null) {
          // read bookingSuccess.title
          bookingSuccessTitle = bookingSuccess.getTitle();
          // read bookingSuccess.bookingDate
          bookingSuccessBookingDate = bookingSuccess.getBookingDate();
          // read bookingSuccess.currency
          bookingSuccessCurrency = bookingSuccess.getCurrency();
          // read bookingSuccess.bookingName
          bookingSuccessBookingName = bookingSuccess.getBookingName();
          // read bookingSuccess.notes
          bookingSuccessNotes = bookingSuccess.getNotes();
          // read bookingSuccess.bookingTime
          bookingSuccessBookingTime = bookingSuccess.getBookingTime();
          // read bookingSuccess.amount
          bookingSuccessAmount = bookingSuccess.getAmount();
        }


        // read TextUtils.isEmpty(bookingSuccess.notes)
        bookingSuccessNotesIsEmpty = TextUtils.isEmpty(bookingSuccessNotes);
        // For the spacer height just below, notes that are null or zero-length select the
        // dimension DimenIds.drawable_icon_two, and any other text selects drawable_icon_one; a
        // notes string holding a single space still counts as non-empty.
        if((dirtyFlags & 0x6L) != 0) {
          if(bookingSuccessNotesIsEmpty) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }
        // read TextUtils.isEmpty(bookingSuccess.notes) ? drawable_icon_two : drawable_icon_one
        spacerDimensDrawableIconOneSpacerDimensSpacerDimensDrawableIconOneSpacerDimensDrawableIconTwoAsFloat = ((bookingSuccessNotesIsEmpty) ? (spacer.getResources().getDimension(DimenIds.drawable_icon_two)) : (spacer.getResources().getDimension(DimenIds.drawable_icon_one)));
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // The card background gets the notice's image and rounding radius, either of which may be
      // null; the other ImageLoader arguments are always null.
      VisibilityAdapters.setGone(this.noticeCard, contentTextViewGONEVISIBLE);
      ImageLoader.setCardBackground(this.noticeCard, noticeInfoBackgroundImg, null, null, noticeInfoRoundingRadius, null);
      VisibilityAdapters.setGone(this.contentText, contentTextViewGONEVISIBLE);
      TextViewBindingAdapter.setText(this.contentText, noticeInfoContent);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Every booking text, including the notes, is written even when it is null, which clears any
      // earlier text; the spacer height is read from resources again each time this section runs.
      TextViewBindingAdapter.setText(this.amountText, bookingSuccessAmount);
      TextViewBindingAdapter.setText(this.currencyText, bookingSuccessCurrency);
      TextViewBindingAdapter.setText(this.bookingDateText, bookingSuccessBookingDate);
      TextViewBindingAdapter.setText(this.bookingNameText, bookingSuccessBookingName);
      TextViewBindingAdapter.setText(this.titleText, bookingSuccessTitle);
      TextViewBindingAdapter.setText(this.bookingTimeText, bookingSuccessBookingTime);
      ImageLoader.setHeight(this.spacer, spacerDimensDrawableIconOneSpacerDimensSpacerDimensDrawableIconOneSpacerDimensDrawableIconTwoAsFloat);
      TextViewBindingAdapter.setText(this.notesText, bookingSuccessNotes);
    }
  }
  /* flag mapping
      flag 0 (0x1L): noticeInfo
      flag 1 (0x2L): bookingSuccess
      flag 2 (0x4L): null
      flag 3 (0x8L): TextUtils.isEmpty(bookingSuccess.notes) ? drawable_icon_two : drawable_icon_one
      flag 4 (0x10L): TextUtils.isEmpty(bookingSuccess.notes) ? drawable_icon_two : drawable_icon_one
    flag mapping end*/
}
