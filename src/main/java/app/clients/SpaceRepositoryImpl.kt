package app.clients

import android.content.res.Resources
import api.PaymentApi
import api.SpaceService
import app.base.MainApplication
import com.galvito.appkit.component.amenity.Amenity
import com.galvito.appkit.component.banner.BannerBean
import com.galvito.appkit.component.support.Support
import com.galvito.appkit.model.HomeData
import com.galvito.serviceapi.bean.common.ChargeBean
import com.galvito.serviceapi.bean.payment.PaymentStatusBean
import com.galvito.serviceapi.bean.space.CrowType
import com.galvito.serviceapi.bean.space.DistrictTransitBean
import com.galvito.serviceapi.bean.space.FiltersBean
import com.galvito.serviceapi.bean.space.SearchResultItem
import com.galvito.serviceapi.bean.space.SpaceBean
import com.galvito.serviceapi.bean.space.SpaceStatus
import com.galvito.serviceapi.bean.space.SpaceType
import com.galvito.serviceapi.bean.space.TagBean
import com.galvito.space.data.DateParams
import com.galvito.space.data.FilterData
import com.galvito.space.data.FilterFiltersData
import com.galvito.space.data.FilterInventoryData
import com.galvito.space.model.InventoryFilterModel
import display.formatDistance
import app.space.repository.SpaceRepository
import app.location.LocationDetail
import mapview.LocationParams
import app.data.DailyCap
import app.data.DistrictTransitModel
import app.data.FilterModel
import app.data.FiltersModel
import app.data.OpeningHours
import app.data.PerMinuteChargeModel
import app.data.RatingInfo
import app.data.SearchGroup
import app.data.SearchResultModel
import app.data.SpaceDetail
import app.data.SpaceDetailItemModel
import app.data.SpaceInfo
import app.data.SpaceItemModel
import app.data.SpaceModel
import app.data.SpaceViewType
import network.unwrapOrThrow
import res.ColorRes
import app.res.StringRes
import res.joinWithComma
import retrofit2.Response
import app.model.tag.TagModel
import timeslot.TimeSlotModel
import app.util.NumberFormatUtil
import util.formatTwoDigits
import java.time.LocalTime

class SpaceRepositoryImpl : SpaceRepository {

    val spaceApi: SpaceService by lazy(ClientFactorySecond)

    val paymentApi: PaymentApi by lazy(ClientFactoryFirst)

    fun mapTags(tags: List<TagBean>?): List<TagModel> {
        return tags?.map { TagModel(id = it.id ?: "", name = it.name ?: "", style = it.style ?: 0) }
            ?.toMutableList()
            ?: arrayListOf()
    }

    suspend fun getDistrictTransit(spaceId: String): DistrictTransitModel {

        val response: Response<DistrictTransitBean> = spaceApi.getDistrictTransit(spaceId)

        return DistrictTransitModel.fromBean(response.body())
    }

