/*
 * Backs the attendee invite screen: it loads invite info for a session, tracks which history
 * emails are selected, validates typed emails and sends reinvites. Callers set the session with
 * updateInviteInfo, which fetches history through the lazily created repository. Both selection
 * changes and email checks rebuild emailInfo, the payload that sendReinvite later reads.
 * verifyEmails either sends directly or shows a confirmation dialog whose send button also calls
 * sendReinvite. The Context handed to the send path is cast to Activity to set the result and
 * finish the screen.
 */
package visit.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.analytics.Analytics
import app.base.BaseViewModel
import app.display.EmailValidator
import app.display.OneShot
import logging.Logger
import app.resources.R
import app.resources3.R as CommonR
import toast.ToastUtil
import app.ui.dialog.ListDialog
import app.visit.VisitImpl
import app.visit2.SelectionAction
import com.galvito.serviceapi.bean.visit.InviteEmailInfo
import com.galvito.visit.model.InviteEmail
import com.galvito.visit.model.InviteInfo
import visit.api.VisitService

/**
 * 邀请参会者组织者、受邀者选择人员ViewModel
 */
class InviteAttendeesViewModel(private val application: Application) : BaseViewModel(application) {

    /**
     * 邀请相关信息
     */
    val inviteInfoLiveData = MutableLiveData<InviteInfo?>()

    /**
     * 全选
     */
    val selectAllState = MutableLiveData<Boolean>()

    /**
     * 加载状态
     */
    val loading = MutableLiveData<Boolean>()

    /**
     * 可邀请人数上限
     */
    val inviteCount = MutableLiveData<Int?>()

    /**
     * Created on first use, so no VisitImpl is built until a load or send happens.
     */
    private val repository: VisitService by lazy { VisitImpl() }

    /**
     * 邀请历史列表
     */
    var inviteEmails: List<InviteEmail> = ArrayList()

    /**
     * 邀请发送完成
     */
    val sendDone = MutableLiveData<Boolean>()

    var sessionId = ""
        private set

    /**
     * 重新邀请所携带的数据
     */
    var emailInfo: InviteEmailInfo? = null
        private set

    val originalEmails: List<String> = ArrayList()

    /**
     * Starts from the remaining invite quota in verifyEmails and drops by one for each accepted
     * list email not found in originalEmails.
     */
    var selectedCount = 0

    /**
     * Set by the caller before verifyEmails to request a send; verifyEmails clears it, so one
     * request triggers at most one send or dialog.
     */
    var sendPending = false

    var hasInfo: Boolean = false
        private set

    val selectAllChecked = MutableLiveData(false)

    val anySelected = MutableLiveData(false)

    /**
     * 更新邀请的会话ID
     */
    fun updateInviteInfo(sessionId: String?, inviteInfo: InviteInfo? = null) {
        // A null session becomes an empty id and skips the history load; hasInfo is reset here, so
        // it reflects only the inviteInfo passed in this call.
        this.sessionId = sessionId ?: ""
        sessionId?.let {
            loadInviteHistory()
        }
        hasInfo = false
        inviteInfo?.let {
            hasInfo = true
            inviteInfoLiveData.postValue(it)
        }
    }

    /**
     * 选择或取消全部
     */
    fun toggleSelectAll() {
        selectAllChecked.value = !(selectAllChecked.value ?: false)
        inviteEmails.forEach {
            it.isSelected = selectAllChecked.value ?: false
        }
        Analytics.trackEvent(
            "reinvite_click_select_all",
            mapOf("type" to if (selectAllChecked.value == true) SelectionAction.SELECT_ALL else SelectionAction.DESELECT_ALL)
        )
        // Temporary value; syncSelection below overwrites it with whether any email is actually
        // selected, which is false for an empty list.
        anySelected.value = true
        syncSelection()
        selectAllState.postValue(true)
    }

    /**
     * 发送首次邀请
     */
    fun sendInvite() {
        launchOnUi {
            Analytics.trackEvent("invite_attendees_click_send_invite")
            sendDone.postValue(true)
        }
    }

