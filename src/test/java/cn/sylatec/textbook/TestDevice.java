/*
 * Sets up the emulated device and coordinates with background work. setUp brings up the server,
 * storage and Wi-Fi, and network switches connectivity. waitFor polls a condition while advancing
 * the main looper, and signIn logs in through the app's own code into the shared
 * MyApplication.ssoClient. Tests call setUp before anything that reaches the server.
 */
package cn.sylatec.textbook;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;

import cn.sylatec.sso.auth.AuthApi;
import cn.sylatec.sso.http.RequestBuilder;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import replacement.ReplacementServer;

/**
 * What the tests share: a device with storage and the replacement server, a wait for work that
 * runs on other threads, and a signed-in user.
 */
public final class TestDevice {

    /**
     * Only static helpers; no instances.
     */
    private TestDevice() {
    }

    /** Starts the replacement server, mounts external storage and joins a Wi-Fi network. */
    public static void setUp() throws Exception {
        ReplacementServer.start();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        network(ConnectivityManager.TYPE_WIFI);
    }

    /**
     * Runs the main looper, its clock too, until the condition holds: tasks and loaders run on
     * other threads.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 50 ms. Each sleeps in real time so worker threads progress, then
        // advances the looper clock by the same step, about ten seconds of each in all.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Checks once more after the loop, so a condition that became true in the last round
        // passes and a timeout fails with "timed out".
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Puts the device on a network of the given type, or offline for null. */
    public static void network(Integer type) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Connected and available, with subtype 0; null leaves no active network.
        shadowOf(cm).setActiveNetworkInfo(type == null ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Signs zhangsan in through the app's own login call. */
    public static void signIn() {
        Context context = RuntimeEnvironment.getApplication();
        // Uses the shared MyApplication.ssoClient, so later checks on it see this login.
        new AuthApi(context, new RequestBuilder(context), MyApplication.ssoClient).login("zhangsan", "123456");
    }
}
