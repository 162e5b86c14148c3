/*
 * Binds a payment-detail screen that has a support list. The header texts come from a title pair,
 * the detail rows and support items from a payment-detail object, and several visibility rules
 * from two Boolean LiveData. setViewModel marks bit 4. executeBindings then reads up to four
 * LiveData from the view model and registers each as a local field, so later value changes come
 * back through onFieldChange. It writes only the views whose masks match the dirty bits. Taps on
 * support items go through itemClickCallback into onSupportSelected, which forwards them to the
 * view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.binding2.VisibilityAdapters;
import app.ui.events.SupportCallback;
import com.galvito.appkit.component.paymentdetail.PaymentDetail;
import com.galvito.appkit.component.paymentdetail.PaymentDetailView;
import com.galvito.appkit.component.support.Support;
import com.galvito.appkit.component.support.SupportView;
import com.galvito.visit.model.PaymentMethod;
import com.galvito.visit.model.VisitPaymentDetail;
import com.galvito.widget.toolbar.NavToolBar;
import kotlin.Pair;
import payment.viewmodel.PaymentDetailViewModel;
import app.resources.BR;
import resources.ViewIds;

import java.util.List;

public class SupportPaymentBinding extends PaymentScreenBinding implements SupportCallback.SupportSelectedCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids mark views that have no expressions. All 23 slots come from mapBindings, and
        // the constructor's casts depend on these slot numbers.
        sViewsWithIds.put(ViewIds.paymentToolbar, 14);
        sViewsWithIds.put(ViewIds.headerText, 15);
        sViewsWithIds.put(ViewIds.headerDivider, 16);
        sViewsWithIds.put(ViewIds.detailLabel, 17);
        sViewsWithIds.put(ViewIds.methodLabel, 18);
        sViewsWithIds.put(ViewIds.methodDivider, 19);
        sViewsWithIds.put(ViewIds.supportLabel, 20);
        sViewsWithIds.put(ViewIds.supportDivider, 21);
        sViewsWithIds.put(ViewIds.footerText, 22);
    }

    public final FrameLayout paymentFrame;

    /**
     * Created once in the constructor with this binding as target and id 1. It is attached to the
     * support view only during a full rebind.
     */
    public final SupportView.OnItemClickListener itemClickCallback;
    // Bits 0-3: observed LiveData fields, bit 4: view model, bit 5: full rebind.
    public long mDirtyFlags = -1L;

    public SupportPaymentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public SupportPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: 0 is the title pair, 1 the note Boolean, 2 the payment detail and 3
        // the loading Boolean.
        super(bindingComponent, root, 4, (View) bindings[10], (View) bindings[16], (PaymentDetailView) bindings[1], (View) bindings[7], (Group) bindings[4], (View) bindings[21], (SupportView) bindings[13], (View) bindings[19], (NavToolBar) bindings[14], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[17]);
        this.dividerTop.setTag(null);
        this.paymentDetail.setTag(null);
        this.paymentFrame = (FrameLayout) bindings[0];
        this.paymentFrame.setTag(null);
        this.divider.setTag(null);
        this.detailGroup.setTag(null);
        this.support.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.payerText.setTag(null);
        this.methodText.setTag(null);
        this.feeText.setTag(null);
        this.noteText.setTag(null);
        this.referenceText.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so the first executeBindings, which sees the full-rebind
        // bit, can attach it.
        this.itemClickCallback = new SupportCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // No included bindings exist here, so only this binding's own dirty bits decide.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other variable id returns false and nothing is stored.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((PaymentDetailViewModel) value);
        return true;
    }

    @Override
    public void setViewModel(PaymentDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 1 (the note LiveData) is handled by onChangeLoading, and field 3 (the
                // loading LiveData) by onChangeEnabled.
                return onChangeTitle((MutableLiveData) object, fieldId);
            case 1:
                return onChangeLoading((MutableLiveData) object, fieldId);
            case 2:
                return onChangeDetail((MutableLiveData) object, fieldId);
            case 3:
                return onChangeEnabled((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Marks bit 2 (value 4), which only mask 52 uses, so a detail change rewrites the detail
     * texts, lists and their visibility.
     */
    public final boolean onChangeDetail(MutableLiveData<VisitPaymentDetail> MutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks value 2, which masks 58 and 50 use. A note change therefore recomputes the
     * loading-based visibility and the group, payer and fee visibility.
     */
    public final boolean onChangeLoading(MutableLiveData<Boolean> MutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks value 8, which only mask 58 uses, so a loading change recomputes which views the
     * combined note-or-loading rule hides.
     */
    public final boolean onChangeEnabled(MutableLiveData<Boolean> MutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks value 1, which only mask 49 uses, so a title change rewrites the payer and fee texts.
     */
    public final boolean onChangeTitle(MutableLiveData<Pair<String, String>> MutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onSupportSelected(int position, Support item) {
        PaymentDetailViewModel presenter = this.viewModel;
        if (presenter != null) {
            presenter.onSupportClick(item);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PaymentDetailViewModel presenter = this.viewModel;
        String fee;
        Boolean noteValue;
        boolean note;
        String minimumChange;
        String dailyCap;
        boolean hideMinimumChange;
        boolean hideDailyCap;
        String payer;
        List<Support> supports;
        String time;
        List<PaymentDetail> details;
        String date;
        // Mask 63 is any of the six bits. When none is set, every value stays null or false, and
        // no later mask matches, so nothing is written.
        if ((dirtyFlags & 63L) != 0L) {
            // Mask 49 means title (1), view model (16) or full rebind (32). Pair(a, b) puts a into
            // feeText and b into payerText; a null pair clears both.
            if ((dirtyFlags & 49L) != 0L) {
                LiveData<Pair<String, String>> titleLiveData2;
                if (presenter != null) {
                    titleLiveData2 = presenter.getTitleLiveData2();
                } else {
                    titleLiveData2 = null;
                }
                updateLiveDataRegistration(0, titleLiveData2);
                Pair<String, String> value = titleLiveData2 != null ? titleLiveData2.getValue() : null;
                if (value != null) {
                    payer = value.getSecond();
                    fee = value.getFirst();
                } else {
                    fee = null;
                    payer = null;
                }
            } else {
                fee = null;
                payer = null;
            }
            // Mask 58 means note field (2), loading field (8), view model (16) or full rebind
            // (32). A null note value unboxes to false.
            if ((dirtyFlags & 58L) != 0L) {
                LiveData<Boolean> noteLiveData;
                if (presenter != null) {
                    noteLiveData = presenter.getNoteLiveData();
                } else {
                    noteLiveData = null;
                }
                updateLiveDataRegistration(1, noteLiveData);
                noteValue = noteLiveData != null ? noteLiveData.getValue() : null;
                note = safeUnbox(noteValue);
                // Bits 64 and 128 exist only in this local copy. Bit 64 (note false) gates the
                // read of the loading LiveData below.
                if ((dirtyFlags & 58L) != 0L) {
                    if (note) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }
            } else {
                noteValue = null;
                note = false;
            }
            // Mask 52 means detail (4), view model (16) or full rebind (32). A null detail leaves
            // every text null and makes both hide flags true, because the show flags default to
            // false.
            if ((dirtyFlags & 52L) != 0L) {
                LiveData<VisitPaymentDetail> detailLiveData;
                if (presenter != null) {
                    detailLiveData = presenter.getDetailLiveData();
                } else {
                    detailLiveData = null;
                }
                updateLiveDataRegistration(2, detailLiveData);
                VisitPaymentDetail detail = detailLiveData != null ? detailLiveData.getValue() : null;
                boolean showMinimumCharge;
                PaymentMethod paymentMethod;
                boolean showDailyCap;
                if (detail != null) {
                    minimumChange = detail.getMinimumChange();
                    showMinimumCharge = detail.isShowMinimumCharge();
                    supports = detail.getSupports();
                    paymentMethod = detail.getPaymentMethod();
                    showDailyCap = detail.isShowDailyCap();
                    details = detail.getDetails();
                    dailyCap = detail.getDailyCap();
                } else {
                    dailyCap = null;
                    minimumChange = null;
                    showMinimumCharge = false;
                    supports = null;
                    paymentMethod = null;
                    showDailyCap = false;
                    details = null;
                }
                boolean minimumChargeShown = safeUnbox(showMinimumCharge);
                boolean dailyCapShown = safeUnbox(showDailyCap);
                if (paymentMethod != null) {
                    date = paymentMethod.getDate();
                    time = paymentMethod.getTime();
                } else {
                    time = null;
                    date = null;
                }
                // Each hide flag negates its show flag. For example, isShowDailyCap false gives
                // hideDailyCap true, so titleText is gone.
                hideMinimumChange = !minimumChargeShown;
                hideDailyCap = !dailyCapShown;
            } else {
                dailyCap = null;
                minimumChange = null;
                hideMinimumChange = false;
                hideDailyCap = false;
                supports = null;
                time = null;
                details = null;
                date = null;
            }
        } else {
            fee = null;
            noteValue = null;
            dailyCap = null;
            minimumChange = null;
            hideMinimumChange = false;
            payer = null;
            note = false;
            hideDailyCap = false;
            supports = null;
            time = null;
            details = null;
            date = null;
        }
        // The loading value is only read while the note flag is off.
        boolean loading;
        // Runs only when note is false in a pass where mask 58 is set. When note is true, the
        // loading LiveData is neither read nor registered in that pass.
        if ((dirtyFlags & 64L) != 0L) {
            LiveData<Boolean> loadingLiveData3;
            if (presenter != null) {
                loadingLiveData3 = presenter.getLoadingLiveData3();
            } else {
                loadingLiveData3 = null;
            }
            updateLiveDataRegistration(3, loadingLiveData3);
            loading = safeUnbox(loadingLiveData3 != null ? loadingLiveData3.getValue() : null);
        } else {
            loading = false;
        }
        // With mask 58 dirty, the views below are hidden when note is true, or when note is false
        // and loading is true. For example, note false and loading false keep them visible.
        long noteFlags = dirtyFlags & 58L;
        if (noteFlags != 0L) {
            if (note) {
                loading = true;
            }
        } else {
            // Outside mask 58, loading is forced to false, but the visibility writes share the
            // same check, so nothing is applied.
            loading = false;
        }
        if (noteFlags != 0L) {
            VisibilityAdapters.setGone(this.dividerTop, loading);
            VisibilityAdapters.setGone(this.divider, loading);
            VisibilityAdapters.setGone(this.amountText, loading);
            VisibilityAdapters.setGone(this.dateText, loading);
            VisibilityAdapters.setGone(this.noteText, loading);
            VisibilityAdapters.setGone(this.referenceText, loading);
        }
        // The detail values go to these views: dailyCap to titleText, date to amountText,
        // minimumChange to methodText and time to noteText.
        if ((dirtyFlags & 52L) != 0L) {
            this.paymentDetail.setDetails(details);
            this.support.setSupports(supports);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dailyCap);
            VisibilityAdapters.setGone(this.titleText, hideDailyCap);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.methodText, minimumChange);
            VisibilityAdapters.setGone(this.methodText, hideMinimumChange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, time);
        }
        if ((dirtyFlags & 50L) != 0L) {
            // Mask 50 means note field (2), view model (16) or full rebind (32). The raw Boolean
            // is passed here, so a null note reaches setGone as null.
            VisibilityAdapters.setGone(this.detailGroup, noteValue);
            VisibilityAdapters.setGone(this.payerText, noteValue);
            VisibilityAdapters.setGone(this.feeText, noteValue);
        }
        // Only on a full rebind (32), so the listener is set after invalidateAll rather than on
        // every change.
        if ((dirtyFlags & 32L) != 0L) {
            this.support.setOnItemClickListener(this.itemClickCallback);
        }
        if ((dirtyFlags & 49L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payerText, payer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeText, fee);
        }
    }
}
