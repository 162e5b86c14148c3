/*
 * Supplies the ViewModelStore of the held activity through a no-argument Kotlin function, reading
 * it each time invoke runs.
 */
package com.galvito.widget.imagepicker.ui.picker;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        // ComponentActivity throws IllegalStateException here if this runs before the activity is
        // attached to its Application.
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        return viewModelStore;
    }
}
