/*
 * Shows the signed-in user's current car appointment, keyed by the phone number stored in SPUtils.
 * It fetches the status from the server, fills the screen in onSuccess and switches which views
 * are visible according to queue_status and the entry flag "state". The "drive" and "cancel"
 * actions need the appointment's sn and map id from that response, so a tap that comes before the
 * data has arrived is recorded in driveOrCanel and carried out once the response lands. While the
 * activity is started, MQTT messages relayed through LiveEventBus can trigger a fresh status
 * request when the queue becomes ready or expires.
 */
package com.wd.shijingcarshared.ui.home;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.myAppointmentStatusBean;
import com.wd.shijingcarshared.databinding.ActivityAppoindetailsBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.dialog.LeaseGemaDialog;
import com.wd.shijingcarshared.media.mqtt.MQTTInfo;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.NotificationsUtils;
import com.wd.shijingcarshared.utils.SPUtils;

/*
    预约完成跳转
 */
public class AppointmentDetailsActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityAppoindetailsBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * Request tags: each is passed to BaseApi and comes back in onSuccess, which uses it to tell
     * the status response from the cancel response.
     */
    private static final int My_Appointment_Status = 1;//我的预约状态
    private static final int CancelAppoint = 2;//取消预约

    /**
     * sn stays empty until a status response supplies the queue number, and the cancel request
     * depends on it.
     */
    private String state = "", sn = "", content = "";
    private String phone = "";
    private String mapid = ""; // 地图ID
    private String mapname = ""; // 地图名称
    /**
     * Holds an action the user asked for before mapid or sn was known; onSuccess carries it out
     * and resets it to 0.
     */
    private int driveOrCanel = 0;//0 啥都没 1驾驶 2取消

    @Override
    public View initContentView() {
        binding = ActivityAppoindetailsBinding.inflate(LayoutInflater.from(this));
        titleBinding = binding.appointDesTitle;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> finish());
        binding.llNotification.setOnClickListener(view -> NotificationsUtils.gotoSet(AppointmentDetailsActivity.this));
        // Opens the map screen only when a map id is already known; the activity finishes in
        // either case.
        binding.tvBackList.setOnClickListener(view -> {
             // 返回首页列表
            if(!TextUtils.isEmpty(mapid)) {
                startActivity(new Intent(mContext, LineActivity.class)
                        .putExtra("map_id", mapid)
                        .putExtra("title", mapname));
            }
            finish();
        });
        binding.tvCancel.setOnClickListener(view -> {
             // 取消预约
            showDialogCancel("提示", "取消后您的预约无法恢复，\n是否确定取消预约？", "取消预约");
        });
        // With no map id yet, the tap is recorded as a pending drive and the status is fetched
        // again; onSuccess then opens LineActivity.
        binding.rlPay.setOnClickListener(view -> {
             // 驾驶该车
            if (TextUtils.isEmpty(mapid)) {
                // 还没有请求到数据
                driveOrCanel = 1;
                getMyAppointmentStatusNet();
            } else {
                startActivity(new Intent(mContext, LineActivity.class)
                        .putExtra("map_id", mapid)
                        .putExtra("title", mapname));
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // getStringExtra returns null when the extra is missing, and the else branch below turns
        // that into "" so that later state.equals("1") calls cannot hit a null.
        state = getIntent().getStringExtra("state");
        sn = getIntent().getStringExtra("sn");
        content = getIntent().getStringExtra("content");

        phone = SPUtils.getInstance().getPhone();
        titleBinding.tvTitle.setText("我的预约");
        // A state of "1" shows the notice layout straight away, before any response arrives, and
        // hides the drive button.
        if (!TextUtils.isEmpty(state)) {
            if (state.equals("1")) {
                binding.tvNotice.setVisibility(View.VISIBLE);
                binding.llNum.setVisibility(View.GONE);
                binding.tipsText.setVisibility(View.VISIBLE);
                binding.tvHint.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(content)) {
                    // content is read as HTML, so any markup sent in the extra is rendered rather
                    // than shown as text.
                    binding.tvHint.setText(Html.fromHtml(content));
                }
                binding.rlPay.setVisibility(View.GONE);
                titleBinding.tvTitle.setText("预约车辆");// 需要预约的
            }
        } else {
            state = "";
        }
        // The status is always requested here, whatever state holds; the layout chosen above is
        // only provisional until the response comes back.
        getMyAppointmentStatusNet();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 判断通知权限
        if (NotificationsUtils.isNotificationEnabled(this))
            binding.llNotification.setVisibility(View.GONE);
        else
            binding.llNotification.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 弹窗通用方法
     *
     * @param title   标题
     * @param message 信息
     * @param type    按钮文字 type
     */
    private void showDialogCancel(String title, String message, String type) {
        // The callback compares the string it receives with the button text, so it reacts only
        // when that text is "取消预约"; any other value does nothing.
        LeaseGemaDialog dialog = new LeaseGemaDialog(AppointmentDetailsActivity.this, new LeaseGemaDialog.LeaseGemaCallBack() {
            @Override
            public void dialogSubmit(String datas) {
                switch (datas) {
                    case "取消预约":
                        // Without an sn there is nothing to cancel yet, so the cancel is recorded
                        // as pending and the status is fetched first.
                        if (TextUtils.isEmpty(sn)) {
                            // 还没获取到预约信息，还不知道取消谁
                            driveOrCanel = 2;
                            getMyAppointmentStatusNet();
                        } else {
                            getCancelAppointmentNet(sn);
                        }
                        break;
                }
            }
        });
        dialog.setMsg(title, message, type);
        dialog.create();
        dialog.show();
    }
    
    // 获取我的预约状态
    private void getMyAppointmentStatusNet() {
        BaseParameter params = BaseParameter.getHashMap();
        params.put("phone", phone);
        BaseApi personal = new BaseApi(AppointmentDetailsActivity.this, mContext, My_Appointment_Status, false, RetrofitClient.getInstance().getApiService().getMyAppointmentStatus(params));
        personal.sendRequest();
    }
    
    // 取消预约
    private void getCancelAppointmentNet(String sn) {
        BaseParameter params = BaseParameter.getHashMap();
        params.put("phone", phone);
        params.put("sn", ""+sn);
        BaseApi personal = new BaseApi(AppointmentDetailsActivity.this, mContext, CancelAppoint, true, RetrofitClient.getInstance().getApiService().getCancelAppointNet(params));
        personal.sendRequest();
    }
    
    @Override
    public void onSuccess(Object object, int tag) {
        switch (tag) {
            case My_Appointment_Status:
                myAppointmentStatusBean mMyAppointmentStatusBean = (myAppointmentStatusBean) object;
                // Data is applied only when code is "1" and queue_status is non-empty; in any
                // other case the screen is left as it was and any pending driveOrCanel stays set.
                if ("1".equals(mMyAppointmentStatusBean.getCode()) && !TextUtils.isEmpty(mMyAppointmentStatusBean.getQueue_status())) {
                    // 预约包车成功，waiting表示等待
                    int waitTime = 0;
                    // These fields are cached so that later taps on drive, cancel or back can act
                    // without another request.
                    sn = mMyAppointmentStatusBean.getQueue_sn();
                    mapid = mMyAppointmentStatusBean.getMap_id();
                    mapname = mMyAppointmentStatusBean.getMap_name();
                    binding.tvSn.setText(mMyAppointmentStatusBean.getQueue_sn() + "号");
                    //计费信息
                    if (!TextUtils.isEmpty(mMyAppointmentStatusBean.getPlan_type())) {
                        if (mMyAppointmentStatusBean.getPlan_type().equals("fixed")) {
                            binding.tvType.setText("按次计费");
                        } else if (mMyAppointmentStatusBean.getPlan_type().equals("freedom")) {
                            binding.tvType.setText("按时间计费");
                        } else if (mMyAppointmentStatusBean.getPlan_type().equals("fep_fixed")) {
                            binding.tvType.setText("使用能量驾驶");
                        }
                    }
                    binding.tvName.setText(mMyAppointmentStatusBean.getMap_name());
                    binding.tvAppointmentTime.setText(mMyAppointmentStatusBean.getQueue_timestamp());
                    if (!TextUtils.isEmpty(mMyAppointmentStatusBean.getQueue_wait_seconds())) {
                        // Integer division turns seconds into whole minutes, for example "150"
                        // gives 2 and the text "约2min"; a value that is not numeric makes parseInt
                        // throw NumberFormatException.
                        waitTime = Integer.parseInt(mMyAppointmentStatusBean.getQueue_wait_seconds()) / 60;
                        binding.tvWaitTime.setText("约" + waitTime + "min");
                    }
                    // The pending action runs before the layout is updated; in the drive case
                    // finish() only schedules the close, so the view updates below still run.
                    if (driveOrCanel == 1) {
                        startActivity(new Intent(mContext, LineActivity.class)
                                .putExtra("map_id", mapid)
                                .putExtra("title", mapname));
                        driveOrCanel = 0;
                        finish();
                    } else if (driveOrCanel == 2) {
                        driveOrCanel = 0;
                        getCancelAppointmentNet(sn);
                    }
                    // A car that is free to use shows the queue count and the drive button and
                    // hides the cancel and back-to-list buttons.
                    if (mMyAppointmentStatusBean.getQueue_status().equals("free_ready") ||
                            mMyAppointmentStatusBean.getQueue_status().equals("free_remaining")) {
                        binding.tvState.setText("已预约");
                        binding.tvPerson.setText(mMyAppointmentStatusBean.getQueue_wait_user() + "人");
                        binding.tvNotice.setVisibility(View.GONE);
                        binding.llNum.setVisibility(View.VISIBLE);
                        binding.tipsText.setVisibility(View.GONE);
                        binding.tvHint.setVisibility(View.GONE);
                        binding.tvCancel.setVisibility(View.GONE);
                        binding.tvBackList.setVisibility(View.GONE);
                        binding.rlPay.setVisibility(View.VISIBLE);
                    } else if (mMyAppointmentStatusBean.getQueue_status().equals("waiting")) {
                        // A state of "1" keeps the booking-notice layout; the MQTT handler sets
                        // state to "0", so once a ready or expired push has arrived, the "已预约"
                        // layout with the queue count is used instead.
                        if (state.equals("1")) {
                            binding.tvState.setText("预约成功");
                            binding.tvNotice.setVisibility(View.VISIBLE);
                            binding.llNum.setVisibility(View.GONE);
                            binding.tipsText.setVisibility(View.VISIBLE);
                            binding.tvHint.setVisibility(View.VISIBLE);
                            binding.tvCancel.setVisibility(View.VISIBLE);
                            binding.tvBackList.setVisibility(View.VISIBLE);
                            binding.rlPay.setVisibility(View.GONE);
                        } else {
                            binding.tvState.setText("已预约");
                            binding.tvNotice.setVisibility(View.GONE);
                            binding.llNum.setVisibility(View.VISIBLE);
                            binding.tipsText.setVisibility(View.GONE);
                            binding.tvHint.setVisibility(View.GONE);
                            binding.tvCancel.setVisibility(View.VISIBLE);
                            binding.tvBackList.setVisibility(View.VISIBLE);
                            binding.rlPay.setVisibility(View.GONE);
                            binding.tvPerson.setText(mMyAppointmentStatusBean.getQueue_wait_user() + "人");
                        }
                    } else if (mMyAppointmentStatusBean.getQueue_status().equals("waiting_unpaid")) {
                        binding.tvState.setText("支付结果未确认，请刷新或取消预约");
                        binding.tvNotice.setVisibility(View.GONE);
                        binding.llNum.setVisibility(View.GONE);
                        binding.tipsText.setVisibility(View.GONE);
                        binding.tvHint.setVisibility(View.GONE);
                        binding.tvCancel.setVisibility(View.VISIBLE);
                        binding.tvBackList.setVisibility(View.VISIBLE);
                        binding.rlPay.setVisibility(View.GONE);
                    } else if (mMyAppointmentStatusBean.getQueue_status().equals("expired")) {
                        binding.tvState.setText("已逾期");
                        if ("fixed".equals(mMyAppointmentStatusBean.getPlan_type())) { // 计次
                            binding.waittimeText.setText("备       注：");
                            binding.tvWaitTime.setText("电池已退至余额");
                        } else if ("freedom".equals(mMyAppointmentStatusBean.getPlan_type())) { // 计时
                            binding.waittimeText.setText("");
                            binding.tvWaitTime.setText("");
                        } else if ("fep_fixed".equals(mMyAppointmentStatusBean.getPlan_type())) { // 能量
                            binding.waittimeText.setText("");
                            binding.tvWaitTime.setText("");
                        }
                        titleBinding.tvTitle.setText("预约车辆");// 需要预约的
                        binding.tvNotice.setVisibility(View.GONE);
                        binding.llNum.setVisibility(View.GONE);
                        binding.tipsText.setVisibility(View.GONE);
                        binding.tvHint.setVisibility(View.GONE);
                        binding.tvCancel.setVisibility(View.GONE);
                        binding.tvBackList.setVisibility(View.GONE);
                        binding.rlPay.setVisibility(View.GONE);
                    } else if (mMyAppointmentStatusBean.getQueue_status().equals("no_appointment")) {
                        // 没有预约任务
                        binding.tvState.setText("没有预约信息");
                    } else {
                        binding.tvState.setText("预约状态未知");
                    }
                }
                break;
            case CancelAppoint:
                // A successful cancel closes the screen; a failed one keeps it open so the user
                // can try again.
                BaseInfo mCancelAppointmentBean = (BaseInfo) object;
                if ("1".equals(mCancelAppointmentBean.getCode())) {
                    toast("取消成功");
                    finish();
                } else {
                    toast("取消失败");
                }
                break;
        }
    }

    @Override
    public void onError(String input, String code, int tag) {
        // Both requests report errors here with just a toast, so a pending driveOrCanel is not
        // cleared.
        toast(input);
    }

    /**
     * Kept in a field so that the same instance can be passed to removeObserver.
     */
    private Observer observerMqttInfo;

    @Override
    protected void onStart() {
        super.onStart();
        // observeForever is not tied to the lifecycle, so registering here and removing in onStop
        // limits callbacks to the started period and releases the lambda, which holds a reference
        // to this activity.
        initLiveEventBus();
    }

    @Override
    protected void onStop() {
        super.onStop();
        removeLiveEventBus();
    }

    private void initLiveEventBus() {
        // 获取全部消息
        observerMqttInfo = (Observer<String>) s -> {
            // The bus payload is expected as "<topic>_topic_message<json>": the topic comes before
            // the marker and the MQTTInfo JSON after it.
            String[] split = s.split("_topic_message");
            String topic = split[0];
            MQTTInfo info = JSON.parseObject(split[1], MQTTInfo.class);

            // Only the per-user topic built from this user's phone is handled; messages on other
            // topics are ignored.
            if (topic.equals("realfly/app/" + phone + "/common")) {
                // 用户通知订阅主题
                String cmd = info.getCmd();
                String status = info.getStatus();
                // A ready or expired push resets state to "0" and asks for the status again, so
                // the screen moves off the just-booked layout.
                if (cmd.equals("queue_information")) {
                    // 推送预约通知
                    if (status.equals("ready")) {
                        // 预约车辆可用
                        state = "0";
                        getMyAppointmentStatusNet();
                    } else if (status.equals("expired")) {
                        // 预约已逾期
                        state = "0";
                        getMyAppointmentStatusNet();
                    }
                }
            }
        };
        LiveEventBus
            .get("mqtt_info", String.class)
            .observeForever(observerMqttInfo);
    }

    private void removeLiveEventBus() {
        LiveEventBus
            .get("mqtt_info", String.class)
            .removeObserver(observerMqttInfo);
        observerMqttInfo = null;
    }
}
