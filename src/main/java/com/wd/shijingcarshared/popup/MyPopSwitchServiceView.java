/*
 * A LinearLayout panel where the user picks the video stream protocol (TCP stored as 1, UDP as 2
 * under VIDEO_PROTOCOL_TYPE), triggers a redial, and chooses automatic or manual server selection.
 * After inflation, onFinishInflate runs initView, initListener and initData in that order.
 * initData reads the phone and vehicle id and calls getServerList, which fills isAuto,
 * chooseServerID and the shared and VIP server lists shown by the two adapters. Row taps and the
 * auto toggle open a confirm dialog that leads to setChooseServerType, which stores the returned
 * server address, posts SWITCH_SERVER and reloads the list. The hosting context must cast to both
 * DriveLocalBaseActivity and RxAppCompatActivity.
 */
package com.wd.shijingcarshared.popup;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.bean.ServerListBean;
import com.wd.shijingcarshared.bean.SwitchServerResponse;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.drivelocal.DriveLocalBaseActivity;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 切换服务器及视频流协议的视图
 */
public class MyPopSwitchServiceView extends LinearLayout {

    RadioGroup rgMyPopSSVxieyi;
    RadioButton rbMyPopSSVTCP,rbMyPopSSVUDP;
    TextView ivMyPopSSVRedial,tvMyPopSSVTip1,tvMyPopSSVTip2,tvMyPopSSVTip3,ivMyPopSSVSwitchOK;
    ImageView ivMyPopSSVQuestion1,ivMyPopSSVQuestion2,ivMyPopSSVQuestion3,ivMyPopSSVChooseType;
    LinearLayout llMyPopSSVChooseType,llServerList;
    RecyclerView rvCommonServer,rvVIPServer;

    SPUtils sp;
    private Context mContext;
    /**
     * ID of the server the vehicle is bound to. It stays empty until a server reply supplies one
     * and is compared with each row's id to pick the green or gray dot.
     */
    private String chooseServerID = "";
    /**
     * Mirrors the server's auto-selection state and starts true until the first reply. It sets the
     * dialog wording and which value the toggle sends.
     */
    boolean isAuto = true;
    /**
     * Filled in initData and sent in the body of every request.
     */
    private String vehicleId = "", phone="";


    public MyPopSwitchServiceView(Context context) {
        super(context);
        mContext = context;
    }

