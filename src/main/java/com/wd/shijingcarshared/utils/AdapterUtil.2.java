package com.wd.shijingcarshared.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.bean.BlacklistBean;
import com.wd.shijingcarshared.bean.LeaseMapEventInfo;
import com.wd.shijingcarshared.bean.ShareCommentsListInfo;
import com.wd.shijingcarshared.bean.dataimageBean;
import com.wd.shijingcarshared.bean.garageDriverecordlistBean;
import com.wd.shijingcarshared.bean.garageappealBean;
import com.wd.shijingcarshared.bean.lineVehiclesBean;
import com.wd.shijingcarshared.net.NetTestBean;
import com.wd.shijingcarshared.widget.WaterImageRedView;

/**
 * Each factory call builds a new adapter that holds the given callback. Two calls never share rows
 * or event objects.
 */
public class AdapterUtil {
    //主页地图车效
    public static BaseQuickAdapter<lineVehiclesBean.ListDTO, BaseViewHolder> getOwnDriveMaptCarAdapter(MapCarCallback carCallback) {
        return new BaseQuickAdapter<lineVehiclesBean.ListDTO, BaseViewHolder>(R.layout.item_own_map_car) {
            // One event object is shared by every row and by both click listeners of this adapter.
            // Each click overwrites only some fields before passing it on, so a value set by an
            // earlier click stays when the current row leaves that field empty. The callback
            // always receives this same instance.
            LeaseMapEventInfo mapInfoEvent = new LeaseMapEventInfo();
            @Override
            protected void convert(BaseViewHolder helper, final lineVehiclesBean.ListDTO info, int position) {

                // With no vehicle name only the model is shown. Otherwise the name goes in
                // brackets: model "X" with name "A" gives "X (A)".
                String carName = TextUtils.isEmpty(info.getVehicle_name()) ? info.getVehicle_model_name() : info.getVehicle_model_name() + " (" + info.getVehicle_name() + ")";

                TextView tvName = helper.getTextView(R.id.tvName);
                TextView tvSvipGrade = helper.getTextView(R.id.tvSvipGrade);
                TextView tvSpeed = helper.getTextView(R.id.tvSpeed);
                TextView tvGo = helper.getTextView(R.id.ivGo);
                ImageView ivPic = helper.getImageView(R.id.ivPic);
                ImageView ivJiaZhao = helper.getImageView(R.id.tvUserJiaZhao);
                LinearLayout llUserInfo = helper.getView(R.id.llUserInfo);
                helper.getImageView(R.id.ivAvatarGif);
                WaterImageRedView ivAvatar = helper.getView(R.id.ivAvatar);
                ImageView ivUserGrade = helper.getImageView(R.id.ivUserGrade);
                ImageView ivMapCarG = helper.getImageView(R.id.ivMapCarG);
                ImageView ivMapCarA = helper.getImageView(R.id.ivMapCarA);
                ImageView ivMapCarI = helper.getImageView(R.id.ivMapCarI);
                TextView tvNickName = helper.getTextView(R.id.tvNickName);
                TextView tvArea = helper.getTextView(R.id.tvArea);
                TextView tvTeamTips = helper.getTextView(R.id.tvTeamTips);

                if (!TextUtils.isEmpty(info.getVehicle_top_speed())){
                    // The stored top speed is multiplied by 3.6, which turns metres per second
                    // into km/h: "5" becomes 18.0 km/h. A non-numeric string makes parseDouble
                    // throw. The format uses the default locale, so the decimal separator may not
                    // be a dot.
                    tvSpeed.setText("最高时速:" + String.format("%.1f", Double.parseDouble(info.getVehicle_top_speed()) * 3.6) + "km/h");
                }
                tvName.setText(carName);
                // Every branch sets the visibility, so a reused row never keeps the label from an
                // earlier car. Only "newbies" and "adventure" show a label; any other or empty
                // value hides it.
                if (!TextUtils.isEmpty(info.getVehicle_map_area())){
                    tvArea.setVisibility(View.VISIBLE);
                    if ("newbies".equals(info.getVehicle_map_area())){
                        tvArea.setText("新手区");
                        tvArea.setBackgroundColor(App.getInstance().getResources().getColor(R.color.yellow_ff7898));
                    }else if ("adventure".equals(info.getVehicle_map_area())){
                        tvArea.setText("探险区");
                        tvArea.setBackgroundColor(App.getInstance().getResources().getColor(R.color.blue_1886E4));
                    }else {
                        tvArea.setVisibility(View.GONE);
                    }
                }else {
                    tvArea.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(info.getVehicle_thumbnail())){
                    ImageUtil.getInstance().setImage(info.getVehicle_thumbnail(), ivPic);
                }
                //车辆开关状态
                ivMapCarG.setImageResource("on".equals(info.getVehicle_switch_gps()) ? R.mipmap.icon_line_gai_1 : R.mipmap.icon_line_gai_0);
                ivMapCarA.setImageResource("on".equals(info.getVehicle_switch_attitude()) ? R.mipmap.icon_line_gai_1 : R.mipmap.icon_line_gai_0);
                ivMapCarI.setImageResource("on".equals(info.getVehicle_switch_ibeacon()) ? R.mipmap.icon_line_gai_1 : R.mipmap.icon_line_gai_0);

                // Power and endurance are appended as they are, so a null value prints the text
                // "null".
                helper.setText(R.id.tvBattery, "电量:" + info.getVehicle_power() + "%")
                        .setText(R.id.tvTime, "可行驶约" + info.getVehicle_endurance() + "min");
                // A switch on a String throws NullPointerException when the status is null. A
                // status other than the three listed leaves tvGo and llUserInfo as they are.
                switch (info.getVehicle_status()){
                    case "free":

                        // A free car gets the go button when the state is "free_ready". Under
                        // "free_remaining" it gets the button too, but after an abnormal exit only
                        // when the car's driver phone equals the stored phone. In every other
                        // state the button is hidden. App.drive_status must not be null here.
                        if (App.drive_status.equals("free_ready")){
                            tvGo.setVisibility(View.VISIBLE);
                        }else if (App.drive_status.equals("free_remaining")){
                            if (App.isAbnormalExit){
                                if (!TextUtils.isEmpty(info.getDrive_user_phone())){
                                    if (info.getDrive_user_phone().equals(SPUtils.getInstance().getPhone())){
                                        tvGo.setVisibility(View.VISIBLE);
                                    }else {
                                        tvGo.setVisibility(View.GONE);
                                    }
                                }else {
                                    tvGo.setVisibility(View.GONE);
                                }
                            }else {
                                tvGo.setVisibility(View.VISIBLE);
                            }
                        }else {
                            tvGo.setVisibility(View.GONE);
                        }
                        llUserInfo.setVisibility(View.GONE);
                        break;
                    case "busy":
                        //判断是否为当前用户的驾驶反馈
                        if (!TextUtils.isEmpty(info.getDrive_user_phone())){
                            //剩余时间内可以继续完成乘坐行驶
                            if (App.drive_status.equals("free_remaining") && info.getDrive_user_phone().equals(SPUtils.getInstance().getPhone())){
                                tvGo.setVisibility(View.VISIBLE);
                                llUserInfo.setVisibility(View.GONE);
                            }else {
                                tvGo.setVisibility(View.GONE);
                                llUserInfo.setVisibility(View.VISIBLE);
                            }
                        }else {
                            tvGo.setVisibility(View.GONE);
                            llUserInfo.setVisibility(View.VISIBLE);
                        }
                        //设置用户等级
                        if (!TextUtils.isEmpty(info.getDrive_user_garde())){
                            // Grades "1" to "8" pick their own icons. An unknown or empty grade
                            // shows the grade 1 icon.
                            switch (info.getDrive_user_garde()){
                                case "1":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_1, ivUserGrade);
                                    break;
                                case "2":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_2, ivUserGrade);
                                    break;
                                case "3":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_3, ivUserGrade);
                                    break;
                                case "4":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_4, ivUserGrade);
                                    break;
                                case "5":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_5, ivUserGrade);
                                    break;
                                case "6":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_6, ivUserGrade);
                                    break;
                                case "7":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_7, ivUserGrade);
                                    break;
                                case "8":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_8, ivUserGrade);
                                    break;
                                default:
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_1, ivUserGrade);
                                    break;
                            }
                        }else {
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_1, ivUserGrade);
                        }
                        //驾照标志
                        if ("have".equals(info.getDrive_license_status())){
                            ivJiaZhao.setVisibility(View.VISIBLE);
                        }else {
                            ivJiaZhao.setVisibility(View.GONE);
                        }
                        //战队标志
                        if (!TextUtils.isEmpty(info.getDrive_user_org_name())){
                            tvTeamTips.setVisibility(View.VISIBLE);
                            tvTeamTips.setText(info.getDrive_user_org_name());
                            // A String switch again: a set org name with a null background throws.
                            // Colours that are not listed fall back to the first tips image.
                            switch (info.getDrive_user_org_background()){
                                case "orange":
                                    tvTeamTips.setBackgroundResource(R.mipmap.icon_team_tips_2);
                                    break;
                                case "green":
                                    tvTeamTips.setBackgroundResource(R.mipmap.icon_team_tips_3);
                                    break;
                                case "blue":
                                    tvTeamTips.setBackgroundResource(R.mipmap.icon_team_tips_4);
                                    break;
                                case "deep_blue":
                                    tvTeamTips.setBackgroundResource(R.mipmap.icon_team_tips_5);
                                    break;
                                default:
                                    tvTeamTips.setBackgroundResource(R.mipmap.icon_team_tips_1);
                                    break;
                            }

                        }else {
                            tvTeamTips.setVisibility(View.GONE);
                        }
                        //昵称
                        tvNickName.setText(info.getDrive_user_nickname());

                        break;
                    case "trouble":
                        tvGo.setVisibility(View.GONE);
                        llUserInfo.setVisibility(View.GONE);
                        break;
                }
                // This reads the visibility chosen by the status switch above, so it must stay
                // after that switch. The avatar animation, avatar image and S grade are bound only
                // when the driver panel shows.
                if (llUserInfo.getVisibility() == View.VISIBLE){
                    ivAvatar.startWaterAnimation();
                    //用户头像
                    ImageUtil.getInstance().setCircleCropImage(info.getDrive_user_avatar(), helper.getImageView(R.id.ivAvatar));
                    // Only the exact lowercase "s1" and "s2" match. Null or any other value shows
                    // S0.
                    if ("s2".equals(info.getDrive_user_svip_grade())){
                        tvSvipGrade.setText("S2");
                    }else if ("s1".equals(info.getDrive_user_svip_grade())){
                        tvSvipGrade.setText("S1");
                    }else {
                        tvSvipGrade.setText("S0");
                    }
                }
                // The listeners are set again on every bind, so a click always uses the row's
                // current bean, not the one a reused view showed before.
                llUserInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id is turned into a String by appending "", so the event carries
                        // text, not a number.
                        mapInfoEvent.setId(info.getVehicle_id() + "");
                        mapInfoEvent.setAvatar(info.getDrive_user_avatar());
                        mapInfoEvent.setNickName(info.getDrive_user_nickname());
                        mapInfoEvent.setLevel(info.getDrive_user_garde());
                        mapInfoEvent.setGbc(info.getDrive_user_org_background());
                        mapInfoEvent.setGbcName(info.getDrive_user_org_name());
                        // The tag tells the callback which action was taken: "围观" for tapping the
                        // driver panel and "go" for the go button.
                        mapInfoEvent.setTag("围观");
                        carCallback.itemClick(mapInfoEvent);
                    }
                });
                tvGo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mapInfoEvent.setId(info.getVehicle_id() + "");
                        // The area, deposit and points fields are copied only when non-empty. For
                        // a car without them, the event still carries whatever an earlier "go"
                        // click on another car put there.
                        if (!TextUtils.isEmpty(info.getVehicle_map_area())){

                            mapInfoEvent.setVehicle_map_area(info.getVehicle_map_area());
                        }
                        if (!TextUtils.isEmpty(info.getVehicle_map_area_deposit())){

                            mapInfoEvent.setVehicle_map_area_deposit(info.getVehicle_map_area_deposit());
                        }
                        if (!TextUtils.isEmpty(info.getVehicle_map_area_points())){
                            mapInfoEvent.setVehicle_map_area_points(info.getVehicle_map_area_points());
                        }
                        mapInfoEvent.setTag("go");
                        carCallback.itemClick(mapInfoEvent);
                    }
                });
            }
        };
    }
    /**
     * Gets the shared event filled in by a row click. The tag field tells which of the two actions
     * it was.
     */
    public interface MapCarCallback{
        void itemClick(LeaseMapEventInfo info);
    }
    /**
     * site:行车记录仪设备adapter
     **/
    public static BaseQuickAdapter<dataimageBean.ResultDTO, BaseViewHolder> getdataimagelistdAdapter(DataimageClickCallBack callBack){
        return new BaseQuickAdapter<dataimageBean.ResultDTO, BaseViewHolder>(R.layout.item_dataimagelist) {
            @Override
            protected void convert(BaseViewHolder helper, final dataimageBean.ResultDTO info, int position) {
                TextView tvDeviceFlashid = helper.getTextView(R.id.tvDeviceFlashid);
                TextView tvDeviceName = helper.getTextView(R.id.tvDeviceName);
                TextView tvDeviceMode = helper.getTextView(R.id.tvDeviceMode);
                TextView tvSet = helper.getTextView(R.id.tvSet);
                TextView tvLook = helper.getTextView(R.id.tvLook);
                LinearLayout MSHAZHI = helper.getView(R.id.llMFCDSet);
                LinearLayout QCTSET = helper.getView(R.id.LLImageSet);


                tvDeviceFlashid.setText(info.getDevice_flashid());
                tvDeviceName.setText(info.getDevice_name());
                tvDeviceMode.setText("data".equals(info.getTt_cap_mode())?"单路模式":"双路模式");
                // This branch sets the final mode label, replacing the text set on the line above.
                // Only "data_video" counts as dual mode and shows the view button and image
                // settings. Null or any other value counts as single mode.
                if("data_video".equals(info.getTt_cap_mode())){
                    tvDeviceMode.setText("双路模式");
                    tvLook.setVisibility(View.VISIBLE);
                    QCTSET.setVisibility(View.VISIBLE);
                }else {
                    tvLook.setVisibility(View.GONE);
                    QCTSET.setVisibility(View.GONE);
                    tvDeviceMode.setText("单路模式");
                }
                // Every action passes the device id, not the row bean. The receiver has to look up
                // anything else it needs.
                tvSet.setOnClickListener(view -> callBack.setclick(info.getDevice_id()));
                tvLook.setOnClickListener(view -> callBack.lookclick(info.getDevice_id()));
                MSHAZHI.setOnClickListener(view -> callBack.mfcdclick(info.getDevice_id()));
                QCTSET.setOnClickListener(view -> callBack.imageclick(info.getDevice_id()));
            }
        };
    }
    /**
     * Each method receives the device id of the tapped row.
     */
    public interface DataimageClickCallBack{
        void setclick(String info);
        void lookclick(String info);
        void mfcdclick(String info);
        void imageclick(String info);
    }
    /**
     * site: 车库黑名单列表
     **/
    public static BaseQuickAdapter<BlacklistBean.ListsDTO, BaseViewHolder> getgarageblacklistdAdapter(AllClickCallBack callBack){
        return new BaseQuickAdapter<BlacklistBean.ListsDTO, BaseViewHolder>(R.layout.item_garageblacklist) {
            @Override
            protected void convert(BaseViewHolder helper, final BlacklistBean.ListsDTO info, int position) {
                TextView tvName = helper.getTextView(R.id.tvName);
                TextView tvTime = helper.getTextView(R.id.tvTime);
                TextView tvGoOut = helper.getTextView(R.id.tvGoOut);

                tvName.setText(info.getNickname());
                tvTime.setText(info.getTimestamp_create());

                tvGoOut.setOnClickListener(view -> callBack.click(info.getId()));
            }
        };
    }
    /**
     * Shared by the blacklist, drive record and appeal adapters. The string is the blacklist entry
     * id, the drive record id or the worksheet id, depending on the adapter.
     */
    public interface AllClickCallBack{
        void click(String str);
    }

    /**
     * site: 车库驾驶记录列表
     **/
    public static BaseQuickAdapter<garageDriverecordlistBean.ListsDTO, BaseViewHolder> getgaragedriverecordAdapter(AllClickCallBack callBack){
        return new BaseQuickAdapter<garageDriverecordlistBean.ListsDTO, BaseViewHolder>(R.layout.item_garagedriverecord) {
            @Override
            protected void convert(BaseViewHolder helper, final garageDriverecordlistBean.ListsDTO info, int position) {
                TextView tvCarName = helper.getTextView(R.id.tvCarName);
                TextView tvUserName = helper.getTextView(R.id.tvUserName);
                TextView tvDetials = helper.getTextView(R.id.tvDetials);
                TextView tvdrivetime = helper.getTextView(R.id.tvdrivetime);
                TextView tvtime = helper.getTextView(R.id.tvtime);
                tvCarName.setText(info.getVehicle_name());
                tvUserName.setText(info.getDrive_nickname());
                tvdrivetime.setText("驾驶: " + DateUtil.getStringTimeMinSecond(info.getDuration()));
                tvtime.setText(info.getTimestamp_create());

                // The record id is turned into a String by appending "", to match the callback's
                // String parameter.
                tvDetials.setOnClickListener(view -> callBack.click(info.getDrive_record_id() + ""));
            }
        };
    }
    /**
     * site: 车库申诉
     **/
    public static BaseQuickAdapter<garageappealBean.ListBean, BaseViewHolder> getGarageAppealAdapter(AllClickCallBack callBack){
        return new BaseQuickAdapter<garageappealBean.ListBean, BaseViewHolder>(R.layout.item_garageappeal) {
            @Override
            protected void convert(BaseViewHolder helper, final garageappealBean.ListBean info, int position) {
                TextView tvContent = helper.getTextView(R.id.tvContent);
                TextView tvState = helper.getTextView(R.id.tvState);
                TextView tvDetials = helper.getTextView(R.id.tvDetials);
                TextView tvDanHao = helper.getTextView(R.id.tvDanHao);
                TextView tvTime = helper.getTextView(R.id.tvTime);
                TextView tvUserName = helper.getTextView(R.id.tvUserName);
                tvContent.setText(info.getContent());
                tvDanHao.setText("单号:" + info.getWorksheet_sn());
                tvTime.setText(info.getTimestamp_create());
                tvUserName.setText("用户:" + info.getDrive_nickname());
                // Only the exact status "new" counts as pending. Null or any other value shows as
                // processed.
                if ("new".equals(info.getStatus())) {
                    tvState.setText("待处理");
                    tvState.setTextColor(App.getInstance().getResources().getColor(R.color.blue_08BCD1));
                    tvState.setBackgroundResource(R.drawable.bg_blue_line_11);
                } else {
                    tvState.setText("已处理");
                    tvState.setTextColor(App.getInstance().getResources().getColor(R.color.gray_666));
                    tvState.setBackgroundResource(R.drawable.bg_gray_line_11);
                }
                tvDetials.setOnClickListener(view -> callBack.click(info.getWorksheet_id()));
            }
        };
    }

    /**
     * Display only: this adapter sets no click handlers.
     */
    public static BaseQuickAdapter<NetTestBean.ListsDTO, BaseViewHolder> getMyServerListAdapter(){
        return new BaseQuickAdapter<NetTestBean.ListsDTO, BaseViewHolder>(R.layout.item_mynettest) {
            @Override
            protected void convert(BaseViewHolder helper, final NetTestBean.ListsDTO info, int position) {
                TextView tvName = helper.getTextView(R.id.tvName);
                TextView tvDelay = helper.getTextView(R.id.tvDelay);
                TextView tvLess = helper.getTextView(R.id.tvLess);
                ImageView ivState = helper.getImageView(R.id.ivState);

                tvName.setText(info.getName());
                // An empty or null delay or loss value shows the placeholder "-/-".
                tvDelay.setText(TextUtils.isEmpty(info.getDelay()) ? "-/-" : info.getDelay());
                tvLess.setText(!TextUtils.isEmpty(info.getLess()) ? info.getLess() : "-/-");
                // States 1 to 3 show their icons only when a delay value exists. State 4, loading,
                // shows in both branches, and any other state hides the icon.
                if (!TextUtils.isEmpty(info.getDelay())){
                    if (info.getState() == 1){
                        ivState.setVisibility(View.VISIBLE);
                        ImageUtil.getInstance().setImage(R.mipmap.icon_net_test_dui_2, ivState);
                    }else if (info.getState() == 2){
                        ivState.setVisibility(View.VISIBLE);
                        ImageUtil.getInstance().setImage(R.mipmap.icon_net_test_dui_3, ivState);
                    }else if (info.getState() == 3){
                        ivState.setVisibility(View.VISIBLE);
                        ImageUtil.getInstance().setImage(R.mipmap.icon_net_test_dui_4, ivState);
                    }else if (info.getState() == 4){
                        ivState.setVisibility(View.VISIBLE);
                        ImageUtil.getInstance().setImage(R.mipmap.icon_loading_gif, ivState);
                    }else {
                        ivState.setVisibility(View.GONE);
                    }
                }else {
                    if (info.getState() == 4){
                        ivState.setVisibility(View.VISIBLE);
                        ImageUtil.getInstance().setImage(R.mipmap.icon_loading_gif, ivState);
                    }else {
                        ivState.setVisibility(View.GONE);
                    }
                }
            }
        };
    }
    /**
     * Clicks are not passed to a callback. They are posted on the LiveEventBus keys "line_des" and
     * "informer".
     */
    public static BaseQuickAdapter<ShareCommentsListInfo.CommentsDTO, BaseViewHolder> getShareCommentListAdapter(){
        return new BaseQuickAdapter<ShareCommentsListInfo.CommentsDTO, BaseViewHolder>(R.layout.item_share_comment) {
            @Override
            protected void convert(BaseViewHolder helper, final ShareCommentsListInfo.CommentsDTO info, int position) {
                ImageUtil.getInstance().setCircleCropImage(info.getAvatar(), helper.getImageView(R.id.ivAvatar));
                helper.setText(R.id.tvName, info.getNickname())
                        .setText(R.id.tvTime, info.getTimestamp())
                        .setText(R.id.tvContent, info.getComment());
                ImageView iv = helper.getImageView(R.id.ivLike);
                TextView tv = helper.getTextView(R.id.tvLikeNum);
                // The count is turned into text by appending "", so setText gets a String and not
                // a resource id.
                tv.setText(info.getPraise_count() + "");
                // Only the exact "no" shows the unliked look. Null or any other value shows as
                // liked.
                if ("no".equals(info.getIs_praise())){
                    ImageUtil.getInstance().setImage(R.mipmap.icon_like_2, iv);
                    tv.setTextColor(App.getInstance().getResources().getColor(R.color.black222));
                }else {
                    ImageUtil.getInstance().setImage(R.mipmap.icon_like_1, iv);
                    tv.setTextColor(App.getInstance().getResources().getColor(R.color.red_f55f45));
                }
                helper.getView(R.id.llLike).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bean itself is tagged and given its position at bind time before it
                        // is posted. A listener on "line_des" can then find the row to update.
                        info.setEventTag("点赞");
                        info.setIndex(position);
                        LiveEventBus.get("line_des").post(info);
                    }
                });
                helper.getView(R.id.ivInformer).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bean is posted unchanged, with no tag or index set.
                        LiveEventBus.get("informer").post(info);
                    }
                });
            }
        };
    }
}
