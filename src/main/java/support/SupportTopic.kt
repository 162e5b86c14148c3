package support

/** The help site's topics that screens open through CustomerSupport.open, each with its page's path. */
enum class SupportTopic(val path: String) {
    FEED_BACK("feedback")
}
