/*
 * Shows a two-column grid of district tags and reports the tapped district's name and id as a
 * FilterAreaData to a registered listener. create stores the district list and prior selection in
 * the fragment's arguments, and onViewCreated reads them back before calling bindSelection.
 * bindSelection renders the tags through renderDistrictTags and then highlights the district whose
 * id equals the prior selection's districtId.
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
import com.galvito.space.model.DistrictsModel
import app.res.LayoutIds
import app.res.styleSelectedChild
import app.res.styleUnselectedChild
import app.util.dpToPx
import app.binding6.GridContainerBinding

class DistrictFragment : LazyViewModelFragment<GridContainerBinding>(LayoutIds.view_grid) {
    private var districts: ArrayList<DistrictsModel>? = null

    private var selectedArea: FilterAreaData? = null
    private var itemSelectListener: ((FilterAreaData) -> Unit)? = null

    fun renderDistrictTags(
        districts: MutableList<DistrictsModel>,
        onItemClickListener: (Int) -> Unit,
    ) {
        // 只有一项时补一个空白占位项
        if (districts.size == 1) {
            // This mutates the caller's list, so a single district becomes two entries, with the
            // second one left blank.
            districts.add(DistrictsModel("", ""))
        }
        binding.gridLayout.removeAllViews()
        districts.forEachIndexed { index, districtsModel ->
            LayoutInflater.from(context)
                .inflate(LayoutIds.view_child_grid_county_item, binding.gridLayout)
            (binding.gridLayout.getChildAt(index) as? AppCompatTextView)?.apply {
                if (districtsModel.districtName.isEmpty()) {
                    // The blank placeholder still takes up the right column, so a lone district
                    // keeps half the width instead of filling the row.
                    visibility = View.INVISIBLE
                }
                text = districtsModel.districtName
                setOnClickListener {
                    onItemClickListener.invoke(index)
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
        districts?.also { districtList ->
            renderDistrictTags(districtList) {
                binding.gridLayout.styleUnselectedChild(it)
                binding.gridLayout.styleSelectedChild(it)
                itemSelectListener?.invoke(FilterAreaData(districtList[it].districtName, districtList[it].districtId, null, null, null))
            }
            // Runs after rendering so the highlight targets views that exist; it yields -1 when
            // nothing matches.
            val index = districtList.indexOfFirst { it.districtId == selectedArea?.districtId }
            binding.gridLayout.styleSelectedChild(index)
        }
    }

    override fun loadData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading from arguments means the list and selection are restored along with the
        // fragment's saved arguments.
        districts = arguments?.getParcelableArrayList("district")
        selectedArea = arguments?.getParcelable("area_data")
        bindSelection()
    }

    fun setOnItemSelectListener(callBack: (FilterAreaData) -> Unit) {
        this.itemSelectListener = callBack
    }

    companion object DistrictFragmentFactory {
        fun create(district: List<DistrictsModel>, selectedArea: FilterAreaData?): DistrictFragment {
            return DistrictFragment().apply {
                arguments = Bundle().apply {
                    // The cast throws ClassCastException unless the list passed in is actually an
                    // ArrayList.
                    putParcelableArrayList("district", district as ArrayList<DistrictsModel>)
                    putParcelable("area_data", selectedArea)
                }
            }
        }
    }
}
