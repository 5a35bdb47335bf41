/*
 * Receives the WeChat SDK's callbacks after a login or share request launched elsewhere in the
 * app. It forwards a successful login's authorization code onto the "wx" LiveEventBus channel, and
 * closes itself on every branch of onResp. onCreate registers the app id with the SDK and hands
 * the launching intent to it, and the SDK then calls onReq or onResp on this activity as the
 * handler.
 */
package com.wd.shijingcarshared.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wd.shijingcarshared.app.Constants;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final int RETURN_MSG_TYPE_LOGIN = 1; // 登录
	private static final int RETURN_MSG_TYPE_SHARE = 2; // 分享

	private IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setOthers();
	}

	private void setOthers() {
		// The API object is created and registered with the same app id before handleIntent, so
		// the SDK can match the incoming intent to this app.
		api = WXAPIFactory.createWXAPI(this, Constants.WX_ID, false);
		api.registerApp(Constants.WX_ID);
		try {
			// When the SDK cannot handle the intent, no response callback will arrive to close the
			// activity, so it finishes here.
			if (!api.handleIntent(getIntent(), this)) {
				finish();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onReq(BaseReq baseReq) {
	}

	@Override
	public void onResp(BaseResp baseResp) {
		switch (baseResp.errCode) {
			// 发送成功
			case BaseResp.ErrCode.ERR_OK:
				// The response type decides the branch: the constants above map 1 to login
				// (SendAuth) and 2 to share.
				int type = baseResp.getType();
				switch (type) {
					// 分享失败
					case BaseResp.ErrCode.ERR_AUTH_DENIED:
						if (RETURN_MSG_TYPE_SHARE == baseResp.getType()) {
							Toast.makeText(this, "分享失败", Toast.LENGTH_SHORT).show();
						}
						finish();
						break;
					case RETURN_MSG_TYPE_LOGIN:
						// Only a login response reaches this case, which is why the cast to
						// SendAuth.Resp holds; subscribers of "wx" receive the code string.
						String code = ((SendAuth.Resp) baseResp).code;
						LiveEventBus.get("wx").post(code);
						finish();
						break;
					case RETURN_MSG_TYPE_SHARE:
						finish();
						break;
					default:
						finish();
						break;
				}
				break;
			// 授权被拒绝
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
				finish();
				break;
			// 取消分享
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				finish();
				break;
			default:
				finish();
				break;
		}
	}
}
