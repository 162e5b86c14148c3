/*
 * A Function0 that inflates a StatsItemBinding from the stored context with no parent.
 * HoursExpandableLayout wraps it in LazyKt.lazy, so invoke runs at most once per layout, on the
 * first read of the content binding.
 */
package com.galvito.space.widget;

import android.content.Context;
import android.view.LayoutInflater;

import app.binding6.StatsItemBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentBindingInitializer extends Lambda<StatsItemBinding> implements Function0<StatsItemBinding> {
    public final Context context;
    public ContentBindingInitializer(Context context){
        super(0);
        this.context = context;
    }

    @Override
    public final StatsItemBinding invoke() {
        StatsItemBinding binding = StatsItemBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context))");
        return binding;
    }
}
