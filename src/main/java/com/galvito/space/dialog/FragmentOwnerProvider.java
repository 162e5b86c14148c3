/*
 * Wraps a Fragment as a zero-argument Kotlin function whose every invoke returns the stored
 * Fragment.
 */
package com.galvito.space.dialog;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/** 获取 [Fragment] 对象 */
public final class FragmentOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {

    public final Fragment fragment;

    @Override
    public final Fragment invoke() {
        return fragment;
    }

    public FragmentOwnerProvider(Fragment fragment) {
        // Arity 0 tells the Kotlin Lambda base it takes no arguments, matching Function0.
        super(0);
        this.fragment = fragment;
    }
}
