/*
 * Lists the cockpits bound to the signed-in phone number. From here the user can claim a new one
 * by scanning a QR code, change a cockpit's note, or unbind one. Each action is a network request
 * tagged with an int constant; onSuccess dispatches on that tag, and a successful claim, rename or
 * unbind reloads the list through getListNet. Row taps store the row's cockpit serial in
 * receiver_id before a dialog opens, and the dialog callbacks read it back when they send the
 * rename or unbind.
 */
package com.wd.shijingcarshared.ui.garage;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.king.zxing.CameraScan;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.cockpitListBean;
import com.wd.shijingcarshared.databinding.ActivityCockpilistBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.zxing.ZxingCaptureActivity;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.CarUpdateNameAndMarkDialog;
import com.wd.shijingcarshared.widget.EmptyView;
import com.wd.shijingcarshared.widget.TipsUtilsDialog;

public class CockpitListActivity extends BaseActivity implements HttpOnNextListener<Object>{
    ActivityCockpilistBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * receiver_id holds the serial of the row most recently tapped for rename or unbind; the
     * dialog callbacks send whatever value it holds when they are confirmed.
     */
    String  receiver_id,phone;
    /**
     * Tags for BaseApi replies, matched in onSuccess and onError; REQUEST_CODE_SCAN is instead an
     * activity request code, checked in onActivityResult.
     */
    private static final int COCKPITLIST= 0x01;
    private static final int Update= 0x02;
    private static final int UnBind= 0x03;
    private static final int AdoptReceiver= 0x04;
    private static final int REQUEST_CODE_SCAN = 0x00;
    /**
     * Binds each cockpit row; the two button handlers capture the row's own item, so each tap
     * targets that row's serial.
     */
    private BaseQuickAdapter<cockpitListBean.DataDTO, BaseViewHolder> cameraList= new BaseQuickAdapter<cockpitListBean.DataDTO, BaseViewHolder>(R.layout.item_cockpitlist) {
        @Override
        protected void convert(BaseViewHolder helper, cockpitListBean.DataDTO item, int position) {
            TextView tvCockpitName=helper.getTextView(R.id.tvCockpitName);
            TextView tvCockpitId=helper.getTextView(R.id.tvCockpitId);
            TextView tvCockpitRename=helper.getTextView(R.id.tvCockpitRename);
            TextView tvCockpitUnbind=helper.getTextView(R.id.tvCockpitUnbind);
            tvCockpitName.setText(TextUtils.isEmpty(item.getComment())?"暂无备注":item.getComment());
            // The placeholder is only displayed: a row with an empty serial stores an empty
            // receiver_id, and getMarkNet and getUnbindNet then return without a request.
            tvCockpitId.setText("ID: "+(TextUtils.isEmpty(item.getCockpit_sn())?"xxxxxxxx":item.getCockpit_sn()));
            tvCockpitUnbind.setOnClickListener(v -> {
                receiver_id=item.getCockpit_sn();
                showExitDialog();
            });
            tvCockpitRename.setOnClickListener(v -> {
                String mark="";
                receiver_id=item.getCockpit_sn();
                // A missing note reaches the dialog as an empty string rather than null.
                if(!TextUtils.isEmpty(item.getComment()))
                {
                    mark=item.getComment();
                }
                showMarkDialog(mark);
            });
        }
    };
    @Override
    public View initContentView() {
        binding=ActivityCockpilistBinding.inflate(LayoutInflater.from(this));
        titleBinding=binding.includeTitleCockpilist;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        titleBinding.ivRight.setOnClickListener(v -> {
            // The scanner is started from the callback handed to CommonUtil, which handles the
            // camera permission request and its explanation text.
            CommonUtil.requestPermissionWithDialog(mContext, () -> {
                Intent intent = new Intent(mContext, ZxingCaptureActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SCAN);
            },"示例应用申请获取下列权限","相机权限，用于扫码以进行设备识别绑定。",new String[]{Manifest.permission.CAMERA});
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("驾驶舱");
        ImageUtil.getInstance().setImage(R.mipmap.icon_small_scan,titleBinding.ivRight);
        titleBinding.ivRight.setVisibility(View.VISIBLE);
        phone= SPUtils.getInstance().getPhone();

        EmptyView emptyView = new EmptyView(this);
        emptyView.setData(R.mipmap.steering_wheel_no_one, "您还没有驾驶舱\n点击右上角去认领",240, 130
        );
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(cameraList);
        // BaseQuickAdapter shows this view whenever it holds no rows.
        cameraList.setEmptyView(emptyView);
        // Pull-to-refresh only reloads the list. The spinner is stopped in onSuccess and onError
        // for COCKPITLIST.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getListNet();
            }
        });
        // setOnClickListener replaces any earlier listener, so calling initListener again here
        // still leaves one handler per view.
        initListener();
        getListNet();
    }
    private void getListNet()
    {
        BaseParameter map= BaseParameter.getHashMap();
        map.put("phone",phone);
        // Called on first load, on pull-to-refresh and after each successful claim, rename or
        // unbind.
        BaseApi btcApi = new BaseApi(this, mContext, COCKPITLIST, false, RetrofitClient.getInstance().getApiService().getCockpitListNet(map));
        btcApi.sendRequestInDestroy();
    }

    //获取令牌
    private void getCockpitControl(String cock_id) {
        // The scanned text is sent unchanged as cockpit_sn; the server's result code decides
        // whether the claim worked and is mapped to messages in onSuccess.
        BaseParameter map = BaseParameter.getHashMap();
        map.put("phone", phone);
        map.put("cockpit_sn", cock_id);
        BaseApi btcApi = new BaseApi(this, mContext, AdoptReceiver, false, RetrofitClient.getInstance().getApiService().getMyCockpitAuthNet(map));
        btcApi.sendRequestInDestroy();
    }



    private void getMarkNet(String mark)
    {
        // Guards against a row whose serial was empty: no request is sent and nothing is shown.
        if(TextUtils.isEmpty(receiver_id))
        {
            return;
        }
        BaseParameter map= BaseParameter.getHashMap();
        map.put("phone",phone);
        map.put("comment",mark);
        map.put("cockpit_sn", receiver_id);
        BaseApi btcApi = new BaseApi(this, mContext, Update, false, RetrofitClient.getInstance().getApiService().getMyCockpitUpdateNet(map));
        btcApi.sendRequest();
    }
    private void getUnbindNet()
    {
        // Same empty-serial guard as getMarkNet.
        if(TextUtils.isEmpty(receiver_id))
        {
            return;
        }
        BaseParameter map= BaseParameter.getHashMap();
        map.put("phone",phone);
        map.put("cockpit_sn", receiver_id);
        BaseApi btcApi = new BaseApi(this, mContext, UnBind, false, RetrofitClient.getInstance().getApiService().getMyCockpitDeleteNet(map));
        btcApi.sendRequest();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and other request codes are ignored, and a scan result is parsed only
        // when data is present.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == AppCompatActivity.RESULT_OK) {
            //返回的二维码信息
            if (data != null) {
                String content = CameraScan.parseScanResult(data);
                getCockpitControl(content);
            }
        }
    }

    @Override
    public void onSuccess(Object data, int what) {
        if (what == COCKPITLIST) {
            // Stops the spinner before the code check, so it also stops when the server reports a
            // failure.
            binding.refreshLayout.finishRefresh();
            cockpitListBean listMsg = (cockpitListBean) data;
            if ("1".equals(listMsg.getCode())) {
                if (listMsg.getData() != null) {
                    // A null list and an empty list both go to setNull; a code other than "1"
                    // leaves the rows already shown in place and only toasts.
                    if (listMsg.getData().size() > 0) {
                        cameraList.setNewData(listMsg.getData());
                    } else {
                        cameraList.setNull();
                    }
                } else {
                    cameraList.setNull();
                }
            } else {
                toast("请求列表失败");
            }
        }
        else if (what == AdoptReceiver) {
            BaseInfo info = (BaseInfo) data;

            // Claim results: "1" reloads the list, codes "-1" to "-4" open a dialog, and any other
            // code toasts with the server's reason appended.
            if ("1".equals(info.getCode())) {
                toast(getString(R.string.binding_success));
                getListNet();
            } else if ("-1".equals(info.getCode())) {
                showScanDialog(getString(R.string.data_formatting_error));
            } else if ("-2".equals(info.getCode())) {
                showScanDialog("盒子未联网注册");
            } else if ("-3".equals(info.getCode())) {
                showScanDialog("没有对该盒子的操作权限");
            } else if ("-4".equals(info.getCode())) {
                showScanDialog(getString(R.string.binding_failure));
            } else {
                toast("认领失败" + info.getReason());
            }
        }
        else if (what == UnBind) {
            BaseInfo info = (BaseInfo) data;

            // Unbind results are reported only by toast, and only "1" reloads the list.
            switch (info.getCode()) {
                case "1":
                    toast(getString(R.string.unbundling_success));
                    getListNet();
                    break;
                case "-1":
                    toast(getString(R.string.parameter_format_error));
                    break;
                case "-2":
                    toast("盒子未联网注册");
                    break;
                case "-3":
                    toast("没有对该盒子的操作权限");
                    break;
                case "-4":
                    toast("操作失败");
                    break;
                default:
                    toast("解绑失败" + info.getReason());
                    break;
            }
        }
        else  if (what == Update) {
            BaseInfo info = (BaseInfo) data;
            // A successful rename reloads the list without a toast, so the new note appearing is
            // the only feedback.
            if(info.getCode().equals("1"))
            {
                getListNet();
            }
            else if ("-1".equals(info.getCode())) {
                toast(getString(R.string.data_formatting_error));
            } else if ("-2".equals(info.getCode())) {
                toast("盒子未联网注册");
            } else if ("-3".equals(info.getCode())) {
                toast("没有对该盒子的操作权限");
            } else if ("-4".equals(info.getCode())) {
                toast("操作失败");
            } else {
                toast("修改失败" + info.getReason());
            }
        }
    }

    @Override
    public void onError(String reason, String code, int what) {
        // Errors from claim, rename or unbind leave the spinner alone and only toast the reason.
        if (what == COCKPITLIST) {
            binding.refreshLayout.finishRefresh();
        }
        toast(reason);
    }
    private void showScanDialog(String msg) {
        DialogUtil dialog = new DialogUtil(mContext, 1);
        dialog.setTitle("提示");
        dialog.setMessage(msg);
        // The confirm button runs no action of its own; the dialog only reports the claim error.
        dialog.setOneConfirmBtn("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }


    private void showExitDialog() {
        TipsUtilsDialog  signOutDialog=new TipsUtilsDialog(mContext, new TipsUtilsDialog.TipsUtilsDialogClickCallBack() {
            @Override
            public void clickNext() {
                getUnbindNet();
            }
        });
        signOutDialog.setTitle("是否确认解绑该设备？");
        signOutDialog.setBackText("取消");
        signOutDialog.show();
    }

    private void showMarkDialog(String msg) {
        CarUpdateNameAndMarkDialog markDialog=new CarUpdateNameAndMarkDialog(mContext, new CarUpdateNameAndMarkDialog.MarkCallBack() {
            @Override
            public void mark(String mark) {
                getMarkNet(mark);
            }
        });
        // Prefills the dialog with the current note; the text returned through mark is sent as the
        // new comment for receiver_id.
        markDialog.setMsg(msg);
        markDialog.create();
        markDialog.show();
    }
}
