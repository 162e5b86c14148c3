/*
 * Supplies a SpaceTypeBinding on demand, built from the Context captured at construction. Each
 * invoke call inflates a new binding, so every call gets a fresh view hierarchy instead of a
 * shared one.
 */
package com.galvito.space.widget;

import android.content.Context;
import android.view.LayoutInflater;

import com.galvito.space.databinding.SpaceTypeBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda<SpaceTypeBinding> implements Function0<SpaceTypeBinding> {
    public final Context $context;

    public BindingFactory(Context $context) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.$context = $context;
    }

    @Override
    public final SpaceTypeBinding invoke() {
        SpaceTypeBinding binding = SpaceTypeBinding.inflate(LayoutInflater.from(this.$context));
        // Throws at once if inflate returned null, so callers can rely on a non-null binding.
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context))");
        return binding;
    }
}
