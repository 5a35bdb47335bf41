package com.wd.shijingcarshared.utils;

import android.content.Context;

/**
 * 违规冻结提示框：只有提示内容，没有按钮，由页面在惩罚时间结束后关闭
 */
public class BlockDialog extends DialogUtil {

    public BlockDialog(Context context) {
        super(context);
    }
}
