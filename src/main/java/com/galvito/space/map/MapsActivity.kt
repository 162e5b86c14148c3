package com.galvito.space.map

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import app.binding6.ButtonFragmentBinding
import app.res.LayoutIds
import app.resources5.DrawableResIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.galvito.appkit.base.BaseActivity
import com.galvito.appkit.component.map.AbstractMapFragment
import com.galvito.space.R
import router.Router

/**
 * A place on the map (route /location/map, opened from a space's or a visit's detail with the latitude and longitude
 * extras): the maps provider's map (/channel/map) around it with its marker, a button back to it, and one that asks
 * a maps app for directions.
 */
@Route(path = "/location/map")
class MapsActivity : BaseActivity(), AbstractMapFragment.MapListener {
    private lateinit var binding: ButtonFragmentBinding
    private var map: AbstractMapFragment? = null
    private var latitude = 0.0
    private var longitude = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.buttonFragment)
        latitude = intent.getDoubleExtra("latitude", 0.0)
        longitude = intent.getDoubleExtra("longitude", 0.0)
        map = Router.INSTANCE.navigateForResult("/channel/map", intent.extras) as? AbstractMapFragment
        map?.let {
            it.setCallback(this)
            supportFragmentManager.beginTransaction().replace(binding.fragmentContainer.id, it).commit()
        }
        binding.iconView.setOnClickListener { map?.animateCameraTo(latitude, longitude) }
        binding.actionButton.setText(R.string.map_directions)
        binding.actionButton.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude")))
        }
    }

    override fun onMapLoaded() {
        map?.addMarker(ImageView(this).apply { setImageResource(DrawableResIds.mylocation) }, latitude, longitude)
    }

    override fun onMapTouched() = Unit

    override fun onMarkerClicked(markerKey: String?) {
        map?.animateCameraTo(latitude, longitude)
    }

    override fun getMarkerView(markerKey: String?, selected: Boolean): View? = null
}
