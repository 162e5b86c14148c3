/*
 * Hosts a child map fragment, fills it with price marker views for the current list of spaces, and
 * keeps the map selection in step with a bottom view pager panel and a search-area button.
 * showSpaces inflates one view per space, adds it to the map, and stores it under the key the map
 * returns, with the SpaceModel in its tag. The map's callbacks (getMarkerView, onMarkerClicked)
 * find those views by that key. Selection comes either from a marker click or from
 * onSpaceSelected, and it moves the camera and slides the panel. initMap must run before any map
 * call has an effect, because every map access goes through the nullable mapFragment.
 */
package com.galvito.space.list

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import app.analytics.Analytics

import androidx.core.view.animation.PathInterpolatorCompat

import app.modules.ChannelModuleRouter

import com.galvito.appkit.component.map.AbstractMapFragment
import com.galvito.space.R

import app.binding6.TextPairItemBinding

import app.display.AppUtils
import app.display.DisplayFormatter

import app.location.LocationMapParams

import location.LocationParams

import app.data.SpaceModel

import permission.LocationPermissions

import router.Router

import analytics2.TrackingHelper

import app.util.DecimalUtils
import app.util.ScreenUtil
import app.util.resolveColor
import app.util.resolveDrawable
import app.res.IconResources

/**
 * Receives map callbacks only after initMap has registered it through setCallback.
 */
class MapFragment : BaseMapFragment(), AbstractMapFragment.MapListener {

    /**
     * Null until initMap gets an AbstractMapFragment, and stays null if the router returns any
     * other type, so every ?. call on it does nothing.
     */
    private var mapFragment: AbstractMapFragment? = null
    /**
     * Set when a map touch asks the view model to delay hiding instead of hiding at once; a marker
     * click clears it so an earlier touch can't hide a freshly opened panel.
     */
    private var hidePending = false

