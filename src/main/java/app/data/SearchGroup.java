/*
 * Converts search response beans into display models: a SearchResultModel holds SearchGroups, each
 * group holds SearchMemberModels, and each member holds TagModels. The static Factory does the
 * work. toSearchResult or toSearchGroups walks the response items, calls toMemberList for each
 * item's spaces, and toMemberList calls toTagItems for each space's plain tags. Null bean fields
 * become empty strings, empty lists, false or 0, so the non-null checks in the model constructors
 * pass. SearchGroup itself is a value holder whose equals, hashCode and toString cover all five of
 * its fields.
 */
package app.data;

import com.galvito.serviceapi.bean.space.SearchItem;
import com.galvito.serviceapi.bean.space.SearchResultItem;
import com.galvito.serviceapi.bean.space.SpaceBean;
import com.galvito.serviceapi.bean.space.TagBean;
import app.display.UiHelpers;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.model.tag.TagModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One titled section of search results. In the factory, title comes from the item's name, showAll
 * from the item's show-data flag, groupType from the item's key, and hitContent from the enclosing
 * result or an empty list.
 */
public final class SearchGroup {
    public final String groupType;
    public final List<String> hitContent;
    public final List<SearchMemberModel> members;
    public final boolean showAll;
    public final String title;
    /**
     * The single shared converter instance. The factory methods reach each other through it, for
     * example toSearchGroups calls Factory.toMemberList.
     */
    public static final SearchGroupFactory Factory = new SearchGroupFactory(null);

