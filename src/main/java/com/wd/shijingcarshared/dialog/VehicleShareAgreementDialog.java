/*
 * Vehicle-sharing agreement dialog with a title, text body and web page, plus close and OK
 * buttons. The constructor inflates the binding, sets it as content and runs init, so setTitle,
 * setContent and setWebUrl work any time afterward. OK closes the dialog and then calls the
 * optional callback. Outside taps are disabled, leaving the close icon and the back key as the
 * other exits.
 */
package com.wd.shijingcarshared.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.DialogVehicleShareAgreementBinding;
import com.wd.shijingcarshared.utils.CommonUtil;

public class VehicleShareAgreementDialog extends Dialog {
    private DialogVehicleShareAgreementBinding binding;

    private Context context;
    /**
     * May be null, in which case OK only dismisses.
     */
    public ClickCallBack clickCallBack;

    public VehicleShareAgreementDialog(@NonNull Context context, ClickCallBack clickCallBack) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.clickCallBack = clickCallBack;
        // Only outside taps are blocked. The dialog stays cancelable, so the back key still closes
        // it without calling the callback.
        this.setCanceledOnTouchOutside(false);
        binding = DialogVehicleShareAgreementBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        init();
    }

    public void setContent(String content) {
        if (binding != null) {
            binding.tvAgreementContent.setText(content);
        }
    }

    public void setTitle(String title) {
        if (binding != null) {
            binding.tvtitle.setText(title);
        }
    }

    /**
     * Skips null or empty URLs, keeping any page already loaded.
     */
    public void setWebUrl(String url) {
        if (binding != null && !TextUtils.isEmpty(url)) {
            binding.webView.loadUrl(url);
        }
    }

    /**
     * Called once from the constructor after setContentView. The WebView runs scripts and DOM
     * storage but cannot read local files.
     */
    private void init() {

        binding.ivSharingClose.setOnClickListener(view -> dismiss());
        binding.tvOk.setOnClickListener(view -> {
            dismiss();
            if (clickCallBack != null) {
                clickCallBack.clickOk();
            }
        });
        // 支持js
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // 设置编码格式
        binding.webView.getSettings().setDefaultTextEncodingName("utf-8");
        //设置不支持缩放
        binding.webView.getSettings().setSupportZoom(false);
        //是否使用内置的缩放机制
        binding.webView.getSettings().setBuiltInZoomControls(false);
        //是否支持插件 Flash等
        binding.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        //启用地理定位
        binding.webView.getSettings().setGeolocationEnabled(true);
        //开启DOM storage API 功能
        binding.webView.getSettings().setDomStorageEnabled(true);
        //(加载网页，竖版手机不能双击放大问题解决)
        binding.webView.getSettings().setUseWideViewPort(true);
        //(加载网页，横版手机不能双击放大问题解决)
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        // 设置字体大小
        binding.webView.getSettings().setTextZoom(100);
        //禁止文件访问
        binding.webView.getSettings().setAllowFileAccess(false);
    }

    /**
     * Shows the window while it cannot take focus and passes the decor view to
     * CommonUtil.fullScreenImmersive. It then clears the flag so touches and the keyboard reach
     * the dialog again.
     */
    public void showFullScreen() {
        //设置不能获取焦点,
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        CommonUtil.fullScreenImmersive(getWindow().getDecorView());
        //清除不能获取焦点
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public interface ClickCallBack {
        public void clickOk();
    }
}
