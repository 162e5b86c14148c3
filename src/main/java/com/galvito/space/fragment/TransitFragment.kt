/*
 * A fragment with two linked lists: transit entries in the bottom list and, in the top list, the
 * stations of the chosen entry. newInstance marks the first entry selected, sets the selection
 * fields and stores the list and filter data as arguments. onViewCreated reads them back and
 * builds both adapters. Tapping a transit entry moves the selection flag, refills the shared
 * stations list in place and updates the station highlight. Tapping a station sends a
 * FilterAreaData to the callback given to setCallBack.
 */
package com.galvito.space.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import app.binding6.RecyclerListBinding
import adapter.StationListAdapter
import app.ui.list.TransitListAdapter
import com.galvito.appkit.base.LazyViewModelFragment
import com.galvito.space.data.FilterAreaData
import com.galvito.space.model.StationsModel
import com.galvito.space.model.TransitModel
import app.res.LayoutIds

class TransitFragment : LazyViewModelFragment<RecyclerListBinding>(LayoutIds.RECYCLER_LIST) {
    private var transitList: ArrayList<TransitModel>? = null
    private var transitAdapter: TransitListAdapter? = null
    private var stationAdapter: StationListAdapter? = null
    private var areaData: FilterAreaData? = null
    private var selectedIndex = 0
    private var callBack: ((FilterAreaData) -> Unit)? = null
    private var selectedTransit: TransitModel? = null
    /**
     * This one list is handed to StationListAdapter, and loadStations changes it in place, so the
     * adapter shows new stations without being rebuilt.
     */
    private var stations = mutableListOf<StationsModel>()
    /**
     * Transit id from the incoming filter, or empty when there is none; selectedLabel is
     * highlighted only while the chosen transit equals this id.
     */
    private var areaId: String = ""
    private var selectedId: String = ""
    private var selectedLabel: String = ""

    override fun loadData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        transitList = arguments?.getParcelableArrayList("transit")
        areaData = arguments?.getParcelable("area_data")
        // newInstance already sets these fields, so this branch fills them only when they are
        // still empty. With no filter data it takes the first entry's id, which throws on a
        // missing or empty list.
        if (selectedId.isEmpty()) {
            areaId = areaData?.transitId ?: ""
            selectedId = areaData?.transitId ?: transitList!![0].transitId
            selectedLabel = areaData?.stationId ?: ""
        }
        setupAdapters()

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupAdapters() {
        transitAdapter =
            TransitListAdapter(
                requireContext(),
                transitList!!
            ) { position, transitModel ->
                selectTransit(position)
                loadStations(position)
                selectedId = transitModel.transitId
                transitAdapter?.setSelectedTransitId(selectedId)
                // When the tapped entry is not the filter's transit, the literal string "null"
                // goes in as the label in place of selectedLabel.
                stationAdapter?.setSelectedLabel(if (areaId == selectedId) {
                    selectedLabel
                } else {
                    "null"
                })
                // Runs after loadStations has refilled the shared list, so the redraw shows the
                // tapped entry's stations.
                stationAdapter?.notifyDataSetChanged()

            }
        transitAdapter?.setSelectedTransitId(selectedId)

        binding.bottomList.adapter = transitAdapter
        // indexOfFirst returns -1 when no entry matches areaId, including when areaId is empty;
        // the next line then loads the stations of entry 0.
        val mainPosition = transitList!!.indexOfFirst { it.transitId == areaId }
        loadStations(if(mainPosition<0) 0 else mainPosition)
        // When the tapped station's id is empty, the reported transit id comes from the transit
        // adapter's clicked id instead of selectedId.
        stationAdapter = StationListAdapter(
            requireContext(),
            stations
        ) { position, stationModel ->
            callBack?.invoke(
                FilterAreaData
                    (
                    null, null,
                    if(stationModel.stationId.isNotEmpty()) selectedId else transitAdapter?.getClickedTransitId(),
                    stationModel.stationId, null
                )
            )

        }
        stationAdapter?.setSelectedLabel(if (areaId == selectedId) {
            selectedLabel
        } else {
            "null"
        })
        binding.topList.adapter = stationAdapter
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectTransit(position: Int) {
        selectedIndex = position
        // Only the tapped index ends up with selected true; every other entry is cleared, and that
        // entry is kept in selectedTransit.
        transitList!!.forEachIndexed { index, stationModel ->
            stationModel.selected = index == position
            if (index == position) {
                selectedTransit = stationModel
            }
        }
        transitAdapter?.notifyDataSetChanged()
    }

    companion object {

        fun newInstance(tranist: MutableList<TransitModel>, data: FilterAreaData?): TransitFragment {
            val fragment = TransitFragment()
            val args = Bundle()
            // The first entry is flagged selected whatever the filter says; this throws on an
            // empty list.
            val temp = tranist[0]
            temp.selected = true
            tranist[0] = temp
            fragment.areaId = data?.transitId ?: ""
            fragment.selectedId = data?.transitId ?: tranist[0].transitId
            fragment.selectedLabel = data?.stationId ?: ""
            // The cast succeeds only if the caller passed an ArrayList.
            args.putParcelableArrayList("transit", tranist as ArrayList<TransitModel>)
            args.putParcelable("area_data", data)
            fragment.arguments = args
            return fragment
        }
    }

    fun setCallBack(callBack: (FilterAreaData) -> Unit) {
        this.callBack = callBack
    }

    /**
     * Replaces the shared list's contents with that entry's stations; position must be a valid
     * index.
     */
    private fun loadStations(position: Int) {
        stations.clear()
        stations.addAll(transitList!![position].stations)

    }
}
