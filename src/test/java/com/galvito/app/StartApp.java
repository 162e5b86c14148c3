package com.galvito.app;

import android.app.Activity;

import com.galvito.test.AppRunner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: starts the app and prints the screen it reached. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @BeforeClass
    public static void host() {
        AppRunner.setUpHost();
    }

    @Test
    public void start() {
        Activity shown = AppRunner.launch();
        System.out.println("Screen reached: " + AppRunner.describe(shown));
    }
}
