/*
 * Dialog fragment for choosing how to pay: it passes its arguments to the view model's init, loads
 * the grouped methods and lists them with PaymentMethodAdapter2. A tap in the list hands the
 * method to the view model. The view model's answer either goes to the onSelected callback or, as
 * a BookingPreview, is posted on the refreshPaymentPreview channel, and in both cases the dialog
 * then dismisses. The manage and set-up links open PaymentMethodActivity for a result, and any
 * return from it reloads the list. The binding and view model are created lazily and first used in
 * onCreateView and onViewCreated.
 */
package com.galvito.payment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;

import payment.list.PaymentMethodAdapter2;

import app.analytics.Analytics;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvito.appkit.base.BaseViewModelDialogFragment;
import com.galvito.appkit.model.BookingPreview;
import com.galvito.serviceapi.bean.payment.PaymentMethodBean;

import app.binding5.LinearListBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;

import payment.model.PaymentGroupModel;

import app.modules.PaymentModuleRouter;

import app.util.ViewExtensionsKt;

import app.display.ViewUtils;

import payment.vm.SelectPaymentViewModel;

/**
 * Dialog that lets the user pick a payment method.
 */
@SuppressWarnings("unchecked")
public final class SelectPaymentMethodDialog extends BaseViewModelDialogFragment {

    /**
     * Request code that marks the return from PaymentMethodActivity in onActivityResult.
     */
    private static final int REQUEST_CODE_PAYMENT_METHOD = 3002;
    /**
     * Filled in place by the groups observer rather than replaced; this same instance is what
     * setupAdapter hands to the adapter.
     */
    public final List<PaymentGroupModel> paymentMethods = new ArrayList<>();
    public final Lazy<SelectPaymentViewModel> viewModel;
    public final Lazy<LinearListBinding> binding;
    public PaymentMethodAdapter2 adapter;
    /**
     * Set through setOnPaymentSelectedListener. When it is null, a chosen method still dismisses
     * the dialog but is delivered to no one.
     */
    public Function1<? super PaymentMethodBean, Unit> onSelected;
    /**
     * Read from the removeAnim argument in onViewCreated and checked in onStart; it becomes null
     * when there are no arguments.
     */
    public Boolean removeAnim = false;

    public static final Companion FACTORY = new Companion(null);

