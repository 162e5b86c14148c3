/*
 * Shows the inventory list of a space detail screen and turns list actions into navigation, a
 * booking time picker or a filter reset. A SpaceDetailViewModel shared at activity scope supplies
 * the space id, city code, seller id, source and filter data, while a fragment-owned
 * InventoryViewModel loads the inventories. A loading event from the shared model starts a load,
 * and the result fills the items list that the adapter displays. refreshList then redraws the list
 * and tells the host activity. onViewCreated creates the adapter before registering observers,
 * because the inventory and charge-unit observers read the adapter and throw while it is unset.
 */
package com.galvito.space.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.Analytics;
import app.base.BaseViewModel;
import app.binding6.SpaceDetailBinding;
import app.data.Empty;
import app.data.Error;
import app.data.SpaceDetailItemModel;
import app.data.SpaceItemModel;
import app.data.SpaceViewType;
import app.display.OneShot;
import app.display.UiHelpers;
import app.modules.BookingModuleRouter;
import app.spacedetail.InventoryViewModel;
import app.spacedetail.SpaceDetailViewModel;
import app.ui.list.SearchResultsAdapter;

import category.filter.ChargeModel;

import com.galvito.appkit.base.LazyViewModelFragment;
import com.galvito.appkit.component.support.Support;
import com.galvito.appkit.component.support.SupportView;
import com.galvito.router.provider.IBookingModuleProvider;
import com.galvito.serviceapi.bean.booking.BookingTimePickerBean;
import com.galvito.space.data.DateParams;
import com.galvito.space.data.FilterData;
import com.galvito.space.data.FilterFiltersData;
import com.galvito.space.data.FilterInventoryData;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import router.Router;

import app.task.PendingTask;

import support.CustomerSupport;
import kit.ErrorStrings;

