/*
 * Receives callbacks from the WeChat sharing handler. A request from WeChat opens the main screen.
 * A show request carrying an app-extension object shows its extInfo in a short toast, and any
 * other payload is ignored.
 */
package cn.sylatec.textbook.wxapi;

import android.content.Intent;
import android.widget.Toast;

import cn.sylatec.textbook.ui.activity.MainActivity;
import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

/**
 * 微信分享后回调的activity
 * 
 */
public class WXEntryActivity extends WechatHandlerActivity {

	/**
	 * 微信发送请求到第三方应用时回调，打开主界面
	 */
	@Override
	public void onGetMessageFromWXReq(WXMediaMessage msg) {
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
	}

	/**
	 * 显示微信传来的应用扩展信息
	 */
	@Override
	public void onShowMessageFromWXReq(WXMediaMessage msg) {
		if (msg != null && msg.mediaObject != null && (msg.mediaObject instanceof WXAppExtendObject)) {
			WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
			Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
		}
	}
}
