/*
 * Edits a business profile's name, starting from the profile passed in by the detail page.
 * `initFromIntent` stores the profile and opens the keyboard, then `onCreate` prefills the input
 * and watches for the update result. On success it posts to the `updateIndividualBusinessProfile`
 * bus key, which `EditIndividualProfileActivity` watches to reload, then shows a toast and closes.
 */
package com.galvito.enterprise.ui.receipt;

import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.enterprise.model.IndividualBusinessProfileModel;

import app.display.AppUtils;

import app.email.SearchViewModel;

import toast.ToastUtil;

import xg.LayoutIds;
import xg.StringRes;

import kotlin.text.StringsKt;

import app.databinding2.SearchBarBinding2;

@Route(path = "/enterprise/update_profile_name")
public final class UpdateProfileNameActivity extends BaseViewModelActivity<SearchBarBinding2, SearchViewModel> {

	@Override
	public void bindViewModel() {
		getBinding().setViewModel(getViewModel());
	}

	//region Display
	public final void initNameInput() {
		EditText editText = getBinding().searchInput;
		editText.setText(getViewModel().getName());

		// The caret is placed at the name's length, capped at 25: a 10-character name puts it at
		// 10, and a 30-character name puts it at 25. A blank input gets no caret placement.
		if (!StringsKt.isBlank(String.valueOf(editText.getText()))) {
			editText.setSelection(getViewModel().getName().length() < 25
				? getViewModel().getName().length() : 25);
		}
	}
	//endregion

	//region Observe ViewModel
	public final void observeViewModel() {
		getViewModel().getUpdateResult().observe(this, event -> {
			// Tells the profile detail page to reload its data before this page closes.
			LiveEventBus.get("updateIndividualBusinessProfile").post(Boolean.TRUE);
			ToastUtil.INSTANCE.show(getString(StringRes.PROFILE_NAME_UPDATED));
			closePage();
		});
	}
	//endregion

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initNameInput();
		observeViewModel();
	}

	@Override
	public int getLayoutId() {
		return LayoutIds.UPDATE_PROFILE_NAME;
	}

	@Override
	public void initFromIntent() {
		super.initFromIntent();

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			IndividualBusinessProfileModel profile = bundle.getParcelable("profile_info");
			// Without a parcelled profile, the view model keeps whatever name it already holds.
			if (profile != null) {
				getViewModel().setProfile(profile);
			}
		}

		AppUtils.showKeyboard(this, getBinding().searchInput);
	}
}
