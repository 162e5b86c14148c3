/*
 * Shows the details of one refund request and lets the user cancel it. initFromIntent passes the
 * intent's "id" extra to the view model as its keyword. onCreate wires the toolbar FAQ link, the
 * view-model observers and the cancel button, then wraps the root layout in a multi-state
 * container that shows a skeleton. A detail update swaps the skeleton for the content, fills
 * photos and review texts, and toggles the cancel button. An exception event shows an error state,
 * and a cancel success shows a toast, returns RESULT_OK and closes the screen. Each step that uses
 * the shared loadingHandle field checks it for null first.
 */
package com.galvito.visit.refund;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.VisitFormBinding;
import app.display.OneShot;
import app.display.TextStyler;
import app.display.TextViewStylerKt;
import app.multistate.MultiStateContainers;
import app.multistate.MultiStateController;
import app.multistate.MultiStateHost;
import app.resources.LayoutIds;
import app.resources.ResourceColors;
import app.resources.ResourceIdsA;
import app.resources.StringIds;
import support.CustomerSupport;
import toast.ToastUtil;
import app.upload.ImageViewsKt;
import app.visit.dialog.ReceiptDialogs;
import app.visit2.RefundDetail;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseViewModelActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

import refund.viewmodel.RefundDetailViewModel;

/**
 * Registers the screen under this path so it can be opened by route instead of by class.
 */
@Route(path = "/visit/request/refund_detail")
public final class RefundDetailActivity extends BaseViewModelActivity<VisitFormBinding, RefundDetailViewModel> {

    /**
     * Stays null until onCreate builds the container. The callbacks below skip every state switch
     * while it is null.
     */
    public MultiStateHost loadingHandle;

    @Override
    public int getLayoutId() {
        return LayoutIds.visitForm;
    }

    @Override
    public void bindViewModel() {
        getBinding().setViewModel(getViewModel());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindFaqListener();
        // LiveData only delivers to an owner that is at least started, so these callbacks run
        // after onCreate has assigned loadingHandle.
        observeViewModel();
        bindCancelButton();
        // Wrap the root layout in a multi-state container and show the loading skeleton
        loadingHandle = MultiStateContainers.instance.createContainer(
                getBinding().rootLayout,
                ResourceIdsA.refund_content
        );

        if (loadingHandle != null) {
            MultiStateController.MultiStateControllerDefaults.showSkeleton$default(
                    loadingHandle,
                    LayoutIds.skeleton_refund_detail,
                    0,
                    2,
                    null
            );
        }
    }

    public final void bindCancelButton() {
        // A click only opens a confirmation dialog. The refund is cancelled only when the user
        // confirms.
        getBinding().submitButton.setOnClickListener(view -> handleCancelClick(this, view));
    }

    public final void observeViewModel() {
        getViewModel().getDetailLiveData().observe(this, info -> bindRefundDetail(this, info));
        getViewModel().getCancelSuccess().observe(this, success -> handleRefundSuccess(this, success));
        getViewModel().getExceptionLiveData().observe(this, event -> handleReviewAction(this, event));
    }

    @Override
    public void initFromIntent() {
        super.initFromIntent();
        // A missing extra gives a null id, which is passed on unchanged.
        String id = getIntent().getStringExtra("id");
        getViewModel().setKeyword(id);
    }

    public final void bindFaqListener() {
        getBinding().toolBar.setOnRightClickListener(view -> openRefundFaq(this, view));
    }

    public static final void handleRefundSuccess(RefundDetailActivity activity, Boolean it) {
        ToastUtil.INSTANCE.show(activity.getString(StringIds.refund_cancelled));
        // -1 equals Activity.RESULT_OK, so the screen that opened this one receives a success
        // result before it closes.
        activity.setResult(-1);
        activity.finish();
    }

