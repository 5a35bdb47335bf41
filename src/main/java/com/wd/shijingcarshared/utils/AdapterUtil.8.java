package com.wd.shijingcarshared.utils;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.bean.ChatMessageInfo;
import com.wd.shijingcarshared.bean.FaultTagInfo;
import com.wd.shijingcarshared.bean.GarageVehicleListInfo;
import com.wd.shijingcarshared.bean.RankingBean;
import com.wd.shijingcarshared.bean.driveticketListBean;
import com.wd.shijingcarshared.bean.lineMapBean;
import com.wd.shijingcarshared.bean.myshortCarBean;
import com.wd.shijingcarshared.media.mqtt.MQTTInfo;
import com.wd.shijingcarshared.widget.WaterImageView;
import java.util.Date;
import java.util.List;

// Factory methods that build list adapters for payment plans, short cards, tickets,
// faults, chat messages, team lists, team members, rankings and garage vehicles.
public class AdapterUtil {
    /**
     * Invoked when the join button on a team row is tapped.
     */
    public interface joinTeamCallBack {
        void joinTeam(String teamId, String teamName, String teamEncryption);
    }

    /**
     * The member adapter reads the local user and the selected member through this on every bind,
     * and reports actions back through it.
     */
    public interface TeamMemberCallBack {
        void quit();

        String getLocalUserId();

        String getSelectMemberId();

        void Exit();

        void banMusic();

        void hasBanMusic(boolean isBanMusic);
    }

    /**
     * Receives the payment choice. selectPay is used for fixed plans, and selectFepPay for FEP
     * plans, short cards and tickets.
     */
    public interface SelectPayCallBack {
        void selectPay(String plan_type_id, String plan_cost);

        void selectFepPay(String sn, String plan_name);

    }

