/*
 * Pairs a tab's display name with its CategoryType key, and the constructor requires both to be
 * non-null. Two infos are equal when the names are equal and the keys are the same object.
 * hashCode combines the same two values.
 */
package app.data;

import com.galvito.serviceapi.bean.space.CategoryType;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTabInfo {
    public final CategoryType tabKey;
    public final String tabName;

    public SearchTabInfo(String tabName, CategoryType tabKey) {
        Intrinsics.checkNotNullParameter(tabName, "tabName");
        Intrinsics.checkNotNullParameter(tabKey, "tabKey");
        this.tabName = tabName;
        this.tabKey = tabKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SearchTabInfo)) {
                return false;
            }
            SearchTabInfo searchTabInfo = (SearchTabInfo) obj;
            // tabKey is compared by reference with != rather than equals, so only the identical
            // CategoryType instance matches.
            if (!Intrinsics.areEqual(this.tabName, searchTabInfo.tabName) || this.tabKey != searchTabInfo.tabKey) {
                return false;
            }
        }
        return true;
    }

    public final CategoryType getTabKey() {
        return this.tabKey;
    }

    public final String getTabName() {
        return this.tabName;
    }

    @Override
    public int hashCode() {
        return (this.tabName.hashCode() * 31) + this.tabKey.hashCode();
    }

    @Override
    public String toString() {
        return "SearchTabInfo(tabName=" + this.tabName + ", tabKey=" + this.tabKey + ")";
    }
}
