/*
 * Shows ranking boards in four tabs, plus the signed-in user's own rank card. The activity is the
 * one listener for its three request types and tells replies apart by the whichApi id given to
 * BaseApi. A tab change sets userCheckState. It fetches a board only while that board's cached
 * list is still null, and fetches the user's own figures only while the cached string is empty.
 * onSuccess then fills the adapters and the rank card, and reads userCheckState when the reply
 * arrives to choose which figures to show and cache.
 */
package com.wd.shijingcarshared.ui.my;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.LuZhanRankLisrBean;
import com.wd.shijingcarshared.bean.expRankLisrBean;
import com.wd.shijingcarshared.bean.ownRankBean;
import com.wd.shijingcarshared.databinding.ActivityHonorlistBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.SPUtils;

import java.util.List;

//荣誉列表
public class HonorListActiivty extends BaseActivity implements HttpOnNextListener<Object> {

    /**
     * Request ids passed to BaseApi and returned as whichApi; the three values must stay distinct,
     * because onSuccess casts each reply by its id and a clash would cast a reply to the wrong
     * bean.
     */
    private static final int expRankList = 3;//列表类型 经验排行榜
    private static final int LZRankList = 4;//列表类型 陆战榜
    private static final int OwnRankInfo = 5;//个人排名信息
    ActivityHonorlistBinding binding;
    /**
     * Written by the tab listener and read when an own-rank reply arrives, to decide whether kill
     * counts or experience points are shown and cached.
     */
    private int userCheckState = 0; //0 陆战 1 经验 2 经速 3 空战
    /**
     * Cached own-rank fields; a non-empty myKillall or expPoints lets a tab switch reuse the
     * figures instead of sending another request.
     */
    private String myName, myAvatar, myGrade, myKillall, myKilledall;
    private String expPoints;
    /**
     * Stays null until a non-empty ground-combat list arrives, so after an empty or failed reply
     * the list is requested again the next time that tab is chosen.
     */
    private List<LuZhanRankLisrBean.ListDTO> LZlistRank;
    BaseQuickAdapter<LuZhanRankLisrBean.ListDTO, BaseViewHolder> adapter;
    /**
     * Follows the same rule as LZlistRank, but for the experience board behind adapter2.
     */
    private List<expRankLisrBean.ListDTO> ExplistRank;

    BaseQuickAdapter<expRankLisrBean.ListDTO, BaseViewHolder> adapter2;

