/*
 * Shows a paged list of notification messages, optionally filtered by a "label" argument, that
 * marks a tapped unread item as read and opens its push payload. loadData collects pages from
 * MessageViewModel into MessageAdapter. A load-state listener switches the frame between skeleton,
 * error, empty and success views and closes the pull-to-refresh header. Read confirmations come
 * back from the view model through onMessageUpdated and are passed to the parent
 * NotificationsFragment, which can call updateMessage to mark an id read here when the label
 * matches.
 */
package com.galvito.notification.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import app.notification.MessageAdapter
import app.analytics.Analytics
import com.galvito.appkit.base.LazyViewModelFragment
import com.galvito.notification.ui.NotificationsFragment
import com.galvito.widget.paging.PagingRefreshHeader
import app.ui.binding.PagingListBinding
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import logging.Logger
import notification.ui.NotificationsViewModel
import app.notification2.NotificationProvider
import app.resources2.ColorIds
import app.resources2.Layouts
import toast.ToastUtil
import app.util.resolveColor
import app.notification.message.MessageViewModel

class MessageFragment : LazyViewModelFragment<PagingListBinding>(Layouts.MESSAGE) {
  private val messageViewModel: MessageViewModel by viewModels()
  private val notificationsViewModel: NotificationsViewModel by viewModels(ownerProducer = { requireParentFragment() })

  /**
   * Label of the last unread item tapped; onMessageUpdated forwards it with the message id, so it
   * is set before updateReadMessage runs.
   */
  private var selectedTag: String? = ""
  /**
   * Stays true until the first pull-to-refresh; while true, a Loading state shows the skeleton,
   * and afterwards only the refresh header shows progress.
   */
  private var initialLoad = true
  private val messageAdapter = MessageAdapter { position, item ->
    Analytics.trackEvent(
      "notifications_click_notification", hashMapOf(
        "messageid" to (item?.messageId ?: ""),
        "category" to (item?.labelParam ?: "")
      )
    )
    // Only unread items (messageStatus false) request a read update; the position is sent so the
    // view model can hand it back through getUpdatedMessages.
    if (item != null && !item.messageStatus) {
      selectedTag = item.labelParam
      messageViewModel.updateReadMessage(position, item.messageId)
    }
    // items without "view more" don't open the push notification
    if (item?.isShowViewMore == false) return@MessageAdapter
    val notification = NotificationProvider()
    notification.handlePushNotification(this.requireContext(), item?.pushNotificationBean, false)
  }
  private var label: String? = null

  override fun onInit() {
    super.onInit()
    messageAdapter.refresh()
  }

  override fun loadData() {
    viewLifecycleOwner.lifecycleScope.launch {
      // A null label passes straight through to the view model.
      messageViewModel.getMessagePages(label).collect {
        messageAdapter.submitData(it)
      }
    }
  }

  private fun initObserver() {
    this.messageViewModel.getUpdatedMessages().observe(viewLifecycleOwner) {
      onMessageUpdated(it)
    }

    // scroll back to the top each time a refresh has finished loading
    viewLifecycleOwner.lifecycleScope.launchWhenCreated {
      // Each distinct refresh state is seen once, and only NotLoading passes, so the list scrolls
      // once per finished refresh and not on appends.
      messageAdapter.loadStateFlow
        .distinctUntilChangedBy { it.refresh }
        .filter { it.refresh is LoadState.NotLoading }
        .collect {
          binding.recyclerView.scrollToPosition(0)
        }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    label = arguments?.getString("label")
    setupViews()
    initObserver()
  }

  private fun setupViews() {
    binding.recyclerView.adapter = messageAdapter
    // Holds back restoring the saved scroll position until the adapter has items, so it is not
    // lost while the first page loads.
    messageAdapter.stateRestorationPolicy =
      RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    binding.refreshLayout.setRefreshHeader(PagingRefreshHeader(requireContext()))
    binding.refreshLayout.setOnRefreshListener {
      initialLoad = false
      notificationsViewModel.isNeedUpdateBadge()
      messageAdapter.refresh()
    }

    // Only the refresh load state drives the screen; append and prepend states are ignored here.
    val listener: (CombinedLoadStates) -> Unit = {
      val loadState = it.refresh
      when (loadState) {
        is LoadState.Error -> {
          if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh(200)
          }

          setBackgroundState(ColorIds.COLOR_PRIMARY)
          // With nothing shown, a full-screen error offers retry; with items already listed, only
          // a toast appears and the list stays.
          if (messageAdapter.itemCount == 0) {
            binding.frameState.showError(null, null) {
              messageAdapter.retry()
            }
          } else {
            ToastUtil.show(getErrorMessage(loadState.error))
          }

          Logger.error("Load Error: ${loadState.error.message}")
        }

        is LoadState.Loading -> {
          if (initialLoad) {
            binding.frameState.showSkeleton(Layouts.SKELETON, 3)
          }
        }

        is LoadState.NotLoading -> {
          hideLoading()
          if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh(200)
          }

          // Empty is shown only when the source is idle and no items exist; otherwise the success
          // view is shown.
          if (it.source.isIdle && messageAdapter.itemCount < 1) {
            setBackgroundState(ColorIds.COLOR_PRIMARY)
            binding.frameState.showEmpty(Layouts.EMPTY, null)
          } else {
            setBackgroundState(ColorIds.COLOR_TEXT)
            binding.frameState.showSuccess(null, null)
          }
        }
      }
    }
    messageAdapter.addLoadStateListener(listener)
    // The adapter is a fragment field that outlives each view, so the listener is removed when the
    // view is destroyed to avoid stacking listeners on recreation.
    viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
      if (event == Lifecycle.Event.ON_DESTROY) messageAdapter.removeLoadStateListener(listener)
    })
  }

  fun updateMessage(messageInfo: Pair<String, String>) {
    // A null label compares as "", so an unfiltered fragment matches an empty first value.
    if (messageInfo.first == label.orEmpty()) {
      messageAdapter.markMessageReadById(messageInfo.second)
    }
  }

  private fun onMessageUpdated(messageInfo: Pair<Int, String>) {
    // The parent fragment must be a NotificationsFragment, or the cast throws ClassCastException.
    messageAdapter.markItemRead(messageInfo.first)
    (parentFragment as NotificationsFragment).dispatchMessageInfo(
      Pair(
        selectedTag,
        messageInfo.second
      )
    )
    // Only the unfiltered list asks for a badge update here.
    if (label.isNullOrEmpty()) {
      this.notificationsViewModel.isNeedUpdateBadge()
    }
  }


  private fun setBackgroundState(colorRes: Int) {
    binding.refreshLayout.setBackgroundColor(requireContext().resolveColor(colorRes))
  }

  companion object Factory {
    fun newInstance(paramLabel: String?): MessageFragment {
      val fragment = MessageFragment()

      // Storing the label in arguments lets it survive fragment recreation; onViewCreated reads it
      // back.
      fragment.arguments = Bundle().apply {
        putString("label", paramLabel)
      }

      return fragment
    }
  }
}
