/*
 * Callback with one argument that, when a bookable choice is applied, stores in the view model's
 * current CategoryFilter whether the captured filter data has filters for the captured bookable
 * flag. It then marks the view's filter control active to match and calls showLoading4(). The
 * argument itself is ignored; the generic invoke casts it and returns Unit.
 */
package app.res;

import com.galvito.space.data.FilterData;
import com.galvito.space.data.FilterFiltersData;
import com.galvito.space.widget.CategoryFilterView;

import category.filter.CategoryFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import main.LocationHostViewModel;

public final class ApplyBookableAction extends Lambda implements Function1 {
    public final LocationHostViewModel viewModel;
    public final FilterData filterData;
    public final Boolean bookable;
    public final CategoryFilterView view;

    public final void invoke(FilterFiltersData it) {
        CategoryFilter filter = (CategoryFilter) this.viewModel.getFilterLiveData().getValue();
        // When the live data holds no filter yet, the whole update is skipped, including the
        // loading call.
        if(filter != null) {
            FilterData data = this.filterData;
            Boolean isBookable = this.bookable;
            CategoryFilterView filterView = this.view;
            LocationHostViewModel model = this.viewModel;
            filter.setFilters(data.getFiltersData().hasFilters(isBookable));
            // The view reads the flag back from the filter, so it shows what setFilters just
            // stored.
            filterView.setFiltersActive(filter.isFilters());
            model.showLoading4();
        }
    }

    @Override
    public Object invoke(Object it) {
        invoke((FilterFiltersData) it);
        return Unit.INSTANCE;
    }

    public ApplyBookableAction(LocationHostViewModel viewModel, FilterData filterData, Boolean bookable, CategoryFilterView view) {
        super(1);
        this.viewModel = viewModel;
        this.filterData = filterData;
        this.bookable = bookable;
        this.view = view;
    }

}
