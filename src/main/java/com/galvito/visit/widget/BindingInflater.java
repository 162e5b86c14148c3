/*
 * Supplies the lazily built binding for InputLabelLayout: on its one call from Kotlin's Lazy it
 * inflates the counter-chip layout with attachToRoot true, so the inflated views become children
 * of that layout.
 */
package com.galvito.visit.widget;

import android.content.Context;
import android.view.LayoutInflater;

import app.databinding.CounterChipBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class BindingInflater extends Lambda<CounterChipBinding> implements Function0<CounterChipBinding> {

    private final Context context;

    private final InputLabelLayout layout;

    BindingInflater(Context context, InputLabelLayout layout) {
        super(0);
        this.context = context;
        this.layout = layout;
    }

    @Override
    public final CounterChipBinding invoke() {
        LayoutInflater from = LayoutInflater.from(context);
        CounterChipBinding binding = CounterChipBinding.inflate(
                from,
                layout,
                true
        );
        return binding;
    }
}
