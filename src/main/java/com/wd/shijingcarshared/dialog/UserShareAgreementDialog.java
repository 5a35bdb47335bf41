/*
 * Agreement dialog that shows a title, body text and a web page loaded from a URL, and reports
 * acceptance. The constructor inflates the binding and sets it as content. init then wires the
 * close icon and OK button and configures the WebView, so the setters can be called any time after
 * construction. Taps outside do not close the dialog, but the close icon and the back key do.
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
import com.wd.shijingcarshared.databinding.DialogUserShareAgreementBinding;
import com.wd.shijingcarshared.utils.CommonUtil;

public class UserShareAgreementDialog extends Dialog {
    private DialogUserShareAgreementBinding binding;

    private Context context;
    public UserShareAgreementDialog.ClickCallBack clickCallBack;

    /**
     * clickCallBack is public and is called from OK without a check, so a non-null callback is
     * expected.
     */
    public UserShareAgreementDialog(@NonNull Context context, ClickCallBack clickCallBack) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.clickCallBack = clickCallBack;
        this.setCanceledOnTouchOutside(false);
        binding = DialogUserShareAgreementBinding.inflate(LayoutInflater.from(context));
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
     * Null or empty URLs are ignored and the current page stays.
     */
    public void setWebUrl(String url) {
        if (binding != null && !TextUtils.isEmpty(url)) {
            binding.webView.loadUrl(url);
        }
    }

    /**
     * Runs once from the constructor after setContentView, so the binding's views already exist.
     */
    private void init() {

        binding.ivSharingClose.setOnClickListener(view -> dismiss());
        // Dismisses before notifying, so the callback runs while the dialog is already closing.
        binding.tvOk.setOnClickListener(view -> {
            dismiss();
            clickCallBack.clickOk();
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
     * Shown while it cannot take focus, so the decor view can be passed to
     * CommonUtil.fullScreenImmersive first. Focus is restored afterwards so the OK button and the
     * page respond.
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
