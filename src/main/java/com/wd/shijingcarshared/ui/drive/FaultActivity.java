/*
 * Shows a fault-report screen for a vehicle, with a grid of selectable fault tags and a free-text
 * box, plus a second panel holding a WebView that loads a customer-service page. initListener
 * reads the vehicle id and engine flag from the intent and wires the UI. initData builds the tag
 * list and, when a token is stored, asks the server for the service page URL. Both network calls
 * come back through onSuccess or onError, told apart by REPORT or GET_H5_PAGE. File requests from
 * the web page are parked in uploadFile or uploadFiles, served by a system chooser and answered in
 * onActivityResult.
 */
package com.wd.shijingcarshared.ui.drive;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.FaultTagInfo;
import com.wd.shijingcarshared.bean.H5PageEntity;
import com.wd.shijingcarshared.databinding.ActivityFaultBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.NoGridLayoutManager;
import com.wd.shijingcarshared.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FaultActivity extends BaseActivity implements HttpOnNextListener<Object> {
    private ActivityFaultBinding binding;
    /**
     * Tag list owned by this activity and handed to the adapter in initData; selection state lives
     * on each FaultTagInfo and is read back when submit is tapped.
     */
    private List<FaultTagInfo> listTag = new ArrayList<>();
    private BaseQuickAdapter<FaultTagInfo, BaseViewHolder> listAdapter;
    /**
     * Request codes passed to BaseApi so onSuccess and onError can tell which call answered.
     */
    private static final int REPORT = 1;
    private static final int GET_H5_PAGE = 2;
    private String vehicle_id;
    /**
     * Read from the intent with a default of false; when true, initData adds five extra tags
     * before the final catch-all tag.
     */
    protected boolean isEngineVehicle;
    /**
     * Pending file-chooser callbacks from the web page; each is nulled once answered in
     * onActivityResult.
     */
    private ValueCallback<Uri> uploadFile;
    private ValueCallback<Uri[]> uploadFiles;
    /**
     * Highest load progress shown so far; lower values are ignored so the bar never moves
     * backwards.
     */
    private int currProgress = 0;
    /**
     * Rebuilt on each submit tap from the selected tags' texts, appended with no separator, so
     * selected tags A and B give "AB".
     */
    private StringBuffer label;
    /**
     * Last customer-service URL from the server; empty until GET_H5_PAGE succeeds.
     */
    private String OnlineServiceUrl = "";

    @Override
    public View initContentView() {
        CommonUtil.fullScreenImmersive(getWindow().getDecorView());
        binding = ActivityFaultBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initImmersionBar() {

    }

    @Override
    public void initListener() {
        // initData consults isEngineVehicle, so if initData ran before this method the engine-only
        // tags would not be added.
        vehicle_id = getIntent().getStringExtra("vehicle_id");
        isEngineVehicle = getIntent().getBooleanExtra("is_engine_vehicle", false);
        binding.ivBack.setOnClickListener(view -> finish());
        binding.rlSubmit.setOnClickListener(view -> {
            // A fresh buffer on each tap keeps selections from earlier taps from piling up across
            // repeated submits.
            label = new StringBuffer();
            for (FaultTagInfo faultTagInfo : listTag) {
                if (faultTagInfo.getSelect()) {
                    label.append(faultTagInfo.getContent());
                }
            }
            submit();
        });
        // Switches between the two fault panels; any other checked id leaves their visibility
        // unchanged.
        binding.rgFault.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbFault1) {
                    binding.rlFault1.setVisibility(View.VISIBLE);
                    binding.rlFault2.setVisibility(View.GONE);
                } else if (checkedId == R.id.rbFault2) {
                    binding.rlFault1.setVisibility(View.GONE);
                    binding.rlFault2.setVisibility(View.VISIBLE);

                }
            }
        });

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                // Single-file path: the callback is kept until onActivityResult delivers a Uri or
                // null.
                uploadFile = valueCallback;
                openFileChooseProcess();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<android.net.Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                uploadFiles = valueCallback;
                openFileChooseProcess();
                // Returning true tells the WebView the chooser is handled here, so uploadFiles
                // must later receive a value or null.
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // For example, progress 40 followed by 30 leaves the bar at 40; once 100 is
                // reached the loading overlay is hidden.
                if (newProgress > currProgress) {
                    try {
                        currProgress = newProgress;
                        binding.seekbar.setProgress(newProgress);
                        binding.tvProgress.setText(newProgress + "%");
                        Thread.sleep(30);
                        if (newProgress >= 100) {
                            binding.rlLoading.setVisibility(View.GONE);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    @Override
    public void initData() {
        listAdapter = AdapterUtil.getFaultListAdapter(mContext);
        binding.recyclerView.setLayoutManager(new NoGridLayoutManager(mContext, 4));
        binding.recyclerView.setAdapter(listAdapter);
        FaultTagInfo faultTagInfo = new FaultTagInfo();
        faultTagInfo.setContent("车辆翻车");
        listTag.add(faultTagInfo);
        FaultTagInfo faultTagInfo1 = new FaultTagInfo();
        faultTagInfo1.setContent("画面卡顿");
        listTag.add(faultTagInfo1);
        FaultTagInfo faultTagInfo2 = new FaultTagInfo();
        faultTagInfo2.setContent("画面黑屏");
        listTag.add(faultTagInfo2);
        FaultTagInfo faultTagInfo3 = new FaultTagInfo();
        faultTagInfo3.setContent("无视频信号");
        listTag.add(faultTagInfo3);
        FaultTagInfo faultTagInfo4 = new FaultTagInfo();
        faultTagInfo4.setContent("车辆无法控制");
        listTag.add(faultTagInfo4);
        FaultTagInfo faultTagInfo5 = new FaultTagInfo();
        faultTagInfo5.setContent("电量低");
        listTag.add(faultTagInfo5);
        // Engine vehicles get five more tags, inserted before the closing catch-all tag so that
        // tag stays last.
        if(isEngineVehicle){
            FaultTagInfo faultTagInfo6 = new FaultTagInfo();
            faultTagInfo6.setContent("车斗异常");
            listTag.add(faultTagInfo6);
            FaultTagInfo faultTagInfo7 = new FaultTagInfo();
            faultTagInfo7.setContent("铲斗异常");
            listTag.add(faultTagInfo7);
            FaultTagInfo faultTagInfo8 = new FaultTagInfo();
            faultTagInfo8.setContent("大臂异常");
            listTag.add(faultTagInfo8);
            FaultTagInfo faultTagInfo9 = new FaultTagInfo();
            faultTagInfo9.setContent("小臂异常");
            listTag.add(faultTagInfo9);
            FaultTagInfo faultTagInfo10 = new FaultTagInfo();
            faultTagInfo10.setContent("塔台异常");
            listTag.add(faultTagInfo10);
        }
        FaultTagInfo faultTagInfo6 = new FaultTagInfo();
        faultTagInfo6.setContent("其他");
        listTag.add(faultTagInfo6);
        listAdapter.setNewData(listTag);
        // The service page is only requested when the stored token is not empty.
        if (!"".equals(SPUtils.getInstance().getToken())){
            getH5();
        }
    }

    private void submit() {
        String phone = SPUtils.getInstance().getPhone();
        String content = binding.etContent.getText().toString().trim();
        String label_str = label.toString();
        // At least one tag is required; the text content alone may be empty and is still sent.
        if (TextUtils.isEmpty(label_str)) {
            toast("请选择标签");
            return;
        }
        HashMap<String, String> baseMap = Constants.getBaseMap();
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("phone", phone);
        paramsMap.put("subscribe", content);
        paramsMap.put("vehicle_id", vehicle_id);
        paramsMap.put("label", label_str);
        // The common base map from Constants goes along with a request body built from paramsMap;
        // the answer arrives in onSuccess under REPORT.
        new BaseApi(this, mContext, REPORT, true, RetrofitClient.getInstance().getApiService().reportTrouble(baseMap, CreateRequestBodyUtil.createRequestBody(paramsMap))).sendRequest();

    }

    private void getH5() {
        String phone = SPUtils.getInstance().getPhone();
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("phone", phone);
        // Unlike the report call this passes false to BaseApi; the answer arrives under
        // GET_H5_PAGE.
        new BaseApi(this, mContext, GET_H5_PAGE, false, RetrofitClient.getInstance().getApiService().getH5Net(paramsMap)).sendRequest();
    }


    @Override
    public void onSuccess(Object object, int requestCode) {
        if (requestCode == REPORT) {
            BaseInfo info = (BaseInfo) object;
            // Only code "1" counts as success; the activity then returns RESULT_OK to its caller
            // and closes.
            if ("1".equals(info.getCode())) {
                toast("上报成功");
                setResult(RESULT_OK);
                finish();
            } else {
                toast("上报失败");
            }
        } else if (requestCode == GET_H5_PAGE) {
            H5PageEntity h5PageEntity = (H5PageEntity) object;
            switch (h5PageEntity.getCode()) {
                case "1":
                    // The URL is stored even when empty, so an empty reply clears any earlier
                    // value.
                    OnlineServiceUrl = h5PageEntity.getPage_customer_service();
                    if(TextUtils.isEmpty(h5PageEntity.getPage_customer_service())){
                        toast("暂无在线客服");
                    }else{
                        binding.webView.loadUrl(OnlineServiceUrl);
                    }
                    break;
                // Any code other than "1" shows the server's reason text.
                default:
                    toast(h5PageEntity.getReason());
                    break;
            }
        }
    }

    @Override
    public void onError(String msg, String code, int requestCode) {
        // Both request types fail the same way: only the message is shown and the screen stays
        // open.
        toast(msg);
    }

    private void openFileChooseProcess() {

        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        // Request code 0x00 is what onActivityResult checks to route the picked file back to the
        // web page.
        startActivityForResult(Intent.createChooser(i, "test"), 0x00);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // A picked file reaches the single-file callback as a Uri and the multi-file callback
            // as a one-element array; with no data it is null, or an array holding null.
            if (requestCode == 0x00) {
                if (null != uploadFile) {
                    Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                    uploadFile.onReceiveValue(result);
                    // Nulling after delivery keeps the same callback from being answered twice.
                    uploadFile = null;
                }
                if (null != uploadFiles) {
                    Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                    uploadFiles.onReceiveValue(new Uri[]{result});
                    uploadFiles = null;
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            // On cancel both callbacks get null, which closes the page's pending request; result
            // codes other than OK or CANCELED leave them pending.
            if (null != uploadFile) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
            if (null != uploadFiles) {
                uploadFiles.onReceiveValue(null);
                uploadFiles = null;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after the base teardown so it is released together with the
        // activity.
        binding.webView.destroy();
    }
}
