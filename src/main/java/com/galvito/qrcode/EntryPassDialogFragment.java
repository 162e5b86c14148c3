/*
 * Shows an entry-pass dialog, reachable through the router path on the class, whose pager starts
 * with one check page and gains a door-unlock page once the visit detail carries key cards. Entry
 * success arrives by two routes: a push notification on the event bus whose reference id equals
 * the view model's visit id, or a non-null value from the view model's close event. Both routes
 * end in onEntrySuccess, which acts only while status polling is on, switches the visits tab to
 * ongoing, and closes the dialog a second later before firing the confirm listener. The bus
 * observer lives from onCreate to onDestroy, and the view model observers and the pager are set up
 * in onViewCreated.
 */
package com.galvito.qrcode;

import app.binding.PagerIndicatorBinding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.button.MaterialButton;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvito.serviceapi.bean.notification.PushNotificationBean;
import com.galvito.serviceapi.bean.visit.VisitPage;
import com.zhpan.indicator.IndicatorView;

import app.model.bluetooth.KeyCardModel;

import kotlin.collections.CollectionsKt;

import app.qrcode.vm.EntryPassViewModel;

import app.analytics.Analytics;

import app.display.OneShot;

import app.eventbus.Defaults;

import kf.ColorIds;
import support.CustomerSupport;

import app.util.ViewExtensionsKt2;
import app.util.ViewExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import zj.AesCipher;
import zj.CheckOutColorRes;
import zj.CheckOutDimenRes;
import zj.CheckOutLayoutRes;
import zj.CheckOutStyleRes;
import zj.IdRes;
import zj.PageMarginDecoration;

import java.util.Collection;
import java.util.List;

@Route(
   path = "/qrcode/entrypass"
)
public final class EntryPassDialogFragment extends QRCodeDialogFragment<PagerIndicatorBinding, EntryPassViewModel> {
   public final int layoutId;
   public final boolean cancelable;
   /**
    * These pages back the pager adapter. The list starts with the check page, and the adapter is
    * notified after a door-unlock page is appended.
    */
   public List<Fragment> fragments;
   /**
    * The observer is kept in a field so the same instance can be removed from the bus in
    * onDestroy, because observeForever is not bound to any lifecycle.
    */
   public final Observer<PushNotificationBean> successObserver;
   public static final EntryPassDialogFragment.Companion companion = new EntryPassDialogFragment.Companion((DefaultConstructorMarker)null);
   /**
    * This is assigned in onViewCreated, and every read checks it for null and throws an
    * uninitialized-property exception if the view is not set up yet.
    */
   public ViewPager2 viewPager;

   public static final void handleEntryPushNotification(EntryPassDialogFragment fragment, PushNotificationBean pushNotification) {
      // Notifications for other visits are ignored, and only a reference id equal to the current
      // visit id counts as this visit's entry.
      if (Intrinsics.areEqual(pushNotification.getRefId(), fragment.getViewModel().getVisitId())) {
         fragment.onEntrySuccess();
      }

   }

   @Override
   public String getEventPrefix() {
      return "bkscan";
   }

   public static final void onSupportClick(EntryPassDialogFragment fragment, View it) {
      Analytics.trackEvent$default(Analytics.instance, "bkscan_click_support", null, 2, null);
      CustomerSupport support = CustomerSupport.INSTANCE;
      Context context = fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      support.openSupport(context);
   }

   public static final void onEntryPassResult(EntryPassDialogFragment fragment, OneShot result) {
      // A null OneShot, or a take() that returns null, does nothing. Any other value, true or
      // false, is treated as success, and Boolean.TRUE is posted on the fetchVisitDetail channel.
      if (result != null) {
         Boolean value = (Boolean)result.take();
         if (value != null) {
            value.booleanValue();
            fragment.onEntrySuccess();
            LiveEventBus.get("fetchVisitDetail").post(Boolean.TRUE);
         }
      }

   }

