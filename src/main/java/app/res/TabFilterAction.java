/*
 * Callback with no arguments that recomputes the selected items for the captured tab from the view
 * model's current CategoryFilter and filter data. It refreshes the view's secondary list with
 * them, then calls showLoading4(). It follows the same steps as DetailFilterAction but reads from
 * LocationHostViewModel.
 */
package app.res;

import com.galvito.space.widget.CategoryFilterView;

import category.filter.CategoryFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import main.LocationHostViewModel;

public final class TabFilterAction extends Lambda implements Function0 {
    public final CategoryFilterView view;
    public final int tabPosition;
    public final LocationHostViewModel viewModel;

    public TabFilterAction(CategoryFilterView view, int tabPosition, LocationHostViewModel viewModel) {
        super(0);
        this.view = view;
        this.tabPosition = tabPosition;
        this.viewModel = viewModel;
    }

    public final void invokeVoid() {
        this.view.updateSecondaryList(SpaceFilterKt.findSelectedItems(this.tabPosition, (CategoryFilter) this.viewModel.getFilterLiveData().getValue(), this.viewModel.getFilterData()));
        this.viewModel.showLoading4();
    }

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }
}
