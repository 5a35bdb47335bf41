/*
 * Lets the user pick one refund reason from a list loaded from the server and submit a deposit
 * refund request. initData reads the "refundState" extra: for "new" it hides the notice, exit and
 * submit controls and loads nothing, so the list shows its empty view; for any other value, null
 * included, it requests the reasons. The adapter keeps single selection in currInfo, and the
 * submit button sends the phone number with the chosen reason's name. Responses to both requests
 * come back to onSuccess, told apart by their integer tag.
 */
package com.wd.shijingcarshared.ui.my;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.DepositLableInfo;
import com.wd.shijingcarshared.bean.RefundDepositInfo;
import com.wd.shijingcarshared.databinding.ActivityDepositRefundBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.EmptyView;

import java.util.ArrayList;
import java.util.List;

public class DepositRefundActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityDepositRefundBinding binding;
    LayoutTitleBinding titleBinding;
    private String phone = "";
    /**
     * Request tags passed to BaseApi and matched in onSuccess.
     */
    private static final int DepositLable = 1;
    private static final int Refund = 2;
    /**
     * Backing list given to the adapter; setDataList appends to it.
     */
    List<RefundDepositInfo> list = new ArrayList<>();

    @Override
    public View initContentView() {
        binding = ActivityDepositRefundBinding.inflate(LayoutInflater.from(this));
        titleBinding = binding.includeTitleDepositRefund;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> finish());
        // The exit control only closes the screen and sends no request.
        binding.rlExitDeposit.setOnClickListener(view -> finish());

        binding.tvSubmit.setOnClickListener(view -> {
            // currInfo is cleared when its item is toggled off, so only a reason shown as selected
            // can be submitted.
            if (currInfo == null) toast("请选择退款原因");
            else getRefundNet();
        });

    }

    @Override
    public void initData() {
        phone = SPUtils.getInstance().getPhone();
        refundState = getIntent().getStringExtra("refundState");
        titleBinding.tvTitle.setText("退押金");


        EmptyView emptyView = new EmptyView(this);
        emptyView.setData(R.mipmap.icon_empty_deposit, "暂无押金可退", 125, 120);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(emptyView);

        // A missing extra is null, which is not "new", so it takes this loading branch.
        if (!"new".equals(refundState)) {
            getDepositLableNet();
            binding.tv1.setVisibility(View.VISIBLE);
            binding.rlExitDeposit.setVisibility(View.VISIBLE);
            binding.tvSubmit.setVisibility(View.VISIBLE);
        } else {
            binding.tv1.setVisibility(View.GONE);
            binding.rlExitDeposit.setVisibility(View.GONE);
            binding.tvSubmit.setVisibility(View.GONE);
        }
    }


    private String refundState = "";

    private void getDepositLableNet() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        new BaseApi(this, this, DepositLable, false,
                RetrofitClient.getInstance()
                        .getApiService().getDepositLableNet(hashMap))
                .sendRequest();
    }

    private void getRefundNet() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        // The submit listener has already checked that currInfo is not null before this runs.
        hashMap.put("reason", currInfo.getName());
        new BaseApi(this, this, Refund, false,
                RetrofitClient.getInstance()
                        .getApiService().getDepositRefundNet(hashMap))
                .sendRequest();
    }

    /**
     * The reason currently selected, or null when none is.
     */
    RefundDepositInfo currInfo;

    BaseQuickAdapter<RefundDepositInfo, BaseViewHolder> adapter = new BaseQuickAdapter<RefundDepositInfo, BaseViewHolder>(R.layout.item_deposit_refund) {
        @Override
        protected void convert(BaseViewHolder helper, RefundDepositInfo info, int position) {

            LinearLayout view = helper.getView(R.id.llAll);
            helper.setText(R.id.tvName, info.getName());
            ImageView imageView = helper.getImageView(R.id.ivState);

            if (info.getSelect()) {
                ImageUtil.getInstance().setImage(R.mipmap.icon_select_logo, imageView);
            } else {
                ImageUtil.getInstance().setImage(R.mipmap.icon_no_param, imageView);
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (currInfo != null && info != currInfo)
                        currInfo.setSelect(false);
                    info.setSelect(!info.getSelect());
                    // Unlike the recharge screen, deselecting clears the reference. Example: tap A
                    // and currInfo is A; tap B, A is cleared and currInfo is B; tap B again and
                    // currInfo is null, so submit is refused.
                    currInfo = info.getSelect() ? info : null;
                    notifyDataSetChanged();
                }
            });

        }
    };

    @Override
    public void onSuccess(Object object, int tag) {
        switch (tag) {
            case DepositLable:
                DepositLableInfo data = (DepositLableInfo) object;
                // Only code "1" fills the list; every other code shows a toast and calls
                // adapter.setNull.
                if ("1".equals(data.getCode())) {
                    setDataList(data.getList());
                } else if ("-1".equals(data.getCode())) {
                    toast("数据格式错误");
                    adapter.setNull();
                } else if ("-1".equals(data.getCode())) {
                    toast("获取失败");
                    adapter.setNull();
                } else {
                    toast("服务器异常");
                    adapter.setNull();
                }
                break;
            case Refund:
                BaseInfo baseInfo = (BaseInfo) object;
                switch (baseInfo.getCode()) {
                    // Only success closes the screen; every failure code leaves it open with the
                    // reason still selected so the user can retry.
                    case "1":
                        toast("已提交成功");
                        finish();
                        break;
                    case "-1":
                        toast("数据格式错误");
                        break;
                    case "-4":
                        toast("已经申请过退款,不可重复申请");
                        break;
                    case "-3":
                    // Codes "-3" and "-5" share the zero-balance message.
                    case "-5":
                        toast("押金余额为零,不可用申请退款");
                        break;
                    case "-6":
                        toast("申请退还押金失败");
                        break;
                    default:
                        toast("服务器异常");
                        break;
                }
                break;
        }
    }

    private void setDataList(List<String> result) {
        // Each label becomes an unselected entry; the list is not cleared first, so new entries
        // are added after whatever it already holds.
        for (String s : result) {
            list.add(new RefundDepositInfo(s, false));
        }
        if (adapter != null) adapter.setNewData(list);
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        // A failure on either tag only shows the message; the selection and list stay as they are.
        toast(errorMsg);
    }
}
