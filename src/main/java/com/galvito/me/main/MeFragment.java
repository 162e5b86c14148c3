/*
 * Runs the profile tab. It shows the app version, binds a MeViewModel to the layout, and turns
 * each row into a logged action: a routed screen, a customer-support page, or a logout dialog. The
 * view model is created lazily in this fragment's own ViewModelStore, and createViewModel hands
 * that same instance to the base class and the layout. Observers follow the view lifecycle, and
 * each resume requests the user info and voucher total again. Home data from the event bus is held
 * in the view model and passed on when the vouchers screen opens.
 */
package com.galvito.me.main;

import me.viewmodel.MeViewModel;

import app.analytics.Analytics;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvito.appkit.base.BaseActivity;
import com.galvito.appkit.base.LazyViewModelFragment;
import com.galvito.appkit.model.HomeData;
import com.galvito.me.model.UserInfo;
import com.galvito.router.provider.IMainModuleProvider;

import app.constants2.LayoutIds;
import app.constants2.StringIds;

import app.binding8.ProfileHeaderBinding;

import app.ui.dialog.ListDialog;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.modules.MainModuleRouter;

import app.base.BaseViewModel;

import router.Router;

import support.CustomerSupport;

import app.util.DimenUtil;

@Route(path = "/me/main")
public final class MeFragment extends LazyViewModelFragment<ProfileHeaderBinding> {
    /**
     * Resolved on the first getViewModel call. The owner producer returns this fragment, so the
     * view model lives in the fragment's store, not the activity's.
     */
    private final Lazy viewModelLazy;
    private UserInfo userInfo;

