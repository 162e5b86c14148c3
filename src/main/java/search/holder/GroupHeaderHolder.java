/*
 * Binds a search group header: a NO_RESULT group shows only the first text, while every other
 * group shows its group view, title and, when the group allows it, a view-all link. Tapping the
 * link reports the group's type string to the click callback.
 */
package search.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding6.GroupTextBinding;

import app.data.SearchGroup;
import app.data.SearchSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.res.StringRes;

public final class GroupHeaderHolder extends RecyclerView.ViewHolder {
    
    public final GroupTextBinding binding;
    public final Function1<String, Unit> onGroupClick;
    public final Context context;


    public GroupHeaderHolder(Context context, GroupTextBinding binding, Function1<? super String, Unit> onClick) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.onGroupClick = (Function1<String, Unit>) onClick;
    }


    public final void bind(String groupType, SearchGroup group) {
        View viewGroup = binding.group;
        // Compares against the enum name; 0 is View.VISIBLE and 8 is View.GONE, and the next
        // toggle is the exact opposite.
        int visibility = !Intrinsics.areEqual(groupType, SearchSource.NO_RESULT.name()) ? 0 : 8;
        viewGroup.setVisibility(visibility);
        View tView = binding.firstText;
        visibility = Intrinsics.areEqual(groupType, SearchSource.NO_RESULT.name()) ? 0 : 8;
        tView.setVisibility(visibility);
        binding.thirdText.setText(group.getTitle());
        View tvSearchViewAll = binding.secondText;
        tvSearchViewAll.setVisibility(group.isShowAll() ? 0 : 8);

        // Recent searches get their own view-all label; the label is only set while the link is
        // visible.
        if (group.isShowAll()) {
            if (Intrinsics.areEqual(groupType, SearchSource.RECENT_SEARCH.name())) {
                binding.secondText.setText(context.getResources().getString(StringRes.recentSearchViewAll));
            } else {
                binding.secondText.setText(context.getResources().getString(StringRes.viewAll));
            }
        }

        // The listener is set on every bind, but a gone link receives no taps, so clicks only come
        // from groups whose isShowAll is true.
        this.binding.secondText.setOnClickListener(view -> bindTo$setOnClick$lambda$0(this, groupType, view));

    }

    public static final void bindTo$setOnClick$lambda$0(GroupHeaderHolder this$0, String groupType, View it) {
        this$0.onGroupClick.invoke(groupType);
    }
}
