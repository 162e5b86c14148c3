/*
 * A no-argument function that inflates the space navigation layout into the given view and returns
 * its binding. SpaceNavigationView passes it to LazyKt.lazy, so it is invoked on the first
 * getBinding call, and that view's constructor makes that call.
 */
package com.galvito.appkit.component.space;

import android.content.Context;
import android.view.LayoutInflater;

import core.app.kit.databinding.SpaceNavigationBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingLoader extends Lambda<SpaceNavigationBinding> implements Function0<SpaceNavigationBinding> {
    public BindingLoader(Context context, SpaceNavigationView spaceView) {
        super(0);
        this.context = context;
        this.spaceView = spaceView;
    }

    @Override
    public final SpaceNavigationBinding invoke() {
        // The view is passed as the parent, so the inflated children are added to that
        // SpaceNavigationView.
        SpaceNavigationBinding inflated = SpaceNavigationBinding.inflate(LayoutInflater.from(this.context), this.spaceView);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.from(context), this)");
        return inflated;
    }

    public final Context context;
    public final SpaceNavigationView spaceView;
}
