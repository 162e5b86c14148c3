/*
 * Shows a list of distance labels as tappable tags in a two-column grid and reports the tapped one
 * as a FilterAreaData. create packs the labels, their paired values and the current selection into
 * the fragment arguments. onViewCreated reads them back under the same keys and calls
 * bindSelection, which renders the tags and highlights the one whose value equals the selection's
 * maxDistance. Taps go through a location permission check before the listener registered with
 * setOnItemSelectListener is invoked.
 */
package com.galvito.space.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.updateLayoutParams
import com.galvito.appkit.base.LazyViewModelFragment
import com.galvito.space.data.FilterAreaData
import permission.LocationPermissions
import app.res.LayoutIds
import app.res.styleSelectedChild
import app.res.styleUnselectedChild
import app.util.dpToPx
import app.binding6.GridContainerBinding

class DistanceFragment : LazyViewModelFragment<GridContainerBinding>(LayoutIds.view_grid) {
    private var distanceList: ArrayList<String>? = null
    private var distanceValues: ArrayList<String>? = null
    private var selectedArea: FilterAreaData? = null
    /**
     * Held only in this field, not in the arguments bundle.
     */
    private var itemSelectListener: ((FilterAreaData) -> Unit)? = null

    fun renderAreaTags(
        areas: ArrayList<String>,
        onItemClickListener: (Int) -> Unit,
    ) {
        // Clearing first keeps child positions equal to list indices, so getChildAt(index) below
        // finds the view just inflated, because inflate with a root attaches the new view to that
        // root.
        binding.gridLayout.removeAllViews()

        areas.forEachIndexed { index, area ->
            LayoutInflater.from(context)
                .inflate(LayoutIds.view_child_grid_county_item, binding.gridLayout)
            (binding.gridLayout.getChildAt(index) as? AppCompatTextView)?.apply {
                text = area
                setOnClickListener {
                    // Without permission, the click callback is handed to the permission request
                    // instead of being run directly.
                    if (!LocationPermissions.INSTANCE.hasLocationPermission(context)) {
                        LocationPermissions.INSTANCE.requestLocationPermissionFromActivity(requireActivity(), null) {
                            onItemClickListener.invoke(index)
                        }
                    } else {
                        onItemClickListener.invoke(index)
                    }
                }
            }?.updateLayoutParams<GridLayout.LayoutParams> {
                height = requireContext().dpToPx(40f)
                // 偶数项在左列，奇数项在右列
                columnSpec = if (index % 2 == 0) {
                    GridLayout.spec(0, 1f)
                } else {
                    GridLayout.spec(1, 1f)
                }
                setMargins(
                    leftMargin,
                    topMargin,
                    if (index % 2 == 0) requireContext().dpToPx(8f) else rightMargin,
                    requireContext().dpToPx(8f)
                )
            }
        }
    }

    fun bindSelection() {
        distanceList?.also { areas ->
            renderAreaTags(areas) {
                binding.gridLayout.styleUnselectedChild(it)
                binding.gridLayout.styleSelectedChild(it)
                // Labels and values are paired by position, so the tapped index picks both.
                itemSelectListener?.invoke(
                    FilterAreaData(
                        areas[it], null, null, null,
                        distanceValues?.get(it)
                    )
                )
            }
        }
        distanceValues?.also { area ->
            val selectedAreaIndex = area.indexOfFirst {
                it == selectedArea?.maxDistance
            }
            binding.gridLayout.styleSelectedChild(selectedAreaIndex)
        }
    }

    override fun loadData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        distanceList = arguments?.getStringArrayList("distance_list")
        distanceValues = arguments?.getStringArrayList("distance_values")
        selectedArea = arguments?.getParcelable("area_data")
        bindSelection()
    }

    fun setOnItemSelectListener(callBack: (FilterAreaData) -> Unit) {
        this.itemSelectListener = callBack
    }

    companion object DistanceFragmentFactory {
        fun create(
            distanceList: ArrayList<String>,
            distanceValues: ArrayList<String>,
            selectedArea: FilterAreaData?,
        ): DistanceFragment {
            return DistanceFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList("distance_list", distanceList)
                    putParcelable("area_data", selectedArea)
                    putStringArrayList("distance_values", distanceValues)
                }
            }
        }
    }
}
