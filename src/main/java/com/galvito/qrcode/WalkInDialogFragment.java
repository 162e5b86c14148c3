/*
 * Full-screen check-in dialog for /qrcode/checkin. It shows a QR code, the current payment method,
 * and entry points for changing the method and contacting support. onViewCreated loads the
 * optional "paymentStatus" and "voucher_id" arguments into the view model, binds the QR image to
 * arrowImage, then observes the pending order and the preset payment method. A pending order ends
 * the flow: refresh stops, a success icon appears, and the order and its payment method are posted
 * on the event bus. One second later the fragment opens /visit/detail, dismisses itself and fires
 * the confirm listener. Push notices and newly created payment methods arrive through
 * observeForever observers that are held between onCreate and onDestroy.
 */
package com.galvito.qrcode;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.analytics.Analytics;
import app.binding.ListItemBinding;
import app.dialog.BottomDialog;
import app.modules.DebugSettingModuleRouter;
import app.modules.PaymentModuleRouter;
import app.qrcode.vm.WalkInViewModel;
import app.util.ViewExtensionsKt;
import app.util.ViewExtensionsKt2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvito.router.provider.IDebugSettingModuleProvider;
import com.galvito.router.provider.IPaymentModuleProvider;
import com.galvito.serviceapi.bean.enterprise.CompanyBean;
import com.galvito.serviceapi.bean.notification.PushNotificationBean;
import com.galvito.serviceapi.bean.notification.SignType;
import com.galvito.serviceapi.bean.order.PendingOrderBean;
import com.galvito.serviceapi.bean.payment.MethodType;
import com.galvito.serviceapi.bean.payment.PaymentMethodBean;
import com.galvito.serviceapi.bean.payment.PaymentStatusBean;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

import router.Router;

import support.CustomerSupport;

import java.util.HashMap;

import res.CheckOutColorRes;
import res.CheckOutLayoutRes;
import res.CheckOutStyleRes;
import res.StringRes;

@Route(path = "/qrcode/checkin")
public final class WalkInDialogFragment extends QRCodeDialogFragment<ListItemBinding, WalkInViewModel> {

    public static final Companion companion = new Companion(null);
    /**
     * Backs getLayoutId(); fullScreen backs isFullScreen().
     */
    public final int layoutId = CheckOutLayoutRes.walkInLayout;
    public final boolean fullScreen = true;

    @Override
    public void bindViewModel() {
        ListItemBinding binding = getBinding();
        if (binding != null) {
            binding.setViewModel(getViewModel());
        }
    }

    /**
     * The title text opens the payment-profile chooser, and the detail text logs
     * ciscan_click_support and opens support. getBinding() is re-read for each listener, and a
     * null binding leaves both views without listeners.
     */
    public final void bindClickListeners() {
        ListItemBinding binding = getBinding();
        if (binding != null) {
            TextView view = binding.titleText;
            if (view != null) {
                view.setOnClickListener(v -> openPaymentProvider());
            }
        }
        binding = getBinding();
        if (binding != null) {
            TextView view = binding.detailText;
            if (view != null) {
                view.setOnClickListener(v -> {
                    Analytics.trackEvent$default(Analytics.instance, "ciscan_click_support", null, 2, null);
                    CustomerSupport.instance.openSupport(requireContext());
                });
            }
        }
    }