    override suspend fun getSpaceDetail(
        resources: Resources,
        spaceId: String,
        latitude: Double?,
        longitude: Double?
    ): SpaceDetail {
        val response: Response<SpaceBean> =
            spaceApi.getSpace(
                spaceId = spaceId,
                latitude = latitude,
                longitude = longitude
            )

        val bean = response.unwrapOrThrow()

        val parkingInfos: ArrayList<SpaceInfo> = arrayListOf()

        bean?.parkingInfos?.forEach {

            parkingInfos.add(
                SpaceInfo(
                    name = it.name ?: "",
                    description = it.address ?: "",
                    icon = it.icon,
                )
            )
        }

        val navigations: ArrayList<SpaceInfo> = arrayListOf()

        bean?.navigations?.forEach {

            navigations.add(
                SpaceInfo(
                    name = it.name ?: "",
                    description = it.description ?: "",
                    icon = it.icon,
                )
            )
        }

        val supports: ArrayList<Support> = arrayListOf()

        bean?.supports?.forEach {

            supports.add(
                Support(
                    id = it.id ?: "",
                    title = it.title ?: "",
                    link = it.link ?: "",
                    icon = it.icon,
                )
            )
        }

        val rating = bean?.rating

        val score = if (rating != null) {
            NumberFormatUtil.formatWithPrecision(
                value = rating.score.toString(),
                decimalPlaces = 1
            ).toFloat()
        } else {
            0f
        }

        val ratingInfo =
            if (rating == null)
                null
            else
                RatingInfo(
                    score = score,
                    voteCount = rating.voteCount ?: 0,
                    votes = "${rating.voteCount ?: 0} ${resources.getString(StringRes.ratingVotes)}",
                    cleanliness = "${resources.getString(StringRes.ratingCleanliness)}: ${rating.cleanlinessScore}",
                    service = "${resources.getString(StringRes.ratingService)}: ${rating.serviceScore}",
                    booth = "${resources.getString(StringRes.ratingBooth)}: ${rating.boothScore}"
                )

        val otherRating = arrayListOf<String>()

        otherRating.add(ratingInfo?.booth.toString())
        otherRating.add(ratingInfo?.service.toString())
        otherRating.add(ratingInfo?.score.toString())

        val distance = bean?.distance?.let { formatDistance(it) }

        return SpaceDetail(
            id = bean?.id ?: "",
            brand = bean?.brand ?: "",
            name = bean?.name ?: "",
            rating = ratingInfo,
            otherRating = otherRating,
            pictures = bean?.pictures?.map { BannerBean(it, "") }?.toMutableList() ?: arrayListOf(),
            address = bean?.address ?: "",
            distance = distance ?: "",
            openingHours = OpeningHours(
                spaceId = bean?.id ?: "",
                todayOpeningHours = bean?.todayOpeningHours,
                regularOpeningHours = bean?.regularOpeningHours,
                regularFrontDeskHours = bean?.regularFrontDeskHours,
                regularACHours = bean?.regularACHours,
                open = bean?.status == SpaceStatus.OPEN
            ),
            temporaryClose = bean?.temporaryClose ?: "",
            amenities = Amenity.fromList(bean?.amenities),
            about = bean?.about ?: "",
            parkingInfos = parkingInfos,
            navigations = navigations,
            latitude = bean?.latitude ?: 0.0,
            longitude = bean?.longitude ?: 0.0,
            supports = supports,
            shareLink = bean?.shareLink ?: "",
            tags = mapTags(bean?.tags)
        )
    }

    suspend fun getSpaceFilter(spaceId: String): FiltersModel {
        val filtersBean: FiltersBean? = spaceApi.getSpaceFilters(spaceId = spaceId).body()
        return FiltersModel.fromBean(filtersBean)
    }

    override suspend fun getInventoryFilter(
        sorting: String?,
        tags: String?,
        amenities: String?,
        community: String?,
        spaceId: String?
    ): FilterModel {
        val inventoryFilterBean = spaceApi.getInventoryFilter(
            sorting = sorting,
            tags = tags,
            amenities = amenities,
            community = community,
            spaceId = spaceId
        ).unwrapOrThrow()

        return FilterModel.fromBean(inventoryFilterBean)
    }

    override suspend fun checkPaymentMethods(
        spaceId: String,
        inventoryId: String,
        type: String
    ): PaymentStatusBean? {
        return paymentApi.checkPaymentMethods(spaceId, inventoryId, type = type).unwrapOrThrow()
    }

    override suspend fun getSearchResult(
        keyword: String,
        profile: HomeData,
        type: String
    ): SearchResultModel {
        val searchResult: SearchResultItem? = spaceApi.search(
            keyword,
            profile.profileId,
            profile.profileType,
            profile.latitude,
            profile.longitude,
            type
        ).body()

        return SearchGroup.toSearchResult(searchResult)
    }

    override suspend fun getSearchLocation(keyword: String, profile: HomeData): List<SearchGroup> {
        val locations = spaceApi.searchLocations(
            keyword,
            profile.profileId,
            profile.profileType,
            profile.latitude,
            profile.longitude
        ).body()

        return SearchGroup.fromBeans(locations)
    }

