package com.pelbeto.coolwear.host;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import standin.watch.WatchBluetooth;

import static org.junit.Assert.assertTrue;

/**
 * The program's start here (README, "Start"): `mvn test -Dtest=StartExample`. With the server stand-in on a
 * loopback port and the watch stand-in within Bluetooth reach, it launches the manifest's launcher activity through the real MyApplication, prints the texts
 * on the screen and saves a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        AppHost.startServer();
        try (WatchBluetooth watch = AppHost.startWatch()) {
            System.out.println("Server " + AppHost.server.url() + ", watch " + watch.watch.name + " " + watch.watch.address);
            Activity screen = AppHost.launch();
            System.out.println("Screen " + screen.getClass().getSimpleName() + ":");
            for (String text : AppHost.texts(screen)) {
                System.out.println("  " + text);
            }
            File png = AppHost.screenshot(screen, "start");
            System.out.println("Screenshot " + png.getAbsolutePath());
            assertTrue(png.length() > 0);
        }
    }
}
