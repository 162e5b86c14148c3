/*
 * Holds the home screen's state in LiveData fields, which repository calls fill in from coroutines
 * started with launchOnUi. loadSpaceFilters and loadCountryList take a location and pass it to
 * refreshHomeData. refreshHomeData fetches the inventory filter, starts the banner and
 * location-count loads, then fetches visits and recommended spaces and posts all of them. Pending
 * orders and prices arrive through LiveEventBus observers that observeOrders registers and
 * onCleared removes. The cached pending order decides which one-off event handlePaymentStatus
 * fires. defaultProfile's profileId and profileType go with most repository requests.
 */
package app.home3

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.base.BaseViewModel
import app.bluetooth.HomeRepository
import app.display.OneShot
import app.display.SingleEventLiveData
import app.eventbus.EventBusOrder
import app.filter.FilterModel
import app.filter.SpaceModel
import app.filter.VisitModel
import app.location.LocationDetail
import app.location.LocationProvider
import app.modules.ChannelModuleRouter
import app.util.EncryptedPreference
import com.jeremyliao.liveeventbus.LiveEventBus
import com.galvito.serviceapi.bean.product.Banner
import com.galvito.appkit.component.country.CountryModel
import com.galvito.appkit.model.HomeData
import com.galvito.serviceapi.bean.order.OrderStatus
import com.galvito.serviceapi.bean.order.PendingOrderBean
import com.galvito.serviceapi.bean.order.PendingOrderPriceBean
import com.galvito.serviceapi.bean.payment.PaymentStatusBean
import com.galvito.serviceapi.bean.space.InventoryFilterBean
import com.galvito.serviceapi.bean.space.ProfileBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import payment.filter.PaymentModel

class HomeViewModel(val app: Application) : BaseViewModel(app) {

    /**
     * The lazy delegate creates the repository on first access, not when the view model is built.
     */
    internal val repository: HomeRepository by lazy(DefaultInstanceFactory)
    val banners = MutableLiveData<List<Banner>>()
    val shortcuts = MutableLiveData<List<PaymentModel>>()
    val inventoryFilter = MutableLiveData<FilterModel>()
    val countries = MutableLiveData<List<CountryModel>>()
    val upcomingList = MutableLiveData<List<VisitModel>>()
    val recommendations = MutableLiveData<List<SpaceModel>>()
    val pendingOrderEvent = SingleEventLiveData<PendingOrderBean>()
    val paymentStatusEvent = SingleEventLiveData<PaymentStatusBean>()
    val paymentRequiredEvent = SingleEventLiveData<Boolean>()
    val orderPriceEvent = SingleEventLiveData<PendingOrderPriceBean>()
    val ongoingOrderEvent = SingleEventLiveData<Boolean>()
    val locationsCount = MutableLiveData<Long>()
    /**
     * Shared profile state read by the loaders below; loadCountryList clears its city before
     * refreshing.
     */
    val defaultProfile = HomeData()

    /**
     * Written only by pendingOrderObserver, so it stays null until the "pendingOrder" bus channel
     * delivers a value.
     */
    var pendingOrder: PendingOrderBean? = null
        private set

    /**
     * The city comes from the stored default_city preference, falling back to the resource
     * default; any failure posts 0, so observers always receive a count.
     */
    fun loadLocationsCount() {
        launchOnUi {
            try {
                val city by EncryptedPreference("default_city", app.getString(R.string.default_area_city))
                val count = repository.getLocationsCount(
                    city, defaultProfile.profileId, defaultProfile.profileType
                )
                locationsCount.postValue(count)
            } catch (e: Exception) {
                locationsCount.postValue(0)
            }
        }
    }

    /**
     * The location is taken before the coroutine starts, and the loading flag is set
     * synchronously. Success posts the second flag as true, while loadCountryList posts it as
     * false.
     */
    fun loadSpaceFilters() {
        val locationDetail = requestManager.getLocation(null)

        this.firstBooleanLiveData.value = OneShot(true)
        launchOnUi {
            try {
                refreshHomeData(defaultProfile.city, defaultProfile.country, locationDetail)
                this@HomeViewModel.secondBooleanLiveData.postValue(OneShot(true))
            } catch (e: Exception) {
                this@HomeViewModel.exceptionLiveData.postValue(OneShot(e))
            }
        }
    }

