/*
 * Shows one club vehicle, identified by the "id" intent extra, with a spare-part catalogue and
 * buttons that open the purchase, work-order and driving screens. Three requests use this activity
 * as their listener, and the tag passed to BaseApi tells them apart: 1 is vehicle details, 2 is
 * the part catalogue and 3 is the user's service package. Vehicle details and package info are
 * fetched again on every onResume. The catalogue loads once in initData and again each time the
 * part-type radio selection changes. The map id saved from the details reply gates the
 * start-driving button.
 */
package com.wd.shijingcarshared.ui.club;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.ClubCarDetialsBean;
import com.wd.shijingcarshared.bean.bejiankuBean;
import com.wd.shijingcarshared.bean.clubPursureInfoBean;
import com.wd.shijingcarshared.databinding.ActivityClubcardetialsBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.home.LineActivity;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.EmptyView;

import java.util.HashMap;

/**
 * 俱乐部车辆详情界面
 */
public class ClubCarDetialsActivity extends BaseActivity implements HttpOnNextListener<Object> {

    ActivityClubcardetialsBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * Horizontal list of parts the vehicle already has, filled from the strength list in the
     * details reply.
     */
    public BaseQuickAdapter<ClubCarDetialsBean.DataDTO.VehicleStrengthListDTO, BaseViewHolder> BeijianShowListAdapter;
    /**
     * Three-column catalogue grid; its contents follow the selected part type.
     */
    public BaseQuickAdapter<bejiankuBean.DataDTO, BaseViewHolder> beijianAdapter;

    /**
     * Set from the "id" extra in initData, sent as club_vehicle_id and forwarded to the work-order
     * screen; getStringExtra returns null if the extra is absent.
     */
    public String carid = "";
    /**
     * mapid starts empty and is set only by a successful details reply; until then the
     * start-driving button does nothing.
     */
    String mapid ="", workState = "";

    @Override
    public View initContentView() {
        binding = ActivityClubcardetialsBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.titleClubcardetials;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v ->{
            finish();
        });

