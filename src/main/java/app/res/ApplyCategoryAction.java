/*
 * Callback with no arguments that copies the area name from the captured filter data into the view
 * model's current CategoryFilter and shows that name as the view's area/distance text. It then
 * triggers showLoading4(). invoke() runs invokeVoid() and returns Unit for Kotlin callers.
 */
package app.res;

import com.galvito.space.data.FilterData;
import com.galvito.space.widget.CategoryFilterView;

import category.filter.CategoryFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import main.LocationHostViewModel;

public final class ApplyCategoryAction extends Lambda implements Function0 {
    public final LocationHostViewModel viewModel;
    public final FilterData filterData;
    public final CategoryFilterView view;

    public ApplyCategoryAction(LocationHostViewModel viewModel, FilterData filterData, CategoryFilterView view) {
        super(0);
        this.viewModel = viewModel;
        this.filterData = filterData;
        this.view = view;
    }

    public final void invokeVoid() {
        CategoryFilter filter = this.viewModel.getFilterLiveData().getValue();
        // If no filter value is set yet, nothing changes and no loading is shown.
        if(filter != null) {
            FilterData data = this.filterData;
            CategoryFilterView filterView = this.view;
            LocationHostViewModel model = this.viewModel;
            filter.setAreaName(data.getAreaData().getName());
            filterView.setAreaDistanceText(filter.getAreaName());
            model.showLoading4();
        }
    }

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }
}