    fun loadUpcomingList() {
        launchOnUi {
            upcomingList.postValue(repository.getBookingVisits(false))
        }
    }

    /**
     * Registers the order observers first. The city is seeded only when a channel provider exists
     * and reports disabled; a null provider makes the comparison false, so nothing is written.
     */
    fun initialize() {
        observeOrders()
        // Seed a default city when none has been stored yet
        if (ChannelModuleRouter.instance.channelProvider?.isEnabled() == false) {
            // Assigning to this delegated var writes the value back through EncryptedPreference.
            var defaultCity by EncryptedPreference("default_city", "")
            if (TextUtils.isEmpty(defaultCity)) {
                defaultCity = "CN-SHA"
            }
        }
    }

    /**
     * A null status or attached != true fires paymentRequiredEvent. When attached is true, an
     * UNPAID cached order is re-emitted through pendingOrderEvent; otherwise the status itself
     * goes to paymentStatusEvent.
     */
    fun handlePaymentStatus(paymentStatus: PaymentStatusBean?) {
        if (paymentStatus?.attached == true) {
            if (pendingOrder?.status == OrderStatus.UNPAID) {
                pendingOrder?.let {
                    pendingOrderEvent.value = it
                }
            } else {
                paymentStatusEvent.value = paymentStatus
            }
        } else {
            paymentRequiredEvent.value = true
        }
    }

    /**
     * A null order clears the cache and reports no ongoing order, because null?.status never
     * equals ONGOING.
     */
    private val pendingOrderObserver = Observer<PendingOrderBean> {
        pendingOrder = it
        ongoingOrderEvent.value = it?.status == OrderStatus.ONGOING
    }

    private val orderPriceObserver = Observer<PendingOrderPriceBean> {
        orderPriceEvent.value = it
    }

    /**
     * The suspend fetches run one after another, and any exception reaches the caller's catch. The
     * three LiveData posts happen only after every fetch succeeds, so a failure leaves the earlier
     * values in place. loadBanner and loadLocationsCount start their own coroutines and do not
     * hold up this sequence.
     */
    internal suspend fun refreshHomeData(
        city: String?, country: String?, locationDetail: LocationDetail
    ) {
        val inventoryFilterData = repository.getInventoryFilter(
            defaultProfile.profileId, defaultProfile.profileType, city, country, null
        )
        // Other subscribers get the raw bean here, before the mapped FilterModel is posted below.
        LiveEventBus.get<InventoryFilterBean>("inventoryFilterData").post(inventoryFilterData)
        loadBanner()
        loadLocationsCount()
        val bookingVisits = repository.getBookingVisits(false)
        val recommendSpaceList = repository.getRecommendSpaceList(
            city,
            defaultProfile.profileId,
            defaultProfile.profileType,
            locationDetail.latitude,
            locationDetail.longitude
        )
        this@HomeViewModel.inventoryFilter.postValue(FilterModel.companion.fromBean(inventoryFilterData))
        this@HomeViewModel.upcomingList.postValue(bookingVisits)
        this@HomeViewModel.recommendations.postValue(recommendSpaceList)
    }

    /**
     * The sticky observer also receives the last order already posted, while the price observer
     * sees only later posts.
     */
    fun observeOrders() {
        LiveEventBus.get<PendingOrderBean>("pendingOrder").observeStickyForever(pendingOrderObserver)
        LiveEventBus.get<PendingOrderPriceBean>("orderPrice").observeForever(orderPriceObserver)
    }

    /**
     * Null arguments are sent as empty strings.
     */
    fun setDefaultProfile(profileType: String?, profileId: String?) {
        launchOnUi {
            repository.updateProfile(ProfileBody(profileType.orEmpty(), profileId.orEmpty()))
        }
    }

