/*
 * Shows a dialog where the user picks a payment profile from a list headed by a personal entry.
 * The constructor inflates the view binding lazily, sizes and places the dialog, wires the close
 * icon and builds the adapter in setupViews. updatePaymentModels refills the list the adapter
 * shares, marks the active profile and refreshes. A click forwards the model to the caller, logs
 * an analytics event and dismisses the dialog.
 */
package payment.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.Analytics;
import app.binding2.ImageListBinding;
import app.ui.dialog.AppDialog;
import app.util.ScreenUtil;
import app.util.ViewExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import payment.res.StringResource;
import payment.res.StyleRes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import refresh.SpaceItemDecoration;

public final class PaymentFilterDialog extends AppDialog {

    /**
     * Built on the first getBinding call; the constructor's own calls force inflation before
     * setupViews runs.
     */
    public final Lazy binding;

    public final Function1<PaymentModel, Unit> itemClick;

    /**
     * The same list instance is handed to the adapter, so clearing and refilling it here changes
     * what the adapter shows without creating a new adapter.
     */
    public final List<PaymentModel> paymentModels;
    /**
     * Null until setupViews runs at the end of the constructor.
     */
    public PaymentAdapter adapter;

    @SuppressWarnings("unchecked")
    public PaymentFilterDialog(final Context context, Function1<? super PaymentModel, Unit> itemClick) {
        super(context, StyleRes.DIALOG);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemClick, "itemClick");
        this.itemClick = (Function1<PaymentModel, Unit>) itemClick;
        this.binding = LazyKt.lazy(new Function0<ImageListBinding>() {
            @Override
            public ImageListBinding invoke() {
                return PaymentFilterDialog.inflateBinding(context);
            }
        });
        this.paymentModels = new ArrayList<>();
        // This first getBinding call inflates the layout with the constructor's context.
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        ImageView imageView = getBinding().imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.imgClose");
        // Width is the screen width from ScreenUtil, height 610 dp converted to pixels, gravity 80
        // (Gravity.BOTTOM); the close icon is then attached as the negative button.
        AppDialog.setNegativeButtonDefault(setCustomView(root).setWidth(ScreenUtil.getScreenWidth(context)).setHeight(ViewExtensionsKt.dpToPx(context, 610.0f)).setGravity(80), imageView, null, 2, null);
        setupViews();
    }

    public final ImageListBinding getBinding() {
        return (ImageListBinding) this.binding.getValue();
    }

    public static final ImageListBinding inflateBinding(Context context) {
        ImageListBinding binding = ImageListBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context))");
        return binding;
    }

    public final Function1<PaymentModel, Unit> getItemClick() {
        return this.itemClick;
    }

    @Override
    public void show() {
        super.show();
        // Logs the screen view each time the dialog is shown, after the base class has shown it.
        Analytics.trackScreen$default(Analytics.instance, "profilefilter", null, 2, null);
    }

    public final void setupViews() {
        final List<PaymentModel> list = this.paymentModels;
        Function1<PaymentModel, Unit> paymentClickHandler = new Function1<PaymentModel, Unit>() {
            @Override
            public Unit invoke(PaymentModel paymentModel) {
                Intrinsics.checkNotNullParameter(paymentModel, "paymentModel");
                // Order is caller first, then analytics, then dismiss. Null id or profile type is
                // logged as "", so the personal entry, built with both null, logs id "" and
                // profile_type "".
                PaymentFilterDialog.this.getItemClick().invoke(paymentModel);
                HashMap<String, Object> map = new HashMap<>();
                String id = paymentModel.getId();
                if (id == null) {
                    id = "";
                }
                map.put("id", id);
                String profileType = paymentModel.getProfileType();
                map.put("profile_type", profileType != null ? profileType : "");
                Analytics.instance.trackEvent("profilefilter_click", map);
                PaymentFilterDialog.this.dismiss();
                return Unit.INSTANCE;
            }
        };
        this.adapter = new PaymentAdapter(list, paymentClickHandler);
        RecyclerView recyclerView = getBinding().recyclerView;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Both spacings are given in dp and converted to pixels for the current context.
        int itemSpacing = ViewExtensionsKt.dpToPx(context, 12.0f);
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, itemSpacing, 0, ViewExtensionsKt.dpToPx(context2, 16.0f), 0));
        RecyclerView recyclerView2 = getBinding().recyclerView;
        PaymentAdapter paymentAdapter = this.adapter;
        // Kotlin's uninitialised-property check; the adapter was assigned a few lines above, so it
        // is set here.
        if (paymentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            paymentAdapter = null;
        }
        recyclerView2.setAdapter(paymentAdapter);
    }

    /**
     * Only the first model whose id equals activeId is marked selected; the others keep their
     * current flags. With ids "a" and "b" and activeId "b", "b" is selected and the personal entry
     * is not; with activeId "z" or null nothing matches and the personal entry is selected.
     */
    public final void updatePaymentModels(List<PaymentModel> paymentModelList, String activeId) {
        boolean activeFound = false;
        Intrinsics.checkNotNullParameter(paymentModelList, "paymentModelList");
        // Clearing the shared list empties the adapter's data until the refresh below.
        this.paymentModels.clear();
        if (activeId != null) {
            Iterator<PaymentModel> iterator = paymentModelList.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                PaymentModel paymentModel = iterator.next();
                if (Intrinsics.areEqual(paymentModel.getId(), activeId)) {
                    paymentModel.setSelected(true);
                    activeFound = true;
                    break;
                }
            }
        }
        // The personal entry is selected when no business profile matches the active id.
        this.paymentModels.add(new PaymentModel(getContext().getString(StringResource.PAYMENT_PERSONAL), null, getContext().getString(StringResource.PAYMENT_PROFILE_TYPE), false, getContext().getString(StringResource.PAYMENT_DESCRIPTION), null, false, !activeFound, 106, null));
        // The personal entry always sits first; the caller's model objects are added as they are,
        // so setting selected mutates them.
        this.paymentModels.addAll(paymentModelList);
        PaymentAdapter paymentAdapter = this.adapter;
        if (paymentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            paymentAdapter = null;
        }
        // Throws if setupViews has not assigned the adapter; otherwise redraws the whole list.
        paymentAdapter.notifyDataSetChanged();
    }
}
