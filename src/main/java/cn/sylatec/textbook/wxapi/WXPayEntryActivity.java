package cn.sylatec.textbook.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.sylatec.textbook.model.PayRequest;
import cn.sylatec.textbook.ui.activity.MainActivity;

import com.a.a.b.g.a;
import com.a.a.b.g.b;
import com.a.a.b.g.c;

/**
 * 微信支付后回调的activity
 * 
 */
public class WXPayEntryActivity extends Activity implements b {

	private a api;
	private boolean paused = false;

	@Override
	public void a(com.a.a.b.d.a request) {

	}

	@Override
	public void a(com.a.a.b.d.b resp) {
		// A result is set only when resp.a() returns 5, with the field resp.a passed as
		// WxPayErrorCode. The activity finishes for every response.
		if (resp.a() == 5) {
			Intent intent = new Intent(WXPayEntryActivity.this, MainActivity.class);
			intent.addCategory("");
			intent.putExtra("WxPayReceive", true);
			intent.putExtra("WxPayErrorCode", resp.a);
			setResult(RESULT_OK, intent);
		}

		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		api = c.a(this, "YOUR_WECHAT_APP_ID");
		boolean registerResult = api.a("YOUR_WECHAT_APP_ID");

		// If launched with WxPaySend and registration succeeded, this sends the prepay request.
		// Otherwise the intent goes to api.a with this activity as handler.
		if (intent.getBooleanExtra("WxPaySend", false) && registerResult) {
			PayRequest prepayResult = (PayRequest) intent.getSerializableExtra("WxPrepayResult");
			// If the WxPrepayResult extra is missing, nothing is sent and the activity stays open.
			if (prepayResult != null) {
				com.a.a.b.f.a req = new com.a.a.b.f.a();
				req.c = prepayResult.appId;
				req.d = prepayResult.partnerId;
				req.e = prepayResult.prepayId;
				req.f = prepayResult.nonceStr;
				req.g = prepayResult.timeStamp;
				req.h = prepayResult.packageValue;
				req.i = prepayResult.sign;

				api.a(req);
			}
		} else {
			api.a(getIntent(), this);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// The new intent is stored so later getIntent calls return it.
		setIntent(intent);
		api.a(intent, this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		paused = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The first onResume after onCreate does nothing, because paused starts false. A return
		// after any pause reports code -2 and finishes, unless a response has already finished the
		// activity.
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
