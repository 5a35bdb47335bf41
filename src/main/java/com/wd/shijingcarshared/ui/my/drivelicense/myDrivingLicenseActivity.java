/*
 * Shows the user's driving license status and a paged list of past violations. Both requests send
 * the stored phone number through BaseApi with this activity as the listener. Their replies come
 * back in onSuccess or onError and are told apart by the integer tag. The license request runs on
 * every resume, while the violation list loads once in initData and then one page per load-more.
 * The shared page counter is raised before a load-more request and lowered again when that request
 * fails.
 */
package com.wd.shijingcarshared.ui.my.drivelicense;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.ViolationListBean;
import com.wd.shijingcarshared.bean.licenseDetialsBean;
import com.wd.shijingcarshared.databinding.ActivityDriveLicenseBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.EmptyView;

import java.util.List;

/**
 * 我的驾照
 */
public class myDrivingLicenseActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityDriveLicenseBinding binding;
    LayoutTitleBinding titleBinding;
    BaseQuickAdapter<ViolationListBean.UserViolationDTO, BaseViewHolder> vAdapter;
    /**
     * This is the 1-based page number sent with each violation request. It only rises through
     * load-more and drops back by one on failure, and the page > 1 checks keep it from going below
     * 1.
     */
    int page = 1;
    /**
     * The two tags are passed to BaseApi and come back in onSuccess and onError to tell which
     * response arrived, so their values must differ.
     */
    private static final int LICENSE_DETIAL = 1;//获取驾照积分
    private static final int ViolationList = 2;//历史违章

    @Override
    public View initContentView() {
        binding = ActivityDriveLicenseBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleMyDriveLicense;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> finish());//返回
        // Both buttons open the same drive-school screen. The license status decides which of them
        // is visible.
        binding.ivTopNoLicense.setOnClickListener(view -> {
            //立即领取驾照
            startActivity(new Intent(mContext, DriveSchoolActivity.class));
        });
        binding.ivTopRevokeLicense.setOnClickListener(view -> {
            //重新领取驾照
            startActivity(new Intent(mContext, DriveSchoolActivity.class));
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("我的驾照");
        EmptyView view = new EmptyView(this);
        // The adapter shows this view whenever the violation list is empty.
        view.setData("没有违章,请继续保持!", 16, getResources().getColor(R.color.black_2a303c));
        vAdapter = AdapterUtil.getViolationListAdapter();
        binding.recycleMylicense.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleMylicense.setAdapter(vAdapter);
        vAdapter.setEmptyView(view);
        // Only load-more is enabled. The list is never reloaded from page 1 after the first
        // request.
        binding.pullrefresh.setEnableRefresh(false);
        binding.pullrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. For example, going from 1 to 2 sends page
                // 2, and if that fails the failure handlers set it back to 1, so the next
                // load-more asks for page 2 again.
                page++;
                getUserViolationList();
            }
        });//刷新控件
        getUserViolationList();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from the drive-school screen reads the license
        // status again.
        getLicenseDetials();//获取驾照信息
    }

    /**
     * 获取驾照积分信息
     */
    private void getLicenseDetials() {
        String userPhone = SPUtils.getInstance().getPhone();
        BaseParameter map = BaseParameter.getHashMap();
        map.put("phone", userPhone);
        // The response is routed back to onSuccess or onError with tag LICENSE_DETIAL.
        BaseApi baseApi = new BaseApi(this, this, LICENSE_DETIAL, true, RetrofitClient.getInstance().getApiService().getUserLicenseDetials(map));
        baseApi.sendRequest();
    }

    /**
     * 获取历史违章
     */
    private void getUserViolationList() {
        String userPhone = SPUtils.getInstance().getPhone();
        BaseParameter map = BaseParameter.getHashMap();
        map.put("phone", userPhone);
        map.put("page", page);
        BaseApi baseApi = new BaseApi(this, this, ViolationList, true, RetrofitClient.getInstance().getApiService().getUserViolationList(map));
        baseApi.sendRequest();
    }


    @Override
    public void onSuccess(Object object, int tag) {
        switch (tag) {
            case LICENSE_DETIAL:
                // The cast is valid only because this tag is given only to the license request.
                licenseDetialsBean kcBean = (licenseDetialsBean) object;
                // A code of "1" means success. Any other code only shows a toast and leaves the
                // header as it was.
                if ("1".equals(kcBean.getCode())) {
                    // There are three cases: "have" shows the license card, "deactive" shows the
                    // reissue button, and any other status, including null, shows the claim
                    // button.
                    if ("have".equals(kcBean.getDriving_license_status())) {
                        //有驾照
                        binding.ivTopNoLicense.setVisibility(View.GONE);
                        binding.ivTopRevokeLicense.setVisibility(View.GONE);
                        binding.RlTopLicense.setVisibility(View.VISIBLE);
                        // The avatar is loaded only when one is stored. Otherwise the image view
                        // keeps whatever it showed before.
                        if (!TextUtils.isEmpty(SPUtils.getInstance().getAvatar())) {
                            ImageUtil.getInstance().setImage(SPUtils.getInstance().getAvatar(), binding.ivLicenseimage);//头
                        }
                        binding.tvLicenseName.setText("昵称: " + kcBean.getNickname());//昵称
                        binding.tvLicenseGrade.setText("累计积分: " + kcBean.getDriving_license_points() + "分");//累计积分
                        binding.tvLicenseTime.setText("初次领取时间: " + kcBean.getTimestamp_create());//初次领取时间
                        binding.tvLicenseSn.setText("证件: " + kcBean.getDriving_license_sn());// 证件
                    } else if ("deactive".equals(kcBean.getDriving_license_status())) {
                        // "deactive":"违规撤销"
                        binding.ivTopNoLicense.setVisibility(View.GONE);
                        binding.ivTopRevokeLicense.setVisibility(View.VISIBLE);
                        binding.RlTopLicense.setVisibility(View.GONE);
                    } else {
                        //没有驾照
                        binding.ivTopNoLicense.setVisibility(View.VISIBLE);
                        binding.ivTopRevokeLicense.setVisibility(View.GONE);
                        binding.RlTopLicense.setVisibility(View.GONE);
                    }
                } else {
                    toast("获取驾照信息失败");
                }
                break;
            case ViolationList:
                ViolationListBean vlBean = (ViolationListBean) object;
                if ("1".equals(vlBean.getCode())) {
                    // A null list leaves the adapter unchanged and only stops the load-more
                    // spinner. The page number is not lowered in this case.
                    if (vlBean.getUser_violation() != null) {
                        setDataList(vlBean.getUser_violation());
                    } else {
                        if (binding != null) {
                            binding.pullrefresh.finishLoadMore();
                        }

                    }
                } else {
                    // The page is lowered so the next load-more asks for the same page again. The
                    // guard keeps page at 1 or above.
                    if (page > 1) {
                        page -= 1;
                    }
                    if (binding != null) {
                        binding.pullrefresh.finishLoadMore();
                    }
                    toast("获取违章信息失败");
                }
                break;
        }
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        // Only violation requests change the page counter and the load-more state. A failed
        // license request only shows the error toast.
        if (tag == ViolationList) {
            if (page > 1) {
                page--;
            }
            if (binding != null) {
                binding.pullrefresh.finishLoadMore();
            }
        }
        toast(errorMsg);
    }

    /**
     * 设置数据集合
     */
    private void setDataList(List<ViolationListBean.UserViolationDTO> result) {
        if (null != vAdapter) {
            // Page 1 replaces the list. Later pages are appended, and this branch also ends the
            // pending load-more.
            if (page == 1) {
                vAdapter.setNewData(result);
            } else {
                vAdapter.addAllN(result);
                binding.pullrefresh.finishLoadMore();
            }
        }

    }


}
