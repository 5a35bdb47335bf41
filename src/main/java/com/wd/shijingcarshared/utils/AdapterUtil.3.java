package com.wd.shijingcarshared.utils;

import android.app.Activity;
import android.content.Intent;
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
import com.wd.shijingcarshared.bean.DriveQuestionBean;
import com.wd.shijingcarshared.bean.SimListBean;
import com.wd.shijingcarshared.bean.SocketInfo;
import com.wd.shijingcarshared.bean.ViolationListBean;
import com.wd.shijingcarshared.bean.VipInfo;
import com.wd.shijingcarshared.bean.VoiceContentList;
import com.wd.shijingcarshared.bean.VoiceRiChangContentList;
import com.wd.shijingcarshared.bean.myCashoutBeanList;
import com.wd.shijingcarshared.bean.myprofitBeanList;
import com.wd.shijingcarshared.ui.garage.SimVIPActivity;
import com.wd.shijingcarshared.ui.garage.ThirdSimVipActivity;
import java.util.List;

/**
 * Factory methods that build list adapters for the app's screens, along with a callback
 * interface used by the SIM list adapter.
 */
public class AdapterUtil {

    /*
    提现列表
     */
    public static BaseQuickAdapter<myCashoutBeanList.ListDTO,BaseViewHolder> getMyCashoutListAdapter(){
        return new BaseQuickAdapter<myCashoutBeanList.ListDTO, BaseViewHolder>(R.layout.item_mycashoutlist) {

            @Override
            protected void convert(BaseViewHolder holder, final myCashoutBeanList.ListDTO listDTO, int i) {
                LinearLayout llMyCashOut = holder.getView(R.id.llMyCashOut);
                TextView tvMycashoutTime = holder.getTextView(R.id.tvMycashoutTime);
                TextView tvMycashoutPriceNum = holder.getTextView(R.id.tvMycashoutPriceNum);
                TextView tvMycashoutState = holder.getTextView(R.id.tvMycashoutState);
                TextView statename = holder.getTextView(R.id.statename);
                tvMycashoutTime.setText(listDTO.getCreated_at());
                statename.setText("提现");
                // The amount is written only when present. Otherwise the price view is not set on
                // this bind.
                if (!TextUtils.isEmpty(listDTO.getAmount())){
                    tvMycashoutPriceNum.setText("+"+listDTO.getAmount()+"元");
                }
                // Only complete, new and failed are mapped. Any other status leaves the state
                // view's text and colour as they were.
                if ("complete".equals(listDTO.getStatus())){
                    tvMycashoutState.setText("提现成功");
                    tvMycashoutState.setTextColor(App.getInstance().getResources().getColor(R.color.black222));
                }else if ("new".equals(listDTO.getStatus())){
                    tvMycashoutState.setText("审核中...");
                    tvMycashoutState.setTextColor(App.getInstance().getResources().getColor(R.color.gray_666));
                }else if ("failed".equals(listDTO.getStatus())){
                    tvMycashoutState.setText("提现失败");
                    tvMycashoutState.setTextColor(App.getInstance().getResources().getColor(R.color.black222));
                }
                llMyCashOut.setOnClickListener(v -> {
                    // Subscribers must listen on this exact key to receive the tapped withdrawal's
                    // id.
                    LiveEventBus
                            .get("MY_CASH_OUT_DETIALS")
                            .post(listDTO.getId());
                });
            }
        };
    }