    suspend fun getInventories(
        spaceId: String,
        guestId: String,
        guestType: String,
        type: String?,
        categoryType: String?,
        inventoryType: String?,
        checkIn: String?,
        amenities: String?,
        tags: String?,
        sort: Boolean,
        desc: Boolean?,
    ): SpaceItemModel<SpaceDetailItemModel> {
        val spaceItem = spaceApi.listInventories(
            spaceId,
            guestId,
            guestType,
            type,
            categoryType,
            inventoryType,
            checkIn,
            amenities,
            tags,
            sort,
            desc
        ).unwrapOrThrow()

        val items = spaceItem?.items?.map {
            val occupancy = when (it.occupancy) {
                CrowType.MANY_SEATS -> {
                    Pair(
                        ColorRes.occupancyMany,
                        MainApplication.application()?.getString(StringRes.occupancyMany) ?: ""
                    )
                }

                CrowType.SOME_SEATS -> {
                    Pair(
                        ColorRes.occupancySome,
                        MainApplication.application()?.getString(StringRes.occupancySome) ?: ""
                    )
                }

                CrowType.FULL -> {
                    Pair(
                        ColorRes.occupancyFull,
                        MainApplication.application()?.getString(StringRes.occupancyFull) ?: ""
                    )
                }

                else -> {
                    Pair(0, "")
                }
            }

            var amenityLists = Amenity.fromList(it.amenities)
            if (amenityLists.size > 2) {
                amenityLists = amenityLists.slice(0..1).toMutableList()
            }

            SpaceDetailItemModel(
                id = it.id ?: "",
                name = it.name ?: "",
                type = it.type,
                status = it.status,
                coverPicture = it.coverPicture ?: "",
                wayFinding = it.wayFinding ?: "",
                walkIn = it.walkIn ?: false,
                booking = it.booking ?: false,
                perMinuteCharge = it.perMinuteCharge.toChargeModel(),
                originalPerMinuteCharge = it.originalPerMinuteCharge.toChargeModel(),
                todayOpeningHours = it.todayOpeningHours ?: "",
                status1 = it.status == SpaceStatus.OPEN,
                multiplePricing = it.multiplePricing ?: false,
                occupied = it.occupied,
                occupancy = occupancy.second,
                color = occupancy.first,
                amenities = amenityLists.map { dd -> dd.name }.toMutableList(),
                timeSlots = it.timeSlots?.mapIndexed { index, t ->
                    // Only every other slot gets a label; whole hours show just the hour
                    var localTime = ""
                    if (t.time?.isNotEmpty() == true && index % 2 == 0) {
                        val time = LocalTime.parse(t.time)
                        localTime = if (time.minute == 0) {
                            formatTwoDigits(time.hour)
                        } else {
                            t.time ?: ""
                        }
                    }
                    TimeSlotModel(
                        date = t.date ?: "",
                        time = localTime,
                        available = t.available ?: false
                    )
                } ?: arrayListOf(),
                timezone = it.timezone ?: "",
                ableConfirmBooking = it.ableConfirmBooking,
                corporateOwned = it.corporateOwned,
                displayCommunityTag = it.displayCommunityTag,
                displayUseNow = it.displayUseNow ?: false,
                dailyCap = if (it.dailyCap == null)
                    null
                else
                    DailyCap(
                        amount = NumberFormatUtil.formatTwoDecimals(it.dailyCap?.amount),
                        currency = it.dailyCap?.currency ?: "",
                        currencySign = it.dailyCap?.currencySign ?: ""
                    ),
                bordered = it.tags?.firstOrNull { item -> item.bordered == true }?.name ?: "",
                tags = mapTags(it.tags?.filter { item -> item.badged == false && item.bordered == false })
            )
        }?.toMutableList() ?: arrayListOf()

        return SpaceItemModel(
            items = items,
            hasNext = spaceItem?.hasNext ?: false,
            offset = (spaceItem?.offset ?: 0).toString(),
            total = spaceItem?.total ?: 0
        )
    }

