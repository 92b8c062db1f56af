/*
 * Helpers that read the idxyer_error code, with -1 meaning it is absent, and return the request
 * string only for code 0, otherwise throwing a DxyException built for that code.
 */
package cn.sylatec.textbook.model;

import android.content.Context;

import cn.sylatec.sso.util.AppUtil;
import cn.sylatec.sso.util.DxyException;
import cn.sylatec.textbook.error.DxyExceptionFactory;

import org.json.JSONObject;

public class ResponseParser {
		
	public static int getErrorCode(JSONObject json) {
		return AppUtil.optInt(json, "idxyer_error", -1);
	}
	
	public static String getRequest(Context context, JSONObject json) throws DxyException {
		int error = AppUtil.optInt(json, "idxyer_error", -1);
		if (error == 0) {
			return AppUtil.optString(json, "request");
		} else {
			throw DxyExceptionFactory.createException(context, error);
		}
	}
	
}
