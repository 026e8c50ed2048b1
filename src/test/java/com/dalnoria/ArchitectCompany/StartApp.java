package com.dalnoria.ArchitectCompany;

import android.app.Activity;

import org.junit.Test;

/**
 * The start command (see README): starts the backend replacement and the app as a phone does,
 * waits out the splash and prints the screen that it reaches and the texts that it shows.
 */
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        System.out.println("backend: " + url);
        Activity screen = launch();
        System.out.println("screen: " + screen.getClass().getName());
        for (String text : texts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
