/*
 * Runs the refund request form for the refund id given in the intent extra "id". A skeleton shows
 * until the view model publishes the refund detail, and an error state with a retry action appears
 * if it reports an exception. The chosen reason sets which extra rows are shown and, through
 * reason and reasonType, which fields buildRefundBean sends. Text edits, picker results and photo
 * selection all end in refreshSubmitEnabled. Submitting uploads the photos first, submits only
 * after a successful upload, and a confirmed submission opens the refund detail screen and closes
 * this one.
 */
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

import app.databinding.VisitFormBinding2;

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
    extends BaseViewModelActivity<VisitFormBinding2, RequestRefundViewModel> {

  /**
   * Container for the skeleton, success and error states over the root layout; it stays null if it
   * could not be created, and every use checks for that.
   */
  public MultiStateHost stateView;
  /**
   * Id of the reason last applied through applyReasonState; buildRefundBean sends it as the reason
   * id.
   */
  public String reason = "";
  /**
   * Reason id held while the forgot-to-check-out check runs; onSubmitResult applies it once the
   * check succeeds.
   */
  public String selectedCode = "";
  public boolean photosReady;
  /**
   * Sets what buildRefundBean sends: FORGOT sends the calculated amount and an exit time, any
   * other type sends the typed amount, and OTHER also sends the bankAccount text.
   */
  public OptionKind reasonType = OptionKind.NORMAL;

  public UploadPhotoHelper uploadPhotoHelper;

  /** Gives the callback classes access to the binding. */
  public static final VisitFormBinding2 bindingOf(RequestRefundActivity activity) {
    return activity.getBinding();
  }

  @Override
  public void bindViewModel() {
    // 绑定ViewModel
    getBinding().setModel(getViewModel());
  }

  /** 刷新按钮 */
  public final void refreshSubmitEnabled() {
    // The button is enabled only when every check passes: a reason other than the refund_select
    // placeholder, each visible conditional row valid, a description of at least 10 characters, a
    // valid email, and photosReady. Rows hidden by applyReasonState count as valid.
    var refundReason = getBinding().refundReason.getSpinnerView().getText();
    var defaultText = getString(StringIds.refund_select);
    var isBaseOk = !StringsKt.isBlank(refundReason) && !Objects.equals(refundReason, defaultText);

    var isOtherOk = true;
    // bankAccount is shown only for the OTHER reason, and it then needs non-blank text of at least
    // 10 characters.
    if (getBinding().bankAccount.getVisibility() == View.VISIBLE) {
      isOtherOk =
          !StringsKt.isBlank(getBinding().bankAccount.getInputContent())
              && !isDetailTooShort(getBinding().bankAccount.getInputContent());
    }

    var isForgotOk = true;
    // bankName shows the picked exit time, so this check fails while it still shows the
    // refund_select placeholder that applyReasonState puts back.
    if (getBinding().bankName.getVisibility() == View.VISIBLE) {
      var timeText = getBinding().bankName.getSpinnerView().getText();
      isForgotOk =
          !StringsKt.isBlank(timeText)
              && !Objects.equals(timeText, defaultText);
    }

    var isAmountOk = true;
    if (getBinding().remark.getVisibility() == View.VISIBLE) {
      var amountNum = StringsKt.toDoubleOrNull(
          String.valueOf(getBinding().remark.getCountInputText().getEditText().getText()));
      // Text that does not parse counts as 0, so an empty field or "0.00" keeps the button
      // disabled, while "12.5" passes if the field also reports legal input.
      var valueStr = amountNum != null ? amountNum :  0D;

      isAmountOk = getBinding().remark.isInputLegal() && valueStr > 0;
    }

    var isDescOk = getBinding().accountName.isInputLegal() && !isDetailTooShort(getBinding().accountName.getInputContent());
    var isEmailOk = isValidEmail(getBinding().phone.getInputContent());
    getBinding().submitButton.setEnabled(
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
    // The skeleton stays up until the first detail arrives and onStateChanged switches to the
    // success state.
    stateView = MultiStateContainers.instance.createContainer(getBinding().rootLayout, ViewIds.type_visit_skeleton);
    if (stateView != null) {
      MultiStateController.MultiStateControllerDefaults.showSkeleton$default(stateView, LayoutIds.refund_skeleton, 0, 2, null);
    }
  }

  @Override
  public int getLayoutId() {
    return LayoutIds.refund_visit_activity;
  }

  @Override
  public void initFromIntent() {
    super.initFromIntent();
    // The same id is sent in buildRefundBean and passed on to the detail screen after submission.
    getViewModel().setRefundId(getIntent().getStringExtra("id"));
    uploadPhotoHelper =
        new UploadPhotoHelper(this, getBinding().statusText, getBinding().photoGroup);
  }

  public final void observeViewModel() {
    // Each view-model stream has one handler. Detail fills the form, submitted navigates away,
    // reasons carries the forgot-to-check-out check result, amount shows the calculated refund,
    // and the exception stream switches to the error state.
    getViewModel().getDetail().observe(this, this::onStateChanged);
    getViewModel().getSubmitted().observe(this, this::onRefundSubmitted);
    getViewModel().getReasons().observe(this, this::onSubmitResult);
    getViewModel().getAmount().observe(this, this::onEligibleAmountChanged);
    getViewModel().getExceptionLiveData().observe(this, this::onRetryRequested);
  }

  private void onStateChanged(RefundDetail detail) {
    if (stateView != null) {
      MultiStateController.MultiStateControllerDefaults.showSuccess$default(stateView, null, null, 3, null);
    }
    getBinding().phone.setTextByType(1, detail.getEmail());
  }

  private void onRefundSubmitted(Boolean submitted) {
    // 提交成功
    var bundle = new Bundle();
    // The value of submitted is not read: any emission opens the refund detail screen for the same
    // id, reports RESULT_OK to the caller and closes this form.
    bundle.putString("id", getViewModel().getRefundId());
    Router.navigateWithCallback$default(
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
    // This is the result of checkForgotReason, started by ReasonPickCallback. On success the
    // FORGOT state is applied with the held selectedCode; otherwise the message is shown, and
    // ResetReasonCallback is handed to the dialog to put the reason spinner back.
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
    getBinding().refundAmount.setVisibility(View.VISIBLE);
    // The text is currency, amount and sign separated by spaces, so "USD", "12.50" and "$" display
    // as "USD 12.50 $". applyReasonState hides this row again.
    getBinding().refundAmount.setDetailText(
        eligibleAmount.getCurrency() +
        " " + eligibleAmount.getAmount() + " " + eligibleAmount.getCurrencySign());
  }

  private void onRetryRequested(OneShot request) {
    if (stateView != null) {
      MultiStateController.MultiStateControllerDefaults.showError$default(stateView, null, null, new RetryCallback(this), 3, null);
    }
  }

  public final void setupFaqLink() {
    getBinding()
        .titleText
        .setOnClickListener(v -> CustomerSupport.INSTANCE.openPage(this, "faq#refund-eligible"));
  }

  public final void setupListeners() {
    // These listeners are set on uploadPhotoHelper directly, so initFromIntent must have created
    // it before setupListeners runs. A successful upload passes the uploaded image paths into
    // buildRefundBean and submits; a failed one only posts a true OneShot on the second boolean
    // stream.
    uploadPhotoHelper.setOnUploadListener(
        (success, imagePathList) -> {
          if (success) {
            getViewModel().submitRefund(buildRefundBean(imagePathList));
          } else {
            // 上传失败
            getViewModel().getSecondBooleanLiveData().setValue(new OneShot<>(true));
          }
          return Unit.INSTANCE;
        });

    uploadPhotoHelper.setOnSelectionListener(success -> {
      // photosReady takes the selection result, and refreshSubmitEnabled keeps the button disabled
      // while it is false.
      photosReady = success;
      refreshSubmitEnabled();
      return Unit.INSTANCE;
    });

    getBinding().refundReason
        .getSpinnerView()
        .setOnClickListener(v -> showReasonPicker());

    getBinding().bankName
        .getSpinnerView()
        .setOnClickListener(
            v -> {
              // The picker and ExitTimeCallback share the view model's DateTimeModel, so the
              // picked time lands on the same model that buildRefundBean reads. Without a config
              // the click does nothing.
              var dateTimeModel = getViewModel().getConfig();
              if (dateTimeModel != null) {
                new DateTimePickerDialog(
                    this,
                    dateTimeModel,
                    new ExitTimeCallback(dateTimeModel, this)).show();
              }
            });

    getBinding().bankAccount
        .getCountInputText()
        .setOnInputFocusChangeListener(
            (v, hasFocus) -> showDetailError(getBinding().bankAccount, hasFocus));

    getBinding().bankAccount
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

    getBinding().accountName
        .getCountInputText()
        .setOnInputFocusChangeListener(
            (v, hasFocus) -> showDetailError(getBinding().accountName, hasFocus));

    getBinding().accountName
        .getInputEditText()
        .addTextChangedListener(
            new TextWatcher() {
              public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

              public void onTextChanged(CharSequence s, int start, int before, int count) {}

              public void afterTextChanged(Editable s) {
                refreshSubmitEnabled();
              }
            });

    getBinding().remark
        .getInputEditText()
        .addTextChangedListener(
            new TextWatcher() {
              @Override
              public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

              @Override
              public void onTextChanged(CharSequence s, int start, int before, int count) {}

              @Override
              public void afterTextChanged(Editable s) {
                // The limit is the order amount from the loaded detail, or 0 when the detail,
                // order or amount is missing or does not parse, in which case any positive input
                // is over it. With an order amount of "20", typing "25" sets isOverMax and "20"
                // does not.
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
                getBinding().remark
                    .getCountInputText()
                    .showPrompt(true, isOverMax, getString(StringIds.refund_amount_error));
                refreshSubmitEnabled();
              }
            });

    getBinding().remark
        .getCountInputText()
        .setOnInputFocusChangeListener(
            (v, hasFocus) -> {
              var content = getBinding().remark.getInputContent();
              // When the field loses focus, a value equal to zero such as "0" or "0.00" is cleared
              // so that the placeholder hint shows instead.
              if (!hasFocus) {
                var zeroValue = StringsKt.toDoubleOrNull(content);
                if (zeroValue != null && zeroValue == 0D) {
                  getBinding().remark.getInputEditText().setText("");
                  getBinding().remark.getInputEditText().setHint(
                      getString(StringIds.refund_amount_placeholder));
                }
              }
              // The currency colour is updated only for legal input, and is on while the field is
              // focused or has content.
              if (getBinding().remark.isInputLegal()) {
                getBinding().remark
                    .setCurrencyColor(hasFocus || content.length() > 0);
              }
            });

    getBinding().phone
        .getInputEditText()
        .addTextChangedListener(
            new TextWatcher() {
              public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

              public void onTextChanged(CharSequence s, int start, int before, int count) {}

              public void afterTextChanged(Editable s) {
                refreshSubmitEnabled();
              }
            });

    getBinding().phone
        .getCountInputText()
        .setOnInputFocusChangeListener(
            (v, hasFocus) -> showEmailError(getBinding().phone, hasFocus));

    getBinding().submitButton
        .setOnClickListener(
            v -> {
              // A true OneShot goes to the first boolean stream before the upload starts; the
              // outcome then arrives through the upload listener set above.
              getViewModel().getFirstBooleanLiveData().setValue(new OneShot<>(true));
              uploadPhotoHelper.upload();
            });
  }

  public final void showDetailError(InputLabelLayout inputLabelLayout, boolean hasFocus) {
    var content = inputLabelLayout.getInputContent();
    var countInputText = inputLabelLayout.getCountInputText();
    var isLongEnough = !isDetailTooShort(content);
    // The error flag is raised only after focus has left, the content is present and it is shorter
    // than 10 characters, so no error shows while the field is being edited.
    countInputText.showPrompt(
        hasFocus,
        !hasFocus && StringValidationKt.isPresent(content) && !isLongEnough,
        getString(StringIds.refund_detail_at_least_10));
  }

  public final boolean isDetailTooShort(String content) {
    // Null counts as empty and so as too short; 9 characters are too short, and 10 are enough.
    return (content == null ? "" : content).length() < 10;
  }

  public final void showEmailError(InputLabelLayout inputLabelLayout, boolean hasFocus) {
    var content = inputLabelLayout.getInputContent();
    var countInputText = inputLabelLayout.getCountInputText();
    var isValidEmail = isValidEmail(content);
    countInputText.showPrompt(
        hasFocus,
        !hasFocus && StringValidationKt.isPresent(content) && !isValidEmail,
        getString(StringIds.refund_invalid_email));
  }

  public final boolean isValidEmail(String content) {
    return EmailValidator.INSTANCE.isValid(content);
  }

  public final void showReasonPicker() {
    var detail = getViewModel().getDetail().getValue();
    // Does nothing until the detail has loaded, and also when the detail carries no reason list.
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

    // bankAccount shows only with showOther and bankName only with showForgot, while the
    // typed-amount row shows whenever bankName is hidden. In the FORGOT state the picked time
    // therefore replaces the typed amount.
    getBinding().bankAccount
        .setVisibility(showOther ? View.VISIBLE : View.GONE);
    getBinding().bankName
        .setVisibility(showForgot ? View.VISIBLE : View.GONE);

    getBinding().remark
        .setVisibility(!showForgot ? View.VISIBLE : View.GONE);

    // Clearing the selected end time drops any exit time picked under an earlier reason, so it
    // cannot reach buildRefundBean.
    var dateTimeModel = getViewModel().getConfig();
    if (dateTimeModel != null) {
      dateTimeModel.setSelectedEndTime(null);
    }

    getBinding().refundAmount.setVisibility(View.GONE);
    // Restoring the refund_select placeholder makes the bankName check in refreshSubmitEnabled
    // fail until a new time is picked.
    getBinding()
        .bankName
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
    // For FORGOT the amount comes from the view model's calculation; otherwise it comes from the
    // remark input.
    if (reasonType == OptionKind.FORGOT) {
      var amountInfo = getViewModel().getAmount().getValue();
      refundAmount = amountInfo != null ? amountInfo.getAmount() : null;
    } else {
      refundAmount = getBinding().remark.getInputContent();
    }
    // Joins the config date, 'T', the selected end time and ':00'. Only FORGOT sends a time, and
    // only OTHER sends the bankAccount text below.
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
            ? getBinding().bankAccount.getInputContent()
            : null;
    var description = getBinding().accountName.getInputContent();
    var email = getBinding().phone.getInputContent();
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
