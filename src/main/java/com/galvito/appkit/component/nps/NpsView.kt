/*
 * Renders a net-promoter survey card: bindDetail fills a row of equally sized score buttons from
 * an NpsDetailBean, or hides the card. Tapping a score highlights it, shows that score's question
 * with the comment box and submit button, and records it in selectedView. Submit reads the
 * selected score, its tagged satisfaction name, the question and the comment, and passes them to
 * the single registered OnSubmitListener. The comment, submit and question views stay hidden until
 * a score is picked.
 */
package com.galvito.appkit.component.nps

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.luck.picture.lib.tools.ScreenUtils
import com.galvito.serviceapi.bean.nps.NpsBean
import com.galvito.serviceapi.bean.nps.NpsDetailBean
import com.galvito.appkit.R
import com.galvito.appkit.databinding.ItemNpsScoreBinding
import com.galvito.appkit.databinding.NpsViewBinding
import com.galvito.appkit.analytics.Analytics
import com.galvito.appkit.utils.ColorUtils
import com.galvito.common.DensityUtils
import com.galvito.common.ViewSizeHelper

class NpsView : RelativeLayout {

    /**
     * Only one listener is held; setNpsListener replaces any earlier one, and submit does nothing
     * while it is null.
     */
    private var listener: OnSubmitListener? = null

    private val binding: NpsViewBinding = NpsViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The score currently highlighted, or null before the first tap; onSubmitClicked sends nothing
     * while it is null.
     */
    var selectedView: AppCompatTextView? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
            : super(context, attrs, defStyle)

    /**
     * Restores the previous selection's look before highlighting the tapped view. Tapping the
     * already-selected score therefore un-highlights it and highlights it again, leaving it
     * selected.
     */
    private fun onScoreClicked(npsView: NpsView, item: NpsBean, view: View) {
        npsView.selectedView?.let {
            npsView.setScoreSelected(it, false)
        }

        val currentView = view as AppCompatTextView

        npsView.setScoreSelected(currentView, true)

        npsView.binding.questionText.text = item.question
        npsView.setQuestionVisible(true)

        npsView.selectedView = currentView

        // The tracked score is the button's label text, the same string later passed as the
        // submitted score.
        Analytics.track("nps_click_score", mapOf("score" to currentView.text.toString()))
    }

    private fun onSubmitClicked(npsView: NpsView, view: View) {
        npsView.selectedView?.let {
            val score = it.text.toString()
            // The cast holds because bindDetail always stores a String, falling back to an empty
            // one.
            val satisfaction = it.tag as String
            val question = npsView.binding.questionText.text.toString()
            val comment = npsView.binding.comment.text.toString()

            npsView.listener?.onSubmit(score, satisfaction, question, comment)
        }
    }

    /**
     * Rebuilds the score row on every call. A null bean or a show flag that is not true hides the
     * whole card. An empty or null score list clears the row and returns before visibility is set,
     * so the card keeps whatever visibility it had.
     */
    fun bindDetail(bean: NpsDetailBean?) {
        if (null == bean || bean.show != true) {
            visibility = View.GONE
            return
        }

        // Clearing first stops repeated binds from stacking duplicate buttons.
        binding.scoreContainer.removeAllViews()

        val scores = bean.scores ?: arrayListOf<NpsBean>()

        val size = scores.size
        if (0 == size) return

        visibility = View.VISIBLE
        binding.title.text = bean.title
        // A new bind starts with no question shown, but selectedView is not reset here.
        setQuestionVisible(false)

        // Each button is square. Its side is the screen width, minus this view's horizontal
        // padding and a 6dp gap per score, divided by the score count. With a 1080px screen, no
        // padding, 6dp converting to 18px and 10 scores, that is (1080 − 180) / 10 = 90px.
        val width = (ScreenUtils.getScreenWidth(context) - paddingLeft - paddingRight -
                DensityUtils.dpToPx(context, 6f) * size) / size

        scores.forEachIndexed { index, item ->
            val inflater = LayoutInflater.from(context)
            val itemBinding = ItemNpsScoreBinding.inflate(inflater, this, false)
            ViewSizeHelper.setSize(itemBinding.scoreText, width, width)
            itemBinding.scoreText.text = item.score
            // The satisfaction name is read back from the tag on submit
            itemBinding.scoreText.tag = item.satisfaction?.name ?: ""

            // Zeroes the first button's left margin so the row starts at the padding edge.
            if (0 == index) {
                val layout = itemBinding.scoreText.layoutParams as FrameLayout.LayoutParams
                layout.leftMargin = 0
            }

            itemBinding.scoreText.setOnClickListener { onScoreClicked(this, item, it) }
            binding.scoreContainer.addView(itemBinding.root)
        }

        binding.submit.setOnClickListener { onSubmitClicked(this, it) }

    }

    /**
     * Shows or hides the comment box, submit button and question text together.
     */
    fun setQuestionVisible(visible: Boolean) {
        binding.comment.visibility = if (visible) View.VISIBLE else View.GONE
        binding.submit.visibility = if (visible) View.VISIBLE else View.GONE
        binding.questionText.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Sets the text colour and background for a score button from the selected or unselected
     * resources.
     */
    fun setScoreSelected(view: AppCompatTextView, selected: Boolean) {
        if (selected) {
            view.setTextColor(view.context.getColor(R.color.selectedText))
            view.background =
                ColorUtils.getDrawable(view.context, R.drawable.selectedBackground)
        } else {
            view.setTextColor(view.context.getColor(R.color.unselectedText))
            view.background =
                ColorUtils.getDrawable(view.context, R.drawable.unselectedBackground)
        }
    }

    fun setNpsListener(listener: OnSubmitListener) {
        this.listener = listener
    }

    interface OnSubmitListener {
        fun onSubmit(score: String, satisfaction: String, question: String, comment: String)
    }
}
