/*
 * Drives a list screen nested inside a host fragment, sharing the host's view model so both see
 * one filter state. On view creation it sizes the header, wires click handlers and then starts
 * observing filter changes. Tapping the map chip hands the child SpaceFragment's search parameters
 * to the view model before asking the host to show the map.
 */
package com.galvito.space.main

import app.analytics.Analytics
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import com.galvito.appkit.base.LazyViewModelFragment
import app.binding6.CategoryScreenBinding
import app.display.AppUtils
import app.display.OneShot
import app.display.isPresent
import category.filter.CategoryFilter
import app.res.IconResources
import app.res.LayoutIds
import app.res.bindFilterToFragment
import app.util.ScreenUtil
import main.LocationHostViewModel

class LocationFragment : LazyViewModelFragment<CategoryScreenBinding>(LayoutIds.categoryScreen) {
    // The view model is scoped to the parent fragment so it is shared with it
    private val viewModelLazy = createViewModelLazy(
        LocationHostViewModel::class,
        ViewModelStoreProducer { requireParentFragment() },
        null
    )
    /**
     * The as? cast yields null when the parent is another type, so every caller uses ?. and host
     * actions are then skipped; lazy defers requireParentFragment, which throws before attachment.
     */
    private val hostFragmentLazy = lazy {
        requireParentFragment() as? LocationHostFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateHeaderVisibility()
        bindClickListeners()
        // Runs after the filter view is wired in bindClickListeners, so any value the LiveData
        // already holds lands on a ready view.
        observeFilterChanges()
    }

    /**
     * Nothing is loaded here; data reaches this screen through the shared view model's LiveData.
     */
    override fun loadData() {}

    fun getViewModel() = viewModelLazy.value

    fun getHostFragment() = hostFragmentLazy.value

    fun observeFilterChanges() {
        getViewModel().filterLiveData.observe(viewLifecycleOwner) { filter ->
            updateCategoryFilter(filter)
        }
    }

    // Only refresh the filter view while the list tab is shown
    private fun updateCategoryFilter(filter: CategoryFilter) {
        if (getHostFragment()?.getCurrentTab() == "list") {
            binding.categoryFilter.bind(filter)
        }
    }

    fun bindClickListeners() {
        binding.chip.setOnClickListener(::onMapViewClick)
        binding.categoryFilter.bindFilterToFragment(this, getViewModel())
        binding.statusText.setOnClickListener(::onSearchClick)
    }

    /**
     * Unlike the observer path, this binds whatever tab is shown, and does nothing while the
     * LiveData holds no value.
     */
    fun applyCurrentFilter() {
        getViewModel().filterLiveData.value?.let {
            binding.categoryFilter.bind(it)
        }
    }

    fun restoreFilterSelection() {
        getViewModel().buildFilterState()?.let { filterState ->
            binding.categoryFilter.updateContent(filterState)
        }
        // Set even when no filter state could be built, so a reload is requested either way.
        getViewModel().reloadEvent.value = OneShot(true)
    }

    private fun onMapViewClick(view: View) {
        Analytics.trackEvent("locationlist_click_mapview")
        // Null if the container holds nothing or not a SpaceFragment, in which case updateLocation
        // receives null.
        val searchParams = childFragmentManager.findFragmentById(IconResources.fragmentContainer)
            ?.let { it as? SpaceFragment }
            ?.getSearchParams()
        getViewModel().updateLocation(searchParams)
        getHostFragment()?.showMap()
    }

    private fun onSearchClick(view: View) {
        AppUtils.openLocationSearch(requireContext(), getViewModel().homeData)
        Analytics.trackEvent("locationlist_click_search")
    }

    // With a selected category the title and search are swapped and no status bar space is reserved
    fun updateHeaderVisibility() {
        val hasSelectedCategory = getViewModel().selectedCategory.isPresent()
        binding.titleText.isGone = hasSelectedCategory
        binding.statusText.isVisible = !hasSelectedCategory
        // For example, with no category and a 72 px status bar the spacer becomes 72 px tall; with
        // a category it collapses to 0.
        val statusBarHeight = if (hasSelectedCategory) 0 else ScreenUtil.getStatusBarHeight(requireContext())
        val layoutParams = binding.spacer.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = statusBarHeight
        // Reassigning the params triggers a new layout pass so the height change takes effect.
        binding.spacer.layoutParams = layoutParams
    }
}
