/*
 * Zero-argument callback that opens the camera picker on the given profile editor.
 * ImageSourceChoiceHandler passes it to the camera permission request for the camera choice.
 */
package com.galvito.me.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenCameraAction extends Lambda implements Function0 {
    public final EditProfileActivity activity;

    @Override
    public Object invoke() {
        openCamera();
        return Unit.INSTANCE;
    }

    public final void openCamera() {
        this.activity.pickFromCamera();
    }

    public OpenCameraAction(EditProfileActivity editProfileActivity) {
        super(0);
        this.activity = editProfileActivity;
    }
}
