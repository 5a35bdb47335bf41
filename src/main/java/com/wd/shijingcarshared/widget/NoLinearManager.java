package com.wd.shijingcarshared.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 不能滚动的竖直列表布局管理器，用于嵌在 ScrollView 中的列表
 */
public class NoLinearManager extends LinearLayoutManager {

    public NoLinearManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
