/*
 * Callback with no arguments that sets the current CategoryFilter's sort flag from the captured
 * filter data's isFiltered(). It marks the view's sort control active to match, then calls
 * showLoading4() on the view model. invoke() delegates to invokeVoid() and returns Unit.
 */
package app.res;

import com.galvito.space.data.FilterData;
import com.galvito.space.widget.CategoryFilterView;

import category.filter.CategoryFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import main.LocationHostViewModel;

public final class ApplyOptionAction extends Lambda implements Function0 {
    public final LocationHostViewModel viewModel;
    public final FilterData filterData;
    public final CategoryFilterView view;

    public ApplyOptionAction(LocationHostViewModel viewModel, FilterData filterData, CategoryFilterView view) {
        super(0);
        this.viewModel = viewModel;
        this.filterData = filterData;
        this.view = view;
    }

    public final void invokeVoid() {
        CategoryFilter filter = this.viewModel.getFilterLiveData().getValue();
        // A missing filter value skips the update and the loading call.
        if(filter != null) {
            FilterData data = this.filterData;
            CategoryFilterView filterView = this.view;
            LocationHostViewModel model = this.viewModel;
            filter.setSort(data.isFiltered());
            // The flag is read back from the filter, so the view reflects the value just stored.
            filterView.setSortActive(filter.isSort());
            model.showLoading4();
        }
    }

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }
}
