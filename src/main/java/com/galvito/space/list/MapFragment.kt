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

import animation.BezierInterpolator

import channel.ChannelModule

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
import util.resolveColor
import util.resolveDrawable

class MapFragment : BaseMapFragment(), AbstractMapFragment.OnMapListener {

    private var mapFragment: AbstractMapFragment? = null
    private var hidePending = false

    // Marker views keyed by the id the map returned when adding them
    private val markerViews = HashMap<String, View>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        binding.mapSpace.updateLayoutParams<ConstraintLayout.LayoutParams> {
            height = ScreenUtil.getStatusBarHeight(requireContext())
        }
    }

    fun bindClickListeners() {
        binding.imageView.setOnClickListener { onLocateClick(it) }
        binding.btnSearch.setOnClickListener { onSearchAreaClick(it) }
        binding.titleView.setOnClickListener { onSearchClick(it) }
    }

    override fun initMap() {
        val args = Bundle()
        args.putDouble("latitude", spaceViewModel().searchLocation().latitude ?: 0.0)
        args.putDouble("longitude", spaceViewModel().searchLocation().longitude ?: 0.0)
        mapFragment = Router.getFragment("/channel/map", args) as? AbstractMapFragment
        mapFragment?.let {
            childFragmentManager.beginTransaction()
                .add(R.id.map_view, it)
                .commit()
        }
        mapFragment?.setMapListener(this)
    }

    override fun getMarkerView(markerKey: String?, selected: Boolean): View? {
        return markerViews[markerKey]?.apply {
            updateMarkerStyle(this, selected, (tag as? SpaceModel)?.isAvailableNow ?: false)
        }
    }

    override fun onMapClick() {
        setSearchVisible(true)
        if (binding.spaceMapViewPager.isVisible) {
            val channel = ChannelModule.provider()
            if (channel?.closePanelOnMapClick() == true) {
                showBottomPanel(false)
            } else {
                hidePending = true
                listViewModel().requestHidePanel()
            }
        }
    }

    override fun updateSearchButton() {
        binding.btnSearch.isVisible = !binding.spaceMapViewPager.isVisible
    }

    override fun moveMapTo(latitude: Double, longitude: Double) {
        mapFragment?.moveCamera(latitude, longitude)
    }

    override fun onCameraMoved() {
        spaceViewModel().mapMoved().value = true
        mapFragment?.setTrackingLocation(false)
    }

    override fun showSpaces(list: List<SpaceModel>) {
        resetMap()
        if (list.isEmpty()) {
            binding.btnSearch.visibility = View.VISIBLE
        } else {
            hideBottomPanel()
            list.forEach {
                if (it.latitude == null || it.longitude == null) return@forEach
                createMarkerView(it).let { view ->
                    val key = mapFragment?.addMarker(
                        view,
                        it.latitude ?: 0.0,
                        it.longitude ?: 0.0
                    )
                    if (key != null) {
                        view.tag = it
                        markerViews[key] = view
                    }
                }
            }
        }
    }

    override fun onSpaceSelected(position: Int, params: LocationMapParams, fromClick: Boolean) {
        if (position < 0 || position >= spaces().size) {
            return
        }
        if (fromClick) {
            mapFragment?.clearSelection()
            showBottomPanel(false, 0)
            setSearchVisible(false)
        } else {
            mapFragment?.highlightMarker(position)
            if (binding.spaceMapViewPager.isVisible.not()) {
                showBottomPanel(true)
                setSearchVisible(false)
            }
        }
        val model = spaces()[position]
        val lat = model.latitude
        val lon = model.longitude
        if (lat != null && lon != null) {
            if (fromClick) {
                mapFragment?.focusOn(params, lat, lon)
            } else {
                mapFragment?.panTo(lat, lon)
            }
        }
    }

    fun resetMap() {
        mapFragment?.clearMarkers()
        markerViews.clear()
        hideBottomPanel()
    }

    fun hideBottomPanel() {
        showBottomPanel(false, 0)
        setSearchVisible(false)
        binding.group.isVisible = false
    }

    fun showBottomPanel(show: Boolean, duration: Long = 140) {
        binding.viewBottom.isVisible = show
        if (show) {
            val height = binding.spaceMapViewPager.height
            animateBottomSlide(-height.toFloat() * 1.65f, show, duration)
        } else {
            animateBottomSlide(0f, show, duration)
        }
        if (show.not()) {
            mapFragment?.clearSelection()
        }
    }

    fun showSearchButton() {
        binding.btnSearch.isVisible = true
        mapFragment?.setTrackingLocation(true)
    }

    fun animateBottomSlide(translationY: Float, show: Boolean, duration: Long) {
        binding.spaceMapViewPager.animate()
            .translationY(translationY)
            .setInterpolator(BezierInterpolator.create(0.77f, 0f, 0.33f, 1f))
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    if (show) binding.spaceMapViewPager.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.spaceMapViewPager.clearAnimation()
                    if (!show) {
                        binding.spaceMapViewPager.visibility = View.GONE
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    if (!show) {
                        binding.spaceMapViewPager.visibility = View.GONE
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

    fun setSearchVisible(visible: Boolean) {
        if (visible) {
            listViewModel().requestSearchButton()
        } else {
            binding.btnSearch.isVisible = visible
        }
    }

    override fun onPanelHideReady() {
        if (hidePending) {
            showBottomPanel(false)
        }
    }

    override fun resetPanel() {
        showBottomPanel(false, 0)
        setSearchVisible(false)
    }

    override fun onMarkerClick(markerKey: String?) {
        val view: View = markerViews[markerKey] ?: return
        val model = view.tag as? SpaceModel
        listViewModel().selectedLocationId().value = model?.score
        val lat = model?.latitude
        val lon = model?.longitude
        if (lat != null && lon != null) {
            mapFragment?.panTo(lat, lon)
        }
        hidePending = false
        if (!binding.spaceMapViewPager.isVisible) {
            showBottomPanel(true)
            setSearchVisible(false)
        }
        val locationParams = locationParams()
        val qhtimeInterval = spaceViewModel().filterState().timeInterval
        val filter = spaceViewModel().filterState().inventoryData
        TrackingHelper.trackWithLocation(
            "mapview_click_geotag",
            locationParams,
            qhtimeInterval,
            filter?.qhinventoryValue,
            mapOf(
                "locationid" to (model?.score ?: ""),
                "taglocation" to TrackingHelper.buildLocationJson(
                    model?.longitude,
                    model?.latitude
                )
            )
        )
    }

    private fun onLocateClick(view: View) {
        if (LocationPermissions.hasLocationPermission(requireContext())) {
            mapFragment?.currentLocation().let {
                trackMyLocation(it?.longitude, it?.latitude)
            }
            showSearchButton()
        } else {
            trackMyLocation(null, null)
            LocationPermissions.requestLocationPermission(this) {
                showSearchButton()
            }
        }
    }

    private fun onSearchAreaClick(view: View) {
        TrackingHelper.trackWithLocation(
            "mapview_click_searcharea",
            locationParams(),
            spaceViewModel().filterState().timeInterval,
            spaceViewModel().filterState().inventoryData?.qhinventoryValue
        )
        binding.btnSearch.isVisible = false
        binding.group.isVisible = true
        loadSpaces(false, true)
    }

    private fun onSearchClick(view: View) {
        AppUtils.openLocationSearch(requireContext(), spaceViewModel().searchLocation())
        Analytics.trackEvent("mapview_click_search")
    }

    fun trackMyLocation(longitude: Double?, latitude: Double?) {
        TrackingHelper.trackWithLocation(
            "mapview_click_mylocation",
            locationParams(),
            null,
            null,
            mapOf(
                "mylocation" to TrackingHelper.buildLocationJson(longitude, latitude)
            )
        )
    }

    fun createMarkerView(value: SpaceModel): View {
        val binding = TextPairItemBinding.inflate(LayoutInflater.from(context))
        binding.mapCurrency.text = DisplayFormatter.nullToEmpty(value.perMinuteChargeForMap.currency)
        binding.mapPrice.text = DecimalUtils.formatProduct(value.perMinuteChargeForMap.amount, "60")
        setCurrencyColor(binding.mapCurrency, false)
        binding.mapPrice.setTextColor(requireContext().resolveColor(if (value.isAvailableNow) R.color.marker_price_available else R.color.marker_price))
        return binding.root
    }

    fun updateMarkerStyle(markerView: View, selected: Boolean, isAvailableNow: Boolean) {
        val mapCurrency = markerView.findViewById<AppCompatTextView>(R.id.map_currency)
        val mapPrice = markerView.findViewById<AppCompatTextView>(R.id.map_price)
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
        return mapFragment?.mapLocationParams() ?: LocationParams()
    }
}
