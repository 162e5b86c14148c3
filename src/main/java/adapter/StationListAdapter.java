package adapter;

import android.content.Context;
import android.view.View;

import app.binding6.StationPagerBinding;
import app.res.BindingVariables;
import app.res.LayoutIds;
import app.util.ViewExtensionsKt2;

import com.galvito.space.model.StationsModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import refresh.ListAdapter;
import res.ColorRes;

/** The stations of the chosen transit line; the station whose id is the selected label is highlighted. */
public final class StationListAdapter extends ListAdapter<StationsModel> {
    private final Context context;
    private final List<StationsModel> stations;
    private final Function2<Integer, StationsModel, Unit> itemClick;
    private String selectedLabel = "";

    public StationListAdapter(Context context, List<StationsModel> stations, Function2<? super Integer, ? super StationsModel, Unit> itemClick) {
        super(stations, i -> BindingVariables.model, i -> LayoutIds.stationPager);
        this.context = context;
        this.stations = stations;
        this.itemClick = (Function2<Integer, StationsModel, Unit>) itemClick;
    }

    public final void setSelectedLabel(String label) {
        this.selectedLabel = label;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        StationsModel item = stations.get(position);
        boolean isSelected = item.stationId.equals(selectedLabel);
        StationPagerBinding binding = (StationPagerBinding) holder.binding;
        binding.titleText.setTextColor(ViewExtensionsKt2.resolveColor(context, isSelected ? ColorRes.selected_text : ColorRes.unselected_text));
        binding.imageView.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(view -> {
            selectedLabel = item.stationId;
            notifyDataSetChanged();
            itemClick.invoke(position, item);
        });
    }
}
