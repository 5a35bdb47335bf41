package com.wd.shijingcarshared.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.databinding.PayResultBinding;

/**
 * 微信支付结果的入口：微信 SDK 打开本页交回支付结果，结果码以 "wx_pay" 事件发出
 * （"0" 成功，"-1" 失败，"-2" 用户取消），由发起支付的页面处理，本页随即关闭。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(PayResultBinding.inflate(getLayoutInflater()).getRoot());
		api = WXAPIFactory.createWXAPI(this, Constants.WX_ID, false);
		api.registerApp(Constants.WX_ID);
		if (!api.handleIntent(getIntent(), this)) {
			finish();
		}
	}

	@Override
	public void onReq(BaseReq baseReq) {
	}

	@Override
	public void onResp(BaseResp baseResp) {
		if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			LiveEventBus.get("wx_pay").post(String.valueOf(baseResp.errCode));
		}
		finish();
	}
}