    /*
    收益列表
     */
    public static BaseQuickAdapter<myprofitBeanList.ListDTO,BaseViewHolder> getMyProfitListAdapter(){
        return new BaseQuickAdapter<myprofitBeanList.ListDTO, BaseViewHolder>(R.layout.item_myprofitlist) {

            @Override
            protected void convert(BaseViewHolder holder, myprofitBeanList.ListDTO listDTO, int i) {
                TextView tvmyprofitTitle = holder.getTextView(R.id.tvmyprofitTitle);
                TextView tvmyprofitTime = holder.getTextView(R.id.tvmyprofitTime);
                TextView tvmyprofitPrice = holder.getTextView(R.id.tvmyprofitPrice);
                tvmyprofitTitle.setText(listDTO.getTitle());
                tvmyprofitTime.setText(listDTO.getTimestamp_complete());
                // With an empty amount no price text is written for this row.
                if (!TextUtils.isEmpty(listDTO.getAmount())){
                    // Refunds show a minus sign in red. Complete and every other status, including
                    // unknown ones, show a plus sign in green.
                    if ("refund".equals(listDTO.getStatus())){
                        tvmyprofitPrice.setText("-"+listDTO.getAmount());
                        tvmyprofitPrice.setTextColor(mContext.getResources().getColor(R.color.red_fea2a2));
                    }else if ("complete".equals(listDTO.getStatus())){
                        tvmyprofitPrice.setText("+"+listDTO.getAmount());
                        tvmyprofitPrice.setTextColor(mContext.getResources().getColor(R.color.green_font));
                    }else{
                        tvmyprofitPrice.setText("+"+listDTO.getAmount());
                        tvmyprofitPrice.setTextColor(mContext.getResources().getColor(R.color.green_font));
                    }
                }
            }
        };
    }

    /*
    购买套餐列表加载数据
     */
    public static BaseQuickAdapter<VipInfo.ListBean,BaseViewHolder> getSimVipRecodeAdapter(){
        // This shares item_vip with the membership-record adapter below. It differs only in
        // prefixing the purchase time with a label.
        return new BaseQuickAdapter<VipInfo.ListBean, BaseViewHolder>(R.layout.item_vip) {

            @Override
            protected void convert(BaseViewHolder holder, final VipInfo.ListBean listBean, int i) {
                // The price is prefixed with a full-width yuan sign and the fee is shown as given.
                holder.setText(R.id.tvName,listBean.getTitle())
                        .setText(R.id.tvTime,"购买时间 " +listBean.getTimestamp_create())
                        .setText(R.id.tvPrice,"￥"+listBean.getFee());

            }
        };
    }

    /*
    会员记录列表加载数据
     */
    public static BaseQuickAdapter<VipInfo.ListBean,BaseViewHolder> getVipRecodeAdapter(){
        // This is the same layout and fields as the SIM package adapter, but the timestamp is
        // shown without a label.
        return new BaseQuickAdapter<VipInfo.ListBean, BaseViewHolder>(R.layout.item_vip) {

            @Override
            protected void convert(BaseViewHolder holder, final VipInfo.ListBean listBean, int i) {
                holder.setText(R.id.tvName,listBean.getTitle())
                        .setText(R.id.tvTime,listBean.getTimestamp_create())
                        .setText(R.id.tvPrice,"￥"+listBean.getFee());

            }
        };
    }