import service.error.ServiceErrorException;
import service.error.ServiceErrorFallbackException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import app.res.LayoutIds;
import app.res.StringRes;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class InventoryFragment extends LazyViewModelFragment<SpaceDetailBinding> {
    /**
     * Assigned in setupAdapter. Every read checks it and throws the uninitialized-property
     * exception if setupAdapter has not run.
     */
    public SearchResultsAdapter adapter;

    public final Lazy inventoryViewModel;

    /**
     * Resolved through the activity's store and default factory, so this fragment shares one
     * SpaceDetailViewModel with its host activity.
     */
    public final Lazy spaceViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SpaceDetailViewModel.class), new ActivityStoreProducer(this), new ActivityFactoryProducer(this));
    /**
     * Holds the rows the adapter shows: inventory items, or a single Empty or Error placeholder.
     * The adapter receives this same object, so the list is cleared and refilled in place and
     * never reassigned.
     */
    public final List<Object> items = new ArrayList();

    public InventoryFragment() {
        super(LayoutIds.fragment_inventory);
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        // Takes its store from OwnerStoreProducer over this fragment. With a null factory
        // producer, the library falls back to the fragment's default factory.
        this.inventoryViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InventoryViewModel.class), new OwnerStoreProducer(fragmentProducer), null);
    }

    /**
     * Used by the local handler classes below to reach the shared model and the adapter.
     */
    public static final SpaceDetailViewModel spaceViewModelOf(InventoryFragment fragment) {
        return fragment.getSpaceViewModel();
    }

    public static final SearchResultsAdapter adapterOf(InventoryFragment fragment) {
        return fragment.adapter;
    }

    public final SpaceDetailViewModel getSpaceViewModel() {
        return (SpaceDetailViewModel) this.spaceViewModel.getValue();
    }

    public final InventoryViewModel getInventoryViewModel() {
        return (InventoryViewModel) this.inventoryViewModel.getValue();
    }

    @Override
    public BaseViewModel createViewModel() {
        return getInventoryViewModel();
    }

    @Override
    public void loadData() {
        // Binds the shared space model to the layout so its views read from it.
        getBinding().setViewModel(getSpaceViewModel());
    }

    public final void setupListeners() {
        SpaceDetailBinding binding = getBinding();
        // Tracks an amenity scroll once per gesture, when the finger lifts. It returns false so
        // the touch is not consumed and the scroll goes on.
        final class AmenityTouchListener extends Lambda<Boolean> implements Function2<View, MotionEvent, Boolean> {
            @Override
            public final Boolean invoke(View view, MotionEvent event) {
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(event, "event");
                // 1 is MotionEvent.ACTION_UP
                if (event.getAction() == 1) {
                    Analytics.instance.trackEvent("listdetail_scroll_amenities",
                            MapsKt.mapOf(new Pair<>("locationid", InventoryFragment.spaceViewModelOf(InventoryFragment.this).getSpaceId())));
                }
                return Boolean.FALSE;
            }

            public AmenityTouchListener() {
                super(2);
            }
        }
        binding.amenityLayout.setScrollTouchListener(new AmenityTouchListener());
        // Every expand or collapse is tracked. The new state itself is not used.
        binding.descriptionView.setOnExpandStateChangeListener((textView, z) -> onDescriptionExpandChanged(InventoryFragment.this, textView, z));
        // Tracks the chosen support entry by id, then opens its link through CustomerSupport using
        // this fragment's context.
        binding.supportView.setOnItemClickListener(new SupportView.OnItemClickListener() {
            @Override
            public void onSupportSelected(Support support) {
                Intrinsics.checkNotNullParameter(support, "support");
                Analytics.instance.trackEvent("listdetail_click_faq", MapsKt.mapOf(new Pair<>("id", support.getId())));
                CustomerSupport customerSupport = CustomerSupport.instance;
                Context requireContext = InventoryFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                customerSupport.openUrl(requireContext, support.getLink());
            }
        });
    }

    public static final void onDescriptionExpandChanged(InventoryFragment this$0, TextView textView, boolean z) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Analytics.instance.trackEvent("listdetail_click_description", MapsKt.mapOf(new Pair<>("locationid", this$0.getSpaceViewModel().getSpaceId())));
    }

    public final void observeViewModels() {
        // Bound to the view lifecycle, so these observers stop with the view and are registered
        // again on each onViewCreated.
        getInventoryViewModel().getInventories().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                InventoryFragment.onInventoriesChanged(InventoryFragment.this, (SpaceItemModel) obj);
            }
        });
        getSpaceViewModel().getLoadingLiveData4().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                InventoryFragment.onLoadingEvent(InventoryFragment.this, (OneShot) obj);
            }
        });
        getSpaceViewModel().getResultLiveData().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                InventoryFragment.onChargeUnitEvent(InventoryFragment.this, (OneShot) obj);
            }
        });
    }

    /**
     * Replaces all rows with the new data. A null or empty list gives a single
     * NO_RESULT_FOUND_VIEW placeholder instead. Either way the list is then redrawn.
     */
    public static final void onInventoriesChanged(InventoryFragment this$0, SpaceItemModel spaceItemModel) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.items.clear();
        Collection dataList = spaceItemModel.getDataList();
        if (!(dataList == null || dataList.isEmpty())) {
            this$0.items.addAll(spaceItemModel.getDataList());
        } else {
            this$0.items.add(new Empty(SpaceViewType.NO_RESULT_FOUND_VIEW));
        }
        this$0.refreshList();
    }

    public static final void onLoadingEvent(InventoryFragment this$0, OneShot oneShot) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null from take skips the load. Any non-null value, true or false, shows loading and
        // starts a load with the space's ids and both forms of the current filters.
        Boolean bool = (Boolean) oneShot.take();
        if (bool != null) {
            bool.booleanValue();
            this$0.showLoading();
            this$0.getInventoryViewModel().loadInventories(this$0.getSpaceViewModel().getSpaceId(), this$0.getSpaceViewModel().getCityCode(), this$0.getSpaceViewModel().getSellerId(), this$0.getSpaceViewModel().getFilterData(), this$0.getSpaceViewModel().buildInventoryFilter());
        }
    }

    public static final void onChargeUnitEvent(InventoryFragment this$0, OneShot oneShot) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A non-null charge model is set on the adapter, and every row is rebound so the list
        // redraws in that unit.
        ChargeModel chargeModel2 = (ChargeModel) oneShot.take();
        if (chargeModel2 != null) {
            SearchResultsAdapter searchResultsAdapter = this$0.adapter;
            if (searchResultsAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            searchResultsAdapter.setChargeUnit(chargeModel2);
            SearchResultsAdapter searchResultsAdapter2 = this$0.adapter;
            if (searchResultsAdapter2 != null) {
                searchResultsAdapter2.notifyDataSetChanged();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before observers can fire, since onInventoriesChanged and
        // onChargeUnitEvent read it.
        setupAdapter();
        setupListeners();
        observeViewModels();
    }

    public final void setupAdapter() {
        // Opens the inventory booking route for a tapped item. The bundle carries the item id plus
        // the city code, seller id and source from the shared model. When the selected inventory
        // has date params, the date is added even if it is null. Start and end times are added
        // only when both check-in and check-out are non-empty. The checked flag is ignored.
        final class InventoryClickHandler extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((String) o1, ((Boolean) o2).booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(String id, boolean checked) {
                Intrinsics.checkNotNullParameter(id, "id");
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("profile_id", InventoryFragment.spaceViewModelOf(InventoryFragment.this).getCityCode());
                bundle.putString("profile_type", InventoryFragment.spaceViewModelOf(InventoryFragment.this).getSellerId());
                bundle.putString("voucher_id", InventoryFragment.spaceViewModelOf(InventoryFragment.this).getSource());
                FilterData filterData = InventoryFragment.spaceViewModelOf(InventoryFragment.this).getFilterData();
                FilterInventoryData inventoryData;
                DateParams params;
                if (filterData != null && (inventoryData = filterData.getSelectedInventory()) != null) {
                    params = inventoryData.getDateParams();
                } else {
                    params = null;
                }
                if (params != null) {
                    bundle.putString("space_date", params.getDate());
                    CharSequence startTime = params.getCheckin();
                    if (startTime != null && startTime.length() != 0) {
                        CharSequence endTime = params.getCheckout();
                        if (endTime != null && endTime.length() != 0) {
                            bundle.putString("space_start_time", params.getCheckin());
                            bundle.putString("space_end_time", params.getCheckout());
                        }
                    }
                }
                Router router = Router.INSTANCE;
                Context context = InventoryFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                router.navigate(context, bundle, null, "/booking/inventory");
            }

            public InventoryClickHandler() {
                super(2);
            }
        }
        // Opens the booking time picker for an item. A present date is read with LocalDate.parse,
        // which expects ISO year-month-day text and throws otherwise. Missing check-in or
        // check-out becomes an empty string, and a null bookable flag counts as false. Nothing
        // happens when no booking provider is registered.
        final class BookClickHandler extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o1, Object o2) {
                invoke(((Boolean) o1).booleanValue(), (SpaceDetailItemModel) o2);
                return Unit.INSTANCE;
            }

            public final void invoke(boolean checked, SpaceDetailItemModel bean) {
                Intrinsics.checkNotNullParameter(bean, "bean");
                FilterData filterData = InventoryFragment.spaceViewModelOf(InventoryFragment.this).getFilterData();
                LocalDate date = null;
                FilterInventoryData inventoryData;
                DateParams params;
                if (filterData != null && (inventoryData = filterData.getSelectedInventory()) != null) {
                    params = inventoryData.getDateParams();
                } else {
                    params = null;
                }
                LocalDate parsedDate = (params != null ? params.getDate() : null) != null ? LocalDate.parse(params.getDate()) : date;
                String itemId = bean.getId();
                String voucherId = InventoryFragment.spaceViewModelOf(InventoryFragment.this).getSource();
                Boolean bookable = bean.getAbleConfirmBooking();
                boolean isBookable = bookable != null ? bookable.booleanValue() : false;
                String cityCode = InventoryFragment.spaceViewModelOf(InventoryFragment.this).getCityCode();
                String sellerId = InventoryFragment.spaceViewModelOf(InventoryFragment.this).getSellerId();
                // Both range values come from the item's per-minute charge, so getPerMinuteCharge
                // must not return null here.
                String rangeStart = bean.getPerMinuteCharge().getCurrencySign();
                String rangeEnd = bean.getPerMinuteCharge().getCurrency();
                String startTime;
                if (params == null || (startTime = params.getCheckin()) == null) {
                    startTime = "";
                }
                String endTime;
                if (params == null || (endTime = params.getCheckout()) == null) {
                    endTime = "";
                }
                BookingTimePickerBean pickerBean = new BookingTimePickerBean(checked, itemId, voucherId, isBookable, cityCode, sellerId,
                        rangeStart, rangeEnd, parsedDate, startTime, endTime, null);
                IBookingModuleProvider provider = BookingModuleRouter.instance.getBookingProvider();
                if (provider != null) {
                    FragmentActivity activity = InventoryFragment.this.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    provider.showTimePicker(activity, pickerBean);
                }
            }

            public BookClickHandler() {
                super(2);
            }
        }
        // Tracks the click, sets the adapter back to PER_HR, then asks the host to show the
        // category filter.
        final class ClearFilterHandler extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                clearFilters();
                return Unit.INSTANCE;
            }

            public final void clearFilters() {
                Analytics analytics = Analytics.instance;
                Analytics.trackEvent$default(analytics, "listdetail_click_clearfilter", null, 2, null);
                SearchResultsAdapter searchResultsAdapter = InventoryFragment.adapterOf(InventoryFragment.this);
                if (searchResultsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The host activity must be a SpaceDetailActivity, or the cast that follows throws
                // ClassCastException.
                searchResultsAdapter.setChargeUnit(ChargeModel.PER_HR);
                ((SpaceDetailActivity) InventoryFragment.this.requireActivity()).showCategoryFilter();
            }

            public ClearFilterHandler() {
                super(0);
            }
        }
        // The adapter gets the shared items list and the three handlers. Its first charge unit
        // comes from the filters data, or null when there is none.
        SearchResultsAdapter createdAdapter = this.adapter = new SearchResultsAdapter(this.items, new InventoryClickHandler(), new BookClickHandler(), new ClearFilterHandler());
        FilterData filterData = getSpaceViewModel().getFilterData();
        FilterFiltersData filtersData;
        ChargeModel chargeModel;
        if (filterData != null && (filtersData = filterData.getFiltersData()) != null) {
            chargeModel = filtersData.getChargeModel();
        } else {
            chargeModel = null;
        }
        createdAdapter.setChargeUnit(chargeModel);
        getBinding().contentView.setAdapter(this.adapter);
        RecyclerView recyclerView = getBinding().contentView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.contentView");
        SearchResultsAdapter searchResultsAdapter = this.adapter;
        if (searchResultsAdapter != null) {
            // The recycler helper's hide action is passed to setDisposable, and refreshList
            // cancels the fragment's disposable task after each redraw.
            setDisposable(UiHelpers.configureRecycler(recyclerView, (RecyclerView.Adapter) searchResultsAdapter, LayoutIds.recycler_item)::hide);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    /**
     * Redraws every row, then notifies the host, which must be a SpaceDetailActivity. It then
     * cancels any pending disposable task and skips this step when the task is null.
     */
    public final void refreshList() {
        SearchResultsAdapter searchResultsAdapter = this.adapter;
        if (searchResultsAdapter != null) {
            searchResultsAdapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        ((SpaceDetailActivity) requireActivity()).onListRefreshed();
        PendingTask loadingController = this.disposable;
        if (loadingController != null) {
            loadingController.cancel();
        }
    }

    @Override
    public void reportError(Throwable throwable) {
        // After the base handling runs, all rows are replaced with one Error entry, and earlier
        // inventory rows are dropped. The network texts are the default, and a
        // ServiceErrorFallbackException or ServiceErrorException switches to the server texts.
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        super.reportError(throwable);
        String string = getString(StringRes.error_network_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_network_title)");
        String string2 = getString(StringRes.error_network_msg);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.error_network_msg)");
        if (throwable instanceof ServiceErrorFallbackException ? true : throwable instanceof ServiceErrorException) {
            string = getString(ErrorStrings.error_server_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(com.galvito.a\u2026tring.error_server_title)");
            string2 = getString(ErrorStrings.error_server_msg);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(com.galvito.a\u2026.string.error_server_msg)");
        }
        this.items.clear();
        this.items.add(new Error(string, string2));
        refreshList();
    }
}
