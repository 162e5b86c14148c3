/*
 * Receives the chooser's choice string and starts the matching pick. "open_album" requests
 * permission with OpenAlbumAction as the callback, and "open_camera" requests camera permission
 * with OpenCameraAction. Any other string does nothing.
 */
package com.galvito.me.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import permission.LocationPermissions;

public final class ImageSourceChoiceHandler extends Lambda implements Function1 {
    public final EditProfileActivity activity;

    public final void invoke(String it) {
        if (Intrinsics.areEqual(it, "open_album")) {
            LocationPermissions.requestPermission(this.activity, new OpenAlbumAction(this.activity));
        } else if (Intrinsics.areEqual(it, "open_camera")) {
            LocationPermissions.requestCameraPermission(this.activity, new OpenCameraAction(this.activity));
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public ImageSourceChoiceHandler(EditProfileActivity editProfileActivity) {
        super(1);
        this.activity = editProfileActivity;
    }
}
