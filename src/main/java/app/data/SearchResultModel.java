/*
 * Holds the whole search result: the result-wide showDataFlag and the ordered SearchGroups, as
 * built by SearchGroup.Factory.toSearchResult. items must be non-null and is stored by reference.
 * equals, hashCode and toString cover both fields.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchResultModel {
    public final List<SearchGroup> items;
    public final boolean showDataFlag;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SearchResultModel)) {
                return false;
            }
            SearchResultModel searchResultModel = (SearchResultModel) obj;
            if (this.showDataFlag != searchResultModel.showDataFlag || !Intrinsics.areEqual(this.items, searchResultModel.items)) {
                return false;
            }
        }
        return true;
    }

    public final List<SearchGroup> getItems() {
        return this.items;
    }

    public final boolean getShowDataFlag() {
        return this.showDataFlag;
    }

    @Override
    public int hashCode() {
        int showDataFlagHash = this.showDataFlag ? 1 : 0;
        if (showDataFlagHash != 0) {
            showDataFlagHash = 1;
        }
        // The flag contributes 1 or 0 before the list hash. For example, true with an empty list
        // gives 1 × 31 + 1 = 32, because an empty List hashes to 1.
        return (showDataFlagHash * 31) + this.items.hashCode();
    }

    @Override
    public String toString() {
        return "SearchResultModel(showDataFlag=" + this.showDataFlag + ", items=" + this.items + ")";
    }

    public SearchResultModel(boolean showDataFlag, List<SearchGroup> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.showDataFlag = showDataFlag;
        this.items = items;
    }
}
