/*
 * A Function0 that inflates a PriceTagBinding from the stored context with no parent.
 * HoursExpandableLayout wraps it in LazyKt.lazy, so invoke runs at most once per layout, on the
 * first read of the header binding.
 */
package com.galvito.space.widget;

import android.content.Context;
import android.view.LayoutInflater;

import app.binding6.PriceTagBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HeaderBindingInitializer extends Lambda<PriceTagBinding> implements Function0<PriceTagBinding> {

    public final Context context;
    public HeaderBindingInitializer(Context context){
        super(0);
        this.context = context;
    }

    @Override
    public final PriceTagBinding invoke() {
        PriceTagBinding binding = PriceTagBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context))");
        return binding;
    }
}