   public static final void dismissAfterSuccess(EntryPassDialogFragment fragment) {
      // After the dialog is dismissed, the confirm listener is called with the fragment's dialog
      // and -1, which is DialogInterface.BUTTON_POSITIVE.
      fragment.dismissDialog();
      DialogInterface.OnClickListener listener = fragment.getOnConfirmListener();
      if (listener != null) {
         listener.onClick(fragment.getDialog(), -1);
      }

   }

   public static final void onUnlockDataChanged(EntryPassDialogFragment fragment, AesCipher pagerAdapter, View view, KeyCardModel data) {
      Collection keyCards;
      if (data != null) {
         keyCards = data.getKeyCardList();
      } else {
         keyCards = null;
      }

      // A second page with the door unlock is only offered when key cards exist.
      if (keyCards != null && !keyCards.isEmpty()) {
         // Each call that sees key cards appends another unlock page, rebinds the page buttons and
         // registers new indicator callbacks, so this path runs once for each such emission of the
         // visit detail.
         fragment.fragments.add(new FragmentUnlockDoor());
         ViewPager2 pager = fragment.viewPager;
         if (pager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
         }

         RecyclerView.Adapter adapter = pager.getAdapter();
         if (adapter != null) {
            adapter.notifyDataSetChanged();
         }

         // This runs after the page is added, because bindPagerButtons reads adapter pages 0 and
         // 1.
         fragment.bindPagerButtons(pagerAdapter);
         fragment.setupIndicator(view, pagerAdapter);
      }
   }

   public final void setupViewPager() {
      ViewPager2 pager = this.viewPager;
      if (pager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewPager");
      }

      // Keeping one page on each side laid out lets the neighbouring page stay visible beside the
      // current one.
      pager.setOffscreenPageLimit(1);
      // The shift per page equals page padding plus page margin. For example, 16 px plus 8 px
      // gives 24 px, which applyPageTransform scales by the page position.
      float nextItemVisiblePx = this.getResources().getDimension(CheckOutDimenRes.pagePadding) + this.getResources().getDimension(CheckOutDimenRes.pageMargin);
      ViewPager2.PageTransformer transformer = (page, position) -> applyPageTransform(nextItemVisiblePx, page, position);
      pager.setPageTransformer(transformer);
      pager.addItemDecoration(new PageMarginDecoration(this.getContext(), CheckOutDimenRes.pageSpacing));
   }

   public final void observeViewModel() {
      // This is observed with the view lifecycle owner, so the observer is dropped when the view
      // is destroyed even if the fragment lives on.
      this.getViewModel().getCloseEvent().observe(this.getViewLifecycleOwner(), result -> onEntryPassResult(this, result));
   }

   public final void onEntrySuccess() {
      // The polling flag makes this run at most once while polling is on. Whichever of the push
      // notification and the close event comes first switches polling off, and later calls do
      // nothing.
      if (this.getViewModel().isStatusPolling()) {
         this.getViewModel().setStatusPolling(false);
         this.getViewModel().getLoading().setValue(true);
         Defaults eventBus = Defaults.instance;
         LiveEventBus.get("changeVisitsTab").post(VisitPage.ONGOING);
         Analytics.trackEvent$default(Analytics.instance, "bkscan_success", null, 2, null);
         (new Handler()).postDelayed(() -> dismissAfterSuccess(this), 1000L);
      }

   }

   public final void registerSuccessObserver() {
      Defaults eventBus = Defaults.instance;
      LiveEventBus.<PushNotificationBean>get("entryPassSuccess").observeForever(this.successObserver);
   }

