package com.galvito.googleplay;

import w8.c_2;

public final class CameraCallback implements c_2.a_2 {

    @Override
    public void a() {
        // No action needed.
    }

    @Override
    public void onCancel() {
        // No action needed.
    }
}
