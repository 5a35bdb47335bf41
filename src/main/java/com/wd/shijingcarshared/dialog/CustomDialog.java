/*
 * Wraps a caller-supplied view in a separate Dialog styled with CommonDialog, built through the
 * nested DialogBuilder. The builder stores the view on a fresh CustomDialog, and create() calls
 * build(), which makes the inner dialog. showView, dismissView and clickDisappear then act on that
 * inner dialog, not on the CustomDialog itself.
 */
package com.wd.shijingcarshared.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wd.shijingcarshared.R;

public class CustomDialog extends Dialog {
    private View mContentView;
    /**
     * Set only by build(), so clickDisappear throws a NullPointerException if it is called before
     * DialogBuilder.create(); showView and dismissView just do nothing in that case.
     */
    private Dialog mCustomDialog;
    private Context mContext;

    /**
     * 创建 CustomDialog
     *
     * @param context  上下文
     */
    public CustomDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * 根据自定义样式创建 Dialog
     *
     * @return  Dialog
     */
    private Dialog build(){
        mCustomDialog = new Dialog(mContext, R.style.CommonDialog);
        mCustomDialog.setCanceledOnTouchOutside(true);
        // A view can have only one parent, so a view still attached to an earlier dialog is
        // detached first; adding it while attached would throw IllegalStateException.
        if (mContentView != null && mContentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mContentView.getParent()).removeView(mContentView);
        }
        mCustomDialog.addContentView(mContentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mCustomDialog.setContentView(mContentView);
        return mCustomDialog;
    }


    /**
     * 点击外部是否可以消失
     * @param isClick    true 消失  false  不消失
     *
     * @return 当前 CustomDialog
     */
    public CustomDialog clickDisappear(boolean isClick) {
        mCustomDialog.setCanceledOnTouchOutside(isClick);
        return this;
    }

    public CustomDialog showView() {
        try {
            // Skips the call when no dialog was built or it is already visible; any exception from
            // show() is printed and swallowed, so the builder chain continues.
            if (mCustomDialog != null && !mCustomDialog.isShowing()) {
                mCustomDialog.show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return this;
    }

    /**
     * 隐藏dialog
     */
    public void dismissView(){
        try {
            if (mCustomDialog != null && mCustomDialog.isShowing()) {
                mCustomDialog.dismiss();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 自定义 DialogBuilder 类
     */
    public static class DialogBuilder{
        public CustomDialog mDialog;
        public  DialogBuilder(Context context) {
            this.mDialog = new CustomDialog(context);
        }

        /**
         * Must be called before create(), because build() reads mContentView.
         */
        public DialogBuilder setView(View view){
            mDialog.mContentView = view;
            return this;
        }

        public CustomDialog create(){
            mDialog.build();
            return mDialog;
        }
    }

}
