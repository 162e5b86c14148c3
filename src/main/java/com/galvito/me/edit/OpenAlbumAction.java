/*
 * Zero-argument callback that opens the gallery picker on the given profile editor.
 * ImageSourceChoiceHandler passes it to the permission request for the album choice.
 */
package com.galvito.me.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenAlbumAction extends Lambda implements Function0 {
    public final EditProfileActivity activity;

    @Override
    public Object invoke() {
        openAlbum();
        return Unit.INSTANCE;
    }

    public final void openAlbum() {
        this.activity.pickFromGallery();
    }

    public OpenAlbumAction(EditProfileActivity editProfileActivity) {
        super(0);
        this.activity = editProfileActivity;
    }
}
