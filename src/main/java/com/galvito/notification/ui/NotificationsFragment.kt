package com.galvito.notification.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.base.BaseViewModel
import app.notification.MessageFragmentAdapter
import app.notification.model.LabelModel
import app.resources2.Layouts
import app.ui.binding.TabPagerBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.galvito.appkit.base.LazyViewModelFragment
import com.galvito.notification.fragment.MessageFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import notification.ui.NotificationsViewModel

/** The notifications tab: a page of messages per category, each tab showing the category's unread count. */
@Route(path = "/notification/main")
class NotificationsFragment : LazyViewModelFragment<TabPagerBinding>(Layouts.tabPager) {
  private val notificationsViewModel: NotificationsViewModel by viewModels()
  private lateinit var pagerAdapter: MessageFragmentAdapter

  override fun createViewModel(): BaseViewModel = notificationsViewModel

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    pagerAdapter = MessageFragmentAdapter(this)
    binding.viewPager.adapter = pagerAdapter
    TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
      showLabel(tab, notificationsViewModel.notifications.value?.getOrNull(position))
    }.attach()
    notificationsViewModel.notifications.observe(viewLifecycleOwner) {
      pagerAdapter.setItems(it.orEmpty())
      pagerAdapter.notifyDataSetChanged()
      postUnreadCount(it)
    }
    // The header's actions: the shown category, or every message, marked read
    binding.notificationView.findViewById<View>(R.id.readCategoryText).setOnClickListener {
      notificationsViewModel.notifications.value?.getOrNull(binding.viewPager.currentItem)
        ?.let { notificationsViewModel.updateReadCategory(it.labelParam.orEmpty()) }
    }
    binding.notificationView.findViewById<View>(R.id.readAllText).setOnClickListener { notificationsViewModel.updateAllRead() }
    notificationsViewModel.positionEvent.observe(viewLifecycleOwner) {
      binding.tabLayout.getTabAt(it)?.removeBadge()
      postUnreadCount(notificationsViewModel.notifications.value)
    }
    notificationsViewModel.allReadEvent.observe(viewLifecycleOwner) { notificationsViewModel.getLabelList() }
    notificationsViewModel.badgeNotifications.observe(viewLifecycleOwner) { labels ->
      labels.forEachIndexed { index, label -> binding.tabLayout.getTabAt(index)?.let { showLabel(it, label) } }
      postUnreadCount(labels)
    }
  }

  override fun loadData() {
    notificationsViewModel.getLabelList()
  }

  override fun getPageName(): String = "notifications"

  /** A message read on one page: the pages of its category mark it read too. */
  fun dispatchMessageInfo(messageInfo: Pair<String?, String>) {
    pagerAdapter.fragments.forEach {
      (it as MessageFragment).updateMessage(Pair(messageInfo.first.orEmpty(), messageInfo.second))
    }
  }

  /** The bottom bar's badge (HomeActivity) shows the unread messages of all categories. */
  private fun postUnreadCount(labels: List<LabelModel>?) {
    LiveEventBus.get<Int>("notificationCountRefresh").post(notificationsViewModel.unreadCount(labels.orEmpty()))
  }

  private fun showLabel(tab: TabLayout.Tab, label: LabelModel?) {
    tab.text = label?.labelName
    if (label != null && label.labelCounterNum > 0) {
      tab.orCreateBadge.number = label.labelCounterNum
    } else {
      tab.removeBadge()
    }
  }
}
