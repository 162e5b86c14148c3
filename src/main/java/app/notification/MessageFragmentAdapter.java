/*
 * Feeds ViewPager2 one MessageFragment per LabelModel. setItems builds the fragments and a
 * parallel list of ids taken from their hash codes. getItemCount, getItemId and containsItem read
 * the id list, while createFragment returns the prebuilt fragment at the same position. Both lists
 * must therefore stay the same length and order.
 */
package app.notification;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.notification.model.LabelModel;

import com.galvito.appkit.base.BaseFragment;
import com.galvito.notification.fragment.MessageFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MessageFragmentAdapter extends FragmentStateAdapter {

  public final List<BaseFragment> fragments = new ArrayList<>();
  /**
   * Kept in step with fragments, so index i holds the id of fragments.get(i).
   */
  public List<Long> itemIds = new ArrayList<>();

  public MessageFragmentAdapter(Fragment fragment) {
    super(fragment);
    Intrinsics.checkNotNullParameter(fragment, "fragment");
  }

  @Override
  public boolean containsItem(long itemId) {
    return this.itemIds.contains(Long.valueOf(itemId));
  }

  @Override
  public Fragment createFragment(int position) {
    return (Fragment) this.fragments.get(position);
  }

  @Override
  public int getItemCount() {
    return this.itemIds.size();
  }

  @Override
  public long getItemId(int i) {
    return ((Number) this.itemIds.get(i)).longValue();
  }

  public final void setItems(List<LabelModel> list) {
    Intrinsics.checkNotNullParameter(list, "itemList");
    // Both lists are cleared first, so an empty input leaves a count of 0.
    this.fragments.clear();
    this.itemIds.clear();
    for (Object next : list) {
      List<BaseFragment> list2 = this.fragments;
      list2.add(MessageFragment.Factory.newInstance(((LabelModel) next).getLabelParam()));
    }
    Iterator<BaseFragment> it2 = this.fragments.iterator();
    while (it2.hasNext()) {
      this.itemIds.add(Long.valueOf((long) it2.next().hashCode()));
    }
  }
}
