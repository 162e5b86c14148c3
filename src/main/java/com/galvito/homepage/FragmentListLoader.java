/*
 * Builds the ordered list of top-level tab fragments by resolving five router paths in turn. It
 * serves as the lazy initializer that HomeActivity evaluates once for its pager. Each path's
 * result is cast to Fragment, and a path that resolves to null is skipped, so the list can hold
 * fewer than five entries while the rest keep their relative order.
 */
package com.galvito.homepage;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import router.Router;

public final class FragmentListLoader extends Lambda<List<Fragment>> implements Function0<List<Fragment>> {
    /**
     * Shared stateless instance handed to LazyKt.lazy; invoke keeps no state between calls.
     */
    public static final FragmentListLoader INSTANCE = new FragmentListLoader();

    public FragmentListLoader() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }

    @Override
    public final List<Fragment> invoke() {
        // Insertion order here becomes pager order: home, location, visit, notification, me.
        ArrayList arrayList = new ArrayList();
        Fragment fragment = (Fragment) Router.navigateForResult$default(Router.INSTANCE, "/home/main", null, 2, null);
        if (fragment != null) {
            arrayList.add(fragment);
        }
        Fragment fragment2 = (Fragment) Router.navigateForResult$default(Router.INSTANCE, "/location/main", null, 2, null);
        if (fragment2 != null) {
            arrayList.add(fragment2);
        }
        Fragment fragment3 = (Fragment) Router.navigateForResult$default(Router.INSTANCE, "/visit/main", null, 2, null);
        if (fragment3 != null) {
            arrayList.add(fragment3);
        }
        Fragment fragment4 = (Fragment) Router.navigateForResult$default(Router.INSTANCE, "/notification/main", null, 2, null);
        if (fragment4 != null) {
            arrayList.add(fragment4);
        }
        Fragment fragment5 = (Fragment) Router.navigateForResult$default(Router.INSTANCE, "/me/main", null, 2, null);
        if (fragment5 != null) {
            arrayList.add(fragment5);
        }
        return arrayList;
    }
}
