/*
 * Handles one order recheck response and drives the recheck loop. Each response consumes the head
 * of the shared id list, then either rechecks the next id or, once the list is empty, moves on to
 * the bought-list request.
 */
package cn.sylatec.textbook.ui.activity.fragment;

import java.util.List;

import org.json.JSONObject;

import com.android.volley.Response.Listener;

import cn.sylatec.textbook.model.ResponseParser;
import cn.sylatec.textbook.util.Logger;

class AlipayCheckListener implements Listener<JSONObject> {
    final BookListFragment owner;
    final String orderId;
    final List<String> pendingList;

    AlipayCheckListener(BookListFragment fragment, String orderIdParam,
            List<String> list) {
        owner = fragment;
        orderId = orderIdParam;
        pendingList = list;
    }

    @Override
    public void onResponse(JSONObject response) {
        handleRecheckResponse(response);
    }

    public void handleRecheckResponse(JSONObject response) {
        int errorCode = ResponseParser.getErrorCode(response);
        Logger.logDisabled("MainActivity",
                "mAlipayResultCheckUiChange errorCode = " + errorCode);
        // Only error code 609 drops the id from the fragment's pending set; any other code leaves
        // it pending.
        if (errorCode == 609 && !owner.pendingIds.isEmpty()) {
            owner.pendingIds.remove(orderId);
        }
        // Consumes the id just checked; this list is the working copy built in recheckPendingIds,
        // not the pendingIds set.
        pendingList.remove(0);
        if (pendingList.isEmpty()) {
            owner.requestBoughtList();
        } else {
            owner.recheckPendingOrders(pendingList);
        }
    }
}