    /**
     * The binding is inflated on first access using the activity's inflater, so that access must
     * come after the fragment is attached. The view model is scoped to the ViewModelStore of
     * whatever ownerProducer returns.
     */
    public SelectPaymentMethodDialog() {
        this.binding = LazyKt.lazy(new BindingInflater());
        final Function0 ownerProducer = new FragmentOwnerProducer(this);

        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(SelectPaymentViewModel.class),
                new ViewModelStoreProducer(ownerProducer),
                null
        );
    }

    /**
     * Fixed height of 610 dp converted to pixels for the display density; for example, a density
     * of 3.0 gives 1830 px.
     */
    @Override
    public int getHeight() {
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        return ViewExtensionsKt.dpToPx(context, 610.0F);
    }

    public final LinearListBinding getBinding() {
        return (LinearListBinding) this.binding.getValue();
    }

    public final SelectPaymentViewModel getViewModel() {
        return viewModel.getValue();
    }

    /**
     * Uses the fragment's startActivityForResult, so the result comes back to this dialog's
     * onActivityResult and not to the host activity.
     */
    public final void openPaymentMethodActivity() {
        Context context = requireContext();
        Intent intent = new Intent(context, PaymentMethodActivity.class);
        startActivityForResult(intent, REQUEST_CODE_PAYMENT_METHOD);
    }

    public final void bindClickListeners() {

        getBinding().imageView.setOnClickListener(v -> dismiss());

        // The manage and set-up links open the same screen and differ only in the event they
        // track. updateEmptyState shows the manage link only when methods exist.
        getBinding().thirdText.setOnClickListener(v -> {
            openPaymentMethodActivity();
            Analytics.trackEvent$default(Analytics.instance, "selectpayment_manage", null, 2, null);
        });

        getBinding().secondText.setOnClickListener(v -> {
            openPaymentMethodActivity();
            Analytics.trackEvent$default(Analytics.instance, "selectpayment_click_setup", null, 2, null);
        });
    }

    public final void observeViewModel() {
        this.observeViewModel(this.getViewModel());
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        // On each emission, refills the shared list, redraws the adapter and updates the
        // empty-state visibility.
        this.getViewModel().getPaymentMethodGroups().observe(viewLifecycleOwner, list -> {
            paymentMethods.clear();
            paymentMethods.addAll(list);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            updateEmptyState();
        });

        // A chosen method is passed to onSelected before the dialog dismisses; a null payload
        // leaves the dialog open.
        this.getViewModel().getPaymentMethodResult().observe(viewLifecycleOwner, oneShot -> {
            PaymentMethodBean value = (PaymentMethodBean) oneShot.take();
            if (value != null) {
                if (onSelected != null) {
                    onSelected.invoke(value);
                }
                dismiss();
            }
        });

        // A booking preview result is broadcast on refreshPaymentPreview and the dialog closes.
        // This observer uses the fragment itself as lifecycle owner, not the view's lifecycle
        // owner.
        this.getViewModel().getBookingPreviewResult().observe(this, oneShot -> {
            if (oneShot != null) {
                BookingPreview bookingPreview = (BookingPreview) oneShot.take();
                if (bookingPreview != null) {
                    LiveEventBus.get("refreshPaymentPreview").post(bookingPreview);
                    dismiss();
                }
            }
        });
    }

    public final void setupAdapter() {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Item taps set the method on the view model through viewModelOf, and the outcome comes
        // back through the result observers.
        adapter = new PaymentMethodAdapter2(context, paymentMethods, new Function1<PaymentMethodBean, Unit>() {
            @Override
            public Unit invoke(PaymentMethodBean paymentMethod) {
                viewModelOf(SelectPaymentMethodDialog.this).setPaymentMethod(paymentMethod);
                return Unit.INSTANCE;
            }
        });
        getBinding().itemsList.setAdapter(adapter);
        ImageView backView = getBinding().imageView;
        Intrinsics.checkNotNullExpressionValue(backView, "binding.imgBack");
        // Enlarges the close icon's touch area by 30 around it.
        ViewUtils.expandTouchArea(backView, 30);
    }

    public final void setOnPaymentSelectedListener(
            Function1<? super PaymentMethodBean, Unit> callBack) {
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        this.onSelected = callBack;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whenever PaymentMethodActivity returns, whatever the result code, because
        // methods may have been added or edited there.
        if (requestCode == REQUEST_CODE_PAYMENT_METHOD) {
            getViewModel().getSelectPaymentMethods();
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View bindingView = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(bindingView, "binding.root");
        return bindingView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // areEqual treats a null removeAnim as false. When it is true, window animations are set
        // to 0, so the dialog shows without its enter and exit animation. onStart runs after
        // onViewCreated, so the argument has already been read here.
        if (Intrinsics.areEqual(removeAnim, true)) {
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setWindowAnimations(0);
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Analytics.trackScreen$default(Analytics.instance, "selectpayment", null, 2, null);
        Bundle arguments = this.getArguments();
        removeAnim = arguments != null ? arguments.getBoolean("removeAnim", false) : null;

        final Bundle bundle = getArguments();
        // Every argument is optional; with no bundle, init receives null for every value.
        getViewModel().init(
                bundle != null ? bundle.getString("orderId") : (String) null,
                bundle != null ? (BookingPreview) bundle.getParcelable("bookingPreview") : (BookingPreview) null,
                bundle != null ? (PaymentMethodBean) bundle.getParcelable("paymentMethod") : (PaymentMethodBean) null,
                bundle != null ? bundle.getString("voucher_id") : null,
                bundle != null ? bundle.getString("voucherBundleId") : null,
                bundle != null ? (PaymentModuleRouter.PaymentEntryPoint) bundle.getSerializable("paymentSource")
                        : null
        );

        // The adapter must exist before the observers are registered so the first groups emission
        // can refresh it. The load is requested last, once the observers are in place.
        setupAdapter();
        observeViewModel();
        bindClickListeners();

        getViewModel().getSelectPaymentMethods();
    }

    /**
     * An empty list hides the list and the manage link and shows the empty container; a non-empty
     * list does the reverse.
     */
    public final void updateEmptyState() {
        View binding = getBinding().itemsList;
        Intrinsics.checkNotNullExpressionValue(binding, "binding.recyclerView");
        binding.setVisibility(this.paymentMethods.isEmpty() ? View.GONE : View.VISIBLE);
        binding = getBinding().thirdText;
        Intrinsics.checkNotNullExpressionValue(binding, "binding.tvManage");
        binding.setVisibility(this.paymentMethods.isEmpty() ? View.GONE : View.VISIBLE);
        binding = getBinding().listContainer;
        Intrinsics.checkNotNullExpressionValue(binding, "binding.emptyView");
        binding.setVisibility(this.paymentMethods.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Static accessor that the adapter callback uses to reach the lazy view model.
     */
    public static final SelectPaymentViewModel viewModelOf(SelectPaymentMethodDialog selectPaymentMethodDialog) {
        return selectPaymentMethodDialog.getViewModel();
    }


    /**
     * Lazy initializer for the binding; it reads getActivity when invoked, not when constructed.
     */
    private final class BindingInflater extends Lambda<LinearListBinding> implements Function0<LinearListBinding> {
        BindingInflater() {
            super(0);
        }

        @Override
        public final LinearListBinding invoke() {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            LinearListBinding inflated = LinearListBinding.inflate(inflater);
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.from(activity))");
            return inflated;
        }
    }

    /**
     * Factory exposed as FACTORY. newInstance attaches the bundle as arguments, which
     * onViewCreated reads for orderId, bookingPreview, paymentMethod, the voucher ids,
     * paymentSource and removeAnim.
     */
    public static final class Companion {
        public Companion() {
        }

        public final SelectPaymentMethodDialog newInstance(Bundle bundle) {
            SelectPaymentMethodDialog dialog = new SelectPaymentMethodDialog();
            dialog.setArguments(bundle);
            return dialog;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
