/*
 * Drives the club home screen: it shows the member's car cards, plate status, map and badge grids,
 * and recent club news, all loaded over the network. Every request goes through BaseApi with one
 * of the int tags below, and onSuccess picks the bean cast and the view update by that tag.
 * initData loads maps and badges once. onResume, when a token is stored, reloads member details
 * and news. The member-details response fills the grade and plate fields and only then asks for
 * the car list, so the car adapter binds with fresh values. Plate renewal runs as plan request,
 * then price dialog, then renew request, then a member-details reload.
 */
package com.wd.shijingcarshared.ui.club.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseFragment;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.ClubBadgeBean;
import com.wd.shijingcarshared.bean.clubCarListBean;
import com.wd.shijingcarshared.bean.clubPlatePlanBean;
import com.wd.shijingcarshared.bean.clubdynamsicBean;
import com.wd.shijingcarshared.bean.clubmaplistBean;
import com.wd.shijingcarshared.bean.clubmemberDetialBean;
import com.wd.shijingcarshared.databinding.LayoutClub2Binding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.club.AddClubActivity;
import com.wd.shijingcarshared.ui.club.CarCardActivity;
import com.wd.shijingcarshared.ui.club.ClubBuyCarOnlyActivity;
import com.wd.shijingcarshared.ui.club.ClubCarDetialsActivity;
import com.wd.shijingcarshared.ui.club.ClubMapDetialsActivity;
import com.wd.shijingcarshared.ui.home.LineActivity;
import com.wd.shijingcarshared.ui.main.ClubFragment;
import com.wd.shijingcarshared.ui.my.WebActivity;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;
import com.wd.shijingcarshared.widget.DialogNewUtils;
import com.wd.shijingcarshared.widget.myViewpagerScrollView;

import java.util.Date;

public class ClubMainFragment extends BaseFragment implements HttpOnNextListener<Object> {
    /**
     * Assigned in initContentView. Every listener and response handler reads views through it, so
     * it stays null until that call.
     */
    LayoutClub2Binding binding;

    /**
     * Request tags, passed to BaseApi and matched again in onSuccess. They must stay distinct, or
     * a response would be cast to the wrong bean.
     */
    private static final int CAR_LIST = 1;//获取车辆列表

    private static final int ClubBadgeList = 2;//获取徽章列表
    private static final int ClubMapList = 3;//获取地图列表
    private static final int ClubPlateRenew = 4;//续保
    private static final int Detials = 5;//会员详情
    private static final int Dynamics = 6;//获取动态
    private static final int PlatePlan = 7;//获取续保方案


