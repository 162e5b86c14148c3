/*
 * Binds inventory filter rows, each showing the item's name, a suffix and colour that depend on
 * its locked and coming-soon flags, and a right-side icon marking the one item whose value equals
 * inventoryValue. The base ListAdapter receives the data list plus two functions that map every
 * view type to the same binding variable and row layout. On bind, each row gets a click handler
 * that passes the position and item it was bound with to the OnItemClickListener supplied at
 * construction.
 */
package app.ui.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.binding6.InventoryFilterBinding;
import app.res.BindingVariables;
import app.res.ColorRes;
import app.res.LayoutIds;
import app.res.StringRes;

import com.galvito.space.model.InventoryFilterModel;

import kotlin.jvm.internal.Intrinsics;

import refresh.ListAdapter;

import java.util.List;

public final class InventoryFilterAdapter extends ListAdapter<InventoryFilterModel> {
   public final Context context;
   public final String inventoryValue;
   public final List<InventoryFilterModel> dataList;
   public final OnItemClickListener clickEvent;

   public InventoryFilterAdapter(Context context, String inventoryValue, List<InventoryFilterModel> dataList, OnItemClickListener clickEvent) {
      // Both lambdas ignore viewType, so every row uses the same layout and binds the item to the
      // same variable.
      super(dataList, (viewType) -> {
         return BindingVariables.model;
      }, (viewType) -> {
         return LayoutIds.itemInventoryFilter;
      });
      this.context = context;
      this.inventoryValue = inventoryValue;
      this.dataList = dataList;
      this.clickEvent = clickEvent;
   }

   /**
    * Called from each row's click handler with the position and item captured when that row was
    * bound, then forwarded unchanged to clickEvent.
    */
   public static final void onItemClick(InventoryFilterAdapter this$0, int position, InventoryFilterModel item, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(item, "$item");
      this$0.clickEvent.onItemClick(position, item);
   }

   @Override
   @SuppressLint({"SetTextI18n"})
   public void onBindViewHolder(ListAdapter.ViewHolder holder, int position) {
      // The text, colour and icon set below come after the base class's binding for this holder.
      super.onBindViewHolder(holder, position);
      // Reads from the same list that was passed to the base adapter, so positions match the base
      // adapter's items.
      final InventoryFilterModel item = this.dataList.get(position);
      holder.itemView.setOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            InventoryFilterAdapter.onItemClick(InventoryFilterAdapter.this, position, item, it);
         }
      });
      TextView titleText = ((InventoryFilterBinding)holder.binding).titleText;
      StringBuilder builder = (new StringBuilder()).append(item.getName());
      String suffix;
      // locked is checked first, so an item that is both locked and coming soon shows only the
      // disabled suffix; for example a locked item named "Gold" reads "Gold (" plus the
      // filterDisabledSuffix string plus ")".
      if (item.locked) {
         suffix = " (" + this.context.getString(StringRes.filterDisabledSuffix) + ')';
      } else if (item.comingSoon) {
         suffix = " (" + this.context.getString(StringRes.filterUnavailableSuffix) + ')';
      } else {
         suffix = "";
      }

      titleText.setText(builder.append(suffix).toString());
      TextView coloredText = ((InventoryFilterBinding)holder.binding).titleText;
      Context colorContext;
      int colorId;
      // Any item that is locked or coming soon is drawn in the disabled colour; only items with
      // neither flag get the primary colour.
      if (!item.locked && !item.comingSoon) {
         colorContext = this.context;
         colorId = ColorRes.textPrimary;
      } else {
         colorContext = this.context;
         colorId = ColorRes.textDisabled;
      }

      coloredText.setTextColor(app.util.ViewExtensionsKt2.resolveColor(colorContext, colorId));
      // A null-safe equality check; the selected colour is applied only to enabled items, while
      // the icon is shown for the matching item even when it is disabled, and is hidden on every
      // other row so a recycled view never keeps it.
      if (Intrinsics.areEqual(item.getValue(), this.inventoryValue)) {
         if (!item.locked && !item.comingSoon) {
            ((InventoryFilterBinding)holder.binding).titleText.setTextColor(app.util.ViewExtensionsKt2.resolveColor(this.context, ColorRes.textSelected));
         }

         View selectedIcon = ((InventoryFilterBinding)holder.binding).rightIcon;
         Intrinsics.checkNotNullExpressionValue(selectedIcon, "this.ivSel");
         selectedIcon.setVisibility(View.VISIBLE);
      } else {
         ((InventoryFilterBinding)holder.binding).rightIcon.setVisibility(View.GONE);
      }

   }

   /**
    * Receives the adapter position and the item at that position.
    */
   public interface OnItemClickListener {
      void onItemClick(int position, InventoryFilterModel data);
   }
}