    public MyPopSwitchServiceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public MyPopSwitchServiceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    public MyPopSwitchServiceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
    }

    /**
     * Child views can only be found after inflation. In the layout editor preview the method
     * returns early, which skips the preferences, the activity cast and the network call.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if(isInEditMode()){
            return;
        }
        initView();
        initListener();
        initData();
    }

    /**
     * Must run before initListener and initData, because both use these view references.
     */
    private void initView(){

        sp = SPUtils.getInstance();
        rgMyPopSSVxieyi = findViewById(R.id.rgMyPopSSVxieyi);
        rbMyPopSSVTCP = findViewById(R.id.rbMyPopSSVTCP);
        rbMyPopSSVUDP = findViewById(R.id.rbMyPopSSVUDP);
        ivMyPopSSVRedial = findViewById(R.id.ivMyPopSSVRedial);
        tvMyPopSSVTip1 = findViewById(R.id.tvMyPopSSVTip1);
        tvMyPopSSVTip2 = findViewById(R.id.tvMyPopSSVTip2);
        tvMyPopSSVTip3 = findViewById(R.id.tvMyPopSSVTip3);
        ivMyPopSSVSwitchOK = findViewById(R.id.ivMyPopSSVSwitchOK);
        ivMyPopSSVQuestion1 = findViewById(R.id.ivMyPopSSVQuestion1);
        ivMyPopSSVQuestion2 = findViewById(R.id.ivMyPopSSVQuestion2);
        ivMyPopSSVQuestion3 = findViewById(R.id.ivMyPopSSVQuestion3);
        llMyPopSSVChooseType =findViewById(R.id.llMyPopSSVChooseType);
        ivMyPopSSVChooseType = findViewById(R.id.ivMyPopSSVChooseType);
        llServerList = findViewById(R.id.llServerList);
        rvCommonServer = findViewById(R.id.rvCommonServer);
        rvVIPServer = findViewById(R.id.rvVIPServer);

    }

    private void initListener(){

        // Stops the parent from taking over the gesture so the tip stays visible for the whole
        // press. Returning true consumes ACTION_DOWN, so the matching ACTION_UP reaches this
        // listener and hides the tip.
        ivMyPopSSVQuestion1.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        tvMyPopSSVTip1.setVisibility(VISIBLE);
                        break;

                    case MotionEvent.ACTION_UP:
                        tvMyPopSSVTip1.setVisibility(GONE);
                        break;
                }
                return true;
            }
        });

        // Same press-to-show behaviour as the first tip, for tip 2.
        ivMyPopSSVQuestion2.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        tvMyPopSSVTip2.setVisibility(VISIBLE);
                        break;

                    case MotionEvent.ACTION_UP:
                        tvMyPopSSVTip2.setVisibility(GONE);
                        break;
                }
                return true;
            }
        });

        // Same press-to-show behaviour as the first tip, for tip 3.
        ivMyPopSSVQuestion3.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        tvMyPopSSVTip3.setVisibility(VISIBLE);
                        break;

                    case MotionEvent.ACTION_UP:
                        tvMyPopSSVTip3.setVisibility(GONE);
                        break;
                }
                return true;
            }
        });

        // Only posts an empty net_redial event; whatever subscribes to it does the redial.
        ivMyPopSSVRedial.setOnClickListener(v->{
                    LiveEventBus.get("net_redial").post("");
                }
        );

        ivMyPopSSVSwitchOK.setOnClickListener(v->{

                    // When DateUtil.isLastDrivestart() returns true, the switch is refused and
                    // only a toast is shown.
                    if(!DateUtil.isLastDrivestart()){
                        // The checked button maps TCP to 1 and UDP to 2, with 1 as the stored
                        // default. Example: stored 1 and UDP checked gives 2, which differs, so 2
                        // is saved and SWITCH_TCP_UDP is posted. If the values match, only a
                        // success toast appears and no event is sent.
                        if(sp.getInt("VIDEO_PROTOCOL_TYPE",1) != (rbMyPopSSVTCP.isChecked()?1:2)){
                            sp.put("VIDEO_PROTOCOL_TYPE",rbMyPopSSVTCP.isChecked()?1:2);
                            LiveEventBus.get("SWITCH_TCP_UDP").post("修改视频流协议");
                        }else{
                            CommonUtil.toast("切换成功");
                        }
                    }else{
                        CommonUtil.toast("请勿频繁切换");
                    }


                }
        );

        // The confirm button sends the opposite of isAuto. With isAuto true it requests manual
        // mode with the current chooseServerID; with isAuto false it requests auto mode, and the
        // server id is not sent. Cancel does nothing.
        llMyPopSSVChooseType.setOnClickListener(v->{

            DialogUtil util = new DialogUtil(mContext, 1);
            util.setTitle("提示");
            if(isAuto){
                util.setMessage("是否取消自动选择?");
            }else{
                util.setMessage("是否自动选择服务器?");
            }
            util.setTwoConfirmBtn("确定", view -> {
                setChooseServerType(chooseServerID,!isAuto);

            });
            util.setTwoCancelBtn("取消", view -> {

            });
            util.setCancelable(false);
            util.showFullScreen();
        });

    }



    /**
     * Adapter for the non-VIP servers. Status "1", "2" and "3" set the green, yellow and red
     * icons; any other status sets no icon.
     */
    BaseQuickAdapter<ServerListBean.ServerListsDTO, BaseViewHolder> serverAdapter = new BaseQuickAdapter<ServerListBean.ServerListsDTO, BaseViewHolder>(R.layout.item_serverlist) {
        @Override
        protected void convert(BaseViewHolder helper, ServerListBean.ServerListsDTO item, int position) {
            LinearLayout llItemServer = helper.getView(R.id.llItemServer);
            ImageView ivChooseStatte = helper.getImageView(R.id.ivChooseStatte);
            TextView tvServerName = helper.getTextView(R.id.tvServerName);
            ImageView ivServertState = helper.getImageView(R.id.ivServertState);

            tvServerName.setText(item.getName());

            if("1".equals(item.getServer_status())){
                ivServertState.setImageResource(R.mipmap.icon_mypopssv_point_green);
            }else if("2".equals(item.getServer_status())){
                ivServertState.setImageResource(R.mipmap.icon_mypopssv_point_yellow);
            }else if("3".equals(item.getServer_status())){
                ivServertState.setImageResource(R.mipmap.icon_mypopssv_point_red);
            }

            // An id equal to chooseServerID gets the green dot, so with an empty chooseServerID
            // only a row whose id is the empty string would match.
            if(chooseServerID.equals(item.getId())){
                ivChooseStatte.setImageResource(R.drawable.circle_point_green);
            }else{
                ivChooseStatte.setImageResource(R.drawable.circle_point_gray);
            }

            llItemServer.setOnClickListener(view ->{

                onChangeServer(item.getName(),item.getId());

            });

        }
    };

    /**
     * Renders rows the same way as serverAdapter. A tap proceeds only when the stored VIP state
     * equals 1; otherwise a toast refuses it.
     */
    BaseQuickAdapter<ServerListBean.ServerListsDTO, BaseViewHolder> VipServerAdapter = new BaseQuickAdapter<ServerListBean.ServerListsDTO, BaseViewHolder>(R.layout.item_serverlist) {
        @Override
        protected void convert(BaseViewHolder helper, ServerListBean.ServerListsDTO item, int position) {
            LinearLayout llItemServer = helper.getView(R.id.llItemServer);
            ImageView ivChooseStatte = helper.getImageView(R.id.ivChooseStatte);
            TextView tvServerName = helper.getTextView(R.id.tvServerName);
            ImageView ivServertState = helper.getImageView(R.id.ivServertState);

            tvServerName.setText(item.getName());

            if("1".equals(item.getServer_status())){
                ivServertState.setImageResource(R.mipmap.icon_mypopssv_point_green);
            }else if("2".equals(item.getServer_status())){
                ivServertState.setImageResource(R.mipmap.icon_mypopssv_point_yellow);
            }else if("3".equals(item.getServer_status())){
                ivServertState.setImageResource(R.mipmap.icon_mypopssv_point_red);
            }

            if(chooseServerID.equals(item.getId())){
                ivChooseStatte.setImageResource(R.drawable.circle_point_green);
            }else{
                ivChooseStatte.setImageResource(R.drawable.circle_point_gray);
            }

            llItemServer.setOnClickListener(view ->{
                if(sp.getVIP_STATE() == 1){
                    onChangeServer(item.getName(),item.getId());
                }else{
                    CommonUtil.toast("大众会员不能选择VIP服务器");
                }
            });

        }
    };

    /**
     * Cleared and refilled on each successful reply before being handed to the adapters.
     */
    List<ServerListBean.ServerListsDTO> listShare = new ArrayList<>();
    List<ServerListBean.ServerListsDTO> listVIP = new ArrayList<>();

    /**
     * Public, and also run once from onFinishInflate. If the stored protocol is neither 1 nor 2,
     * neither radio button gets checked.
     */
    public void initData() {
        phone = sp.getPhone();
        vehicleId = ((DriveLocalBaseActivity)mContext).vehicleId;
        int tcpUdp = sp.getInt("VIDEO_PROTOCOL_TYPE",1);
        rbMyPopSSVTCP.setChecked(tcpUdp ==1);
        rbMyPopSSVUDP.setChecked(tcpUdp ==2);

        rvCommonServer.setLayoutManager(new LinearLayoutManager(mContext));
        rvCommonServer.setAdapter(serverAdapter);

        rvVIPServer.setLayoutManager(new LinearLayoutManager(mContext));
        rvVIPServer.setAdapter(VipServerAdapter);

        getServerList();
    }

    /**
     * Posts phone and vehicle_id with the base headers. A code other than "1" only shows the
     * reason in a toast and leaves the lists as they were.
     */
    private void getServerList() {
        final HashMap<String, String> headerMap = Constants.getBaseMap();
        final HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("vehicle_id",vehicleId);

        BaseApi api = new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object object, int method) {
                ServerListBean bean = (ServerListBean) object;
                if("1".equals(bean.getCode())){
                    // Any server_connect_status other than "auto", including null, counts as
                    // manual mode and shows the server list.
                    isAuto = "auto".equals(bean.getServer_connect_status());
                    ivMyPopSSVChooseType.setImageResource(isAuto?R.mipmap.icon_mypopssv_duihao : R.mipmap.icon_mypopssv_duihao_2);
                    if(isAuto){
                        llServerList.setVisibility(GONE);
                    }else{
                        llServerList.setVisibility(VISIBLE);
                    }

                    // chooseServerID is overwritten only when the reply carries a non-empty
                    // trans_server_id; otherwise the earlier value is kept.
                    if(bean.getVehicle_server() != null && !TextUtils.isEmpty(bean.getVehicle_server().getTrans_server_id())){
                        chooseServerID = bean.getVehicle_server().getTrans_server_id();
                    }

                    listShare.clear();
                    listVIP.clear();

                    if(bean.getServer_lists() != null && bean.getServer_lists().size() > 0){
                        for(ServerListBean.ServerListsDTO dto : bean.getServer_lists()){
                            // Only a type exactly equal to "vip" goes to the VIP list. Every other
                            // type, including null, goes to the shared list.
                            if("vip".equals(dto.getType())){
                                listVIP.add(dto);
                            }else{
                                listShare.add(dto);
                            }
                        }


                    }

                    // The adapters are updated on every reply, including one with no servers.
                    serverAdapter.setNewData(listShare);
                    VipServerAdapter.setNewData(listVIP);

                }else{
                    CommonUtil.toast("获取服务器列表失败\n " + bean.getReason());
                }
            }

            @Override
            public void onError(String errorMsg, String code, int method) {
                CommonUtil.toast(errorMsg);
            }
        }, (RxAppCompatActivity) mContext, 0, false,
                RetrofitClient.getInstance().getApiService().getServerListLocal(headerMap, CreateRequestBodyUtil.createRequestBody(map)));
        api.sendRequest();
    }

    /**
     * Sends auto_select=auto when autoState is true; otherwise it sends trans_server_id together
     * with auto_select=no_auto. On code "1", if both server_ip and server_port are non-empty, the
     * same address is written to the control and front video keys and SWITCH_SERVER is posted. The
     * list is then reloaded in either case so isAuto and the dots follow the server. Codes -2 and
     * -4 get fixed messages; any other code shows the server's reason.
     */
    private void setChooseServerType(String serverid,boolean autoState) {
        final HashMap<String, String> headerMap = Constants.getBaseMap();
        final HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("vehicle_id",vehicleId);
        if(autoState){
            map.put("auto_select", "auto");
        }else{
            map.put("trans_server_id", serverid);
            map.put("auto_select", "no_auto");
        }

        BaseApi api = new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object object, int method) {
                SwitchServerResponse response = (SwitchServerResponse) object;
                String code = response.getCode();
                String reason = response.getReason();
                if("1".equals(code)){
                    // In auto mode the server picks the server, so the id is left for the
                    // following getServerList reply to set.
                    if(!autoState){
                        chooseServerID = serverid;
                    }
                    String server_ip = response.getServer_ip();
                    String server_port = response.getServer_port();

                    if(!TextUtils.isEmpty(server_ip) && !TextUtils.isEmpty(server_port)){
                        sp.put("control_server_ip",server_ip);
                        sp.put("control_server_port",server_port);
                        sp.put("video_front_server_ip",server_ip);
                        sp.put("video_front_server_port",server_port);
                        LiveEventBus.get("SWITCH_SERVER").post("");
                    }
                    getServerList();
                }else if("-2".equals(code)){
                    CommonUtil.toast("大众会员不能选择VIP服务器");
                }else if("-4".equals(code)){
                    CommonUtil.toast("切换失败，后台已强制绑定服务器");
                }else{
                    CommonUtil.toast("切换失败\n " + reason);
                }
            }

            @Override
            public void onError(String errorMsg, String code, int method) {
                CommonUtil.toast(errorMsg);
            }
        }, (RxAppCompatActivity) mContext, 0, true,
                RetrofitClient.getInstance().getApiService().switchServerLocal(headerMap, CreateRequestBodyUtil.createRequestBody(map)));
        api.sendRequest();
    }


    /**
     * Tapping the server that is already bound shows a success toast without sending a request;
     * any other server first asks for confirmation with its name.
     */
    private void onChangeServer(String serverName,String serverId){
        if(serverId.equals(chooseServerID)){
            CommonUtil.toast("切换成功");
        }else{
            DialogUtil util = new DialogUtil(mContext, 1);
            util.setTitle("提示");
            util.setMessage("是否选择"+serverName+"?");
            util.setTwoConfirmBtn("确定", view -> {
                // The bound server ID is only updated once the server accepts the switch.
                setChooseServerType(serverId,false);
            });
            util.setTwoCancelBtn("取消", view -> {

            });
            util.setCancelable(false);
            util.showFullScreen();
        }
    }

}
