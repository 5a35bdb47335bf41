/*
 * Lays out a collapsible panel of eight channel rows and keeps it in sync with a server
 * configuration for the vehicle id stored in SPUtils under SELECTED_CAR_ID. Each row pairs a cal
 * input with a def input and has its own save button. After inflation, onFinishInflate binds the
 * child views and attaches listeners. Opening the panel fetches every channel's pair and fills the
 * sixteen inputs, while a save button validates that row's two values and posts them for that
 * channel only. Both requests go through BaseApi and cast mContext to RxAppCompatActivity, so the
 * view must be inflated inside such an activity.
 */
package com.wd.shijingcarshared.popup;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.ConfigCalanddefBean;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.OrderEditTextView2;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * Every id looked up in initView must exist among this layout's inflated children; a missing id
 * leaves its field null, and the first listener or setText call on it throws.
 */
public class MySelfSupplementaryValueControlView extends LinearLayout {

    RelativeLayout rlDriveGetChannelBuBao;
    ImageView ivChannelBuBaoBg;
    LinearLayout llBuBao;
    /**
     * Save button N sends row N, passing channel id N as a string from "1" to "8".
     */
    TextView ivBuBaoSave1, ivBuBaoSave2, ivBuBaoSave3, ivBuBaoSave4, ivBuBaoSave5, ivBuBaoSave6, ivBuBaoSave7, ivBuBaoSave8;//补包视图

    /**
     * Fields pair by number: etBuBaoN holds the cal value and etMoRenN the def value of channel N,
     * in both the fetch and the save.
     */
    OrderEditTextView2 etBuBao1, etMoRen1, etBuBao2, etMoRen2, etBuBao3, etMoRen3, etBuBao4, etMoRen4,
            etBuBao5, etMoRen5, etBuBao6, etMoRen6, etBuBao7, etMoRen7, etBuBao8, etMoRen8;

    SPUtils sp;
    private Context mContext;
    /**
     * True while the panel is expanded; only the header click listener flips it.
     */
    private boolean isShow = false;

    /**
     * Each constructor keeps the context because both requests later cast it to
     * RxAppCompatActivity.
     */
    public MySelfSupplementaryValueControlView(Context context) {
        super(context);
        mContext = context;
    }

    public MySelfSupplementaryValueControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public MySelfSupplementaryValueControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    public MySelfSupplementaryValueControlView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // In the layout editor preview the method returns before binding, so SPUtils is never
        // touched and no listeners are set there.
        if (isInEditMode()) {
            return;
        }
        // initView must run first, because initListener dereferences the fields it fills.
        initView();
        initListener();
    }

    private void initView() {
        sp = SPUtils.getInstance();

        rlDriveGetChannelBuBao = findViewById(R.id.rlDriveGetChannelBuBao);
        ivChannelBuBaoBg = findViewById(R.id.ivChannelBuBaoBg);
        llBuBao = findViewById(R.id.llBuBao);
        ivBuBaoSave1 = findViewById(R.id.ivBuBaoSave1);
        etBuBao1 = findViewById(R.id.etBuBao1);
        etMoRen1 = findViewById(R.id.etMoRen1);
        ivBuBaoSave2 = findViewById(R.id.ivBuBaoSave2);
        etBuBao2 = findViewById(R.id.etBuBao2);
        etMoRen2 = findViewById(R.id.etMoRen2);
        ivBuBaoSave3 = findViewById(R.id.ivBuBaoSave3);
        etBuBao3 = findViewById(R.id.etBuBao3);
        etMoRen3 = findViewById(R.id.etMoRen3);
        ivBuBaoSave4 = findViewById(R.id.ivBuBaoSave4);
        etBuBao4 = findViewById(R.id.etBuBao4);
        etMoRen4 = findViewById(R.id.etMoRen4);
        ivBuBaoSave5 = findViewById(R.id.ivBuBaoSave5);
        etBuBao5 = findViewById(R.id.etBuBao5);
        etMoRen5 = findViewById(R.id.etMoRen5);
        ivBuBaoSave6 = findViewById(R.id.ivBuBaoSave6);
        etBuBao6 = findViewById(R.id.etBuBao6);
        etMoRen6 = findViewById(R.id.etMoRen6);
        ivBuBaoSave7 = findViewById(R.id.ivBuBaoSave7);
        etBuBao7 = findViewById(R.id.etBuBao7);
        etMoRen7 = findViewById(R.id.etMoRen7);
        ivBuBaoSave8 = findViewById(R.id.ivBuBaoSave8);
        etBuBao8 = findViewById(R.id.etBuBao8);
        // Only the eighth cal field gets the gray_999 text colour; the other fifteen inputs keep
        // their layout colour.
        etBuBao8.setTextColor(mContext.getResources().getColor(R.color.gray_999));
        etMoRen8 = findViewById(R.id.etMoRen8);
    }

    private void initListener() {

        //补包功能
        rlDriveGetChannelBuBao.setOnClickListener(view -> {
            // Collapsing only hides the rows and leaves their text in place. Expanding swaps the
            // arrow icon and always refetches, so each opening replaces any unsaved edits with
            // server values.
            if (isShow) {
                isShow = false;
                llBuBao.setVisibility(GONE);
                ivChannelBuBaoBg.setImageResource(R.mipmap.icon_arrow_right);
            } else {
                isShow = true;
                llBuBao.setVisibility(VISIBLE);
                ivChannelBuBaoBg.setImageResource(R.mipmap.icon_arrow_down);
                // The empty channel id asks for all channels at once, per the doc comment below,
                // which is why the success branch fills all eight rows.
                getConfigCalanddef("");
            }
        });

        // Each lambda reads its row's two inputs at click time, so the text current at that moment
        // is what gets validated.
        ivBuBaoSave1.setOnClickListener(view -> setConfigCalanddef("1", etBuBao1.getText(), etMoRen1.getText()));
        ivBuBaoSave2.setOnClickListener(view -> setConfigCalanddef("2", etBuBao2.getText(), etMoRen2.getText()));
        ivBuBaoSave3.setOnClickListener(view -> setConfigCalanddef("3", etBuBao3.getText(), etMoRen3.getText()));
        ivBuBaoSave4.setOnClickListener(view -> setConfigCalanddef("4", etBuBao4.getText(), etMoRen4.getText()));
        ivBuBaoSave5.setOnClickListener(view -> setConfigCalanddef("5", etBuBao5.getText(), etMoRen5.getText()));
        ivBuBaoSave6.setOnClickListener(view -> setConfigCalanddef("6", etBuBao6.getText(), etMoRen6.getText()));
        ivBuBaoSave7.setOnClickListener(view -> setConfigCalanddef("7", etBuBao7.getText(), etMoRen7.getText()));
        ivBuBaoSave8.setOnClickListener(view -> setConfigCalanddef("8", etBuBao8.getText(), etMoRen8.getText()));
    }

    /**
     * 获取补包 与 默认值 功能
     *
     * @param channelid (获取所有通道配置该参数填:"" 获取单个通道则填写：1、2、3……8)
     */
    private void getConfigCalanddef(String channelid) {
        BaseParameter params = BaseParameter.getHashMap();
        // An empty string is sent as the vehicle id when nothing is stored under SELECTED_CAR_ID.
        params.put("vehicle_id", sp.getString("SELECTED_CAR_ID", ""));
        params.put("channel_id", channelid);
        params.put("phone", sp.getPhone());
        new BaseApi(new HttpOnNextListener() {
            @Override
            public void onSuccess(Object o, int interfaces) {
                ConfigCalanddefBean response = (ConfigCalanddefBean) o;
                // Only code "1" touches the inputs; "-3" and any other code leave them as they
                // were and just show a toast.
                if ("1".equals(response.getCode())) {
                    // Skips the update when the fields were never bound, as happens when
                    // onFinishInflate returned early.
                    if (etBuBao1 == null) {
                        return;
                    }
                    // Each field gets the matching channel_0N_cal or channel_0N_def value, with
                    // the getter called again on every line.
                    if (response.getChannel_config() != null) {
                        etBuBao1.setText(response.getChannel_config().getChannel_01_cal());
                        etMoRen1.setText(response.getChannel_config().getChannel_01_def());
                        etBuBao2.setText(response.getChannel_config().getChannel_02_cal());
                        etMoRen2.setText(response.getChannel_config().getChannel_02_def());
                        etBuBao3.setText(response.getChannel_config().getChannel_03_cal());
                        etMoRen3.setText(response.getChannel_config().getChannel_03_def());
                        etBuBao4.setText(response.getChannel_config().getChannel_04_cal());
                        etMoRen4.setText(response.getChannel_config().getChannel_04_def());
                        etBuBao5.setText(response.getChannel_config().getChannel_05_cal());
                        etMoRen5.setText(response.getChannel_config().getChannel_05_def());
                        etBuBao6.setText(response.getChannel_config().getChannel_06_cal());
                        etMoRen6.setText(response.getChannel_config().getChannel_06_def());
                        etBuBao7.setText(response.getChannel_config().getChannel_07_cal());
                        etMoRen7.setText(response.getChannel_config().getChannel_07_def());
                        etBuBao8.setText(response.getChannel_config().getChannel_08_cal());
                        etMoRen8.setText(response.getChannel_config().getChannel_08_def());
                    } else {
                        etBuBao1.setText("");
                        etMoRen1.setText("");
                        etBuBao2.setText("");
                        etMoRen2.setText("");
                        etBuBao3.setText("");
                        etMoRen3.setText("");
                        etBuBao4.setText("");
                        etMoRen4.setText("");
                        etBuBao5.setText("");
                        etMoRen5.setText("");
                        etBuBao6.setText("");
                        etMoRen6.setText("");
                        etBuBao7.setText("");
                        etMoRen7.setText("");
                        etBuBao8.setText("");
                        etMoRen8.setText("");
                    }
                } else if ("-3".equals(response.getCode())) {
                    CommonUtil.toast("获取补包与默认值失败,请重试");
                } else {
                    CommonUtil.toast("请求失败");
                }
            }

            // Transport errors show the listener's message and leave the inputs untouched.
            @Override
            public void onError(String errorMessage, String code, int interfaces) {
                CommonUtil.toast(errorMessage);
            }
        },(RxAppCompatActivity) mContext, 71, true, RetrofitClient.getInstance().getApiService().getConfigCalanddef
                (params)).sendRequest();
    }

    /**
     * Checks run in a fixed order, cal before def, and stop at the first failure with a single
     * toast: empty text, then a non-integer, then a value below the minimum. For example, cal
     * "150" with def "800" passes every cal check and stops on def, since 800 < 1000. Cal "abc",
     * or a number too large for int, fails parsing and shows the same minimum message as a low
     * value.
     */
    private void setConfigCalanddef(String channelid, String cal, String def) {
        if (TextUtils.isEmpty(cal)) {
            CommonUtil.toast("补包值最小为100");
            return;
        }
        if (TextUtils.isEmpty(def)) {
            CommonUtil.toast("默认值最小为1000");
            return;
        }
        int cal1;
        int def1;
        // parseInt accepts a leading sign, so "+150" passes as 150.
        try {
            cal1 = Integer.parseInt(cal);
        } catch (NumberFormatException e) {
            CommonUtil.toast("补包值最小为100");
            return;
        }
        try {
            def1 = Integer.parseInt(def);
        } catch (NumberFormatException e) {
            CommonUtil.toast("默认值最小为1000");
            return;
        }

        // Both limits are inclusive: 100 and 1000 are accepted.
        if (cal1 < 100) {
            CommonUtil.toast("补包值最小为100");
            return;
        }
        if (def1 < 1000) {
            CommonUtil.toast("默认值最小为1000");
            return;
        }

        // No entries are put into params here; the fields travel in the body built from paramMap.
        BaseParameter params = BaseParameter.getHashMap();

        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("vehicle_id", sp.getString("SELECTED_CAR_ID", ""));
        paramMap.put("phone", sp.getPhone());
        paramMap.put("channel_id", channelid);
        // The original strings are sent, not the parsed ints, so "0150" passes validation as 150
        // but goes out as "0150".
        paramMap.put("cal_value", cal);
        paramMap.put("def_value", def);
        RequestBody body = CreateRequestBodyUtil.createRequestBody(paramMap);

        new BaseApi(new HttpOnNextListener() {
            @Override
            public void onSuccess(Object o, int interfaces) {
                // Code "-4" and any unlisted code end in the same failure toast; only "1" confirms
                // the save, and no branch refreshes the inputs from the server.
                BaseInfo response = (BaseInfo) o;
                if ("1".equals(response.getCode())) {
                    CommonUtil.toast("保存成功");
                } else if ("-2".equals(response.getCode())) {
                    CommonUtil.toast("车辆未找到");
                } else if ("-4".equals(response.getCode())) {
                    CommonUtil.toast("保存失败");
                } else {
                    CommonUtil.toast("保存失败");
                }
            }

            // A failed save leaves the row's typed values in place, so the user can press save
            // again without retyping.
            @Override
            public void onError(String errorMessage, String code, int interfaces) {
                CommonUtil.toast(errorMessage);
            }
        }, (RxAppCompatActivity) mContext,72,true, RetrofitClient.getInstance().getApiService().setConfigCalanddef
                (params,body)).sendRequest();
    }
}
