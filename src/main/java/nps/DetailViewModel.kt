package nps

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.display.OneShot
import app.me.MeImpl
import app.model.tag.SelectableItem
import com.galvito.serviceapi.bean.nps.RateSwitchBody
import meapi.Me
import npsmodel.PostInfo

/** The NPS survey (`/me/rateSwitch`): its main question with the scores, and sending the chosen score and reasons. */
class DetailViewModel(app: Application) : BaseViewModel(app) {
    private val repository: Me by lazy { MeImpl() }
    val rateInfo = MutableLiveData<PostInfo>()
    val submitSuccess = MutableLiveData<Boolean>()
    val errorEvent = MutableLiveData<OneShot<Throwable>>()

    fun fetchRateInfo() {
        launchOnUi {
            try {
                rateInfo.postValue(repository.getNpsDetail())
            } catch (e: Exception) {
                errorEvent.postValue(OneShot(e))
            }
        }
    }

    /** One chip per score; the chip's label is the score that onTagSelected matches. */
    fun buildScoreItems(info: PostInfo): List<SelectableItem> = info.option.map { SelectableItem(it.score, it.score, false) }

    fun submitRate(score: String?, comment: String) {
        val info = rateInfo.value ?: return
        val option = info.option.firstOrNull { it.score == score }
        launchOnUi {
            firstBooleanLiveData.postValue(OneShot(true))
            repository.submitNps(RateSwitchBody(info.question, score?.toIntOrNull() ?: 0,
                option?.rateOption?.filter { it.isSelected }?.map { it.name }, option?.nextQuestion, comment))
            firstBooleanLiveData.postValue(OneShot(false))
            submitSuccess.postValue(true)
        }
    }
}
