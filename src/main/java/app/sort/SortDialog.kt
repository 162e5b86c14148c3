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
import app.log.Logger
import app.res.R
import app.res.styleSelectedChild
import app.res.styleUnselectedChild
import app.ui.dialog.AppDialog
import app.util.EncryptedPreference
import app.util.ScreenUtil
import app.util.dpToPx
import app.widget.expandTouchArea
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
    private var selectedIndex: Int = 0
    private var trackPrefix: String = ""

    init {
        setCustomView(binding.root)
            .setWidth(ScreenUtil.getScreenWidth(context))
            .setHeight(ScreenUtil.getContentHeight(context))
            .setGravity(Gravity.BOTTOM)
            .setButtonStyle(binding.tvCancel)

        binding.tvReset.expandTouchArea(30)

        resolveTrackPrefix()
        setupSortOptions()
        bindListeners()
    }

    private fun bindSortOptions(items: List<String>, onChecked: (Int) -> Unit) {
        binding.sortGridLayout.removeAllViews()

        items.forEachIndexed { index, name ->

            LayoutInflater.from(context).inflate(R.layout.item_sort_check, binding.sortGridLayout)
            val child = binding.sortGridLayout.getChildAt(index)
            val tv = child as? AppCompatTextView
            tv?.text = name
            tv?.setOnClickListener {
                onChecked.invoke(index)
            }

            tv?.apply {
                val params = layoutParams as GridLayout.LayoutParams
                params.height = this@SortDialog.context.dpToPx(40F)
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
            put("sortvalue", sortOptions[selectedIndex].second.toString())
        }
        Analytics.trackClickEvent(trackPrefix, "_click_apply", params)
    }

    private fun bindListeners() {
        binding.toggle.setOnCheckedChangeListener { _, isChecked -> onCorporateChecked(isChecked) }
        binding.tvCancel.setOnClickListener { onCancelClick() }
        binding.tvReset.setOnClickListener { onResetClick() }
        binding.button.setOnClickListener { onApplyClick() }
    }

    private fun onCorporateChecked(isChecked: Boolean) {
        isCorporate = isChecked
    }

    private fun onCancelClick() {
        Analytics.trackClick(trackPrefix, "_click_cancel")
        dismiss()
    }

    private fun onResetClick() {
        Analytics.trackClick(trackPrefix, "_click_reset")

        binding.toggle.isChecked = false
        binding.sortGridLayout.styleUnselectedChild(selectedIndex)

        selectedIndex = if (LocationPermissions.hasLocationPermission(context)) 1 else 0
        binding.sortGridLayout.styleSelectedChild(selectedIndex)
    }

    private fun onApplyClick() {
        trackApply()

        filterData?.isCorporateOwned = isCorporate
        filterData?.sort = sortOptions[selectedIndex].second

        Logger.e("---------sort---<${sortOptions[selectedIndex].second}>-----isCorporate<$isCorporate>-----")

        clickListener.invoke()
        dismiss()
    }

    private fun setupSortOptions() {
        if (config?.sixSense == false) {
            sortOptions.remove(sortOptions.find { it.second == OrderBy.ORDER_BY_OCCUPANCY_ASCEND })
        }
        val names = ArrayList<String>(sortOptions.size)
        sortOptions.forEach { names.add(it.first) }
        bindSortOptions(names) {
            // Distance sorting needs location: request it, then replay the click on the option.
            if (!LocationPermissions.hasLocationPermission(context) &&
                sortOptions[it].second == OrderBy.ORDER_BY_DISTANCE_ASCEND
            ) {
                fragment?.let { host ->
                    LocationPermissions.requestLocation(host) {
                        binding.sortGridLayout.getChildAt(it).performClick()
                    }
                }
                activity?.let { host ->
                    LocationPermissions.requestLocation(host) {
                        binding.sortGridLayout.getChildAt(it).performClick()
                    }
                }
                return@bindSortOptions
            }
            binding.sortGridLayout.styleUnselectedChild(selectedIndex)
            binding.sortGridLayout.styleSelectedChild(it)
            selectedIndex = it
        }
    }


    override fun show() {
        super.show()
        binding.clCorporate.visibility = if (showCorporate == true) View.VISIBLE else View.GONE
        isCorporate = filterData?.isCorporateOwned == true
        binding.toggle.isChecked = isCorporate
        var i = selectedOrderIndex
        if (!LocationPermissions.hasLocationPermission(context) && filterData?.sort == OrderBy.ORDER_BY_DISTANCE_ASCEND) {
            binding.sortGridLayout.styleSelectedChild(0)
            filterData?.sort = null
            selectedIndex = 0
            return
        }
        binding.sortGridLayout.styleSelectedChild(i)
        selectedIndex = i
    }

    private fun resolveTrackPrefix() {
        trackPrefix = when (type) {
            "space" -> "listsort"
            "space_map" -> "mapsort"
            else -> ""
        }
        if (trackPrefix.isNotEmpty()) {
            Analytics.trackScreenView(trackPrefix)
        }
    }

    private val selectedOrderIndex: Int
        get() {
            val sort = filterData?.sort ?: return 0
            return sort.ordinal + 1
        }

}
