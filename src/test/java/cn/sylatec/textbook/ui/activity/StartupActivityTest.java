/*
 * Checks the app's start path: the launcher intent must resolve to StartupActivity, and after
 * three seconds of main-looper time that activity starts MainActivity and finishes itself.
 */
package cn.sylatec.textbook.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartupActivityTest {

    @Test
    public void launcherLeadsToMainActivity() {
        Context app = RuntimeEnvironment.getApplication();
        // The package manager builds this from the manifest's launcher entry, so the assertion
        // below checks the manifest rather than the activity code.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(StartupActivity.class.getName(), launch.getComponent().getClassName());

        StartupActivity splash = Robolectric.buildActivity(StartupActivity.class, launch).setup().get();
        // Advancing the clock 3 seconds runs the splash screen's delayed hand-off; nothing is
        // started before then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
