package com.galvito.space.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import analytics2.TrackingHelper
import app.res.StringRes
import com.galvito.space.data.FilterFiltersData
import location.LocationParams
import main.LocationHostViewModel

/**
 * The Locations tab's filters: the amenities and tags of the city's filter configuration (loaded by the host's view
 * model), ticked as the filter data holds them; applying writes the ticks back and hands the filters on.
 */
class FilterDialogFragment : AppCompatDialogFragment() {
    private var viewModel: LocationHostViewModel? = null
    private var bookable = false
    private var locationParams: LocationParams? = null
    private var onApplyCallback: ((FilterFiltersData) -> Unit)? = null

    fun setOnApplyCallback(callback: (FilterFiltersData) -> Unit) {
        onApplyCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated with its screen (a rotation): the view model and callback come only from newInstance, so it closes
        if (viewModel == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val filters = viewModel?.filterData?.filtersData ?: FilterFiltersData()
        val groups = viewModel?.filterDataLiveData?.value?.content.orEmpty()
            .filter { it.type == "amenities" || it.type == "tag" }
        val options = groups.flatMap { group -> group.items.map { group.type to it } }
        val checked = options.map { (type, tag) ->
            (if (type == "amenities") filters.amenities else filters.tag).contains(tag.value)
        }.toBooleanArray()
        return AlertDialog.Builder(requireContext())
            .setMultiChoiceItems(options.map { it.second.name }.toTypedArray(), checked) { _, which, isChecked ->
                checked[which] = isChecked
            }
            .setPositiveButton(StringRes.home_filter_show_results) { _, _ ->
                filters.amenities = options.filterIndexed { i, o -> checked[i] && o.first == "amenities" }
                    .map { it.second.value }.toMutableList()
                filters.tag = options.filterIndexed { i, o -> checked[i] && o.first == "tag" }
                    .map { it.second.value }.toMutableList()
                TrackingHelper.INSTANCE.trackWithLocation(
                    "filter_click_apply", locationParams, viewModel?.filterData?.categoryType,
                    viewModel?.filterData?.selectedInventory?.inventoryValue, hashMapOf()
                )
                onApplyCallback?.invoke(filters)
            }
            .create()
    }

    companion object {
        fun newInstance(bookable: Boolean, viewModel: LocationHostViewModel, params: LocationParams?) =
            FilterDialogFragment().also {
                it.bookable = bookable
                it.viewModel = viewModel
                it.locationParams = params
            }
    }
}
