/*
 * A dialog fragment that lists payment profiles in a RecyclerView and hands the chosen
 * PaymentMethodBean to the onPaymentMethodSelected callback. Callers create it through
 * FACTORY.newInstance, which stores the preselected method and a voucher id as arguments.
 * onViewCreated wires the close button, and initData asks the view model for payment methods and
 * observes the result. Each emission builds the list through the view model and installs a
 * SelectableListAdapter whose clicks reach handleSelection. There, index 0 means the first entry
 * of getPaymentMethods, and any higher index maps to getCompanyMethods shifted by one. When no
 * first entry exists, a prompt that leads to the card-add route is shown instead.
 */
package com.galvito.payment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.Analytics;
import app.binding5.RecyclerListBinding;
import app.ui.dialog.ListDialog;
import app.util.ViewExtensionsKt;

import com.galvito.appkit.base.BaseViewModelDialogFragment;
import com.galvito.serviceapi.bean.payment.PaymentMethodBean;
import com.galvito.serviceapi.bean.payment.PaymentMethodManagerBean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import router.Router;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import payment.list.SelectableListAdapter;
import payment.model.PaymentProfileModel;
import payment.vm.ChangePaymentProfileViewModel;

import paymentres.CardStateIds;
import paymentres.StringResources;

import refresh.SpaceItemDecoration;

import java.util.List;

/**
 * 付款信息以及绑卡
 */
public final class ChangePaymentProfileDialog extends BaseViewModelDialogFragment {
    /**
     * Argument keys written by newInstance and read back in initData; both sides must use the same
     * constants.
     */
    private static final String SELECT_PAYMENT_METHOD = "selectPaymentMethod";
    private static final String VOUCHER_ID = "voucher_id";
    public static final Companion FACTORY = new Companion(null);

    // 支付方式被选中时的回调
    public Function1<? super PaymentMethodBean, Unit> onPaymentMethodSelected;

    // 懒加载的布局绑定对象
    public final Lazy<RecyclerListBinding> binding;

