package com.normero.ants;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The program's start (README): the stand-in server, AntsApplication and MainActivity under
 * Robolectric; prints the texts of the screen the start lands on and draws it to
 * target/start-screen.png. Named so that the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void start() throws Exception {
        Activity screen = AppStart.follow();
        System.out.println("Landed on " + screen.getClass().getName());
        for (String text : AppStart.visibleTexts(screen)) {
            System.out.println("  " + text);
        }
        File png = new File("target/start-screen.png");
        AppStart.writePng(screen, png);
        System.out.println("Drawn to " + png.getPath());
    }
}