    /**
     * The event's content is never read. Any exception event replaces the page with the error
     * state, and that state's retry action calls refundDetail(true) on the view model.
     */
    public static final void handleReviewAction(RefundDetailActivity activity, OneShot it) {
        if (activity.loadingHandle != null) {
            MultiStateController.MultiStateControllerDefaults.showError$default(
                    activity.loadingHandle,
                    null,
                    null
            , (Function0<Object>) new Function0() {
                        @Override
                        public Object invoke() {
                            activity.getViewModel().refundDetail(true);
                            return Unit.INSTANCE;
                        }
                    }, 3, null);
        }
    }

    public static final void openRefundFaq(RefundDetailActivity activity, View v) {
        // Opens the customer-support page at the refund-eligibility FAQ anchor.
        CustomerSupport.INSTANCE.openPage(activity, "faq#refund-eligible");
    }

    public static final void handleCancelClick(RefundDetailActivity activity, View view) {
        ReceiptDialogs.showRefundCancelDialog(activity, new Function0() {
                    @Override
                    public Object invoke() {
                        activity.getViewModel().cancelRefundRequest();
                        return Unit.INSTANCE;
                    }
                }
               );
    }

    /**
     * Called on every detail update. It first leaves the loading or error state, then refreshes
     * the parts of the content that depend on the new detail.
     */
    public static final void bindRefundDetail(RefundDetailActivity activity, RefundDetail info) {
        if (activity.loadingHandle != null) {
            MultiStateController.MultiStateControllerDefaults.showSuccess$default(
                    activity.loadingHandle,
                    null,
                    null,
                    3,
                    null
            );
        }
        // A null image list is treated as empty, so loadImages always receives a list.
        List<String> images = info.getImage();
        if (images == null) {
            images = new ArrayList<>();
        }
        ImageViewsKt.loadImages(activity.getBinding().photoGroup, images);
        List<String> list2 = info.getImage();
        if (list2 == null) {
            list2 = new ArrayList<>();
        }
        // For example, two image URLs make both the photo group and its header visible. A null or
        // empty list hides both with GONE, so they take no space.
        boolean photoVisible = list2.size() > 0;

        activity.getBinding().photoGroup.setVisibility(photoVisible ? View.VISIBLE : View.GONE);
        activity.getBinding().headerView.setVisibility(photoVisible ? View.VISIBLE : View.GONE);
        // Reads the detail back from the LiveData instead of using info. Inside this observer,
        // that is the same value.
        activity.showReviewMessages();
        // The cancel button and its divider are shown or hidden together, following
        // getCancelBtnStatus.
        activity.getBinding().submitButton.setVisibility(info.getCancelBtnStatus() ? View.VISIBLE : View.GONE);
        activity.getBinding().divider.setVisibility(info.getCancelBtnStatus() ? View.VISIBLE : View.GONE);
    }

    /**
     * Each comment is styled and rendered only when both the detail and that comment are non-null.
     * Otherwise the view keeps its previous text. Before rendering, each styler is given the
     * refund_review_comments string and the text_label colour.
     */
    public final void showReviewMessages() {
        RefundDetail value = getViewModel().getDetailLiveData().getValue();
        if (value != null) {
            String refundPaymentComment = value.getRefundPaymentComment();
            if (refundPaymentComment != null) {
                // The payment comment goes into detailText, and the review comment below goes into
                // valueText.
                AppCompatTextView tvReviewMsg = getBinding().refundReviewView.detailText;
                TextStyler styler = TextViewStylerKt.styleText(tvReviewMsg, refundPaymentComment);
                String string = getString(StringIds.refund_review_comments);
                TextStyler.setColor$default(styler, string, ResourceColors.text_label, null, 4, null).render();
            }
        }

        RefundDetail value2 = getViewModel().getDetailLiveData().getValue();
        if (value2 != null) {
            String s2 = value2.getReviewComments();
            if (s2 != null) {
                AppCompatTextView tvRefundAmountMsg = getBinding().refundReviewView.valueText;
                TextStyler styler2 = TextViewStylerKt.styleText(tvRefundAmountMsg, s2);
                String string2 = getString(StringIds.refund_review_comments);
                TextStyler.setColor$default(styler2, string2, ResourceColors.text_label, null, 4, null).render();
            }
        }
    }
}
