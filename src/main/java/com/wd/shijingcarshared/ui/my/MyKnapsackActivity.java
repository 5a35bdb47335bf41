/*
 * Backs the backpack screen: it fetches the user's item counts and purchasable plan lists from the
 * server and shows them on the tiles. Requests sent with this activity as listener carry one of
 * the integer ids declared below, and onSuccess and onError switch on that id to decide how to
 * cast and display the response. Plan lookups and purchases pass their own inline listeners
 * instead. Item counts are refetched in onResume, while plan lists are loaded once in initData. A
 * successful purchase or horn send re-requests the affected counts, and the phone number from
 * SPUtils identifies the user in every request.
 */
package com.wd.shijingcarshared.ui.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BackpackDetialBean;
import com.wd.shijingcarshared.bean.BackpackTimbreDetialBean;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.NitrogenPlanInfo;
import com.wd.shijingcarshared.bean.TankPlanInfo;
import com.wd.shijingcarshared.bean.TruContentBean;
import com.wd.shijingcarshared.bean.TtsVoicePlanInfo;
import com.wd.shijingcarshared.databinding.ActivityKnapsackBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.dialog.UseHornDialog;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.garage.YinSeBaoActivity;
import com.wd.shijingcarshared.ui.my.motorcade.BatteryExchangeRollActivity;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;
import com.wd.shijingcarshared.widget.BuyDanQiDialog;
import com.wd.shijingcarshared.widget.BuyTankDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class MyKnapsackActivity extends BaseActivity implements HttpOnNextListener<Object> {

    ActivityKnapsackBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * Request ids handed to BaseApi and returned as whichApi. They must stay distinct, because the
     * switch in onSuccess picks both the bean cast and the target label from this value alone.
     */
    private static final int BackpackDetial = 1;
    private static final int UserHorn = 2;
    private static final int UserHornContent = 3;
    private static final int POINTME = 4;
    private static final int BackpackTimbreDetial = 5;
    private static final int RuChangjuanDetial = 6;
    @Override
    public View initContentView() {
        // titleBinding is read from the inflated root, so it can only be taken after this inflate.
        binding = ActivityKnapsackBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleKnapsack;
        return binding.getRoot();
    }

    /**
     * Horn count from the latest backpack detail response, used to gate the horn tile. It starts
     * at 0, so the tile does nothing until a response reports a positive count.
     */
    int trumpetNum = 0;
    /**
     * Mirrors the nitrogen count from the latest backpack detail response.
     */
    int Addspeed = 0;
    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> finish());
        binding.llKnapsack1.setOnClickListener(v -> {
            // 氮气瓶购买
            new BuyDanQiDialog(mContext, nitrogenPlans, nitrogenPlanIndex, id -> {
                // The dialog returns the chosen plan id as a string, and the purchase refreshes
                // the backpack counts on success.
                buyNitrogenPlan(id);
            }).show();
        });
        binding.llKnapsack5.setOnClickListener(view -> {
            startActivity(new Intent(mContext, YinSeBaoActivity.class));
        });
        binding.llKnapsack2.setOnClickListener(view -> {
            startActivity(new Intent(mContext, WalletListActivity.class));
        });
        binding.llKnapsack3.setOnClickListener(view -> {
            startActivity(new Intent(mContext, BatteryExchangeRollActivity.class));
        });
        binding.llKnapsack4.setOnClickListener(view -> {
            startActivity(new Intent(mContext, FepListActivity.class));
        });

        binding.llKnapsack6.setOnClickListener(view -> {
            // With no horns the click is silently ignored. Otherwise it only tells the user to use
            // the horn from the driving screen.
            if(trumpetNum > 0){
                toast("请前往驾驶界面使用");
            }
        });
        binding.llKnapsack7.setOnClickListener(view -> {
            startActivity(new Intent(mContext,TicketActivity.class));
        });

        binding.llKnapsack8.setOnClickListener(v -> {
            // Works like the nitrogen tile, but is fed by tankPlans and tankPlanIndex, which
            // getTankPlan fills.
            new BuyTankDialog(mContext, tankPlans, tankPlanIndex, id -> {
                buyTankPlan(id);
            }).show();
        });


    }

    /**
     * Phone number used by the plan lookup and purchase maps. It is assigned in initData just
     * before those requests are built, so it must be read first. The detail requests read the
     * phone from SPUtils themselves.
     */
    private String phone;

    @Override
    public void initData() {

        titleBinding.tvTitle.setText("我的背包");
        phone = SPUtils.getInstance().getPhone();
        // The fep count arrives only through the intent extra, and no server response writes
        // tvKnapsackNum4. When the extra is absent or empty, the label keeps its layout text.
        price_fep = getIntent().getStringExtra("fep");
        if(!TextUtils.isEmpty(price_fep)){
            binding.tvKnapsackNum4.setText("x"+price_fep);
        }
        // The plan lists are fetched once per activity instance, unlike the counts, which are
        // refetched on every resume.
        getNitrogenPlan();
        getTtsVoicePlan();
        getTankPlan();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here updates the counts each time the screen returns to the foreground, for
        // example after coming back from a screen opened by one of the tiles.
        getBackpackDetial();
        getBackpackTimbreDetial();
        getRuChangjuanDetial();
    }

    public void getPointsMe() {
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);
        // Whatever the result, the POINTME response (success, failure code or error) leads to a
        // backpack detail refresh.
        new BaseApi(MyKnapsackActivity.this, MyKnapsackActivity.this, POINTME, true, RetrofitClient.getInstance().getApiCarTeamService()
                .getPointsMe(parameter)).sendRequest();
    }

    private void getBackpackDetial() {
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);
        new BaseApi(MyKnapsackActivity.this, MyKnapsackActivity.this, BackpackDetial, true, RetrofitClient.getInstance().getApiCarTeamService()
                .getBackpackDetialNet(parameter)).sendRequest();
    }

    private void getRuChangjuanDetial() {
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);
        // This request and the horn content request pass false as the BaseApi flag, while the
        // other detail requests pass true.
        new BaseApi(MyKnapsackActivity.this, MyKnapsackActivity.this, RuChangjuanDetial, false, RetrofitClient.getInstance().getApiCarTeamService()
                .getRUCAHNGJUANDetialNet(parameter)).sendRequest();
    }

    private void getBackpackTimbreDetial() {
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);
        new BaseApi(MyKnapsackActivity.this, MyKnapsackActivity.this, BackpackTimbreDetial, true, RetrofitClient.getInstance().getApiCarTeamService()
                .getBackpackTimbreDetialNet(parameter)).sendRequest();
    }

    /**
     * Sends the horn text the user typed. The UserHorn branch of onSuccess handles the result.
     */
    private void getUserHorn(String content) {
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);
        parameter.put("content", content);
        new BaseApi(MyKnapsackActivity.this, MyKnapsackActivity.this, UserHorn, true, RetrofitClient.getInstance().getApiCarTeamService()
                .getUseHorn(parameter)).sendRequest();
    }

    /**
     * First step of the horn flow. A successful response opens useHornDialog, its callback calls
     * getUserHorn, and success there refreshes the backpack counts.
     */
    private void getUserHornContent() {
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);
        new BaseApi(MyKnapsackActivity.this, MyKnapsackActivity.this, UserHornContent, false, RetrofitClient.getInstance().getApiCarTeamService()
                .getHornContent(parameter)).sendRequest();
    }

    private void useHornDialog(TruContentBean tinfo) {
        // The callback hands the entered text straight to getUserHorn with no local check.
        UseHornDialog dialog = new UseHornDialog(mContext, new UseHornDialog.UseHornCallBack() {
            @Override
            public void onClick(String content) {
                getUserHorn(content);
            }
        },0);
        dialog.setMsg("");
        dialog.create();
        dialog.setContent(tinfo);
        dialog.show();
    }

    @Override
    public void onSuccess(Object o, int whichApi) {

        // Each case casts to the bean type its request returns. A response routed under the wrong
        // id would throw ClassCastException here.
        switch (whichApi) {
            case BackpackDetial:
                BackpackDetialBean backpackDetialBean= (BackpackDetialBean) o;
                // The server signals success with code "1". Any other code leaves every label
                // unchanged and only shows a failure toast.
                if("1".equals(backpackDetialBean.getCode())){
                    Addspeed = backpackDetialBean.getData().getNitrogen_num();
                    // A zero or negative nitrogen count shows the buy label instead of a quantity.
                    // For example, 0 shows the buy text and 3 shows "x3".
                    if(backpackDetialBean.getData().getNitrogen_num()<=0){
                        binding.tvKnapsackNum1.setText("购买");
                    }else{
                        binding.tvKnapsackNum1.setText("x"+backpackDetialBean.getData().getNitrogen_num());
                    }

                    // An empty or missing fee string is displayed as "x0".
                    if(!TextUtils.isEmpty(backpackDetialBean.getData().getFee())){
                        binding.tvKnapsackNum2.setText("x"+backpackDetialBean.getData().getFee());
                    }else{
                        binding.tvKnapsackNum2.setText("x0");
                    }

                    binding.tvKnapsackNum3.setText("x"+backpackDetialBean.getData().getCard_num());

                    binding.tvKnapsackNum6.setText("x"+backpackDetialBean.getData().getTrumpet_num());
                    trumpetNum = backpackDetialBean.getData().getTrumpet_num();


                    // num is the parsed cooling pack count. It stays 0 when the string is empty or
                    // fails StringUtil.isNumeric, so "7" gives 7 and "abc" gives 0.
                    int num = 0;
                    if (!TextUtils.isEmpty(backpackDetialBean.getData().getCoolingpackage_count())
                    && StringUtil.isNumeric(backpackDetialBean.getData().getCoolingpackage_count())){
                        num = Integer.parseInt(backpackDetialBean.getData().getCoolingpackage_count());
                    }
                    // The label is driven by the raw string, not by num. "0" or an empty string
                    // shows the buy label, "5" shows "x5", and a non-numeric value is still shown
                    // with the "x" prefix.
                    if(!TextUtils.isEmpty(backpackDetialBean.getData().getCoolingpackage_count()) && !"0".equals(backpackDetialBean.getData().getCoolingpackage_count())){
                        binding.tvKnapsackNum8.setText("x"+backpackDetialBean.getData().getCoolingpackage_count());
                    }else {
                        binding.tvKnapsackNum8.setText("购买");
                    }
                }else{
                    toast("请求失败");
                }

                break;
            case UserHorn:
                BaseInfo useHornBean = (BaseInfo) o;
                if("1".equals(useHornBean.getCode())){
                    toast("发送成功");
                    // A sent horn consumes a horn, so the counts are refetched to update
                    // tvKnapsackNum6 and trumpetNum.
                    getBackpackDetial();
                }else if("-2".equals(useHornBean.getCode())){
                    // Code "-2" is the only failure with its own message. Every other non-success
                    // code gets the generic send-failed toast.
                    toast("喇叭数量不足");
                }else {
                    toast("发送失败");
                }

                break;
            case UserHornContent:
                TruContentBean tInfo = (TruContentBean) o;
                if("1".equals(tInfo.getCode())){
                    useHornDialog(tInfo);
                }else {
                    toast("获取喇叭内容失败");
                }

                break;
            case POINTME:
                BaseInfo bean = (BaseInfo) o;
                // Both branches refresh the same way, so the result code does not change what
                // follows.
                if ("1".equals(bean.getCode())) {
                    getBackpackDetial();
                } else {
                    getBackpackDetial();
                }
                break;
            case BackpackTimbreDetial:
                BackpackTimbreDetialBean backpackTimbreDetialBean = (BackpackTimbreDetialBean) o;
                if ("1".equals(backpackTimbreDetialBean.getCode())) {
                    // Only the "not_expired" status shows a countdown. Any other status value,
                    // including null, shows the expired text.
                    if("not_expired".equals(backpackTimbreDetialBean.getVoice_status())){
                        Date voicdateStart =  DateUtil.getDate(backpackTimbreDetialBean.getVoice_expire_date(),"yyyy-MM-dd HH:mm:ss");
                        // The branches below treat diff as milliseconds until the expiry time
                        // taken from the server string.
                        long diff = DateUtil.dayDifftime(voicdateStart,new Date());
                        // Integer division truncates within each bucket. For example, 2,700,000 ms
                        // is 45 minutes, 5,400,000 ms is 1 hour rather than 1.5, and 150,000,000
                        // ms is 1 day.
                        if(diff<1000*60*60){
                            int length = (int) (diff/(1000*60));
                            binding.tvKnapsackNum5.setText(length + "分钟后到期");
                        }else if(diff<1000*60*60*24){
                            int length = (int) (diff/(1000*60*60));
                            binding.tvKnapsackNum5.setText(length + "小时后到期");
                        }else {
                            int length = (int) (diff/(1000*60*60*24));
                            binding.tvKnapsackNum5.setText(length + "天后到期");
                        }
                    }else{
                        binding.tvKnapsackNum5.setText("已过期");
                    }
                } else {
                    toast("请求失败");
                }
                break;
            case RuChangjuanDetial:
                BaseInfo baseInfo = (BaseInfo) o;
                if ("1".equals(baseInfo.getCode())) {
                    // The entry ticket count comes from BaseInfo.getCount. On a failure code the
                    // label is blanked rather than set to zero.
                    binding.tvKnapsackNum7.setText("x"+baseInfo.getCount());
                } else {
                    binding.tvKnapsackNum7.setText("");
                }
                break;
        }

    }

    @Override
    public void onError(String errorMsg, String code, int whichApi) {
        // A failed POINTME request still refreshes the backpack counts before the error toast.
        // Other failures only show the toast.
        if (whichApi == POINTME) {
            getBackpackDetial();
        }
        toast(errorMsg);
    }
    /**
     * Plan lists shared between the fetch callbacks and the purchase dialogs. They are filled on
     * the main flow of initData and are not cleared on failure, so a failed fetch keeps the
     * previous contents.
     */
    private List<NitrogenPlanInfo.ListDTO> nitrogenPlans = new ArrayList<>();
    private List<TtsVoicePlanInfo.ListDTO> ttsVoicePlans = new ArrayList<>();
    private List<TankPlanInfo.ListDTO> tankPlans = new ArrayList<>();
    /**
     * Index of the preselected plan passed to each dialog. It is reset to 0 only when a fetch
     * returns a non-empty list.
     */
    private int nitrogenPlanIndex = 0;
    private int ttsVoicePlanIndex = 0;
    private int tankPlanIndex = 0;
    /**
     * fep count taken from the intent extra in initData.
     */
    String price_fep = "";
    // 获取氮气瓶的套餐列表
    private void getNitrogenPlan() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        BaseApi baseApi = new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object o, int method) {
                NitrogenPlanInfo planInfo = (NitrogenPlanInfo) o;
                if ("1".equals(planInfo.getCode())) {
                    // On success the list is cleared first, so an empty server list leaves the
                    // dialog with no plans while the index keeps its previous value.
                    nitrogenPlans.clear();
                    if (planInfo.getList().size() > 0) {
                        nitrogenPlans.addAll(planInfo.getList());
                        nitrogenPlanIndex = 0;
                    }
                } else if ("-1".equals(planInfo.getCode())) {
                    CommonUtil.toast("参数格式错误");
                } else if ("-2".equals(planInfo.getCode())) {
                    CommonUtil.toast("用户不存在");
                } else {
                    // Codes other than "1", "-1" and "-2" fall back to the server's reason text.
                    CommonUtil.toast(planInfo.getReason());
                }
            }

            @Override
            public void onError(String errorMsg, String code, int whichApi) {
                CommonUtil.toast(errorMsg);
            }
        }, mContext, 0, false, RetrofitClient.getInstance().getApiService().getNitrogenPlan(map));
        baseApi.sendRequest();
    }

    // 获取说话音色的套餐列表
    private void getTtsVoicePlan() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        BaseApi baseApi = new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object o, int method) {
                TtsVoicePlanInfo planInfo = (TtsVoicePlanInfo) o;
                if ("1".equals(planInfo.getCode())) {
                    // Kept in step with ttsVoicePlans, although no dialog in this screen reads
                    // that list.
                    ttsVoicePlans.clear();
                    if (planInfo.getList().size() > 0) {
                        ttsVoicePlans.addAll(planInfo.getList());
                        ttsVoicePlanIndex = 0;
                    }
                } else if ("-1".equals(planInfo.getCode())) {
                    CommonUtil.toast("参数格式错误");
                } else if ("-2".equals(planInfo.getCode())) {
                    CommonUtil.toast("用户不存在");
                } else {
                    CommonUtil.toast(planInfo.getReason());
                }
            }

            @Override
            public void onError(String errorMsg, String code, int whichApi) {
                CommonUtil.toast(errorMsg);
            }
        }, mContext, 0, false, RetrofitClient.getInstance().getApiService().getTtsVoicePlan(map));
        baseApi.sendRequest();
    }

    private void getTankPlan() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        BaseApi baseApi = new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object o, int method) {
                TankPlanInfo planInfo = (TankPlanInfo) o;
                if ("1".equals(planInfo.getCode())) {
                    // Same clear-then-fill rule as the nitrogen list. This list feeds
                    // BuyTankDialog.
                    tankPlans.clear();
                    if (planInfo.getList().size() > 0) {
                        tankPlans.addAll(planInfo.getList());
                        tankPlanIndex = 0;
                    }
                } else if ("-1".equals(planInfo.getCode())) {
                    CommonUtil.toast("参数格式错误");
                } else if ("-2".equals(planInfo.getCode())) {
                    CommonUtil.toast("用户不存在");
                } else {
                    CommonUtil.toast(planInfo.getReason());
                }
            }

            @Override
            public void onError(String errorMsg, String code, int whichApi) {
                CommonUtil.toast(errorMsg);
            }
        }, mContext, 11, false, RetrofitClient.getInstance().getApiService().getTankPlan(map));
        baseApi.sendRequest();
    }

    // 购买氮气瓶的套餐
    final void buyNitrogenPlan(String plan_id) {
        // Each purchase map holds the base parameters, the phone and the plan id chosen in a
        // dialog.
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("plan_id", plan_id);
        BaseApi baseApi = new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object o, int method) {
                BaseInfo info = (BaseInfo) o;
                // A successful nitrogen purchase refreshes the backpack detail, which rewrites
                // tvKnapsackNum1 and Addspeed.
                if ("1".equals(info.getCode())) {
                    CommonUtil.toast("氮气瓶购买成功");
                    getBackpackDetial();
                } else if ("-1".equals(info.getCode())) {
                    CommonUtil.toast("参数格式错误");
                } else if ("-2".equals(info.getCode())) {
                    CommonUtil.toast("用户不存在");
                } else if ("-3".equals(info.getCode())) {
                    CommonUtil.toast("没有此套餐");
                } else if ("-4".equals(info.getCode())) {
                    CommonUtil.toast("余额不足，无法购买");
                } else {
                    CommonUtil.toast(info.getReason());
                }
            }

            @Override
            public void onError(String errorMsg, String code, int whichApi) {
                CommonUtil.toast(errorMsg);
            }
        }, mContext, 0, true, RetrofitClient.getInstance().getApiService().buyNitrogenPlan(map));
        baseApi.sendRequest();
    }

    // 购买喊话音色的套餐
    private void buyTtsVoicePlan(String plan_id) {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("plan_id", plan_id);
        BaseApi baseApi = new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object o, int method) {
                BaseInfo info = (BaseInfo) o;
                if ("1".equals(info.getCode())) {
                    CommonUtil.toast("喊话音色购买成功");
                    // A timbre purchase changes the expiry, not a count, so only the timbre detail
                    // is refetched.
                    getBackpackTimbreDetial();
                } else if ("-1".equals(info.getCode())) {
                    CommonUtil.toast("参数格式错误");
                } else if ("-2".equals(info.getCode())) {
                    CommonUtil.toast("用户不存在");
                } else if ("-3".equals(info.getCode())) {
                    CommonUtil.toast("没有此套餐");
                } else if ("-4".equals(info.getCode())) {
                    CommonUtil.toast("余额不足，无法购买");
                } else {
                    CommonUtil.toast(info.getReason());
                }
            }

            @Override
            public void onError(String errorMsg, String code, int whichApi) {
                CommonUtil.toast(errorMsg);
            }
        }, mContext, 0, true, RetrofitClient.getInstance().getApiService().buyTtsVoicePlan(map));
        baseApi.sendRequest();
    }
    // 购买冷却包的套餐
    final void buyTankPlan(String plan_id) {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("plan_id", plan_id);
        BaseApi baseApi = new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object o, int method) {
                BaseInfo info = (BaseInfo) o;
                if ("1".equals(info.getCode())) {
                    CommonUtil.toast("冷却包购买成功");
                    // A cooling pack purchase refreshes the backpack detail, whose
                    // coolingpackage_count drives tvKnapsackNum8.
                    getBackpackDetial();
                } else if ("-1".equals(info.getCode())) {
                    CommonUtil.toast("参数格式错误");
                } else if ("-2".equals(info.getCode())) {
                    CommonUtil.toast("用户不存在");
                } else if ("-3".equals(info.getCode())) {
                    CommonUtil.toast("没有此套餐");
                } else if ("-4".equals(info.getCode())) {
                    CommonUtil.toast("余额不足，无法购买");
                } else {
                    CommonUtil.toast(info.getReason());
                }
            }

            @Override
            public void onError(String errorMsg, String code, int whichApi) {
                CommonUtil.toast(errorMsg);
            }
        }, mContext, 12, true, RetrofitClient.getInstance().getApiService().buyTankPlan(map));
        baseApi.sendRequest();
    }
}
