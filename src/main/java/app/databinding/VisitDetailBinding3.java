/*
 * Binds a visit-detail screen layout to a VisitDetailViewModel. It pushes four LiveData values
 * (the visit detail, a pending price, a payment method and a Boolean from getLoading) into about
 * fifty views, and it routes view clicks back to the view model. Setters and change callbacks only
 * set bits in mDirtyFlags under a lock and then request a rebind. executeBindings later takes and
 * clears those bits and updates only the view groups whose bits are set. Bits 0x1 to 0x8 follow
 * LiveData slots 0 to 3, 0x10 marks a new view model and 0x20 marks the one-time wiring of click
 * listeners, which the constructor triggers last through invalidateAll.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.galvito.appkit.component.amenity.Amenity;
import com.galvito.appkit.component.amenity.AmenityExpandableLayout;
import com.galvito.appkit.component.support.Support;
import com.galvito.appkit.component.support.SupportView;
import com.galvito.serviceapi.bean.booking.VisitRefundBean;
import com.galvito.serviceapi.bean.order.PendingOrderPriceBean;
import com.galvito.serviceapi.bean.payment.PaymentMethodBean;
import com.galvito.visit.model.DailyCapModel;
import com.galvito.visit.model.VisitOrder;
import com.galvito.visit.widget.VisitOrderView;
import com.galvito.visit.widget.VisitRateView;
import com.galvito.visit.widget.VisitTimeMeterLayout;
import com.galvito.widget.layout.button.MultiButtonLayout;
import com.galvito.widget.status.Status;
import com.galvito.widget.status.StatusView;
import com.galvito.widget.toolbar.NavToolBar;

import app.ui.events.ClickListener;
import app.ui.events.SupportCallback;
import app.resources.BR;
import app.resources.R;
import app.resources.StringIds;
import app.binding2.ImageLoader;
import app.ui.binding2.VisibilityAdapters;
import app.base.BaseViewModel;
import model.ActionButton;
import app.visit2.VisitDetail;
import app.visit2.VisitRateRecord;
import payment.viewmodel.VisitDetailViewModel;

import java.util.List;

/**
 * Besides binding, the class is the callback target for the ClickListener and SupportCallback
 * instances it creates, each carrying a numeric source id that onItemClick or onSupportSelected
 * acts on.
 */
