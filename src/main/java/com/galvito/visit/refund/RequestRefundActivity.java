package com.galvito.visit.refund;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.multistate.MultiStateContainers;
import app.multistate.MultiStateController;
import app.multistate.MultiStateHost;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.serviceapi.bean.visit.CheckReason;
import com.galvito.serviceapi.bean.visit.RequestRefundBean;
import com.galvito.visit.widget.InputLabelLayout;

import app.resources.LayoutIds;
import app.resources.StringIds;
import resources.ViewIds;

import app.display.EmailValidator;
import app.display.OneShot;
import app.display.StringValidationKt;

import databinding.VisitFormBinding;

import app.upload.UploadPhotoHelper;

import app.visit.dialog.ReceiptDialogs;

import router.Router;

import support.CustomerSupport;

import app.visit2.CalculateAmountInfo;
import app.visit2.OptionKind;
import app.visit2.RefundCheckReasonInfo;
import app.visit2.RefundDetail;

import refund.viewmodel.RequestRefundViewModel;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.text.StringsKt;

import ui.timepicker.DateTimePickerDialog;

/** 申请退款. */
@Route(path = "/visit/request/refund")
public final class RequestRefundActivity
    extends BaseViewModelActivity<VisitFormBinding, RequestRefundViewModel> {

  public MultiStateHost stateView;
  public String reason = "";
  public String selectedCode = "";
  public boolean photosReady;
  public OptionKind reasonType = OptionKind.NORMAL;

  public UploadPhotoHelper uploadPhotoHelper;

  /** Gives the callback classes access to the binding. */
  public static final VisitFormBinding bindingOf(RequestRefundActivity activity) {
    return activity.getBinding();
  }

  @Override
  public void bindViewModel() {
    // 绑定ViewModel
    getBinding().setModel(getViewModel());
  }

  /** 刷新按钮 */
  public final void refreshSubmitEnabled() {
    var refundReason = getBinding().ilRefundReason.getSpinnerView().getText();
    var defaultText = getString(StringIds.refund_select);
    var isBaseOk = !StringsKt.isBlank(refundReason) && !Objects.equals(refundReason, defaultText);

    var isOtherOk = true;
    if (getBinding().ilDetailReason.getVisibility() == View.VISIBLE) {
      isOtherOk =
          !StringsKt.isBlank(getBinding().ilDetailReason.getInputContent())
              && !isDetailTooShort(getBinding().ilDetailReason.getInputContent());
    }

    var isForgotOk = true;
    if (getBinding().ilExitTime.getVisibility() == View.VISIBLE) {
      var timeText = getBinding().ilExitTime.getSpinnerView().getText();
      isForgotOk =
          !StringsKt.isBlank(timeText)
              && !Objects.equals(timeText, defaultText);
    }

    var isAmountOk = true;
    if (getBinding().ilRequestAmount.getVisibility() == View.VISIBLE) {
      var amountNum = StringsKt.toDoubleOrNull(
          String.valueOf(getBinding().ilRequestAmount.getCountInputText().getEditText().getText()));
      var valueStr = amountNum != null ? amountNum :  0D;

      isAmountOk = getBinding().ilRequestAmount.isInputLegal() && valueStr > 0;
    }

    var isDescOk = getBinding().ilDesc.isInputLegal() && !isDetailTooShort(getBinding().ilDesc.getInputContent());
    var isEmailOk = isValidEmail(getBinding().ilEmail.getInputContent());
    getBinding().btnSubmit.setEnabled(
        isBaseOk
            && isOtherOk
            && isForgotOk
            && isAmountOk
            && isDescOk
            && photosReady
            && isEmailOk);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupFaqLink();
    observeViewModel();
    setupListeners();
    stateView = MultiStateContainers.instance.createContainer(getBinding().rootLayout, ViewIds.type_visit_skeleton);
    if (stateView != null) {
      MultiStateController.DefaultImpls.showSkeletonDefaults(stateView, LayoutIds.refund_skeleton, 0, 2, null);
    }
  }

  @Override
  public int getLayoutId() {
    return LayoutIds.refund_visit_activity;
  }

  @Override
  public void initData() {
    super.initData();
    getViewModel().setRefundId(getIntent().getStringExtra("id"));
    uploadPhotoHelper =
        new UploadPhotoHelper(this, getBinding().imgDesc, getBinding().photoView);
  }

  public final void observeViewModel() {
    getViewModel().getDetail().observe(this, this::onStateChanged);
    getViewModel().getSubmitted().observe(this, this::onRefundSubmitted);
    getViewModel().getReasons().observe(this, this::onSubmitResult);
    getViewModel().getAmount().observe(this, this::onEligibleAmountChanged);
    getViewModel().getErrorEvent().observe(this, this::onRetryRequested);
  }

  private void onStateChanged(RefundDetail detail) {
    if (stateView != null) {
      MultiStateController.DefaultImpls.showSuccessDefaults(stateView, null, null, 3, null);
    }
    getBinding().ilEmail.setTextByType(1, detail.getEmail());
  }

  private void onRefundSubmitted(Boolean submitted) {
    // 提交成功
    var bundle = new Bundle();
    bundle.putString("id", getViewModel().getRefundId());
    Router.navigateWithDefaults(
        Router.INSTANCE,
        this,
        "/visit/request/refund_detail",
        bundle,
        0,
        null,
        null,
        56,
        null);
    setResult(RESULT_OK);
    finish();
  }

  private void onSubmitResult(RefundCheckReasonInfo result) {
    if (result.getReason() == CheckReason.SUCCESS) {
      applyReasonState(
          /* showOther= */ false,
          /* showForgot= */ true,
          selectedCode,
          OptionKind.FORGOT);
    } else {
      ReceiptDialogs.showRefundMessage(
          this, result.getMessage(), new ResetReasonCallback(this));
    }
    refreshSubmitEnabled();
  }

  private void onEligibleAmountChanged(CalculateAmountInfo eligibleAmount) {
    getBinding().ilEligibleAmount.setVisibility(View.VISIBLE);
    getBinding().ilEligibleAmount.setDetailText(
        eligibleAmount.getCurrency() +
        " " + eligibleAmount.getAmount() + " " + eligibleAmount.getCurrencySign());
  }

  private void onRetryRequested(OneShot request) {
    if (stateView != null) {
      MultiStateController.DefaultImpls.showErrorDefaults(stateView, null, null, new RetryCallback(this), 3, null);
    }
  }

  public final void setupFaqLink() {
    getBinding()
        .tvRefundFaq
        .setOnInfoClickListener(v -> CustomerSupport.INSTANCE.openHelpPage(this, "faq#refund-eligible"));
  }

  public final void setupListeners() {
    uploadPhotoHelper.setUploadListener(
        (success, imagePathList) -> {
          if (success) {
            getViewModel().submitRefund(buildRefundBean(imagePathList));
          } else {
            // 上传失败
            hideLoading();
          }
          return Unit.INSTANCE;
        });

    uploadPhotoHelper.setSelectionListener(success -> {
      photosReady = success;
      refreshSubmitEnabled();
      return Unit.INSTANCE;
    });

    getBinding().ilRefundReason
        .getSpinnerView()
        .setOnClickListener(v -> showReasonPicker());

    getBinding().ilExitTime
        .getSpinnerView()
        .setOnClickListener(
            v -> {
              var dateTimeModel = getViewModel().getConfig();
              if (dateTimeModel != null) {
                new DateTimePickerDialog(
                    this,
                    dateTimeModel,
                    new ExitTimeCallback(dateTimeModel, this)).show();
              }
            });

    getBinding().ilDetailReason
        .getCountInputText()
        .addFocusChangeListener(
            (v, hasFocus) -> showDetailError(getBinding().ilDetailReason, hasFocus));

    getBinding().ilDetailReason
        .getInputEditText()
        .addTextChangedListener(
            new TextWatcher() {
              @Override
              public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

              @Override
              public void onTextChanged(CharSequence s, int start, int before, int count) {}

              @Override
              public void afterTextChanged(Editable s) {
                refreshSubmitEnabled();
              }
            });

    getBinding().ilDesc
        .getCountInputText()
        .addFocusChangeListener(
            (v, hasFocus) -> showDetailError(getBinding().ilDesc, hasFocus));

    getBinding().ilDesc
        .getInputEditText()
        .addTextChangedListener(
            new TextWatcher() {
              public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

              public void onTextChanged(CharSequence s, int start, int before, int count) {}

              public void afterTextChanged(Editable s) {
                refreshSubmitEnabled();
              }
            });

    getBinding().ilRequestAmount
        .getInputEditText()
        .addTextChangedListener(
            new TextWatcher() {
              @Override
              public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

              @Override
              public void onTextChanged(CharSequence s, int start, int before, int count) {}

              @Override
              public void afterTextChanged(Editable s) {
                var maxAmount = 0d;
                var detail = getViewModel().getDetail().getValue();
                if (detail != null && detail.getOrder() != null && detail.getOrder().getAmount() != null) {
                  var maxNum = StringsKt.toDoubleOrNull(detail.getOrder().getAmount());
                  if (maxNum != null) {
                    maxAmount = maxNum;
                  }
                }
                var currentNum = StringsKt.toDoubleOrNull(String.valueOf(s));
                var isOverMax = currentNum != null && currentNum > maxAmount;
                getBinding().ilRequestAmount
                    .getCountInputText()
                    .updateErrorState(true, isOverMax, getString(StringIds.refund_amount_error));
                refreshSubmitEnabled();
              }
            });

    getBinding().ilRequestAmount
        .getCountInputText()
        .addFocusChangeListener(
            (v, hasFocus) -> {
              var content = getBinding().ilRequestAmount.getInputContent();
              if (!hasFocus) {
                var zeroValue = StringsKt.toDoubleOrNull(content);
                if (zeroValue != null && zeroValue == 0D) {
                  getBinding().ilRequestAmount.getInputEditText().setText("");
                  getBinding().ilRequestAmount.getInputEditText().setHint(
                      getString(StringIds.refund_amount_placeholder));
                }
              }
              if (getBinding().ilRequestAmount.isInputLegal()) {
                getBinding().ilRequestAmount
                    .setCurrencyColor(hasFocus || content.length() > 0);
              }
            });

    getBinding().ilEmail
        .getInputEditText()
        .addTextChangedListener(
            new TextWatcher() {
              public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

              public void onTextChanged(CharSequence s, int start, int before, int count) {}

              public void afterTextChanged(Editable s) {
                refreshSubmitEnabled();
              }
            });

    getBinding().ilEmail
        .getCountInputText()
        .addFocusChangeListener(
            (v, hasFocus) -> showEmailError(getBinding().ilEmail, hasFocus));

    getBinding().btnSubmit
        .setOnClickListener(
            v -> {
              showLoading();
              uploadPhotoHelper.upload();
            });
  }

  public final void showDetailError(InputLabelLayout inputLabelLayout, boolean hasFocus) {
    var content = inputLabelLayout.getInputContent();
    var countInputText = inputLabelLayout.getCountInputText();
    var isLongEnough = !isDetailTooShort(content);
    countInputText.updateErrorState(
        hasFocus,
        !hasFocus && StringValidationKt.isNotEmpty(content) && !isLongEnough,
        getString(StringIds.refund_detail_at_least_10));
  }

  public final boolean isDetailTooShort(String content) {
    return (content == null ? "" : content).length() < 10;
  }

  public final void showEmailError(InputLabelLayout inputLabelLayout, boolean hasFocus) {
    var content = inputLabelLayout.getInputContent();
    var countInputText = inputLabelLayout.getCountInputText();
    var isValidEmail = isValidEmail(content);
    countInputText.updateErrorState(
        hasFocus,
        !hasFocus && StringValidationKt.isNotEmpty(content) && !isValidEmail,
        getString(StringIds.refund_invalid_email));
  }

  public final boolean isValidEmail(String content) {
    return EmailValidator.INSTANCE.isValid(content);
  }

  public final void showReasonPicker() {
    var detail = getViewModel().getDetail().getValue();
    if (detail == null) {
      return;
    }
    var bean = detail.getRefundReasons();
    if (bean != null) {
      ReceiptDialogs.showChoiceDialog(this, bean, new ReasonPickCallback(bean, this));
    }
  }

  public final void applyReasonState(
      boolean showOther, boolean showForgot, String reasonId, OptionKind type) {
    reason = reasonId;
    reasonType = type;

    getBinding().ilDetailReason
        .setVisibility(showOther ? View.VISIBLE : View.GONE);
    getBinding().ilExitTime
        .setVisibility(showForgot ? View.VISIBLE : View.GONE);

    getBinding().ilRequestAmount
        .setVisibility(!showForgot ? View.VISIBLE : View.GONE);

    var dateTimeModel = getViewModel().getConfig();
    if (dateTimeModel != null) {
      dateTimeModel.setSelectedEndTime(null);
    }

    getBinding().ilEligibleAmount.setVisibility(View.GONE);
    getBinding()
        .ilExitTime
        .setSpinnerText(getString(StringIds.refund_select), true);
  }

  public final RequestRefundBean buildRefundBean(List<String> photoList) {
    var id = getViewModel().getRefundId();
    String spaceId = null;
    var detail = getViewModel().getDetail().getValue();
    if (detail != null && detail.getOrder() != null && detail.getOrder().getSpace() != null) {
      spaceId = detail.getOrder().getSpace().getId();
    }
    var reasonId = reason;

    String refundAmount;
    if (reasonType == OptionKind.FORGOT) {
      var amountInfo = getViewModel().getAmount().getValue();
      refundAmount = amountInfo != null ? amountInfo.getAmount() : null;
    } else {
      refundAmount = getBinding().ilRequestAmount.getInputContent();
    }
    var refundTime = reasonType == OptionKind.FORGOT
        ? new StringBuilder()
            .append(getViewModel().getConfig() != null ? getViewModel().getConfig().getDate() : null)
            .append('T')
            .append(getViewModel().getConfig() != null ? getViewModel().getConfig().getSelectedEndTime() : null)
            .append(":00")
            .toString()
        : null;
    var other =
        reasonType == OptionKind.OTHER
            ? getBinding().ilDetailReason.getInputContent()
            : null;
    var description = getBinding().ilDesc.getInputContent();
    var email = getBinding().ilEmail.getInputContent();
    return new RequestRefundBean(
        id,
        spaceId,
        reasonId,
        refundAmount,
        refundTime,
        other,
        description,
        photoList,
        email);
  }
}
