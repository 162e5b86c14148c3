/*
 * Callback with one argument, fired with a chosen InventoryFilterModel. It asks the view model for
 * the tags matching the captured tab position and the model's value, replaces the view's items
 * with them, then calls showLoading4(). The generic invoke casts its argument and returns Unit.
 */
package app.res;

import com.galvito.space.model.InventoryFilterModel;
import com.galvito.space.widget.CategoryFilterView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import main.LocationHostViewModel;

public final class FilterItemAction extends Lambda implements Function1 {
    public final CategoryFilterView view;
    public final LocationHostViewModel viewModel;
    public final int tabPosition;

    public final void invoke(InventoryFilterModel inventoryFilterModel) {
        this.view.updateItems(this.viewModel.getTagsForCategory(this.tabPosition, inventoryFilterModel.getValue()));
        this.viewModel.showLoading4();
    }

    @Override
    public Object invoke(Object _this) {
        invoke((InventoryFilterModel) _this);
        return Unit.INSTANCE;
    }

    public FilterItemAction(CategoryFilterView view, LocationHostViewModel viewModel, int tabPosition) {
        super(1);
        this.view = view;
        this.viewModel = viewModel;
        this.tabPosition = tabPosition;
    }
}
