/*
 * Shows a SIM card's data usage from the getThirdSimVipNet request and hands recharging off to a
 * WeChat mini program. initData reads vehicle_id and iccid from the intent and registers the
 * WeChat API, and every onResume requests usage through getVipNet. A successful response replaces
 * iccid and fills the usage, charge-step and tip views. The copy button and the mini-program
 * launch both read the iccid field, so they use the newest value from the response, or the
 * intent's value before the response arrives.
 */
package com.wd.shijingcarshared.ui.garage;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.thirdSimBean;
import com.wd.shijingcarshared.databinding.ActivityThirdsimBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.CopyButtonLibrary;
import com.wd.shijingcarshared.utils.SPUtils;

public class ThirdSimVipActivity extends BaseActivity implements HttpOnNextListener<Object> {
    /**
     * Tag echoed back by BaseApi to onSuccess; this is the only request sent here.
     */
    private static final int SIM_INFO =1;                //SIM卡流量查询

    ActivityThirdsimBinding binding;
    LayoutTitleBinding titleBinding;
    String phone ="";
    private String vehicle_id="";
    /**
     * Set from the intent in initData, then overwritten by each successful response. Both click
     * handlers read it when the tap happens.
     */
    private String iccid ="";

    @Override
    public View initContentView() {
        binding = ActivityThirdsimBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.titleThirdsimvip;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view->{
           finish();
        });
        //复制iccid
        binding.tvccid.setOnClickListener(view->{
           new CopyButtonLibrary(getApplicationContext(),iccid).init();
        });
        binding.tvRenew2.setOnClickListener(view->{
            // The mini-program path is built from the current iccid; if iccid is still null,
            // string concatenation puts the text "null" after "iccid=".
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID";  // 填小程序原始id
            req.path = "pages/device/device?iccid="+iccid;                  //拉起小程序页面的可带参路径，填写iccid码
            req.miniprogramType = 0;// 正式版:0
            msgApi.sendReq(req);
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("SIM卡充值");
        phone = SPUtils.getInstance().getPhone();
        vehicle_id =getIntent().getStringExtra("vehicle_id");

        iccid =getIntent().getStringExtra("iccid");

        // When the intent supplies no iccid, tvccid keeps its layout text until a response
        // arrives.
        if (!TextUtils.isEmpty(iccid)){
            binding.tvccid.setText(iccid+"  复制");
        }
        // Registered once here and used by the renew tap to send the mini-program request.
        msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp(Constants.WX_ID);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetched on every resume, so the usage figures refresh after returning from the mini
        // program.
        getVipNet();
    }
    //SIM卡流量查询
    private void getVipNet(){
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone",phone);
        hashMap.put("vehicle_id",vehicle_id);
        BaseApi baseApi = new BaseApi(this, mContext, SIM_INFO, true, RetrofitClient.getInstance().getApiService().getThirdSimVipNet(hashMap));
        baseApi.sendRequest();
    }

    @Override
    public void onSuccess(Object object, int tag) {
        switch (tag) {
            case SIM_INFO:
                thirdSimBean simInfo =(thirdSimBean)object;
                // Any code other than "1" leaves iccid and every view unchanged.
                if ("1".equals(simInfo.getCode())){

                    iccid = simInfo.getData().getIccid();
                    binding.tvccid.setText(iccid+"  复制");
                    binding.tvCurrNum.setText(simInfo.getData().getData_left()); //:剩余流量
                    binding.tvFlowUsed.setText("已用流量:"+simInfo.getData().getData_usage());  //:已用流量
                    binding.tvAll.setText("流量总额: "+simInfo.getData().getData_all());       //:流量包总额度

                    // Charge steps go to tvpaystep and tips go to tvDes. Each list is joined with
                    // newlines plus one trailing blank line, and a null or empty list leaves that
                    // view's previous text.
                    if (simInfo.getData().getCharge_step()!=null && simInfo.getData().getCharge_step().size()>0){
                        StringBuffer s =new StringBuffer();
                        for (String item: simInfo.getData().getCharge_step()) {
                            s.append(item+"\n");
                        }
                        binding.tvpaystep.setText(s.toString()+"\n");
                    }
                    if (simInfo.getData().getTips()!=null && simInfo.getData().getTips().size()>0){
                        StringBuffer s =new StringBuffer();
                        for (String item: simInfo.getData().getTips()) {
                            s.append(item+"\n");
                        }
                        binding.tvDes.setText(s.toString()+"\n");
                    }
                }
                break;
        }
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        toast(errorMsg);
    }
    IWXAPI msgApi;
}
