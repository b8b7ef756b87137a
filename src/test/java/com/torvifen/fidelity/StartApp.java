package com.torvifen.fidelity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.torvifen.fidelity.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The README's start command: not a test of a job, but the app started as Android would, against the backend replacement.
 * It lets the first screens settle, prints the texts of the visible views and writes a picture of the screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        MainActivity activity = launch();
        // Fifty rounds of 100 ms looper time plus 100 ms real sleep, about 5 s, let background
        // threads post back before the screen is read.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        System.out.println("Screen texts: " + textsOf(activity));
        View root = activity.getWindow().getDecorView();
        // A view not yet laid out has zero size, which createBitmap rejects, so each side is at
        // least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: target/start.png");
    }
}
