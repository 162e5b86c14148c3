/*
 * Reads the owner from an assigned ScopeHolder when the observed lifecycle is created; every other
 * lifecycle callback defers to the DefaultLifecycleObserver defaults, which do nothing.
 */
package com.galvito.appkit.databinding;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import core.app.appkit.binding.ScopeHolder;

public final class DataBindingFragmentLazyClosure implements DefaultLifecycleObserver {
    /**
     * Must be assigned before the observer receives onCreate, because onCreate dereferences it
     * without a null check.
     */
    public ScopeHolder scopeHolder;

    @Override
    public void onCreate(LifecycleOwner owner) {
        scopeHolder.getOwner();
        throw null;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

}