    /*
    SIM卡列表数据填充
     */
    public static BaseQuickAdapter<SimListBean.ListDTO,BaseViewHolder> getSimListAdapter(Activity activity,AllClickCallBack allClickCallBack){
        return new BaseQuickAdapter<SimListBean.ListDTO, BaseViewHolder>(R.layout.item_sim_list) {

            @Override
            protected void convert(BaseViewHolder holder, final SimListBean.ListDTO listDTO, int i) {
                TextView tvSimNum = holder.getTextView(R.id.tvSimNum);
                TextView tvSimType = holder.getTextView(R.id.tvSimType);
                TextView tvSimTypeXinghan = holder.getTextView(R.id.tvSimTypeXinghan);
                TextView tvUseingCar = holder.getTextView(R.id.tvUseingCar);
                TextView tvICCID = holder.getTextView(R.id.tvICCID);
                TextView tvDetials = holder.getTextView(R.id.tvDetials);
                // Flow is shown as used/total only when a total exists. For example, used 1.2 and
                // total 5 show 流量信息:1.2/5.
                if (!TextUtils.isEmpty(listDTO.getSim_plan_flow_all())){
                    tvSimNum.setText("流量信息:"+listDTO.getSim_plan_flow_used()+"/"+listDTO.getSim_plan_flow_all());
                }else{
                    tvSimNum.setText("暂无流量信息");
                }
                if ("official".equals(listDTO.getSim_original())){
                    tvDetials.setVisibility(View.VISIBLE);
                    tvDetials.setText("流量充值");
                    tvSimType.setVisibility(View.VISIBLE);
                    tvSimTypeXinghan.setVisibility(View.GONE);
                    tvSimType.setText("官方SIM卡");
                    tvSimType.setBackgroundResource(R.drawable.bg_green_radius_10);
                }else if ("third".equals(listDTO.getSim_original())){
                    tvDetials.setVisibility(View.VISIBLE);
                    tvDetials.setText("流量充值");
                    tvSimType.setVisibility(View.VISIBLE);
                    tvSimTypeXinghan.setVisibility(View.GONE);
                    tvSimType.setText("三方SIM卡");
                    tvSimType.setBackgroundResource(R.drawable.bg_blue2_radius_10);
                } else if ("xinghan".equals(listDTO.getSim_original())){
                    tvDetials.setVisibility(View.VISIBLE);
                    tvSimType.setVisibility(View.GONE);
                    tvSimTypeXinghan.setVisibility(View.VISIBLE);
                    // The xinghan branch leaves tvSimType's text and background untouched, because
                    // that view is hidden here.
                    tvDetials.setText("充值&实名");
                }else{
                    tvDetials.setVisibility(View.GONE);
                    tvSimType.setVisibility(View.VISIBLE);
                    tvSimTypeXinghan.setVisibility(View.GONE);
                    tvSimType.setText("个人SIM卡");
                    tvSimType.setBackgroundResource(R.drawable.bg_blue1_radius_10);
                    // Personal SIM cards overwrite the flow text set above. The flow check must
                    // stay before this branch, or its result would replace this message.
                    tvSimNum.setText("流量信息:请自行查询");
                }

                // A non-empty mark is appended right after the bracketed model name, with no
                // separator.
                if (TextUtils.isEmpty(listDTO.getMark())){
                    tvUseingCar.setText("使用车辆:「"+listDTO.getModel_name()+"」");
                }else{
                    tvUseingCar.setText("使用车辆:「"+listDTO.getModel_name()+"」"+listDTO.getMark());
                }

                // Without an ICCID the label is still shown, with nothing after it, so the row
                // layout stays the same.
                if (!TextUtils.isEmpty(listDTO.getIccid())){
                    tvICCID.setText("ICCID:"+listDTO.getIccid());
                }else{
                    tvICCID.setText("ICCID:");
                }
                // Each tap action follows the same sim_original branches as the display above.
                // Personal SIM rows hide this view, so they have no action. An unknown source also
                // falls through with nothing done.
                tvDetials.setOnClickListener(v -> {
                    if ("official".equals(listDTO.getSim_original())){
                        activity.startActivity(new Intent(activity, SimVIPActivity.class).
                                putExtra("vehicle_id",listDTO.getVehicle_id()));
                    }else if ("third".equals(listDTO.getSim_original())){
                        activity.startActivity(new Intent(activity, ThirdSimVipActivity.class).
                                putExtra("vehicle_id",listDTO.getVehicle_id()).
                                putExtra("iccid",listDTO.getIccid()));
                    }else if ("xinghan".equals(listDTO.getSim_original())){
                        // xinghan rows start no activity. They hand the ICCID to the caller, and
                        // nothing happens when no callback was given.
                        if (allClickCallBack!=null){
                            allClickCallBack.click(listDTO.getIccid());
                        }
                    }
                });
                // The xinghan tag triggers the same callback as its detail button, so both entry
                // points lead to one handler.
                tvSimTypeXinghan.setOnClickListener(v -> {
                    if (allClickCallBack!=null){
                        allClickCallBack.click(listDTO.getIccid());
                    }
                });



            }
        };
    }

    /**
     * Receives the ICCID of the tapped xinghan SIM row. The value may be empty when the row has no
     * ICCID.
     */
    public interface AllClickCallBack{
        void click(String iccid);
    }

