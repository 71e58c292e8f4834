package com.quarovex.yaapteka;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.quarovex.yaapteka.ui.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (`mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`): Robolectric
 * plays the device. The API stand-in runs in-process and `yaapteka.api.url` points at it; the launcher starts
 * `SplashActivity` under `YaAptekaApplication` (the manifest's), grants the permissions a user would, follows the
 * activities the app starts and prints where it got: the activity on screen, its texts, and a PNG of the screen in
 * `target/` where Robolectric's native graphics draw.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends WithApiStub {

    @Test
    public void start() throws Exception {
        Activity activity = AppRunner.follow(new Intent(AppRunner.app(), SplashActivity.class));
        System.out.println("On screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        for (String text : AppRunner.texts(root)) {
            if (!text.isEmpty()) System.out.println("  text: " + text);
        }
        writePng(root, new File("target/start-screen.png"));
    }

    private static void writePng(View root, File file) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen: " + file.getAbsolutePath());
        } catch (Throwable e) {
            System.out.println("No screen picture here: " + e);
        }
    }
}