    override suspend fun getSpaceList(
        filter: InventoryFilterModel?,
        fieldsets: String,
        profile: HomeData,
        filterData: FilterData,
        location: LocationDetail?,
        screenType: String,
        limit: Int?,
        orderReverse: Boolean?,
        coordinate: LocationParams?
    ): SpaceItemModel<SpaceModel> {

        val inventories: FilterInventoryData? = filterData.getInventories()
            ?.filterByTags(filter?.getTags())

        val dateParams: DateParams? = inventories?.getDateParams()
        val hasRecommended: Boolean? = if (filter?.isAvailableNow() == true) {

            filterData.getHitContent().isAvailable()
        } else {
            null
        }
        val shouldShowCorporate = profile.isCorporate == true
        val corpOwned: Boolean = if (shouldShowCorporate)
            filterData.isCorporateOwned()
        else
            false

        val inventoryValue = inventories?.getInventoryValue()

        val spaceResult = spaceApi.listSpaces(
            screenType,
            limit,
            profile.profileId,
            profile.profileType,
            profile.city,
            filterData.getCategoryType(),
            inventoryValue,
            dateParams?.getCheckIn(),
            dateParams?.getDuration()?.toString(),
            dateParams?.getDate(),
            filterData.getAreaData().getSubAreas(),
            inventories?.getCapacityName(),
            location?.latitude,
            location?.longitude,
            filterData.getSort(),
            orderReverse,
            inventories?.getAvailableNow(),
            coordinate?.northWestLatitude,
            coordinate?.northWestLongitude,
            coordinate?.northEastLatitude,
            coordinate?.northEastLongitude,
            coordinate?.southWestLatitude,
            coordinate?.southWestLongitude,
            coordinate?.southEastLatitude,
            coordinate?.southEastLongitude,
            coordinate?.centerLatitude,
            coordinate?.centerLongitude,
            corpOwned,
            hasRecommended,
            fieldsets,
            filterData.getAreaData().getBrands(),
            filterData.getAreaData().getSubDistricts(),
            filterData.getAreaData().getNearby(),
            filterData.getFiltersData(),
            filterData.getAllAmenitiesQuery()
        )

        val response = spaceResult.unwrapOrThrow()

        val items = response?.items?.map {

            val crowdTypeInfo = when (it.occupancy) {

                CrowType.MANY_SEATS ->
                    Pair(
                        ColorRes.occupancyMany,
                        MainApplication.application()
                            ?.getString(StringRes.occupancyMany) ?: ""
                    )

                CrowType.SOME_SEATS ->
                    Pair(
                        ColorRes.occupancySome,
                        MainApplication.application()
                            ?.getString(StringRes.occupancySome) ?: ""
                    )

                CrowType.FULL ->
                    Pair(
                        ColorRes.occupancyFull,
                        MainApplication.application()
                            ?.getString(StringRes.occupancyFull) ?: ""
                    )

                else ->
                    Pair(0, "")
            }

            val availableSeat = it.availableSeats ?: 0

            val seatColor =
                if (availableSeat > 0) ColorRes.seatsAvailable else ColorRes.occupancyFull

            val type: SpaceType? = when (inventoryValue) {

                SpaceType.DESK.name ->
                    SpaceType.DESK

                SpaceType.POD.name ->
                    SpaceType.POD

                SpaceType.MEETING_ROOM.name ->
                    SpaceType.MEETING_ROOM

                SpaceType.PRIVATE_OFFICE.name ->
                    SpaceType.PRIVATE_OFFICE

                SpaceType.EVENT_SPACE.name ->
                    SpaceType.EVENT_SPACE

                else -> null
            }

            var votes = 0
            var score = 0f

            it.rating?.let {

                votes = it.voteCount ?: 0

                score = NumberFormatUtil.formatWithPrecision(
                    value = it.score.toString(),
                    decimalPlaces = 1
                ).toFloat()
            }

            val type2 = if (orderReverse == true)
                SpaceViewType.ITEM_RECOMMEND_SPACE_VIEW
            else SpaceViewType.ITEM_SPACE_VIEW

            SpaceModel(
                viewType = type2,
                id = it.id ?: "",
                name = it.name ?: "",
                coverPicture = it.coverPicture ?: "",
                type = type,
                brand = it.brand ?: "",
                rating = score,
                hasVotes = votes > 0,
                shortAddress = it.shortAddress ?: "",
                todayOpeningHours = it.todayOpeningHours ?: "",
                crowdTitle = crowdTypeInfo.second,
                crowdColor = crowdTypeInfo.first,
                availableSeats = it.availableSeats?.toString() ?: "",
                seatColor = seatColor,
                distance = it.distance?.let {
                    formatDistance(it)
                } ?: "",
                community = it.walkIn ?: false,
                booking = it.booking ?: false,
                status = it.status,
                latitude = it.latitude,
                longitude = it.longitude,
                multiplePricing = it.multiplePricing ?: false,
                perMinuteCharge = it.perMinuteCharge.toChargeModel(),
                originalPerMinuteCharge = it.originalPerMinuteCharge.toChargeModel(),
                perMinuteChargeForMap = it.perMinuteChargeForMap.toChargeModel(),
                status1 = it.status == SpaceStatus.OPEN,
                available = it.availableNow ?: false,
                ableConfirmBooking = it.ableConfirmBooking,
                corporateOwned = it.corporateOwned,
                formattedAvailableInventoryTypes = it.formattedAvailableInventoryTypes ?: arrayListOf(),
                displayCommunityTag = it.displayCommunityTag,
                bordered = it.tags?.firstOrNull { item -> item.bordered == true }?.name ?: "",
                badged = it.tags?.firstOrNull { item -> item.badged == true }?.name ?: "",
                tags = mapTags(it.tags?.filter { item -> item.badged == false && item.bordered == false })
            )
        }?.toMutableList() ?: arrayListOf()

        val hasNext = response?.hasNext ?: false

        val listItem = SpaceItemModel<SpaceModel>(
            items = items,
            hasNext = hasNext,
            offset = response?.offset?.toString() ?: "0"
        )

        return listItem
    }