    /*
    收藏数据填充
     */
    public static BaseQuickAdapter<VoiceContentList.ListsDTO,BaseViewHolder> getRecordHistoryShouChangListAdapter(){
        return new BaseQuickAdapter<VoiceContentList.ListsDTO, BaseViewHolder>(R.layout.item_recordhistoryshoucanglist) {

            @Override
            protected void convert(BaseViewHolder holder, final VoiceContentList.ListsDTO listsDTO, int i) {
                TextView tvHistoryContent = holder.getTextView(R.id.tvHistoryContent);
                ImageView ivShouChangClose = holder.getImageView(R.id.ivShouChangClose);
                tvHistoryContent.setText(listsDTO.getContent());
                tvHistoryContent.setOnClickListener(v ->{
                    // The favourites, daily and search-history lists all post to this one key with
                    // the item text, so one subscriber handles taps from all three.
                    LiveEventBus.get("CLICK_RECORD_HISTORY")
                            .post(listsDTO.getContent());
                });
                ivShouChangClose.setOnClickListener(v -> {
                    // The id is concatenated into a String, so subscribers to this key receive a
                    // String, not a number.
                    LiveEventBus.get("CLICK_RECORD_HISTORY_SHOUCHANG_CLOSE")
                            .post(""+listsDTO.getId());
                });
            }
        };
    }

    /*
    日常数据填充
     */
    public static BaseQuickAdapter<VoiceRiChangContentList.ListsDTO,BaseViewHolder> getRecordHistoryRiChangListAdapter(){
        return new BaseQuickAdapter<VoiceRiChangContentList.ListsDTO, BaseViewHolder>(R.layout.item_recordhistoryrichang) {

            @Override
            protected void convert(BaseViewHolder holder, final VoiceRiChangContentList.ListsDTO listsDTO, int i) {
                TextView tvHistoryContent = holder.getTextView(R.id.tvHistoryContent);
                tvHistoryContent.setText(listsDTO.getContent());
                tvHistoryContent.setOnClickListener(v ->{
                    LiveEventBus.get("CLICK_RECORD_HISTORY")
                            .post(listsDTO.getContent());
                });
            }
        };
    }

