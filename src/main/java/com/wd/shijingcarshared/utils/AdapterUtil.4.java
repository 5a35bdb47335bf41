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
import com.wd.shijingcarshared.bean.BatteryExchangeRollBean;
import com.wd.shijingcarshared.bean.CarTeamListBean;
import com.wd.shijingcarshared.bean.LuZhanRankLisrBean;
import com.wd.shijingcarshared.bean.TeamUserApplyListBean;
import com.wd.shijingcarshared.bean.TeamUserListBean;
import com.wd.shijingcarshared.bean.expRankLisrBean;
import com.wd.shijingcarshared.ui.my.motorcade.MyTeamActivity;

/**
 * Factory for the list adapters of the rank, team and exchange screens. Each call builds a new
 * BaseQuickAdapter bound to one item layout, and convert fills a single row each time a row is
 * bound. Rows are recycled, so every branch below sets each view's visibility both ways. A branch
 * that only showed a view would leave it hidden on a reused row.
 */
public class AdapterUtil {

    /**
     * Builds the adapter for LuZhanRankLisrBean rows on item_userranklist, with two count columns.
     * The experience rank adapter shares this layout.
     */
    public static BaseQuickAdapter<LuZhanRankLisrBean.ListDTO, BaseViewHolder> getLZRankListAdapter() {
        BaseQuickAdapter<LuZhanRankLisrBean.ListDTO, BaseViewHolder> adapter = new BaseQuickAdapter<LuZhanRankLisrBean.ListDTO, BaseViewHolder>(R.layout.item_userranklist) {
            @Override
            protected void convert(BaseViewHolder helper, final LuZhanRankLisrBean.ListDTO info, int position) {
                ImageView ivranklisMember = helper.getImageView(R.id.ivranklisMember);
                TextView tvranklisMember = helper.getTextView(R.id.tvranklisMember);
                TextView tvranklisName = helper.getTextView(R.id.tvranklisName);
                TextView tvText1 = helper.getTextView(R.id.tvText1);
                TextView tvText2 = helper.getTextView(R.id.tvText2);
                ImageView ivranklistHead = helper.getImageView(R.id.ivranklistHead);
                ImageView ivUserGrade = helper.getImageView(R.id.ivUserGrade);

                // Rank comes from the row's position, not from the item, so the list must already
                // be in rank order. The top three rows get a medal image and hide the number text.
                // Every other row hides the image and shows the number.
                if(position == 0){
                    ivranklisMember.setImageResource(R.mipmap.icon_rank_num_1);
                    ivranklisMember.setVisibility(View.VISIBLE);
                    tvranklisMember.setVisibility(View.GONE);
                }else if(position == 1){
                    ivranklisMember.setImageResource(R.mipmap.icon_rank_num_2);
                    ivranklisMember.setVisibility(View.VISIBLE);
                    tvranklisMember.setVisibility(View.GONE);
                }else if(position == 2){
                    ivranklisMember.setImageResource(R.mipmap.icon_rank_num_3);
                    ivranklisMember.setVisibility(View.VISIBLE);
                    tvranklisMember.setVisibility(View.GONE);
                }else{
                    ivranklisMember.setVisibility(View.GONE);
                    tvranklisMember.setVisibility(View.VISIBLE);
                    // Position is zero-based, so the fourth row (position 3) shows "4".
                    tvranklisMember.setText(""+(position+1));
                }

                if (!TextUtils.isEmpty(info.getUser_avatar())) {
                    ImageUtil.getInstance().setCircleCropLineImage(info.getUser_avatar(), ivranklistHead);
                } else {
                    ivranklistHead.setImageResource(R.mipmap.icon_head_defalt);
                }
                tvranklisName.setText(info.getUser_nickname());
                // Grades "1" to "8" pick the matching small grade icon. Any other non-empty value
                // falls back to the grade 1 icon. A null or empty grade hides the icon completely.
                if (!TextUtils.isEmpty(info.getUser_grade())) {
                    ivUserGrade.setVisibility(View.VISIBLE);
                    switch (info.getUser_grade()) {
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
                } else {
                    ivUserGrade.setVisibility(View.GONE);
                }
                // A null or empty count shows as blank text. tvText1 shows getCount_killed_all and
                // tvText2 shows getCount_kill_all.
                tvText1.setText(TextUtils.isEmpty(info.getCount_killed_all())?"":info.getCount_killed_all());
                tvText2.setText(TextUtils.isEmpty(info.getCount_kill_all())?"":info.getCount_kill_all());
            }
        };
        return adapter;
    }
    /**
     * Builds the adapter for expRankLisrBean rows on the same item_userranklist layout. It uses
     * only the tvText2 column. Rank medals, avatar and grade icon follow the same rules as
     * getLZRankListAdapter.
     */
    public static BaseQuickAdapter<expRankLisrBean.ListDTO, BaseViewHolder> getExpRankListAdapter() {
        BaseQuickAdapter<expRankLisrBean.ListDTO, BaseViewHolder> adapter = new BaseQuickAdapter<expRankLisrBean.ListDTO, BaseViewHolder>(R.layout.item_userranklist) {
            @Override
            protected void convert(BaseViewHolder helper, final expRankLisrBean.ListDTO info, int position) {
                ImageView ivranklisMember = helper.getImageView(R.id.ivranklisMember);
                TextView tvranklisMember = helper.getTextView(R.id.tvranklisMember);
                TextView tvranklisName = helper.getTextView(R.id.tvranklisName);
                TextView tvText1 = helper.getTextView(R.id.tvText1);
                TextView tvText2 = helper.getTextView(R.id.tvText2);
                ImageView ivranklistHead = helper.getImageView(R.id.ivranklistHead);
                ImageView ivUserGrade = helper.getImageView(R.id.ivUserGrade);
                // This adapter never shows tvText1, so it is hidden on every bind. Rows bound here
                // never need it visible again.
                tvText1.setVisibility(View.GONE);

                if(position == 0){
                    ivranklisMember.setImageResource(R.mipmap.icon_rank_num_1);
                    ivranklisMember.setVisibility(View.VISIBLE);
                    tvranklisMember.setVisibility(View.GONE);
                }else if(position == 1){
                    ivranklisMember.setImageResource(R.mipmap.icon_rank_num_2);
                    ivranklisMember.setVisibility(View.VISIBLE);
                    tvranklisMember.setVisibility(View.GONE);
                }else if(position == 2){
                    ivranklisMember.setImageResource(R.mipmap.icon_rank_num_3);
                    ivranklisMember.setVisibility(View.VISIBLE);
                    tvranklisMember.setVisibility(View.GONE);
                }else{
                    ivranklisMember.setVisibility(View.GONE);
                    tvranklisMember.setVisibility(View.VISIBLE);
                    tvranklisMember.setText(""+(position+1));
                }

                if (!TextUtils.isEmpty(info.getUser_avatar())) {
                    ImageUtil.getInstance().setCircleCropLineImage(info.getUser_avatar(), ivranklistHead);
                } else {
                    ivranklistHead.setImageResource(R.mipmap.icon_head_defalt);
                }
                tvranklisName.setText(info.getUser_nickname());
                // Same mapping as the LuZhan list: grades "1" to "8" map to their icons, an
                // unknown value falls back to grade 1, and an empty grade hides the icon.
                if (!TextUtils.isEmpty(info.getUser_grade())) {
                    ivUserGrade.setVisibility(View.VISIBLE);
                    switch (info.getUser_grade()) {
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
                } else {
                    ivUserGrade.setVisibility(View.GONE);
                }
                // A null or empty experience value shows as blank text.
                tvText2.setText(TextUtils.isEmpty(info.getExperience_points())?"":info.getExperience_points());
            }
        };
        return adapter;
    }

    /**
     * Builds the member list for a team. isCaptain is fixed when the adapter is created, so a
     * change in the viewer's role needs a new adapter.
     */
    public static BaseQuickAdapter<TeamUserListBean.ListDTO, BaseViewHolder> getTeamUserListAdapter(Activity activity,boolean isCaptain) {
        BaseQuickAdapter<TeamUserListBean.ListDTO, BaseViewHolder> adapter = new BaseQuickAdapter<TeamUserListBean.ListDTO, BaseViewHolder>(R.layout.item_teamuserlist) {
            @Override
            protected void convert(BaseViewHolder helper, final TeamUserListBean.ListDTO info, int position) {
                TextView tvName = helper.getTextView(R.id.tvName);
                TextView tvKickout = helper.getTextView(R.id.tvKickout);
                TextView tvSetCaption = helper.getTextView(R.id.tvSetCaption);
                ImageView ivHead = helper.getImageView(R.id.ivHead);
                ImageView ivTip = helper.getImageView(R.id.ivTip);

                if (!TextUtils.isEmpty(info.getAvatar())) {
                    ImageUtil.getInstance().setCircleCropLineImage(info.getAvatar(), ivHead);
                } else {
                    ivHead.setImageResource(R.mipmap.icon_default_head);
                }
                tvName.setText(info.getNickname());
                // The captain's own row shows the captain tip and never offers kick or
                // set-captain. Other rows offer both actions only when the viewer is captain.
                if("yes".equals(info.getCaptain())){
                    ivTip.setVisibility(View.VISIBLE);
                    tvKickout.setVisibility(View.GONE);
                    tvSetCaption.setVisibility(View.GONE);
                }else{
                    ivTip.setVisibility(View.GONE);
                    if(isCaptain){
                        tvKickout.setVisibility(View.VISIBLE);
                        tvSetCaption.setVisibility(View.VISIBLE);
                    }else{
                        tvKickout.setVisibility(View.GONE);
                        tvSetCaption.setVisibility(View.GONE);
                    }
                }
                // Listeners are reassigned on every bind, so a recycled view posts the uid of the
                // row it now shows. Each uid is posted as a String under its event key. Observers
                // of "KICK_OUT" and "SET_CAPTION" must use those exact keys.
                tvKickout.setOnClickListener(v -> {
                    LiveEventBus.get("KICK_OUT").post(""+info.getUid());
                });
                tvSetCaption.setOnClickListener(v -> {
                    LiveEventBus.get("SET_CAPTION").post(""+info.getUid());
                });
            }
        };
        return adapter;
    }
    /**
     * Builds the join-request list. Agree and refuse both post the request's check_id as a String
     * under their own event keys.
     */
    public static BaseQuickAdapter<TeamUserApplyListBean.ListDTO, BaseViewHolder> getTeamUserApplyListAdapter(Activity activity) {
        BaseQuickAdapter<TeamUserApplyListBean.ListDTO, BaseViewHolder> adapter = new BaseQuickAdapter<TeamUserApplyListBean.ListDTO, BaseViewHolder>(R.layout.item_teamuserlistapply) {
            @Override
            protected void convert(BaseViewHolder helper, final TeamUserApplyListBean.ListDTO info, int position) {
                TextView tvName = helper.getTextView(R.id.tvName);
                ImageView ivHead = helper.getImageView(R.id.ivHead);
                TextView tvYes = helper.getTextView(R.id.tvYes);
                TextView tvNo = helper.getTextView(R.id.tvNo);
                ImageView ivTeamApplyUserGrade = helper.getImageView(R.id.ivTeamApplyUserGrade);

                if (!TextUtils.isEmpty(info.getAvatar())) {
                    ImageUtil.getInstance().setCircleCropLineImage(info.getAvatar(), ivHead);
                } else {
                    ivHead.setImageResource(R.mipmap.icon_default_head);
                }
                tvName.setText(info.getMember_nickname());
                tvYes.setOnClickListener(v -> {
                    LiveEventBus.get("TEAM_APPLY_AGREE").post(""+info.getCheck_id());
                });
                tvNo.setOnClickListener(v -> {
                    LiveEventBus.get("TEAM_APPLY_REFUSE").post(""+info.getCheck_id());
                });

                // Unlike the rank lists, a missing grade does not hide the icon here. Both an
                // empty grade and an unknown grade show the grade 1 icon, and "1" to "8" show
                // their own icons.
                if (!TextUtils.isEmpty(info.getGrade())) {
                    switch (info.getGrade()) {
                        case "1":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_1, ivTeamApplyUserGrade);
                            break;
                        case "2":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_2, ivTeamApplyUserGrade);
                            break;
                        case "3":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_3, ivTeamApplyUserGrade);
                            break;
                        case "4":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_4, ivTeamApplyUserGrade);
                            break;
                        case "5":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_5, ivTeamApplyUserGrade);
                            break;
                        case "6":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_6, ivTeamApplyUserGrade);
                            break;
                        case "7":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_7, ivTeamApplyUserGrade);
                            break;
                        case "8":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_8, ivTeamApplyUserGrade);
                            break;
                        default:
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_1, ivTeamApplyUserGrade);
                            break;
                    }
                } else {
                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_1, ivTeamApplyUserGrade);
                }
            }
        };
        return adapter;
    }

    /**
     * Builds the exchange coupon list. Tapping exchange posts the row's sn under "EXCHANGEROLL".
     */
    public static BaseQuickAdapter<BatteryExchangeRollBean.ListDTO, BaseViewHolder> getBatteryExchangeRollstAdapter(Activity activity) {
        BaseQuickAdapter<BatteryExchangeRollBean.ListDTO, BaseViewHolder> adapter = new BaseQuickAdapter<BatteryExchangeRollBean.ListDTO, BaseViewHolder>(R.layout.item_batteryexchangeroll) {
            @Override
            protected void convert(BaseViewHolder helper, final BatteryExchangeRollBean.ListDTO info, int position) {
                TextView tvNum = helper.getTextView(R.id.tvNum);
                TextView tvName = helper.getTextView(R.id.tvName);
                TextView tvTime = helper.getTextView(R.id.tvTime);
                TextView tvExchange = helper.getTextView(R.id.tvExchange);

                tvNum.setText(info.getAmount());
                // The fixed prefix is joined with getExpire_date() exactly as the bean returns it,
                // with no date formatting.
                tvTime.setText("\u6709\u9650\u671f\u81f3:" + info.getExpire_date());
                tvName.setText(info.getReason());
                tvExchange.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LiveEventBus.get("EXCHANGEROLL").post(info.getSn());
                    }
                });
            }
        };
        return adapter;
    }

    /**
     * Rows are whole BatteryExchangeRollBean items. The state icon is the same used icon on every
     * row, whatever the item holds.
     */
    public static BaseQuickAdapter<BatteryExchangeRollBean, BaseViewHolder> getOldExchangeRollstAdapter(Activity activity) {
        BaseQuickAdapter<BatteryExchangeRollBean, BaseViewHolder> adapter = new BaseQuickAdapter<BatteryExchangeRollBean, BaseViewHolder>(R.layout.item_oldexchangeroll) {
            @Override
            protected void convert(BaseViewHolder helper, final BatteryExchangeRollBean info, int position) {
                helper.getTextView(R.id.tvNum);
                helper.getTextView(R.id.tvName);
                helper.getTextView(R.id.tvState);
                ImageView ivState = helper.getImageView(R.id.ivState);
                ivState.setImageResource(R.mipmap.icon_roll_usered);
            }
        };
        return adapter;
    }

    /**
     * Builds the list of teams the user can join. Tapping a row opens MyTeamActivity with the team
     * id as a String, state "other" and the team's check_status.
     */
    public static BaseQuickAdapter<CarTeamListBean.ListDTO, BaseViewHolder> getAddTeamListAdapter(Activity activity) {
        BaseQuickAdapter<CarTeamListBean.ListDTO, BaseViewHolder> adapter = new BaseQuickAdapter<CarTeamListBean.ListDTO, BaseViewHolder>(R.layout.item_add_team_list) {
            @Override
            protected void convert(BaseViewHolder helper, final CarTeamListBean.ListDTO info, int position) {
                TextView tvTeamMember = helper.getTextView(R.id.tvTeamMember);
                TextView tvName = helper.getTextView(R.id.tvName);
                ImageView ivTeamMember = helper.getImageView(R.id.ivTeamMember);
                ImageView ivTeamHead = helper.getImageView(R.id.ivTeamHead);
                TextView tvApproval = helper.getTextView(R.id.tvApproval);
                TextView tvallpeoplenum = helper.getTextView(R.id.tvallpeoplenum);

                // The approval mark shows only when verify_status is exactly "pass". A null status
                // hides it.
                if("pass".equals(info.getVerify_status())){
                    tvApproval.setVisibility(View.VISIBLE);
                }else{
                    tvApproval.setVisibility(View.GONE);
                }
                // Shows current and maximum members, e.g. 3 of 10 gives "3/10".
                tvallpeoplenum.setText(info.getMember_num() + "/" + info.getMax_member_num());

                // The top three rows get a list badge and the rest show their 1-based number, as
                // in the rank lists. The list must already be in display order.
                if(position == 0){
                    ivTeamMember.setImageResource(R.mipmap.icon_addlist_1);
                    ivTeamMember.setVisibility(View.VISIBLE);
                    tvTeamMember.setVisibility(View.GONE);
                }else if(position == 1){
                    ivTeamMember.setImageResource(R.mipmap.icon_addlist_2);
                    ivTeamMember.setVisibility(View.VISIBLE);
                    tvTeamMember.setVisibility(View.GONE);
                }else if(position == 2){
                    ivTeamMember.setImageResource(R.mipmap.icon_addlist_3);
                    ivTeamMember.setVisibility(View.VISIBLE);
                    tvTeamMember.setVisibility(View.GONE);
                }else{
                    tvTeamMember.setText(""+(position+1));
                    ivTeamMember.setVisibility(View.GONE);
                    tvTeamMember.setVisibility(View.VISIBLE);
                }
                tvName.setText(info.getName());
                if (!TextUtils.isEmpty(info.getAvatar())) {
                    ImageUtil.getInstance().setCircleCropLineImage(info.getAvatar(), ivTeamHead);
                } else {
                    ivTeamHead.setImageResource(R.mipmap.icon_default_head);
                }
                helper.getView(R.id.llAddTeamList).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The screen opens only when DateUtil.isFastClick() returns false.
                        if (!DateUtil.isFastClick()) {
                            activity.startActivity(new Intent(activity, MyTeamActivity.class)
                                    .putExtra("id", "" + info.getId()).putExtra("state", "other")
                                    .putExtra("check_status", info.getCheck_status()));
                        }
                    }
                });
            }
        };
        return adapter;
    }

    /**
     * Builds the team list with the given team left out. teamid must not be null, because equals
     * is called on it. It is matched against the id's String form, so id 12 matches "12".
     */
    public static BaseQuickAdapter<CarTeamListBean.ListDTO, BaseViewHolder> getMoreTeamListAdapter(Activity activity, String teamid) {
        BaseQuickAdapter<CarTeamListBean.ListDTO, BaseViewHolder> adapter = new BaseQuickAdapter<CarTeamListBean.ListDTO, BaseViewHolder>(R.layout.item_add_team_list) {
            @Override
            protected void convert(BaseViewHolder helper, final CarTeamListBean.ListDTO info, int position) {
                LinearLayout llAddTeamList = (LinearLayout) helper.getView(R.id.llAddTeamList);
                TextView tvTeamMember = helper.getTextView(R.id.tvTeamMember);
                TextView tvName = helper.getTextView(R.id.tvName);
                TextView tvApproval = helper.getTextView(R.id.tvApproval);
                TextView tvallpeoplenum = helper.getTextView(R.id.tvallpeoplenum);
                TextView tvAddTeamListline = helper.getTextView(R.id.tvAddTeamListline);
                ImageView ivTeamMember = helper.getImageView(R.id.ivTeamMember);
                ImageView ivTeamHead = helper.getImageView(R.id.ivTeamHead);

                if("pass".equals(info.getVerify_status())){
                    tvApproval.setVisibility(View.VISIBLE);
                }else{
                    tvApproval.setVisibility(View.GONE);
                }
                tvallpeoplenum.setText(info.getMember_num() + "/" + info.getMax_member_num());

                // the team the user already belongs to is hidden from the list
                if(teamid.equals("" + info.getId())){
                    // The divider is hidden along with the row, so no stray line is left where the
                    // row was.
                    llAddTeamList.setVisibility(View.GONE);
                    tvAddTeamListline.setVisibility(View.GONE);
                }else{
                    // Both views are set back to visible here. A recycled holder that once held
                    // the hidden team would otherwise stay collapsed.
                    llAddTeamList.setVisibility(View.VISIBLE);
                    tvAddTeamListline.setVisibility(View.VISIBLE);
                    // Badges still follow adapter position, so the hidden row keeps its number.
                    // For example, if it sits at position 1, the next visible row shows the third
                    // badge.
                    if(position == 0){
                        ivTeamMember.setImageResource(R.mipmap.icon_addlist_1);
                        ivTeamMember.setVisibility(View.VISIBLE);
                        tvTeamMember.setVisibility(View.GONE);
                    }else if(position == 1){
                        ivTeamMember.setImageResource(R.mipmap.icon_addlist_2);
                        ivTeamMember.setVisibility(View.VISIBLE);
                        tvTeamMember.setVisibility(View.GONE);
                    }else if(position == 2){
                        ivTeamMember.setImageResource(R.mipmap.icon_addlist_3);
                        ivTeamMember.setVisibility(View.VISIBLE);
                        tvTeamMember.setVisibility(View.GONE);
                    }else{
                        tvTeamMember.setText(""+(position+1));
                        ivTeamMember.setVisibility(View.GONE);
                        tvTeamMember.setVisibility(View.VISIBLE);
                    }
                    tvName.setText(info.getName());
                    if (!TextUtils.isEmpty(info.getAvatar())) {
                        ImageUtil.getInstance().setCircleCropLineImage(info.getAvatar(), ivTeamHead);
                    } else {
                        ivTeamHead.setImageResource(R.mipmap.icon_default_head);
                    }
                    helper.getView(R.id.llAddTeamList).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The extras match getAddTeamListAdapter except that state is
                            // "otherother". This opens on every tap, with no
                            // DateUtil.isFastClick() check before it.
                            activity.startActivity(new Intent(activity, MyTeamActivity.class)
                                    .putExtra("id", "" + info.getId()).putExtra("state", "otherother")
                                    .putExtra("check_status", info.getCheck_status()));
                        }
                    });
                }
            }
        };
        return adapter;
    }
}
