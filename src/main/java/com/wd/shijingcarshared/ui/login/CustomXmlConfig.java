/*
 * Configures the gateway SDK's one-key phone-number login page for a given activity.
 * configAuthPage first registers a click listener that records privacy-policy agreement when the
 * SDK reports the agreement checkbox as checked. It then replaces any earlier layout and
 * custom-view configuration with a full-screen portrait layout whose buttons open the phone login
 * screen, the agreement pages or close the page. Finally it applies the styling of the SDK-drawn
 * elements. The activity passed in must be a OneKeyLoginActivity, because the two agreement-link
 * handlers cast it.
 */
package com.wd.shijingcarshared.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.utils.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomXmlConfig {

    /**
     * Used for toasts, resources and starting screens; it is cast to OneKeyLoginActivity when an
     * agreement link is tapped.
     */
    private Activity mActivity;
    private PhoneNumberAuthHelper mAuthHelper;


    public CustomXmlConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        this.mActivity = activity;
        this.mAuthHelper = authHelper;
    }

    //一键登陆配置
    public void configAuthPage() {

        mAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                JSONObject jsonObject;
                try {
                    if (!TextUtils.isEmpty(jsonObj))
                        jsonObject = new JSONObject(jsonObj);
                    else
                        jsonObject = null;
                } catch (JSONException e) {
                    // On a parse error an empty object is used, so optBoolean yields false and the
                    // agreement tip is shown.
                    jsonObject = new JSONObject();
                }
                switch (code) {
                    // Only code 700002 is handled, reading isChecked from its JSON payload; other
                    // codes are ignored.
                    case "700002":
                        boolean isChecked = jsonObject.optBoolean("isChecked");
                        if (!isChecked) {
                            // 用户未同意协议时提示
                            Toast.makeText(mActivity, R.string.tip_need_agree, Toast.LENGTH_SHORT).show();
                        } else {
                            // Stores the agreement so the accepted state persists beyond this
                            // page.
                            SPUtils.getInstance().putPrivacyPolicySate(true);
                        }
                        break;
                }
            }
        });

        // Removing both earlier configurations first keeps repeated calls from stacking custom
        // layouts and views.
        mAuthHelper.removeAuthRegisterXmlConfig();//移除授权页面布局配置
        mAuthHelper.removeAuthRegisterViewConfig();//移除自定义控件配置

        //android8.0系统上跟随下层界面方向，其他系统使用传感器竖屏
        int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // Only API level 26 exactly uses BEHIND; every other level uses sensor portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }


        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_full_port, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {


                        //获得系统顶部状态栏高度
                        int resourceId = mActivity.getResources().getIdentifier("status_bar_height", "dimen", "android");
                        int height = 0;
                        if (resourceId > 0) {
                            height = mActivity.getResources().getDimensionPixelSize(resourceId);
                        }

                        //重新给状态栏高度赋值
                        view.setPadding(view.getPaddingLeft(), height, view.getPaddingRight(), view.getPaddingBottom());

                        // Opens LoginActivity with state "phone" as the alternative to one-key
                        // login.
                        findViewById(R.id.iv_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent i = new Intent(mActivity, LoginActivity.class);
                                i.putExtra("state", "phone");
                                mActivity.startActivity(i);
                            }
                        });

                        //点击用户协议
                        findViewById(R.id.tv_user_protocol).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ((OneKeyLoginActivity) mActivity).toUser();
                            }
                        });


                        // 点击返回
                        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mActivity.finish();
                            }
                        });

                        findViewById(R.id.tv_user_protocol_1).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ((OneKeyLoginActivity) mActivity).toPrivacy();
                            }
                        });


                    }
                }).build());


        // The vertical offsets place the number at 278, the slogan at 325 and the login button at
        // 428, so they stack top to bottom in that order.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()


                .setAppPrivacyColor(Color.parseColor("#949393")
                        , Color.parseColor("#24242F"))
                .setPrivacyBefore("已阅读并同意 ") //协议文案
                .setPrivacyOffsetY_B(50)//协议栏距离页面底部距离
                .setPrivacyTextSizeDp(12)//协议文字号
                .setCheckedImgDrawable(ContextCompat.getDrawable(mActivity, R.drawable.icon_checkbox_login_on))//自定义的勾选框控件图片
                .setUncheckedImgDrawable(ContextCompat.getDrawable(mActivity, R.drawable.icon_checkbox_login_off))//自定义的勾选框控件图片
                .setCheckBoxWidth(15)
                .setCheckBoxHeight(15)

                .setNavHidden(true)
                .setLogoHidden(true)
                .setSloganHidden(false)//是否隐藏标语
                .setSloganTextSizeDp(12)//标语文字号
                .setSloganTextColor(Color.parseColor("#898989"))//标语文字颜色
                .setSloganOffsetY(325)//标语位置

                .setSwitchAccHidden(true)
                .setLogBtnToastHidden(true) //调整勾选框时登录按钮上方是否显示 toast。
                .setLightColor(false)
                .setStatusBarColor(Color.TRANSPARENT)
                .setWebViewStatusBarColor(Color.WHITE)
                //协议详情页面导航栏背景颜色
                .setWebNavColor(Color.WHITE)
                //协议详情页导航栏返回按钮。
                .setWebNavReturnImgPath("icon_back")
                .setWebNavTextSizeDp(16)
                .setWebNavTextColor(Color.parseColor("#333333"))

                .setNumberSizeDp(28)
                .setNumFieldOffsetY(278)//手机号码位置
                .setNumberColor(Color.BLACK)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setScreenOrientation(screenOrientation)

                .setLogBtnText("本机号码一键登录")
                .setLogBtnBackgroundPath("bg_login_btn")
                .setLogBtnTextSizeDp(15)
                .setLogBtnWidth(320)
                .setLogBtnOffsetY(428)//登录按钮位置
                .setLogBtnHeight(45)//登录按钮高度

                .create());
    }


}
