/*
 * Decides whether a route group is allowed by looking it up in a list. Because newWhitelist builds
 * a new empty list on every call, isAllowed returns true only for a null or empty group.
 */
package router;

import android.text.TextUtils;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class GroupWhitelist {

    @NotNull
    public static final GroupWhitelist INSTANCE = new GroupWhitelist();

    @NotNull
    public final List<String> newWhitelist() {
        return new ArrayList<>();
    }

    public final boolean isAllowed(@Nullable String group) {
        if (TextUtils.isEmpty(group)) {
            return true;
        }
        return CollectionsKt.contains(newWhitelist(), group);
    }
}
