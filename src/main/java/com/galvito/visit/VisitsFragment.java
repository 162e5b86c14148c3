/*
 * Base screen for one tab of the visit list, where subclasses pick the tab through getVisitType
 * and supply reloadData. The view model is created lazily, told its tab in initViewModel, and sent
 * page requests by onResume and by the list's refresh and load-more listeners. Observers started
 * in onViewCreated push each loaded page into the recycler, end loading, show the empty state and
 * open the refund alert. The isRefresh flag is true by default and is recomputed by the
 * detail-screen result; it decides whether the next resume reloads page "0". Row buttons reach
 * this class through the VisitAdapter listener methods and open dialogs, the detail screen,
 * payment or cancellation.
 */
package com.galvito.visit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvito.appkit.base.BaseBottomSheetDialogFragment;
import com.galvito.appkit.base.LazyViewModelFragment;
import com.galvito.router.provider.ITabModuleProvider;
import com.galvito.serviceapi.bean.booking.RefundBean;
import com.galvito.serviceapi.bean.visit.VisitPage;
import com.galvito.widget.recyclerview.PageRecyclerView;

import app.platform.appkit.analytics.Analytics;
import app.platform.appkit.util.DialogHelper;
import app.platform.appkit.viewmodel.BaseViewModel;
import app.platform.appkit.widget.footer.LoadMoreFooterView;
import app.platform.router.provider.PaymentRouter;
import app.platform.router.provider.TabRouter;
import app.platform.utils.DisplayUtils;
import app.platform.visit.R;
import app.platform.visit.adapter.VisitAdapter;
import app.platform.visit.databinding.DialogVisitMoreBinding;
import app.platform.visit.databinding.FragmentVisitsBinding;
import app.platform.visit.model.VisitItem;
import app.platform.visit.viewmodel.VisitsViewModel;
import app.platform.widget.paging.PageData;
import app.platform.widget.skeleton.Skeleton;
import app.platform.widget.skeleton.builder.SkeletonScreenBuilder;
import app.platform.widget.state.EmptyView;
import app.platform.widget.ui.DividerItemDecoration;
import app.platform.widget.ui.dialog.CommonDialog;
import app.recycler.core.adapter.AdapterWrapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public abstract class VisitsFragment extends LazyViewModelFragment<FragmentVisitsBinding>
        implements VisitAdapter.OnBookingClickListener {

    /**
     * The view model is built from providers wrapping this fragment and is created on the first
     * getValue, not in the constructor.
     */
    public final Lazy<VisitsViewModel> viewModelLazy;

    public VisitsFragment() {
        super(R.layout.fragment_visits);
        FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(VisitsViewModel.class),
                new ViewModelStoreProvider(ownerProducer), null);
        // Starts true so that the first onResume loads the first page.
        isRefresh = true;
    }

    /**
     * Static entry points through which MoreMenuAdapter and ShowBookingSheetAction reach
     * cancelBooking and showBookingSheet.
     */
    public static final void access$cancelBooking(VisitsFragment fragment, VisitItem mData) {
        fragment.cancelBooking(mData);
    }

    public static final void access$showBookingSheet(VisitsFragment fragment, VisitItem mData) {
        fragment.showBookingSheet(mData);
    }

    public VisitsViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    public final void cancelBooking(VisitItem mData) {
        String bookingId = mData.getBookingId();
        // An item without a booking id is skipped silently, with no analytics event and no cancel
        // request.
        if (bookingId != null) {
            Analytics.INSTANCE.track("myvisit_click_cancelbooking",
                    MapsKt.mapOf(new Pair<>("bookingid", bookingId)));
            getViewModel().cancelBooking(bookingId);
        }
    }

    /**
     * Holds the wrapper around the VisitAdapter built in setupRecycler; the same wrapper is given
     * to both the recycler and the skeleton screen.
     */
    public AdapterWrapper adapterWrapper;

    public final AdapterWrapper getAdapterWrapper() {
        return adapterWrapper;
    }

    public final void setAdapterWrapper(AdapterWrapper adapterWrapper) {
        this.adapterWrapper = adapterWrapper;
    }

    @Override
    public void applyBackgroundColor() {
        super.applyBackgroundColor();
        Context context = getContext();
        // The context is null once the fragment is detached, and then only the base behaviour
        // runs.
        if (context != null) {
            getBinding().container.setBackgroundColor(context.getColor(R.color.visit_background));
        }
    }

    public abstract void reloadData();

    public void refreshEmptyState() {
        // The empty view is always hidden first. It is shown again only when a page has loaded,
        // the subclass allows the empty action and the list holds zero items. A null page, meaning
        // nothing has loaded yet, leaves it hidden.
        hideEmptyView();
        PageData<VisitItem> data = getViewModel().getVisits().getValue();
        if (data != null && isEmptyActionEnabled() && data.getList().size() == 0) {
            EmptyView emptyView = getEmptyView();
            if (emptyView != null) {
                emptyView.setDefaultEmptyText(getDefaultEmptyText());
                emptyView.setDefaultEmptyConfirmText(getString(R.string.visit_view_spaces_nearby));
                emptyView.setEmptyConfirmListener(view -> {
                    Analytics.track$default(Analytics.INSTANCE, "myvisit_click_checknearby", null, 2, null);
                    ITabModuleProvider provider = TabRouter.Companion.getTabProvider();
                    // Without a tab provider, a tap only records the analytics event.
                    if (provider != null) {
                        FragmentActivity activity = requireActivity();
                        provider.selectTab(activity, 1);
                    }
                });
                emptyView.show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launcher is registered in onCreate because activity-result launchers must be
        // registered before the fragment starts. onDetailClick uses it to open the detail screen.
        startActivityLaunch = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    VisitPage visitType = getVisitType();
                    Fragment parentFragment = getParentFragment();
                    MyVisitFragment visitFragment =
                            parentFragment instanceof MyVisitFragment ? (MyVisitFragment) parentFragment : null;
                    // Only the tab that is currently shown decides whether to reload on resume
                    if (visitType == (visitFragment != null ? visitFragment.getCurrentVisit() : null)) {
                        // For example, returning to a current UPCOMING tab sets the flag true, so
                        // onResume reloads. A current tab of any other type sets it false, so the
                        // next resume skips the reload. A tab that is not the current one keeps
                        // its flag.
                        isRefresh = getVisitType() == VisitPage.UPCOMING || getVisitType() == VisitPage.ONGOING
                                || getVisitType() == VisitPage.PENDING;
                    }
                });
    }

    public ActivityResultLauncher<Intent> startActivityLaunch;

    @Override
    public void onResume() {
        super.onResume();
        if (isRefresh) {
            // The list scrolls to the top before reloading, so the fresh first page is seen from
            // its start.
            getBinding().recycler.scrollToPosition(0);
            getViewModel().loadPage("0");
        }
        // Resetting the flag here means a skip set by the detail result applies to one resume
        // only.
        isRefresh = true;
    }

    public boolean isRefresh;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setStateContainer(getBinding().visitStatus);
        // The recycler and its adapter must exist before observeViewModel starts, because the
        // observers hand pages to the recycler.
        setupRecycler();
        observeViewModel();
    }

    public final void setupRecycler() {
        PageRecyclerView recycler = getBinding().recycler;
        ArrayList<VisitItem> list = new ArrayList<>();
        VisitAdapter visitAdapter = new VisitAdapter(list);
        visitAdapter.setBookingClickListener(this);
        setAdapterWrapper(new AdapterWrapper(visitAdapter));
        recycler.setAdapter(getAdapterWrapper());
        Context context = requireContext();
        LoadMoreFooterView footerView = new LoadMoreFooterView(context, null, 0, 6, null);
        // Blank hints stop the footer from showing text while loading or at the end of the list.
        footerView.setNoMoreHint(" ");
        footerView.setLoadingHint(" ");
        footerView.setBottomHeight(12.0F);
        recycler.addFooterView(footerView, true);
        // Refresh and load-more both pass the page key that the recycler gives them to loadPage,
        // so the view model decides which page to fetch.
        recycler.setRefreshListener(false, it -> {
            getViewModel().loadPage(it);
            return Unit.INSTANCE;
        });
        recycler.setLoadMoreListener(it -> {
            getViewModel().loadPage(it);
            return Unit.INSTANCE;
        });
        // The value -1 is opaque white as an ARGB int; applyBackgroundColor replaces it when the
        // first page arrives.
        getBinding().container.setBackgroundColor(-1);
        // Shows a shimmering placeholder of 15 rows over the recycler, using the same adapter
        // wrapper, and hands the screen to setSkeletonScreen.
        SkeletonScreenBuilder skeletonBuilder = Skeleton.bind(recycler);
        skeletonBuilder.adapter(getAdapterWrapper());
        skeletonBuilder.shimmer(true);
        skeletonBuilder.angle(20);
        skeletonBuilder.frozen(false);
        skeletonBuilder.duration(2000);
        skeletonBuilder.count(15);
        setSkeletonScreen(skeletonBuilder.show());
    }

    @Override
    public void showLoadError(Exception e, Function0<Unit> callBack) {
        super.showLoadError(e, callBack);
        // INVISIBLE keeps the recycler's space in the layout; the visits observer makes it visible
        // again when the next page arrives.
        getBinding().recycler.setVisibility(View.INVISIBLE);
    }

    @Override
    public BaseViewModel initViewModel() {
        VisitsViewModel viewModel = getViewModel();
        // The tab type is set on the view model before the binding receives it.
        viewModel.setVisitPage(getVisitType());
        getBinding().setViewModel(viewModel);
        return viewModel;
    }

    public abstract VisitPage getVisitType();

    /**
     * These are default hooks: a subclass may turn off the empty-state button or supply empty
     * text, and the default text is an empty string.
     */
    public boolean isEmptyActionEnabled() {
        return true;
    }

    public String getDefaultEmptyText() {
        return "";
    }

    @Override
    public void onPageReset() {}

    public final void observeViewModel() {
        // For each new page, the background is restored, the INVISIBLE state left by showLoadError
        // is undone and the page goes to the recycler. An event is then posted on
        // "visitCountRefresh" for its other subscribers.
        getViewModel().getVisits().observe(getViewLifecycleOwner(), visits -> {
            applyBackgroundColor();
            getBinding().recycler.setVisibility(View.VISIBLE);
            getBinding().recycler.loadMoreComplete(visits);
            LiveEventBus.get("visitCountRefresh").post(Boolean.TRUE);
        });
        getViewModel().getLoadCompleted().observe(getViewLifecycleOwner(), event -> {
            // Only a non-null payload matters; its true or false value is not checked, so either
            // ends loading and re-evaluates the empty state.
            if (event != null) {
                Boolean completed = event.getData();
                if (completed != null) {
                    hideLoading();
                    refreshEmptyState();
                }
            }
        });
        getViewModel().getReloadEvent().observe(getViewLifecycleOwner(), event -> {
            // A reload event with a non-null payload defers to the subclass's reloadData.
            if (event != null) {
                Boolean reload = event.getData();
                if (reload != null) {
                    reloadData();
                }
            }
        });

        getViewModel().getRefundInfo().observe(getViewLifecycleOwner(), resource -> {
            // Each refund result carrying data opens the cancel-refund alert with a
            // RefundCancelAction; invoking that action calls confirmCancel with the refund's id.
            if (resource != null) {
                RefundBean refundBean = resource.getData();
                if (refundBean != null) {
                    Context context = getContext();
                    if (context != null) {
                        DialogHelper.showCancelRefundAlert(context, refundBean,
                                new RefundCancelAction(this, refundBean));
                    }
                }
            }
        });
    }

    @Override
    public void onMoreClick(VisitItem mData) {
        Analytics.track$default(Analytics.INSTANCE, "myvisit_click_more", null, 2, null);
        Context context = getContext();
        if (context != null) {
            // The popup's rows come from the item's menu list, and MoreMenuAdapter tells them
            // apart by their label text.
            DialogVisitMoreBinding binding = DialogVisitMoreBinding.inflate(LayoutInflater.from(context));
            CommonDialog.Builder builder = new CommonDialog.Builder(context);
            builder.setTitle(R.string.visit_more_title);
            builder.setBackground(R.drawable.visit_dialog_background);
            RecyclerView root = binding.getRoot();
            builder.setContentView(root);
            CommonDialog dialog = builder.build();

            binding.recycler.setLayoutManager(new LinearLayoutManager(context));
            int dividerColor = ContextCompat.getColor(context, R.color.visit_divider);
            // A 0.5 dp divider width is converted to pixels for the current screen density.
            binding.recycler.addItemDecoration(
                    new DividerItemDecoration(dividerColor, DisplayUtils.dp2px(context, 0.5F), false));
            RecyclerView recycler = binding.recycler;
            List<Integer> list = mData.getMenuList();
            recycler.setAdapter(new MoreMenuAdapter(dialog, context, this, mData, list));
            dialog.show();
        }
    }

    @Override
    public void onDetailClick(VisitItem mData) {
        String orderId = mData.getOrderId();
        // The detail screen needs both an order id and an attached fragment. Launching through
        // startActivityLaunch lets the result callback from onCreate decide whether the next
        // resume reloads.
        if (orderId != null && getContext() != null) {
            Bundle extra = new Bundle();
            extra.putString("orderId", orderId);
            Intent intent = new Intent(requireActivity(), VisitDetailActivity.class);
            intent.putExtras(extra);
            startActivityLaunch.launch(intent);

            String status = mData.getStatus();
            Analytics.INSTANCE.track("myvisit_click_visitdetail",
                    MapsKt.mapOf(new Pair<>("orderid", orderId),
                            new Pair<>("status", status == null ? "" : status)));
        }
    }

    @Override
    public void onPayNowClick(VisitItem mData) {
        String orderId = mData.getOrderId();
        if (orderId != null) {
            Analytics.INSTANCE.track("myvisit_click_paynow", MapsKt.mapOf(new Pair<>("orderid", orderId)));
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // Booking items pay as BOOKING and all others as WALK_IN. A positive click then
                // posts "refreshUpcoming" for a booking and "refreshPrevious" otherwise.
                BaseBottomSheetDialogFragment dialogFragment = DialogHelper.showPayNowDialog(activity, orderId,
                        mData.isBooking() ? PaymentRouter.PayNowType.BOOKING : PaymentRouter.PayNowType.WALK_IN);
                if (dialogFragment != null) {
                    dialogFragment.setPositiveClickListener((dialogInterface, which) -> {
                        if (mData.isBooking()) {
                            LiveEventBus.get("refreshUpcoming").post(Boolean.TRUE);
                        } else {
                            LiveEventBus.get("refreshPrevious").post(Boolean.TRUE);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onCancelClick(VisitItem mData) {
        // This takes the same path as the cancel row in the More popup.
        cancelBooking(mData);
    }

    @Override
    public void onQrCodeClick(VisitItem mData) {
        String orderId = mData.getOrderId();
        // Analytics needs an order id, but the dialog is still requested with whatever ids the
        // item has, null ones included.
        if (orderId != null) {
            Analytics.INSTANCE.track("myvisit_click_viewqrcode", MapsKt.mapOf(new Pair<>("orderid", orderId)));
        }
        BaseBottomSheetDialogFragment dialogFragment =
                DialogHelper.createQrCodeDialog(mData.getOrderId(), mData.getBookingId());
        if (dialogFragment != null) {
            dialogFragment.showInFragment(this);
        }
    }

    /**
     * Builds the same dialog as onQrCodeClick, but shows it through the host activity rather than
     * this fragment.
     */
    public final void showBookingSheet(VisitItem mData) {
        BaseBottomSheetDialogFragment dialogFragment =
                DialogHelper.createQrCodeDialog(mData.getOrderId(), mData.getBookingId());
        if (dialogFragment != null) {
            dialogFragment.showInActivity(getActivity());
        }
    }
}