    @Override
    public View initContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host attaches the returned root view itself.
        binding = LayoutClub2Binding.inflate(layoutInflater, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        // Help pages come from the parent ClubFragment by index: 2 join flow, 3 plate, 4 map, 5
        // badge. A null parent skips the click. A parent of any other type makes the cast throw.
        binding.tvDituDetials.setOnClickListener(v -> {
            ClubFragment fragmnet = (ClubFragment) getParentFragment();
            if (fragmnet != null) {
                String url = fragmnet.getHelpUrl(4);
                startActivity(new Intent(mContext, WebActivity.class).putExtra("title", "地图介绍").putExtra("url", url).putExtra("isUrl", true));
            }
        });

        binding.tvHuiZhangDetials.setOnClickListener(v -> {
            ClubFragment fragmnet = (ClubFragment) getParentFragment();
            if (fragmnet != null) {
                String url = fragmnet.getHelpUrl(5);
                startActivity(new Intent(mContext, WebActivity.class).putExtra("title", "徽章介绍").putExtra("url", url).putExtra("isUrl", true));
            }
        });


        //叠加服务
        binding.tvUpVip.setOnClickListener(v -> {
            // clubGrade is filled by the member-details response. Until that arrives it is "", so
            // a tap goes to AddClubActivity.
            if ("advance".equals(clubGrade)) {
                startActivity(new Intent(mContext, ClubBuyCarOnlyActivity.class));
            } else {
                startActivity(new Intent(mContext, AddClubActivity.class));

            }
        });

        //领取车牌
        binding.tvGetCarNum.setOnClickListener(v -> {
            // "-10" is the same id the car list uses for its appended placeholder card.
            // CarCardActivity receives it for the no-specific-car case.
            startActivity(new Intent(mContext, CarCardActivity.class).putExtra("id", "-10"));
        });

        binding.tvPayCarNum.setOnClickListener(v -> {
            // Drops the tap when DateUtil.isFastHttpClick reports a repeat, so one tap makes at
            // most one plan request. The response's PlatePlan branch opens the dialog only if a
            // plate exists.
            if (DateUtil.isFastHttpClick()) {
                return;
            }
            getClubPlatePlan();
        });
        //车牌问好介绍
        binding.tvHelp.setOnClickListener(v -> {
            ClubFragment fragmnet = (ClubFragment) getParentFragment();
            if (fragmnet != null) {
                String url = fragmnet.getHelpUrl(3);
                startActivity(new Intent(mContext, WebActivity.class).putExtra("title", "车牌介绍").putExtra("url", url).putExtra("isUrl", true));
            }
        });
        //加入流程介绍
        binding.tvAddPlan.setOnClickListener(v -> {
            ClubFragment fragmnet = (ClubFragment) getParentFragment();
            if (fragmnet != null) {
                String url = fragmnet.getHelpUrl(2);
                startActivity(new Intent(mContext, WebActivity.class).putExtra("title", "加入流程").putExtra("url", url).putExtra("isUrl", true));
            }
        });

        binding.tvOnlinePeople.setOnClickListener(v -> {
            // defaultMapId comes from member details. While it is empty, before the response or
            // when the server sends none, the tap does nothing.
            if (!TextUtils.isEmpty(defaultMapId)) {
                //地图详情
                startActivity(new Intent(mContext, LineActivity.class).putExtra("map_id", defaultMapId));
            }

        });


        binding.tvCarNum.setOnClickListener(v -> {
            startActivity(new Intent(mContext, CarCardActivity.class).putExtra("id", "-10"));
        });

        //切换地图或者徽章
        binding.rgSelete.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The map tab shows the map grid and its help link. The other tab shows the badge
                // grid and refetches badges. That refetch can be skipped by the debounce in
                // getClubBadgeList.
                if (i == R.id.rbHanhua) {
                    binding.rvditu.setVisibility(View.VISIBLE);
                    binding.llHuizhang.setVisibility(View.GONE);
                    binding.tvDituDetials.setVisibility(View.VISIBLE);
                    binding.tvHuiZhangDetials.setVisibility(View.GONE);

                } else if (i == R.id.rbHorn) {
                    //这个地方触发获取徽章的逻辑
                    getClubBadgeList();
                    binding.rvditu.setVisibility(View.GONE);
                    binding.llHuizhang.setVisibility(View.VISIBLE);
                    binding.tvDituDetials.setVisibility(View.GONE);
                    binding.tvHuiZhangDetials.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    //手机号
    private String phone = "";
    //续保价格
    private String renewPrice = "";

    @Override
    public void initData() {
        binding.myscrollviewClub.setOnYListener(new myViewpagerScrollView.getClubScrollYListener() {
            @Override
            public void getY(int y) {
                // The null check avoids a crash when the fragment is no longer nested. Scroll
                // offsets are forwarded so the parent's vertical pager can react to them.
                if (getParentFragment() != null) {
                    ClubFragment fragmnet = (ClubFragment) getParentFragment();
                    fragmnet.myVerticalViewpager.setScrollviewY(y);
                }
            }
        });

        // A non-empty token is treated as logged in. phone is cached first because the map and
        // badge requests send it.
        if (!"".equals(SPUtils.getInstance().getToken())) {
            phone = SPUtils.getInstance().getPhone();
            getClubMapList();
            getClubBadgeList();

        }
        binding.rvMyCarList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // This car adapter is built when the field is declared, so it can be attached here. The
        // map and badge adapters are only created below.
        binding.rvMyCarList.setAdapter(ClubMainCarListAdapter);
        binding.rvditu.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Tapping a map cell opens its details using the id the cell reports.
        ClubMapListAdapter = AdapterUtil.getClubMapListAdapter(new AdapterUtil.AllClickCallBack() {
            @Override
            public void click(String id) {
                //地图详情
                startActivity(new Intent(mContext, ClubMapDetialsActivity.class).putExtra("id", id));
            }
        });
        binding.rvditu.setAdapter(ClubMapListAdapter);
        binding.rvHuizhang.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Badge cells are clickable through the shared adapter helper, but the callback does
        // nothing.
        ClubBadgeListAdapter = AdapterUtil.getClubBadgeListAdapter(new AdapterUtil.AllClickCallBack() {
            @Override
            public void click(String id) {

            }
        });
        binding.rvHuizhang.setAdapter(ClubBadgeListAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("俱乐部fragment onResume");
        // Runs on every resume with a token, so member data, plate status and news refresh after
        // returning from the plate, upgrade or renew screens. The member-details response in turn
        // reloads the car list.
        if (!"".equals(SPUtils.getInstance().getToken())) {
            phone = SPUtils.getInstance().getPhone();
            getClubMemberDetials();
            getClubDynamics();
        }
    }

    //获取动态信息
    private void getClubDynamics() {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        // The host context is cast to RxAppCompatActivity, so this fragment must sit in such an
        // activity. The boolean is false for these background loads and true for the two plate
        // requests.
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext, Dynamics, false,
                RetrofitClient.getInstance().getApiService().getClubDynamics(baseParameter));
        baseApi.sendRequest();
    }

    /**
     * Filled from the member-details response and read by the header, the car adapter and the
     * renewal flow. They start as "", which every check here treats as absent.
     */
    String memberSn = "";
    String clubGrade = "";
    String servicecareType = "";
    String servicecareTime = "";
    String defaultMapId = "";
    String plateNumber = "";
    String plateExpiredAt = "";

    //获取用户信息
    private void getClubMemberDetials() {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        // Reads the phone straight from SPUtils rather than the cached phone field. The other
        // requests use the cached field.
        baseParameter.put("phone", SPUtils.getInstance().getPhone());
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext, Detials, false,
                RetrofitClient.getInstance().getApiService().getClubMemberDetials(baseParameter));
        baseApi.sendRequest();
    }

    //获取车辆列表
    private void getCarLsit() {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        // phone is the value cached in initData or onResume. If neither stored it, it stays "".
        baseParameter.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext, CAR_LIST, false,
                RetrofitClient.getInstance().getApiService().getClubCarListNet(baseParameter));
        baseApi.sendRequest();
    }

