package com.wd.shijingcarshared.ui.drivelocal.settingPopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.wd.shijingcarshared.sql.GreenDaoManager;
import com.wd.shijingcarshared.sql.openControlBean;

import java.util.List;

/**
 * 自定义遥控中单个控件的设置弹窗（内容在代码中生成）。
 * id 1-4 为摇杆轴：通道、最小值、中间值、最大值、是否反向；
 * id 5-8 为滑块：通道、最小值、默认值、最大值；
 * id 9-24 为按键：按键类型、通道、默认值、状态一/二/三的值、图标序号。
 * 通道小于等于 0 表示不使用该控件；同一通道不能分配给两个控件。
 * 保存时写入数据库并回调 save。
 */
public class MySetControlPopWindow extends PopupWindow {

    private static final String[] BUTTON_TYPES = {"adc", "adc_fixed", "io_two", "io_two_fixed", "io_three_fixed"};

    private final Context context;
    private final long id;
    private final List<openControlBean> listall;
    private final openControlBean bean;
    private final MySetControlCallBack callBack;

    private EditText etChannel, etMin, etMiddle, etMax, etDefault, etStateOne, etStateTwo, etStateThree, etIcon;
    private CheckBox cbReverse;
    private RadioGroup rgType;

    public MySetControlPopWindow(Context context, long id, List<openControlBean> listall, openControlBean bean,
                                 MySetControlCallBack callBack) {
        super(context);
        this.context = context;
        this.id = id;
        this.listall = listall;
        this.bean = bean;
        this.callBack = callBack;
        initView();
    }

    private boolean isRocker() {
        return id >= 1 && id <= 4;
    }

    private boolean isSlider() {
        return id >= 5 && id <= 8;
    }

    private void initView() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.argb(0xEE, 0x22, 0x22, 0x22));
        root.setPadding(dp(16), dp(12), dp(16), dp(12));

        TextView tvTitle = newText(isRocker() ? "摇杆设置" : isSlider() ? "滑块设置" : "按键设置", 16);
        root.addView(tvTitle);

        if (!isRocker() && !isSlider()) {
            rgType = new RadioGroup(context);
            rgType.setOrientation(RadioGroup.HORIZONTAL);
            for (int i = 0; i < BUTTON_TYPES.length; i++) {
                RadioButton rb = new RadioButton(context);
                rb.setId(i + 1);
                rb.setText(BUTTON_TYPES[i]);
                rb.setTextColor(Color.WHITE);
                rgType.addView(rb);
            }
            if (bean.getType() >= 1 && bean.getType() <= BUTTON_TYPES.length) {
                rgType.check(bean.getType());
            }
            root.addView(rgType);
        }

        etChannel = addRow(root, "通道", bean.getChannel());
        if (isRocker()) {
            etMin = addRow(root, "最小值", bean.getMin());
            etMiddle = addRow(root, "中间值", bean.getMiddle());
            etMax = addRow(root, "最大值", bean.getMax());
            cbReverse = new CheckBox(context);
            cbReverse.setText("反向");
            cbReverse.setTextColor(Color.WHITE);
            cbReverse.setChecked(bean.getIs_reverse());
            root.addView(cbReverse);
        } else if (isSlider()) {
            etMin = addRow(root, "最小值", bean.getMin());
            etDefault = addRow(root, "默认值", bean.getDefaultX());
            etMax = addRow(root, "最大值", bean.getMax());
        } else {
            etDefault = addRow(root, "默认值", bean.getDefaultX());
            etStateOne = addRow(root, "状态一", bean.getState_one());
            etStateTwo = addRow(root, "状态二", bean.getState_two());
            etStateThree = addRow(root, "状态三", bean.getState_three());
            etIcon = addRow(root, "图标", bean.getIcon());
        }

        LinearLayout llButtons = new LinearLayout(context);
        llButtons.setGravity(Gravity.END);
        TextView tvCancel = newText("取消", 15);
        tvCancel.setPadding(dp(16), dp(8), dp(16), dp(8));
        tvCancel.setOnClickListener(v -> dismiss());
        TextView tvSave = newText("保存", 15);
        tvSave.setTextColor(Color.rgb(38, 231, 245));
        tvSave.setPadding(dp(16), dp(8), dp(16), dp(8));
        tvSave.setOnClickListener(v -> save());
        llButtons.addView(tvCancel);
        llButtons.addView(tvSave);
        root.addView(llButtons);

        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(root);
        setContentView(scrollView);
        setWidth(dp(320));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    private EditText addRow(LinearLayout root, String label, int value) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        TextView tv = newText(label, 14);
        row.addView(tv, new LinearLayout.LayoutParams(dp(80), ViewGroup.LayoutParams.WRAP_CONTENT));
        EditText et = new EditText(context);
        et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        et.setTextColor(Color.WHITE);
        et.setText(String.valueOf(value));
        row.addView(et, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(row);
        return et;
    }

    private TextView newText(String text, int sp) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return tv;
    }

    private static Integer readInt(EditText et) {
        String text = et.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private void save() {
        EditText[] fields = {etChannel, etMin, etMiddle, etMax, etDefault, etStateOne, etStateTwo, etStateThree, etIcon};
        for (EditText et : fields) {
            if (et != null && readInt(et) == null) {
                Toast.makeText(context, "请输入正确的数值", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        int channel = readInt(etChannel);
        if (channel > 0 && listall != null) {//同一通道只能分配给一个控件
            for (openControlBean item : listall) {
                if (item != bean && item.getChannel() == channel
                        && (item.getId() == null || item.getId() != id)) {
                    Toast.makeText(context, "通道" + channel + "已被占用", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        bean.setChannel(channel);
        if (isRocker()) {
            bean.setMin(readInt(etMin));
            bean.setMiddle(readInt(etMiddle));
            bean.setMax(readInt(etMax));
            bean.setIs_reverse(cbReverse.isChecked());
        } else if (isSlider()) {
            bean.setMin(readInt(etMin));
            bean.setDefaultX(readInt(etDefault));
            bean.setMax(readInt(etMax));
        } else {
            if (rgType.getCheckedRadioButtonId() > 0) {
                bean.setType(rgType.getCheckedRadioButtonId());
            }
            bean.setDefaultX(readInt(etDefault));
            bean.setState_one(readInt(etStateOne));
            bean.setState_two(readInt(etStateTwo));
            bean.setState_three(readInt(etStateThree));
            bean.setIcon(readInt(etIcon));
        }
        GreenDaoManager.getInstance().updateBean(bean);
        if (callBack != null) {
            callBack.save(bean);
        }
        dismiss();
    }

    private int dp(int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    public interface MySetControlCallBack {
        void save(openControlBean saveOb);
    }
}
