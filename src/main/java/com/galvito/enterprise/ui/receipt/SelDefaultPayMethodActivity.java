package com.galvito.enterprise.ui.receipt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.serviceapi.bean.payment.PaymentMethodBean;

import kotlin.Unit;

import df.Logger;

import fk.Router;

import app.analytics.Analytics;

import java.util.ArrayList;
import java.util.HashMap;

import app.email.ItemListViewModel;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import xg.LayoutIds;
import xg.StringRes;

import yg.PaymentMethodAdapter;

import app.databinding2.ItemListBinding;

@Route(path = "/enterprise/sel_default_pay_method")
public final class SelDefaultPayMethodActivity extends BaseViewModelActivity<ItemListBinding, ItemListViewModel> {

	public boolean isFirstResume = true;

	public PaymentMethodAdapter adapter;

	@Override
	public void bindLayoutVariables() {
		getBinding().setViewModel(getViewModel());
	}

	public final void addCard(@NotNull View view) {
		Analytics.logEvent(Analytics.INSTANCE, "indibprofile_payment_click_addpayment", null, 2, null);

		Router.navigate(Router.INSTANCE, getLifecycleOwner(), "/payment/cardAdd",
			null, 0, null, null, 60, null);
	}

	//region Navigation
	public final void openPersonalPayment(PaymentMethodBean paymentMethodBean) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("is_set_frequency_receipts", true);
		bundle.putParcelable("paymentMethod", paymentMethodBean);
		bundle.putBoolean("isDelete", false);
		bundle.putString("profile_id", getViewModel().getProfileId());
		bundle.putString("profile_type", getViewModel().getProfileType());

		Router.navigate(Router.INSTANCE, this, "/payment/personalPayment",
			bundle, 0, null, null, 56, null);
	}

	public final void enterReceiptOptions(@NotNull View view) {
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		if (extras != null) {
			extras.putBoolean("is_set_frequency_receipts", true);
		}
		if (extras != null) {
			extras.putString("payment_method_id",
				getViewModel().getSelectedPaymentId());
		}

		Router.navigate(Router.INSTANCE, this, "/enterprise/receipt_options",
			extras, 0, null, null, 56, null);
	}
	//endregion

	//region Display
	public final void refreshPaymentMethods() {
		getViewModel().loadPaymentMethods();
	}

	public final void initAdapter() {
		adapter = new PaymentMethodAdapter(new ArrayList<>(),
			new Function2() {
				@Override
				public Object invoke(Object clickedView, Object clickedBean) {
					View view = (View) clickedView;
					PaymentMethodBean paymentMethodBean = (PaymentMethodBean) clickedBean;
					HashMap<String,Object> map = new HashMap<>();
					String id = paymentMethodBean.getId();
					if (id != null) {
						map.put("id", id);
						Analytics.INSTANCE.trackEvent("indibprofile_payment_click_card", map);
						Logger.debug("---------click card-------->" + id);
					}

					if (getViewModel().isSelectDefaultPayMethod()) {
						getViewModel().setSelectedPaymentId(paymentMethodBean.getId());
						enterReceiptOptions(view);
					} else {
						openPersonalPayment(paymentMethodBean);
					}
					return Unit.INSTANCE;
				}
			}
		);

		getBinding().itemList.setAdapter(adapter);
		if (!getViewModel().isSelectDefaultPayMethod()) {
			adapter.reload();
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
				adapter.submitList(paymentMethods);
			}
		});
	}
	//endregion

	@Override
	public String getPageName() {
		return "indibprofile_payment";
	}

	@Override
	public void initData() {
		super.initData();

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			boolean isSelectDefault = bundle.getBoolean("is_select_default_pay_method");
			String profileId = bundle.getString("profile_id", "");
			String profileType = bundle.getString("profile_type", "");
			getViewModel().initialize(isSelectDefault, profileId, profileType);
		}
	}
}
