/*
 * Shows an entry-pass QR code inside a parent fragment and keeps it in step with an
 * EntryPassViewModel shared through that parent. onCreateView gets the model and inflates the
 * data-bound layout. onViewCreated then finds the image view and passes it to bindQrCode, which
 * observes the model's bitmap and error LiveData and sets up a tap handler. Bitmap and error
 * updates are ignored unless the model reports status polling. viewModel must be assigned in
 * onCreateView before bindQrCode runs, or its guard throws.
 */
package com.galvito.qrcode;

import app.binding.ImageTextBinding;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.qrcode.vm.EntryPassViewModel;

import app.analytics.Analytics;

import toast.ToastUtil;

import kotlin.jvm.internal.Intrinsics;

import zj.CheckOutColorRes;
import zj.CheckOutLayoutRes;
import zj.IdRes;

public final class FragmentCheck extends Fragment {
   public ImageTextBinding binding;
   public EntryPassViewModel viewModel;
   public AppCompatImageView entryPassCode;

   public final String getEventPrefix() {
      return null;
   }

   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      Fragment parent = this.requireParentFragment();
      Intrinsics.checkNotNullExpressionValue(parent, "requireParentFragment()");
      // Scoping the provider to the parent fragment means this child and the parent get the same
      // model instance, and the model outlives this fragment's view.
      this.viewModel = (new ViewModelProvider(parent)).get(EntryPassViewModel.class);
      // attachToRoot is false because the fragment manager adds the returned root to the container
      // itself.
      ViewDataBinding inflated = DataBindingUtil.inflate(inflater, CheckOutLayoutRes.fragmentCheck, container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo\u2026_check, container, false)");
      this.binding = (ImageTextBinding)inflated;
      ImageTextBinding it = this.binding;
      // Kotlin lateinit-style guard: it throws UninitializedPropertyAccessException naming the
      // field instead of failing later with a plain null dereference.
      if (it == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      EntryPassViewModel model = this.viewModel;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      // Gives the layout's binding expressions the same model that the observers below read.
      it.setViewModel(model);
      return it.getRoot();
   }

   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      View found = view.findViewById(IdRes.entryPassCode);
      Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.entry_pass_code)");
      this.entryPassCode = (AppCompatImageView)found;
      AppCompatImageView codeView = this.entryPassCode;
      if (codeView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("entryPassCode");
      }

      this.bindQrCode(codeView);
   }

   public final void bindQrCode(AppCompatImageView view) {
      EntryPassViewModel model = this.viewModel;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      // Observing with the view lifecycle owner removes these observers when the view is
      // destroyed. A recreated view registers fresh ones, so callbacks do not pile up across view
      // recreations.
      model.getQrBitmapLiveData().observe(this.getViewLifecycleOwner(), bitmap -> onQrCodeChanged(this, view, bitmap));
      model = this.viewModel;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      model.getErrorMessageLiveData().observe(this.getViewLifecycleOwner(), message -> onErrorMessage(this, view, message));
      if (view != null) {
         view.setOnClickListener(clicked -> onCodeClick(this, view, clicked));
      }

   }

   // Tapping the code only reloads it after a failed fetch.
   public static final void onCodeClick(FragmentCheck fragment, AppCompatImageView view, View clicked) {
      EntryPassViewModel model = fragment.viewModel;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      if (model.isFetchFailed()) {
         // Clearing the image and setting a white (-1) background removes the empty-state
         // background that onErrorMessage set, before the refresh is requested.
         view.setImageDrawable(null);
         view.setBackgroundColor(-1);
         model = fragment.viewModel;
         if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         }

         model.refreshQRCode();
         Analytics.trackEvent$default(Analytics.instance, fragment.getEventPrefix() + "_click_refresh", null, 2, null);
      }

   }

   public static final void onQrCodeChanged(FragmentCheck fragment, AppCompatImageView view, Bitmap bitmap) {
      EntryPassViewModel model = fragment.viewModel;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      // While the model is not polling, arriving bitmaps are dropped and the current image stays
      // as it is.
      if (!model.isStatusPolling()) {
         return;
      }

      // A null bitmap leaves the previous image and background unchanged.
      if (bitmap != null) {
         if (view != null) {
            view.setImageBitmap(bitmap);
         }

         if (view != null) {
            view.setBackgroundColor(-1);
         }
      }

   }

   public static final void onErrorMessage(FragmentCheck fragment, AppCompatImageView view, String message) {
      EntryPassViewModel model = fragment.viewModel;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      // Errors that arrive while the model is not polling produce no toast and no visual change.
      if (!model.isStatusPolling()) {
         return;
      }

      ToastUtil.INSTANCE.showMessage(message);
      if (view != null) {
         view.setImageDrawable(null);
      }

      if (view != null) {
         // This background marks the failed state. A tap then runs onCodeClick, which resets it to
         // white if the model reports a failed fetch.
         view.setBackgroundResource(CheckOutColorRes.emptyQrBackground);
      }

   }
}
