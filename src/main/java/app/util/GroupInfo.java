/*
 * Holds a mutable group name that is never null, because the constructor and the setter both
 * reject null with a Kotlin null check.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public class GroupInfo {

    public String groupName;

    public GroupInfo(String groupName) {
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        this.groupName = groupName;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public void setGroupName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.groupName = str;
    }
}
