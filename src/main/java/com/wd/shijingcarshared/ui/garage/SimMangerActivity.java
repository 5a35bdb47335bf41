/*
 * Lists the SIM cards tied to the stored phone number and lets the user open a WeChat mini program
 * page for a card. The list is fetched in every onResume, so coming back to the screen refreshes
 * it; the reply fills the adapter, and the empty view shows when there are no rows. Tapping a row
 * builds a mini program launch request that carries the row's value as the iccid query parameter,
 * and sends it through the WeChat API instance registered in initData.
 */
package com.wd.shijingcarshared.ui.garage;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.SimListBean;
import com.wd.shijingcarshared.databinding.ActivitySimmangerBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.EmptyView;

// SIM卡管理
public class SimMangerActivity extends BaseActivity implements HttpOnNextListener<Object> {

    ActivitySimmangerBinding binding;
    LayoutTitleBinding titleLayoutBinding;
    /**
     * The only request tag here; onSuccess ignores any other tag.
     */
    private static final int SIM_LIST = 0x001;

    String phone;
    BaseQuickAdapter<SimListBean.ListDTO, BaseViewHolder> adapter;
    /**
     * Created and registered at the end of initData, and used only by the row click callback.
     */
    IWXAPI msgApi;

    @Override
    public View initContentView() {
        binding = ActivitySimmangerBinding.inflate(LayoutInflater.from(mContext));
        titleLayoutBinding = binding.simTitle;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleLayoutBinding.ivBack.setOnClickListener(click -> {
            finish();
        });
    }


    @Override
    public void initData() {
        phone = SPUtils.getInstance().getPhone();
        titleLayoutBinding.tvTitle.setText("SIM卡管理");
        EmptyView emptyView = new EmptyView(this);
        emptyView.setData(R.mipmap.steering_wheel_no_one, "暂无SIM卡信息", 240, 130);
        // The callback gets a value from the clicked row, which becomes the iccid in the mini
        // program path.
        adapter = AdapterUtil.getSimListAdapter(SimMangerActivity.this, new AdapterUtil.AllClickCallBack() {
            @Override
            public void click(String value) {
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "gh_xxxxxxxxxxxx"; // 填小程序原始id，这里要注意不是小程序的appid哦
                // With value 123 the path becomes pages/home/index?iccid=123.
                req.path = "pages/home/index?iccid=" + value;   // 拉起的小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = 0;// 拉起小程序的类型 正式版0  测试版1 体验版2
                msgApi.sendReq(req);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.SimRecycle.setLayoutManager(manager);
        binding.SimRecycle.setAdapter(adapter);
        adapter.setEmptyView(emptyView);

        // registerApp binds the instance to Constants.WX_ID; sendReq in the click callback goes
        // through this instance.
        msgApi = WXAPIFactory.createWXAPI(SimMangerActivity.this, null);
        msgApi.registerApp(Constants.WX_ID);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initData reloads the list each time the screen returns to
        // the foreground, for example after the mini program closes.
        getSimList();
    }

    public void getSimList() {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", phone);
        new BaseApi(this, mContext, SIM_LIST, true, RetrofitClient.getInstance().getApiService().getSimList(baseParameter)).sendRequest();

    }

    @Override
    public void onSuccess(Object object, int tag) {
        if (tag == SIM_LIST) {
            SimListBean bean = (SimListBean) object;
            if ("1".equals(bean.getCode())) {
                // An empty or null list clears the adapter's current rows; the empty view
                // shows only while the adapter has no data.
                if (bean.getList() != null && bean.getList().size() > 0) {
                    adapter.setNewData(bean.getList());
                } else {
                    adapter.setNewData(new ArrayList<>());
                }
            } else {
                // On a failure code the previous rows stay in place and only a toast is shown.
                toast("请求失败");
            }
        }
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        // Network errors only show the message; the adapter keeps its last data.
        toast(errorMsg);
    }
}
