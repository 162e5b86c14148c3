package npsmodel

import app.model.tag.SelectableItem

/** One score of the NPS survey, with its follow-up question and the reasons to pick from. */
data class NpsOption(
    val nextQuestion: String?,
    val nextQuestionContent: String,
    val score: String,
    val rateOption: MutableList<SelectableItem>
)
