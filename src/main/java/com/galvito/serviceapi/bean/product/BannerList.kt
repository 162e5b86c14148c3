package com.galvito.serviceapi.bean.product

/**
 * Banner List
 *
 */
data class BannerList(var bannerList: List<com.galvito.serviceapi.bean.product.Banner>? = null)
