/*
 * Runs SyncTask with no arguments for a signed-in user. It waits until the shared
 * MyApplication.ssoClient reports logged out, showing the task still logs out.
 */
package cn.sylatec.sso.task;

import static cn.sylatec.textbook.TestDevice.waitFor;

import android.content.Context;

import cn.sylatec.sso.http.RequestBuilder;
import cn.sylatec.textbook.MyApplication;
import cn.sylatec.textbook.TestDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SyncTaskTest {

    @Test
    public void startedWithNoArgumentsItStillLogsOut() throws Exception {
        TestDevice.setUp();
        // signIn goes through AuthApi to the server, so setUp has to run first.
        TestDevice.signIn();
        Context context = RuntimeEnvironment.getApplication();
        new SyncTask(context, new RequestBuilder(context), MyApplication.ssoClient).execute();
        waitFor(() -> !MyApplication.ssoClient.isLoggedIn());
    }
}
