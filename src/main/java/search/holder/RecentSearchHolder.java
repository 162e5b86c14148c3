/*
 * Binds one search row whose content depends on the group type string. RECENT_SEARCH rows show
 * only a flow of recent search tags, and tapping one passes its text to the click callback. Every
 * other row shows a member with name, a subtitle chosen from a fallback chain, distance, an icon,
 * inventory type tags and a tag list, and WALK_IN and BOOKING rows style the name and subtitle
 * against the hot content.
 */
package search.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding6.TagsBinding;

import com.galvito.widget.textview.SpannableTextView;

import app.data.SearchMemberModel;
import app.data.SearchSource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import res.ColorRes;
import res.DrawableRes;

public final class RecentSearchHolder extends RecyclerView.ViewHolder {
    
    public final TagsBinding binding;
    public final Function1<String, Unit> onRecentItemClick;


    public RecentSearchHolder(TagsBinding binding, Function1<? super String, Unit> onClickRecentItem) {
        super(binding.getRoot());
        this.binding = binding;
        this.onRecentItemClick = (Function1<String, Unit>) onClickRecentItem;
    }

    public final void bind(String groupType, List<String> hotContent, SearchMemberModel member) {
        // If the short address, station and space provider are all empty, the icon is set from
        // resource 0 and the description is empty.
        int tagImage = 0;
        String text = "";
        
            View recentFlowLB = this.binding.tagGroup;
            // The member group and the recent flow are toggled as opposites, so exactly one of
            // them is visible.
            int visibility = Intrinsics.areEqual(groupType, SearchSource.RECENT_SEARCH.name()) == false ? 0 : 8;
            recentFlowLB.setVisibility(visibility);
            
            View recentFlow = this.binding.flowLayout;
            int visibility2 = Intrinsics.areEqual(groupType, SearchSource.RECENT_SEARCH.name()) == true ? 0 : 8;
            recentFlow.setVisibility(visibility2);
            
            if (Intrinsics.areEqual(groupType, SearchSource.RECENT_SEARCH.name())) {
                // The flow is filled from the member's recent searches and its item listener is
                // reinstalled on each bind.
                this.binding.flowLayout.addItemsDelayed(member.getRecentSearch(), 8.0f, 4.0f, 8.0f, 4.0f, 2, ColorRes.tagTextColor);
                this.binding.flowLayout.setOnClickItemListener(it -> bind$lambda(this, it));
            } else {
                // Subtitle falls back from short address to station to space provider
                boolean hasText = member.getShortAddress().length() > 0;
                // Each getter must return non-null, since length() is called on it; for example an
                // empty short address and a station named Central pick the station icon and
                // Central as the text.
                if (hasText) {
                    tagImage = DrawableRes.shortAddressIcon;
                    text = member.getShortAddress();
                } else {
                    hasText = member.getStationName().length() > 0;
                    if (hasText) {
                        tagImage = DrawableRes.stationIcon;
                        text = member.getStationName();
                    } else {
                        hasText = member.getSpaceProviderName().length() > 0;
                        if (hasText) {
                            tagImage = DrawableRes.spaceProviderIcon;
                            text = member.getSpaceProviderName();
                        }
                    }
                }
                
                // Rows outside WALK_IN and BOOKING show the name and text unstyled.
                if (!Intrinsics.areEqual(groupType, SearchSource.WALK_IN.name()) && !Intrinsics.areEqual(groupType, SearchSource.BOOKING.name())) {
                    this.binding.subtitleView.setText(member.getName());
                    this.binding.descriptionView.setText(text);
                } else {
                    SpannableTextView tvContent = this.binding.descriptionView;
                    // Passes the hot content list and the highlight color so the text is styled
                    // against it, leaving the other arguments at their defaults.
                    SpannableTextView.applySpans$default(tvContent, text, hotContent, ColorRes.highlightColor, null, null, 24, null);
                    SpannableTextView tvTitle = this.binding.subtitleView;
                    SpannableTextView.applySpans$default(tvTitle, member.getName(), hotContent, ColorRes.highlightColor, null, null, 24, null);
                }
                
                this.binding.titleView.setText(member.getDistance());
                this.binding.iconView.setImageResource(tagImage);
                // Inventory type tags show only when the list is non-empty; otherwise the layout
                // is hidden without being refilled.
                if (member.getInventoryTypes().size() > 0) {
                    View flowLayout = this.binding.tagLayout;
                    visibility = 0;
                    flowLayout.setVisibility(visibility);
                    this.binding.tagLayout.addTextItems(member.getInventoryTypes());
                } else {
                    View flowLayout = this.binding.tagLayout;
                    flowLayout.setVisibility(8);
                }
                
                View tagFlow = this.binding.tagFlowGroup;
                boolean isNotEmpty = member.getTagList().size() > 0;
                // setTagView is still called with the list when it is empty and the group is
                // hidden.
                tagFlow.setVisibility(isNotEmpty ? 0 : 8);
                this.binding.tagFlowGroup.setTagView(member.getTagList());
            }
        
    }

    public static final void bind$lambda(RecentSearchHolder this$0, String it) {
        this$0.onRecentItemClick.invoke(it);
    }
}
