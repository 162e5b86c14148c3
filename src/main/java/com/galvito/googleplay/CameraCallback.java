package com.galvito.googleplay;

import com.google.android.gms.maps.GoogleMap;

public final class CameraCallback implements GoogleMap.CancelableCallback {

    @Override
    public void onFinish() {
        // No action needed.
    }

    @Override
    public void onCancel() {
        // No action needed.
    }
}
