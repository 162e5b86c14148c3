/*
 * Returns the fragment given at construction each time it is invoked. The host fragment passes
 * itself, so its lazy view model resolves against that fragment.
 */
package com.galvito.space.main;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {

    public final Fragment ownerFragment;

    @Override
    public final Fragment invoke() {
        return ownerFragment;
    }
    public OwnerFragmentProvider(Fragment fragment) {
        super(0);
        this.ownerFragment= fragment;
    }
}
