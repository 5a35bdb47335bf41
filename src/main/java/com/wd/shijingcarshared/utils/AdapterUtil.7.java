package com.wd.shijingcarshared.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.bean.LeaseMapEventInfo;
import com.wd.shijingcarshared.bean.MapListInfo;
import com.wd.shijingcarshared.bean.lineMapBean;
import com.wd.shijingcarshared.bean.lineVehiclesBean;
import com.wd.shijingcarshared.ui.home.LineActivity;
import com.wd.shijingcarshared.ui.home.NotLoggedInLineActivity;
import com.wd.shijingcarshared.ui.home.NotLoggedOwnDriveActivity;
import com.wd.shijingcarshared.ui.home.TestDriveActivity;
import com.wd.shijingcarshared.widget.FlowLayout;
import com.wd.shijingcarshared.widget.WaterImageRedView;
import com.wd.shijingcarshared.widget.mySlantedTextView;

public class AdapterUtil {

    public static BaseQuickAdapter<MapListInfo.MapsBean, BaseViewHolder> getMapListAdapter(Activity activity) {


        return new BaseQuickAdapter<MapListInfo.MapsBean, BaseViewHolder>(R.layout.item_maplist_list) {
            @Override
            protected void convert(BaseViewHolder helper, MapListInfo.MapsBean info, int position) {
                helper.setText(R.id.tvTitleSubhead, info.getMap_subtitle())
                        .setText(R.id.tvTitle, info.getMap_title());
                TextView tvTitle = helper.getTextView(R.id.tvTitle);
                //设置渐变文本
                applyVerticalGradientText(tvTitle, Color.parseColor("#CDDCF6"), Color.parseColor("#88A2D2"));
                TextView tvDrivingNum = helper.getTextView(R.id.tvDrivingNum);
                ImageView tvState = helper.getImageView(R.id.tvStateImage);
                // iv_match_type 比赛类型图标
                ImageView ivMatchType = helper.getImageView(R.id.ivMatchType);
                ImageView ivShowgif = helper.getImageView(R.id.ivShowgif);
                TextView tvOnline = helper.getTextView(R.id.tvOnline);
                TextView tvFree = helper.getTextView(R.id.tvFree);

                TextView tvZW = helper.getTextView(R.id.zhanwei);
                mySlantedTextView mt1 = (mySlantedTextView) helper.getView(R.id.mt1);
                mySlantedTextView mt2 = (mySlantedTextView) helper.getView(R.id.mt2);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
                // Rows are recycled, so every branch writes both width and height. Without that, a
                // row collapsed earlier would stay collapsed when it is reused for a visible map.
                if ("on".equals(info.getMap_trial_switch())){
                    // An empty token is treated as logged out. Trial maps are always shown in that
                    // case, whatever App.isTestDrive holds.
                    if ("".equals(SPUtils.getInstance().getToken())){
                        mt1.setVisibility(View.VISIBLE);
                        mt2.setVisibility(View.VISIBLE);
                        params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                        params.width = RecyclerView.LayoutParams.MATCH_PARENT;
                    }else {
                        if (App.isTestDrive){
                            mt1.setVisibility(View.VISIBLE);
                            mt2.setVisibility(View.VISIBLE);
                            params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                            params.width = RecyclerView.LayoutParams.MATCH_PARENT;
                        }else {
                            // A logged-in user outside test-drive mode gets a trial map row
                            // collapsed to 0x0 instead of removed. This keeps positions and
                            // getAllCount unchanged, so the last-row spacer still lines up.
                            params.height = 0;
                            params.width = 0 ;
                        }
                    }
                }else {
                    mt1.setVisibility(View.GONE);
                    mt2.setVisibility(View.GONE);
                    params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                    params.width = RecyclerView.LayoutParams.MATCH_PARENT;
                }

                // Needed so the size changes above take effect on the recycled item view.
                helper.itemView.setLayoutParams(params);


                if (!TextUtils.isEmpty(info.getCount_online())) {
                    tvOnline.setText(info.getCount_online());
                }
                if (!TextUtils.isEmpty(info.getCount_free())) {
                    tvFree.setText(info.getCount_free());
                }

                if ("open".equals(info.getBusiness_status())) {
                    tvState.setImageResource(R.mipmap.icon_home_map_working_bg);
                } else {
                    tvState.setImageResource(R.mipmap.icon_home_map_nowork_bg);
                }

                // Stops and hides the spinner first, because a recycled holder may still be
                // animating for its previous row.
                ivShowgif.clearAnimation();
                ivShowgif.setVisibility(View.GONE);
                // Checks isNum before parseInt so a non-numeric online count hides the spinner
                // instead of throwing. It spins only when the count is above zero.
                if (!TextUtils.isEmpty(info.getCount_online()) && StringUtil.isNum(info.getCount_online()) && Integer.parseInt(info.getCount_online()) > 0) {
                    ivShowgif.setImageResource(R.drawable.icon_homeline);
                    ivShowgif.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_infinite);
                    ivShowgif.startAnimation(animation);
                }
                tvDrivingNum.setText(info.getCount_busy());
                ImageUtil.getInstance().setRadiusImagebyValue(info.getMap_thumbnail(),
                        helper.getImageView(R.id.ivPic), 6);
                // 设置比赛类型图标
                String matchWay = info.getMap_match_way();
                if ("grand_prix".equals(matchWay)) {
                    ivMatchType.setImageResource(R.drawable.icon_match_grand_prix);
                    ivMatchType.setVisibility(View.VISIBLE);
                }
                else if ("athletics".equals(matchWay)) {
                    ivMatchType.setImageResource(R.drawable.icon_match_athletics);
                    ivMatchType.setVisibility(View.VISIBLE);
                }
                else if ("instant".equals(matchWay)) {
                    ivMatchType.setImageResource(R.drawable.icon_match_instant);
                    ivMatchType.setVisibility(View.VISIBLE);
                }
                else {
                    ivMatchType.setVisibility(View.GONE);
                }
                helper.getView(R.id.llAll).setOnClickListener(view -> {

                    // Trial maps open the own-drive screens and other maps open the line screens.
                    // A logged-out user gets the NotLogged variant, and only the logged-out trial
                    // screen gets the title and type extras.
                    if ("on".equals(info.getMap_trial_switch())){
                        Intent intent ;
                        if ("".equals(SPUtils.getInstance().getToken())){
                            intent = new Intent(activity, NotLoggedOwnDriveActivity.class);
                            intent.putExtra("title","自驾游");
                            intent.putExtra("type","test");
                        }else {
                            intent = new Intent(activity, TestDriveActivity.class);
                        }
                        // map_id is always passed as a String extra, via concatenation with "".
                        intent.putExtra("map_id","" + info.getMap_id());
                        activity.startActivity(intent);
                    }else {
                        Intent intent ;
                        if ("".equals(SPUtils.getInstance().getToken())){
                            intent = new Intent(activity, NotLoggedInLineActivity.class);
                        }else {
                            intent = new Intent(activity, LineActivity.class);
                        }
                        intent.putExtra("map_id","" + info.getMap_id());
                        activity.startActivity(intent);
                    }
                });

                // The spacer shows only under the last row. With 5 items, only position 4 shows
                // it, and an empty list shows none.
                int allCount = getAllCount();
                if (allCount > 0) {
                    if (position + 1 == allCount) {
                        tvZW.setVisibility(View.VISIBLE);
                    } else {
                        tvZW.setVisibility(View.GONE);
                    }
                } else {
                    tvZW.setVisibility(View.GONE);
                }
            }

            public void setVisibility(boolean visibility) {

            }
        };
    }


    /******************************************地图车辆信息 ****************************************************/
    public interface MapCarCallback {
        void itemClick(LeaseMapEventInfo mapInfoEvent);
    }

    public static BaseQuickAdapter<lineVehiclesBean.ListDTO, BaseViewHolder> getMaptCarAdapter(MapCarCallback mapCarCallback) {
        return new BaseQuickAdapter<lineVehiclesBean.ListDTO, BaseViewHolder>(R.layout.item_map_car) {
            // One event object is shared by every row and every click of this adapter. Each click
            // overwrites its fields and passes the same instance to the callback.
            LeaseMapEventInfo mapInfoEvent = new LeaseMapEventInfo();
            @Override
            protected void convert(BaseViewHolder helper, lineVehiclesBean.ListDTO info, int position) {

                // With no vehicle name, only the model name is shown. Otherwise it shows "Model
                // (Name)".
                String name = TextUtils.isEmpty(info.getVehicle_name()) ? info.getVehicle_model_name() : (info.getVehicle_model_name() + " (" + info.getVehicle_name() + ")");

                TextView tvName = helper.getTextView(R.id.tvName);
                TextView tvSvipGrade = helper.getTextView(R.id.tvSvipGrade);
                TextView tvSpeed = helper.getTextView(R.id.tvSpeed);
                TextView ivGo = helper.getTextView(R.id.ivGo);

                ImageView ivPic = helper.getImageView(R.id.ivPic);
                ImageView tvUserJiaZhao = helper.getImageView(R.id.tvUserJiaZhao);
                LinearLayout llUserInfo = (LinearLayout) helper.getView(R.id.llUserInfo);

                ImageView ivAvatarGif = helper.getImageView(R.id.ivAvatarGif);
                WaterImageRedView ivAvatar = (WaterImageRedView) helper.getView(R.id.ivAvatar);
                // The water-view avatar is hidden on every bind; the driver picture goes into
                // ivAvatarGif instead.
                ivAvatar.setVisibility(View.GONE);

                ImageView ivUserGrade = helper.getImageView(R.id.ivUserGrade);

                ImageView ivMapCarG = helper.getImageView(R.id.ivMapCarG);
                ImageView ivMapCarA = helper.getImageView(R.id.ivMapCarA);
                ImageView ivMapCarI = helper.getImageView(R.id.ivMapCarI);

                TextView tvNickName =  helper.getTextView(R.id.tvNickName);
                TextView tvArea = helper.getTextView(R.id.tvArea);
                TextView tvTeamTips = helper.getTextView(R.id.tvTeamTips);


                //速度
                if (!TextUtils.isEmpty(info.getVehicle_top_speed())) {
                    // Multiplies the top speed by 3.6 and keeps one decimal place, so "10" becomes
                    // "36.0km/h". The value must parse as a double, or parseDouble throws.
                    String text = String.format("%.1f", Double.parseDouble(info.getVehicle_top_speed()) * 3.6);
                    tvSpeed.setText(text + "km/h");
                }
                tvName.setText(name);


                if (info.getVehicle_label()!=null &&  !info.getVehicle_label().isEmpty()){
                    FlowLayout mLayoutKeyword = (FlowLayout) helper.getView(R.id.fl_keyword);
                    mLayoutKeyword.setViews(info.getVehicle_label(), new FlowLayout.OnItemClickListener() {
                        @Override
                        public void onItemClick(String str) { }
                    });
                }

                if (!TextUtils.isEmpty(info.getVehicle_map_area())) {
                    //区域（newbies（新手区），adventure（探险区））
                    String areaStr = info.getVehicle_map_area();
                    tvArea.setVisibility(View.VISIBLE);
                    if ("newbies".equals(areaStr)) {
                        tvArea.setText("新手区");
                    } else if ("adventure".equals(areaStr)) {
                        tvArea.setText("探险区");
                    } else {
                        tvArea.setVisibility(View.GONE);
                    }
                } else {
                    tvArea.setVisibility(View.GONE);
                }


                if (!TextUtils.isEmpty(info.getVehicle_thumbnail())) {
                    ImageUtil.getInstance().setImage(info.getVehicle_thumbnail(),ivPic);
                }

                // Each of the three feature icons shows its "1" image only when the switch is
                // exactly "on".
                ivMapCarG.setImageResource("on".equals(info.getVehicle_switch_gps()) ? R.mipmap.icon_line_gai_1 : R.mipmap.icon_line_gai_0);
                ivMapCarA.setImageResource("on".equals(info.getVehicle_switch_attitude()) ? R.mipmap.icon_line_gai_1 : R.mipmap.icon_line_gai_0);
                ivMapCarI.setImageResource("on".equals(info.getVehicle_switch_ibeacon()) ? R.mipmap.icon_line_gai_1 : R.mipmap.icon_line_gai_0);

                helper.setText(R.id.tvBattery, info.getVehicle_power() + "%")
                        .setText(R.id.tvTime, info.getVehicle_endurance() + "min");

                String status = info.getVehicle_status();

                // Decides whether the go button or the driver info block is shown. For any status
                // other than free, busy or trouble, both keep whatever visibility the recycled
                // view last had.
                switch (status) {
                    case "free":
                        // On a free car, drive_status free_ready always shows go. free_remaining
                        // shows it too, except after an abnormal exit, when only the car whose
                        // recorded driver phone matches the user's own phone shows it. Any other
                        // drive_status hides it.
                        if (App.drive_status.equals("free_ready")){
                            ivGo.setVisibility(View.VISIBLE);
                        }else if (App.drive_status.equals("free_remaining")){
                            if (App.isAbnormalExit){
                                if (!TextUtils.isEmpty(info.getDrive_user_phone())){
                                    if (info.getDrive_user_phone().equals(SPUtils.getInstance().getPhone())){
                                        ivGo.setVisibility(View.VISIBLE);
                                    }else {
                                        ivGo.setVisibility(View.GONE);
                                    }
                                }else {
                                    ivGo.setVisibility(View.GONE);
                                }
                            }else {
                                ivGo.setVisibility(View.VISIBLE);
                            }
                        }else {
                            ivGo.setVisibility(View.GONE);
                        }
                        llUserInfo.setVisibility(View.GONE);
                        break;
                    case "busy":
                        String go_mine = info.getDrive_user_phone();
                        if (!TextUtils.isEmpty(go_mine)){
                            // A busy car driven by the user's own phone, while in free_remaining,
                            // shows go instead of driver info. Every other busy car shows who is
                            // driving.
                            if (App.drive_status.equals("free_remaining") && info.getDrive_user_phone().equals(SPUtils.getInstance().getPhone())){
                                ivGo.setVisibility(View.VISIBLE);
                                llUserInfo.setVisibility(View.GONE);
                            }else {
                                ivGo.setVisibility(View.GONE);
                                llUserInfo.setVisibility(View.VISIBLE);
                            }
                        }else {
                            ivGo.setVisibility(View.GONE);
                            llUserInfo.setVisibility(View.VISIBLE);
                        }

                        if (!TextUtils.isEmpty(info.getDrive_user_garde())) {
                            // Grades "1" to "8" map to their own icons. Any other value, or an
                            // empty grade, falls back to the grade 1 icon.
                            switch (info.getDrive_user_garde()) {
                                case "1":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_1,ivUserGrade);
                                    break;
                                case "2":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_2,ivUserGrade);
                                    break;
                                case "3":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_3,ivUserGrade);
                                    break;
                                case "4":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_4,ivUserGrade);
                                    break;
                                case "5":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_5,ivUserGrade);
                                    break;
                                case "6":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_6,ivUserGrade);
                                    break;
                                case "7":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_7,ivUserGrade);
                                    break;
                                case "8":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_8,ivUserGrade);
                                    break;
                                default:
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_1,ivUserGrade);
                                    break;
                            }
                        }else {
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_1,ivUserGrade);
                        }

                        // have 有驾照
                        if ("have".equals(info.getDrive_license_status())){
                            tvUserJiaZhao.setVisibility(View.VISIBLE);
                        }else {
                            tvUserJiaZhao.setVisibility(View.GONE);
                        }


                        //    orange	黄色
                        //    red	红色
                        //    green	绿色
                        //    blue	蓝色
                        //    deep_blue	深蓝色

                        if (!TextUtils.isEmpty(info.getDrive_user_org_name())){
                            tvTeamTips.setVisibility(View.VISIBLE);
                            tvTeamTips.setText(info.getDrive_user_org_name());
                            String org_Bg = info.getDrive_user_org_background();
                            // Unknown background names use the same image as "red".
                            switch (org_Bg) {
                                case "orange":
                                    tvTeamTips.setBackgroundResource(R.mipmap.icon_team_tips_2);
                                    break;
                                case "red":
                                    tvTeamTips.setBackgroundResource(R.mipmap.icon_team_tips_1);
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

                        tvNickName.setText(info.getDrive_user_nickname());


                        break;
                    case "trouble":
                        ivGo.setVisibility(View.GONE);
                        llUserInfo.setVisibility(View.GONE);

                        break;
                    default:
                        break;
                }



                // This must run after the status switch, because it reads the visibility that
                // switch set. The avatar and SVIP badge are bound only for rows showing driver
                // info.
                if (llUserInfo.getVisibility() == View.VISIBLE) {
                    ImageUtil.getInstance().setCircleCropImage(info.getDrive_user_avatar(), ivAvatarGif, R.mipmap.icon_line_user_default);
                    // Only lowercase "s1" and "s2" are recognised; any other value shows "S0".
                    if ("s2".equals(info.getDrive_user_svip_grade())){
                        tvSvipGrade.setText("S2");
                    }else if ("s1".equals(info.getDrive_user_svip_grade())){
                        tvSvipGrade.setText("S1");
                    }else {
                        tvSvipGrade.setText("S0");
                    }

                }


                // The tag "围观" tells the callback this click came from the driver info block
                // rather than the go button.
                llUserInfo.setOnClickListener( v ->{
                    mapInfoEvent.setId(info.getVehicle_id() + "");
                    mapInfoEvent.setAvatar(info.getDrive_user_avatar());
                    mapInfoEvent.setNickName(info.getDrive_user_nickname());
                    mapInfoEvent.setLevel(info.getDrive_user_garde());
                    mapInfoEvent.setGbc(info.getDrive_user_org_background());
                    mapInfoEvent.setGbcName(info.getDrive_user_org_name());
                    mapInfoEvent.setTag("围观");
                    mapCarCallback.itemClick(mapInfoEvent);
                });

                ivGo.setOnClickListener( v ->{
                    mapInfoEvent.setId(info.getVehicle_id() + "");
                    // Area, deposit and points are copied only when non-empty. An empty value
                    // leaves whatever an earlier click wrote into the shared event.
                    if (!TextUtils.isEmpty(info.getVehicle_map_area())){
                        mapInfoEvent.setVehicle_map_area(info.getVehicle_map_area());
                    }
                    if (!TextUtils.isEmpty(info.getVehicle_map_area_deposit())){
                        mapInfoEvent.setVehicle_map_area_deposit(info.getVehicle_map_area_deposit());
                    }
                    if (!TextUtils.isEmpty(info.getVehicle_map_area_points())){
                        mapInfoEvent.setVehicle_map_area_points(info.getVehicle_map_area_points());
                    }
                    // The tag "go" marks a request to use this car, as opposed to "围观".
                    mapInfoEvent.setTag("go");
                    mapCarCallback.itemClick(mapInfoEvent);
                });
            }

        };
    }

    private static void setTag(Activity context, RecyclerView recyTag, lineVehiclesBean.ListDTO info){
        // Lays out the vehicle labels four to a row.
        recyTag.setLayoutManager(new NoGridLayoutManager(context, 4));
        BaseQuickAdapter<String, BaseViewHolder> tagAdapter =  getDrivingRecordTagAdapter(context);
        recyTag.setAdapter(tagAdapter);
        tagAdapter.setNewData(info.getVehicle_label());
    }



    /**
     * 支付方式
     */
    public interface SelectPayCallBack {
        void selectPay(String planId,String amount);
        void selectFepPay(String planId,String amount);
    }

    /**
     * 支付方式 电池
     */

    public static BaseQuickAdapter<lineMapBean.MapPlanFixedDTO.PlansDTO, BaseViewHolder> getSeletePayFixedAdapterDianchi(SelectPayCallBack selectPayCallBack) {

        return new BaseQuickAdapter<lineMapBean.MapPlanFixedDTO.PlansDTO, BaseViewHolder>(R.layout.item_plan_pay_dianchi) {
            @Override
            protected void convert(BaseViewHolder helper, lineMapBean.MapPlanFixedDTO.PlansDTO info, int position) {
                LinearLayout ll_pay_type_fixed = (LinearLayout) helper.getView(R.id.ll_item_pay_type_fixed);
                TextView tv_pay_type_fixed = helper.getTextView(R.id.item_pay_type_fixed);
                TextView tv_pay_type_fixed_time = helper.getTextView(R.id.item_pay_type_fixed_time);
                TextView tv_pay_type_fixed_tag = helper.getTextView(R.id.item_pay_type_fixed_tag);
                String planName = info.getPlan_name();
                // 取方案名括号（半角或全角）中的文字作为标签
                String tagText = null;
                if (!TextUtils.isEmpty(planName)) {
                    // Takes the text inside the first bracket pair of the plan name as the tag,
                    // trying half-width brackets first. For example, "月卡(推荐)" gives "推荐".
                    int startIndex = planName.indexOf('(');
                    int endIndex = planName.indexOf(')', startIndex + 1);
                    // If the half-width pair is incomplete, both indexes are replaced by a
                    // full-width search. For example, "套餐（限时）" gives "限时", and a mix like "(限时）"
                    // falls through to the full-width search.
                    if (startIndex < 0 || endIndex < 0) {
                        startIndex = planName.indexOf('（');
                        endIndex = planName.indexOf('）', startIndex + 1);
                    }
                    // Requires at least one character between the brackets, so "()" or "（）" leaves
                    // the tag hidden. The result is trimmed, so a tag of only spaces is also
                    // hidden.
                    if (startIndex >= 0 && endIndex > startIndex + 1) {
                        tagText = planName.substring(startIndex + 1, endIndex).trim();
                    }
                }
                if (!TextUtils.isEmpty(tagText)) {
                    tv_pay_type_fixed_tag.setVisibility(View.VISIBLE);
                    tv_pay_type_fixed_tag.setText(tagText);
                } else {
                    tv_pay_type_fixed_tag.setVisibility(View.GONE);

                }
                // The drive time must be an integer string, or parseInt throws. It is divided by
                // 100 with integer division, so "1500" shows "15分钟" and "150" shows "1分钟".
                tv_pay_type_fixed_time.setText(Integer.parseInt(info.getPlan_timelength_drive()) / 100 + "分钟");
                tv_pay_type_fixed.setText(info.getPlan_amount_payment() + "电池");

                if (info.isIs_choose()) {
                    ll_pay_type_fixed.setBackground(App.getInstance().getResources().getDrawable(R.drawable.bg_pay_type_fixed_dianchi));
                } else {
                    ll_pay_type_fixed.setBackground(App.getInstance().getResources().getDrawable(R.drawable.bg_pay_type_fixed_dianchi_no));
                }

                ll_pay_type_fixed.setOnClickListener( v -> {
                    // Only an unselected plan reports a click; tapping the chosen plan again does
                    // nothing. This adapter never changes is_choose itself, so the new background
                    // appears only after the caller updates the data and refreshes.
                    if (!info.isIs_choose()){
                        selectPayCallBack.selectPay(info.getPlan_id(), info.getPlan_amount_payment());
                    }
                });
            }

        };
    }

}