    //获取地图列表
    private void getClubMapList() {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext, ClubMapList, false,
                RetrofitClient.getInstance().getApiService().getClubMapListNet(baseParameter));
        baseApi.sendRequest();
    }

    //获取徽章列表
    private void getClubBadgeList() {
        // Returns early when DateUtil.isFastMapClick reports a repeat, so rapid tab switching does
        // not stack badge requests.
        if (DateUtil.isFastMapClick()) {
            return;
        }
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext, ClubBadgeList, false,
                RetrofitClient.getInstance().getApiService().getClubBadgeListNet(baseParameter));
        baseApi.sendRequest();
    }

    //车牌续保
    private void getClubPlateRenewNet(String cartNum) {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        // cartNum is the member's own plateNumber, passed in from the confirm dialog.
        baseParameter.put("plate_number", cartNum);
        baseParameter.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext, ClubPlateRenew, true,
                RetrofitClient.getInstance().getApiService().getClubPlateRenewNet(baseParameter));
        baseApi.sendRequest();
    }

    //获取车牌续费方案
    private void getClubPlatePlan() {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext, PlatePlan, true,
                RetrofitClient.getInstance().getApiService().getClubPlatePlan(baseParameter));
        baseApi.sendRequest();
    }

    /**
     * One card per car from the server, plus one placeholder card whose id is "-10". Every branch
     * sets visibility and text explicitly because view holders are recycled between the two kinds.
     */
    BaseQuickAdapter<clubCarListBean.DataDTO, BaseViewHolder> ClubMainCarListAdapter = new BaseQuickAdapter<clubCarListBean.DataDTO, BaseViewHolder>(R.layout.item_clubmaincarlist) {
        @Override
        protected void convert(BaseViewHolder baseViewHolder, clubCarListBean.DataDTO dataDTO, int i) {

            LinearLayout llGetNum = baseViewHolder.getView(R.id.llgetNum);
            LinearLayout llPayNum = baseViewHolder.getView(R.id.llpayNum);

            LinearLayout llRealCarNum = baseViewHolder.getView(R.id.llRealCarNum);

            ImageView ivImageBg = baseViewHolder.getImageView(R.id.ivImageBg);
            //升级会员
            TextView tvUpVip = baseViewHolder.getTextView(R.id.tvUpVip);
            //领取车牌
            TextView tvGetCarNum = baseViewHolder.getTextView(R.id.tvGetCarNum);
            TextView tvCarNum = baseViewHolder.getTextView(R.id.tvCarNum);
            TextView tvRealCarNum = baseViewHolder.getTextView(R.id.tvRealCarNum);
            TextView tvRealCarName = baseViewHolder.getTextView(R.id.tvRealCarName);

            TextView tvCarDetials = baseViewHolder.getTextView(R.id.tvCarDetials);
            TextView tvCarDetials2 = baseViewHolder.getTextView(R.id.tvCarDetials2);
            TextView tvCarNumTime = baseViewHolder.getTextView(R.id.tvCarNumTime);
            TextView tvPayCarNum = baseViewHolder.getTextView(R.id.tvPayCarNum);
            ImageView ivClubVipType = baseViewHolder.getImageView(R.id.ivClubVipType);
            ImageView ivHelp = baseViewHolder.getImageView(R.id.tvHelp);

            // Uses the same three-way grade mapping as the header in onSuccess. Any value other
            // than "advance" or "full", including "", gets the default image.
            if ("advance".equals(clubGrade)) {
                ivClubVipType.setImageResource(R.mipmap.bg_club2_top_0);
            } else if ("full".equals(clubGrade)) {
                ivClubVipType.setImageResource(R.mipmap.bg_club2_top_1);
            } else {
                ivClubVipType.setImageResource(R.mipmap.bg_club2_top_11);
            }

            //-10 为列表末尾追加的占位项
            if ("-10".equals(dataDTO.getId())) {
                tvUpVip.setVisibility(View.VISIBLE);
                ivImageBg.setVisibility(View.GONE);
                llRealCarNum.setVisibility(View.GONE);
                tvCarDetials.setVisibility(View.GONE);

                tvCarDetials2.setVisibility(View.GONE);
                //没领取领取先申领和领取车牌
                if (!TextUtils.isEmpty(plateNumber)) {
                    llPayNum.setVisibility(View.VISIBLE);
                    llGetNum.setVisibility(View.GONE);
                    tvPayCarNum.setVisibility(View.VISIBLE);
                    tvGetCarNum.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(plateExpiredAt)) {
                        // The days left are shown only when dayDiff is zero or more; for example a
                        // result of 3 shows "3 天到期". Otherwise the label keeps its earlier text.
                        // The dot goes in after two characters, as in the placeholder text
                        // "景A·00000".
                        int dayDiff = DateUtil.dayDiff(DateUtil.getDate(plateExpiredAt, "yyyy-MM-dd HH:mm:ss"), new Date());
                        if (dayDiff >= 0) {
                            tvCarNumTime.setText(dayDiff + " 天到期");
                        }
                        tvCarNum.setBackgroundResource(R.mipmap.bg_club2_top_4);
                        tvCarNum.setText(StringUtil.insertCharacter(plateNumber, 2, "·"));
                    }
                } else {
                    llGetNum.setVisibility(View.VISIBLE);
                    llPayNum.setVisibility(View.GONE);
                    tvGetCarNum.setVisibility(View.VISIBLE);
                    tvPayCarNum.setVisibility(View.GONE);

                    tvGetCarNum.setText("抢先申领");
                    tvCarNum.setBackgroundResource(R.mipmap.bg_club2_top_3);
                    tvCarNum.setText("景A·00000");

                }
            } else {

                // A card without vehicle_id shows the alternate details label. Its details and
                // image taps do nothing.
                if (TextUtils.isEmpty(dataDTO.getVehicle_id())) {
                    tvCarDetials.setVisibility(View.GONE);
                    tvCarDetials2.setVisibility(View.VISIBLE);
                } else {
                    tvCarDetials.setVisibility(View.VISIBLE);
                    tvCarDetials2.setVisibility(View.GONE);
                }
                tvUpVip.setVisibility(View.GONE);
                ivImageBg.setVisibility(View.VISIBLE);
                llRealCarNum.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(dataDTO.getVehicle_number())) {
                    tvRealCarNum.setText("NO:" + dataDTO.getVehicle_number());
                } else {
                    tvRealCarNum.setText("NO:--");

                }
                if (!TextUtils.isEmpty(dataDTO.getVehicle_name())) {
                    tvRealCarName.setText(dataDTO.getVehicle_name());
                } else {
                    tvRealCarName.setText("未设置");
                }
                if (!TextUtils.isEmpty(dataDTO.getVehicle_image())) {
                    ImageUtil.getInstance().setImage(dataDTO.getVehicle_image(), ivImageBg);

                }


                // Real car cards never show renewal; only the placeholder does. Hiding the views
                // here resets holders reused from a placeholder.
                llPayNum.setVisibility(View.GONE);
                tvPayCarNum.setVisibility(View.GONE);

                // Resets the label, because the placeholder sets "抢先申领" and this holder may have
                // shown it.
                tvGetCarNum.setText("申领车牌");
                //没车牌的
                if (TextUtils.isEmpty(dataDTO.getPlate_number())) {
                    llGetNum.setVisibility(View.VISIBLE);
                    tvGetCarNum.setVisibility(View.VISIBLE);
                    tvCarNum.setBackgroundResource(R.mipmap.bg_club2_top_3);
                    tvCarNum.setText("景A·00000");
                } else {
                    llGetNum.setVisibility(View.GONE);
                    tvGetCarNum.setVisibility(View.GONE);
                    tvCarNum.setBackgroundResource(R.mipmap.bg_club2_top_4);
                    tvCarNum.setText(StringUtil.insertCharacter(dataDTO.getPlate_number(), 2, "·"));
                }


            }

            // Listeners are reassigned on each bind so they capture this row's dataDTO instead of
            // a recycled holder's earlier row.
            tvPayCarNum.setOnClickListener(v -> {
                if (DateUtil.isFastHttpClick()) {
                    return;
                }
                getClubPlatePlan();
            });
            //领取车牌
            tvGetCarNum.setOnClickListener(view1 -> {
                //领取车牌
                if ("-10".equals(dataDTO.getId())) {
                    startActivity(new Intent(mContext, CarCardActivity.class).putExtra("id", "-10"));
                } else {
                    startActivity(new Intent(mContext, CarCardActivity.class).putExtra("id", dataDTO.getClub_vehicle_id()));

                }
            });


            //查看车牌
            tvCarNum.setOnClickListener(view1 -> {
                if ("-10".equals(dataDTO.getId())) {
                    startActivity(new Intent(mContext, CarCardActivity.class).putExtra("id", "-10"));
                } else {
                    startActivity(new Intent(mContext, CarCardActivity.class).putExtra("id", dataDTO.getClub_vehicle_id()));

                }
            });

            //立即升级
            tvUpVip.setOnClickListener(v -> {
                // Always opens ClubBuyCarOnlyActivity. The header button instead chooses by grade.
                startActivity(new Intent(mContext, ClubBuyCarOnlyActivity.class));

            });
            //车辆详情
            tvCarDetials.setOnClickListener(v -> {
                // Opens details by club_vehicle_id, but only when vehicle_id is set. This matches
                // the label chosen when binding.
                if (!TextUtils.isEmpty(dataDTO.getVehicle_id())) {
                    startActivity(new Intent(mContext, ClubCarDetialsActivity.class).putExtra("id", dataDTO.getClub_vehicle_id()));
                }

            });

            ivImageBg.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(dataDTO.getVehicle_id())) {
                    startActivity(new Intent(mContext, ClubCarDetialsActivity.class).putExtra("id", dataDTO.getClub_vehicle_id()));
                }
            });

            ivHelp.setOnClickListener(v -> {
                ClubFragment fragmnet = (ClubFragment) getParentFragment();
                if (fragmnet != null) {
                    String url = fragmnet.getHelpUrl(3);
                    startActivity(new Intent(mContext, WebActivity.class).putExtra("title", "车牌介绍").putExtra("url", url).putExtra("isUrl", true));
                }
            });

        }
    };


    /**
     * Created in initData. Their responses replace the whole grid contents through setNewData.
     */
    BaseQuickAdapter<clubmaplistBean.ResultDTO, BaseViewHolder> ClubMapListAdapter;
    BaseQuickAdapter<ClubBadgeBean.DataDTO, BaseViewHolder> ClubBadgeListAdapter;

    @Override
    public void onSuccess(Object result, int tag) {
        if (tag == CAR_LIST) {
            clubCarListBean resultBean = (clubCarListBean) result;
            if ("1".equals(resultBean.getCode())) {
                if (resultBean.getData() != null && !resultBean.getData().isEmpty()) {
                    binding.rlNoVipCard.setVisibility(View.GONE);
                    binding.rvMyCarList.setVisibility(View.VISIBLE);
                    // Appends the "-10" placeholder to the server's own list before handing it
                    // over. For example, 2 cars give 3 cards, the last being the placeholder. An
                    // empty list or a failed code shows the no-card layout instead.
                    clubCarListBean.DataDTO dataDTO = new clubCarListBean.DataDTO();
                    dataDTO.setId("-10");
                    dataDTO.setClub_vehicle_id("-10");
                    resultBean.getData().add(dataDTO);
                    ClubMainCarListAdapter.setNewData(resultBean.getData());
                } else {
                    binding.rlNoVipCard.setVisibility(View.VISIBLE);
                    binding.rvMyCarList.setVisibility(View.GONE);
                }
            } else {
                binding.rlNoVipCard.setVisibility(View.VISIBLE);
                binding.rvMyCarList.setVisibility(View.GONE);
            }

        } else if (tag == Detials) {//用户信息
            // All member fields are stored before getCarLsit, because the car adapter's binding
            // reads clubGrade, plateNumber and plateExpiredAt.
            clubmemberDetialBean detialBean = (clubmemberDetialBean) result;
            if ("1".equals(detialBean.getCode())) {
                if (detialBean.getData() != null) {
                    //默认lineid
                    defaultMapId = detialBean.getData().getDefault_map_id();
                    memberSn = detialBean.getData().getMember_sn();
                    clubGrade = detialBean.getData().getClub_grade();
                    servicecareType = detialBean.getData().getServicecare_type();
                    servicecareTime = detialBean.getData().getService_expired_at();
                    // Without plate_unhang both plate fields are cleared, so a plate from an
                    // earlier response does not linger after resume.
                    if (detialBean.getData().getPlate_unhang() != null) {
                        plateNumber = detialBean.getData().getPlate_unhang().getPlate_number();
                        plateExpiredAt = detialBean.getData().getPlate_unhang().getExpired_at();
                    } else {
                        plateNumber = "";
                        plateExpiredAt = "";
                    }

                    getCarLsit();


                    if ("advance".equals(clubGrade)) {
                        binding.ivClubVipType.setImageResource(R.mipmap.bg_club2_top_0);
                    } else if ("full".equals(clubGrade)) {
                        binding.ivClubVipType.setImageResource(R.mipmap.bg_club2_top_1);
                    } else {
                        binding.ivClubVipType.setImageResource(R.mipmap.bg_club2_top_11);
                    }
                    //没车牌就显示领取车牌

                    if (!TextUtils.isEmpty(plateNumber)) {
                        binding.llpayNum.setVisibility(View.VISIBLE);
                        binding.tvHelp.setVisibility(View.GONE);

                        binding.tvGetCarNum.setVisibility(View.GONE);
                        binding.tvPayCarNum.setVisibility(View.VISIBLE);

                        if (!TextUtils.isEmpty(plateExpiredAt)) {
                            int dayDiff = DateUtil.dayDiff(DateUtil.getDate(plateExpiredAt, "yyyy-MM-dd HH:mm:ss"), new Date());
                            if (dayDiff >= 0) {
                                binding.tvCarNumTime.setText(dayDiff + " 天到期");
                            }
                            binding.tvCarNum.setBackgroundResource(R.mipmap.bg_club2_top_4);
                            binding.tvCarNum.setText(StringUtil.insertCharacter(plateNumber, 2, "·"));
                        }
                    } else {
                        binding.llpayNum.setVisibility(View.GONE);
                        binding.tvGetCarNum.setVisibility(View.VISIBLE);
                        binding.tvPayCarNum.setVisibility(View.GONE);
                        binding.tvHelp.setVisibility(View.VISIBLE);
                        binding.tvCarNum.setBackgroundResource(R.mipmap.bg_club2_top_3);
                        binding.tvCarNum.setText("景A·00000");
                    }

                }
            }
        } else if (tag == ClubBadgeList) {
            ClubBadgeBean badgeBean = (ClubBadgeBean) result;
            if ("1".equals(badgeBean.getCode())) {
                // Badges come from getData_all, not getData.
                ClubBadgeListAdapter.setNewData(badgeBean.getData_all());
            }

        } else if (tag == ClubMapList) {
            clubmaplistBean badgeBean = (clubmaplistBean) result;
            if ("1".equals(badgeBean.getCode())) {
                ClubMapListAdapter.setNewData(badgeBean.getResult());
            }

        } else if (tag == ClubPlateRenew) {
            // Each failure code gets its own toast. Only success reloads member details, which
            // updates the expiry days and then the car list.
            BaseInfo baseInfo = (BaseInfo) result;
            if ("1".equals(baseInfo.getCode())) {
                toast("续费保号成功");
                getClubMemberDetials();
            } else if ("-2".equals(baseInfo.getCode())) {
                toast("车牌错误");
            } else if ("-3".equals(baseInfo.getCode())) {
                toast("电池不足");
            } else if ("-4".equals(baseInfo.getCode())) {
                toast("申请失败");
            } else {
                toast("请求失败");
            }
        } else if (tag == Dynamics) {//动态
            // Up to the first three news items fill tvTrends1 to tvTrends3. If fewer arrive, or an
            // item is null, those labels keep their earlier text.
            clubdynamsicBean clubdynamsicBean = (clubdynamsicBean) result;
            if ("1".equals(clubdynamsicBean.getCode())) {
                if (clubdynamsicBean.getData() != null) {
                    if (!clubdynamsicBean.getData().isEmpty() && clubdynamsicBean.getData().get(0) != null) {
                        binding.tvTrends1.setText(clubdynamsicBean.getData().get(0).getContent());
                    }
                    if (clubdynamsicBean.getData().size() >= 2 && clubdynamsicBean.getData().get(1) != null) {
                        binding.tvTrends2.setText(clubdynamsicBean.getData().get(1).getContent());
                    }
                    if (clubdynamsicBean.getData().size() >= 3 && clubdynamsicBean.getData().get(2) != null) {
                        binding.tvTrends3.setText(clubdynamsicBean.getData().get(2).getContent());
                    }
                }
            }
        } else if (tag == PlatePlan) {//续服方案
            clubPlatePlanBean platePlanBean = (clubPlatePlanBean) result;
            if ("1".equals(platePlanBean.getCode())) {
                if (platePlanBean.getData() != null) {
                    // The price is stored for the dialog text. The dialog appears only if the
                    // member has a plate, otherwise the plan is fetched silently.
                    renewPrice = platePlanBean.getData().getPlate_fee_renew();
                    if (!TextUtils.isEmpty(plateNumber)) {
                        showPlateRenew();
                    }

                }
            }
        }
    }

    //续保车牌
    private void showPlateRenew() {
        DialogNewUtils dialogNewUtils = new DialogNewUtils(mContext, new DialogNewUtils.NewUtilsDialogClickCallBack() {
            @Override
            public void clickNext() {
                // Sends plateNumber as it is when the user confirms, which may differ from when
                // the dialog opened if member details reloaded meanwhile.
                getClubPlateRenewNet(plateNumber);
            }
        });
        dialogNewUtils.setTitle("温馨提示");
        // For example, a renewPrice of "50" reads "车牌续费保号将消耗 50 电池" followed by the confirm
        // question.
        dialogNewUtils.setContent("车牌续费保号将消耗 " + renewPrice + " 电池\n是否继续？");
        dialogNewUtils.setRightText("确定");
        dialogNewUtils.show();
    }


    @Override
    public void onError(String errorMsg, String result, int tag) {
        // Shared by all tags: an error only shows a toast and leaves every view and field as it
        // was.
        toast(errorMsg);
    }
}