        //备件类型切换
        binding.rgDetialsPart.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each radio id maps to one catalogue type string, and any other checked id sends
                // no request; a switch passes true as the loading flag, unlike the initial load.
                if (checkedId == R.id.rbPart2) {
                    getBeijianku("power", true);
                } else if (checkedId == R.id.rbPart3) {
                    getBeijianku("functionality",true);
                } else if (checkedId == R.id.rbPart4) {
                    getBeijianku("appearance",true);
                } else if (checkedId == R.id.rbPart5) {
                    getBeijianku("general",true);
                }
            }
        });

        //服务续费
        binding.tvFuwuXufei.setOnClickListener(v -> {
            startActivity(new Intent(mContext, ClubBuyFreeActivity.class));
        });
        //更多权益
        binding.tvBuyMore.setOnClickListener(v -> {
            startActivity(new Intent(mContext, ClubBuyServiceActivity.class));
        });

        //查看工单进度
        binding.tvClubLookState.setOnClickListener(v -> {
            // Opens the work-order screen with the vehicle id whatever the button's label
            // currently says, progress or submit.
            startActivity(new Intent(mContext, ClubWorkOrderActivity.class).putExtra("id", carid));
        });
        // 发车
        binding.tvClubCarStart.setOnClickListener(v -> {
            // While the saved club-show state is false the driving guide opens first;
            // ClubInfoShowActivity sets it to true when the user opts out, and after that the
            // button goes straight to LineActivity.
            if(!TextUtils.isEmpty(mapid)){
                if(!SPUtils.getInstance().getClubShowState()){
                    startActivity(new Intent(mContext, ClubInfoShowActivity.class).putExtra("map_id",mapid));
                }else {
                    startActivity(new Intent(mContext, LineActivity.class).putExtra("map_id",mapid));
                }
            }
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("车辆详情");
        carid = getIntent().getStringExtra("id");

        //车辆已有备件
        binding.rvClubHavePartList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // This list gets no empty view; its empty state is handled in onSuccess by toggling
        // tvPartTips2.
        BeijianShowListAdapter = AdapterUtil.getBeijianShowListAdapter();
        binding.rvClubHavePartList.setAdapter(BeijianShowListAdapter);
        // The placeholder is attached only to the catalogue adapter below.
        EmptyView view = new EmptyView(mContext);
        view.setContentOnly("暂无备件", 30);

        //备件库列表
        binding.rvClubPartList.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Tapping a catalogue item opens the part detail screen and passes the item itself as the
        // "info" extra.
        beijianAdapter = AdapterUtil.getBuyBeijiankuListAdapter(new AdapterUtil.beijianlistClickCallBack() {
            @Override
            public void click(bejiankuBean.DataDTO value) {
                //备件详情
                startActivity(new Intent(mContext, ClubPartDetialsActivity.class).putExtra("info",value));
            }
        });
        binding.rvClubPartList.setAdapter(beijianAdapter);
        beijianAdapter.setEmptyView(view);
        // The initial load asks for "power", the same type rbPart2 requests, with the loading flag
        // off.
        getBeijianku("power",false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the foreground, so details and package counts refresh after
        // coming back from the purchase or work-order screens; only the details request shows
        // loading.
        getCarDetials(true);
        getClubPurchaseInfo(false);
    }

    private void getCarDetials(boolean showLoading) {
        // Sends the vehicle id together with the phone number stored by SPUtils.
        BaseParameter params = BaseParameter.getHashMap();
        params.put("club_vehicle_id", carid);
        params.put("phone", SPUtils.getInstance().getPhone());
        // Tag 1 routes the reply to the CAR_DETIALS branch of onSuccess.
        BaseApi carDetialsApi = new BaseApi(this, mContext, 1, showLoading, RetrofitClient.getInstance().getApiService().getClubCarDetialsNet(params));
        carDetialsApi.sendRequest();
    }

    private void getClubPurchaseInfo(boolean showLoading) {
        BaseParameter params = BaseParameter.getHashMap();
        params.put("phone", SPUtils.getInstance().getPhone());
        // Tag 3 routes the reply to the ClubPurchaseInfo branch of onSuccess.
        BaseApi clubPurchaseInfoApi = new BaseApi(this, mContext, 3, showLoading, RetrofitClient.getInstance().getApiService().getClubPurchaseInfoNet(params));
        clubPurchaseInfoApi.sendRequest();

    }

    private void getBeijianku(String powertype,boolean showLoading) {
        // Builds its map with Constants.getBaseMap instead of BaseParameter and adds only the
        // type; tag 2 routes the reply to the BEIJIANKU branch.
        HashMap<String, String> params = Constants.getBaseMap();
        params.put("type", powertype);
        BaseApi beijiankuApi = new BaseApi(this, mContext, 2, showLoading, RetrofitClient.getInstance().getApiService().getBeijiankuListNet(params));
        beijiankuApi.sendRequest();

    }

    /**
     * These must equal the literal tags 1, 2 and 3 passed to BaseApi in the three request methods.
     */
    private static final int CAR_DETIALS = 1;
    private static final int BEIJIANKU = 2;
    private static final int ClubPurchaseInfo = 3;
    @Override
    public void onSuccess(Object object, int tag) {
        if(tag == CAR_DETIALS){
            ClubCarDetialsBean bean = (ClubCarDetialsBean) object;
            if("1".equals(bean.getCode())){
                if(bean.getData() != null){
                    // A null map id here disables the start button again, because
                    // TextUtils.isEmpty treats null as empty.
                    mapid = bean.getData().getVehicle_map_id();
                    // Only an "online" status is shown green; any other value, or none, is shown grey.
                    if("online".equals(bean.getData().getVehicle_online_status())){
                        binding.tvCarOnlineState.setBackgroundResource(R.drawable.bg_circle_green2);
                    }else {
                        binding.tvCarOnlineState.setBackgroundResource(R.drawable.bg_circle_gray2);
                    }
                    workState = bean.getData().getWork_status();
                    // Only "processing" gives the progress label. The five finished card types
                    // each set a status text, and any other status clears it. For example,
                    // "card_swap" shows the battery-swap completion text with the submit label.
                    if("processing".equals(bean.getData().getWork_status())){
                        //工单处理中
                        binding.tvClubState.setText("");
                        binding.tvClubLookState.setText("查看进度");
                    }else if("card_out".equals(bean.getData().getWork_status())){
                        binding.tvClubState.setText("出车工单完成");
                        binding.tvClubLookState.setText("提交工单");
                    }else if("card_rescue".equals(bean.getData().getWork_status())){
                        binding.tvClubState.setText("救援工单完成");
                        binding.tvClubLookState.setText("提交工单");
                    }else if("card_swap".equals(bean.getData().getWork_status())){
                        binding.tvClubState.setText("换电工单完成");
                        binding.tvClubLookState.setText("提交工单");
                    }else if("card_repair".equals(bean.getData().getWork_status())){
                        binding.tvClubState.setText("检修工单完成");
                        binding.tvClubLookState.setText("提交工单");
                    }else if("card_in".equals(bean.getData().getWork_status())){
                        binding.tvClubState.setText("收车工单完成");
                        binding.tvClubLookState.setText("提交工单");
                    }else {
                        binding.tvClubState.setText("");
                        binding.tvClubLookState.setText("提交工单");
                    }

                    // The vehicle number gets a "NO:" prefix, so "12" shows as NO:12.
                    binding.tvCarNum.setText("NO:"+bean.getData().getVehicle_number());
                    binding.tvCarName.setText(bean.getData().getVehicle_name());
                    binding.tvCarNum2.setText(bean.getData().getVehicle_rating_rank());
                    // Without an image URL the previous image stays.
                    if(!TextUtils.isEmpty(bean.getData().getVehicle_image())){
                        ImageUtil.getInstance().setImage(bean.getData().getVehicle_image(),binding.tvCarImage);
                    }
                    //动力评分
                    if(!TextUtils.isEmpty(bean.getData().getVehicle_rating_power())){
                        // Each score must be a whole-number string for parseInt. "80" sets pb1 to
                        // 80 and the label to the power word, a line break, then 80. An empty
                        // score leaves both bar and label untouched.
                        int progress = Integer.parseInt(bean.getData().getVehicle_rating_power());
                        binding.pb1.setProgress(progress);
                        binding.tvpb1.setText("动力\n"+bean.getData().getVehicle_rating_power());
                    }
                    //外观评分
                    if(!TextUtils.isEmpty(bean.getData().getVehicle_rating_appearance())){
                        int progress = Integer.parseInt(bean.getData().getVehicle_rating_appearance());
                        binding.pb2.setProgress(progress);
                        binding.tvpb2.setText("外观\n"+bean.getData().getVehicle_rating_appearance());
                    }
                    //功能评分
                    if(!TextUtils.isEmpty(bean.getData().getVehicle_rating_functionality())){
                        int progress = Integer.parseInt(bean.getData().getVehicle_rating_functionality());
                        binding.pb3.setProgress(progress);
                        binding.tvpb3.setText("功能\n"+bean.getData().getVehicle_rating_functionality());
                    }
                    // A non-empty list hides the tip and shows the list. A null or empty list
                    // shows the tip and hides the list, which keeps its earlier data.
                    if(bean.getData().getVehicle_strength_list() != null && !bean.getData().getVehicle_strength_list().isEmpty()){
                        binding.tvPartTips2.setVisibility(View.GONE);
                        binding.rvClubHavePartList.setVisibility(View.VISIBLE);
                        BeijianShowListAdapter.setNewData(bean.getData().getVehicle_strength_list());
                    }else {
                        binding.tvPartTips2.setVisibility(View.VISIBLE);
                        binding.rvClubHavePartList.setVisibility(View.GONE);
                    }

                }
            }
        }else if(tag == BEIJIANKU){
            bejiankuBean bean = (bejiankuBean)object;
            if("1".equals(bean.getCode())){
                if(bean.getData() != null){
                    if(beijianAdapter != null){
                        // The grid shows whichever type's reply arrived last; an empty list brings
                        // up the adapter's empty view.
                        beijianAdapter.setNewData(bean.getData());
                    }
                }
            }
        }else if(tag == ClubPurchaseInfo){
            clubPursureInfoBean bean = (clubPursureInfoBean)object;
            if("1".equals(bean.getCode())){
                if(bean.getData() != null){
                    if(!TextUtils.isEmpty(bean.getData().getServicecare_type())){
                        // The package type is upper-cased after a fixed prefix, so "plus" shows as
                        // PLUS.
                        binding.tvFreeType.setText("省心服务 "+bean.getData().getServicecare_type().toUpperCase());
                    }
                    // The days value is inserted as returned, between fixed text.
                    binding.tvFreeTime.setText("还剩 "+bean.getData().getServicecare_left_days()+" 天");
                    if(bean.getData().getServicecare_card_count() != null){
                        // Each of the six card counts shows as "x " plus its value, or "x 0" when
                        // the value is null or empty; card_out "3" gives "x 3". If the whole count
                        // object is null, all six labels keep their previous text.
                        if(!TextUtils.isEmpty(bean.getData().getServicecare_card_count().getCard_out())){
                            binding.tvFreeCard1.setText("x "+bean.getData().getServicecare_card_count().getCard_out());
                        }else {
                            binding.tvFreeCard1.setText("x 0");
                        }
                        if(!TextUtils.isEmpty(bean.getData().getServicecare_card_count().getCard_swap())){
                            binding.tvFreeCard2.setText("x "+bean.getData().getServicecare_card_count().getCard_swap());
                        }else {
                            binding.tvFreeCard2.setText("x 0");
                        }
                        if(!TextUtils.isEmpty(bean.getData().getServicecare_card_count().getCard_rescue())){
                            binding.tvFreeCard3.setText("x "+bean.getData().getServicecare_card_count().getCard_rescue());
                        }else {
                            binding.tvFreeCard3.setText("x 0");
                        }
                        if(!TextUtils.isEmpty(bean.getData().getServicecare_card_count().getCard_in())){
                            binding.tvFreeCard4.setText("x "+bean.getData().getServicecare_card_count().getCard_in());
                        }else {
                            binding.tvFreeCard4.setText("x 0");
                        }
                        if(!TextUtils.isEmpty(bean.getData().getServicecare_card_count().getCard_repair())){
                            binding.tvFreeCard5.setText("x "+bean.getData().getServicecare_card_count().getCard_repair());
                        }else {
                            binding.tvFreeCard5.setText("x 0");
                        }
                        if(!TextUtils.isEmpty(bean.getData().getServicecare_card_count().getCard_work_hour())){
                            binding.tvFreeCard6.setText("x "+bean.getData().getServicecare_card_count().getCard_work_hour());
                        }else {
                            binding.tvFreeCard6.setText("x 0");
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        // Any failed request, whatever its tag, is reported with a toast, and the screen is left
        // as it was.
        toast(errorMsg);
    }
}
