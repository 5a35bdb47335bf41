package com.wd.shijingcarshared.base;

import android.app.Dialog;
import android.content.Context;

/**
 * 基类Dialog：子类在构造方法或 create() 里设置自己的布局
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
