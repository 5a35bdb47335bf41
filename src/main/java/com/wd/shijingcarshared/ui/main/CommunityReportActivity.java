/*
 * Shows a report form with six fixed reason tags in a three-column grid and a free-text
 * description. initData fills listTag and gives it to the adapter from AdapterUtil. submit reads
 * the selected flags from those same tag objects and checks, in order, that a tag was chosen, that
 * the description is not blank and that the network is reachable. It closes the screen once all
 * three checks pass.
 */
package com.wd.shijingcarshared.ui.main;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.FaultTagInfo;
import com.wd.shijingcarshared.databinding.ActivityCommunityReportBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.NetworkUtils;
import com.wd.shijingcarshared.utils.NoGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class CommunityReportActivity extends BaseActivity implements HttpOnNextListener<Object> {
    private ActivityCommunityReportBinding binding;
    LayoutTitleBinding titleBinding;
    private BaseQuickAdapter<FaultTagInfo, BaseViewHolder> listAdapter;
    /**
     * Holds the six tags in display order. submit walks this list, so a selection counts only if
     * it is recorded on these objects.
     */
    private List<FaultTagInfo> listTag = new ArrayList<>();
    private static final int REPORT = 1;

    @Override
    public View initContentView() {
        binding = ActivityCommunityReportBinding.inflate(LayoutInflater.from(this));
        titleBinding = binding.includeTitle;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.tvTitle.setText("举报");
        titleBinding.ivBack.setOnClickListener(view -> finish());
        binding.rlSubmit.setOnClickListener(view -> submit());
    }

    @Override
    public void initData() {
        listAdapter = AdapterUtil.getFaultListAdapter(mContext);
        // Three columns lay the six tags out in two rows.
        binding.recyclerView.setLayoutManager(new NoGridLayoutManager(mContext, 3));
        binding.recyclerView.setAdapter(listAdapter);
        FaultTagInfo tagInfo = new FaultTagInfo();
        tagInfo.setContent("内容质量差");
        listTag.add(tagInfo);
        FaultTagInfo tagInfo1 = new FaultTagInfo();
        tagInfo1.setContent("内容不实");
        listTag.add(tagInfo1);

        FaultTagInfo tagInfo2 = new FaultTagInfo();
        tagInfo2.setContent("低俗色情");
        listTag.add(tagInfo2);

        FaultTagInfo tagInfo3 = new FaultTagInfo();
        tagInfo3.setContent("广告软文");
        listTag.add(tagInfo3);

        FaultTagInfo tagInfo4 = new FaultTagInfo();
        tagInfo4.setContent("侵犯名誉");
        listTag.add(tagInfo4);

        FaultTagInfo tagInfo5 = new FaultTagInfo();
        tagInfo5.setContent("其它问题");
        listTag.add(tagInfo5);
        listAdapter.setNewData(listTag);

    }

    private void submit() {
        // Selected tag texts are joined with no separator; the only test applied to the result is
        // whether it is empty.
        StringBuffer stringBuffer = new StringBuffer();
        for (FaultTagInfo info : listTag) {
            if(info.getSelect()){
                stringBuffer.append(info.getContent());
            }
        }
        // Each failed check shows a toast and keeps the screen open. The description is trimmed
        // first, so spaces alone count as empty.
        if (TextUtils.isEmpty(stringBuffer.toString())) {
            toast("请选择标签");
            return;
        }
        if (TextUtils.isEmpty(binding.etContent.getText().toString().trim())) {
            toast("请输入问题描述");
            return;
        }
        if (!NetworkUtils.isNetAvailable(mContext)) {
            toast("请检查网络连接");
        } else {
           finish();
        }

    }

    @Override
    public void onSuccess(Object object, int tag) {
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        toast(errorMsg);
    }
}
