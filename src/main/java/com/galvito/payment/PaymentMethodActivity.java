/*
 * Shows the user's payment methods as groups of cards and sends taps on a group or a card to add,
 * view or edit screens. initViews seeds the view model's sections with an empty build and wraps
 * them in the adapter. observeData pushes every later sections value into that adapter. The loads
 * in onResume, onNewIntent and the add-card result refresh those sections: the first resume loads
 * with true, and each later resume, new intent or successful add-card return reloads through the
 * defaults helper with false. Group and card taps branch on the group's AccountType into personal
 * and business flows.
 */
package com.galvito.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import payment.list.PaymentMethodAdapter;

import app.analytics.Analytics;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.payment.model.CardItem;
import com.galvito.serviceapi.bean.ProfileType;
import com.galvito.serviceapi.bean.payment.PaymentMethodBean;
import com.galvito.widget.toolbar.NavToolBar;

import app.binding5.RecyclerBinding;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import payment.model.AccountType;
import payment.model.PaymentGroupModel;

import res.CardStateIds;
import res.LayoutIds;
import res.StringResources;

import router.Router;

import app.display.AppUtils;

import payment.vm.PaymentMethodViewModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/payment/cardList")
public final class PaymentMethodActivity extends BaseViewModelActivity<RecyclerBinding, PaymentMethodViewModel> {

    /**
     * Separates the first onResume, which runs the initial load, from later resumes that only
     * refresh; that first pass sets it to false.
     */
    public boolean firstResume = true;
    public PaymentMethodAdapter adapter;

