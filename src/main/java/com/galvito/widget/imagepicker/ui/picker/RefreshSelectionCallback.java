/*
 * Wraps a no-argument Kotlin callback that asks ImagePickerActivity.refreshSelectionUi to redraw
 * the selection of the held activity on each invoke.
 */
package com.galvito.widget.imagepicker.ui.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshSelectionCallback extends Lambda<Unit> implements Function0<Unit> {
    public final ImagePickerActivity activity;

    public RefreshSelectionCallback(ImagePickerActivity imagePickerActivity) {
        // The arity is 0 because invoke takes no arguments.
        super(0);
        this.activity = imagePickerActivity;
    }

    @Override
    public Unit invoke() {
        ImagePickerActivity.refreshSelectionUi(activity);
        return Unit.INSTANCE;
    }
}