    public MeFragment() {
        super(LayoutIds.fragment_me);
        Function0<Fragment> ownerProducer = new Function0<Fragment>() {
            @Override
            public final Fragment invoke() {
                return MeFragment.this;
            }
        };
        // The null factory argument leaves the default ViewModel factory in use.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MeViewModel.class),
                new Function0<ViewModelStore>() {
                    @Override
                    public final ViewModelStore invoke() {
                        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                        return viewModelStore;
                    }
                }, null);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initListeners. Both need the created view, which is why they run
        // here.
        initView();
        initListeners();
    }


    @Override
    public void onResume() {
        super.onResume();
        BaseActivity baseActivity = getBaseActivity();
        if (baseActivity != null) {
            // The dark status-bar font is reapplied on every resume. This step is skipped when the
            // host is not a BaseActivity.
            baseActivity.setStatusBarDarkFont(true);
        }
        // User info and the voucher total are requested again on every resume, including on return
        // from a screen opened from this tab.
        getViewModel().getUserInfo(false);
        getViewModel().getMyVouchersTotal();
    }

    @Override
    public void loadData() {
    }

    @Override
    public String getPageName() {
        return "me";
    }

    public final void initView() {
        ((ProfileHeaderBinding) getBinding()).tagText.setText(getString(StringIds.version) + " "
                + DimenUtil.getVersionName(requireActivity()));
        // Each homeData event from the bus is stored in the view model, where onVouchersClick
        // later reads it. The observer ends with the view.
        LiveEventBus.get("homeData", HomeData.class).observe(getViewLifecycleOwner(), this::onHomeDataChanged);
    }

    public final void initListeners() {
        getViewModel().getUserInfoLiveData().observe(getViewLifecycleOwner(), this::onUserInfoChanged);
        // The city value from the view model is bound as the layout's userName through
        // onStringChanged.
        getViewModel().getCity().observe(getViewLifecycleOwner(), this::onStringChanged);

        // Each view runs the action of its handler, not of its field name. For example, followText
        // opens profile editing and collectText starts logout.
        getBinding().followText.setOnClickListener(this::onEditProfileClick);
        getBinding().signText.setOnClickListener(this::onPaymentClick);
        getBinding().genderText.setOnClickListener(this::onBuyVoucherClick);
        getBinding().badgeText.setOnClickListener(this::onVouchersClick);
        getBinding().followerText.setOnClickListener(this::onFaqClick);
        getBinding().scoreText.setOnClickListener(this::onHowToUseClick);
        getBinding().levelText.setOnClickListener(this::onSupportClick);
        getBinding().nickNameText.setOnClickListener(this::onNotificationClick);
        getBinding().likeText.setOnClickListener(this::onTermsClick);
        getBinding().followingText.setOnClickListener(this::onAboutFeedbackClick);
        getBinding().collectText.setOnClickListener(this::onLogoutClick);
        getBinding().ageText.setOnClickListener(this::onReferClick);
        getBinding().cityText.setOnClickListener(this::onReferFriendClick);
    }


    private void onUserInfoChanged(UserInfo data) {
        userInfo = data;
    }

    private void onStringChanged(String data) {
        getBinding().setUserName(data);
    }

    private void onHomeDataChanged(HomeData data) {
        getViewModel().setHomeData(data);
    }

    private void onEditProfileClick(View view) {
        // Every click handler logs its own event before it routes or opens a page.
        Analytics.trackEvent$default(Analytics.instance, "me_click_editprofile", null, 2, null);
        // Some routes start from requireActivity and others from requireContext. Both throw
        // IllegalStateException if the fragment is detached.
        Router.navigateWithCallback$default(Router.INSTANCE, requireActivity(), "/me/edit/profile", null, 0, null, null, 60, null);
    }

    private void onPaymentClick(View view) {
        Analytics.trackEvent$default(Analytics.instance, "me_click_payment", null, 2, null);
        Router.navigateWithCallback$default(Router.INSTANCE, requireContext(), "/payment/cardList", null, 0, null, null, 60, null);
    }

    private void onBuyVoucherClick(View view) {
        Analytics.trackEvent$default(Analytics.instance, "me_click_buyvoucher", null, 2, null);
        Router.navigateWithCallback$default(Router.INSTANCE, requireContext(), "/voucher/voucherPackage", null, 0, null, null, 60, null);
    }

    private void onVouchersClick(View view) {
        Analytics.trackEvent$default(Analytics.instance, "me_click_vouchers", null, 2, null);
        Bundle bundle = new Bundle();
        // The home data last stored from the bus is passed under "home_data". The cast needs that
        // value to be Parcelable.
        bundle.putParcelable("home_data", (Parcelable) getViewModel().getHomeData().getValue());
        Router.navigateWithCallback$default(Router.INSTANCE, requireContext(), "/voucher/voucherList", bundle, 0, null, null, 56, null);
    }

    private void onFaqClick(View view) {
        Analytics.trackEvent$default(Analytics.instance, "me_click_faq", null, 2, null);
        // The FAQ, how-to-use, support and both refer rows go through openWebPage, each with a
        // fixed page id.
        openWebPage("faq");
    }

    private void onHowToUseClick(View view) {
        Analytics.trackEvent$default(Analytics.instance, "me_click_howtouse", null, 2, null);
        openWebPage("how-to-use-switch");
    }

    private void onSupportClick(View view) {
        Analytics.trackEvent$default(Analytics.instance, "me_click_support", null, 2, null);
        openWebPage("help");
    }

    private void onNotificationClick(View view) {
        Analytics.trackEvent$default(Analytics.instance, "me_click_notification", null, 2, null);
        Router.navigateWithCallback$default(Router.INSTANCE, requireActivity(), "/notification/settings", null, 0, null, null, 60, null);
    }

    private void onTermsClick(View view) {
        Analytics.trackEvent$default(Analytics.instance, "me_click_lp", null, 2, null);
        Router.navigateWithCallback$default(Router.INSTANCE, requireActivity(), "/me/terms", null, 0, null, null, 60, null);
    }


    private void onAboutFeedbackClick(View view) {
        Analytics.trackEvent$default(Analytics.instance, "me_click_feedback", null, 2, null);
        Router.navigateWithCallback$default(Router.INSTANCE, requireActivity(), "/me/feedback", null, 0, null, null, 60, null);
    }

    private void onLogoutClick(View view) {
        Analytics.trackEvent$default(Analytics.instance, "me_click_logout", null, 2, null);
        showLogoutDialog();
    }

    private void onReferClick(View view) {
        Analytics.trackEvent$default(Analytics.instance, "me_click_refer", null, 2, null);
        openWebPage("refer-company");
    }

    private void onReferFriendClick(View view) {
        Analytics.trackEvent$default(Analytics.instance, "me_click_refer_friend", null, 2, null);
        openWebPage("refer-friend");
    }


    @Override
    public BaseViewModel createViewModel() {
        // Returns the lazily created instance rather than a new one, and binds it to the layout as
        // userViewModel so the layout and the fragment share it.
        MeViewModel m = getViewModel();
        ((ProfileHeaderBinding) getBinding()).setUserViewModel(m);
        return m;
    }


    public final MeViewModel getViewModel() {
        // The first call creates the view model in this fragment's store. Later calls return the
        // same instance.
        return (MeViewModel) viewModelLazy.getValue();
    }

    private void onCancelLogout(DialogInterface dialog, int which) {
        // Cancelling only logs the event.
        Analytics.trackEvent$default(Analytics.instance, "logout_click_cancel", null, 2, null);
    }

    private void onConfirmLogout(DialogInterface dialog, int which) {
        Analytics.trackEvent$default(Analytics.instance, "logout_click_confirm", null, 2, null);
        MainModuleRouter main = MainModuleRouter.instance;
        IMainModuleProvider provider = main.getMainProvider();
        // Logout runs only when the main module provider is available. Otherwise the confirm tap
        // is logged and nothing else happens.
        if (provider != null) {
            FragmentActivity activity = requireActivity();
            provider.logout(activity);
        }
    }

    public final void showLogoutDialog() {
        Activity activity = getActivity();
        // Checks getActivity for null, so a detached fragment shows no dialog instead of throwing
        // as requireActivity would.
        if (activity != null) {
            // The message is bold, size 20 and centred horizontally. The plain item cancels and
            // the accent item confirms logout.
            new ListDialog.Builder(activity)
                    .setMessage(activity.getString(StringIds.log_out_hint))
                    .setBoldMessage(true)
                    .setMessageTextSize(20)
                    .setMessageGravity(Gravity.CENTER_HORIZONTAL)
                    .addItem(activity.getString(StringIds.log_out_not_now), this::onCancelLogout)
                    .addAccentItem(activity.getString(StringIds.log_out), this::onConfirmLogout)
                    .build().show();
        }
    }

    public final void openWebPage(String id) {
        CustomerSupport customerSupport = CustomerSupport.instance;
        // requireActivity throws if the fragment is detached, so call this only while the fragment
        // is attached.
        FragmentActivity activity = requireActivity();
        customerSupport.openPage(activity, id);
    }

}
