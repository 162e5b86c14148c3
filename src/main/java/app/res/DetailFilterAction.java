/*
 * Callback with no arguments for the space detail screen. It computes the selected items for the
 * captured tab from the detail view model's filter result and filter data, then puts them in the
 * view's secondary list. Finally it posts a OneShot holding TRUE to the fourth loading live data.
 * invoke() wraps invokeVoid() and returns Unit.
 */
package app.res;

import com.galvito.space.detail.SpaceDetailActivity;
import com.galvito.space.widget.CategoryFilterView;

import app.display.OneShot;
import app.spacedetail.SpaceDetailViewModel;
import category.filter.CategoryFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DetailFilterAction extends Lambda implements Function0 {
    public final CategoryFilterView view;
    public final int tabPosition;
    public final SpaceDetailActivity activity;

    public DetailFilterAction(CategoryFilterView view, int tabPosition, SpaceDetailActivity activity) {
        super(0);
        this.view = view;
        this.tabPosition = tabPosition;
        this.activity = activity;
    }

    public final void invokeVoid() {
        // Both reads cast the activity's view model to SpaceDetailViewModel, which throws at
        // runtime if it is another type.
        this.view.updateSecondaryList(SpaceFilterKt.findSelectedItems(this.tabPosition, (CategoryFilter) ((SpaceDetailViewModel) this.activity.getViewModel()).getFilterResultLiveData().getValue(), this.activity.getViewModel().getFilterData()));
        ((SpaceDetailViewModel) this.activity.getViewModel()).getLoadingLiveData4().setValue(new OneShot<>(Boolean.TRUE));
    }

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }
}
