package com.wd.shijingcarshared.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.wd.shijingcarshared.utils.CommonUtil;

/**
 * 基类Fragment
 */
public abstract class BaseFragment extends Fragment {
    /**
     * The host activity, set in onAttach. Requests cast it to RxAppCompatActivity, so the host
     * must be one.
     */
    protected Activity mContext;

    public abstract View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initListener();

    public abstract void initData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initContentView(inflater, container, savedInstanceState);
    }

    /**
     * The view exists here, so subclasses can set listeners and load data on it.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListener();
        initData();
    }

    public void toast(String str) {
        CommonUtil.toast(str);
    }
}
