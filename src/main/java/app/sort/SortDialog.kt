/*
 * Shows a bottom-anchored sort dialog in which the user picks one sort option from a two-column
 * grid and, when shown, toggles a corporate-owned switch, then writes both choices into a shared
 * FilterData on apply. Construction builds the option list, drops the occupancy option when the
 * config disables it, and inflates one grid child per option so that option index and child index
 * stay aligned. show() restores the selection from FilterData each time it opens. Picking distance
 * without location permission requests the permission first and replays the click once it is
 * granted.
 */
package app.sort

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.analytics.Analytics
import app.binding6.DetailFormBinding
import logging.Logger
import app.res.R
import app.res.styleSelectedChild
import app.res.styleUnselectedChild
import app.ui.dialog.AppDialog
import app.util.EncryptedPreference
import app.util.ScreenUtil
import app.util.dpToPx
import app.display.ViewUtils
import com.galvito.serviceapi.bean.config.ConfigBean
import com.galvito.serviceapi.bean.space.OrderBy
import com.galvito.space.data.FilterData
import permission.LocationPermissions

class SortDialog(
    context: Context,
    private val fragment: Fragment?,
    private val showCorporate: Boolean?,
    private val filterData: FilterData?,
    private val type: String,
    private val activity: FragmentActivity? = null,
    private val clickListener: () -> Unit
) : AppDialog(context, R.style.SortDialogStyle) {

    private val binding by lazy { DetailFormBinding.inflate(LayoutInflater.from(context)) }
    private val config: ConfigBean? by EncryptedPreference("config", ConfigBean())

    /**
     * Index 0 carries a null OrderBy, meaning default order; indices in this list are also the
     * indices of the grid children, so any removal must happen before the grid is built.
     */
    private val sortOptions = ArrayList<Pair<String, OrderBy?>>().apply {
        add(Pair(context.getString(R.string.sort_default), null))
        add(
            Pair(
                context.getString(R.string.sort_distance),
                OrderBy.ORDER_BY_DISTANCE_ASCEND
            )
        )
        add(
            Pair(
                context.getString(R.string.sort_occupancy),
                OrderBy.ORDER_BY_OCCUPANCY_ASCEND
            )
        )
        add(Pair(context.getString(R.string.sort_price_ascend), OrderBy.ORDER_BY_PRICE_ASCEND))
        add(Pair(context.getString(R.string.sort_price_descend), OrderBy.ORDER_BY_PRICE_DESCEND))
        add(Pair(context.getString(R.string.sort_rating), OrderBy.ORDER_BY_RATING_DESCEND))
    }

    private var isCorporate: Boolean = false
    /**
     * Position in sortOptions and in the grid of the highlighted option.
     */
    private var selectedIndex: Int = 0
    /**
     * Empty when type matches neither known screen; analytics calls still receive it.
     */
    private var trackPrefix: String = ""

    init {
        setCustomView(binding.root)
            .setWidth(ScreenUtil.getScreenWidth(context))
            .setHeight(ScreenUtil.getContentHeight(context))
            .setGravity(Gravity.BOTTOM)
            .setNegativeButton(binding.valueText, "")

        ViewUtils.expandTouchArea(binding.headerText, 30)

        // The tracking prefix is resolved before the grid and listeners exist, so every click
        // handler sees the final prefix.
        resolveTrackPrefix()
        setupSortOptions()
        bindListeners()
    }

    private fun bindSortOptions(items: List<String>, onChecked: (Int) -> Unit) {
        binding.strategyGrid.removeAllViews()

        items.forEachIndexed { index, name ->

            LayoutInflater.from(context).inflate(R.layout.item_sort_check, binding.strategyGrid)
            // Children are read back by position, which matches index only because removeAllViews
            // emptied the grid and each inflate appends one child.
            val child = binding.strategyGrid.getChildAt(index)
            val tv = child as? AppCompatTextView
            tv?.text = name
            tv?.setOnClickListener {
                onChecked.invoke(index)
            }

            tv?.apply {
                val params = layoutParams as GridLayout.LayoutParams
                params.height = this@SortDialog.context.dpToPx(40F)
                // Even indices fill column 0 with a right gap and odd ones fill column 1, so with
                // six options rows are 0/1, 2/3 and 4/5.
                if (index % 2 == 0) {
                    params.columnSpec = GridLayout.spec(0, 1F)
                    params.setMargins(
                        params.leftMargin,
                        params.topMargin,
                        this@SortDialog.context.dpToPx(8f),
                        this@SortDialog.context.dpToPx(8f)
                    )
                } else {
                    params.columnSpec = GridLayout.spec(1, 1F)
                    params.setMargins(
                        params.leftMargin,
                        params.topMargin,
                        params.rightMargin,
                        this@SortDialog.context.dpToPx(8f)
                    )
                }
                tv.layoutParams = params
            }
        }
    }

    private fun trackApply() {
        val params = HashMap<String, Any>().apply {
            put("ownoffice", if (showCorporate == true) isCorporate.toString() else "null")
            // A null OrderBy, the default option, is sent as the string "null".
            put("sortvalue", sortOptions[selectedIndex].second.toString())
        }
        Analytics.trackClickEvent(trackPrefix, "_click_apply", params)
    }

    private fun bindListeners() {
        binding.switchAutoScroll.setOnCheckedChangeListener { _, isChecked -> onCorporateChecked(isChecked) }
        binding.valueText.setOnClickListener { onCancelClick() }
        binding.headerText.setOnClickListener { onResetClick() }
        binding.button.setOnClickListener { onApplyClick() }
    }

    private fun onCorporateChecked(isChecked: Boolean) {
        isCorporate = isChecked
    }

    private fun onCancelClick() {
        Analytics.trackClickEvent(trackPrefix, "_click_cancel", null)
        dismiss()
    }

    private fun onResetClick() {
        Analytics.trackClickEvent(trackPrefix, "_click_reset", null)

        binding.switchAutoScroll.isChecked = false
        // The old highlight is cleared before selectedIndex changes, since styling is addressed by
        // index.
        binding.strategyGrid.styleUnselectedChild(selectedIndex)

        // Index 1 is always distance, because only the occupancy option at index 2 can be removed;
        // without permission the reset falls back to default.
        selectedIndex = if (LocationPermissions.INSTANCE.hasLocationPermission(context)) 1 else 0
        binding.strategyGrid.styleSelectedChild(selectedIndex)
    }

    private fun onApplyClick() {
        trackApply()

        // Both writes are skipped when filterData is null, yet clickListener still runs.
        filterData?.isCorporateOwned = isCorporate
        filterData?.sort = sortOptions[selectedIndex].second

        Logger.e("---------sort---<${sortOptions[selectedIndex].second}>-----isCorporate<$isCorporate>-----")

        clickListener.invoke()
        dismiss()
    }

    private fun setupSortOptions() {
        if (config?.sixSense == false) {
            // Removal runs only when sixSense is exactly false; a null config or flag keeps the
            // option. After removal the price, price-descend and rating options shift down from
            // indices 3 to 5 to indices 2 to 4.
            sortOptions.remove(sortOptions.find { it.second == OrderBy.ORDER_BY_OCCUPANCY_ASCEND })
        }
        val names = ArrayList<String>(sortOptions.size)
        sortOptions.forEach { names.add(it.first) }
        bindSortOptions(names) {
            // Distance sorting needs location: request it, then replay the click on the option.
            if (!LocationPermissions.INSTANCE.hasLocationPermission(context) &&
                sortOptions[it].second == OrderBy.ORDER_BY_DISTANCE_ASCEND
            ) {
                // A request is issued for each non-null host, through the fragment's activity or
                // the activity passed in.
                fragment?.let { host ->
                    LocationPermissions.INSTANCE.requestLocationPermissionFromActivity(host.requireActivity(), null) {
                        // When the permission callback fires, the click on the same child is
                        // replayed and goes through the permission check again.
                        binding.strategyGrid.getChildAt(it).performClick()
                    }
                }
                activity?.let { host ->
                    LocationPermissions.INSTANCE.requestLocationPermissionFromActivity(host, null) {
                        binding.strategyGrid.getChildAt(it).performClick()
                    }
                }
                // The selection stays unchanged until the replayed click succeeds.
                return@bindSortOptions
            }
            binding.strategyGrid.styleUnselectedChild(selectedIndex)
            binding.strategyGrid.styleSelectedChild(it)
            selectedIndex = it
        }
    }


    override fun show() {
        super.show()
        // The corporate switch row is visible only when showCorporate is true; a null value hides
        // it.
        binding.contentLayout.visibility = if (showCorporate == true) View.VISIBLE else View.GONE
        isCorporate = filterData?.isCorporateOwned == true
        binding.switchAutoScroll.isChecked = isCorporate
        var i = selectedOrderIndex
        // A saved distance sort is dropped from filterData when permission has since been lost,
        // and the default option is highlighted instead.
        if (!LocationPermissions.INSTANCE.hasLocationPermission(context) && filterData?.sort == OrderBy.ORDER_BY_DISTANCE_ASCEND) {
            binding.strategyGrid.styleSelectedChild(0)
            filterData?.sort = null
            selectedIndex = 0
            return
        }
        // The highlight comes from filterData, not from the last in-dialog pick, so choices left
        // without pressing apply are not kept across openings.
        binding.strategyGrid.styleSelectedChild(i)
        selectedIndex = i
    }

    private fun resolveTrackPrefix() {
        // "space" maps to "listsort" and "space_map" to "mapsort"; only a non-empty prefix records
        // a screen view.
        trackPrefix = when (type) {
            "space" -> "listsort"
            "space_map" -> "mapsort"
            else -> ""
        }
        if (trackPrefix.isNotEmpty()) {
            Analytics.trackScreen(trackPrefix, null)
        }
    }

    private val selectedOrderIndex: Int
        get() {
            val sort = filterData?.sort ?: return 0
            // A sort value that is not in the list, such as occupancy after its removal, gives -1
            // and is clamped to the default index 0.
            return sortOptions.indexOfFirst { it.second == sort }.coerceAtLeast(0)
        }

}
