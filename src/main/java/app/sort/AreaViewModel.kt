/*
 * Feeds districtLive with district transit data, reusing a caller's model when one is given or
 * fetching one for the stored city; each fetch posts one-shot events on two inherited boolean
 * streams, one before and one after.
 */
package app.sort

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.clients.SpaceRepositoryImpl
import app.data.DistrictTransitModel
import app.display.OneShot
import app.res.StringRes
import app.util.EncryptedPreference

class AreaViewModel(private val application: Application): BaseViewModel(application) {

    private val repository by lazy { SpaceRepositoryImpl() }

    val districtLive = MutableLiveData<DistrictTransitModel>()

    fun loadDistricts(){
        // The city is read from an encrypted preference, with the default city name resource as
        // its fallback value.
        var city by EncryptedPreference("default_city", application.getString(StringRes.default_city_name))
        launchOnUi {
            firstBooleanLiveData.postValue(OneShot(true))
            val districts = repository.getDistrictTransit(city)
            districtLive.postValue(districts)
            secondBooleanLiveData.postValue(OneShot(true))
        }
    }

    /**
     * A null model starts a fresh fetch rather than clearing the posted data.
     */
    fun applyDistricts(districtTransitModel: DistrictTransitModel?){
        if (districtTransitModel!= null){
            districtLive.postValue(districtTransitModel!!)
        } else{
            loadDistricts()
        }
    }
}
