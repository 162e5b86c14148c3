/*
 * Pairs a tab name with the Fragment shown for it, and the constructor requires both to be
 * non-null. equals and hashCode combine the name with the fragment's own equals and hashCode.
 * androidx Fragment keeps those identity-based, so two instances match only when they hold the
 * same Fragment object.
 */
package app.data;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class SearchViewAll {
    public final Fragment fragment;
    public final String tabName;

    public SearchViewAll(String tabName, Fragment fragment) {
        Intrinsics.checkNotNullParameter(tabName, "tabName");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.tabName = tabName;
        this.fragment = fragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SearchViewAll)) {
                return false;
            }
            SearchViewAll searchViewAll = (SearchViewAll) obj;
            if (!Intrinsics.areEqual(this.tabName, searchViewAll.tabName) || !Intrinsics.areEqual(this.fragment, searchViewAll.fragment)) {
                return false;
            }
        }
        return true;
    }

    public final Fragment getFragment() {
        return this.fragment;
    }

    public final String getTabName() {
        return this.tabName;
    }

    @Override
    public int hashCode() {
        // This hashes the same two values in the same order that equals compares them, so equal
        // instances hash alike.
        return (this.tabName.hashCode() * 31) + this.fragment.hashCode();
    }

    @Override
    public String toString() {
        return "SearchViewAll(tabName=" + this.tabName + ", fragment=" + this.fragment + ")";
    }
}
