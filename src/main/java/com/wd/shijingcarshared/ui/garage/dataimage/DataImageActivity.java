/*
 * Lists the user's image-transmission devices and routes each row action by device id: settings,
 * MFCD management and video management open their own screens, while live preview first fetches
 * the device details. The list is fetched in onResume rather than initData, so it reloads each
 * time the screen comes back to the front, including after those screens close. Each request
 * builds its own BaseApi with an anonymous listener, so its reply is handled in place.
 */
package com.wd.shijingcarshared.ui.garage.dataimage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.dataimageBean;
import com.wd.shijingcarshared.bean.dataimagesetBean;
import com.wd.shijingcarshared.databinding.ActivityDataimageBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.EmptyView;

/** 数图传页面
 * File: DataImageActivity /com/wd/shijingcarshared/ui/garage/dataimage
 **/
public class DataImageActivity extends BaseActivity {


    ActivityDataimageBinding binding;
    LayoutTitleBinding titleBinding;
    BaseQuickAdapter<dataimageBean.ResultDTO, BaseViewHolder> adapter;

    /**
     * Request code for the list request; the details request passes 2 instead.
     */
    private final static int dataimagelist = 0x01;

    @Override
    public View initContentView() {
        binding = ActivityDataimageBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleDataimage;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("数图传管理");

        EmptyView emptyView = new EmptyView(this);
        emptyView.setData(R.mipmap.icon_empty_car2, "暂无设备");

        adapter = AdapterUtil.getdataimagelistdAdapter(new AdapterUtil.DataimageClickCallBack() {
            @Override
            public void setclick(String deviceid) {
                // Each action passes only the device id to the next screen, under the extra key
                // "id".
                startActivity(new Intent(mContext, DataImageSetActivity.class).putExtra("id",deviceid));
            }

            @Override
            public void lookclick(String deviceid) {
                // 实时预览
                getDetials(deviceid);
            }

            @Override
            public void mfcdclick(String deviceid) {
                startActivity(new Intent(mContext, MFCDMangerActivity.class).putExtra("id",deviceid));
            }

            @Override
            public void imageclick(String deviceid) {
                startActivity(new Intent(mContext, VideoShowMangerActivity.class).putExtra("id",deviceid));
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The adapter shows this view whenever it holds no rows.
        adapter.setEmptyView(emptyView);


    }

    @Override
    protected void onResume() {
        super.onResume();
        getList();
    }

    /**
     * Asks for all devices of the stored phone whatever their work status. With code "1" a
     * non-empty result replaces the rows and an empty or null result calls setNull; any other code
     * keeps the old rows and shows a toast.
     */
    private void getList() {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", SPUtils.getInstance().getPhone());
        baseParameter.put("work_status", "all");

        BaseApi baseNet = new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object result, int requestCode) {
                dataimageBean bean = (dataimageBean) result;
                if ("1".equals(bean.getCode())){
                    if (bean.getResult() != null && !bean.getResult().isEmpty()){
                        if (adapter != null)
                            adapter.setNewData(bean.getResult());
                    }else {
                        if (adapter != null)
                            adapter.setNull();
                    }
                }else {
                    toast("获取列表失败");
                }
            }

            @Override
            public void onError(String error, String code, int requestCode) {
                toast(error);
            }
        }, mContext, dataimagelist, true,
                RetrofitClient.getInstance().getApiService().getDataImageList(baseParameter));
        baseNet.sendRequest();
    }

    //    实时预览
    private void getDetials(String deviceid){
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", SPUtils.getInstance().getPhone());
        baseParameter.put("device_id", deviceid);

        BaseApi baseNet = new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object result, int requestCode) {
                dataimagesetBean bean = (dataimagesetBean) result;
                if ("1".equals(bean.getCode())){
                    // A code "1" reply with null data opens nothing and shows no message.
                    if (bean.getData() != null){

                        String ip = "";
                        String port = "10500";
                        // Both the server id and the video uuid are required; without either the
                        // user gets a toast and nothing opens.
                        if (TextUtils.isEmpty(bean.getData().getTrans_server_id()) || TextUtils.isEmpty(bean.getData().getMaster_uuid_video())){
                            toast("获取预览信息失败");
                            return;
                        }

                        // Picks the server option whose id equals trans_server_id; with several
                        // matches the last one wins. Example: trans_server_id "7" with options "3"
                        // and "7" yields the ip and port of option "7".
                        if (bean.getData().getTrans_server_options() != null && !bean.getData().getTrans_server_options().isEmpty()
                                ){
                            for (dataimagesetBean.DataDTO.TransServerOptionsDTO transServerOptionsDTO : bean.getData().getTrans_server_options()){
                                // trans_server_id was checked non-empty above, so equals is called
                                // on a non-null string.
                                if (bean.getData().getTrans_server_id().equals(transServerOptionsDTO.getId())){
                                    ip = transServerOptionsDTO.getServer_ip();
                                    port = transServerOptionsDTO.getServer_port();
                                }
                            }

                        }
                        // When no option matched, ip stays empty and the preview does not open,
                        // with no message.
                        if (!TextUtils.isEmpty(ip)){
                            startActivity(new Intent(mContext, DataVideoPreviewActivity.class)
                                    .putExtra("ip",ip)
                                    .putExtra("port",port)
                                    .putExtra("uuid",bean.getData().getMaster_uuid_video())
                            );
                        }
                    }
                }else {
                    toast("获取信息失败");
                }
            }

            @Override
            public void onError(String error, String code, int requestCode) {
                toast(error);
            }
        }, mContext, 2, true,
                RetrofitClient.getInstance().getApiService().getDataImageDetial(baseParameter));
        baseNet.sendRequest();
    }
}
