/*
 * Shows search results as groups, each a header row followed by one row per member of the
 * SearchGroup. BaseGroupedAdapter drives view creation and binding. This class inflates the two
 * data-binding layouts and gives each holder a callback that forwards to one of the two functions
 * passed to the constructor. Header taps report whether the group is the recent-search group,
 * together with its type string. Member taps report the string that the holder passes back. Both
 * functions are fixed at construction and shared by every holder.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.BaseGroupedAdapter;

import app.binding6.GroupTextBinding;
import app.binding6.TagsBinding;

import app.data.SearchGroup;
import app.data.SearchMemberModel;
import app.data.SearchSource;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.res.LayoutIds;

import search.holder.GroupHeaderHolder;
import search.holder.RecentSearchHolder;

/**
 * 分组搜索适配器
 */
public final class GroupedSearchAdapter extends BaseGroupedAdapter<SearchGroup, GroupHeaderHolder, RecentSearchHolder> {

    public final Context context;
    /**
     * Called with (true, type) when the tapped header's type equals RECENT_SEARCH's name, and with
     * (false, type) for any other group.
     */
    public final Function2<Boolean, String, Unit> onViewAllClick;
    /**
     * Receives the string a member row hands back when it is tapped.
     */
    public final Function1<String, Unit> onRecentClick;

    public GroupedSearchAdapter(Context context, List<SearchGroup> dataList, Function2<? super Boolean, ? super String, Unit> itemViewAllClick, Function1<? super String, Unit> itemRecentClick) {
        super(dataList);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        Intrinsics.checkNotNullParameter(itemViewAllClick, "itemViewAllClick");
        Intrinsics.checkNotNullParameter(itemRecentClick, "itemRecentClick");
        this.context = context;
        this.onViewAllClick = (Function2<Boolean, String, Unit>)itemViewAllClick;
        this.onRecentClick = (Function1<String, Unit>)itemRecentClick;
    }

    /**
     * Static accessors that the anonymous callbacks below use to reach the adapter's listeners.
     */
    public static final Function1 getRecentClickListener(GroupedSearchAdapter adapter) {
        return adapter.onRecentClick;
    }

    public static final Function2 getViewAllClickListener(GroupedSearchAdapter adapter) {
        return adapter.onViewAllClick;
    }

    @Override
    public int getChildCount(SearchGroup searchGroup) {
        Intrinsics.checkNotNullParameter(searchGroup, "group");
        // Child count equals the member list size, so an empty group yields no member rows.
        return searchGroup.getMembers().size();
    }

    @Override
    public GroupHeaderHolder onCreateGroupViewHolder(ViewGroup parent) {
        Context context = this.context;
        // 创建 ViewDataBinding 实例
        ViewDataBinding baseBinding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.item_search_group, parent, false);
        // 将其转换为 GroupTextBinding
        GroupTextBinding binding = (GroupTextBinding) baseBinding;

        // Turns the header's group type into the two arguments for onViewAllClick. A header of
        // type RECENT_SEARCH gives (true, "RECENT_SEARCH"), and any other type gives false with
        // the same string.
        Function1<String, Unit> function1 = new Function1<String, Unit>() {
            @Override
            public Unit invoke(String type) {
                Intrinsics.checkNotNullParameter(type, "groupType");
                boolean isRecentSearch = Intrinsics.areEqual(type, SearchSource.RECENT_SEARCH.name());
                getViewAllClickListener(GroupedSearchAdapter.this).invoke(isRecentSearch, type);
                return Unit.INSTANCE;
            }
        };
        return new GroupHeaderHolder(context, binding, function1);
    }

    @Override
    public RecentSearchHolder onCreateChildViewHolder(ViewGroup parent) {
        // 创建 ViewDataBinding 实例
        ViewDataBinding baseBinding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.item_search_member, parent, false);
        // 将其转换为 TagsBinding
        TagsBinding binding = (TagsBinding) baseBinding;

        // Forwards the member row's string unchanged to onRecentClick, with no analytics or
        // filtering.
        Function1<String, Unit> function1 = new Function1<String, Unit>() {
            @Override
            public Unit invoke(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                getRecentClickListener(GroupedSearchAdapter.this).invoke(it);
                return Unit.INSTANCE;
            }
        };
        return new RecentSearchHolder(binding, function1);
    }

    @Override
    public void onBindGroupViewHolder(GroupHeaderHolder holder, int groupPosition) {
        SearchGroup group = getGroup(groupPosition);
        // A null group from getGroup or a null holder leaves the header unbound instead of
        // throwing.
        if (group != null && holder != null) {
            holder.bind(group.getGroupType(), group);
        }
    }

    @Override
    public void onBindChildViewHolder(RecentSearchHolder holder, int groupPosition, int childPosition) {
        SearchGroup group = getGroup(groupPosition);
        if (group != null && holder != null) {
            // Member rows also receive the group's type and hit content. childPosition must be
            // inside the group's member list, or get throws.
            holder.bind(group.getGroupType(), group.getHitContent(), (SearchMemberModel) group.getMembers().get(childPosition));
        }
    }
}
