package com.galvito.space.list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.createViewModelLazy
import androidx.viewpager2.widget.ViewPager2
import analytics2.MapViewModel
import app.binding6.CategoryPageBinding
import app.data.SpaceModel
import app.location.LocationMapParams
import app.res.LayoutIds
import app.res.bindFilterToFragment
import com.galvito.appkit.base.LazyViewModelFragment
import com.galvito.space.main.LocationHostFragment
import com.galvito.space.main.ViewModelStoreProducer
import listing.SpaceAdapter
import location.LocationParams
import main.LocationHostViewModel

/**
 * The Locations tab's map page: the filter bar, the spaces found around the map's place (markers of the maps
 * provider, drawn by the subclass) and a pager of their cards. Its list comes from [MapViewModel]; the filter state
 * is the host's [LocationHostViewModel].
 */
abstract class BaseMapFragment : LazyViewModelFragment<CategoryPageBinding>(LayoutIds.categoryPage),
    SpaceAdapter.ItemClickListener {

    private val listViewModelLazy = createViewModelLazy(MapViewModel::class, { viewModelStore }, null)
    private val spaceViewModelLazy =
        createViewModelLazy(LocationHostViewModel::class, ViewModelStoreProducer { requireParentFragment() }, null)
    private val cards = ArrayList<SpaceModel>()

    fun listViewModel(): MapViewModel = listViewModelLazy.value

    fun spaceViewModel(): LocationHostViewModel = spaceViewModelLazy.value

    fun spaces(): List<SpaceModel> = cards

    fun getLocationParams(): LocationParams = locationParams()

    abstract fun initMap()

    abstract fun updateSearchButton()

    abstract fun moveMapTo(latitude: Double, longitude: Double)

    abstract fun showSpaces(list: List<SpaceModel>)

    abstract fun onSpaceSelected(position: Int, params: LocationMapParams, fromClick: Boolean)

    abstract fun onPanelHideReady()

    abstract fun resetPanel()

    abstract fun locationParams(): LocationParams

    override fun createViewModel() = listViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = object : SpaceAdapter(this, cards, this, true) {
            // The pager's pages fill it
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                super.onCreateViewHolder(parent, viewType).also {
                    it.itemView.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                }
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onSpaceSelected(position, LocationMapParams(0f, null), false)
            }
        })
        binding.filterView.bindFilterToFragment(this, spaceViewModel())
        binding.chip.setOnClickListener { (parentFragment as? LocationHostFragment)?.showList(true) }
        initMap()
        observe()
    }

    override fun loadData() {
        refreshMap()
    }

    /** Moves the map to the searched place and loads the spaces around it. */
    fun refreshMap() {
        val place = spaceViewModel().homeData
        val latitude = place.latitude
        val longitude = place.longitude
        if (latitude != null && longitude != null) {
            moveMapTo(latitude, longitude)
        }
        loadSpaces(true, false)
    }

    fun loadSpaces(showLoading: Boolean, fromSearchArea: Boolean) {
        val host = spaceViewModel()
        listViewModel().getSpaceList(
            getLocationParams(), host.inventoryFilterModel, host.homeData, host.filterData,
            showLoading, host.selectedCategory, fromSearchArea
        )
    }

    override fun onItemClick(rank: Int, spaceModel: SpaceModel) {
        (parentFragment as? LocationHostFragment)?.openSpaceDetail(spaceModel)
    }

    // The map's cards are spaces only: no profile or filter rows
    override fun onChangeToPersonal() = Unit

    override fun clear() = Unit

    private fun observe() {
        listViewModel().spaceList.observe(viewLifecycleOwner) {
            cards.clear()
            cards.addAll(it)
            binding.viewPager.adapter?.notifyDataSetChanged()
            showSpaces(it)
        }
        listViewModel().searchText.observe(viewLifecycleOwner) { id ->
            val position = cards.indexOfFirst { it.spaceId == id }
            if (position >= 0) binding.viewPager.setCurrentItem(position, false)
        }
        listViewModel().cardVisible.observe(viewLifecycleOwner) { if (it == false) onPanelHideReady() }
        listViewModel().searchButtonLocked.observe(viewLifecycleOwner) { updateSearchButton() }
        spaceViewModel().filterLiveData.observe(viewLifecycleOwner) { binding.filterView.bind(it) }
        spaceViewModel().refreshLiveData.observe(viewLifecycleOwner) {
            if (it == true && isLoaded) {
                resetPanel()
                refreshMap()
            }
        }
        // A filter change reloads the page that is shown
        spaceViewModel().reloadEvent.observe(viewLifecycleOwner) {
            if ((parentFragment as? LocationHostFragment)?.getCurrentTab() == "map" && it.take() == true) {
                loadSpaces(true, false)
            }
        }
    }
}