    /**
     * Call this only after the view exists, because both observers use getViewLifecycleOwner().
     */
    public final void observeViewModel() {
        getViewModel().getPendingOrderLiveData().observe(getViewLifecycleOwner(), result -> {
            if (result != null) {
                // A null result, or a null value from take(), leaves the dialog unchanged.
                PendingOrderBean pendingOrder = result.take();
                if (pendingOrder != null) {
                    // Refresh is turned off first, so the code view keeps its last image and
                    // ignores any later errors.
                    getViewModel().setRefreshEnabled(false);
                    ListItemBinding binding = getBinding();
                    if (binding != null) {
                        AppCompatImageView view = binding.iconImage;
                        if (view != null) {
                            view.setImageResource(
                                    CheckOutColorRes.successIcon);
                        }
                    }
                    binding = getBinding();
                    TextView view = binding != null ? binding.statusText : null;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                    String id = pendingOrder.getId();
                    HashMap<String, Object> params = new HashMap<>();
                    // A missing order id is logged as an empty order_number rather than null.
                    params.put("order_number", id != null ? id : "");
                    Analytics.instance.trackEvent("ciscan_success", params);
                    // Both posts go out before the delay, so other listeners get the order and its
                    // payment method immediately.
                    LiveEventBus.get("pendingOrder").post(pendingOrder);
                    LiveEventBus.get("selectPaymentMethod").post(pendingOrder.getPaymentMethod());
                    // On the main looper, 1000 ms later, the callback navigates, dismisses the
                    // dialog and then calls the confirm listener, in that order.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        Context context = getContext();
                        // If the fragment has no context by then, navigation is skipped, but
                        // dismissal and the confirm callback still run.
                        if (context != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", pendingOrder.getId());
                            String voucherId = getViewModel().getOrderId();
                            if (voucherId != null) {
                                // voucher_id is added only when the view model holds an order id.
                                // The "id" entry is written even when it is null.
                                bundle.putString("voucher_id", voucherId);
                            }
                            Router.navigateWithCallback$default(
                                    Router.INSTANCE, context, "/visit/detail", bundle, 0, null, null, 56, null);
                        }
                        dismissDialog();
                        DialogInterface.OnClickListener listener = getOnConfirmListener();
                        if (listener != null) {
                            // The confirm listener receives BUTTON_POSITIVE, as if the dialog's
                            // positive button had been pressed.
                            listener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
                        }
                    }, 1000);
                }
            }
        });
        // Every preset-method change updates the payment row, including the one stored by
        // openPaymentProvider's callback.
        getViewModel().getPresetMethodLiveData().observe(getViewLifecycleOwner(), paymentMethod ->
                updatePaymentMethodView(paymentMethod));
    }

    @Override
    public boolean isFullScreen() {
        return fullScreen;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    /**
     * The QR image is blanked to white before refreshQRCode, so the old code is not shown while a
     * new one loads for the chosen method.
     */
    public final void showPaymentMethod(@NonNull PaymentMethodBean paymentMethodBean) {
        ListItemBinding binding = getBinding();
        if (binding != null) {
            AppCompatImageView view = binding.arrowImage;
            if (view != null) {
                view.setImageDrawable(null);
            }
        }
        binding = getBinding();
        if (binding != null) {
            ImageView view = binding.arrowImage;
            if (view != null) {
                view.setBackgroundColor(Color.WHITE);
            }
        }
        updatePaymentMethodView(paymentMethodBean);
        getViewModel().refreshQRCode();
    }

    /**
     * Both observers are held in fields so unregisterNoticeObservers can remove the same
     * instances.
     */
    public final void registerNoticeObservers() {
        LiveEventBus.get("notice", PushNotificationBean.class).observeForever(noticeObserver);
        LiveEventBus.get("createPaymentMethod", PaymentMethodBean.class).observeForever(paymentMethodObserver);
    }

    public final Observer<PushNotificationBean> noticeObserver =
            bean -> {
                // An unsupported-method notice offers to change the method, and a set-up notice
                // offers to open the profile. Any other sign, including null, closes this dialog.
                if (bean.getSign() == SignType.UNSUPPORTED_PAYMENT_METHOD_DIALOG) {
                    showUnsupportedPaymentDialog(bean);
                } else if (bean.getSign() == SignType.IBP_SET_UP_PAYMENT_METHOD_DIALOG) {
                    showSetUpPaymentDialog(bean);
                } else {
                    dismissDialog();
                }
            };

    public final Observer<PaymentMethodBean> paymentMethodObserver =
            paymentMethodBean -> {
                // Null payloads are ignored; a non-null method updates the row and reloads the QR
                // code through showPaymentMethod.
                if (paymentMethodBean != null) {
                    showPaymentMethod(paymentMethodBean);
                }
            };

    /**
     * Nothing is shown without a context. A null title or message is shown as empty text, and the
     * button opens the profile given by the notice's profile id and type.
     */
    public final void showSetUpPaymentDialog(PushNotificationBean bean) {
        Context context = getContext();
        if (context != null) {
            new BottomDialog.Builder(context)
                    .setIcon(CheckOutColorRes.dialogIcon)
                    .setTitle(bean.getTitle() != null ? bean.getTitle() : "")
                    .setMessage(bean.getMessage() != null ? bean.getMessage() : "")
                    .setButton(StringRes.setUpPaymentConfirm,
                            (dialog, which) -> CustomerSupport.instance.openProfile(
                                    context, bean.getProfileId(), bean.getProfileType()))
                    .build()
                    .show();
        }
    }

    /**
     * Nothing happens without an activity or a payment provider. The chooser opens with the
     * current method and order id. Its callback stores the pick in the preset LiveData, which the
     * observer in observeViewModel also receives, and a non-null pick reloads the QR code.
     */
    public final void openPaymentProvider() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            IPaymentModuleProvider paymentProvider =
                    PaymentModuleRouter.instance.getPaymentProvider();
            if (paymentProvider != null) {
                paymentProvider.showChangePaymentProfileDialog(activity, getViewModel().getPaymentMethod(),
                        getViewModel().getOrderId(), it -> {
                            getViewModel().getPresetMethodLiveData().setValue(it);
                            if (it != null) {
                                showPaymentMethod(it);
                            }
                            // The callback is a Kotlin function type, so it has to return
                            // Unit.INSTANCE.
                            return Unit.INSTANCE;
                        });
            }
        }
    }

    /**
     * Built the same way as the set-up dialog, except its button reopens the payment chooser.
     */
    public final void showUnsupportedPaymentDialog(PushNotificationBean bean) {
        Context context = getContext();
        if (context != null) {
            new BottomDialog.Builder(context)
                    .setIcon(CheckOutColorRes.dialogIcon)
                    .setTitle(bean.getTitle() != null ? bean.getTitle() : "")
                    .setMessage(bean.getMessage() != null ? bean.getMessage() : "")
                    .setButton(StringRes.unsupportedConfirm,
                            (dialog, which) -> openPaymentProvider())
                    .build()
                    .show();
        }
    }

    public final void unregisterNoticeObservers() {
        LiveEventBus.get("notice", PushNotificationBean.class).removeObserver(noticeObserver);
        LiveEventBus.get("createPaymentMethod", PaymentMethodBean.class).removeObserver(paymentMethodObserver);
    }

    /**
     * Only COMPANY, INDIVIDUAL_BUSINESS and CORPORATE_CARD_USER count as company methods. A null
     * method, a null type or any other type takes the non-company branch.
     */
    public final void updatePaymentMethodView(PaymentMethodBean paymentMethod) {
        boolean isCompany = false;
        MethodType type = paymentMethod != null ? paymentMethod.getType() : null;
        if (type != null) {
            switch (type) {
                case COMPANY:
                case INDIVIDUAL_BUSINESS:
                case CORPORATE_CARD_USER:
                    isCompany = true;
                    break;
            }
        }
        Drawable drawable;
        String valueText;
        if (!isCompany) {
            // A non-company pick is not kept: the view model's method becomes null, so the next
            // chooser opens without a preset and the default icon and no-company text are shown.
            getViewModel().setPaymentMethod(null);
            Context context = getContext();
            drawable = context != null ?
                    ViewExtensionsKt2.resolveDrawable(
                            context, CheckOutColorRes.defaultIcon) : null;
            Context context1 = getContext();
            if (context1 != null) {
                valueText = context1.getString(StringRes.noCompanyName);
            } else {
                valueText = null;
            }
        } else {
            getViewModel().setPaymentMethod(paymentMethod);
            Context context = getContext();
            drawable = context != null ?
                    ViewExtensionsKt2.resolveDrawable(
                            context, CheckOutColorRes.companyIcon) : null;
            CompanyBean company = paymentMethod.getCompany();
            // A missing company gives a null name, which the text view shows as empty.
            valueText = company != null ? company.getName() : null;
        }
        ListItemBinding binding = getBinding();
        TextView view = binding != null ? binding.valueText : null;
        if (view != null) {
            view.setText(valueText);
        }
        binding = getBinding();
        AppCompatTextView textView = binding != null ? binding.valueText : null;
        if (textView != null) {
            ViewExtensionsKt.setStartDrawable(textView, drawable);
        }
        // The debug provider gets the id of whatever method came in, including a non-company one,
        // or null.
        IDebugSettingModuleProvider provider = DebugSettingModuleRouter.instance.getDebugSettingProvider();
        if (provider != null) {
            provider.setPaymentMethodId(paymentMethod != null ? paymentMethod.getId() : null);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here so notices and new payment methods are handled for as long as the
        // fragment lives, until onDestroy removes them.
        registerNoticeObservers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterNoticeObservers();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppCompatTextView textView = getTitleTextView();
        if (textView != null) {
            ViewExtensionsKt.setEndDrawable(textView, CheckOutColorRes.arrowIcon);
        }
        textView = getTitleTextView();
        if (textView != null) {
            ViewExtensionsKt.tintCompoundDrawables(textView, CheckOutStyleRes.primaryTint);
        }
        // Both arguments are optional; when they are missing, applyPaymentStatus receives null.
        Bundle args = getArguments();
        PaymentStatusBean paymentStatus = args != null ?
                args.getParcelable("paymentStatus") : null;
        args = getArguments();
        String voucherId = args != null ? args.getString("voucher_id") : null;
        // The status is applied before bindCodeView and observeViewModel, so the view model holds
        // the status and voucher id before any observer is attached.
        getViewModel().applyPaymentStatus(paymentStatus, voucherId);
        ListItemBinding binding = getBinding();
        // arrowImage is the QR image here, and showPaymentMethod blanks this same view before each
        // refresh.
        bindCodeView(binding != null ? binding.arrowImage : null);
        observeViewModel();
        bindClickListeners();
    }

    @Override
    public String getTrackingName() {
        return "ciscan";
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