    /**
     * Built as a field initializer so it is registered before the activity starts. It opens the
     * add-card screen and reloads only when that screen returns RESULT_OK, so a cancelled add
     * leaves the list as it was.
     */
    public final ActivityResultLauncher<Intent> cardLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    PaymentMethodViewModel.loadPaymentMethodsWithDefaults(getViewModel(), false, 1, null);
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar();
        observeData();
        bindListeners();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new launch delivered to this running instance also reloads, so the list picks up
        // changes made on other screens.
        PaymentMethodViewModel.loadPaymentMethodsWithDefaults(getViewModel(), false, 1, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
            getViewModel().loadPaymentMethods(true);
        } else {
            PaymentMethodViewModel.loadPaymentMethodsWithDefaults(getViewModel(), false, 1, null);
        }
    }

    @Override
    public String getPageName() {
        return "payment";
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.paymentMethod;
    }

    @Override
    public void bindViewModel() {

    }

    /**
     * Both listeners are attached only when adapter is non-null at this point, so initViews must
     * already have created it; otherwise taps go unhandled. Each handler reads the groups from the
     * adapter at tap time and does nothing when the groups or the item are null.
     */
    public final void bindListeners() {
        if (adapter != null) {
            adapter.setOnGroupClickListener((parent, view, groupPosition) -> {
                List<PaymentGroupModel> groups = adapter != null ? adapter.getGroups() : null;
                PaymentGroupModel item = groups != null ? groups.get(groupPosition) : null;
                if (item != null) {
                    // PERSONAL opens the add-card screen through cardLauncher, so a successful add
                    // triggers a reload. BUSINESS routes to the receipt profile path. Any other
                    // type is ignored.
                    AccountType type = item.getType();
                    switch (type) {
                        case PERSONAL :
                            Intent intent = new Intent(getActivity(), CardAddActivity.class);
                            cardLauncher.launch(intent);
                            Analytics.trackEvent$default(
                                    Analytics.instance,
                                    "payment_click_addpayment",
                                    null, 2, null);
                            break;
                        case BUSINESS :
                            Router.navigateWithCallback$default(
                                    Router.INSTANCE,
                                    getActivity(),
                                    "/enterprise/receipt",
                                    null, 0, null, null, 60, null);
                            Analytics.trackEvent$default(
                                    Analytics.instance,
                                    "payment_click_addbusiness",
                                    null, 2, null);
                            break;
                        default :
                            break;
                    }
                }
            });
        }

        if (adapter != null) {
            adapter.setOnChildClickListener((parent, view, groupPosition, childPosition) -> {
                List<PaymentGroupModel> groups = adapter != null ? adapter.getGroups() : null;
                PaymentGroupModel item = groups != null ? groups.get(groupPosition) : null;
                if (item != null) {
                    // The card is looked up by the positions the adapter reported, so the
                    // adapter's groups and child lists must not change between binding and tap.
                    CardItem card = item.getChildList().get(childPosition);
                    PaymentMethodBean paymentMethod = card.getPaymentMethod();
                    AccountType type = item.getType();
                    switch (type) {
                        case PERSONAL :
                            // Personal cards open the detail screen in delete mode, with the card
                            // passed as a Parcelable under the key that PersonalPaymentActivity
                            // reads back.
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("paymentMethod", paymentMethod);
                            bundle.putBoolean("isDelete", true);
                            Router.navigateWithCallback$default(Router.INSTANCE,
                                    getActivity(),
                                    "/payment/personalPayment",
                                    bundle, 0, null, null, 56, null);
                            // The tap is tracked only when the card and its id both exist; for
                            // example, id "c1" sends the map {id=c1}.
                            if (paymentMethod != null) {
                                String id = paymentMethod.getId();
                                if (id != null) {
                                    Analytics.instance.trackEvent("payment_click_card",
                                            MapsKt.mapOf(new Pair<>("id", id)));
                                }
                            }

                            break;
                        case BUSINESS :
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("paymentMethodType", item.getChildList().get(childPosition).getType());
                            // A null-safe read of the company's profile type: a missing method or
                            // company gives null, which does not equal INDIVIDUAL_BUSINESS and so
                            // goes to the general profile route.
                            String profileType = paymentMethod != null && paymentMethod.getCompany() != null
                                    ? paymentMethod.getCompany().getProfileType() : null;
                            // Individual business profiles open their edit screen and all other
                            // profiles open the enterprise profile screen. Both pass the company's
                            // profileId under "id", or null when there is no company.
                            if (Intrinsics.areEqual(profileType, ProfileType.INDIVIDUAL_BUSINESS.name())) {
                                bundle2.putString("id", paymentMethod != null && paymentMethod.getCompany() != null ? paymentMethod.getCompany().getProfileId() : null);
                                Router.navigateWithCallback$default(
                                        Router.INSTANCE,
                                        getActivity(),
                                        "/enterprise/edit_individual_profile",
                                        bundle2, 0, null, null, 56, null);
                            } else {
                                bundle2.putString("id", paymentMethod != null && paymentMethod.getCompany() != null ? paymentMethod.getCompany().getProfileId() : null);
                                Router.navigateWithCallback$default(
                                        Router.INSTANCE,
                                        getActivity(),
                                        "/enterprise/profile",
                                        bundle2, 0, null, null, 56, null);
                            }

                            break;
                        default :
                            break;
                    }
                }
            });
        }
    }

    /**
     * Each new sections value replaces the adapter's groups; a value that arrives while adapter is
     * still null is dropped.
     */
    public final void observeData() {
        getViewModel().getSections().observe(this, list -> {
            if (adapter != null) {
                adapter.setGroups(list);
            }
        });
    }

    /**
     * The back arrow finishes the activity, and the keyboard is hidden using the toolbar view.
     */
    public final void initToolBar() {
        NavToolBar toolBar = getBinding().toolbar;
        toolBar.setCenterText(getString(StringResources.paymentMethodTitle));
        toolBar.setLeftDrawable(CardStateIds.toolbarBack);
        toolBar.setBackClickListener(v -> finish());
        AppUtils.hideKeyboard(toolBar);
    }

    @Override
    public void initViews() {
        // Seeds sections with a build from two empty lists, so the adapter starts from the view
        // model's own empty structure. setValue takes effect at once on the main thread, so the
        // getValue that follows reads this build back, and an empty list is used if it is null.
        super.initViews();
        getViewModel().getSections().setValue(getViewModel().buildSections(new ArrayList<>(),
                new ArrayList<>()));
        List<PaymentGroupModel> sections = getViewModel().getSections().getValue();
        adapter = new PaymentMethodAdapter(
                this,
                sections == null ? new ArrayList<>() : sections
        );
        getBinding().recyclerView.setAdapter(adapter);
    }
}
