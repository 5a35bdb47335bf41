package com.wd.shijingcarshared.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.utils.CommonUtil;

/**
 * 网络提示加载dialog
 */

public class NetLoadingDialog extends Dialog {
    /**
     * The dialog uses the dialog_common style, and Glide loads net_loading into the image so it
     * can animate.
     */
    public NetLoadingDialog(@NonNull Context context) {
        super(context, R.style.dialog_common);
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_net_progress, null);
        ImageView ivLoading = v.findViewById(R.id.iv_loading);
        Glide.with(context).load(R.drawable.net_loading).into(ivLoading);
        this.setContentView(v);
    }

    /**
     * 全屏显示
     */
    public void showFullScreen() {
        //切换隐藏虚拟按键和全屏
        // Set the dialog to not focusable (makes navigation ignore us adding the window)
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // Show the dialog with NavBar hidden
        super.show();
        // Immersive mode is applied after show() while the window is still non-focusable, so
        // adding the window does not bring the navigation bar back. Focus is restored only
        // afterwards.
        CommonUtil.fullScreenImmersive(getWindow().getDecorView());

        // Set the dialog to focusable again.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

    }
}