public class VisitDetailBinding3 extends VisitDetailBinding2
        implements ClickListener.ItemClickCallback, SupportCallback.SupportSelectedCallback {

    /**
     * These listeners are created once in the constructor with source ids 5, 6, 3, 4, 1 and 2, and
     * are attached to views only when bit 0x20 is set. The id, not the field name, decides the
     * action in onItemClick: retry (5) and cancel (4) both re-query the visit detail, confirm (2)
     * calls onRefundClick and pay (3) calls onFeeRulesClick.
     */
    public final View.OnClickListener retryClickListener;
    public final SupportView.OnItemClickListener supportItemListener;
    public final View.OnClickListener confirmClickListener;
    public final View.OnClickListener payClickListener;
    public final View.OnClickListener cancelClickListener;
    public final View.OnClickListener backClickListener;
    /**
     * These two views are taken straight from bindings slots 5 and 0 here rather than through the
     * superclass constructor.
     */
    public final CardView cardView;
    public final RelativeLayout rootLayout;
    /**
     * Bit set of pending rebind work, read and written only inside synchronized(this). It starts
     * as all ones, but the constructor replaces it with 0x20 through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that have no binding expression to their slots, 46 to 63, in the
     * 64-entry array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quinary_text, 46);
        sViewsWithIds.put(R.id.refund_layout, 47);
        sViewsWithIds.put(R.id.quinary_label_text, 48);
        sViewsWithIds.put(R.id.quinary_space, 49);
        sViewsWithIds.put(R.id.notice_top_view, 50);
        sViewsWithIds.put(R.id.status_barrier, 51);
        sViewsWithIds.put(R.id.separator_bottom, 52);
        sViewsWithIds.put(R.id.order_type_space, 53);
        sViewsWithIds.put(R.id.control_layout, 54);
        sViewsWithIds.put(R.id.images_pager, 55);
        sViewsWithIds.put(R.id.notice_bottom_view, 56);
        sViewsWithIds.put(R.id.num_images_text, 57);
        sViewsWithIds.put(R.id.notice_layout, 58);
        sViewsWithIds.put(R.id.notice_text, 59);
        sViewsWithIds.put(R.id.info_top_space, 60);
        sViewsWithIds.put(R.id.info_bottom_space, 61);
        sViewsWithIds.put(R.id.instruction_container, 62);
        sViewsWithIds.put(R.id.instruction_text, 63);
    }

    /**
     * Maps the inflated hierarchy into a 64-slot array and passes it to the array constructor,
     * which does the actual setup.
     */
    public VisitDetailBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }

    /**
     * Dispatches a LiveData change by local slot: 0 is the visit detail, 1 the pending price, 2
     * the payment method and 3 the getLoading Boolean. Because of the nested if/else, slot 3
     * reaches onChangeRefundFlag and slot 2 reaches onChangePaymentMethod. Any other slot returns
     * false, meaning no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int fieldId, @Nullable Object object, int fieldId2) {
        if (fieldId != 0) {
            if (fieldId != 1) {
                if (fieldId != 2) if (fieldId != 3) return false;
                else return onChangeRefundFlag((MutableLiveData<Boolean>) object, fieldId2);
                else return onChangePaymentMethod((MutableLiveData<PaymentMethodBean>) object, fieldId2);
            } else return onChangePriceData((MutableLiveData<PendingOrderPriceBean>) object, fieldId2);
        } else return onChangeOrderData((MutableLiveData<VisitDetail>) object, fieldId2);
    }

    /**
     * Only BR.viewModel is accepted; returning false for any other id tells the caller this
     * binding has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) setViewModel((VisitDetailViewModel) variable);
        else variableSet = false;
        return variableSet;
    }

    /**
     * Bit 0x10 lies inside every mask executeBindings tests (0x31, 0x32, 0x34, 0x38). A new view
     * model therefore re-registers all four LiveData slots against it and rebinds every
     * data-driven view.
     */
    @Override
    public void setViewModel(@Nullable VisitDetailViewModel viewModel) {
        this.viewModel = viewModel;
        // The bit is set under the same lock that executeBindings uses to snapshot and clear the
        // flags, so it cannot be lost between the read and the reset.
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0, the visit detail, sets bit 0x1. Only a whole-value change (BR._all) counts; any
     * other property id returns false and leaves the flags untouched.
     */
    public final boolean onChangeOrderData(MutableLiveData<VisitDetail> mutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 3 is registered in executeBindings with the LiveData from getLoading(). A change sets
     * bit 0x8, which only re-evaluates buttonContainer visibility.
     */
    public final boolean onChangeRefundFlag(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 2, the payment method, sets bit 0x4, which re-applies setSelectedPaymentMethod on
     * timeMeterLayout.
     */
    public final boolean onChangePaymentMethod(MutableLiveData<PaymentMethodBean> mutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs the view-model action for a ClickListener source id. Every case does nothing while no
     * view model is set, and ids outside 1 to 5 fall through the switch untouched.
     */
    @Override
    public final void onItemClick(int sourceId, View v) {
        VisitDetailViewModel model;
        switch (sourceId) {
            case 1:
                if ((this.viewModel != null ? 1 : 0) != 0) {
                    // onBackClick is reached through the BaseViewModel type.
                    BaseViewModel baseModel = this.viewModel;
                    baseModel.onBackClick();
                    break;
                }
                break;
            case 2:
                if ((this.viewModel != null ? 1 : 0) != 0) {
                    this.viewModel.onRefundClick();
                    break;
                }
                break;
            case 3:
                if ((this.viewModel != null ? 1 : 0) != 0) {
                    this.viewModel.onFeeRulesClick();
                    break;
                }
                break;
            case 4:
                // Ids 4 and 5 (cancelClickListener on priceText, retryClickListener on dateText)
                // both reload the visit detail.
                model = this.viewModel;
                if ((model != null ? 1 : 0) != 0) {
                    model.queryVisitDetail();
                    break;
                }
                break;
            case 5:
                model = this.viewModel;
                if ((model != null ? 1 : 0) != 0) {
                    model.queryVisitDetail();
                    break;
                }
                break;
        }
    }

    /**
     * Slot 1, the pending price, sets bit 0x2, which pushes the new value into
     * timeMeterLayout.setTimeMeter.
     */
    public final boolean onChangePriceData(MutableLiveData<PendingOrderPriceBean> mutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * The SupportCallback source id 6 is not checked. Any selection is forwarded to showSupport
     * when a view model is present.
     */
    @Override
    public final void onSupportSelected(int sourceId, Support support) {
        boolean viewModelJavaLangObjectNull = this.viewModel != null;
        if (viewModelJavaLangObjectNull) {
            this.viewModel.showSupport(support);
        }
    }

    /**
     * Works in three phases: snapshot and clear the dirty bits, compute values for the groups
     * whose bits are set, then write them to views. Each group mask includes 0x10 and 0x20, so a
     * view-model swap or invalidateAll refreshes every group. A single LiveData change touches
     * only its own group.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Clearing the flags under the lock means a change arriving during this pass sets a fresh
        // bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VisitDetailViewModel viewModel = this.viewModel;
        // Locals default to null, false or 0, so views still receive defined values when the view
        // model or a LiveData value is missing.
        String header = null;
        String time = null;
        String refundStatus = null;
        String section = null;
        String address = null;
        List<ActionButton> buttons = null;
        List<Amenity> amenities = null;
        List<Support> supports = null;
        String dailyCapAmount = null;
        String dailyCapCurrencySign = null;
        String imageUrl = null;
        String footer = null;
        String footerValue = null;
        List<VisitOrder> orders = null;
        VisitRateRecord rate = null;
        String meter = null;
        String meterValue = null;
        String meterLabel = null;
        Status status = null;
        String statusLabel = null;
        String timeValue = null;
        String title = null;
        String bottomPrimaryLine = null;
        String bottomSecondaryLine = null;
        String bottomQuinaryLine = null;
        PaymentMethodBean paymentMethod = null;
        PendingOrderPriceBean pendingPrice = null;
        boolean confirmButtonGone = false;
        boolean amenitiesGone = false;
        boolean bottomPrimaryEmpty = false;
        boolean bottomQuinaryGone = false;
        boolean meterValueGone = false;
        boolean headerEmpty = false;
        boolean iconGone = false;
        boolean contentLayoutGone = false;
        boolean orderViewGone = false;
        boolean footerGone = false;
        boolean cancelButtonGone = false;
        boolean meterDividerGone = false;
        boolean supportsGone = false;
        int showCounts = 0;
        boolean buttonContainerGone = false;
        boolean meterContainerGone = false;
        boolean labelTextGone = false;
        boolean rateViewGone = false;
        boolean dailyCapGone = false;
        boolean timeMeterGone = false;
        boolean addressEmpty = false;

        // 0x3f covers every bit; when none is set, no LiveData is read or registered.
        if ((0x3fL & dirtyFlags) != 0L) {
            // 0x31 combines the visit-detail slot (0x1), a new view model (0x10) and full
            // invalidation (0x20).
            if ((dirtyFlags & 0x31L) != 0L) {
                // Re-registering slot 0 on each pass keeps the observation tied to whichever
                // LiveData the current view model returns, or to null when there is no view model.
                LiveData<VisitDetail> orderData = viewModel != null ? viewModel.getVisitDetail() : null;
                updateLiveDataRegistration(0, orderData);
                VisitDetail orderDataValue = orderData != null ? orderData.getValue() : null;
                boolean contentVisible = false;
                DailyCapModel dailyCap = null;
                boolean timeMeterVisible = false;
                boolean footerHidden = false;
                boolean cancelVisible = false;
                boolean dividerVisible = false;
                String bottomPrimary = null;
                VisitRefundBean refund = null;
                String bottomQuinary = null;
                boolean confirmVisible = false;
                boolean iconVisible = false;
                String bottomSecondary = null;
                // With no visit detail, every field keeps its default. For example, contentLayout,
                // rateView, infoLayout, the daily-cap texts and both cancel and confirm buttons
                // end up gone, while orderView shows and timeMeterLayout hides.
                if (orderDataValue != null) {
                    meterLabel = orderDataValue.getMeterLabel();
                    imageUrl = orderDataValue.getImageUrl();
                    buttons = orderDataValue.getButtons();
                    rate = orderDataValue.getRate();
                    contentVisible = orderDataValue.isContentVisible();
                    orders = orderDataValue.getOrders();
                    title = orderDataValue.getTitle();
                    amenities = orderDataValue.getAmenities();
                    section = orderDataValue.getSection();
                    dailyCap = orderDataValue.getDailyCapModel();
                    statusLabel = orderDataValue.getStatusLabel();
                    status = orderDataValue.getStatus();
                    timeValue = orderDataValue.getTimeValue();
                    timeMeterVisible = orderDataValue.isTimeMeterVisible();
                    meter = orderDataValue.getMeter();
                    // footerHidden is also read from isTimeMeterVisible, so the footer and the
                    // order view hide together whenever the time meter is shown.
                    footerHidden = orderDataValue.isTimeMeterVisible();
                    address = orderDataValue.getAddress();
                    footerValue = orderDataValue.getFooterValue();
                    supports = orderDataValue.getSupports();
                    cancelVisible = orderDataValue.isCancelVisible();
                    dividerVisible = orderDataValue.isDividerVisible();
                    footer = orderDataValue.getFooter();
                    bottomPrimary = orderDataValue.getBottomPrimary();
                    header = orderDataValue.getHeader();
                    meterValue = orderDataValue.getMeterValue();
                    refund = orderDataValue.getRefund();
                    showCounts = orderDataValue.getShowCounts();
                    bottomSecondary = orderDataValue.getBottomSecondary();
                    time = orderDataValue.getTime();
                    bottomQuinary = orderDataValue.getBottomQuinary();
                    confirmVisible = orderDataValue.isConfirmVisible();
                    iconVisible = orderDataValue.isIconVisible();
                }
                // Each ...Gone value is true when the view should be hidden, which is the form
                // VisibilityAdapters.setGone takes.
                rateViewGone = rate == null;
                contentLayoutGone = !contentVisible;
                dailyCapGone = dailyCap == null;
                timeMeterGone = !timeMeterVisible;
                // Trace with isTimeMeterVisible true: orderViewGone and footerGone become true, so
                // meterContainerGone, labelTextGone and timeMeterGone are false. orderView,
                // footerText and detailText hide, while meterContainer, labelText and
                // timeMeterLayout show. With false, the two sets swap.
                orderViewGone = ViewDataBinding.safeUnbox(timeMeterVisible);
                footerGone = ViewDataBinding.safeUnbox(footerHidden);
                addressEmpty = TextUtils.isEmpty(address);
                cancelButtonGone = !cancelVisible;
                meterDividerGone = !dividerVisible;
                bottomPrimaryEmpty = TextUtils.isEmpty(bottomPrimary);
                // The labelled bottom lines are built whatever the value holds. Emptiness is
                // handled separately: an empty bottomPrimary hides the whole cardView, and an
                // empty bottomQuinary hides its text views.
                bottomPrimaryLine = this.bottomPrimaryText.getResources().getString(StringIds.bottomPrimaryLabel) + ": " + bottomPrimary;
                headerEmpty = TextUtils.isEmpty(header);
                boolean meterValueEmpty = TextUtils.isEmpty(meterValue);
                bottomSecondaryLine = this.bottomSecondaryText.getResources().getString(StringIds.bottomSecondaryLabel) + ": " + bottomSecondary;
                boolean bottomQuinaryEmpty = TextUtils.isEmpty(bottomQuinary);
                bottomQuinaryLine = this.bottomQuinaryText.getResources().getString(StringIds.bottomQuinaryLabel) + ": " + bottomQuinary;
                confirmButtonGone = !confirmVisible;
                boolean iconShown = ViewDataBinding.safeUnbox(iconVisible);
                // A null list counts as size 0. Zero amenities hides expandableLayout, and zero
                // supports hides timeMeterContainer.
                int amenityCount = amenities != null ? amenities.size() : 0;
                // Without a daily-cap model the amount and currency sign stay null, and the four
                // daily-cap views are hidden by dailyCapGone.
                if (dailyCap != null) {
                    dailyCapAmount = dailyCap.getAmount();
                    dailyCapCurrencySign = dailyCap.getCurrencySign();
                }
                int supportCount = supports != null ? supports.size() : 0;
                if (refund != null) {
                    refundStatus = refund.getRefundStatus();
                }
                meterContainerGone = !orderViewGone;
                labelTextGone = !footerGone;
                meterValueGone = ViewDataBinding.safeUnbox(meterValueEmpty);
                bottomQuinaryGone = ViewDataBinding.safeUnbox(bottomQuinaryEmpty);
                iconGone = !iconShown;
                amenitiesGone = ViewDataBinding.safeUnbox(amenityCount == 0);
                supportsGone = ViewDataBinding.safeUnbox(supportCount == 0);
            }

            // 0x32 covers the price slot, a new view model or full invalidation. Only the value is
            // read here; it is applied to timeMeterLayout at the end.
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData<PendingOrderPriceBean> priceData = viewModel != null ? viewModel.getPendingOrderPrice() : null;
                updateLiveDataRegistration(1, priceData);
                if (priceData != null) {
                    pendingPrice = priceData.getValue();
                }
            }
            // 0x34 covers the payment-method slot, a new view model or full invalidation.
            if ((dirtyFlags & 0x34L) != 0L) {
                LiveData<PaymentMethodBean> paymentMethodData = viewModel != null ? viewModel.getPaymentMethod() : null;
                updateLiveDataRegistration(2, paymentMethodData);
                if (paymentMethodData != null) {
                    paymentMethod = paymentMethodData.getValue();
                }
            }
            // 0x38 covers slot 3, which holds the LiveData from getLoading().
            if ((dirtyFlags & 0x38L) != 0L) {
                LiveData<Boolean> buttonsVisible = viewModel != null ? viewModel.getLoading() : null;
                updateLiveDataRegistration(3, buttonsVisible);
                // A null LiveData or a null value unboxes to false. Example: a value of null gives
                // buttonContainerGone true, so the container shows only when the value is exactly
                // true.
                buttonContainerGone = !ViewDataBinding.safeUnbox(buttonsVisible != null ? buttonsVisible.getValue() : null);
            }
        }
        // Writes every view driven by the visit detail. All of these run together whenever bit
        // 0x1, 0x10 or 0x20 is set, even if only one field of the detail changed.
        if ((0x31L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, header);
            // cardView visibility follows the bottomPrimary value rather than data of its own;
            // rateLayout below likewise follows whether header is empty.
            VisibilityAdapters.setGone(this.cardView, bottomPrimaryEmpty);
            TextViewBindingAdapter.setText(this.timeText, time);
            TextViewBindingAdapter.setText(this.addressText, address);
            VisibilityAdapters.setGone(this.contentLayout, contentLayoutGone);
            this.supportView.setSupports(supports);
            // codeText and countText show the daily-cap amount and currency sign. totalText and
            // rateText hide together with them when there is no daily cap.
            TextViewBindingAdapter.setText(this.codeText, dailyCapAmount);
            VisibilityAdapters.setGone(this.codeText, dailyCapGone);
            TextViewBindingAdapter.setText(this.countText, dailyCapCurrencySign);
            VisibilityAdapters.setGone(this.countText, dailyCapGone);
            VisibilityAdapters.setGone(this.totalText, dailyCapGone);
            VisibilityAdapters.setGone(this.rateText, dailyCapGone);
            TextViewBindingAdapter.setText(this.noteText, refundStatus);
            VisibilityAdapters.setGone(this.expandableLayout, amenitiesGone);
            this.expandableLayout.setAmenities(amenities);
            VisibilityAdapters.setGone(this.detailText, footerGone);
            VisibilityAdapters.setGone(this.confirmButton, confirmButtonGone);
            // The show count is set before the button list, so updateButtons sees the count from
            // the same visit detail.
            this.multiButtonLayout.setShowCounts(showCounts);
            this.multiButtonLayout.updateButtons(buttons);
            VisibilityAdapters.setGone(this.labelText, labelTextGone);
            TextViewBindingAdapter.setText(this.sectionText, section);
            TextViewBindingAdapter.setText(this.footerText, footer);
            VisibilityAdapters.setGone(this.footerText, footerGone);
            TextViewBindingAdapter.setText(this.footerValueText, footerValue);
            VisibilityAdapters.setGone(this.iconImage, iconGone);
            VisibilityAdapters.setGone(this.infoLayout, addressEmpty);
            VisibilityAdapters.setGone(this.orderView, orderViewGone);
            this.orderView.bindOrders(orders);
            VisibilityAdapters.setGone(this.cancelButton, cancelButtonGone);
            ImageLoader.load(this.avatarImage, imageUrl, null, null, null, null);
            VisibilityAdapters.setGone(this.rateLayout, headerEmpty);
            VisibilityAdapters.setGone(this.rateView, rateViewGone);
            this.rateView.bindRate(rate);
            VisibilityAdapters.setGone(this.meterContainer, meterContainerGone);
            TextViewBindingAdapter.setText(this.meterText, meter);
            TextViewBindingAdapter.setText(this.meterValueText, meterValue);
            VisibilityAdapters.setGone(this.meterValueText, meterValueGone);
            VisibilityAdapters.setGone(this.meterDivider, meterDividerGone);
            TextViewBindingAdapter.setText(this.meterLabelText, meterLabel);
            this.statusView.setStatus(status);
            TextViewBindingAdapter.setText(this.statusLabelText, statusLabel);
            // timeMeterContainer is hidden by the supports count, not by time-meter visibility.
            VisibilityAdapters.setGone(this.timeMeterContainer, supportsGone);
            TextViewBindingAdapter.setText(this.timeValueText, timeValue);
            VisibilityAdapters.setGone(this.timeMeterLayout, timeMeterGone);
            TextViewBindingAdapter.setText(this.toolBarTitleText, title);
            TextViewBindingAdapter.setText(this.bottomPrimaryText, bottomPrimaryLine);
            TextViewBindingAdapter.setText(this.bottomSecondaryText, bottomSecondaryLine);
            TextViewBindingAdapter.setText(this.bottomQuinaryText, bottomQuinaryLine);
            VisibilityAdapters.setGone(this.bottomQuinaryText, bottomQuinaryGone);
            // bottomSenaryText shares bottomQuinary's emptiness rule.
            VisibilityAdapters.setGone(this.bottomSenaryText, bottomQuinaryGone);
        }
        // Bit 0x20 is set only by invalidateAll. Listeners are therefore attached on the first
        // pass after construction and on later full invalidations, not on ordinary data changes.
        if ((0x20L & dirtyFlags) != 0L) {
            this.priceText.setOnClickListener(this.cancelClickListener);
            this.dateText.setOnClickListener(this.retryClickListener);
            this.supportView.setOnItemClickListener(this.supportItemListener);
            this.footerValueText.setOnClickListener(this.confirmClickListener);
            this.meterLabelText.setOnClickListener(this.payClickListener);
            this.toolBar.setBackClickListener(this.backClickListener);
        }
        // Group for slot 3: only buttonContainer visibility depends on it.
        if ((dirtyFlags & 0x38L) != 0L) {
            VisibilityAdapters.setGone(this.buttonContainer, buttonContainerGone);
        }
        // The LiveData-driven pieces come last and run only for their own bits. A payment-method
        // change leaves every view above untouched.
        if ((0x34L & dirtyFlags) != 0L) {
            this.timeMeterLayout.setSelectedPaymentMethod(paymentMethod);
        }
        // A null pending price is still passed through when the view model or its value is
        // missing.
        if ((dirtyFlags & 0x32L) != 0L) {
            this.timeMeterLayout.setTimeMeter(pendingPrice);
        }
    }

    /**
     * Any remaining bit counts as pending work, including 0x20 right after construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // 0x20 marks the one-time listener setup in executeBindings
        synchronized (this) {
            this.mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * The 4 passed to the superclass is the number of LiveData slots, matching ids 0 to 3 used by
     * onFieldChange and updateLiveDataRegistration. The bindings indices decide which view fills
     * each superclass field, so their order must match that constructor's parameters.
     */
    public VisitDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (View) bindings[59], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[56],
                (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[31], (AppCompatTextView) bindings[32],
                (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[55], (AppCompatTextView) bindings[57],
                (RelativeLayout) bindings[3], (Space) bindings[60], (Space) bindings[61], (LinearLayoutCompat) bindings[62],
                (SupportView) bindings[39], (AppCompatTextView) bindings[58], (AppCompatTextView) bindings[35],
                (AppCompatTextView) bindings[34], (AppCompatTextView) bindings[36], (AppCompatTextView) bindings[33],
                (AppCompatTextView) bindings[4], (TextView) bindings[63], (AmenityExpandableLayout) bindings[37],
                (AppCompatTextView) bindings[18], (Barrier) bindings[51], (MaterialButton) bindings[43], (FrameLayout) bindings[41],
                (MultiButtonLayout) bindings[24], (AppCompatTextView) bindings[14], (NestedScrollView) bindings[46],
                (AppCompatTextView) bindings[15], (View) bindings[50], (AppCompatTextView) bindings[17], (View) bindings[52],
                (AppCompatTextView) bindings[10], (AppCompatImageView) bindings[45], (LinearLayout) bindings[25], (VisitOrderView) bindings[40],
                (MaterialButton) bindings[42], (ShapeableImageView) bindings[13], (LinearLayout) bindings[27], (VisitRateView) bindings[22],
                (RelativeLayout) bindings[29], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[20], (View) bindings[23],
                (AppCompatTextView) bindings[19], (AppCompatImageView) bindings[53], (Space) bindings[54], (StatusView) bindings[2],
                (AppCompatTextView) bindings[12], (RelativeLayout) bindings[38], (AppCompatTextView) bindings[16],
                (VisitTimeMeterLayout) bindings[44], (NavToolBar) bindings[1], (AppCompatTextView) bindings[11], (RelativeLayout) bindings[47],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[49],
                (AppCompatTextView) bindings[48], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8]);
        // The tags mapBindings used to locate bound views are cleared once each view is captured,
        // leaving those tags unused afterwards.
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (CardView) bindings[5];
        this.cardView.setTag(null);
        this.timeText.setTag(null);
        this.addressText.setTag(null);
        this.contentLayout.setTag(null);
        this.supportView.setTag(null);
        this.codeText.setTag(null);
        this.countText.setTag(null);
        this.totalText.setTag(null);
        this.rateText.setTag(null);
        this.noteText.setTag(null);
        this.expandableLayout.setTag(null);
        this.detailText.setTag(null);
        this.confirmButton.setTag(null);
        this.buttonContainer.setTag(null);
        this.multiButtonLayout.setTag(null);
        this.labelText.setTag(null);
        this.sectionText.setTag(null);
        this.footerText.setTag(null);
        this.footerValueText.setTag(null);
        this.iconImage.setTag(null);
        this.infoLayout.setTag(null);
        this.orderView.setTag(null);
        this.cancelButton.setTag(null);
        this.avatarImage.setTag(null);
        this.rateLayout.setTag(null);
        this.rateView.setTag(null);
        this.meterContainer.setTag(null);
        this.meterText.setTag(null);
        this.meterValueText.setTag(null);
        this.meterDivider.setTag(null);
        this.meterLabelText.setTag(null);
        this.statusView.setTag(null);
        this.statusLabelText.setTag(null);
        this.timeMeterContainer.setTag(null);
        this.timeValueText.setTag(null);
        this.timeMeterLayout.setTag(null);
        this.toolBar.setTag(null);
        this.toolBarTitleText.setTag(null);
        this.bottomPrimaryText.setTag(null);
        this.bottomSecondaryText.setTag(null);
        this.bottomQuinaryText.setTag(null);
        this.bottomSenaryText.setTag(null);
        // Associates this binding with the root view so it can be retrieved from that view.
        setRootTag(root);
        // Listeners are created after the views are captured but before invalidateAll. This
        // ordering ensures the first pass under bit 0x20 attaches non-null listeners.
        this.retryClickListener = new ClickListener(this, 5);
        this.supportItemListener = new SupportCallback(this, 6);
        this.payClickListener = new ClickListener(this, 3);
        this.cancelClickListener = new ClickListener(this, 4);
        this.backClickListener = new ClickListener(this, 1);
        this.confirmClickListener = new ClickListener(this, 2);
        // Requests the first binding pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }
}