    override suspend fun getSpaceListCount(
        filter: InventoryFilterModel?,
        fieldsets: String,
        profile: HomeData,
        filterData: FilterData,
        location: LocationDetail?,
        screenType: String,
        limit: Int?,
        orderReverse: Boolean?,
        coordinate: LocationParams?,
        filtersData: FilterFiltersData?,
        inventory: String,
        availability: DateParams?,
        hasTags: Boolean
    ): Long {

        val inventories: FilterInventoryData? = filterData.getInventories()
            ?.filterByTags(filter?.getTags())

        val dateParams: DateParams? =
            if (availability != null && !availability.getDate().isNullOrEmpty())
                availability
            else
                inventories?.getDateParams()

        var amenities: String?

        var communities: String?

        var bordered: Boolean

        if (filtersData != null) {

            amenities = filtersData.getAmenities()
                .joinWithComma()

            communities = filtersData.getTags()
                .joinWithComma()

            bordered = hasTags
        } else {

            amenities = filterData.getHitContent().getAmenities()
                .joinWithComma()

            communities = filterData.getHitContent().getTags()
                .joinWithComma()

            bordered = filterData.getHitContent().isAvailable()
        }

        val filter1: Boolean? =
            if (filter?.isAvailableNow() == true) {

                bordered
            } else {
                null
            }
        val shouldShowCorporate = profile.isCorporate == true
        val corpOwned = if (shouldShowCorporate) {

            filterData.isCorporateOwned()
        } else {
            false
        }

        val spaceResult = spaceApi.countSpaces(
            screenType,
            limit,
            profile.profileId,
            profile.profileType,
            profile.city,
            filterData.getCategoryType(),
            inventories?.getInventoryValue(),
            dateParams?.getCheckIn(),
            dateParams?.getDuration()?.toString(),
            dateParams?.getDate(),
            filterData.getAreaData().getSubAreas(),
            inventory,
            location?.latitude,
            location?.longitude,
            filterData.getSort(),
            orderReverse,
            inventories?.getAvailableNow(),
            coordinate?.northWestLatitude,
            coordinate?.northWestLongitude,
            coordinate?.northEastLatitude,
            coordinate?.northEastLongitude,
            coordinate?.southWestLatitude,
            coordinate?.southWestLongitude,
            coordinate?.southEastLatitude,
            coordinate?.southEastLongitude,
            coordinate?.centerLatitude,
            coordinate?.centerLongitude,
            corpOwned,
            filter1,
            fieldsets,
            filterData.getAreaData().getBrands(),
            filterData.getAreaData().getSubDistricts(),
            filterData.getAreaData().getNearby(),
            amenities,
            communities
        )

        val response = spaceResult.unwrapOrThrow()

        return response?.result ?: 0L
    }

    fun ChargeBean?.toChargeModel(): PerMinuteChargeModel {
        return PerMinuteChargeModel(
            this?.amount,
            this?.currency ?: "",
            this?.currencySign ?: ""
        )
    }
}
