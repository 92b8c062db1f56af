package cn.sylatec.volley;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the app's one Volley request queue.
 */
public class RequestManager {

    private static RequestQueue requestQueue;

    public static void init(Context context) {
        requestQueue = Volley.newRequestQueue(context);
    }

    /**
     * Tags the request and queues it.
     */
    public static void addRequest(Request<?> request, Object tag) {
        request.setTag(tag);
        requestQueue.add(request);
    }
}
