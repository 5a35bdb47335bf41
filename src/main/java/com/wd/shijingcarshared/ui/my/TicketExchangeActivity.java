/*
 * Redeems a driving-ticket code for the stored user. The phone is read once in initData and sent
 * with the typed code as "phone" and "sn". The reply's code string picks a toast, and only "1"
 * closes the screen. Empty input never reaches the network.
 */
package com.wd.shijingcarshared.ui.my;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.databinding.ActivityExchangeBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.SPUtils;

public class TicketExchangeActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityExchangeBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * This starts as "" and is filled in initData; toExchange sends whatever it holds at that
     * moment.
     */
    private String phone="";
    /**
     * Tag for the single request this screen makes; onSuccess ignores any other tag.
     */
    private final static int Exchange=1;

    @Override
    public View initContentView() {
        binding = ActivityExchangeBinding.inflate(LayoutInflater.from(this));
        titleBinding = binding.includeTitleExchange;
        return binding.getRoot();

    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> finish());
        binding.ivClear.setOnClickListener(v -> {
            binding.etExchange.setText("");
        });
        //兑换
        binding.tvExchange.setOnClickListener(v -> {
            String code = binding.etExchange.getText().toString();
            // isEmpty only rejects zero-length text, so a code made of spaces is sent exactly as
            // typed.
            if(!TextUtils.isEmpty(code)){
                toExchange(code);
            }else {
                toast("请输入有效的兑换码");
            }
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("驾驶券兑换");
        phone = SPUtils.getInstance().getPhone();
    }
    //兑换
    private void toExchange( String code) {

        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone",phone);
        baseParameter.put("sn",code);
        new BaseApi(this,this,Exchange,true,
                RetrofitClient.getInstance().getApiService().getRCJExchange(baseParameter)).sendRequest();
    }
    @Override
    public void onSuccess(Object object, int tag) {
        if (tag==Exchange){
            BaseInfo reponse= (BaseInfo) object;
            // The switch dereferences the code string, so a null code would throw here. "-6" and
            // any unlisted code both show the same failure toast.
            switch (reponse.getCode()){
                case "1":
                    toast("兑换成功");
                    // Finishing returns to TicketActivity, whose onResume reloads the ticket list.
                    finish();
                    break;
                case "-1":
                    toast("数据格式错误");
                    break;
                case "-5":
                    toast("已经被兑换");
                    break;
                case "-4":
                    toast("券号已过期");
                    break;
                case "-3":
                    toast("没有该券号");
                    break;
                case "-2":
                    toast("用户错误");
                    break;
                case "-6":
                    toast("兑换失败");
                    break;
                default:
                    toast("兑换失败");
                    break;
            }
        }
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        // Network errors show the message as given and keep the typed code for another try.
        toast(errorMsg);
    }
}
