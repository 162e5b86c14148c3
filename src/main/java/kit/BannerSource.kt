package kit

/** Which screen a banner pager is on: the home page's banners look different from the others'. */
enum class BannerSource {
    FROM_HOME,
    FROM_OTHER
}