    /**
     * Must mirror observeOrders; the observers are registered forever, so they stay attached until
     * removed here.
     */
    fun removeListeners() {
        LiveEventBus.get<PendingOrderBean>("pendingOrder").removeObserver(pendingOrderObserver)
        LiveEventBus.get<PendingOrderPriceBean>("orderPrice").removeObserver(orderPriceObserver)
    }

    /**
     * Shows the loading flag, reloads the pending order with its toast enabled, refreshes the
     * banners and count, and asks bus subscribers to fetch pending orders and check payment
     * methods.
     */
    override fun onRelease() {
        super.onRelease()
        this.firstBooleanLiveData.value = OneShot(true)
        loadPendingOrder(true)
        loadBanner()
        loadLocationsCount()
        LiveEventBus.get<EventBusOrder>("fetchPendingOrder").post(EventBusOrder())
        LiveEventBus.get<Boolean>("checkPaymentMethod").post(true)
    }

    override fun onCleared() {
        super.onCleared()
        removeListeners()
    }

    /**
     * isLoading decides whether the loading flag is shown and cleared and whether errors are
     * reported; when it is false, a failure is silent and the callback is not called.
     */
    fun checkPaymentMethod(callBack: (PaymentStatusBean?) -> Unit, isLoading: Boolean) {
        if (isLoading) {
            this@HomeViewModel.firstBooleanLiveData.value = OneShot(true)
        }

        launchOnUi {
            try {
                val paymentStatusBean = repository.checkPaymentMethods(
                    defaultProfile.profileId, defaultProfile.profileType
                )
                // Runs the PaymentStatusNotifier block, built from the callback and the result, on
                // the main dispatcher.
                withContext(Dispatchers.Main, PaymentStatusNotifier(callBack, paymentStatusBean))
            } catch (e: Exception) {
                if (isLoading) this@HomeViewModel.errorLiveData.postValue(OneShot(e))
            } finally {
                if (isLoading) {
                    this@HomeViewModel.firstBooleanLiveData.postValue(OneShot(false))
                }
            }
        }
    }

    fun clearDefaultProfile() {
        launchOnUi { repository.refreshHomeData() }
    }

    /**
     * The fallback country is "CN" only when the channel provider reports disabled, otherwise the
     * resource default; a stored default_country overrides either one.
     */
    fun loadBanner() {
        launchOnUi {
            val defaultCountryCode = app.getString(R.string.default_area_country)
            val realCountryCode = if (ChannelModuleRouter.instance.channelProvider?.isEnabled() == false) {
                "CN"
            } else {
                defaultCountryCode
            }
            val countryCode by EncryptedPreference("default_country", realCountryCode)
            val bannerList = repository.getBannerList(countryCode)
            banners.postValue(bannerList)
        }
    }

    fun loadPendingOrder(needToast: Boolean) {
        launchOnUi(BusinessProfilesLoader(needToast, this))
    }

    /**
     * The city is cleared before the request, so the refresh uses the selected country's code
     * instead.
     */
    fun loadCountryList() {
        val locationDetail = requestManager.getLocation(null)

        defaultProfile.city = null
        launchOnUi {
            try {
                val defaultCity by EncryptedPreference("default_city", app.getString(R.string.default_area_city))
                val countryList = repository.getCountryList(
                    defaultProfile.profileId,
                    defaultProfile.profileType,
                    locationDetail.latitude,
                    locationDetail.longitude,
                    defaultCity
                )
                this@HomeViewModel.countries.postValue(countryList)
                // If no country is marked selected, the code and countryCode passed below are both
                // null.
                val countryModel = countryList.firstOrNull { it.selected }
                refreshHomeData(countryModel?.code, countryModel?.countryCode, locationDetail)
                this@HomeViewModel.secondBooleanLiveData.postValue(
                    OneShot(
                        false
                    )
                )
            } catch (e: Exception) {
                this@HomeViewModel.exceptionLiveData.postValue(OneShot(e))
            }
        }
    }
}
