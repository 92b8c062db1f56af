/*
 * Checks that HttpHelper.get releases connections from failed requests. It sends six requests to a
 * missing page, each answered with an empty result, then one more request that must still get
 * through and return a success body.
 */
package cn.sylatec.sso.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import cn.sylatec.textbook.TestDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HttpHelperTest {

    @Test
    public void refusedAnswersLeaveThePoolFree() throws Exception {
        TestDevice.setUp();
        Context context = RuntimeEnvironment.getApplication();
        // More refusals than the pool has connections.
        for (int i = 0; i < 6; i++) {
            assertEquals("", HttpHelper.get(context, "http://web.cn.example/none.html"));
        }
        assertTrue(HttpHelper.get(context, "http://i.cn.example/logout").contains("success"));
    }
}
