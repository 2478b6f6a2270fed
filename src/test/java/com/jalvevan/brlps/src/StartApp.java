package com.jalvevan.brlps.src;

import android.app.Activity;

import com.jalvevan.brlps.src.host.AndroidHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (mvn -q test -Dtest=StartApp): starts the app as Android would and
 * prints what its first screen shows; the screenshot lands in target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = AndroidHost.startApp();
        System.out.println("Started " + activity.getClass().getName());
        for (String text : AndroidHost.shownTexts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        System.out.println("Screenshot: " + AndroidHost.screenshot(activity, "start").getPath());
    }
}
