package main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.clients.SpaceRepositoryImpl
import app.data.DistrictTransitModel
import app.data.FilterModel
import app.data.FiltersModel
import app.display.OneShot
import app.location.LocationProvider
import app.util.EncryptedPreference
import category.filter.CategoryFilter
import category.filter.CategoryFilterInventory
import category.filter.CategoryFilterTab
import com.galvito.appkit.model.HomeData
import com.galvito.appkit.model.SpaceEvent
import com.galvito.space.data.FilterData
import com.galvito.space.model.InventoryFilterModel
import com.galvito.space.model.TagFilterModel
import permission.LocationPermissions
import app.res.StringRes
import app.res.applyFilterData
import space.SpaceLatLng

class LocationHostViewModel(private val app: Application) : BaseViewModel(app) {

    /**
     * The repository is built on first access through the getter below and then reused for the
     * life of this view model.
     */
    private val serviceLazy = lazy { SpaceRepositoryImpl() }

    private val repository: SpaceRepositoryImpl
        get() = serviceLazy.value

    var spaceEvent: SpaceEvent? = null

    /**
     * The complete filter list data for category
     */
    var inventoryFilter: FilterModel? = null

    var selectedCategory: String? = null

    /**
     * Current Home Data
     */
    var homeData = HomeData()

    /**
     * Computed again on every read from inventoryFilter and the current filterData. It is null
     * while inventoryFilter is null, for example before the first load or after updateHomeData.
     */
    val inventoryFilterModel: InventoryFilterModel?
        get() = inventoryFilter?.findInventoryFilter(filterData, null)

    /**
     * Filter data on process
     */
    var filterData: FilterData = FilterData()

    val reloadEvent = MutableLiveData<OneShot<Boolean>>()
    val progressLiveData = MutableLiveData<OneShot<Boolean>>()

    val refreshLiveData = MutableLiveData<Boolean>()
    val areaDataLiveData = MutableLiveData<DistrictTransitModel>()

    /**
     * Live Data For Filter Configuration
     */
    val filterDataLiveData = MutableLiveData<FiltersModel>()

    /**
     * The default sort is ascending distance only if location permission is granted when the view
     * model is built; otherwise no sort is set. A permission granted later does not change this
     * value here.
     */
    init {
        filterData.sort = if (LocationPermissions.INSTANCE.hasLocationPermission(app.applicationContext)) {
            com.galvito.serviceapi.bean.space.OrderBy.ORDER_BY_DISTANCE_ASCEND
        } else {
            null
        }
    }

    /**
     * Filter model with state data user edited/cached
     */
    fun buildFilterState(): CategoryFilter? {
        // Returns null until a CategoryFilter posted by applyFilter has reached filterLiveData.
        // postValue delivers later, so a call made right after applyFilter can still see the older
        // value.
        return filterLiveData.value?.applyFilterData(app.applicationContext, filterData)
    }

    /**
     * Retrieve the sort and filter parameters for category
     */
    fun loadFiltersData() {
        // city is read through the EncryptedPreference delegate, and the default_city_name string
        // is used when the preference holds nothing.
        val city by EncryptedPreference("default_city", app.getString(StringRes.default_city_name))
        launchOnUi {
            filterDataLiveData.postValue(repository.getSpaceFilter(city))
        }
    }

    /**
     * API request parameters
     */
    var inventoryArgs = Triple<String?, String?, String?>(null, null, null)
        private set

    /**
     * The arguments are stored before the coroutine starts, so inventoryArgs holds the latest
     * request even if it fails. firstBooleanLiveData is posted before the fetch, and
     * secondBooleanLiveData only after the fetch and applyFilter succeed. Any exception skips the
     * remaining steps and goes to exceptionLiveData.
     */
    fun loadInventoryFilter(categoryType: String? = null, inventoryType: String? = null, voucherId: String? = null) {
        inventoryArgs = Triple(categoryType, inventoryType, voucherId)
        launchOnUi {
            try {
                firstBooleanLiveData.postValue(OneShot(true))
                inventoryFilter =
                    repository.fetchSpaceDetail(homeData.profileId, homeData.profileType, homeData.city, null, voucherId)
                applyFilter(categoryType, inventoryType)
                secondBooleanLiveData.postValue(OneShot(true))
            } catch (e: Exception) {
                exceptionLiveData.postValue(OneShot(e))
            }
        }
    }

