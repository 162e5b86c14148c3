/*
 * Supplies a SearchBarBinding on demand by inflating it with the given PhoneEditLayout as parent;
 * PhoneEditLayout wraps it in a lazy delegate, so inflation happens on first binding access.
 */
package com.galvito.widget.edit;

import android.content.Context;
import android.view.LayoutInflater;

import app.ui.binding2.SearchBarBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BindingInflater extends Lambda<SearchBarBinding> implements Function0<SearchBarBinding> {
    public final Context context;

    public final PhoneEditLayout layout;

    public BindingInflater(Context context, PhoneEditLayout phoneEditLayout) {
        // Zero is the arity of this no-argument function.
        super(0);
        this.context = context;
        this.layout = phoneEditLayout;
    }

    @Override
    public final SearchBarBinding invoke() {
        SearchBarBinding inflate = SearchBarBinding.inflate(LayoutInflater.from(this.context), this.layout);
        return inflate;
    }
}