    @Override
    public View initContentView() {
        binding = ActivityHonorlistBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });
        // Each case sets the chosen tab's text to 17 and resets the other tabs to 15, then adjusts
        // the column headings.
        binding.rgMidTitle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbLuZhan://陆战
                        userCheckState = 0;
                        binding.rbLuZhan.setTextSize(17f);
                        binding.rbJingYan.setTextSize(15f);
                        binding.rbJingSu.setTextSize(15f);
                        binding.rbKongZhan.setTextSize(15f);
                        binding.tvTipTitle3.setVisibility(View.VISIBLE);
                        binding.tvTipTitle4.setText("杀敌");
                        binding.recycleHonorlist.setVisibility(View.VISIBLE);
                        binding.recycleHonorlist2.setVisibility(View.GONE);
                        if (LZlistRank == null) {
                            getLuZhanRankList();
                        }
                        // With cached figures the card is refilled locally: tvText1 gets times
                        // killed and tvText2 gets kills, in the same order onSuccess uses.
                        if (TextUtils.isEmpty(myKillall)) {
                            getOwnRankInfo("combat_ground");
                        } else {
                            binding.tvText1.setVisibility(View.VISIBLE);
                            binding.tvText2.setVisibility(View.VISIBLE);
                            binding.tvText1.setText(myKilledall);
                            binding.tvText2.setText(myKillall);
                        }
                        break;
                    case R.id.rbJingYan://经验
                        userCheckState = 1;
                        binding.rbLuZhan.setTextSize(15f);
                        binding.rbJingYan.setTextSize(17f);
                        binding.rbJingSu.setTextSize(15f);
                        binding.rbKongZhan.setTextSize(15f);
                        binding.tvTipTitle3.setVisibility(View.INVISIBLE);
                        binding.tvTipTitle4.setText("经验值");
                        binding.recycleHonorlist.setVisibility(View.GONE);
                        binding.recycleHonorlist2.setVisibility(View.VISIBLE);
                        if (ExplistRank == null) {
                            getExperienceRankList();
                        }
                        // The experience tab uses INVISIBLE rather than GONE on tvText1, so the
                        // view keeps its space and tvText2 does not shift.
                        if (TextUtils.isEmpty(expPoints)) {
                            getOwnRankInfo("experience_points");
                        } else {
                            binding.tvText1.setVisibility(View.INVISIBLE);
                            binding.tvText2.setVisibility(View.VISIBLE);
                            binding.tvText2.setText(expPoints);
                        }
                        break;
                    case R.id.rbJingSu://经速
                        userCheckState = 2;
                        binding.rbLuZhan.setTextSize(15f);
                        binding.rbJingYan.setTextSize(15f);
                        binding.rbJingSu.setTextSize(17f);
                        binding.rbKongZhan.setTextSize(15f);
                        binding.tvTipTitle3.setVisibility(View.INVISIBLE);
                        binding.tvTipTitle4.setText("时间");
                        break;
                    case R.id.rbKongZhan://空战
                        userCheckState = 3;
                        binding.rbLuZhan.setTextSize(15f);
                        binding.rbJingYan.setTextSize(15f);
                        binding.rbJingSu.setTextSize(15f);
                        binding.rbKongZhan.setTextSize(17f);
                        binding.tvTipTitle3.setVisibility(View.VISIBLE);
                        binding.tvTipTitle4.setText("杀敌");
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        binding.rbLuZhan.setChecked(true);
        // Each board has its own adapter and RecyclerView; the tab listener switches between them
        // by visibility rather than by swapping data.
        adapter = AdapterUtil.getLZRankListAdapter();
        binding.recycleHonorlist.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleHonorlist.setAdapter(adapter);

        adapter2 = AdapterUtil.getExpRankListAdapter();
        binding.recycleHonorlist2.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleHonorlist2.setAdapter(adapter2);
        // The ground-combat board and its own-rank figures are loaded here to match the tab that
        // initData checks.
        getLuZhanRankList();
        //获取个人排名信息
        getOwnRankInfo("combat_ground");
    }

    /**
     * 经验排行版
     */
    private void getExperienceRankList() {
        // Each request sends the stored phone number, and the reply comes back to this activity's
        // onSuccess or onError carrying the given id.
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter params = BaseParameter.getHashMap();
        params.put("phone", phone);
        new BaseApi(this, this, expRankList, true,
                RetrofitClient.getInstance().getApiCarTeamService().getExperienceRankList(params))
                .sendRequest();
    }

    /**
     * 陆战排行榜
     */
    private void getLuZhanRankList() {
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter params = BaseParameter.getHashMap();
        params.put("phone", phone);
        new BaseApi(this, this, LZRankList, true,
                RetrofitClient.getInstance().getApiCarTeamService().getCombatRankList(params))
                .sendRequest();
    }

    /**
     * 个人排名信息
     *
     * @param type combat_ground地面
     */
    private void getOwnRankInfo(String type) {
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter params = BaseParameter.getHashMap();
        params.put("phone", phone);
        // The type picks which figures the server returns; the code uses combat_ground for the
        // ground tab and experience_points for the experience tab.
        params.put("type", type);
        new BaseApi(this, this, OwnRankInfo, true,
                RetrofitClient.getInstance().getApiCarTeamService().getOwnRankInfo(params))
                .sendRequest();
    }

    @Override
    public void onSuccess(Object object, int whichApi) {
        switch (whichApi) {
            case expRankList://经验值榜
                expRankLisrBean bean = (expRankLisrBean) object;
                // Only code "1" is handled; any other code leaves the lists, the cache and the
                // screen unchanged.
                if ("1".equals(bean.getCode())) {
                    // A null or empty list calls setNull on the adapter but leaves ExplistRank at
                    // its previous value.
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        ExplistRank = bean.getData();
                        // The null check skips the update when the adapter has not been assigned.
                        if (adapter2 != null) {
                            adapter2.setNewData(ExplistRank);
                        }
                    } else {
                        if (adapter2 != null) {
                            adapter2.setNull();
                        }
                    }
                }
                break;
            case LZRankList://陆战榜
                LuZhanRankLisrBean luZhanRank = (LuZhanRankLisrBean) object;
                if ("1".equals(luZhanRank.getCode())) {
                    if (luZhanRank.getData() != null && luZhanRank.getData().size() > 0) {
                        LZlistRank = luZhanRank.getData();
                        if (adapter != null) {
                            adapter.setNewData(LZlistRank);
                        }
                    } else {
                        if (adapter != null) {
                            adapter.setNull();
                        }
                    }
                }
                break;
            case OwnRankInfo://个人信息
                ownRankBean ownRank = (ownRankBean) object;
                if ("1".equals(ownRank.getCode())) {
                    if (ownRank.getData() != null) {
                        myGrade = ownRank.getData().getUser_grade();//用户等级
                        myAvatar = ownRank.getData().getUser_avatar();//头像
                        myName = ownRank.getData().getUser_nickname();//名称
                        // An empty avatar URL falls back to the bundled default head image.
                        if (!TextUtils.isEmpty(myAvatar)) {
                            ImageUtil.getInstance().setCircleCropLineImage(myAvatar, binding.ivMySelfHead);
                        } else {//默认头像
                            binding.ivMySelfHead.setImageResource(R.mipmap.icon_head_defalt);
                        }
                        binding.tvMySelfName.setText(ownRank.getData().getUser_nickname());
                        //1-8
                        if (!TextUtils.isEmpty(myGrade)) {
                            binding.ivUserGrade.setVisibility(View.VISIBLE);
                            // Grades "1" to "8" each map to their own icon; any other non-empty
                            // value, for example "9" or "0", reaches default and shows the grade 1
                            // icon.
                            switch (myGrade) {
                                case "1":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_1, binding.ivUserGrade);
                                    break;
                                case "2":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_2, binding.ivUserGrade);
                                    break;
                                case "3":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_3, binding.ivUserGrade);
                                    break;
                                case "4":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_4, binding.ivUserGrade);
                                    break;
                                case "5":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_5, binding.ivUserGrade);
                                    break;
                                case "6":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_6, binding.ivUserGrade);
                                    break;
                                case "7":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_7, binding.ivUserGrade);
                                    break;
                                case "8":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_8, binding.ivUserGrade);
                                    break;
                                default:
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_1, binding.ivUserGrade);
                                    break;
                            }
                        } else {
                            binding.ivUserGrade.setVisibility(View.GONE);
                        }

                        // The reply is routed by the tab selected when it arrives, not by the type
                        // it was requested with; for tabs 2 and 3 nothing is cached or shown here.
                        if (userCheckState == 0) {
                            binding.tvText1.setVisibility(View.VISIBLE);
                            binding.tvText2.setVisibility(View.VISIBLE);
                            myKilledall = ownRank.getData().getCount_killed_all();
                            myKillall = ownRank.getData().getCount_kill_all();
                            binding.tvText1.setText(ownRank.getData().getCount_killed_all());
                            binding.tvText2.setText(ownRank.getData().getCount_kill_all());
                        } else if (userCheckState == 1) {
                            binding.tvText1.setVisibility(View.INVISIBLE);
                            binding.tvText2.setVisibility(View.VISIBLE);
                            expPoints = ownRank.getData().getExperience_points();
                            binding.tvText2.setText(ownRank.getData().getExperience_points());
                        }
                    }
                }
                break;
        }

    }

    @Override
    public void onError(String reason, String code, int whichApi) {
        // A failure for any of the three ids only shows the reason as a toast; cached lists and
        // figures stay as they were.
        toast(reason);
    }
}
