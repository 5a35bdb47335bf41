/*
 * Shows a full-screen form for sharing a vehicle: cover image, title, longest drive time, price
 * per minute, driver-licence and real-name switches, lowest grade and an optional passphrase. The
 * constructor inflates the binding and runs init, which wires listeners that keep time, price and
 * gradeLevel in step with the seek bars and radio group and mirror title and price into a preview.
 * setOldInfo prefills the form from an earlier share; its setProgress and setChecked calls go
 * through those same listeners. Picking an image and showing the agreement are handed to
 * ClickCallBack, which reports back through setImage and setAgree. Confirm validates the form,
 * dismisses, then passes the values to create with the time in seconds.
 */
package com.wd.shijingcarshared.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.bean.sharehistoryBean;
import com.wd.shijingcarshared.databinding.DialogVehicleShareBinding;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.StringUtil;

public class VehicleShareDialog extends Dialog {
    private DialogVehicleShareBinding binding;
    private Context context;
    private ClickCallBack clickCallBack;
    /**
     * Confirm is blocked while false; toggled by the tick icon, forced true by setAgree.
     */
    boolean isAgree = false;//是否同意分享协议
    boolean isShowMore = false;//展示更多设置

    private int gradeLevel = 1;//最低等级
    /**
     * Minutes, kept equal to the time seek bar progress; the default 5 matches the initial label
     * in init and the minimum checked on confirm.
     */
    private int time = 5;//最长可用时长
    /**
     * Always seek bar progress plus priceMin, e.g. min 2, progress 3 gives 5; 0 is shown as free.
     */
    private int price = 0;//价格
    private int priceMin = 0;//租金建议默认最小值
    /**
     * Only setOldInfo changes priceMin and priceMax and sets the price bar's max to their
     * difference; otherwise the layout's max applies.
     */
    private int priceMax = 1;//租金建议默认最大值
    /**
     * Set by setImage or the old record's thumbnail and read through getImageUrl; it is not passed
     * to create.
     */
    private String sharingImageUrl = "";
    private sharehistoryBean.ListDTO oldshareinfo;

    /**
     * selectPic fires on a cover tap, showShareAgree gets 0 for the agreement text and 1 for the
     * help icon, and create gets the checked values.
     */
    public interface ClickCallBack {
        void selectPic();

        void showShareAgree(int type);

        void create(String title, int time,
                    int price,
                    boolean haveAuthorization,
                    int level,
                    String word,boolean idVerified);
    }