    public static BaseQuickAdapter<lineMapBean.MapPlanFixedDTO.PlansDTO, BaseViewHolder> getSeletePayFixedAdapter(SelectPayCallBack selectPayCallBack) {
        return new BaseQuickAdapter<lineMapBean.MapPlanFixedDTO.PlansDTO, BaseViewHolder>(R.layout.item_plan_pay) {
            @Override
            protected void convert(BaseViewHolder helper, lineMapBean.MapPlanFixedDTO.PlansDTO info, int position) {

                LinearLayout ll_item_pay_type_fixed = helper.getView(R.id.ll_item_pay_type_fixed);
                TextView tex_item_pay_type_fixed = helper.getTextView(R.id.item_pay_type_fixed);
                tex_item_pay_type_fixed.setText(info.getPlan_name());

                if (info.isIs_choose()) {
                    ll_item_pay_type_fixed.setBackground(App.getInstance().getResources().getDrawable(R.drawable.bg_pay_type_fixed));
                    tex_item_pay_type_fixed.setTextColor(App.getInstance().getResources().getColor(R.color.green_font4));
                } else {
                    tex_item_pay_type_fixed.setTextColor(App.getInstance().getResources().getColor(R.color.black_2a303c));
                    ll_item_pay_type_fixed.setBackground(App.getInstance().getResources().getDrawable(R.drawable.bg_pay_type_fixed_no));
                }
                ll_item_pay_type_fixed.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A row that is already chosen ignores taps, so selection cannot be
                        // cleared from here. The caller must update is_choose on the items and
                        // refresh the list for the highlight to move.
                        if (!info.isIs_choose()) {
                            selectPayCallBack.selectPay(info.getPlan_id(), info.getPlan_amount_payment());
                        }
                    }
                });
            }
        };
    }

    public static BaseQuickAdapter<lineMapBean.MapPlanFepFixedDTO.PlansDTO, BaseViewHolder> getSeletePayFepFixedAdapter(SelectPayCallBack selectPayCallBack) {
        return new BaseQuickAdapter<lineMapBean.MapPlanFepFixedDTO.PlansDTO, BaseViewHolder>(R.layout.item_plan_pay) {
            @Override
            protected void convert(BaseViewHolder helper, lineMapBean.MapPlanFepFixedDTO.PlansDTO info, int position) {
                LinearLayout ll_item_pay_type_fixed = helper.getView(R.id.ll_item_pay_type_fixed);
                TextView tex_item_pay_type_fixed = helper.getTextView(R.id.item_pay_type_fixed);
                tex_item_pay_type_fixed.setText(info.getPlan_name());

                // FEP plans change only the background when chosen. The text colour stays as the
                // layout sets it.
                if (info.isIs_choose()) {
                    ll_item_pay_type_fixed.setBackground(App.getInstance().getResources().getDrawable(R.drawable.bg_pay_type_fixed_nengliang));
                } else {
                    ll_item_pay_type_fixed.setBackground(App.getInstance().getResources().getDrawable(R.drawable.bg_pay_type_fixed_nengliang_no));
                }
                ll_item_pay_type_fixed.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!info.isIs_choose()) {
                            // Unlike the fixed-plan adapter, this passes the plan id and payment
                            // amount through selectFepPay, so the receiver gets them in its sn and
                            // plan_name parameters.
                            selectPayCallBack.selectFepPay(info.getPlan_id(), info.getPlan_amount_payment());
                        }
                    }
                });
            }
        };
    }

    public static BaseQuickAdapter<myshortCarBean.FuncardListDTO, BaseViewHolder> getSleltePayShortcardAdapter(SelectPayCallBack selectPayCallBack) {
        return new BaseQuickAdapter<myshortCarBean.FuncardListDTO, BaseViewHolder>(R.layout.item_shortcard_pay_list) {
            @Override
            protected void convert(BaseViewHolder helper, myshortCarBean.FuncardListDTO info, int position) {

                LinearLayout llshortcardpay = helper.getView(R.id.llshortcardpay);
                TextView tvTitle = helper.getTextView(R.id.tvTitle);
                TextView tvTime = helper.getTextView(R.id.tvTime);
                TextView tvTips = helper.getTextView(R.id.tvTips);

                // The card title is the day count followed by the unit, so 30 shows "30 天".
                tvTitle.setText(info.getDays() + " 天");
                // The start time arrives with seconds and is shown as a date only, so "2000-01-02
                // 08:00:00" becomes "2000/01/02".
                Date date = DateUtil.getDate(info.getStart_at(), "yyyy-MM-dd HH:mm:ss");
                String dateString = DateUtil.getDateString(date, "yyyy/MM/dd");
                if (!TextUtils.isEmpty(dateString)) {
                    tvTime.setText("开始时间：" + dateString);
                }

                if (info.isEnable()) {
                    if (info.isIs_choose()) {
                        llshortcardpay.setBackgroundResource(R.drawable.bg_blueblue_4);
                    } else {
                        llshortcardpay.setBackgroundResource(R.drawable.bg_graygray_4_2);
                    }
                    tvTitle.setTextColor(Color.parseColor("#3E6386"));
                    tvTime.setTextColor(Color.parseColor("#414A74"));
                    tvTips.setTextColor(Color.parseColor("#414A74"));
                } else {
                    llshortcardpay.setBackgroundResource(R.drawable.bg_graygray_4);
                    tvTitle.setTextColor(Color.parseColor("#696969"));
                    tvTime.setTextColor(Color.parseColor("#696969"));
                    tvTips.setTextColor(Color.parseColor("#696969"));
                }

                llshortcardpay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Disabled cards are drawn grey and ignore taps entirely.
                        if (info.isEnable()) {
                            if (!info.isIs_choose()) {
                                // Short cards are identified by sn alone, and the second argument
                                // is always empty.
                                selectPayCallBack.selectFepPay(info.getSn(), "");
                            }
                        }
                    }
                });
            }
        };
    }

    public static BaseQuickAdapter<driveticketListBean.DataDTO, BaseViewHolder> getSeletePayTicvketAdapter(SelectPayCallBack selectPayCallBack) {
        return new BaseQuickAdapter<driveticketListBean.DataDTO, BaseViewHolder>(R.layout.item_ticket_pay_list) {
            @Override
            protected void convert(BaseViewHolder helper, driveticketListBean.DataDTO info, int position) {
                LinearLayout llticketpay = helper.getView(R.id.llticketpay);
                TextView tv_item_pay_ticket_time = helper.getTextView(R.id.tvTitle);
                TextView tv_item_pay_ticket_tips = helper.getTextView(R.id.tvTime);

                // The usable window arrives as HH:mm:ss and is shown as HH:mm, so "08:00:00" and
                // "20:30:00" give "08:00～20:30 可用".
                Date timeUseAfter = DateUtil.getDate(info.getTime_use_after(), "HH:mm:ss");
                Date timeUseBefore = DateUtil.getDate(info.getTime_use_before(), "HH:mm:ss");
                String formattedAfterTime = DateUtil.getDateString(timeUseAfter, "HH:mm");
                String formattedBeforeTime = DateUtil.getDateString(timeUseBefore, "HH:mm");

                if (formattedAfterTime != null && formattedBeforeTime != null) {
                    tv_item_pay_ticket_tips.setText(formattedAfterTime + "～" + formattedBeforeTime + " 可用");
                }
                if (!TextUtils.isEmpty(info.getTime_length())) {
                    // Integer division by 60 truncates, so "5400" shows "90分钟券" and "90" shows
                    // "1分钟券". An empty string is skipped, but any other non-numeric text makes
                    // parseInt throw.
                    int time = Integer.parseInt(info.getTime_length());
                    tv_item_pay_ticket_time.setText((time / 60) + "分钟券");
                }
                if (info.isEnable()) {
                    if (info.isIs_choose()) {
                        llticketpay.setBackgroundResource(R.mipmap.icon_ticket_pay_list_bg_3);
                        tv_item_pay_ticket_time.setTextColor(App.getInstance().getResources().getColor(R.color.white));
                        tv_item_pay_ticket_tips.setTextColor(App.getInstance().getResources().getColor(R.color.white));
                    } else {
                        llticketpay.setBackgroundResource(R.mipmap.icon_ticket_pay_list_bg_2);
                        tv_item_pay_ticket_time.setTextColor(Color.parseColor("#536485"));
                        tv_item_pay_ticket_tips.setTextColor(Color.parseColor("#536485"));
                    }
                } else {
                    llticketpay.setBackgroundResource(R.mipmap.icon_ticket_pay_list_bg_1);
                    tv_item_pay_ticket_time.setTextColor(Color.parseColor("#696969"));
                    tv_item_pay_ticket_tips.setTextColor(Color.parseColor("#696969"));
                }

                llticketpay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Disabled tickets are drawn grey and ignore taps entirely.
                        if (info.isEnable()) {
                            if (!info.isIs_choose()) {
                                // Tickets are identified by sn alone, and the second argument is
                                // always empty.
                                selectPayCallBack.selectFepPay(info.getSn(), "");
                            }
                        }
                    }
                });
            }
        };
    }

    public static BaseQuickAdapter<FaultTagInfo, BaseViewHolder> getFaultListAdapter(Activity activity) {
        return new BaseQuickAdapter<FaultTagInfo, BaseViewHolder>(R.layout.item_fault) {
            @Override
            protected void convert(BaseViewHolder helper, FaultTagInfo info, int position) {
                CheckBox cb = (CheckBox) helper.getView(R.id.cbContent);
                cb.setText(info.getContent());// 标题
                cb.setChecked(info.getSelect());// 判断是否被选择

                // This is single select by content text. Tapping the checked item unchecks it, and
                // every other item is cleared. Items with equal content toggle together.
                cb.setOnClickListener(v -> {
                    for (FaultTagInfo file : getData()) {
                        if (file.getContent().equals(info.getContent())) { // 如果遍历的对象和被选中的对象是同一个，更新该对象的标记
                            file.setSelect(!file.getSelect());
                        } else {
                            file.setSelect(false); // 不是同一个，将其余所有对象的标记都设为 false
                        }
                    }
                    // The whole list is redrawn because the other rows' checked states may have
                    // changed too.
                    notifyDataSetChanged();
                });
            }
        };
    }

    public static BaseQuickAdapter<ChatMessageInfo, BaseViewHolder> getChatMessageAdapter(List<ChatMessageInfo> listdata) {
        return new BaseQuickAdapter<ChatMessageInfo, BaseViewHolder>(R.layout.item_chat_message, listdata) {
            @Override
            protected void convert(BaseViewHolder helper, ChatMessageInfo info, int position) {
                LinearLayout llLeft = helper.getView(R.id.llLeft);
                LinearLayout llRight = helper.getView(R.id.llRight);
                TextView tvAdminMessage = helper.getTextView(R.id.tvAdminMessage);
                // The three states place the message on the left, the right or in the centre. Each
                // case sets all three containers, because rows are reused.
                switch (info.getState()) {
                    case "other":
                        ImageView ivLeftHead = helper.getImageView(R.id.ivLeftHead);
                        llLeft.setVisibility(View.VISIBLE);
                        tvAdminMessage.setVisibility(View.GONE);
                        llRight.setVisibility(View.GONE);

                        ImageUtil.getInstance().setCircleCropImage(info.getSender_avatar(), ivLeftHead);
                        helper.setText(R.id.tvLeftMessage, info.getMessage_content());
                        helper.setText(R.id.tvLeftCarName, info.getVehicle_name());
                        helper.setText(R.id.tvLeftNickName, info.getSender_nickname());
                        break;
                    case "user":
                        ImageView ivRightHead = helper.getImageView(R.id.ivRightHead);
                        llLeft.setVisibility(View.GONE);
                        tvAdminMessage.setVisibility(View.GONE);
                        llRight.setVisibility(View.VISIBLE);

                        ImageUtil.getInstance().setCircleCropImage(info.getSender_avatar(), ivRightHead);
                        helper.getTextView(R.id.tvRightMessage).setText(info.getMessage_content());
                        helper.setText(R.id.tvRightNickName, info.getSender_nickname());
                        helper.setText(R.id.tvRightCarNmae, info.getVehicle_name());
                        break;
                    case "admin":
                        llLeft.setVisibility(View.GONE);
                        tvAdminMessage.setVisibility(View.VISIBLE);
                        llRight.setVisibility(View.GONE);
                        // The sender name is shown in brackets in one colour and the content in
                        // grey. The &nbsp; entities pad the content on both sides.
                        tvAdminMessage.setText(Html.fromHtml("<font color='#00B2C7' >【" + info.getSender_nickname() + "】</font>" + "<font color='#8D8D8D'>&nbsp;" + info.getMessage_content() + "&nbsp;</font>"));
                        break;
                }
            }
        };
    }

    // 车队列表
    public static BaseQuickAdapter<MQTTInfo.TeamsDTO, BaseViewHolder> getCarTeamListAdapter(List<MQTTInfo.TeamsDTO> listdata, joinTeamCallBack jBack) {
        return new BaseQuickAdapter<MQTTInfo.TeamsDTO, BaseViewHolder>(R.layout.item_carteamlist, listdata) {
            @Override
            protected void convert(BaseViewHolder helper, MQTTInfo.TeamsDTO info, int position) {
                helper.setText(R.id.tv_teamlist_teamname, info.getTeam_name())
                        .setText(R.id.tv_teamlist_peoplename, info.getTeam_leader_nickname())
                        .setText(R.id.tv_teamlist_teamNum, (info.getTeam_members() + "人"));
                TextView tvjoin = helper.getTextView(R.id.tvjoin);
                // Any encryption value other than "private", including null, is shown as open.
                helper.getTextView(R.id.tv_teamlist_createtime).setText("private".equals(info.getTeam_encryption()) ? "私有" : "开放");
                // The encryption value is passed through so the receiver can decide whether
                // joining needs more input.
                tvjoin.setOnClickListener(view -> jBack.joinTeam(info.getTeam_id(), info.getTeam_name(), info.getTeam_encryption()));
            }
        };
    }

    // 计时排名列表
    public static BaseQuickAdapter<RankingBean.ListDTO, BaseViewHolder> getCarjishiListAdapter() {
        return new BaseQuickAdapter<RankingBean.ListDTO, BaseViewHolder>(R.layout.item_drive_jishipaiming) {
            @Override
            protected void convert(BaseViewHolder helper, RankingBean.ListDTO info, int position) {
                TextView tvJishiTop = helper.getTextView(R.id.tvJishiTop);
                ImageView ivJishiSide = helper.getView(R.id.ivJishiSide);
                TextView tvJishiName = helper.getTextView(R.id.tvJishiName);
                TextView tvJishiTime = helper.getTextView(R.id.tvJishiTime);

                boolean myRank = info.isMyRank();
                tvJishiTop.setBackgroundResource(myRank ? R.mipmap.icon_jishi_side_1 : R.mipmap.icon_jishi_side_2);
                tvJishiTop.setTextColor(App.getInstance().getResources().getColor(myRank ? R.color.white : R.color.black_2a303c));
                ivJishiSide.setImageResource(myRank ? R.mipmap.icon_jishi_blue : R.mipmap.icon_jishi_white);
                tvJishiName.setTextColor(App.getInstance().getResources().getColor(myRank ? R.color.blue_5bf1ff : R.color.white));
                tvJishiTime.setTextColor(App.getInstance().getResources().getColor(myRank ? R.color.blue_5bf1ff : R.color.white));

                if (info.getRank() >= 0) {
                    // The rank is zero-based and the addition runs before the string
                    // concatenation, so a rank of 4 shows "5" and a rank of 0 shows "1".
                    tvJishiTop.setText(info.getRank() + 1 + "");
                } else {
                    tvJishiTop.setText("-");
                }
                //计时地图 数据处理
                if (TextUtils.isEmpty(info.getNickname())) {
                    tvJishiName.setText("暂无");
                    tvJishiTop.setText("-");
                } else {
                    tvJishiName.setText(info.getNickname());
                }
                // A zero or negative time leaves the time cell blank.
                tvJishiTime.setText(info.getTime_length() > 0 ? DateUtil.getStringTime(info.getTime_length()) : "");
            }
        };
    }

    // 车队成员列表
    public static BaseQuickAdapter<MQTTInfo.MembersDTO, BaseViewHolder> getCarTeamMemberAdapter(List<MQTTInfo.MembersDTO> listdata, TeamMemberCallBack teamMemberCallBack) {
        return new BaseQuickAdapter<MQTTInfo.MembersDTO, BaseViewHolder>(R.layout.item_car_team_member, listdata) {
            @Override
            protected void convert(BaseViewHolder helper, MQTTInfo.MembersDTO info, int position) {
                WaterImageView ivAvatar = (WaterImageView) helper.getView(R.id.ivAvatar);
                TextView tvLeader = helper.getTextView(R.id.tvLeader);
                TextView tvNickName = helper.getTextView(R.id.tvNickName);
                ImageView rtc_audioliveroom_iv_mute_mic = helper.getView(R.id.rtc_audioliveroom_iv_mute_mic);
                View mainView = helper.getView(R.id.mainView);
                LinearLayout llChoose = helper.getView(R.id.llChoose);
                LinearLayout llNochoose = helper.getView(R.id.llNochoose);
                TextView tvQuit = helper.getTextView(R.id.tvQuit);
                TextView tvMusic = helper.getTextView(R.id.tvMusic);
                ImageView ivMusic = helper.getImageView(R.id.ivMusic);
                ImageView ivExit = helper.getImageView(R.id.ivExit);

                tvNickName.setText(info.getNickname());
                helper.setText(R.id.tvCarName, info.getVehicle_name());
                ImageUtil.getInstance().setCircleCropImage(info.getAvatar(), ivAvatar);
                // The else-if condition is the exact complement of this one, so exactly one of the
                // two animation calls runs on every bind.
                if (info.isSpeaking() && !info.isMuteMic()) {
                    ivAvatar.startWaterAnimation();
                } else if (!info.isSpeaking() || info.isMuteMic()) {
                    ivAvatar.stopWaterAnimation();
                }
                // The mute icon shows if the member muted themselves or the mic is set to
                // "disable". The icon uses INVISIBLE rather than GONE so the row layout keeps its
                // space.
                if (info.isMuteMic() || info.getMic_enabled().equals("disable")) {
                    rtc_audioliveroom_iv_mute_mic.setVisibility(View.VISIBLE);
                } else {
                    rtc_audioliveroom_iv_mute_mic.setVisibility(View.INVISIBLE);
                }
                tvLeader.setVisibility(info.getRole().equals("leader") ? View.VISIBLE : View.GONE);
                // The local user is matched on team_uid, while the selected member below is
                // matched on uid.
                String localUserId = teamMemberCallBack.getLocalUserId();
                if (!TextUtils.isEmpty(localUserId) && localUserId.equals(info.getTeam_uid())) {
                    tvNickName.setTextColor(CommonUtil.getContext().getResources().getColor(R.color.theme_color));
                    // The adapter only ever reports true here, so the receiver must clear its own
                    // flag before the list is rebound.
                    if (info.getMic_enabled().equals("disable")) {
                        teamMemberCallBack.hasBanMusic(true);
                    }
                } else {
                    tvNickName.setTextColor(CommonUtil.getContext().getResources().getColor(R.color.white));
                }
                String selectMemberId = teamMemberCallBack.getSelectMemberId();
                // A leader's row never opens the action panel, even when it is the selected
                // member.
                if (TextUtils.isEmpty(selectMemberId) || !selectMemberId.equals(info.getUid()) || info.getRole().equals("leader")) {
                    mainView.setSelected(false);
                    llChoose.setVisibility(View.GONE);
                    llNochoose.setVisibility(View.VISIBLE);

                } else {
                    mainView.setSelected(true);
                    llChoose.setVisibility(View.VISIBLE);
                    llNochoose.setVisibility(View.GONE);
                    if (info.getMic_enabled().equals("disable")) {
                        tvMusic.setText("取消禁麦");
                        ivMusic.setImageResource(R.mipmap.icon_team_voice_close);
                    } else {
                        tvMusic.setText("禁麦");
                        ivMusic.setImageResource(R.mipmap.icon_team_voice_open);
                    }
                }
                // These callbacks carry no member, so the receiver must use getSelectMemberId to
                // know which row was tapped.
                tvQuit.setOnClickListener(v -> teamMemberCallBack.quit());
                ivExit.setOnClickListener(v -> teamMemberCallBack.Exit());
                ivMusic.setOnClickListener(v -> teamMemberCallBack.banMusic());
            }
        };
    }

    public static BaseQuickAdapter<GarageVehicleListInfo.VehicleListDTO, BaseViewHolder> getGarageVehicleListAdapter(Activity activity) {
        return new BaseQuickAdapter<GarageVehicleListInfo.VehicleListDTO, BaseViewHolder>(R.layout.item_garage_vehicle_llist) {
            @Override
            protected void convert(BaseViewHolder helper, GarageVehicleListInfo.VehicleListDTO info, int position) {
                helper.setText(R.id.tvTitle, info.getModelName());
                helper.setText(R.id.tvCarHardName, info.getHardwareModelName());
                helper.setText(R.id.tvSecondTitle, info.getMark());
                ImageView ivPic = helper.getImageView(R.id.ivPic);
                if (!TextUtils.isEmpty(info.getIntroduceImage())) {
                    ImageUtil.getInstance().setImage(info.getIntroduceImage(), ivPic);
                } else {
                    ivPic.setImageResource(R.mipmap.bg_car);
                }
                Button btnStart = helper.getView(R.id.btnStart);
                String status = info.getStatusOnline();
                int vipState = SPUtils.getInstance().getVIP_STATE();
                // Start is only shown as selected when the vehicle reports "online" and the stored
                // VIP state is 0 or 1. Every other VIP value leaves it unselected.
                btnStart.setSelected(status.equals("online") && (vipState == 0 || vipState == 1)); // online 在线

                btnStart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Subscribers to START_CAR_DRIVE receive the whole vehicle item, not just
                        // its id.
                        LiveEventBus.get("START_CAR_DRIVE").post(info);
                    }
                });

                helper.getView(R.id.ivEdit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Subscribers to EDIT_CAR_INFO receive the whole vehicle item.
                        LiveEventBus.get("EDIT_CAR_INFO").post(info);
                    }
                });

                View llShareInfo = helper.getView(R.id.llShareInfo);
                TextView tvShareName = helper.getTextView(R.id.tvShareName);
                String statusSharing = info.getStatusSharing();
                String sharingDriveUser = info.getSharingDriveUser();
                // Only "private" shows the start button. Any other sharing status, including null,
                // shows the share panel instead.
                if ("private".equals(statusSharing)) {
                    //私有
                    btnStart.setVisibility(View.VISIBLE);
                    llShareInfo.setVisibility(View.GONE);
                } else {
                    // Only "busy" names the current driver. Every other shared status reads as
                    // nobody driving.
                    if ("busy".equals(statusSharing)) {
                        tvShareName.setText("【" + sharingDriveUser + "】正在驾驶");
                    } else {
                        tvShareName.setText("目前无人驾驶");
                    }

                    btnStart.setVisibility(View.GONE);
                    llShareInfo.setVisibility(View.VISIBLE);
                    // The share and end-share events carry only the vehicle id, while the looking
                    // event below carries the whole item.
                    helper.getView(R.id.ivShare).setOnClickListener(view -> LiveEventBus.get("CAR_SHARE").post(info.getVehicleId()));
                    helper.getView(R.id.btnEndShare).setOnClickListener(view -> LiveEventBus.get("OVER_SHARE").post(info.getVehicleId()));
                    helper.getView(R.id.btnEnterShare).setOnClickListener(view -> LiveEventBus.get("CAR_SHARE_LOOKING").post(info));
                }
            }
        };
    }

}
