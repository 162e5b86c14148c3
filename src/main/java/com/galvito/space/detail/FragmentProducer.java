/*
 * Returns the fragment it was built with each time it is invoked, giving lazy view model helpers a
 * deferred handle on it.
 */
package com.galvito.space.detail;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProducer extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public FragmentProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