    /*
     *获取搜索记录
     */
    public static BaseQuickAdapter<String,BaseViewHolder> getRecordHistoryListAdapter(){
        return new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_recordhistorylist) {

            @Override
            protected void convert(BaseViewHolder holder, final String s, int i) {
                LinearLayout llRecordHistory = holder.getView(R.id.llRecordHistory);
                TextView tvHistoryContent = holder.getTextView(R.id.tvHistoryContent);
                ImageView ivShouChang = holder.getImageView(R.id.ivShouChang);
                tvHistoryContent.setText(s);
                tvHistoryContent.setOnClickListener(v ->{
                    LiveEventBus.get("CLICK_RECORD_HISTORY")
                            .post(s);
                });
                // Favouriting posts the raw history string. The favourites list later identifies
                // entries by id instead.
                ivShouChang.setOnClickListener(v -> {
                    //点击收藏
                    LiveEventBus.get("CLICK_RECORD_HISTORY_SHOUCHANG")
                            .post(s);
                });
            }
        };
    }

    /*
    问题的选项展示
     */
    public static BaseQuickAdapter<DriveQuestionBean.ListDTO.OptionsDTO,BaseViewHolder> getQuesttionOptionListAdapter(int potion,List<DriveQuestionBean.ListDTO> list){
        // potion must be a valid index into list, because each bind and each tap calls
        // list.get(potion).
        return new BaseQuickAdapter<DriveQuestionBean.ListDTO.OptionsDTO, BaseViewHolder>(R.layout.item_question_opeion) {

            @Override
            protected void convert(BaseViewHolder holder, DriveQuestionBean.ListDTO.OptionsDTO optionsDTO, int i) {
                LinearLayout llQuestion = holder.getView(R.id.llQuestion);
                TextView tvContent = holder.getTextView(R.id.tvContent);
                tvContent.setText(optionsDTO.getDiscription());
                // An option is highlighted only when its answer id equals the choose_id stored on
                // the question at index potion. The list and index are captured when the adapter
                // is built, so every row compares against that same question.
                if (optionsDTO.getAnswer_id().equals(list.get(potion).getChoose_id())){
                    tvContent.setTextColor(App.getInstance().getResources().getColor(R.color.common_color));
                }else{
                    tvContent.setTextColor(App.getInstance().getResources().getColor(R.color.black_2a303c));
                }
                llQuestion.setOnClickListener(v ->
                {
                    // A tap writes the choice back into the caller's question list rather than
                    // into adapter state. The caller's list therefore keeps the answer after this
                    // adapter is gone.
                    list.get(potion).setChoose_id(optionsDTO.getAnswer_id());
                    // This redraws every row, not just the tapped one, so the previously chosen
                    // option loses its highlight.
                    notifyDataSetChanged();
                });
            }
        };
    }

    /*
     违章列表
    */
    public static BaseQuickAdapter<ViolationListBean.UserViolationDTO,BaseViewHolder> getViolationListAdapter(){
        return new BaseQuickAdapter<ViolationListBean.UserViolationDTO, BaseViewHolder>(R.layout.item_violationlist) {
            @Override
            protected void convert(BaseViewHolder holder, final ViolationListBean.UserViolationDTO userViolationDTO, int i) {
                TextView tvViolationTitle = holder.getTextView(R.id.tvViolationTitle);
                TextView tvGrade = holder.getTextView(R.id.tvGrade);
                TextView tvTime = holder.getTextView(R.id.tvTime);
                tvViolationTitle.setText(userViolationDTO.getReason());
                // The score is shown as a deduction: a value of 3 reads -3分. An empty score writes
                // nothing.
                if (!TextUtils.isEmpty(userViolationDTO.getDealing_drive_score())){
                    tvGrade.setText("-"+userViolationDTO.getDealing_drive_score()+"分");
                }
                tvTime.setText(userViolationDTO.getCreated_at());
            }
        };
    }

    /*
    约战日期时间
     */
    public static BaseQuickAdapter<String,BaseViewHolder> getFightDateListAdapter(){
        return new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_fight_date_list) {

            @Override
            protected void convert(BaseViewHolder holder, final String s, int i) {
                TextView tvInfo = holder.getTextView(R.id.tvInfo);
                tvInfo.setText(s);
            }
        };

    }

    /*
    大乱斗实时战绩
     */
    public static BaseQuickAdapter<SocketInfo.DataDto,BaseViewHolder> getTankNowRankListAdapter(){
        return new BaseQuickAdapter<SocketInfo.DataDto, BaseViewHolder>(R.layout.item_tank_now_ranklist) {
            @Override
            protected void convert(BaseViewHolder holder, final SocketInfo.DataDto dataDto, int i) {
                TextView tvranklisMember = holder.getTextView(R.id.tvranklisMember);
                TextView tvranklisName = holder.getTextView(R.id.tvranklisName);
                TextView tvrankCarName = holder.getTextView(R.id.tvrankCarName);
                TextView tvText1 = holder.getTextView(R.id.tvText1);
                TextView tvText2 = holder.getTextView(R.id.tvText2);
                TextView tvText3 = holder.getTextView(R.id.tvText3);
                ImageView ivranklistHead = holder.getImageView(R.id.ivranklistHead);
                ImageView ivUserGrade = holder.getImageView(R.id.ivUserGrade);
                // Visibility is set again on every bind because the rank view is shown
                // unconditionally.
                tvranklisMember.setVisibility(View.VISIBLE);
                // Ranks are shown one-based: the row at position 0 displays "1".
                tvranklisMember.setText((i+1)+"");
                // An empty avatar URL falls back to the bundled default head image instead of
                // loading.
                if (!TextUtils.isEmpty(dataDto.getUser_avatar())){
                    ImageUtil.getInstance().setCircleCropLineImage(dataDto.getUser_avatar(),ivranklistHead);
                }else{
                    ivranklistHead.setImageResource(R.mipmap.icon_head_defalt);
                }
                tvranklisName.setText(dataDto.getUser_nickname());
                tvrankCarName.setText(dataDto.getVehicle_name());
                if (!TextUtils.isEmpty(dataDto.getUser_grade())){
                    switch (dataDto.getUser_grade()){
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
                    // Any grade outside "1" to "8" shows the grade-1 icon rather than leaving the
                    // icon unset.
                    default:
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_1,ivUserGrade);
                    }
                }else{
                    // An empty grade hides the grade icon entirely.
                    ivUserGrade.setVisibility(View.GONE);
                }
                // Missing counts are written as empty text instead of being skipped, so every bind
                // clears the field.
                tvText1.setText(!TextUtils.isEmpty(dataDto.getCount_killed())?dataDto.getCount_killed():"");
                tvText2.setText(!TextUtils.isEmpty(dataDto.getCount_kill())?dataDto.getCount_kill():"");
                tvText3.setText(!TextUtils.isEmpty(dataDto.getHealth_point())?dataDto.getHealth_point():"");

            }
        };
    }
}