   public final void unregisterSuccessObserver() {
      Defaults eventBus = Defaults.instance;
      LiveEventBus.<PushNotificationBean>get("entryPassSuccess").removeObserver(this.successObserver);
   }

   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The observer is registered here and removed in onDestroy, so notifications arrive even
      // while the dialog has no view.
      this.registerSuccessObserver();
   }

   public void onDestroy() {
      super.onDestroy();
      this.unregisterSuccessObserver();
   }

   @SuppressLint({"ClickableViewAccessibility"})
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      Bundle arguments = this.getArguments();
      // Missing arguments give null ids, and both are passed to the view model unchanged, with
      // bookId also used to prepare the unlock view.
      String orderId = arguments == null ? null : arguments.getString("orderId");
      arguments = this.getArguments();
      String bookId = arguments == null ? null : arguments.getString("bookId");
      this.getViewModel().onUnlockViewPrepared(bookId);
      this.getViewModel().setVisitIds(orderId, bookId);
      AppCompatTextView subtitle = this.getSubtitleView();
      if (subtitle != null) {
         ViewExtensionsKt.setEndDrawable(subtitle, CheckOutColorRes.subtitleIcon);
      }

      AppCompatTextView tintedSubtitle = this.getSubtitleView();
      if (tintedSubtitle != null) {
         ViewExtensionsKt.tintCompoundDrawables(tintedSubtitle, CheckOutStyleRes.tintColor);
      }

      View pagerView = view.findViewById(IdRes.viewPager2);
      Intrinsics.checkNotNullExpressionValue(pagerView, "view.findViewById(R.id.view_pager_2)");
      // viewPager must be assigned before the visit detail observer and setupViewPager run,
      // because both dereference it.
      this.viewPager = (ViewPager2)pagerView;
      // The adapter receives the fragments list, and onUnlockDataChanged later appends to that
      // list and then notifies the adapter.
      AesCipher pagerAdapter = new AesCipher(this, this.fragments);
      // This observer uses the fragment itself as owner rather than the view lifecycle owner.
      this.getViewModel().getVisitDetail().observe(this, data -> onUnlockDataChanged(this, pagerAdapter, view, data));
      this.setupViewPager();
      ViewPager2 pager = this.viewPager;
      if (pager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewPager");
      }

      pager.setAdapter(pagerAdapter);
      this.observeViewModel();
      this.bindSupportClick();
   }

   public final void setupIndicator(View view, AesCipher pagerAdapter) {
      IndicatorView indicator = (IndicatorView)view.findViewById(IdRes.indicator);
      Context context = indicator.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      // Both colors are resolved through the indicator's context, and the first value passed to
      // setSliderColor is the one read from indicatorSelected.
      int normalColor = ViewExtensionsKt2.resolveColor(context, ColorIds.indicatorSelected);
      Context checkedContext = indicator.getContext();
      Intrinsics.checkNotNullExpressionValue(checkedContext, "context");
      indicator.setSliderColor(normalColor, ViewExtensionsKt2.resolveColor(checkedContext, ColorIds.indicatorUnselected));
      indicator.setSliderWidth(indicator.getResources().getDimension(CheckOutDimenRes.indicatorSize), indicator.getResources().getDimension(CheckOutDimenRes.indicatorGap));
      indicator.setSliderHeight(indicator.getResources().getDimension(CheckOutDimenRes.indicatorSize));
      indicator.setSlideMode(4);
      indicator.setIndicatorStyle(4);
      // The page count is fixed at two, the check page plus one unlock page.
      indicator.setPageSize(2);
      indicator.notifyDataChanged();
      ViewPager2 pager = this.viewPager;
      if (pager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewPager");
      }

      // Forwards pager scrolling to the indicator so its slider follows the swipe.
      pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
         }

         public void onPageSelected(int position) {
            super.onPageSelected(position);
            indicator.onPageSelected(position);
         }
      });
      View indicatorView = view.findViewById(IdRes.indicatorContainer);
      // 0 is View.VISIBLE, and the container is shown only from this path, once a second page has
      // been added.
      indicatorView.setVisibility(0);
      Intrinsics.checkNotNullExpressionValue(indicatorView, "indicator");
      pager = this.viewPager;
      if (pager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewPager");
      }

      // Updates the container for the current page right away, and the callback below repeats this
      // on every page change.
      pagerAdapter.updateIndicator(indicatorView, pager.getCurrentItem());
      pager = this.viewPager;
      if (pager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewPager");
      }

      pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
         public void onPageSelected(int position) {
            super.onPageSelected(position);
            Intrinsics.checkNotNullExpressionValue(indicatorView, "indicator");
            pagerAdapter.updateIndicator(indicatorView, position);
         }
      });
   }

   public final void bindPagerButtons(AesCipher pagerAdapter) {
      // This needs at least two pages, which holds because it runs after the unlock page is added.
      // If a page's view is not created yet, its lookups give null and its listeners are skipped.
      Fragment f1 = pagerAdapter.getFragment(0);
      Fragment f2 = pagerAdapter.getFragment(1);
      View pageView = f2.getView();
      AppCompatImageView serviceIcon;
      if (pageView == null) {
         serviceIcon = null;
      } else {
         serviceIcon = (AppCompatImageView)pageView.findViewById(IdRes.entryPassCode);
      }

      if (serviceIcon != null) {
         serviceIcon.setOnClickListener(clicked -> onServiceIconClick(clicked));
      }

      pageView = f1.getView();
      MaterialButton button1;
      if (pageView == null) {
         button1 = null;
      } else {
         button1 = (MaterialButton)pageView.findViewById(IdRes.firstButton);
      }

      pageView = f1.getView();
      MaterialButton button2;
      if (pageView == null) {
         button2 = null;
      } else {
         button2 = (MaterialButton)pageView.findViewById(IdRes.secondButton);
      }

      // Both buttons on the check page get the same solid background color.
      int color = Color.parseColor("#05124C");
      if (button1 != null) {
         button1.setBackgroundColor(color);
      }

      if (button2 != null) {
         button2.setBackgroundColor(color);
      }

      if (button1 != null) {
         button1.setOnTouchListener((touched, event) -> onFirstButtonTouch(touched, event));
      }

      if (button2 != null) {
         button2.setOnTouchListener((touched, event) -> onSecondButtonTouch(touched, event));
      }

   }

   public final void bindSupportClick() {
      PagerIndicatorBinding binding = this.getBinding();
      if (binding != null) {
         // Clicking fourthLabel records a support click event and then opens customer support.
         TextView label = binding.fourthLabel;
         if (label != null) {
            label.setOnClickListener(clicked -> onSupportClick(this, clicked));
         }
      }

   }

   @Override
   public void bindViewModel() {
      PagerIndicatorBinding binding = this.getBinding();
      if (binding != null) {
         // Gives the layout binding access to the view model, and is skipped while no binding
         // exists.
         binding.setViewModel(this.getViewModel());
      }

   }

   @Override
   public int getLayoutId() {
      return this.layoutId;
   }

   @Override
   public boolean isDialogCancelable() {
      return this.cancelable;
   }

   public EntryPassDialogFragment() {
      this.layoutId = CheckOutLayoutRes.fragmentEntryPass;
      this.cancelable = true;
      // Starts with only the check page, and onUnlockDataChanged appends the unlock page later.
      this.fragments = CollectionsKt.mutableListOf(new Fragment[]{new FragmentCheck()});
      this.successObserver = bean -> handleEntryPushNotification(this, bean);
   }

   // Shifts each page sideways so that the neighbouring pages peek in.
   public static final void applyPageTransform(float offset, View page, float position) {
      Intrinsics.checkNotNullParameter(page, "page");
      // Example: with an offset of 24 px, the next page at position 1 moves 24 px left, the
      // previous page at -1 moves 24 px right, and the current page at 0 stays in place.
      page.setTranslationX(-offset * position);
   }

   public static final void onServiceIconClick(View view) {
   }

   // Touches are not consumed, so the buttons keep their default handling.
   public static final boolean onFirstButtonTouch(View view, MotionEvent event) {
      return false;
   }

   public static final boolean onSecondButtonTouch(View view, MotionEvent event) {
      return false;
   }

   /**
    * Holds no members, and the marker constructor only delegates to the no-argument one.
    */
   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