    var filterLiveData = MutableLiveData<CategoryFilter>()

    private fun applyFilter(categoryType: String?, inventoryType: String?) {
        // inventoryFilter may be null here, and buildResult receives it as it is.
        filterLiveData.postValue(FilterModel.Companion().buildResult(inventoryFilter, filterData, categoryType, inventoryType))
    }

    /**
     * With a spaceEvent, viewAll first clears the user's filters. Cached inventory is then only
     * refiltered locally with the event's category and type, and a network fetch runs only when
     * nothing is cached. Without an event, loadInventoryFilter() runs with no arguments only if
     * nothing is cached; otherwise nothing happens.
     */
    fun refreshInventory() {
        spaceEvent?.let {
            if (it.viewAll) {
                filterData.clearAll(app.applicationContext)
            }
            inventoryFilter?.let { _ ->
                applyFilter(it.spaceCategory, it.spaceType)
            } ?: loadInventoryFilter(it.spaceCategory, it.spaceType)
        } ?: run { if (inventoryFilter == null) loadInventoryFilter() }
    }

    fun showLoading4() {
        reloadEvent.postValue(OneShot(true))
    }

    fun loadAreaData() {
        val city by EncryptedPreference("default_city", app.getString(StringRes.default_city_name))
        launchOnUi { areaDataLiveData.postValue(repository.getDistrictTransit(city)) }
    }

    /**
     * New home data drops the cached inventory and clears the filters, so the next
     * refreshInventory fetches again. refreshLiveData is set directly, so this method must run on
     * the main thread.
     */
    fun updateHomeData(homeData: HomeData) {
        this.homeData = homeData
        refreshLiveData.value = true

        filterData.clearAll(app.applicationContext)
        inventoryFilter = null
    }

    /**
     * Items are changed in place: only the item whose value equals tag gets isSelect true and its
     * tags re-marked from selectedInventory. The tag is then stored on selectedInventory whenever
     * filterLiveData holds a value. A bad index or a tab that is not a CategoryFilterTab throws.
     */
    fun getTagsForCategory(index: Int, tag: String?): List<CategoryFilterInventory>? {
        return filterLiveData.value?.let { velue ->
            val data = filterData.selectedInventory
            (velue.tabs[index] as CategoryFilterTab).inventoryList?.also { list ->
                list.map {
                    val active = it.value == tag
                    if (active) {
                        it.tags = TagFilterModel.Companion().markSelected(it.tags, data)
                    }
                    it.isSelect = active
                    it
                }
            }.also {
                data?.inventoryValue = tag
            }
        }
    }

    fun updateLocation(spaceLatLng: SpaceLatLng?) {
        when {
            // Valid coordinates passed in always win. Otherwise coordinates are filled only when
            // one is missing: first from LocationProvider, then from the fixed fallback.
            // Coordinates that already exist are kept.
            spaceLatLng != null && spaceLatLng.hasCoordinates() -> {
                homeData.latitude = spaceLatLng.latitude
                homeData.longitude = spaceLatLng.longitude
            }
            homeData.latitude == null || homeData.longitude == null -> {
                LocationProvider(app).getLocation(null).also {
                    if (it.latitude == null || it.longitude == null) {
                        // Fallback coordinates when no location is available
                        homeData.latitude = 1.284823
                        homeData.longitude = 103.851706
                    } else {
                        homeData.latitude = it.latitude
                        homeData.longitude = it.longitude
                    }
                }
            }
            else -> Unit
        }

        // This is set directly, so updateLocation must be called on the main thread.
        refreshLiveData.value = true
    }

    fun syncHomeFilter() {
        // A null corporateOwned on homeData is stored as false.
        filterData.corporateOwned = homeData.corporateOwned ?: false
    }
}