    // Marker views keyed by the id the map returned when adding them
    private val markerViews = HashMap<String, View>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        // Makes the spacer as tall as the status bar so the views below it start under the bar.
        binding.spacer.updateLayoutParams<ConstraintLayout.LayoutParams> {
            height = ScreenUtil.getStatusBarHeight(requireContext())
        }
    }

    fun bindClickListeners() {
        binding.imageView.setOnClickListener { onLocateClick(it) }
        binding.primaryButton.setOnClickListener { onSearchAreaClick(it) }
        binding.titleView.setOnClickListener { onSearchClick(it) }
    }

    override fun initMap() {
        val args = Bundle()
        // Missing home coordinates fall back to 0.0, so the map would open at latitude 0,
        // longitude 0.
        args.putDouble("latitude", spaceViewModel().homeData.latitude ?: 0.0)
        args.putDouble("longitude", spaceViewModel().homeData.longitude ?: 0.0)
        // as? gives null when the result isn't an AbstractMapFragment; then no transaction is made
        // and setCallback is skipped.
        mapFragment = Router.INSTANCE.navigateForResult("/channel/map", args) as? AbstractMapFragment
        mapFragment?.let {
            // Attached through childFragmentManager into the IconResources.ft_first_page
            // container, so the map's lifecycle follows this fragment.
            childFragmentManager.beginTransaction()
                .add(IconResources.ft_first_page, it)
                .commit()
        }
        mapFragment?.setCallback(this)
    }

    override fun getMarkerView(markerKey: String?, selected: Boolean): View? {
        // Unknown or null keys give null; a known view is restyled on every request, treated as
        // not available when its tag holds no SpaceModel.
        return markerViews[markerKey]?.apply {
            updateMarkerStyle(this, selected, (tag as? SpaceModel)?.isAvailableNow ?: false)
        }
    }

    override fun onMapTouched() {
        // Passing true doesn't show the button here; setSearchVisible hands that to
        // delaySearchBtn.
        setSearchVisible(true)
        if (binding.viewPager.isVisible) {
            val channel = ChannelModuleRouter.instance.channelProvider
            // With the channel provider enabled the panel hides at once with the 140 ms default;
            // otherwise hiding waits for onPanelHideReady.
            if (channel?.isEnabled() == true) {
                showBottomPanel(false)
            } else {
                hidePending = true
                listViewModel().delayHideCard()
            }
        }
    }

    override fun updateSearchButton() {
        // The search button is shown exactly when the panel is hidden.
        binding.primaryButton.isVisible = !binding.viewPager.isVisible
    }

    override fun moveMapTo(latitude: Double, longitude: Double) {
        mapFragment?.moveCameraTo(latitude, longitude, null)
    }

    override fun onMapLoaded() {
        spaceViewModel().refreshLiveData.value = true
        mapFragment?.showLocation(false)
    }

    override fun showSpaces(list: List<SpaceModel>) {
        // Clears old markers and their keys first, so keys from an earlier list can't match new
        // map events; this also hides the panel.
        resetMap()
        if (list.isEmpty()) {
            // An empty result adds no markers and just shows the search-area button.
            binding.primaryButton.visibility = View.VISIBLE
        } else {
            hideBottomPanel()
            list.forEach {
                // Spaces with a null latitude or longitude get no marker.
                if (it.latitude == null || it.longitude == null) return@forEach
                createMarkerView(it).let { view ->
                    val key = mapFragment?.addMarker(
                        view,
                        it.latitude ?: 0.0,
                        it.longitude ?: 0.0
                    )
                    // A null key (no map, or the map refused the marker) leaves the view
                    // untracked, so it never gets restyled or clicked.
                    if (key != null) {
                        view.tag = it
                        markerViews[key] = view
                    }
                }
            }
        }
    }

    override fun onSpaceSelected(position: Int, params: LocationMapParams, fromClick: Boolean) {
        // Out-of-range positions are ignored; with 3 spaces, position 3 or -1 returns here.
        if (position < 0 || position >= spaces().size) {
            return
        }
        // A click clears the map selection and hides the panel instantly (duration 0); otherwise
        // the marker at this position is selected and the panel slides in if hidden.
        if (fromClick) {
            mapFragment?.clearSelection()
            showBottomPanel(false, 0)
            setSearchVisible(false)
        } else {
            mapFragment?.selectMarkerAt(position)
            if (binding.viewPager.isVisible.not()) {
                showBottomPanel(true)
                setSearchVisible(false)
            }
        }
        val model = spaces()[position]
        val lat = model.latitude
        val lon = model.longitude
        if (lat != null && lon != null) {
            // The click path applies the given params to the map, while the other path only
            // animates the camera.
            if (fromClick) {
                mapFragment?.applyLocationParams(params, lat, lon)
            } else {
                mapFragment?.animateCameraTo(lat, lon)
            }
        }
    }

    fun resetMap() {
        mapFragment?.clearMarkers()
        markerViews.clear()
        hideBottomPanel()
    }

    /**
     * Hides the panel instantly, the search button and the group view.
     */
    fun hideBottomPanel() {
        showBottomPanel(false, 0)
        setSearchVisible(false)
        binding.group.isVisible = false
    }

    fun showBottomPanel(show: Boolean, duration: Long = 140) {
        binding.divider.isVisible = show
        if (show) {
            val height = binding.viewPager.height
            // Slides up by 1.65 times the pager height; for a 400 px pager, translationY becomes
            // -660.
            animateBottomSlide(-height.toFloat() * 1.65f, show, duration)
        } else {
            animateBottomSlide(0f, show, duration)
        }
        // Any hide also clears the map selection, so no marker stays highlighted with the panel
        // gone.
        if (show.not()) {
            mapFragment?.clearSelection()
        }
    }

    fun showSearchButton() {
        binding.primaryButton.isVisible = true
        mapFragment?.showLocation(true)
    }

    fun animateBottomSlide(translationY: Float, show: Boolean, duration: Long) {
        binding.viewPager.animate()
            .translationY(translationY)
            .setInterpolator(PathInterpolatorCompat.create(0.77f, 0f, 0.33f, 1f))
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // Visible at the start so a slide-in can be seen; a slide-out sets GONE only
                    // at its end, after it has played.
                    if (show) binding.viewPager.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.viewPager.clearAnimation()
                    if (!show) {
                        binding.viewPager.visibility = View.GONE
                    }
                }

                // An interrupted hide still ends GONE, so the panel isn't left showing halfway.
                override fun onAnimationCancel(animation: Animator) {
                    if (!show) {
                        binding.viewPager.visibility = View.GONE
                    }
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            .setDuration(duration)
    }

    fun setCurrencyColor(iconTv: AppCompatTextView, selected: Boolean) {
        iconTv.setTextColor(requireContext().resolveColor(if (selected) R.color.marker_text_selected else R.color.marker_currency))
    }

    /**
     * Showing is deferred to the view model, while hiding takes effect at once.
     */
    fun setSearchVisible(visible: Boolean) {
        if (visible) {
            listViewModel().delaySearchBtn()
        } else {
            binding.primaryButton.isVisible = visible
        }
    }

    /**
     * Hides only while hidePending is still set from onMapTouched; the flag isn't reset here.
     */
    override fun onPanelHideReady() {
        if (hidePending) {
            showBottomPanel(false)
        }
    }

    override fun resetPanel() {
        showBottomPanel(false, 0)
        setSearchVisible(false)
    }

    override fun onMarkerClicked(markerKey: String?) {
        // Clicks on keys that aren't in markerViews are ignored.
        val view: View = markerViews[markerKey] ?: return
        val model = view.tag as? SpaceModel
        // The clicked space id goes into the list view model's searchText, or null if the tag
        // holds no model.
        listViewModel().searchText.value = model?.spaceId
        val lat = model?.latitude
        val lon = model?.longitude
        if (lat != null && lon != null) {
            mapFragment?.animateCameraTo(lat, lon)
        }
        // Cancels a hide requested by an earlier map touch.
        hidePending = false
        if (!binding.viewPager.isVisible) {
            showBottomPanel(true)
            setSearchVisible(false)
        }
        val locationParams = locationParams()
        val qhtimeInterval = spaceViewModel().filterData.categoryType
        val filter = spaceViewModel().filterData.selectedInventory
        // Logs the click with the visible bounds, category type, inventory value, space id ("" if
        // missing) and the marker position as location JSON.
        TrackingHelper.INSTANCE.trackWithLocation(
            "mapview_click_geotag",
            locationParams,
            qhtimeInterval,
            filter?.inventoryValue,
            hashMapOf(
                "locationid" to (model?.spaceId ?: ""),
                "taglocation" to TrackingHelper.INSTANCE.buildLocationJson(
                    model?.longitude,
                    model?.latitude
                )
            )
        )
    }

    private fun onLocateClick(view: View) {
        if (LocationPermissions.INSTANCE.hasLocationPermission(requireContext())) {
            // let follows a ?. call, so it also runs when there is no location, logging null
            // coordinates.
            mapFragment?.getCurrentLocation().let {
                trackMyLocation(it?.longitude, it?.latitude)
            }
            showSearchButton()
        } else {
            // Without permission the null location is logged first; the search button appears only
            // from the request callback.
            trackMyLocation(null, null)
            LocationPermissions.INSTANCE.requestLocationPermissionFromActivity(requireActivity(), null) {
                showSearchButton()
            }
        }
    }

    private fun onSearchAreaClick(view: View) {
        TrackingHelper.INSTANCE.trackWithLocation(
            "mapview_click_searcharea",
            locationParams(),
            spaceViewModel().filterData.categoryType,
            spaceViewModel().filterData.selectedInventory?.inventoryValue,
            hashMapOf()
        )
        // Swaps the search button for the group view before reloading spaces for the visible area.
        binding.primaryButton.isVisible = false
        binding.group.isVisible = true
        loadSpaces(false, true)
    }

    private fun onSearchClick(view: View) {
        AppUtils.openLocationSearch(requireContext(), spaceViewModel().homeData)
        Analytics.trackEvent("mapview_click_search")
    }

    fun trackMyLocation(longitude: Double?, latitude: Double?) {
        TrackingHelper.INSTANCE.trackWithLocation(
            "mapview_click_mylocation",
            locationParams(),
            null,
            null,
            hashMapOf(
                "mylocation" to TrackingHelper.INSTANCE.buildLocationJson(longitude, latitude)
            )
        )
    }

    fun createMarkerView(value: SpaceModel): View {
        // Inflated with no parent, so the map gets a detached view to add as a marker.
        val binding = TextPairItemBinding.inflate(LayoutInflater.from(context))
        binding.titleText.text = DisplayFormatter.INSTANCE.nullToEmpty(value.perMinuteChargeForMap.currency)
        // The subtitle is the per-minute amount passed to formatProduct with "60".
        binding.subtitleText.text = DecimalUtils.INSTANCE.formatProduct(value.perMinuteChargeForMap.amount, "60")
        setCurrencyColor(binding.titleText, false)
        // A new marker starts unselected; available spaces get their own price color.
        binding.subtitleText.setTextColor(requireContext().resolveColor(if (value.isAvailableNow) R.color.marker_price_available else R.color.marker_price))
        return binding.root
    }

    /**
     * Looks up the text views by IconResources ids; when selected, both texts use
     * marker_text_selected, and when not selected, both cases use bg_marker.
     */
    fun updateMarkerStyle(markerView: View, selected: Boolean, isAvailableNow: Boolean) {
        val mapCurrency = markerView.findViewById<AppCompatTextView>(IconResources.title_text)
        val mapPrice = markerView.findViewById<AppCompatTextView>(IconResources.subtitle_text)
        setCurrencyColor(mapCurrency, selected)
        if (isAvailableNow) {
            mapPrice.setTextColor(requireContext().resolveColor(if (selected) R.color.marker_text_selected else R.color.marker_price_available))
            markerView.background = requireContext().resolveDrawable(if (selected) R.drawable.bg_marker_available_selected else R.drawable.bg_marker)
        } else {
            mapPrice.setTextColor(requireContext().resolveColor(if (selected) R.color.marker_text_selected else R.color.marker_price))
            markerView.background = requireContext().resolveDrawable(if (selected) R.drawable.bg_marker_selected else R.drawable.bg_marker)
        }
    }

    override fun locationParams(): LocationParams {
        // Uses the map's visible bounds, or an empty LocationParams before a map exists or if it
        // returns null.
        return mapFragment?.getVisibleBounds() ?: LocationParams()
    }
}
