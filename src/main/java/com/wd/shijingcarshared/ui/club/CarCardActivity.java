/*
 * Runs the club plate screen, where a user applies for a virtual plate or renews one already held.
 * initData reads the vehicle id and starts the plate-plan, vehicle-or-member detail, help-URL and
 * car-list requests. Each response comes back through onSuccess with the tag it was sent with, and
 * that tag picks which views to show and which fields to fill. Those fields are serviceUrl, the
 * prices, isHaveCar and plateNumber, and the click handlers read them later. If a handler runs
 * before its response has arrived, it sees the field's empty or false default.
 */
package com.wd.shijingcarshared.ui.club;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.ClubCarDetialsBean;
import com.wd.shijingcarshared.bean.clubCarListBean;
import com.wd.shijingcarshared.bean.clubPlatePlanBean;
import com.wd.shijingcarshared.bean.clubhelpBean;
import com.wd.shijingcarshared.bean.clubmemberDetialBean;
import com.wd.shijingcarshared.databinding.ActivityGetclubcardBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.my.WebActivity;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;
import com.wd.shijingcarshared.widget.DialogNewUtils;

import java.util.Date;

/**
 * As the HttpOnNextListener, this class receives every request's result in onSuccess or onError
 * along with the integer tag the request was created with.
 */
