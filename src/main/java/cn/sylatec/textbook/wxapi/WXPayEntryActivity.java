/*
 * Carries out a WeChat payment in one activity. When launched with WxPaySend, it registers the
 * app, copies the PayRequest's prepay fields into a PayReq and sends it. When launched otherwise,
 * or given a new intent, it hands the intent to the SDK, which delivers responses to onResp.
 * Results go back to the caller as a RESULT_OK intent with WxPayReceive and WxPayErrorCode, and
 * the activity then finishes. Resuming after a pause also ends it, with error code -2.
 */
package cn.sylatec.textbook.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.sylatec.textbook.model.PayRequest;
import cn.sylatec.textbook.ui.activity.MainActivity;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信支付后回调的activity
 * 
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;
	/**
	 * Set in onPause, so that onResume can tell the first resume after onCreate from any later
	 * one.
	 */
	private boolean paused = false;

	@Override
	public void onReq(BaseReq request) {

	}

	@Override
	public void onResp(BaseResp resp) {
		// A result is set only when resp.getType() returns 5, with resp.errCode passed as
		// WxPayErrorCode. The activity finishes for every response.
		if (resp.getType() == 5) {
			Intent intent = new Intent(WXPayEntryActivity.this, MainActivity.class);
			intent.addCategory("");
			intent.putExtra("WxPayReceive", true);
			intent.putExtra("WxPayErrorCode", resp.errCode);
			setResult(RESULT_OK, intent);
		}

		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		boolean registerResult = api.registerApp("YOUR_WECHAT_APP_ID");

		// If launched with WxPaySend and registration succeeded, this sends the prepay request.
		// Otherwise the intent goes to api.handleIntent with this activity as handler.
		if (intent.getBooleanExtra("WxPaySend", false) && registerResult) {
			PayRequest prepayResult = (PayRequest) intent.getSerializableExtra("WxPrepayResult");
			// If no PayRequest extra is present, nothing is sent, and the activity stays open
			// until it is paused and resumed or receives a new intent.
			if (prepayResult != null) {
				PayReq req = new PayReq();
				req.appId = prepayResult.appId;
				req.partnerId = prepayResult.partnerId;
				req.prepayId = prepayResult.prepayId;
				req.nonceStr = prepayResult.nonceStr;
				req.timeStamp = prepayResult.timeStamp;
				req.packageValue = prepayResult.packageValue;
				req.sign = prepayResult.sign;

				api.sendReq(req);
			}
		} else {
			api.handleIntent(getIntent(), this);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent() pointing at the latest launch before the SDK parses it.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		paused = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The first resume after onCreate passes through; any later one sets a result with
		// WxPayErrorCode -2 and finishes, so the caller gets a result even when no response
		// arrives.
		if (paused) {
			Intent intent = new Intent(WXPayEntryActivity.this, MainActivity.class);
			intent.addCategory("");
			intent.putExtra("WxPayReceive", true);
			intent.putExtra("WxPayErrorCode", -2);
			setResult(RESULT_OK, intent);
			finish();
		}
	}
}
