/*
 * Shows a loading animation in a BaseDialog, with a showFullScreen variant that keeps immersive
 * mode. The constructor inflates the given layout, starts the frame animation in the ivLoading
 * background and sets the content at once, so the dialog can be shown straight after construction.
 */
package com.wd.shijingcarshared.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseDialog;
import com.wd.shijingcarshared.utils.CommonUtil;

public class LoadingDialog extends BaseDialog {

    private View mView;

    public LoadingDialog(Context context){
        this(context, R.style.dialog_common, R.layout.dialog_custom_loading2);
    }

    public LoadingDialog(Context context, int themeResId, int messageLayout) {
        super(context, themeResId);
        mView = LayoutInflater.from(getContext()).inflate(messageLayout, null);
        ImageView imageView = mView.findViewById(R.id.ivLoading);
        // The ivLoading background in the inflated layout must be an AnimationDrawable, or this
        // cast throws ClassCastException.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
        animationDrawable.start();
        setContentView(mView);
    }

    public void showFullScreen() {
        // 1.弹窗不可获取焦点
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // 2.保持弹窗不可获取焦点的前提下，显示弹窗
        super.show();
        // Immersive mode is applied to the shown window before the not-focusable flag is cleared,
        // so the window can take focus only once the full-screen flags are in place.
        CommonUtil.fullScreenImmersive(getWindow().getDecorView());
        // 3.清除不可获取焦点的状态
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

}
