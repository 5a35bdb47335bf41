/*
 * Shows a titled screen and, when created, keeps the "url" extra from its starting intent. No
 * listeners or network callbacks do anything yet.
 */
package com.wd.shijingcarshared.ui.my;

import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.databinding.ActivityEventsBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;

public class EventsActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityEventsBinding binding;
    LayoutTitleBinding titleBinding;

    private String url="";
    @Override
    public View initContentView() {
        binding=ActivityEventsBinding.inflate(LayoutInflater.from(this));
        titleBinding=binding.includeTitleEvents;
        return binding.getRoot();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // getStringExtra returns null when the extra is missing, so url can change from "" to null
        // here.
        url=getIntent().getStringExtra("url");
    }

    @Override
    public void onSuccess(Object o, int tag) {

    }

    @Override
    public void onError(String errorMsg, String code, int tag) {

    }
}
