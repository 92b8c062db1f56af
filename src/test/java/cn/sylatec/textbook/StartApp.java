/*
 * Brings up the launcher activity found through the package manager and advances the main looper
 * until the splash starts another activity. It then builds that activity visible and waits until
 * every shown SmartImageView has a drawable. Finally it prints the screen's class and visible
 * texts and renders the decor view to a PNG. NATIVE graphics mode makes drawing produce real
 * pixels for that image.
 */
package cn.sylatec.textbook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sylatec.common.util.image.SmartImageView;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not a test: launches the app as a device would, prints the screen that follows the
 * splash and writes it to target/screen.png. Run with mvn -q test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestDevice.setUp();
        Context app = RuntimeEnvironment.getApplication();

        // The launch intent names the activity class, which activityClass resolves by reflection.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        Intent next = null;
        // Up to 100 steps of 100 ms, giving the splash ten seconds of looper time to move on.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        // visible() attaches the window, so the views get laid out and isShown can return true.
        Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().visible().get();
        // Two seconds of looper time let delayed main-thread work on the new screen run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        View decor = screen.getWindow().getDecorView();
        // The covers load on threads of their own: wait until every row on screen has its cover.
        TestDevice.waitFor(() -> {
            List<ImageView> covers = new ArrayList<>();
            findCovers(decor, covers);
            // At least one cover is required, so a screen with no shown SmartImageView waits out
            // waitFor's full time and fails.
            return !covers.isEmpty() && covers.stream().allMatch(cover -> cover.getDrawable() != null);
        });
        System.out.println("Screen: " + screen.getClass().getName());
        printTexts(decor);
        // Sized from the laid-out decor view, so the image covers the whole window.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/screen.png");
    }

    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component, and asSubclass throws if that class is not
        // an Activity.
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    private static void findCovers(View view, List<ImageView> covers) {
        // Only covers currently shown count, so rows inside hidden views are not waited for.
        if (view instanceof SmartImageView && view.isShown()) {
            covers.add((ImageView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findCovers(group.getChildAt(i), covers);
            }
        }
    }

    private static void printTexts(View view) {
        // A hidden view ends the walk for its whole subtree, since isShown is false for every
        // descendant of a hidden view too.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped, so only visible wording is printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
