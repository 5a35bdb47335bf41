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
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.bean.AppealListInfo;
import com.wd.shijingcarshared.bean.DepositList;
import com.wd.shijingcarshared.bean.DrivingRecordInfo;
import com.wd.shijingcarshared.bean.FepListInfo;
import com.wd.shijingcarshared.bean.MyAppointmentListInfo;
import com.wd.shijingcarshared.bean.MyMessageInfo;
import com.wd.shijingcarshared.bean.WalletListInfo;
import com.wd.shijingcarshared.ui.my.AppealDesActivity;
import com.wd.shijingcarshared.ui.my.BalanceActivity;
import java.util.Locale;

//配置列表适配器
public class AdapterUtil {

    //获取配置信息（系统消息 app公告）
    public static BaseQuickAdapter<MyMessageInfo.NoticeBean, BaseViewHolder> getMyMessageListAdapter(Activity activity) {
        return new BaseQuickAdapter<MyMessageInfo.NoticeBean, BaseViewHolder>(R.layout.item_message) {
            // There is one helper per adapter instance, so the swipe state lasts as long as this
            // adapter.
            private final ViewBinderHelper binderHelper = new ViewBinderHelper();
            @Override
            protected void convert(BaseViewHolder helper, MyMessageInfo.NoticeBean info, final int position) {
                SwipeRevealLayout swipeLayout = helper.getView(R.id.swipeLayout);
                // Rows are recycled, so the swipe state is stored in binderHelper per item id. The
                // id must be unique in the list, or two rows would share one open/closed state.
                binderHelper.bind(swipeLayout, "" + info.getId());
                ImageView ivHint = helper.getImageView(R.id.ivHint);
                ImageView ivPic = helper.getImageView(R.id.ivPic);
                TextView tvContent = helper.getTextView(R.id.tvContent);
                TextView tvContentDetials = helper.getTextView(R.id.tvContentDetials);
                TextView tvTime = helper.getTextView(R.id.tvTime);
                LinearLayout llALl = helper.getView(R.id.llALl);
                tvContent.setText(info.getTitle());
                tvTime.setText(info.getTimestamp_create_date());
                tvContentDetials.setText(info.getContent());
                // Listeners are set again on each bind so they capture the item now in this row,
                // not the one from an earlier use of the view.
                helper.getView(R.id.tvDel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bean itself carries the action. Subscribers on "system_message" tell
                        // a delete from a detail tap by this type string, so it must match what
                        // they compare against.
                        info.setType("删除");
                        // Closing first keeps the recycled row from showing up already swiped open
                        // when it is bound to another item.
                        swipeLayout.close(true);
                        LiveEventBus.get("system_message").post(info);
                    }
                });
                //设置状态
                if (info.getStatus().equals("unread")) {
                    ivHint.setVisibility(View.VISIBLE);
                } else {
                    ivHint.setVisibility(View.GONE);
                }
                // A null label makes this switch throw NullPointerException. Unknown labels fall
                // through to the default logo.
                switch (info.getLabel()) {
                    case "msg_advice":
                        //系统建议
                        ImageUtil.getInstance().setCircleCropImage(R.mipmap.icon_msg_advice, ivPic);
                        break;
                    case "msg_admin":
                        //APP公告
                        ImageUtil.getInstance().setCircleCropImage(R.mipmap.icon_msg_admin, ivPic);
                        break;
                    case "msg_other":
                        //其他消息
                        ImageUtil.getInstance().setCircleCropImage(R.mipmap.icon_msg_other, ivPic);
                        break;
                    case "msg_refund":
                        //退款信息
                        ImageUtil.getInstance().setCircleCropImage(R.mipmap.icon_msg_refund, ivPic);
                        break;
                    case "msg_worksheet":
                        //工单消息
                        ImageUtil.getInstance().setCircleCropImage(R.mipmap.icon_msg_worksheet, ivPic);
                        break;
                    case "msg_trouble":
                        //故障消息
                        ImageUtil.getInstance().setCircleCropImage(R.mipmap.icon_msg_trouble, ivPic);
                        break;
                    default:
                        //默认
                        ImageUtil.getInstance().setCircleCropImage(R.mipmap.icon_messafe_logo, ivPic);
                        break;
                }
                llALl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        info.setType("详情");
                        LiveEventBus.get("system_message").post(info);
                    }
                });
            }
        };
    }


    //获取配置信息（系统消息 系统公告）
    public static BaseQuickAdapter<MyMessageInfo.NoticeBean, BaseViewHolder> getSystemMessageListAdapter(Activity activity) {
        return new BaseQuickAdapter<MyMessageInfo.NoticeBean, BaseViewHolder>(R.layout.item_system) {
            private final ViewBinderHelper binderHelper = new ViewBinderHelper();
            @Override
            protected void convert(BaseViewHolder helper, MyMessageInfo.NoticeBean info, int position) {
                SwipeRevealLayout swipeLayout = helper.getView(R.id.swipeLayout);
                binderHelper.bind(swipeLayout, "" + info.getId());
                ImageView ivHint = helper.getImageView(R.id.ivHint);
                LinearLayout llALl = helper.getView(R.id.llALl);
                helper.setText(R.id.tvContent, info.getTitle())
                        .setText(R.id.tvTime, info.getTimestamp_create_date())
                        .setText(R.id.tvContentDetials, info.getContent());
                helper.getView(R.id.tvDel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This differs from the "删除" used by the message list because both lists
                        // post on the same "system_message" channel.
                        info.setType("删除公告");
                        swipeLayout.close(true);
                        LiveEventBus.get("system_message").post(info);
                    }
                });
                //设置状态
                if ("unread".equals(info.getStatus())) {
                    ivHint.setVisibility(View.VISIBLE);
                } else {
                    ivHint.setVisibility(View.GONE);
                }
                llALl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This is kept apart from the message list's "详情" for the same reason,
                        // since both lists share one channel.
                        info.setType("详情公告");
                        LiveEventBus.get("system_message").post(info);
                    }
                });
            }
        };
    }

    //充值提现明细
    public static BaseQuickAdapter<FepListInfo.ListDTO, BaseViewHolder> getFepListAdapter(FepListCallBack callBack) {
        return new BaseQuickAdapter<FepListInfo.ListDTO, BaseViewHolder>(R.layout.item_wallet) {
            @Override
            protected void convert(BaseViewHolder helper, FepListInfo.ListDTO info, int position) {
                helper.setText(R.id.tvTime, info.getTimestamp_complete())
                        .setText(R.id.tvName, info.getTitle());
                TextView tvPrice = helper.getTextView(R.id.tvPrice);
                TextView tvState = helper.getTextView(R.id.tvState);
                //获取控件
                ImageView ivWalletTips = helper.getImageView(R.id.ivWalletTips);
                // This layout is shared with the wallet list, which shows the tip icon, so it is
                // hidden on every bind here.
                ivWalletTips.setVisibility(View.GONE);
                //设置类型
                tvState.setText(info.getTag());
                //分享收益
                if ("charge".equals(info.getType())) {
                    // Income types get a plus sign and spending types a minus sign; the amount
                    // itself is printed as received, followed by the 能量 unit.
                    tvPrice.setText("+" + info.getAmount() + " 能量");
                } else if ("award_signin".equals(info.getType())) {
                    tvPrice.setText("+" + info.getAmount() + " 能量");
                } else if ("expense".equals(info.getType())) {
                    tvPrice.setText("-" + info.getAmount() + " 能量");
                } else if ("sell_expense".equals(info.getType())) {
                    tvPrice.setText("-" + info.getAmount() + " 能量");
                }
                //点击事件
                helper.getView(R.id.llAll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callBack.itemClick(info);
                    }
                });
            }
        };
    }

    //获取钱包列表
    public static BaseQuickAdapter<WalletListInfo.ListBean, BaseViewHolder> getWalletListAdapter(Activity activity, WalletCallBack callBack) {
        return new BaseQuickAdapter<WalletListInfo.ListBean, BaseViewHolder>(R.layout.item_wallet) {
            @Override
            protected void convert(BaseViewHolder helper, WalletListInfo.ListBean info, int position) {
                helper.setText(R.id.tvTime, info.getTimestamp_complete())
                        .setText(R.id.tvName, info.getTitle());
                TextView tvPrice = helper.getTextView(R.id.tvPrice);
                TextView tvState = helper.getTextView(R.id.tvState);
                //获取控件
                ImageView ivWalletTips = helper.getImageView(R.id.ivWalletTips);
                //设置类型
                tvState.setText(info.getTag());
                //分享收益
                if ("charge".equals(info.getType())) {
                    ivWalletTips.setImageResource(R.mipmap.icon_wallet_share_tip);
                    tvPrice.setText("+" + info.getAmount());
                } else if ("award_signin".equals(info.getType())) {
                    ivWalletTips.setImageResource(R.mipmap.icon_wallet_share_tip);
                    tvPrice.setText("+" + info.getAmount());
                } else if ("expense".equals(info.getType())) {
                    ivWalletTips.setImageResource(R.mipmap.icon_wallet_share_tip);
                    tvPrice.setText("-" + info.getAmount());
                } else if ("sell_expense".equals(info.getType())) {
                    // Only sell_expense uses the owner tip icon; the other three types share the
                    // share tip icon.
                    ivWalletTips.setImageResource(R.mipmap.icon_wallet_owner_tip);
                    tvPrice.setText("-" + info.getAmount());
                }
                //点击事件
                helper.getView(R.id.llAll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callBack.itemClick(info);
                    }
                });
            }
        };
    }

    //获取押金明细列表
    public static BaseQuickAdapter<DepositList.ListBean, BaseViewHolder> getDepositListAdapter(Activity activity) {
        return new BaseQuickAdapter<DepositList.ListBean, BaseViewHolder>(R.layout.item_deposit_des) {
            @Override
            protected void convert(BaseViewHolder helper, DepositList.ListBean info, int position) {
                helper.setText(R.id.tvTime, info.getTimestamp_create());
                TextView tvName = helper.getTextView(R.id.tvName);
                TextView tvPrice = helper.getTextView(R.id.tvPrice);
                TextView tvState = helper.getTextView(R.id.tvState);
                LinearLayout llAll = helper.getView(R.id.llAll);
                 //设定金额等状态
                switch (info.getType()) {
                    case "charge":
                        //充值
                        tvName.setText("押金充值");
                        tvPrice.setText("+" + info.getAmount());
                        tvPrice.setTextColor(mContext.getResources().getColor(R.color.green_font));
                        tvState.setVisibility(View.GONE);
                        break;
                    case "refund":
                        //退款
                        tvName.setText("退押金");
                        // Only status "new" counts as in progress; any other status, including
                        // null, shows as finished.
                        if("new".equals(info.getStatus())){
                            tvState.setText("退款中");
                            tvState.setTextColor(mContext.getResources().getColor(R.color.green_font));
                        }else{
                            tvState.setText("已完成");
                            tvState.setTextColor(mContext.getResources().getColor(R.color.green_15C04D));
                        }
                        tvPrice.setText("-" + info.getAmount());
                        tvPrice.setTextColor(mContext.getResources().getColor(R.color.red_fea2a2));
                        // Only refund shows the state text and the other types hide it, so every
                        // case sets the visibility itself.
                        tvState.setVisibility(View.VISIBLE);
                        break;
                    case "deduct":
                        //扣除
                        tvName.setText("扣除押金");
                        tvPrice.setText("-" + info.getAmount());
                        tvPrice.setTextColor(mContext.getResources().getColor(R.color.red_fea2a2));
                        tvState.setVisibility(View.GONE);
                        break;
                }
                llAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, BalanceActivity.class);
                        //押金
                        intent.putExtra("sn", info.getId());
                        intent.putExtra("type", info.getType());
                        intent.putExtra("state", "押金");
                        activity.startActivity(intent);
                    }
                });
             }
        };
    }



    //获取行驶记录列表
    public static BaseQuickAdapter<DrivingRecordInfo.RecordsBean, BaseViewHolder> getDrivingRecordAdapter(Activity activity) {
        return new BaseQuickAdapter<DrivingRecordInfo.RecordsBean, BaseViewHolder>(R.layout.item_drivingrecord) {
            @Override
            protected void convert(BaseViewHolder helper, DrivingRecordInfo.RecordsBean info, int position) {
                helper.setText(R.id.tvTitle, info.getMap_name());
                helper.setText(R.id.tvTime, info.getTimestamp_create());
                TextView tvPrice = helper.getTextView(R.id.tvPrice);
                TextView tvContent = helper.getTextView(R.id.tvContent);
                ImageView tvGuanfang = helper.getImageView(R.id.tvGuanfang);
                ImageView ivDiSanFang = helper.getImageView(R.id.ivDiSanFang);
                //分享车
                if ("sharing".equals(info.getType())){
                    // For shared cars this overwrites the map name set above, so the order of the
                    // two title calls matters.
                    helper.setText(R.id.tvTitle, "第三方车辆");
                    tvGuanfang.setVisibility(View.GONE);
                    ivDiSanFang.setVisibility(View.VISIBLE);
                }else{
                    tvGuanfang.setVisibility(View.VISIBLE);
                    ivDiSanFang.setVisibility(View.GONE);
                }
                // TextUtils.isEmpty treats null and "" alike, so both take the duration-only
                // branch.
                if (!TextUtils.isEmpty(info.getMileage())){
                    // Mileage is appended with an "m" unit only when present. For example,
                    // duration 125 with mileage "300" gives "00:02:05 | 300m".
                    tvContent.setText(getStringTime(info.getDuration())+" | " +info.getMileage()+"m");
                }else{
                    tvContent.setText(getStringTime(info.getDuration()));
                }
                // The fee unit defaults to 电池 and switches to 能量 only for the fep_fixed account
                // type.
                String content = "电池";
                if("fep_fixed".equals(info.getAcct_type())){
                    content = "能量";
                }
                // A vehicle name is shown in brackets only when a model name exists; otherwise
                // only the fee is shown.
                if (!TextUtils.isEmpty(info.getModel_name())){
                    if (TextUtils.isEmpty(info.getVehicle_name())){
                        tvPrice.setText(info.getModel_name()+" | 消费:" +info.getFee()+content);
                    }else{
                        tvPrice.setText(info.getModel_name()+"("+info.getVehicle_name()+") |  消费:" +info.getFee()+content);
                    }
                }else{
                    tvPrice.setText("消费:" +info.getFee()+content);
                }
            }
        };
    }


    //将时间转换为00:00:00格式
    public static String getStringTime(int cnt) {
        // cnt is a count of seconds, and hours are not wrapped at 24. For example, 3725 gives
        // 01:02:05 and 90000 gives 25:00:00.
        int hour = cnt / 3600;
        int min = cnt % 3600 / 60;
        int second = cnt % 60;
        // Locale.CHINA keeps the padded fields in ASCII digits.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);
    }

    //获取预约列表
    public static BaseQuickAdapter<MyAppointmentListInfo.AppointmentsBean, BaseViewHolder> getApppintmentListAdapter(Activity activity, AppintmentCallBack appintmentCallBack) {
        return new BaseQuickAdapter<MyAppointmentListInfo.AppointmentsBean, BaseViewHolder>(R.layout.item_appointment) {
            @Override
            protected void convert(BaseViewHolder helper, MyAppointmentListInfo.AppointmentsBean info, int position) {
                // Each button passes the bean bound to this row at the time of the tap.
                helper.getView(R.id.tvStart).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            appintmentCallBack.itemStart(info);
                     }
                });
                helper.getView(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        appintmentCallBack.itemCancel(info);
                    }
                });
                LinearLayout llToCancel = (LinearLayout) helper.getView(R.id.ll_to_cancel);
                LinearLayout rlToDrive = (LinearLayout) helper.getView(R.id.rl_to_drive);
                LinearLayout llBeizu = (LinearLayout) helper.getView(R.id.ll_beizu);
                TextView tvType = (TextView) helper.getView(R.id.tvType);
                TextView tvState = (TextView) helper.getView(R.id.tvState);
                helper.setText(R.id.tvSn, info.getSn() + "号")
                        .setText(R.id.tvLineName, info.getMap_name())
                        .setText(R.id.tvTime, info.getTimestamp_create());
                // The note is hidden on every bind so a recycled row does not keep it. It is shown
                // again only for fixed plans whose status is expired.
                llBeizu.setVisibility(View.GONE);
                // plan_type and status must be non-null, because equals here and the switch below
                // throw on null.
                if (info.getPlan_type().equals("freedom")) {
                    tvType.setText("按时间计费");
                } else if (info.getPlan_type().equals("fixed")) {
                    tvType.setText("按次计费");
                    if (info.getStatus().equals("expired")){
                        llBeizu.setVisibility(View.VISIBLE);
                    }

                }
                else if (info.getPlan_type().equals("fep_fixed")) {
                    tvType.setText("使用能量驾驶");
                }
                else {
                    tvType.setText("暂无");
                }
                // Each listed status sets both button rows and the state text and colour, since
                // rows are reused across statuses.
                switch (info.getStatus()) {
                    case "new":
                        //排队中
                        llToCancel.setVisibility(View.VISIBLE);
                        rlToDrive.setVisibility(View.GONE);
                        tvState.setTextColor(activity.getResources().getColor(R.color.green_font));
                        tvState.setText("排队中");
                        break;
                    case "complete":
                        //已完成
                        llToCancel.setVisibility(View.GONE);
                        rlToDrive.setVisibility(View.GONE);
                        tvState.setText("已完成");
                        tvState.setTextColor(activity.getResources().getColor(R.color.gray_d8));
                        break;
                    case "cancel":
                        //已取消
                        llToCancel.setVisibility(View.GONE);
                        rlToDrive.setVisibility(View.GONE);
                        tvState.setText("已取消");
                        tvState.setTextColor(activity.getResources().getColor(R.color.gray_d8));
                        break;
                    case "expired":
                        //已过期
                        llToCancel.setVisibility(View.GONE);
                        rlToDrive.setVisibility(View.GONE);
                        tvState.setText("已逾期");
                        tvState.setTextColor(activity.getResources().getColor(R.color.red_ff5b5b));
                        break;
                    case "ready":
                        //已到号
                        llToCancel.setVisibility(View.GONE);
                        rlToDrive.setVisibility(View.GONE);
                        tvState.setText("已到号");
                        tvState.setTextColor(activity.getResources().getColor(R.color.green_font));
                        break;
                    default:
                        //未知状态
                        tvState.setText("未查到排队信息");
                        tvState.setTextColor(activity.getResources().getColor(R.color.gray_d8));

                }
            }
        };
    }
    //获取申诉列表
    public static BaseQuickAdapter<AppealListInfo.ListBean, BaseViewHolder> getAppealAdapter(Activity activity) {
        return new BaseQuickAdapter<AppealListInfo.ListBean, BaseViewHolder>(R.layout.item_appeal) {
            @Override
            protected void convert(BaseViewHolder helper, AppealListInfo.ListBean info, int position) {
                ImageView tvGuanfang = helper.getImageView(R.id.tvGuanfang);
                ImageView ivDiSanFang = helper.getImageView(R.id.ivDiSanFang);

                LinearLayout llCause = helper.getView(R.id.llCause);
                helper.setText(R.id.tvSn, "单号：" + info.getWorksheet_sn())
                        .setText(R.id.tvTime, info.getTimestamp_create())
                         .setText(R.id.tvCause, info.getContent_label())
                        .setText(R.id.tvDes, info.getContent());
                //分享车
                if ("sharing".equals(info.getType())){
                    tvGuanfang.setVisibility(View.GONE);
                    ivDiSanFang.setVisibility(View.VISIBLE);
                    // The cause row is shown only for non-sharing appeals. Both branches set all
                    // three views because rows are recycled.
                    llCause.setVisibility(View.GONE);
                }else{
                    tvGuanfang.setVisibility(View.VISIBLE);
                    ivDiSanFang.setVisibility(View.GONE);
                    llCause.setVisibility(View.VISIBLE);
                }
                helper.getView(R.id.cvAll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // AppealDesActivity receives worksheet_id and type from this list.
                        activity.startActivity(new Intent(activity, AppealDesActivity.class)
                                .putExtra("worksheet_id",info.getWorksheet_id())
                                .putExtra("type",info.getType()));
                    }
                });

            }
        };
    }

    /**
     * The caller decides what a tap on a wallet row does; it receives that row's bean.
     */
    public interface WalletCallBack{
        void itemClick(WalletListInfo.ListBean listBean );
    }
    /**
     * This works the same as WalletCallBack, for rows of the energy detail list.
     */
    public interface FepListCallBack{
        void itemClick(FepListInfo.ListDTO listBean );
    }

    /**
     * itemStart and itemCancel receive the bean of the row whose button was tapped.
     */
    public interface AppintmentCallBack {

        void itemStart(MyAppointmentListInfo.AppointmentsBean info);
        void itemCancel(MyAppointmentListInfo.AppointmentsBean info);
    }

 }
