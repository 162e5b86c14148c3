/*
 * Adapts a one-argument Kotlin function to the image picker, so that each Folder passed to invoke
 * goes to ImagePickerActivity.onFolderSelected along with the held activity, and then returns
 * Unit.
 */
package com.galvito.widget.imagepicker.ui.picker;

import com.galvito.widget.imagepicker.model.Folder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FolderSelectListener extends Lambda<Unit> implements Function1<Folder, Unit> {
    public final ImagePickerActivity activity;

    public FolderSelectListener(ImagePickerActivity imagePickerActivity) {
        // The arity of 1 matches the single Folder parameter that Function1 declares.
        super(1);
        this.activity = imagePickerActivity;
    }

    @Override
    public Unit invoke(Folder folder) {
        ImagePickerActivity.onFolderSelected(this.activity, folder);
        return Unit.INSTANCE;
    }
}