    // 懒加载的视图模型对象
    public final Lazy<ChangePaymentProfileViewModel> viewModel;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Either value may be null; initData then reads null back and passes it on unchanged.
         */
        public final ChangePaymentProfileDialog newInstance(PaymentMethodBean paymentMethod, String voucherId) {
            ChangePaymentProfileDialog fragment = new ChangePaymentProfileDialog();
            Bundle args = new Bundle();
            args.putParcelable(ChangePaymentProfileDialog.SELECT_PAYMENT_METHOD, paymentMethod);
            args.putString(ChangePaymentProfileDialog.VOUCHER_ID, voucherId);
            fragment.setArguments(args);
            return fragment;
        }
    }

    public ChangePaymentProfileDialog() {
        final class BindingInitializer extends Lambda<RecyclerListBinding> implements Function0<RecyclerListBinding> {
            @Override
            public final RecyclerListBinding invoke() {
                RecyclerListBinding recyclerListBindingInflate = RecyclerListBinding.inflate(LayoutInflater.from(ChangePaymentProfileDialog.this.getActivity()));
                Intrinsics.checkNotNullExpressionValue(recyclerListBindingInflate, "inflate(LayoutInflater.from(activity))");
                return recyclerListBindingInflate;
            }

            BindingInitializer() {
                super(0);
            }
        }

        this.binding = LazyKt.lazy(new BindingInitializer());
        final Function0<Fragment> ownerProducer = new Function0<Fragment>() {
            @Override
            public final Fragment invoke() {
                return ChangePaymentProfileDialog.this;
            }
        };
        // A null factory producer means the fragment's default ViewModel factory creates the
        // instance.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChangePaymentProfileViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                return viewModelStore;
            }
        }, null);
    }

    @Override
    public int getHeight() {
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext()");
        // The base class gets a fixed 610 dp height converted to pixels for the current density.
        return ViewExtensionsKt.dpToPx(contextRequireContext, 610.0f);
    }

    public final RecyclerListBinding getBinding() {
        return binding.getValue();
    }

    public final ChangePaymentProfileViewModel getViewModel() {
        return viewModel.getValue();
    }

    public final void initData() {
        Bundle arguments = getArguments();
        // With no arguments bundle, the view model is asked for defaults with a null voucher id.
        String string = arguments != null ? arguments.getString(VOUCHER_ID) : null;
        getViewModel().getDefaultPaymentMethods(string);
        Bundle arguments2 = getArguments();
        final ChangePaymentProfileDialog dialog = this;
        final PaymentMethodBean paymentMethodBean = arguments2 != null ? arguments2.getParcelable(SELECT_PAYMENT_METHOD) : null;
        // Observes with the view lifecycle owner, so updates stop when the view is destroyed; this
        // is only valid after onCreateView, which is why initData runs from onViewCreated.
        getViewModel().getPaymentMethods().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                ChangePaymentProfileDialog.onPaymentMethodsLoaded(dialog, paymentMethodBean, (PaymentMethodManagerBean) obj);
            }
        });
    }

    public static final void onPaymentMethodsLoaded(ChangePaymentProfileDialog dialog, PaymentMethodBean paymentMethodBean, final PaymentMethodManagerBean paymentMethodManagerBean) {
        Context context;
        Context context2;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        final ChangePaymentProfileDialog dialog2 = dialog;
        List<PaymentProfileModel> listBuildPaymentMethodList = dialog.getViewModel().buildPaymentMethodList(paymentMethodBean, paymentMethodManagerBean);
        RecyclerView recyclerView = dialog.getBinding().itemsList;
        // Vertical and horizontal spacing of 12 dp and 16 dp in pixels, falling back to 0 when the
        // fragment is no longer attached to a context.
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(0, (context = dialog.getContext()) != null ? ViewExtensionsKt.dpToPx(context, 12.0f) : 0, 0, (context2 = dialog.getContext()) != null ? ViewExtensionsKt.dpToPx(context2, 16.0f) : 0, 0);
        recyclerView.addItemDecoration(spaceItemDecoration);
        // A new adapter replaces the old one on each emission, and its selection callback keeps
        // the manager bean from that same emission.
        dialog.getBinding().itemsList.setAdapter(new SelectableListAdapter(listBuildPaymentMethodList, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer num) {
                // Unboxes the Integer passed by the adapter and forwards it to the int overload.
                invoke(num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(int selectedCardIndex) {
                dialog2.handleSelection(selectedCardIndex, paymentMethodManagerBean);
            }
        }));
    }

    public final void bindClickListeners() {
        getBinding().imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ChangePaymentProfileDialog.onCloseClicked(ChangePaymentProfileDialog.this, view);
            }
        });
    }

    public static final void onCloseClicked(ChangePaymentProfileDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Closes only this fragment; no selection callback is fired.
        dialog.dismiss();
    }

    /**
     * 处理用户选择支付方式的操作
     * @param selectedItemIndex 选中项目的索引
     * @param paymentMethodManagerBean 支付方式管理对象，包含支付方式信息
     */
    public final void handleSelection(int selectedItemIndex, PaymentMethodManagerBean paymentMethodManagerBean) {
        // Index 0 is the personal entry; the company entries start at index 1.
        if (selectedItemIndex == 0) {
            // 如果选中的是第一项，执行以下操作
            trackProfileChange$default(null, null, 3, null);

            // 获取个人支付方式列表中的第一项，并检查是否为空
            List<PaymentMethodBean> paymentMethods2;
            PaymentMethodBean paymentMethods = null;
            // A null manager, a null list or an empty list all leave paymentMethods null, which
            // sends the user to the add-card prompt.
            if (paymentMethodManagerBean != null && (paymentMethods2 = paymentMethodManagerBean.getPaymentMethods()) != null) {
                paymentMethods = (PaymentMethodBean) CollectionsKt.firstOrNull((List) paymentMethods2);
            }

            if (paymentMethods == null) {
                // The fragment's dialog is hidden rather than dismissed so the fragment stays
                // alive while the prompt is up; it is dismissed later from
                // onAddCardDialogDismissed.
                showAddCardDialog();
                Dialog dialog = getDialog();
                if (dialog != null) {
                    dialog.hide();
                }
            } else {
                Function1<? super PaymentMethodBean, Unit> function1 = this.onPaymentMethodSelected;
                if (function1 != null) {
                    function1.invoke(paymentMethods);
                }
                // The callback runs before dismiss, while the fragment is still attached.
                dismiss();
            }
        } else {
            List<PaymentMethodBean> companyMethods;
            // If the manager or its company list is null, nothing happens and the dialog stays
            // open.
            if (paymentMethodManagerBean != null && (companyMethods = paymentMethodManagerBean.getCompanyMethods()) != null) {
                // Shifts the adapter position by one; for example, index 2 picks
                // companyMethods[1]. An index past the list's end throws
                // IndexOutOfBoundsException.
                PaymentMethodBean selectedItem = companyMethods.get(selectedItemIndex - 1);
                String id = selectedItem.getId();
                // Null id and profile type are logged as empty strings.
                String profileId = id == null ? "" : id;
                String profileType = selectedItem.getProfileType();
                if (profileType == null) {
                    profileType = "";
                }
                trackProfileChange(profileId, profileType);
                Function1<? super PaymentMethodBean, Unit> function12 = this.onPaymentMethodSelected;
                if (function12 != null) {
                    function12.invoke(selectedItem);
                }
                dismiss();
            }
        }
    }

    public final void showAddCardDialog() {
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext()");
        final ChangePaymentProfileDialog dialog = this;
        // Gravity 17 is Gravity.CENTER. The only button is the confirm item, which routes to the
        // card-add screen.
        Dialog listDialogBuild = new ListDialog.Builder(contextRequireContext).setIconRes(CardStateIds.ICON).setTitleRes(StringResources.TITLE).setTitleGravity(17).setMessageRes(StringResources.MESSAGE).setMessageGravity(17).addAccentItemRes(StringResources.CONFIRM_BUTTON, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                ChangePaymentProfileDialog.onAddCardClicked(dialog, dialogInterface, i);
            }
        }).build();
        listDialogBuild.show();
        // Set after show. Any dismissal of the prompt, including the one after confirm, also
        // dismisses this hidden fragment.
        listDialogBuild.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public final void onDismiss(DialogInterface dialogInterface) {
                ChangePaymentProfileDialog.onAddCardDialogDismissed(dialog, dialogInterface);
            }
        });
    }

    public static final void onAddCardClicked(ChangePaymentProfileDialog dialog, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Router router = Router.INSTANCE;
        Context contextRequireContext = dialog.requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext()");
        // Opens the card-add route with the router's default options and no result handling here.
        Router.navigateWithCallback$default(router, contextRequireContext, "/payment/cardAdd", null, 0, null, null, 60, null);
    }

    public static final void onAddCardDialogDismissed(ChangePaymentProfileDialog dialog, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    /**
     * 设置支付方式选择监听器
     * @param callBack 当用户选择支付方式时触发的回调函数，接受一个PaymentMethodBean对象作为参数，并返回Unit类型的值
     */
    public final void setOnPaymentMethodSelectedListener(Function1<? super PaymentMethodBean, Unit> callBack) {
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        this.onPaymentMethodSelected = callBack;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Ignores the inflater and returns the root of the lazily inflated binding.
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The view exists by this point, so the observer registered in initData can use the view
        // lifecycle owner.
        observeViewModel(getViewModel());
        bindClickListeners();
        initData();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        super.show(manager, tag);
        // The screen event is logged after super.show, each time the dialog is shown.
        Analytics.trackScreen$default(Analytics.instance, "changeprofile", null, 2, null);
    }

    public static final void trackProfileChange(String profileId, String profileType) {
        // Sends a click event with the profile id and profile type as parameters.
        Analytics.instance.trackEvent("changeprofile_click", MapsKt.mapOf(new Pair<>("id", profileId), new Pair<>("profile_type", profileType)));
    }

    /**
     * Each set bit in i replaces one argument with an empty string: bit 1 the id and bit 2 the
     * type. handleSelection passes 3, so both are empty.
     */
    public static void trackProfileChange$default(String str, String str2, int i, Object obj) {
        if ((i & 1) != 0) {
            str = "";
        }
        if ((i & 2) != 0) {
            str2 = "";
        }
        trackProfileChange(str, str2);
    }
}
