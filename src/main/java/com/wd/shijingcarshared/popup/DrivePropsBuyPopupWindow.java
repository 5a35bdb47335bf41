/*
 * Shows a purchase panel for three server-defined kinds of plan: nitrogen bottles, cooling packs
 * and months of custom voice. Showing the panel can fetch all three plan lists using the stored
 * phone number. Each list drives a minus/plus stepper that moves that list's index and writes the
 * selected plan's quantity into a text view. A buy button checks the index, asks for confirmation
 * in a dialog and then posts the plan id. The result code chooses a toast and, on success or on
 * code "-4", a call to the registered listener.
 */
package com.wd.shijingcarshared.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.NitrogenPlanInfo;
import com.wd.shijingcarshared.bean.TankPlanInfo;
import com.wd.shijingcarshared.bean.TtsVoicePlanInfo;
import com.wd.shijingcarshared.databinding.DrivePropsBuyPopupWindowLayoutBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DrivePropsBuyPopupWindow extends PopupWindow {

    /**
     * Inflated in initView, which the constructor calls before anything else, so every handler and
     * callback can use it without a null check.
     */
    private DrivePropsBuyPopupWindowLayoutBinding binding;
    private Context mContext;

    /**
     * These lists are filled only by the fetch callbacks. Steppers and buy buttons treat an empty
     * list as data that has not loaded, and show a toast instead of acting.
     */
    private List<NitrogenPlanInfo.ListDTO> nitrogenPlans = new ArrayList<>();
    private List<TtsVoicePlanInfo.ListDTO> ttsVoicePlans = new ArrayList<>();
    private List<TankPlanInfo.ListDTO> tankPlans = new ArrayList<>();

    /**
     * Each index is set back to 0 by a successful fetch that returns plans, moved by its stepper
     * and read by its buy button. The steppers keep it inside the list bounds.
     */
    private int nitrogenPlanIndex = 0;
    private int ttsVoicePlanIndex = 0;
    private int tankPlanIndex = 0;

    private SPUtils sp = SPUtils.getInstance();
    /**
     * Set in initData before the fetches run. The buy requests reuse it, and a buy is only
     * possible once a list is filled, which happens after initData.
     */
    private String phone;

    /**
     * Optional. Every call through it is null-checked, so purchases still complete when no
     * listener is set.
     */
    private MyOnClickListener myOnClickListener;

    //监听器
    public interface MyOnClickListener {
        void onBuyNitrogen();
        void onBuyTank();
        void onBuyTtsVoice();

        void onyuebuzu();
    }

    /**
     * Only one listener is held, so a later call replaces the earlier one.
     */
    public void setListener(MyOnClickListener listener) {
        this.myOnClickListener = listener;
    }

    /**
     * The content view is built first so the binding exists, and then the window is sized to wrap
     * it. Nothing is fetched here; loading waits for showFullScreen.
     */
    public DrivePropsBuyPopupWindow(Context context) {
        super(context);
        this.mContext = context;
        initView();
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(mContext.getDrawable(R.drawable.bg_translation_radius_2));
    }

    /**
     * Places the panel against the anchor and loads plan data the first time it is needed. A
     * failed or empty fetch leaves a list empty, so the next show fetches again.
     */
    public void showFullScreen(View anchorView) {
        // control_model falls back to "1" when it is unset. "1" selects the first vertical offset
        // and any other stored value selects the second. Both dp values are converted to pixels
        // before use.
        String controlModel = SPUtils.getInstance().getString("control_model", "1");
        int offsetX = CommonUtil.dp2px(mContext, -35);
        int offsetY;
        if (controlModel.equals("1")) {
            offsetY = CommonUtil.dp2px(mContext, 52.5f);
        } else {
            offsetY = CommonUtil.dp2px(mContext, -293.5f);
        }

        // The popup is shown while it is not focusable and the immersive flags are applied to its
        // content. Only then is focus enabled, and update() is called after each change so the
        // window applies the new focus setting.
        setFocusable(false);
        update();
        showAsDropDown(anchorView, offsetY, offsetX);
        CommonUtil.fullScreenImmersive(getContentView());

        setFocusable(true);
        update();

        // Only the nitrogen and voice lists are checked, so an empty cooling-pack list alone does
        // not trigger a reload. When the check passes, all three fetches run again.
        if (nitrogenPlans.isEmpty() || ttsVoicePlans.isEmpty()) {
            initData();
        }
    }

    /**
     * Wires the three identical rows (tip toggle, minus, plus, buy) to their own list and index.
     * No data is needed for the wiring itself.
     */
    private void initView() {
        binding = DrivePropsBuyPopupWindowLayoutBinding.inflate(LayoutInflater.from(mContext));
        setContentView(binding.getRoot());

        // The tip view's selected state serves as its open flag, so each tap flips it between
        // visible and gone.
        binding.ivQuestionNitrogen.setOnClickListener(v -> {
            boolean selected = !binding.tvTipsNitrogen.isSelected();
            binding.tvTipsNitrogen.setSelected(selected);
            binding.tvTipsNitrogen.setVisibility(selected ? View.VISIBLE : View.GONE);
        });

        // The stepper receives the field list itself, so plans loaded later by the fetch are
        // already visible to it.
        binding.tvSubtractNitrogen.setOnClickListener(v -> updateNitrogenPlanNum(binding.tvNitrogen, nitrogenPlans, false));

        binding.tvAddNitrogen.setOnClickListener(v -> updateNitrogenPlanNum(binding.tvNitrogen, nitrogenPlans, true));

        binding.btnBuyNitrogen.setOnClickListener(v -> {
            // Catches both a list that has not loaded and an index left behind after a fetch
            // cleared the list and returned no plans.
            if (nitrogenPlanIndex < 0 || nitrogenPlanIndex >= nitrogenPlans.size()) {
                CommonUtil.toast("数据异常，请重试");
                return;
            }

            // The plan is captured here, so the id sent on confirm is the one whose quantity and
            // price the dialog shows.
            NitrogenPlanInfo.ListDTO nitrogenPlan = nitrogenPlans.get(nitrogenPlanIndex);
            DialogUtil dialogUtil = new DialogUtil(mContext, 1);
            dialogUtil.setTitle("提示");
            dialogUtil.setMessage("您将购买" + nitrogenPlan.getNitrogenNum() + "个氮气瓶，总金额"
                    + nitrogenPlan.getAmount() + "电池，确认购买吗？");
            // Only the confirm button sends the request; the cancel handler is empty.
            dialogUtil.setTwoConfirmBtn("确定", view -> buyNitrogenPlan(nitrogenPlan.getId()));
            dialogUtil.setTwoCancelBtn("取消", view -> {
            });
            dialogUtil.setCancelable(false);
            dialogUtil.showFullScreen();

        });

        binding.ivQuestionTank.setOnClickListener(v -> {
            boolean selected = !binding.tvTipsTank.isSelected();
            binding.tvTipsTank.setSelected(selected);
            binding.tvTipsTank.setVisibility(selected ? View.VISIBLE : View.GONE);
        });

        binding.tvSubtractTank.setOnClickListener(v -> updateTankPlanNum(binding.tvTank, tankPlans, false));

        binding.tvAddTank.setOnClickListener(v -> updateTankPlanNum(binding.tvTank, tankPlans, true));

        // The same flow as nitrogen, except the count shown comes from getAmount and the price
        // from getFee.
        binding.btnBuyTank.setOnClickListener(v -> {
            if (tankPlanIndex < 0 || tankPlanIndex >= tankPlans.size()) {
                CommonUtil.toast("数据异常，请重试");
                return;
            }

            TankPlanInfo.ListDTO tankPlan = tankPlans.get(tankPlanIndex);
            DialogUtil dialogUtil = new DialogUtil(mContext, 1);
            dialogUtil.setTitle("提示");
            dialogUtil.setMessage("您将购买" + tankPlan.getAmount() + "个冷却包，总金额"
                    + tankPlan.getFee() + "电池，确认购买吗？");
            dialogUtil.setTwoConfirmBtn("确定", view -> buyTankPlan(tankPlan.getId()));
            dialogUtil.setTwoCancelBtn("取消", view -> {
            });
            dialogUtil.setCancelable(false);
            dialogUtil.showFullScreen();
        });

        binding.ivQuestionTtsVoice.setOnClickListener(v -> {
            boolean selected = !binding.tvTipsTtsVoice.isSelected();
            binding.tvTipsTtsVoice.setSelected(selected);
            binding.tvTipsTtsVoice.setVisibility(selected ? View.VISIBLE : View.GONE);
        });

        binding.tvSubtractTtsVoice.setOnClickListener(v -> updateTtsVoiceNum(binding.tvTtsVoice, ttsVoicePlans, false));

        binding.tvAddTtsVoice.setOnClickListener(v -> updateTtsVoiceNum(binding.tvTtsVoice, ttsVoicePlans, true));

        binding.btnBuyTtsVoice.setOnClickListener(v -> {
            if (ttsVoicePlanIndex < 0 || ttsVoicePlanIndex >= ttsVoicePlans.size()) {
                CommonUtil.toast("数据异常，请重试");
                return;
            }

            // For voice plans the quantity is a duration, shown in months.
            TtsVoicePlanInfo.ListDTO ttsVoicePlan = ttsVoicePlans.get(ttsVoicePlanIndex);
            DialogUtil dialogUtil = new DialogUtil(mContext, 1);
            dialogUtil.setTitle("提示");
            dialogUtil.setMessage("您将购买" + ttsVoicePlan.getDuration() + "个月喊话音色定制，总金额"
                    + ttsVoicePlan.getAmount() + "电池，确认购买吗？");
            // The id is read from the list when confirm is tapped, using the index current at that
            // moment.
            dialogUtil.setTwoConfirmBtn("确定", view -> buyTtsVoicePlan(ttsVoicePlans.get(ttsVoicePlanIndex).getId()));
            dialogUtil.setTwoCancelBtn("取消", view -> {
            });
            dialogUtil.setCancelable(false);
            dialogUtil.showFullScreen();
        });
    }

    /**
     * Reads the phone number before starting the three requests, because each request body
     * includes it.
     */
    private void initData() {
        phone = sp.getPhone();

        getNitrogenPlan();
        getTtsVoicePlan();
        getTankPlan();
    }

    /**
     * Steps the nitrogen index one plan at a time and clamps it at both ends with a toast. For
     * example, with plans of 1, 5 and 10 bottles and the index at 0, two adds show 5 and then 10.
     * A third add shows the "at most 10" toast and the index stays at 2. A subtract at index 0
     * shows the "at least 1" toast.
     */
    private void updateNitrogenPlanNum(TextView tvNitrogen, List<NitrogenPlanInfo.ListDTO> nitrogenPlans, boolean isAdd) {
        if (nitrogenPlans.isEmpty()) {
            CommonUtil.toast("数据异常，请重试");
            return;
        }

        if (isAdd) {
            // size() - 1 is the last valid index, so the index can never pass the end of the list.
            if (nitrogenPlanIndex >= nitrogenPlans.size() - 1) {
                CommonUtil.toast("最多购买" + nitrogenPlans.get(nitrogenPlans.size() - 1).getNitrogenNum() + "个");
            } else {
                nitrogenPlanIndex += 1;
            }
        } else {
            if (nitrogenPlanIndex <= 0) {
                CommonUtil.toast("最少购买" + nitrogenPlans.get(0).getNitrogenNum() + "个");
            } else {
                nitrogenPlanIndex -= 1;
            }
        }
        // Runs even after a limit toast, so the view is simply rewritten with the unchanged plan.
        tvNitrogen.setText(nitrogenPlans.get(nitrogenPlanIndex).getNitrogenNum() + "");
    }

    /**
     * Same stepping rules as nitrogen; the count comes from getAmount.
     */
    private void updateTankPlanNum(TextView tvTank, List<TankPlanInfo.ListDTO> tankPlans, boolean isAdd) {
        if (tankPlans.isEmpty()) {
            CommonUtil.toast("数据异常，请重试");
            return;
        }

        if (isAdd) {
            if (tankPlanIndex >= tankPlans.size() - 1) {
                CommonUtil.toast("最多购买" + tankPlans.get(tankPlans.size() - 1).getAmount() + "个");
            } else {
                tankPlanIndex += 1;
            }
        } else {
            if (tankPlanIndex <= 0) {
                CommonUtil.toast("最少购买" + tankPlans.get(0).getAmount() + "个");
            } else {
                tankPlanIndex -= 1;
            }
        }
        tvTank.setText(tankPlans.get(tankPlanIndex).getAmount() + "");
    }

    /**
     * Same stepping rules; the value is the plan's duration, and the limit toasts state it in
     * months.
     */
    private void updateTtsVoiceNum(TextView tvTtsVoice, List<TtsVoicePlanInfo.ListDTO> ttsVoicePlans, boolean isAdd) {
        if (ttsVoicePlans.isEmpty()) {
            CommonUtil.toast("数据异常，请重试");
            return;
        }

        if (isAdd) {
            if (ttsVoicePlanIndex >= ttsVoicePlans.size() - 1) {
                CommonUtil.toast("最多购买" + ttsVoicePlans.get(ttsVoicePlans.size() - 1).getDuration() + "个月");
            } else {
                ttsVoicePlanIndex += 1;
            }
        } else {
            if (ttsVoicePlanIndex <= 0) {
                CommonUtil.toast("最少购买" + ttsVoicePlans.get(0).getDuration() + "个月");
            } else {
                ttsVoicePlanIndex -= 1;
            }
        }
        tvTtsVoice.setText(ttsVoicePlans.get(ttsVoicePlanIndex).getDuration() + "");
    }

    /**
     * Starts from the shared base parameter map and adds the phone number. The result arrives
     * asynchronously in the listener below.
     */
    private void getNitrogenPlan() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);

        // The context is cast to RxAppCompatActivity for the request, so building this window from
        // any other kind of Context throws when a request starts.
        BaseApi baseApi = new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object object, int type) {
                NitrogenPlanInfo nitrogenPlanInfo = (NitrogenPlanInfo) object;
                String code = nitrogenPlanInfo.getCode();
                // Only code "1" touches the list. The list is cleared first so a refetch replaces
                // the old plans rather than appending to them.
                if ("1".equals(code)) {
                    nitrogenPlans.clear();
                    // When the server returns no plans, the list stays empty and the text view
                    // keeps its old value. The index guards in the buy and stepper handlers then
                    // block use.
                    if (nitrogenPlanInfo.getList().size() > 0) {
                        nitrogenPlans.addAll(nitrogenPlanInfo.getList());
                        // Resetting to the first plan keeps the index valid after a refetch
                        // returns fewer plans.
                        nitrogenPlanIndex = 0;
                        binding.tvNitrogen.setText(nitrogenPlans.get(nitrogenPlanIndex).getNitrogenNum() + "");
                    }

                } else if ("-1".equals(code)) {
                    CommonUtil.toast("参数格式错误");
                } else if ("-2".equals(code)) {
                    CommonUtil.toast("用户不存在");
                } else {
                    CommonUtil.toast(nitrogenPlanInfo.getReason());
                }

            }

            @Override
            public void onError(String errorMsg, String code, int type) {
                // Transport or parse failures only show a toast and leave the current list
                // untouched.
                CommonUtil.toast(errorMsg);
            }

        }, (RxAppCompatActivity) mContext, 0, false, RetrofitClient.getInstance().getApiService().getNitrogenPlan(baseMap));
        baseApi.sendRequest();
    }

    /**
     * Same shape as getNitrogenPlan, but for voice plans. Their displayed value is the plan's
     * duration.
     */
    private void getTtsVoicePlan() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);

        BaseApi baseApi = new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object object, int type) {
                TtsVoicePlanInfo ttsVoicePlanInfo = (TtsVoicePlanInfo) object;
                String code = ttsVoicePlanInfo.getCode();
                if ("1".equals(code)) {
                    ttsVoicePlans.clear();
                    if (ttsVoicePlanInfo.getList().size() > 0) {
                        ttsVoicePlans.addAll(ttsVoicePlanInfo.getList());
                        ttsVoicePlanIndex = 0;
                        binding.tvTtsVoice.setText(ttsVoicePlans.get(ttsVoicePlanIndex).getDuration() + "");
                    }

                } else if ("-1".equals(code)) {
                    CommonUtil.toast("参数格式错误");
                } else if ("-2".equals(code)) {
                    CommonUtil.toast("用户不存在");
                } else {
                    CommonUtil.toast(ttsVoicePlanInfo.getReason());
                }

            }

            @Override
            public void onError(String errorMsg, String code, int type) {
                CommonUtil.toast(errorMsg);
            }

        }, (RxAppCompatActivity) mContext, 0, false, RetrofitClient.getInstance().getApiService().getTtsVoicePlan(baseMap));
        baseApi.sendRequest();

    }

    /**
     * Sends the chosen plan id along with the phone number. The reply is read as a plain BaseInfo,
     * which carries only a code and a reason.
     */
    private void buyNitrogenPlan(String plan_id) {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        baseMap.put("plan_id", plan_id);

        BaseApi baseApi = new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object object, int type) {
                BaseInfo baseInfo = (BaseInfo) object;
                // Success notifies the listener. No local list or index changes, so the panel
                // keeps its current selection.
                if ("1".equals(baseInfo.getCode())) {
                    CommonUtil.toast("氮气瓶购买成功");

                    if (myOnClickListener != null) {
                        myOnClickListener.onBuyNitrogen();
                    }
                } else if ("-1".equals(baseInfo.getCode())) {
                    CommonUtil.toast("参数格式错误");
                } else if ("-2".equals(baseInfo.getCode())) {
                    CommonUtil.toast("用户不存在");
                } else if ("-3".equals(baseInfo.getCode())) {
                    CommonUtil.toast("没有此套餐");
                } else if ("-4".equals(baseInfo.getCode())) {
                    // Code "-4" is the only result besides success that reaches the listener,
                    // through onyuebuzu.
                    CommonUtil.toast("余额不足，无法购买");
                    if (myOnClickListener != null) {
                        myOnClickListener.onyuebuzu();
                    }

                } else {
                    CommonUtil.toast(baseInfo.getReason());
                }

            }

            @Override
            public void onError(String errorMsg, String code, int type) {
                CommonUtil.toast(errorMsg);
            }

        }, (RxAppCompatActivity) mContext, 0, false, RetrofitClient.getInstance().getApiService().buyNitrogenPlan(baseMap));
        baseApi.sendRequest();

    }

    /**
     * Identical handling to buyNitrogenPlan, with the voice success message and the onBuyTtsVoice
     * callback.
     */
    private void buyTtsVoicePlan(String plan_id) {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        baseMap.put("plan_id", plan_id);

        BaseApi baseApi = new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object object, int type) {
                BaseInfo baseInfo = (BaseInfo) object;
                if ("1".equals(baseInfo.getCode())) {
                    CommonUtil.toast("喊话音色购买成功");

                    if (myOnClickListener != null) {
                        myOnClickListener.onBuyTtsVoice();
                    }
                } else if ("-1".equals(baseInfo.getCode())) {
                    CommonUtil.toast("参数格式错误");
                } else if ("-2".equals(baseInfo.getCode())) {
                    CommonUtil.toast("用户不存在");
                } else if ("-3".equals(baseInfo.getCode())) {
                    CommonUtil.toast("没有此套餐");
                } else if ("-4".equals(baseInfo.getCode())) {
                    CommonUtil.toast("余额不足，无法购买");
                    if (myOnClickListener != null) {
                        myOnClickListener.onyuebuzu();
                    }
                } else {
                    CommonUtil.toast(baseInfo.getReason());
                }

            }

            @Override
            public void onError(String errorMsg, String code, int type) {
                CommonUtil.toast(errorMsg);
            }

        }, (RxAppCompatActivity) mContext, 0, false, RetrofitClient.getInstance().getApiService().buyTtsVoicePlan(baseMap));
        baseApi.sendRequest();

    }


    /**
     * Same flow as the other fetches. The only difference in the request arguments is that 11 is
     * passed where they pass 0.
     */
    private void getTankPlan() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);

        BaseApi baseApi = new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object object, int type) {
                TankPlanInfo tankPlanInfo = (TankPlanInfo) object;
                String code = tankPlanInfo.getCode();
                if ("1".equals(code)) {
                    tankPlans.clear();
                    if (tankPlanInfo.getList().size() > 0) {
                        tankPlans.addAll(tankPlanInfo.getList());
                        tankPlanIndex = 0;
                        // The cooling-pack row shows getAmount as its count, matching the stepper
                        // and the confirm message.
                        binding.tvTank.setText(tankPlans.get(tankPlanIndex).getAmount() + "");
                    }

                } else if ("-1".equals(code)) {
                    CommonUtil.toast("参数格式错误");
                } else if ("-2".equals(code)) {
                    CommonUtil.toast("用户不存在");
                } else {
                    CommonUtil.toast(tankPlanInfo.getReason());
                }

            }

            @Override
            public void onError(String errorMsg, String code, int type) {
                CommonUtil.toast(errorMsg);
            }

        }, (RxAppCompatActivity) mContext, 11, false, RetrofitClient.getInstance().getApiService().getTankPlan(baseMap));
        baseApi.sendRequest();
    }

    /**
     * Same result handling as the other buy requests. Here 12 and true are passed to BaseApi where
     * the other buys pass 0 and false.
     */
    private void buyTankPlan(String plan_id) {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        baseMap.put("plan_id", plan_id);

        BaseApi baseApi = new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object object, int type) {
                BaseInfo baseInfo = (BaseInfo) object;
                // On code "1" the listener's onBuyTank runs; the local plan list is left
                // unchanged.
                if ("1".equals(baseInfo.getCode())) {
                    CommonUtil.toast("冷却包购买成功");

                    if (myOnClickListener != null) {
                        myOnClickListener.onBuyTank();
                    }
                } else if ("-1".equals(baseInfo.getCode())) {
                    CommonUtil.toast("参数格式错误");
                } else if ("-2".equals(baseInfo.getCode())) {
                    CommonUtil.toast("用户不存在");
                } else if ("-3".equals(baseInfo.getCode())) {
                    CommonUtil.toast("没有此套餐");
                } else if ("-4".equals(baseInfo.getCode())) {
                    CommonUtil.toast("余额不足，无法购买");
                    if (myOnClickListener != null) {
                        myOnClickListener.onyuebuzu();
                    }

                } else {
                    CommonUtil.toast(baseInfo.getReason());
                }

            }

            @Override
            public void onError(String errorMsg, String code, int type) {
                CommonUtil.toast(errorMsg);
            }

        }, (RxAppCompatActivity) mContext, 12, true, RetrofitClient.getInstance().getApiService().buyTankPlan(baseMap));
        baseApi.sendRequest();

    }

}