    // Each bit set in mask replaces the matching argument with its default value.
    public SearchGroup(String title, List members, boolean showAll, String groupType, List hitContent, int mask, DefaultConstructorMarker marker) {
        // The bits map to title, members, showAll, groupType and hitContent in that order. With
        // mask 16, as toSearchGroups passes, only hitContent is replaced by a new empty list. With
        // mask 31, all five arguments take their defaults: "", an empty list, false, "" and an
        // empty list.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? new ArrayList() : members, (mask & 4) != 0 ? false : showAll, (mask & 8) != 0 ? "" : groupType, (mask & 16) != 0 ? new ArrayList() : hitContent);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SearchGroup)) {
                return false;
            }
            SearchGroup searchGroup = (SearchGroup) obj;
            // Intrinsics.areEqual is null-safe and delegates to equals, so the member and
            // hit-content lists compare element by element. Two groups built from equal data are
            // therefore equal even when they hold different list objects.
            if (!Intrinsics.areEqual(this.title, searchGroup.title) || !Intrinsics.areEqual(this.members, searchGroup.members) || this.showAll != searchGroup.showAll || !Intrinsics.areEqual(this.groupType, searchGroup.groupType) || !Intrinsics.areEqual(this.hitContent, searchGroup.hitContent)) {
                return false;
            }
        }
        return true;
    }

    public final String getGroupType() {
        return this.groupType;
    }

    public final List<String> getHitContent() {
        return this.hitContent;
    }

    public final List<SearchMemberModel> getMembers() {
        return this.members;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // This hashes the same fields in the same order that equals compares them, so equal groups
        // hash alike. showAll adds 1 when true and 0 when false.
        int hashCode = ((this.title.hashCode() * 31) + this.members.hashCode()) * 31;
        int showAllHash = this.showAll ? 1 : 0;
        if (showAllHash != 0) {
            showAllHash = 1;
        }
        return ((((hashCode + showAllHash) * 31) + this.groupType.hashCode()) * 31) + this.hitContent.hashCode();
    }

    public final boolean isShowAll() {
        return this.showAll;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SearchGroup(title=");
        builder.append(this.title);
        builder.append(", members=");
        builder.append(this.members);
        builder.append(", isShowAll=");
        builder.append(this.showAll);
        builder.append(", groupType=");
        builder.append(this.groupType);
        builder.append(", hitContent=");
        builder.append(this.hitContent);
        builder.append(")");
        return builder.toString();
    }

    /**
     * A null title, members, groupType or hitContent throws a NullPointerException before any
     * field is set. The lists are stored by reference, so later changes to the caller's list show
     * up in this group and in its equals and hashCode.
     */
    public SearchGroup(String title, List<SearchMemberModel> members, boolean showAll, String groupType, List<String> hitContent) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(members, "members");
        Intrinsics.checkNotNullParameter(groupType, "groupType");
        Intrinsics.checkNotNullParameter(hitContent, "hitContent");
        this.title = title;
        this.members = members;
        this.showAll = showAll;
        this.groupType = groupType;
        this.hitContent = hitContent;
    }

    public SearchGroup() {
        // Mask 31 sets all five low bits, so the null arguments are never used. The result is an
        // empty title and groupType, empty lists and showAll false.
        this(null, null, false, null, null, 31, null);
    }

    public static final class SearchGroupFactory {
        public SearchGroupFactory() {
        }

        /**
         * Builds one member per SpaceBean, in input order. A null input yields a new empty list
         * rather than null.
         */
        public final List<SearchMemberModel> toMemberList(List<SpaceBean> items) {
            if (items == null) {
                return new ArrayList<>();
            }
            // Presizes the result list to the input size, since items is a List.
            ArrayList result = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
            Iterator<SpaceBean> it = items.iterator();
            while (it.hasNext()) {
                SpaceBean spaceBean = it.next();
                String id = spaceBean.getId();
                if (id == null) {
                    id = "";
                }
                Double distanceValue = spaceBean.getDistance();
                String distance;
                // The distance is empty when the bean has no distance or when formatDistance
                // returns null. Otherwise it holds the formatted text.
                if (distanceValue == null || (distance = UiHelpers.formatDistance(distanceValue)) == null) {
                    distance = "";
                }
                String shortAddress = spaceBean.getShortAddress();
                if (shortAddress == null) {
                    shortAddress = "";
                }
                String name = spaceBean.getName();
                if (name == null) {
                    name = "";
                }
                String brand = spaceBean.getBrand();
                if (brand == null) {
                    brand = "";
                }
                String coverPicture = spaceBean.getCoverPicture();
                if (coverPicture == null) {
                    coverPicture = "";
                }
                List<String> inventoryTypes = spaceBean.getFormattedAvailableInventoryTypes();
                if (inventoryTypes == null) {
                    inventoryTypes = new ArrayList<>();
                }
                String spaceProviderName = spaceBean.getSpaceProviderName();
                if (spaceProviderName == null) {
                    spaceProviderName = "";
                }
                String stationName = spaceBean.getStationName();
                if (stationName == null) {
                    stationName = "";
                }
                // Name of the first badged tag
                String newBadge = "";
                // Only a tag whose badged value is exactly TRUE qualifies, so a null flag counts
                // as not badged. For tags A(badged true), B(bordered true), C(both false) and
                // D(badged true), newBadge is "A" and the later D is ignored. A matching tag with
                // a null name gives "".
                List<TagBean> badgeTags = spaceBean.getTags();
                if (badgeTags != null) {
                    for (TagBean tagBean : badgeTags) {
                        if (Intrinsics.areEqual(tagBean.getBadged(), Boolean.TRUE)) {
                            String tagName = tagBean.getName();
                            newBadge = tagName == null ? "" : tagName;
                            break;
                        }
                    }
                }
                // Name of the first bordered tag
                String bordered = "";
                List<TagBean> borderedTags = spaceBean.getTags();
                if (borderedTags != null) {
                    for (TagBean tagBean : borderedTags) {
                        // Same rule as the badge scan, applied to bordered: in the example above,
                        // bordered becomes "B".
                        if (Intrinsics.areEqual(tagBean.getBordered(), Boolean.TRUE)) {
                            String tagName = tagBean.getName();
                            bordered = tagName == null ? "" : tagName;
                            break;
                        }
                    }
                }
                // Tags that are neither badged nor bordered
                List<TagBean> plainTags = null;
                List<TagBean> allTags = spaceBean.getTags();
                if (allTags != null) {
                    plainTags = new ArrayList<>();
                    for (TagBean tagBean : allTags) {
                        // Both flags must be exactly FALSE. A tag with a null badged or bordered
                        // value therefore lands in none of the three buckets. In the example,
                        // tagList holds only C.
                        if (Intrinsics.areEqual(tagBean.getBadged(), Boolean.FALSE) && Intrinsics.areEqual(tagBean.getBordered(), Boolean.FALSE)) {
                            plainTags.add(tagBean);
                        }
                    }
                }
                // When the bean has no tags, plainTags stays null and toTagItems turns that into
                // an empty list.
                List<TagModel> tagList = Factory.toTagItems(plainTags);
                // Mask 16480 is 16384 + 64 + 32, which selects defaults for recentSearch (a new
                // empty list), showStar (false) and score (0.0f). All other arguments are taken as
                // passed.
                result.add(new SearchMemberModel(id, shortAddress, distance, name, brand, 0.0f, false, coverPicture, inventoryTypes, newBadge, bordered, tagList, spaceProviderName, stationName, null, 16480, null));
            }
            // Returns a fresh mutable copy of the built list.
            return kotlin.collections.CollectionsKt.toMutableList(result);
        }

        /**
         * Maps each SearchItem to a group in input order. A null input returns an empty list.
         */
        public final List<SearchGroup> toSearchGroups(List<SearchItem> items) {
            List<SearchGroup> groups = new ArrayList<>();
            if (items != null) {
                ArrayList added = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
                for (SearchItem searchItem : items) {
                    String name = searchItem.getName();
                    if (name == null) {
                        name = "";
                    }
                    List<SearchMemberModel> members = Factory.toMemberList(searchItem.getItems());
                    Boolean showDataFlag = searchItem.getShowDataFlag();
                    String key = searchItem.getKey();
                    if (key == null) {
                        key = "";
                    }
                    // A missing show-data flag becomes false. Mask 16 gives the group a new empty
                    // hitContent, unlike toSearchResult, which fills it from the result.
                    added.add(groups.add(new SearchGroup(name, members, showDataFlag != null ? showDataFlag.booleanValue() : false, key, null, 16, null)));
                }
            }
            return groups;
        }

        /**
         * A null result still yields a model: showDataFlag false and no groups.
         */
        public final SearchResultModel toSearchResult(SearchResultItem result) {
            List<SearchGroup> groups = new ArrayList<>();
            boolean showDataFlag = false;
            if (result != null) {
                List<SearchItem> items = result.getItems();
                if (items != null) {
                    ArrayList added = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (SearchItem searchItem : items) {
                        String name = searchItem.getName();
                        if (name == null) {
                            name = "";
                        }
                        List<SearchMemberModel> members = Factory.toMemberList(searchItem.getItems());
                        Boolean itemShowDataFlag = searchItem.getShowDataFlag();
                        boolean showAll = itemShowDataFlag != null ? itemShowDataFlag.booleanValue() : false;
                        String key = searchItem.getKey();
                        if (key == null) {
                            key = "";
                        }
                        // Every group shares the hit content of the whole result
                        List<String> hitContent = result.getHitContent();
                        // When the result has no hit content, each group receives its own new
                        // empty list instead of a shared one.
                        if (hitContent == null) {
                            hitContent = new ArrayList<>();
                        }
                        added.add(groups.add(new SearchGroup(name, members, showAll, key, hitContent)));
                    }
                }
            }
            // The result-level flag is read separately from each group's showAll and defaults to
            // false when absent.
            if (result != null) {
                Boolean resultShowDataFlag = result.getShowDataFlag();
                if (resultShowDataFlag != null) {
                    showDataFlag = resultShowDataFlag;
                }
            }
            return new SearchResultModel(showDataFlag, groups);
        }

        /**
         * Converts tags to TagModels in input order. A null list gives an empty list.
         */
        public final List<TagModel> toTagItems(List<TagBean> list) {
            if (list == null) {
                return new ArrayList();
            }
            ArrayList result = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            for (TagBean tagBean : list) {
                String id = tagBean.getId();
                if (id == null) {
                    id = "";
                }
                String name = tagBean.getName();
                if (name == null) {
                    name = "";
                }
                Integer style = tagBean.getStyle();
                // A missing style becomes 0. A missing id or name becomes "".
                result.add(new TagModel(id, name, style != null ? style.intValue() : 0));
            }
            return kotlin.collections.CollectionsKt.toMutableList(result);
        }

        /**
         * Used only to build the static Factory. It does nothing beyond the no-argument
         * constructor.
         */
        public SearchGroupFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
