/*
 * Lists payment methods either to pick a default for a new profile or to open one method's
 * personal payment settings. `initFromIntent` sets the mode and profile data, and `onCreate`
 * builds the title, the adapter, the observer and the first load. The adapter starts empty and is
 * refilled whenever the view model publishes a method list. Later resumes reload the list so that
 * cards added on the card-add page appear.
 */
package com.galvito.enterprise.ui.receipt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.serviceapi.bean.payment.PaymentMethodBean;

import kotlin.Unit;

import logging.Logger;

import router.Router;

import app.analytics.Analytics;

import java.util.ArrayList;
import java.util.HashMap;

import app.email.ItemListViewModel;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import xg.LayoutIds;
import xg.StringRes;

import listadapters.PaymentMethodAdapter;

import app.databinding2.ItemListBinding;

@Route(path = "/enterprise/sel_default_pay_method")
public final class SelDefaultPayMethodActivity extends BaseViewModelActivity<ItemListBinding, ItemListViewModel> {

	/**
	 * Skips a reload on the first resume, because `onCreate` has already started one.
	 */
	public boolean isFirstResume = true;

	/**
	 * Created in `initAdapter`. The list observer checks it for null before use.
	 */
	public PaymentMethodAdapter adapter;

	@Override
	public void bindViewModel() {
		getBinding().setViewModel(getViewModel());
	}

	public final void addCard(@NotNull View view) {
		Analytics.trackEvent("indibprofile_payment_click_addpayment");

		Router.INSTANCE.navigate(this, null, null, "/payment/cardAdd");
	}

	//region Navigation
	public final void openPersonalPayment(PaymentMethodBean paymentMethodBean) {
		Bundle bundle = new Bundle();
		// True marks the setup-side entry into personal payment, unlike the false that
		// `EditIndividualProfileActivity` sends for receipt options.
		bundle.putBoolean("is_set_frequency_receipts", true);
		bundle.putParcelable("paymentMethod", paymentMethodBean);
		bundle.putBoolean("isDelete", false);
		bundle.putString("profile_id", getViewModel().getProfileId());
		bundle.putString("profile_type", getViewModel().getProfileType());

		Router.INSTANCE.navigate(this, bundle, null, "/payment/personalPayment");
	}

	public final void enterReceiptOptions(@NotNull View view) {
		// The incoming extras, including the profile-creation data from earlier pages, are
		// forwarded with the chosen payment id added. With no extras, null is forwarded.
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		if (extras != null) {
			extras.putBoolean("is_set_frequency_receipts", true);
		}
		if (extras != null) {
			extras.putString("payment_method_id",
				getViewModel().getSelectedPaymentId());
		}

		Router.INSTANCE.navigate(this, extras, null, "/enterprise/receipt_options");
	}
	//endregion

	//region Display
	public final void refreshPaymentMethods() {
		getViewModel().loadPaymentMethods();
	}

	public final void initAdapter() {
		// The Kotlin `Function2` callback receives the clicked view and bean as `Object`, so both
		// are cast here.
		adapter = new PaymentMethodAdapter(new ArrayList<>(),
			new Function2() {
				@Override
				public Object invoke(Object clickedView, Object clickedBean) {
					View view = (View) clickedView;
					PaymentMethodBean paymentMethodBean = (PaymentMethodBean) clickedBean;
					HashMap<String,Object> map = new HashMap<>();
					String id = paymentMethodBean.getId();
					// The click is tracked and logged only when the method has an id. Navigation
					// still happens without one.
					if (id != null) {
						map.put("id", id);
						Analytics.trackEvent("indibprofile_payment_click_card", map);
						Logger.debug("---------click card-------->" + id);
					}

					// In select mode the clicked method becomes the default and the flow moves on
					// to receipt options. Otherwise that method's personal payment page opens.
					if (getViewModel().isSelectDefaultPayMethod()) {
						getViewModel().setSelectedPaymentId(paymentMethodBean.getId());
						enterReceiptOptions(view);
					} else {
						openPersonalPayment(paymentMethodBean);
					}
					// Kotlin function types need a return value, so `Unit` stands in for nothing.
					return Unit.INSTANCE;
				}
			}
		);

		getBinding().itemList.setAdapter(adapter);
		// The refresh is requested only outside select mode, and only while the list is still the
		// initial empty one.
		if (!getViewModel().isSelectDefaultPayMethod()) {
			adapter.notifyDataSetChanged();
		}
	}

	public final void initTitle() {
		getBinding().subtitleText.setText(getViewModel().isSelectDefaultPayMethod()
			? getResources().getString(StringRes.PAYMENT_SELECT_DEFAULT)
			: getResources().getString(StringRes.PAYMENT_SELECT_TITLE));
	}
	//endregion

	//region View
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The title reads the mode set in `initFromIntent`. The adapter must exist before the
		// observer can deliver a list to it, and only then is the load started.
		initTitle();
		initAdapter();
		observeViewModel();
		refreshPaymentMethods();
	}

	@Override
	public void onResume() {
		super.onResume();

		if (!isFirstResume) {
			refreshPaymentMethods();
		} else {
			isFirstResume = false;
		}
	}
	//endregion

	@Override
	public int getLayoutId() {
		return LayoutIds.SEL_DEFAULT_PAY_METHOD;
	}

	//region Observe ViewModel
	public final void observeViewModel() {
		getViewModel().getPaymentMethods().observe(this, paymentMethods -> {
			if (adapter != null) {
				adapter.setItems(paymentMethods);
			}
		});
	}
	//endregion

	@Override
	public String getPageName() {
		return "indibprofile_payment";
	}

	@Override
	public void initFromIntent() {
		super.initFromIntent();

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			boolean isSelectDefault = bundle.getBoolean("is_select_default_pay_method");
			// Missing profile id or type become empty strings; a missing flag reads as false.
			String profileId = bundle.getString("profile_id", "");
			String profileType = bundle.getString("profile_type", "");
			getViewModel().initialize(isSelectDefault, profileId, profileType);
		}
	}
}