    /**
     * 重邀
     */
    fun sendReinvite(context: Context) {
        launchOnUi {
            if (hasInfo) {
                Analytics.trackEvent("reinvite_click_reinvite")
            }
            // Returns without a toast or finishing when neither syncSelection nor verifyEmails has
            // built emailInfo yet.
            val currentEmailInfo = emailInfo ?: return@launchOnUi

            val emailList = currentEmailInfo.emailList ?: return@launchOnUi
            firstBooleanLiveData.postValue(OneShot(true))
            // An empty list skips the network call, but the toast and finish below still run, so
            // the screen closes either way.
            if (emailList.size > 0) {
                repository.sendInviteEmail(currentEmailInfo)
            }
            ToastUtil.instance.show(context.getString(CommonR.string.reinviteSent))
            secondBooleanLiveData.postValue(OneShot(true))
            // RESULT_OK is set only when the screen was opened without an InviteInfo; the activity
            // finishes in both cases.
            if (!hasInfo) {
                (context as Activity).setResult(Activity.RESULT_OK)
            }
            (context as Activity).finish()
        }
    }

    private fun showConfirmDialog(context: Context) {
        Analytics.trackScreen("check_email_address", null)
        val builder = ListDialog.Builder(context)
            .setTitle(context.getString(R.string.invite_attendee_alert_title))
            .setMessageTextSize(20f)
            .setTitleGravity(1)
            .setMessage(context.getString(R.string.invite_attendee_alert_content))
            .setBoldMessage(false)
            .setMessageTextSize(14f)
            .setMessageGravity(1)
            .addItem(context.getString(R.string.dialog_cancel)) { _, _ ->
                Analytics.trackEvent("check_email_address_click_cancel")
            }
            .addAccentItem(context.getString(R.string.dialog_send)) { _, _ ->
                Analytics.trackEvent("check_email_address_click_send")
                sendReinvite(context)
            }
        builder.build().show()
    }

    /**
     * 同步已经选中的数量，然后刷新界面
     */
    fun syncSelection() {
        val selectId: MutableList<String> = ArrayList()
        var hasSelected = false
        inviteEmails.forEach {
            if (it.isSelected) {
                selectId.add(it.email)
                hasSelected = true
            }
        }
        anySelected.value = hasSelected
        // Equality also holds for an empty history, so select-all reads as checked with zero
        // emails.
        selectAllChecked.value = selectId.size == inviteEmails.size
        // Rebuilds the send payload from the current selection, replacing whatever verifyEmails
        // stored.
        emailInfo = InviteEmailInfo(sessionId, selectId)
    }

    /**
     * 校验输入的邮箱，需要发送时直接重邀或弹出确认框
     */
    fun verifyEmails(context: Context, listEmails: List<String>, inputEmail: String) {
        selectedCount = inviteInfoLiveData.value?.inviteResidueNum ?: 0
        val emailList: MutableList<String> = ArrayList()
        // With no list emails and a blank input, only the limit is posted; emailInfo and
        // sendPending stay as they were.
        if (listEmails.size <= 0 && inputEmail.isBlank()) {
            inviteCount.postValue(inviteInfoLiveData.value?.inviteLimit ?: 0)
            return
        }
        // LinkedHashSet drops duplicates while keeping input order, so [a, a, b] yields emailList
        // [a, b].
        val set: MutableSet<String> = LinkedHashSet()
        set.addAll(listEmails)
        for (email in set) {
            if (email.isBlank()) {
                continue
            }
            if (EmailValidator.instance.isValid(email)) {
                emailList.add(email)
                if (!originalEmails.contains(email)) {
                    selectedCount--
                }
            }
        }
        // The typed email is added when valid but does not reduce selectedCount.
        if (!inputEmail.isBlank()) {
            if (EmailValidator.instance.isValid(inputEmail)) {
                emailList.add(inputEmail)
            }
        }
        emailInfo = InviteEmailInfo(sessionId, emailList)
        inviteCount.postValue(inviteInfoLiveData.value?.inviteLimit ?: 0)
        Logger.log("-----结果---<$selectedCount>-------<$emailList>-------<$emailInfo>----isToSend---<$sendPending>")
        if (sendPending) {
            sendPending = false
            // Sends at once only when every supplied entry was accepted: two valid list emails and
            // a blank input give 2 == 2 and send. A duplicate or an invalid address leaves fewer
            // accepted entries than supplied, so the confirmation dialog opens instead.
            if (emailList.size > 0 && emailList.size == (if (inputEmail.isBlank()) listEmails.size else listEmails.size + 1)) {
                sendReinvite(context)
                return
            }
            showConfirmDialog(context)
        }
    }

    fun loadInviteHistory() {
        launchOnUi {
            firstBooleanLiveData.postValue(OneShot(true))
            // Uses the sessionId current when the coroutine runs, bracketed by the same two
            // one-shot signals used around sending.
            inviteInfoLiveData.postValue(repository.getInviteInfo(sessionId))
            secondBooleanLiveData.postValue(OneShot(true))
        }
    }
}
