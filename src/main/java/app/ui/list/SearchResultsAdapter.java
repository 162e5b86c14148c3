/*
 * Binds a mixed search-result list of SpaceDetailItemModel entries, Empty placeholders and other
 * objects, with getItemViewType choosing one layout per kind. onBindViewHolder lets ListAdapter
 * bind the item first, then branches on the binding class. The card branch adds listeners, divider
 * visibility, title styling and price text. The empty branch sets the empty-state texts and
 * action, and the third branch wires the clear-filter link. Listeners route through static
 * handlers that may log an Analytics event, then call a constructor callback or open customer
 * support. setChargeUnit changes chargeUnit, which controls the prices and unit label of rows
 * bound afterwards.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.analytics.Analytics;
import app.binding6.ScheduleCardBinding;
import app.binding6.SimpleCardBinding;
import app.data.Empty;
import app.data.SpaceDetailItemModel;
import app.data.SpaceViewType;
import app.display.PaymentDialogKt;
import app.display.TextStyler;
import app.display.TextViewStylerKt;
import app.ui.binding2.ItemDetailBinding;

import category.filter.ChargeModel;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import refresh.ListAdapter;

import app.res.BindingVariables;
import res.ColorRes;
import res.DrawableRes;
import app.res.LayoutIds;
import app.res.StringRes;
import app.res.StringResources;

import support.CustomerSupport;
import support.SupportAction;

public final class SearchResultsAdapter extends ListAdapter<Object> {

    public final List<Object> items;
    /**
     * Receives an item id and whether that item can confirm booking.
     */
    public final Function2<String, Boolean, Unit> onItemClick;
    /**
     * The first argument is true for book-now and false for both book-later actions.
     */
    public final Function2<Boolean, SpaceDetailItemModel, Unit> onBookClick;
    /**
     * Shared by the no-result button and the clear-filter row.
     */
    public final Function0<Unit> onClearClick;
    /**
     * Starts as PER_HR. setChargeUnit maps null to PER_HR.
     */
    public ChargeModel chargeUnit;

    public SearchResultsAdapter(List<Object> dataList,
                               Function2<? super String, ? super Boolean, Unit> itemClick,
                               Function2<? super Boolean, ? super SpaceDetailItemModel, Unit> bookClick,
                               Function0<Unit> clear) {
        super(dataList, i -> BindingVariables.item, i -> LayoutIds.item_space_detail);
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        Intrinsics.checkNotNullParameter(itemClick, "itemClick");
        Intrinsics.checkNotNullParameter(bookClick, "bookClick");
        Intrinsics.checkNotNullParameter(clear, "clear");
        this.items = dataList;
        this.onItemClick = (Function2<String, Boolean, Unit>) itemClick;
        this.onBookClick = (Function2<Boolean, SpaceDetailItemModel, Unit>) bookClick;
        this.onClearClick = clear;
        chargeUnit = ChargeModel.PER_HR; // 默认收费模式
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onBindViewHolder(holder, position);
        // The bound view's context supplies the strings below and the support launcher.
        Context context = holder.binding.getRoot().getContext();

        if (holder.binding instanceof ScheduleCardBinding) {
            // This branch relies on the item at this position being a SpaceDetailItemModel; any
            // other type throws ClassCastException.
            SpaceDetailItemModel item = (SpaceDetailItemModel) items.get(position);
            SearchResultsAdapter adapter = this;

            // 卡片点击
            holder.binding.getRoot().setOnClickListener(v -> onInventoryClick(item, adapter, v));

            // 更新视图
            ScheduleCardBinding binding = (ScheduleCardBinding) holder.binding;

            // 分隔线
            View dividerView = binding.divider;
            // Hides the divider only under the last row. With 3 items, position 2 gets GONE, and
            // positions 0 and 1 get VISIBLE.
            boolean isLastItem = position == items.size() - 1;
            dividerView.setVisibility(isLastItem ? View.GONE : View.VISIBLE);

            // 图标点击
            binding.iconView.setOnClickListener(v -> onInventoryIconClick(adapter, item, v));

            // 按钮点击
            binding.secondaryButton.setOnClickListener(v -> onBookLaterClick(adapter, item, v));
            binding.tertiaryButton.setOnClickListener(v -> onBookNowClick(adapter, item, v));
            // The primary button reports the same book-later action and event as the secondary
            // button.
            binding.primaryButton.setOnClickListener(v -> onBookLaterLinkClick(adapter, item, v));

            // 文本样式
            TextStyler styledTitle = TextViewStylerKt.styleText(binding.capacityText, item.getName());
            // Asks the styler to colour the "|" character in the name with ColorRes.separator;
            // render then applies the styling to capacityText.
            TextStyler borderedTitle = TextStyler.setColor$default(styledTitle, "|", ColorRes.separator, null, 4, null);
            borderedTitle.render();

            // 价格显示
            AppCompatTextView priceView = binding.priceText;
            String unit = item.getPerMinuteCharge().getCurrency();
            // The current and original per-minute amounts pass through the same charge unit. Under
            // PER_HR each is multiplied by 60, and the label uses per_hour.
            String discountedPrice = PriceFormatter.formatPrice(chargeUnit, item.getPerMinuteCharge().getAmount());
            String originalPrice = PriceFormatter.formatPrice(chargeUnit, item.getOriginalPerMinuteCharge().getAmount());
            String priceModel = context.getString(chargeUnit == ChargeModel.PER_HR ? StringRes.per_hour : StringRes.pre_minute);

            PaymentDialogKt.setPriceText$default(priceView, unit, discountedPrice, originalPrice, priceModel, StringResources.price_primary, 0, null, null, null, StringResources.price_secondary, null, 1504, null);
        } else if (holder.binding instanceof ItemDetailBinding) {
            ItemDetailBinding binding = (ItemDetailBinding) holder.binding;
            // Empty items of any other type leave the views as the binding set them.
            Empty emptyItem = (Empty) items.get(position);

            if (emptyItem.getType() == SpaceViewType.COMING_SOON_VIEW) {
                binding.imageView.setImageResource(DrawableRes.ic_empty);
                binding.detailView.setText(context.getString(StringRes.coming_soon_title));
                binding.subtitleView.setText(context.getString(StringRes.coming_soon_content));
                binding.titleView.setText(context.getString(StringRes.send_request));
                binding.titleView.setOnClickListener(v -> onRequestClick(context, v));
            } else if (emptyItem.getType() == SpaceViewType.NO_RESULT_FOUND_VIEW) {
                binding.imageView.setImageResource(DrawableRes.ic_empty);
                binding.detailView.setText(context.getString(StringRes.no_result_title));
                binding.subtitleView.setText(context.getString(StringRes.no_result_content));
                binding.titleView.setText(context.getString(StringRes.clear_filter));
                SearchResultsAdapter adapter = this;
                binding.titleView.setOnClickListener(v -> onNoResultClearClick(adapter, v));
            }
        } else if (holder.binding instanceof SimpleCardBinding) {
            SimpleCardBinding binding = (SimpleCardBinding) holder.binding;
            SearchResultsAdapter adapter = this;
            binding.subtitleText.setOnClickListener(v -> onClearButtonClick(adapter, v));
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object obj = this.items.get(position);
        // The view type is a layout id. Anything that is neither a SpaceDetailItemModel nor an
        // Empty gets item_clear_filter.
        return obj instanceof SpaceDetailItemModel ? LayoutIds.item_space_detail :
                obj instanceof Empty ? LayoutIds.item_empty_result :
                        LayoutIds.item_clear_filter;
    }

    /**
     * Null falls back to PER_HR, so binding never reads a null unit set through this method. Rows
     * already on screen keep their old prices until they are bound again.
     */
    public final void setChargeUnit(ChargeModel unit) {
        if (unit == null) {
            unit = ChargeModel.PER_HR;
        }
        this.chargeUnit = unit;
    }

    public static final void onInventoryClick(SpaceDetailItemModel data, SearchResultsAdapter adapter, View v) {
        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullParameter(adapter, "this$0");

        // Card taps do nothing unless isBooking is true. The icon handler below has no such check.
        if (data.isBooking()) {
            // Logs the inventory id together with the event.
            Analytics.instance.trackEvent("listdetail_click_inventory", MapsKt.mapOf(new Pair<>("inventoryid", data.getId())));

            Function2<String, Boolean, Unit> itemClickCallback = adapter.onItemClick;
            String id = data.getId();
            Boolean ableConfirmBooking = data.getAbleConfirmBooking();
            // A null ableConfirmBooking is passed as false. The icon handler does the same.
            itemClickCallback.invoke(id, ableConfirmBooking != null ? ableConfirmBooking.booleanValue() : false);
        }
    }

    public static final void onBookLaterClick(SearchResultsAdapter adapter, SpaceDetailItemModel data, View v) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        Analytics.trackEvent$default(Analytics.instance, "listdetail_click_booklater", null, 2, null);
        adapter.onBookClick.invoke(false, data);
    }

    public static final void onBookNowClick(SearchResultsAdapter adapter, SpaceDetailItemModel data, View v) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        Analytics.trackEvent$default(Analytics.instance, "listdetail_click_booknow", null, 2, null);
        adapter.onBookClick.invoke(true, data);
    }

    public static final void onBookLaterLinkClick(SearchResultsAdapter adapter, SpaceDetailItemModel data, View v) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        Analytics.trackEvent$default(Analytics.instance, "listdetail_click_booklater", null, 2, null);
        adapter.onBookClick.invoke(false, data);
    }

    public static final void onInventoryIconClick(SearchResultsAdapter adapter, SpaceDetailItemModel data, View v) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        Analytics.trackEvent$default(Analytics.instance, "listdetail_click_inventoryicon", null, 2, null);
        Function2<String, Boolean, Unit> itemClickCallback = adapter.onItemClick;
        String id = data.getId();
        Boolean ableConfirmBooking = data.getAbleConfirmBooking();
        itemClickCallback.invoke(id, ableConfirmBooking != null ? ableConfirmBooking.booleanValue() : false);
    }

    public static final void onRequestClick(Context context, View v) {
        Analytics.trackEvent$default(Analytics.instance, "listdetail_click_request", null, 2, null);
        // Opens support with the enum name of SEND_REQUEST as the action.
        CustomerSupport.instance.openSupport(context, SupportAction.SEND_REQUEST.name());
    }

    public static final void onNoResultClearClick(SearchResultsAdapter adapter, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.onClearClick.invoke();
    }

    /**
     * Same effect as onNoResultClearClick. Neither logs an analytics event.
     */
    public static final void onClearButtonClick(SearchResultsAdapter adapter, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.onClearClick.invoke();
    }
}
