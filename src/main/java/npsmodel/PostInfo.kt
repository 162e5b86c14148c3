package npsmodel

/** The NPS survey's main question and its answer options. */
data class PostInfo(
    val question: String?,
    val questionContent: String,
    val option: MutableList<NpsOption>
)