public class CarCardActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityGetclubcardBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * Holds the "id" extra. The value "-10" means no club vehicle: initData then asks for member
     * details instead of vehicle details, and getClubPlateNet leaves out club_vehicle_id.
     */
    String carid = "";
    /**
     * Set by a successful help-URL response. While it is empty, tapping the protocol link fetches
     * the URL instead of opening a page.
     */
    String serviceUrl = "";
    /**
     * Set to 2 when the protocol link is tapped before serviceUrl is known, so the help-URL
     * response then opens the page. Any successful help-URL response resets it to 0.
     */
    int helpFlag = 0;
    /**
     * Request tags. onSuccess compares them by equality, so each value must stay distinct.
     */
    private static final int ClubPlate = 1;
    private static final int CAR_DETIALS = 2;
    private static final int Detials = 3;
    private static final int PlatePlan = 4;
    private static final int ClubPlateRenew = 5;
    private static final int CAR_LIST = 6;
    private static final int HelpUrl = 9;
    /**
     * Only a car-list response with code "1" changes this, so it stays false until one arrives. It
     * decides which screen the add-club button opens.
     */
    boolean isHaveCar = false;
    /**
     * Filled from member details. plateNumber and plateExpiredAt come from plate_unhang and are
     * reset to empty when it is absent; plateNumber is the value the renewal request sends.
     */
    String clubGrade = "", plateNumber = "", plateExpiredAt = "";

    /**
     * Inflates the view binding and keeps the included title layout. The listeners and data
     * loading both use these fields, so this has to run before them.
     */
    @Override
    public View initContentView() {
        binding = ActivityGetclubcardBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.titleGetclubcard;
        return binding.getRoot();
    }

    /**
     * Returns true only when every character is lowercase. For example, "ab" gives true, but "a1"
     * or "aB" gives false, because digits and capitals fail Character.isLowerCase. An empty string
     * gives true, so callers check for emptiness first.
     */
    public boolean isAllLowerCase(String str) {
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isLowerCase(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Wires the back button, the six plate-input watchers, the two toggles, the protocol link and
     * the buy and renew buttons. Nothing here sends a request until the user taps something.
     */
    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> finish());
        // Each of the six watchers uppercases its field when the whole text is lowercase. setText
        // inside onTextChanged fires the watcher again, but the uppercase text fails
        // isAllLowerCase, so it stops after one extra pass.
        binding.etNoCarNum1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s) && isAllLowerCase(s.toString())) {
                    binding.etNoCarNum1.setText(s.toString().toUpperCase());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etNoCarNum2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s) && isAllLowerCase(s.toString())) {
                    binding.etNoCarNum2.setText(s.toString().toUpperCase());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etNoCarNum3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s) && isAllLowerCase(s.toString())) {
                    binding.etNoCarNum3.setText(s.toString().toUpperCase());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etNoCarNum4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s) && isAllLowerCase(s.toString())) {
                    binding.etNoCarNum4.setText(s.toString().toUpperCase());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etNoCarNum5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s) && isAllLowerCase(s.toString())) {
                    binding.etNoCarNum5.setText(s.toString().toUpperCase());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etNoCarNum6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s) && isAllLowerCase(s.toString())) {
                    binding.etNoCarNum6.setText(s.toString().toUpperCase());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Renewal goes through a confirm dialog, and the isFastClick check stops a quick double
        // tap from opening a second one.
        binding.tvNoCarBuyCard.setOnClickListener(v -> {
            if (DateUtil.isFastClick()) {
                return;
            }
            showPlateRenew();
        });
        // Until the car-list response sets isHaveCar, this always opens AddClubActivity.
        binding.tvAddClub.setOnClickListener(v -> {
            if (isHaveCar) {
                startActivity(new Intent(mContext, ClubBuyCarOnlyActivity.class));
            } else {
                startActivity(new Intent(mContext, AddClubActivity.class));
            }
        });
        // Both toggles only flip their selected state. tvBuy reads them later as the fee
        // confirmation and the agreement consent.
        binding.ivPriceCheck.setOnClickListener(v -> {
            boolean isSelect = !binding.ivPriceCheck.isSelected();
            binding.ivPriceCheck.setSelected(isSelect);
        });
        binding.llSelectState.setOnClickListener(v -> {
            boolean isSelect = !binding.ivSelectState.isSelected();
            binding.ivSelectState.setSelected(isSelect);
        });
        // If the policy URL is not known yet, this sets helpFlag and requests it again. The
        // HelpUrl branch of onSuccess then opens the page once the URL arrives.
        binding.tvProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(serviceUrl)) {
                    startActivity(new Intent(mContext, WebActivity.class)
                            .putExtra("title", "云帆出行虚拟车牌申领协议")
                            .putExtra("url", serviceUrl)
                            .putExtra("isUrl", true));
                } else {
                    helpFlag = 2;
                    getClubHelpUrl();
                }

            }
        });
        // Checks run in a fixed order: agreement, then fee confirmation, then input fields two to
        // six. The first failure shows a toast and stops. The plate sent is "A" followed by those
        // five fields, so B, 1, 2, 3, 4 becomes "AB1234"; field one is not read here.
        binding.tvBuy.setOnClickListener(v -> {
            if (binding.ivSelectState.isSelected()) {
                if (!binding.ivPriceCheck.isSelected()) {
                    toast("请勾选电池数量");
                    return;
                }
                String num2 = binding.etNoCarNum2.getText().toString().trim();
                String num3 = binding.etNoCarNum3.getText().toString().trim();
                String num4 = binding.etNoCarNum4.getText().toString().trim();
                String num5 = binding.etNoCarNum5.getText().toString().trim();
                String num6 = binding.etNoCarNum6.getText().toString().trim();
                if (TextUtils.isEmpty(num2)) {
                    toast("请输入车牌号");
                    return;
                }
                if (TextUtils.isEmpty(num3)) {
                    toast("请输入车牌号");
                    return;
                }
                if (TextUtils.isEmpty(num4)) {
                    toast("请输入车牌号");
                    return;
                }
                if (TextUtils.isEmpty(num5)) {
                    toast("请输入车牌号");
                    return;
                }
                if (TextUtils.isEmpty(num6)) {
                    toast("请输入车牌号");
                    return;
                }
                getClubPlateNet("A" + num2 + num3 + num4 + num5 + num6);
            } else {
                toast("请查看并同意云帆出行虚拟车牌申领协议后再购买");
            }
        });
    }

    /**
     * Sets the title, reads the vehicle id and starts four requests together. Their responses may
     * arrive in any order, and each one updates only its own views or fields.
     */
    @Override
    public void initData() {
        titleBinding.tvTitle.setText("车牌申领");
        carid = getIntent().getStringExtra("id");
        getClubPlatePlan();
        // A missing extra gives null, which does not equal "-10", so it takes the vehicle-detail
        // path.
        if (!"-10".equals(carid)) {
            getCarDetials(true);
        } else {
            getClubMemberDetials();
        }
        getClubHelpUrl();
        getCarLsit();
    }

    /**
     * Looks up the user's club vehicles by phone. The response is used only to set isHaveCar.
     */
    private void getCarLsit() {
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", SPUtils.getInstance().getPhone());
        BaseApi baseApi = new BaseApi(this, mContext, CAR_LIST, false, RetrofitClient.getInstance().getApiService().getClubCarListNet(parameter));
        baseApi.sendRequest();
    }

    /**
     * Sent without a phone. It is also sent again from the protocol link while serviceUrl is still
     * empty.
     */
    private void getClubHelpUrl() {
        BaseParameter parameter = BaseParameter.getHashMap();
        BaseApi baseApi = new BaseApi(this, mContext, HelpUrl, false, RetrofitClient.getInstance().getApiService().getClubHelpUrl(parameter));
        baseApi.sendRequest();
    }

    private void getClubPlatePlan() {
        BaseParameter parameter = BaseParameter.getHashMap();
        BaseApi baseApi = new BaseApi(this, mContext, PlatePlan, true, RetrofitClient.getInstance().getApiService().getClubPlatePlan(parameter));
        baseApi.sendRequest();
    }

    /**
     * Used for the no-vehicle case, and again after a successful renewal so the plate and days
     * left are refreshed.
     */
    private void getClubMemberDetials() {
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", SPUtils.getInstance().getPhone());
        BaseApi baseApi = new BaseApi(this, mContext, Detials, true, RetrofitClient.getInstance().getApiService().getClubMemberDetials(parameter));
        baseApi.sendRequest();
    }

    // 车牌信息
    private void getCarDetials(boolean isShow) {
        // isShow is passed straight to BaseApi; initData passes true.
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("club_vehicle_id", carid);
        parameter.put("phone", SPUtils.getInstance().getPhone());
        BaseApi baseApi = new BaseApi(this, mContext, CAR_DETIALS, isShow, RetrofitClient.getInstance().getApiService().getClubCarDetialsNet(parameter));
        baseApi.sendRequest();
    }

    /**
     * The plate comes from the member-detail response, so it is empty if that response had no
     * plate_unhang or has not arrived yet.
     */
    private void getClubPlateRenewNet(String plateNumber) {
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("plate_number", plateNumber);
        parameter.put("phone", SPUtils.getInstance().getPhone());
        BaseApi baseApi = new BaseApi(this, mContext, ClubPlateRenew, true, RetrofitClient.getInstance().getApiService().getClubPlateRenewNet(parameter));
        baseApi.sendRequest();
    }

    private void getClubPlateNet(String plateNumber) {
        BaseParameter parameter = BaseParameter.getHashMap();
        // When carid is "-10", the plate is applied for without any vehicle id.
        if (!"-10".equals(carid)) {
            parameter.put("club_vehicle_id", carid);
        }
        parameter.put("plate_number", plateNumber);
        parameter.put("phone", SPUtils.getInstance().getPhone());
        BaseApi baseApi = new BaseApi(this, mContext, ClubPlate, true, RetrofitClient.getInstance().getApiService().getClubPlateNet(parameter));
        baseApi.sendRequest();
    }

    /**
     * Chooses a branch by tag and casts object to the bean type that request returns. Pairing a
     * tag with the wrong bean would throw ClassCastException. Only the two plate requests react to
     * codes other than "1".
     */
    @Override
    public void onSuccess(Object object, int tag) {
        if (tag == ClubPlate) {
            BaseInfo baseInfo = (BaseInfo) object;
            // Code "1" opens a dialog that closes the screen when confirmed. Code "-3" opens one
            // that leaves the screen open so another plate can be entered. Other codes only show a
            // toast.
            if ("1".equals(baseInfo.getCode())) {
                showTips("恭喜你，申领车牌成功",true);
            } else if ("-2".equals(baseInfo.getCode())) {
                toast("车牌错误");
            } else if ("-3".equals(baseInfo.getCode())) {
                showTips("您选择的车牌号已经被选中，\n请选择其他车牌",false);
            } else if ("-4".equals(baseInfo.getCode())) {
                toast("电池不足");
            } else if ("-5".equals(baseInfo.getCode())) {
                toast("申请失败,车牌号不规范");
            } else {
                toast("请求失败");
            }
        } else if (tag == HelpUrl) {
            clubhelpBean baseInfo = (clubhelpBean) object;
            if ("1".equals(baseInfo.getCode()) && baseInfo.getData() != null) {
                serviceUrl = baseInfo.getData().getPage_club_plate_policy();
                // The page opens only after a tap that found no URL. The first load from initData
                // leaves helpFlag at 0 and just stores the URL.
                if (helpFlag == 2) {
                    startActivity(new Intent(mContext, WebActivity.class)
                            .putExtra("title", "云帆出行虚拟车牌申领协议")
                            .putExtra("url", serviceUrl)
                            .putExtra("isUrl", true));
                }
                helpFlag = 0;
            }
        } else if (tag == CAR_DETIALS) {
            ClubCarDetialsBean baseInfo = (ClubCarDetialsBean) object;
            if ("1".equals(baseInfo.getCode()) && baseInfo.getData() != null) {
                //有车辆 有车牌
                if (!TextUtils.isEmpty(baseInfo.getData().getPlate_number())) {
                    binding.llNoCard.setVisibility(View.GONE);
                    binding.llNocarHaveCard.setVisibility(View.GONE);
                    binding.llHaveCarHaveCard.setVisibility(View.VISIBLE);
                    binding.ivCarName2.setText(baseInfo.getData().getVehicle_name());
                    binding.ivCarNum2.setText("NO." + baseInfo.getData().getVehicle_number());
                    if (!TextUtils.isEmpty(baseInfo.getData().getVehicle_image())) {
                        ImageUtil.getInstance().setImage(baseInfo.getData().getVehicle_image(), binding.ivCar2);
                    }
                    binding.tvHaveCarCardNum2.setText(StringUtil.insertCharacter(baseInfo.getData().getPlate_number(), 2, "·"));
                } else {
                    //有车辆 没车牌
                    binding.llNoCard.setVisibility(View.VISIBLE);
                    binding.llNoCarNocard.setVisibility(View.GONE);
                    binding.llHaveCarNocard.setVisibility(View.VISIBLE);
                    binding.llNocarHaveCard.setVisibility(View.GONE);
                    binding.llHaveCarHaveCard.setVisibility(View.GONE);
                    binding.ivCarName1.setText(baseInfo.getData().getVehicle_name());
                    binding.ivCarNum1.setText("NO." + baseInfo.getData().getVehicle_number());
                    if (!TextUtils.isEmpty(baseInfo.getData().getVehicle_image())) {
                        ImageUtil.getInstance().setImage(baseInfo.getData().getVehicle_image(), binding.ivCar1);
                    }
                }
            }
        } else if (tag == Detials) {
            clubmemberDetialBean baseInfo = (clubmemberDetialBean) object;
            if ("1".equals(baseInfo.getCode()) && baseInfo.getData() != null) {
                // plate_unhang appears to hold a plate not tied to any vehicle. When it is
                // missing, both plate fields are cleared, so a plate from an earlier response does
                // not linger.
                clubGrade = baseInfo.getData().getServicecare_type();
                if (baseInfo.getData().getPlate_unhang() != null) {
                    plateNumber = baseInfo.getData().getPlate_unhang().getPlate_number();
                    plateExpiredAt = baseInfo.getData().getPlate_unhang().getExpired_at();
                } else {
                    plateNumber = "";
                    plateExpiredAt = "";
                }
                // With a plate but no vehicle, this shows the plate and the days left. dayDiff
                // gets the expiry first and now second; a negative result leaves the previous text
                // unchanged.
                if (!TextUtils.isEmpty(plateNumber)) {
                    binding.llNoCard.setVisibility(View.GONE);
                    binding.llNocarHaveCard.setVisibility(View.VISIBLE);
                    binding.llHaveCarHaveCard.setVisibility(View.GONE);
                    binding.tvNoCarCardNum2.setText(StringUtil.insertCharacter(plateNumber, 2, "·"));
                    if (!TextUtils.isEmpty(plateExpiredAt)) {
                        int days = DateUtil.dayDiff(DateUtil.getDate(plateExpiredAt, "yyyy-MM-dd HH:mm:ss"), new Date());
                        if (days >= 0) {
                            binding.tvNoCarTime.setText("还有 " + days + " 天到期");
                        }
                    }
                } else {
                    // Without a plate, only the no-vehicle, no-plate subsection is visible.
                    binding.llNoCard.setVisibility(View.VISIBLE);
                    binding.llNoCarNocard.setVisibility(View.VISIBLE);
                    binding.llHaveCarNocard.setVisibility(View.GONE);
                    binding.llNocarHaveCard.setVisibility(View.GONE);
                    binding.llHaveCarHaveCard.setVisibility(View.GONE);
                }
            }
        } else if (tag == PlatePlan) {
            clubPlatePlanBean baseInfo = (clubPlatePlanBean) object;
            if ("1".equals(baseInfo.getCode()) && baseInfo.getData() != null) {
                // renewPrice and applyPrice stay empty strings until this response arrives. The
                // renewal dialog and the apply price label read them.
                renewPrice = baseInfo.getData().getPlate_fee_renew();
                applyPrice = baseInfo.getData().getPlate_fee_apply();
                binding.tvPrice1.setText(applyPrice + "电池");
            }
        } else if (tag == ClubPlateRenew) {
            BaseInfo baseInfo = (BaseInfo) object;
            // After a successful renewal, member details are requested again so the expiry shown
            // is refreshed.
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
        } else if (tag == CAR_LIST) {
            clubCarListBean baseInfo = (clubCarListBean) object;
            // A code other than "1" leaves isHaveCar as it was. A null or empty list sets it to
            // false.
            if ("1".equals(baseInfo.getCode())) {
                if (baseInfo.getData() != null && !baseInfo.getData().isEmpty()) {
                    isHaveCar = true;
                } else {
                    isHaveCar = false;
                }
            }
        }
    }

    /**
     * isFinsh decides whether confirming the dialog finishes the activity.
     */
    private void showTips(String s,boolean isFinsh) {
        DialogNewUtils dialogNewUtils = new DialogNewUtils(mContext, new DialogNewUtils.NewUtilsDialogClickCallBack() {
            @Override
            public void clickNext() {
                if(isFinsh){
                    finish();
                }
            }
        });
        dialogNewUtils.setTitle("温馨提示");
        dialogNewUtils.setContent(s);
        dialogNewUtils.setOnlyRightText("确定");
        dialogNewUtils.show();
    }

    /**
     * Declared here but set by the PlatePlan response. Until that arrives, the renewal message
     * shows an empty price.
     */
    private String renewPrice = "";
    private String applyPrice = "";

    /**
     * A new dialog is built on each tap. Confirming sends the renewal for whatever plateNumber
     * holds at that moment.
     */
    private void showPlateRenew() {
        DialogNewUtils dialogNewUtils = new DialogNewUtils(mContext, new DialogNewUtils.NewUtilsDialogClickCallBack() {
            @Override
            public void clickNext() {
                getClubPlateRenewNet(plateNumber);
            }
        });
        dialogNewUtils.setTitle("温馨提示");
        dialogNewUtils.setContent("车牌续费保号将消耗 " + renewPrice + " 电池\n是否继续？");
        dialogNewUtils.setRightText("确定");
        dialogNewUtils.show();
    }

    /**
     * Every failed request, whatever its tag, only shows the message as a toast; no field or view
     * is reset.
     */
    @Override
    public void onError(String errorMsg, String errorCode, int tag) {
        toast(errorMsg);
    }
}
