package com.galvito.googleplay;

import com.google.android.gms.maps.GoogleMap;

public final class CameraCallback implements GoogleMap.a_2 {

    @Override
    public void a() {
        // No action needed.
    }

    @Override
    public void onCancel() {
        // No action needed.
    }
}