    /**
     * Touches outside do not close the dialog, and the window is stretched to match parent after
     * the content is set; init runs last because its listeners need the inflated binding.
     */
    public VehicleShareDialog(Context context, ClickCallBack clickCallBack) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.clickCallBack = clickCallBack;
        setCanceledOnTouchOutside(false);
        binding = DialogVehicleShareBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        init();
    }

    public View getRootView() {
        return binding.getRoot();
    }

    /**
     * 回显历史分享信息
     */
    public void setOldInfo(sharehistoryBean.ListDTO backinfo) {
        oldshareinfo = backinfo;
        if (oldshareinfo != null) {
            //判断图片
            if (!TextUtils.isEmpty(backinfo.getImage_thumbnail())) {
                sharingImageUrl = backinfo.getImage_thumbnail();
                binding.tvClickImage.setText("重新选择");
                ImageUtil.getInstance().setImage(sharingImageUrl, binding.ivSampleImage);
            }

            //判断标题
            if (!TextUtils.isEmpty(backinfo.getTitle())) {
                binding.etTitle.setText(backinfo.getTitle());
                binding.tvSampleTitle.setText(backinfo.getTitle());
            }

            //设置时长
            if (backinfo.getSharing_time_length() >= 0) {
                // Stored length is in seconds and integer division drops the remainder, e.g. 330
                // becomes 5 minutes.
                time = backinfo.getSharing_time_length() / 60;//时间转成分钟
                binding.sbChooseTime.setProgress(time);
            }

            //设置最小价格
            if (!TextUtils.isEmpty(backinfo.getUnit_price_min()) && StringUtil.isNum(backinfo.getUnit_price_min())) {
                // The cast truncates, e.g. "2.9" gives 2; price starts at the minimum so an
                // off-bar unit price below leaves it there.
                price = priceMin = (int) Double.valueOf(backinfo.getUnit_price_min()).doubleValue();
            }

            //设置最大价格
            if (!TextUtils.isEmpty(backinfo.getUnit_price_max()) && StringUtil.isNum(backinfo.getUnit_price_max())) {
                priceMax = (int) Double.valueOf(backinfo.getUnit_price_max()).doubleValue();
                // With min 2 and max 10 the bar runs 0..8.
                binding.sbChoosePrice.setMax(priceMax - priceMin);
            }

            //设置价格单价
            if (!TextUtils.isEmpty(backinfo.getUnit_price()) && StringUtil.isNum(backinfo.getUnit_price())) {
                double Unit_price = Double.valueOf(backinfo.getUnit_price()).doubleValue();
                // A unit price outside [priceMin, priceMax] keeps the earlier price and bar
                // position; inside, e.g. 6 with min 2, sets progress 4.
                if (Unit_price < priceMin || Unit_price > priceMax) {
                    //不在拖动条上
                } else {
                    price = (int) Unit_price;
                    //价格在拖动条上，设置拖动条
                    int pro = price - priceMin;
                    binding.sbChoosePrice.setProgress(pro);
                }
            }

            // Labels are set here as well because the seek bar listener does not run when
            // setProgress leaves the progress unchanged.
            if (price == 0) {
                binding.tvChooseDrivePrice.setText("免费");
                binding.tvSamplePrice.setText("免费");
                binding.tvSamplePrice.setTextColor(context.getResources().getColor(R.color.green_ff68bc));
            } else {
                binding.tvChooseDrivePrice.setText(price + "电池/分钟");
                binding.tvSamplePrice.setText(price + "电池/分钟");
                binding.tvSamplePrice.setTextColor(context.getResources().getColor(R.color.red_F31616));
            }

            //设置驾照
            if ("yes".equals(backinfo.getLimit_user_drive_license())) {
                binding.stHaveDriveRecord.setChecked(true);
            } else {
                binding.stHaveDriveRecord.setChecked(false);
            }

            //设置是否允许非实名用户租车
            if ("no".equals(backinfo.getId_verified())) {
                binding.stVerified.setChecked(false);
            } else {
                binding.stVerified.setChecked(true);
            }

            //设置最小等级
            if (!TextUtils.isEmpty(backinfo.getLimit_user_low_grade())) {
                if ("1".equals(backinfo.getLimit_user_low_grade())) {
                    gradeLevel = 1;
                    binding.rb1.setChecked(true);
                } else if ("2".equals(backinfo.getLimit_user_low_grade())) {
                    gradeLevel = 2;
                    binding.rb2.setChecked(true);
                } else if ("3".equals(backinfo.getLimit_user_low_grade())) {
                    gradeLevel = 3;
                    binding.rb3.setChecked(true);
                } else if ("4".equals(backinfo.getLimit_user_low_grade())) {
                    gradeLevel = 4;
                    binding.rb4.setChecked(true);
                } else if ("5".equals(backinfo.getLimit_user_low_grade())) {
                    gradeLevel = 5;
                    binding.rb5.setChecked(true);
                } else if ("6".equals(backinfo.getLimit_user_low_grade())) {
                    gradeLevel = 6;
                    binding.rb6.setChecked(true);
                } else if ("7".equals(backinfo.getLimit_user_low_grade())) {
                    gradeLevel = 7;
                    binding.rb7.setChecked(true);
                } else if ("8".equals(backinfo.getLimit_user_low_grade())) {
                    gradeLevel = 8;
                    binding.rb8.setChecked(true);
                } else {
                    gradeLevel = 1;
                    binding.rb1.setChecked(true);
                }
            } else {
                gradeLevel = 1;
                binding.rb1.setChecked(true);
            }


            //口令
            if (!TextUtils.isEmpty(backinfo.getLimit_word())) {
                binding.stHaveDrivePassWord.setChecked(true);
                binding.etPassword.setText(backinfo.getLimit_word());
            } else {
                binding.stHaveDrivePassWord.setChecked(false);
            }
        }
    }

    /**
     * 选择图片之后展示图片
     *
     * @param url 图片路径
     */
    public void setImage(String url) {
        if (binding != null) {
            sharingImageUrl = url;
            binding.tvClickImage.setText("重新选择");
            ImageUtil.getInstance().setImage(url, binding.ivSampleImage);
        }
    }

    /**
     * 获取选择的照片路径
     *
     * @return url
     */
    public String getImageUrl() {
        return sharingImageUrl;
    }

    /**
     * 同意协议之后刷新选中
     */
    public void setAgree() {
        isAgree = true;
        ImageUtil.getInstance().setImage(R.mipmap.icon_sharing_yes_choose, binding.ivSelectState);
    }

    /**
     * 数据初始化
     */
    private void init() {
        binding.tvSharingTime.setText("预计可驾驶5分钟");

        //添加封面
        binding.tvClickImage.setOnClickListener(view -> {
            clickCallBack.selectPic();
        });

        //标题实时更改
        binding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    binding.tvSampleTitle.setText(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //拖动滑动条，设置最长可骑行时长
        binding.sbChooseTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Minutes here; confirm multiplies by 60.
                time = progress;
                binding.tvChooseTime.setText(progress + "分钟");
                binding.tvSharingTime.setText("预计可驾驶" + progress + "分钟");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        //拖动滑动条，设置单车可支持价格
        binding.sbChoosePrice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is an offset from priceMin, so the bar never yields a price below it.
                price = progress + priceMin;
                if (price == 0) {
                    binding.tvChooseDrivePrice.setText("免费");
                    binding.tvSamplePrice.setText("免费");
                    binding.tvSamplePrice.setTextColor(context.getResources().getColor(R.color.green_ff68bc));
                } else {
                    binding.tvChooseDrivePrice.setText(price + "电池/分钟");
                    binding.tvSamplePrice.setText(price + "电池/分钟");
                    binding.tvSamplePrice.setTextColor(context.getResources().getColor(R.color.red_F31616));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        //点击协议选中按钮
        binding.ivSelectState.setOnClickListener(view -> {
            isAgree = !isAgree;
            if (isAgree) {
                ImageUtil.getInstance().setImage(R.mipmap.icon_sharing_yes_choose, binding.ivSelectState);
            } else {
                ImageUtil.getInstance().setImage(R.mipmap.icon_sharing_no_choose, binding.ivSelectState);
            }
        });

        //点击分享协议
        binding.tvSharingContent.setOnClickListener(view -> {
            clickCallBack.showShareAgree(0);
        });

        //点击关闭分享车项
        binding.ivSharingClose.setOnClickListener(view -> {
            dismiss();
        });

        //点击问号，查看帮助
        binding.ivWenHao.setOnClickListener(view -> {
            clickCallBack.showShareAgree(1);
        });

        //更多设置
        binding.llMorebutton.setOnClickListener(view -> {
            if (isShowMore) {
                isShowMore = false;
                binding.ivMore.setImageResource(R.mipmap.icon_arrow_gray_up);
                binding.llMore.setVisibility(View.GONE);
            } else {
                isShowMore = true;
                binding.ivMore.setImageResource(R.mipmap.icon_arrow_gray_down);
                binding.llMore.setVisibility(View.VISIBLE);
            }
        });

        //选择最低等级
        binding.rgGrade.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id matching none of rb1 to rb8, such as -1 after clearing the group, leaves
                // gradeLevel as it was.
                if (checkedId == R.id.rb1) {
                    gradeLevel = 1;
                } else if (checkedId == R.id.rb2) {
                    gradeLevel = 2;
                } else if (checkedId == R.id.rb3) {
                    gradeLevel = 3;
                } else if (checkedId == R.id.rb4) {
                    gradeLevel = 4;
                } else if (checkedId == R.id.rb5) {
                    gradeLevel = 5;
                } else if (checkedId == R.id.rb6) {
                    gradeLevel = 6;
                } else if (checkedId == R.id.rb7) {
                    gradeLevel = 7;
                } else if (checkedId == R.id.rb8) {
                    gradeLevel = 8;
                }
            }
        });

        //口令
        binding.stHaveDrivePassWord.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Hiding the field does not clear it; confirm reads it only while the switch is
                // on.
                if (isChecked) {
                    binding.etPassword.setVisibility(View.VISIBLE);
                } else {
                    binding.etPassword.setVisibility(View.GONE);
                }
            }
        });

        //点击返回
        binding.tvback.setOnClickListener(view -> {
            dismiss();
        });

        //点击确认分享
        binding.tvSharingCar.setOnClickListener(view -> {
            // Checks run in order and the first failure shows a toast and keeps the dialog open.
            String title = binding.etTitle.getText().toString();
            if (!isAgree) {
                toast("请先阅读并同意分享协议");
            } else if (TextUtils.isEmpty(title)) {
                toast("请输入标题");
            } else if (title.length() < 4) {
                toast("标题长度最小为4个字");
            } else if (time < 5) {//分钟
                toast("分享时间最小为5分钟");
            } else {
                String psd = "";
                if (binding.stHaveDrivePassWord.isChecked()) {
                    psd = binding.etPassword.getText().toString();
                    // Any text of six or more characters passes.
                    if (TextUtils.isEmpty(psd) || psd.length() < 6) {
                        toast("请输入6位数口令");
                        return;
                    }
                }
                // The dialog closes before the callback; time goes out in seconds, e.g. 12 minutes
                // as 720, and the passphrase is empty when the switch is off.
                dismiss();
                //返回各个参数
                clickCallBack.create(title, time * 60, price, binding.stHaveDriveRecord.isChecked(), gradeLevel, psd,binding.stVerified.isChecked());

            }
        });
    }

    /**
     * 沉浸式显示dialog
     */
    public void showFullScreen() {
        // The window is shown unfocusable so the immersive flags can be applied to the decor view
        // before it takes focus; clearing the flag afterwards lets the title and passphrase fields
        // receive input.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);//添加，支持全屏显示
        super.show();
        CommonUtil.fullScreenImmersive(getWindow().getDecorView());//设置为沉浸式
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);//移除，取消全屏显示
    }

    /**
     * Routes all validation messages through CommonUtil.toast.
     */
    private void toast(String msg) {
        CommonUtil.toast(msg);
    }

}
