package app.ui.list;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.data.DistrictTransitModel;

import com.galvito.space.data.FilterAreaData;
import com.galvito.space.fragment.DistanceFragment;
import com.galvito.space.fragment.DistrictFragment;
import com.galvito.space.fragment.TransitFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The area dialog's pages: districts and transit lines when the city has them, then distances from the user. */
public final class AreaTabAdapter extends FragmentStateAdapter {
    private static final List<String> DISTANCES_KM = Arrays.asList("1", "3", "5", "10");

    private final List<Fragment> pages = new ArrayList<>();

    public AreaTabAdapter(Fragment fragment) {
        super(fragment);
    }

    /** Builds the pages for the city's areas; a choice on any page is handed to onApply with its tab name and value. */
    public final void setData(DistrictTransitModel model, FilterAreaData selected,
            Function3<? super FilterAreaData, ? super String, ? super String, Unit> onApply) {
        pages.clear();
        if (!model.getDistricts().isEmpty()) {
            DistrictFragment district = DistrictFragment.DistrictFragmentFactory.create(new ArrayList<>(model.getDistricts()), selected);
            district.setOnItemSelectListener(area -> onApply.invoke(area, "district", String.valueOf(area.getName())));
            pages.add(district);
        }
        if (!model.getTransits().isEmpty()) {
            TransitFragment transit = TransitFragment.Companion.newInstance(new ArrayList<>(model.getTransits()), selected);
            transit.setCallBack(area -> onApply.invoke(area, "transit", String.valueOf(area.getStationId())));
            pages.add(transit);
        }
        ArrayList<String> labels = new ArrayList<>();
        for (String km : DISTANCES_KM) {
            labels.add(km + " km");
        }
        DistanceFragment distance = DistanceFragment.DistanceFragmentFactory.create(labels, new ArrayList<>(DISTANCES_KM), selected);
        distance.setOnItemSelectListener(area -> onApply.invoke(area, "distance", String.valueOf(area.getMaxDistance())));
        pages.add(distance);
    }

    @Override
    public Fragment createFragment(int position) {
        return pages.get(position);
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }
}
