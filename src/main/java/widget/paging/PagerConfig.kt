package widget.paging

/** The settings of [pager]'s pages; the first load is one page too, so that page n starts after (n - 1) pages. */
data class PagerConfig(
    val pageSize: Int = 10,
    val prefetchDistance: Int = pageSize,
    val enablePlaceholders: Boolean = false,
    val initialLoadSize: Int = pageSize
)
