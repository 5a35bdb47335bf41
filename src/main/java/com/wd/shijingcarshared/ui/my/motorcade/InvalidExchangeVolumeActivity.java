/*
 * Shows the list of invalid swap coupons with the row adapter from AdapterUtil, plus a placeholder
 * for an empty list. Only the title, back button and list are set up; onError shows the failure
 * message.
 */
package com.wd.shijingcarshared.ui.my.motorcade;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BatteryExchangeRollBean;
import com.wd.shijingcarshared.databinding.ActivityInvalidExchangeVolumeBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.widget.EmptyView;

/*失效换电券*/
public class InvalidExchangeVolumeActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityInvalidExchangeVolumeBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * Adapter for BatteryExchangeRollBean rows, created in initData before it is attached to the
     * list.
     */
    private  BaseQuickAdapter<BatteryExchangeRollBean, BaseViewHolder> InvalidRollAdapter;
    @Override
    public View initContentView() {
        binding=ActivityInvalidExchangeVolumeBinding.inflate(LayoutInflater.from(mContext));
        titleBinding=binding.includeTitleInvalidRoll;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("失效券");
        EmptyView emptyView=new EmptyView(this);
        emptyView.setData(R.mipmap.icon_empty_appointment,"暂无失效券",125,92);
        InvalidRollAdapter= AdapterUtil.getOldExchangeRollstAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(InvalidRollAdapter);
        // BaseQuickAdapter shows this view in place of rows while its data list is empty.
        InvalidRollAdapter.setEmptyView(emptyView);
    }

    @Override
    public void onSuccess(Object result, int tag) {

    }

    @Override
    public void onError(String message, String code, int tag) {
        // Shows the error text from the request layer unchanged.
        toast(message);
    }
}
