/*
 * Manages the signed-in user's free accounts: it loads their list, and it lets the user add,
 * change or unbind an entry through a chain of dialogs. Every request goes through BaseApi with a
 * tag constant, and onSuccess branches on that tag to cast the reply and update the screen. Adding
 * or changing opens an input dialog whose value is looked up first; the FREE_INFO reply opens a
 * confirmation dialog, and confirming it sends the add or update request, with isAdd choosing
 * between them. Deleting skips the lookup and goes straight to confirmation. Each successful
 * change reloads the list, which also refreshes hasTime, the remaining-operations count that gates
 * update and delete.
 */
package com.wd.shijingcarshared.ui.garage;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.FreeListBean;
import com.wd.shijingcarshared.bean.FreeUserInfo;
import com.wd.shijingcarshared.databinding.ActivitySharemangerBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.FreeAddAndUpdateDialog;
import com.wd.shijingcarshared.widget.FreeToOkDialog;
import com.wd.shijingcarshared.widget.ShowErrorOrRightDialog;

public class ShareMangerActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivitySharemangerBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * Tags handed to BaseApi and returned in onSuccess and onError so replies can be told apart;
     * they only need to be distinct within this activity.
     */
    private static final int FREE_LIST = 0x001;
    private static final int FREE_ADD = 0x002;
    private static final int FREE_UPDATE = 0x003;
    private static final int FREE_DELETE = 0x004;
    private static final int FREE_INFO = 0x005;


    private SPUtils sp = SPUtils.getInstance();
    private String phone;
    private BaseQuickAdapter<FreeListBean.DateBean.ListsDTO, BaseViewHolder> freeListAdapter;
    /**
     * Remaining operations for the year, copied from the latest FREE_LIST reply; it starts at 0,
     * so update and delete are refused until the list has loaded.
     */
    private int hasTime = 0;
    /**
     * Set by updateClick before the update dialog opens, then read by getFreeUpdate after the
     * lookup and confirmation round trips have finished.
     */
    private String freeUpdateId = "";
    /**
     * Set by deleteClick before the confirmation dialog, then read by getFreeDelete when the user
     * confirms.
     */
    private String freeDeleteId = "";
    /**
     * Written by whichever input dialog ran last; the FREE_INFO reply reads it to pick
     * confirmation mode 1 (add) or 2 (update).
     */
    private boolean isAdd = false;


    @Override
    public View initContentView() {
        binding = ActivitySharemangerBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleSharemanger;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(click -> {
            finish();
        });
        // Both add buttons open the same dialog; onSuccess shows at most one of them, tvAdd1 when
        // the list is empty and tvAdd2 when it has rows.
        binding.tvAdd1.setOnClickListener(click -> {
            showAddDialog();
        });
        binding.tvAdd2.setOnClickListener(click -> {
            showAddDialog();
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("免费账号管理");
        phone = sp.getPhone();
        freeListAdapter = AdapterUtil.getFreeListAdapter(new AdapterUtil.FreeClickCallBack() {
            @Override
            public void updateClick(FreeListBean.DateBean.ListsDTO value) {
                // hasTime is checked at click time, so the count from the most recent list reply
                // decides whether the row action is allowed.
                if (hasTime > 0) {
                    freeUpdateId = value.getId();
                    showUpdateDialog();
                } else {
                    toast("本年度已无操作账号次数。");
                }
            }

            @Override
            public void deleteClick(FreeListBean.DateBean.ListsDTO value) {
                if (hasTime > 0) {
                    freeDeleteId = value.getId();
                    // Mode 3 means delete; the row's comment is passed in the name slot and
                    // phone_targeted in the phone slot, so the dialog shows them.
                    showOkDialog(3, value.getComment(), value.getPhone_targeted());
                } else {
                    toast("本年度已无操作账号次数。");
                }
            }
        });
        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvList.setAdapter(freeListAdapter);

        getFreeList();
    }

    public void getFreeList() {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", phone);
        // The reply arrives in onSuccess under FREE_LIST; the account is identified by the phone
        // read from SPUtils in initData.
        new BaseApi(this, mContext, FREE_LIST, true, RetrofitClient.getInstance().getApiService().getFreeUserList(baseParameter)).sendRequest();
    }

    /**
     * Validates the typed account before an add or update; the reply is handled under FREE_INFO,
     * which opens the confirmation dialog.
     */
    public void getFreeInfo(String target_phone) {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("target_phone", target_phone);
        new BaseApi(this, mContext, FREE_INFO, true, RetrofitClient.getInstance().getApiService().getFreeUserInfo(baseParameter)).sendRequest();
    }

    /**
     * Called from showOkDialog with the looked-up phone and nickname, so the nickname becomes the
     * stored comment.
     */
    public void getFreeAdd(String phone_targeted, String comment) {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", phone);
        baseParameter.put("phone_targeted", phone_targeted);
        baseParameter.put("comment", comment);
        new BaseApi(this, mContext, FREE_ADD, true, RetrofitClient.getInstance().getApiService().getFreeUserAdd(baseParameter)).sendRequest();
    }


    public void getFreeUpdate(String phone_targeted, String comment) {
        // freeUpdateId is set only by updateClick, so an empty value means no row was chosen and
        // no request is sent.
        if (TextUtils.isEmpty(freeUpdateId)) {
            toast("修改失败");
            return;
        }
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", phone);
        baseParameter.put("id", freeUpdateId);
        baseParameter.put("phone_targeted", phone_targeted);
        baseParameter.put("comment", comment);
        new BaseApi(this, mContext, FREE_UPDATE, true, RetrofitClient.getInstance().getApiService().getFreeUserUpdate(baseParameter)).sendRequest();
    }

    public void getFreeDelete() {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", phone);
        baseParameter.put("id", freeDeleteId);
        new BaseApi(this, mContext, FREE_DELETE, true, RetrofitClient.getInstance().getApiService().getFreeUserDelete(baseParameter)).sendRequest();
    }

    @Override
    public void onSuccess(Object object, int tag) {
        if (tag == FREE_LIST) {
            FreeListBean bean = (FreeListBean) object;
            if ("1".equals(bean.getCode())) {
                if (bean.getData() != null) {
                    // Refreshed on every list reply, so after an add, update or delete the reload
                    // brings in the server's new count.
                    hasTime = bean.getData().getLeft_times();
                    // Rows present: hide tvAdd1 and show tvAdd2 only while operations remain.
                    // Empty list: clear rows, hide tvAdd2 and show tvAdd1 only while operations
                    // remain. For example, an empty list with left_times 0 hides both buttons.
                    if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                        freeListAdapter.setNewData(bean.getData().getList());
                        binding.tvAdd1.setVisibility(View.GONE);
                        if (hasTime > 0) {
                            binding.tvAdd2.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvAdd2.setVisibility(View.GONE);
                        }
                    } else {
                        freeListAdapter.setNull();
                        binding.tvAdd2.setVisibility(View.GONE);
                        if (hasTime > 0) {
                            binding.tvAdd1.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvAdd1.setVisibility(View.GONE);
                        }

                    }


                    // Built from the reply's limits; with max_count 5 and max_times 3 the first
                    // line reads with 5 and 3 and the second line with the current hasTime.
                    binding.tvInfo1.setText("免费账号最多可添加" + bean.getData().getMax_count() + "个，每年最多可修改" + bean.getData().getMax_times() + "次。");
                    binding.tvInfo2.setText("本年度可修改账号数量剩余" + hasTime + "次。");
                }
            } else {
                toast("获取免费账号信息失败");
            }
        } else if (tag == FREE_ADD) {
            BaseInfo bean = (BaseInfo) object;
            if ("1".equals(bean.getCode())) {
                // The list is reloaded so the new row and the lowered count both show.
                showIsRightErrorDialog("添加成功!", true);
                getFreeList();
            } else {
                // The failure dialog always appears; a toast follows for the recognised codes, and
                // any other code gets only the dialog.
                showIsRightErrorDialog("添加失败!", false);
                if ("-1".equals(bean.getCode())) {
                    toast("数据格式错误");
                } else if ("-3".equals(bean.getCode())) {
                    toast("目标用户不存在");
                } else if ("-4".equals(bean.getCode())) {
                    toast("超过最大允许添加人数");
                } else if ("-5".equals(bean.getCode())) {
                    toast("重复添加");
                } else if ("-6".equals(bean.getCode())) {
                }
            }
        } else if (tag == FREE_UPDATE) {
            BaseInfo bean = (BaseInfo) object;
            if ("1".equals(bean.getCode())) {
                showIsRightErrorDialog("修改成功!", true);
                getFreeList();
            } else {
                showIsRightErrorDialog("修改失败!", false);
                if ("-1".equals(bean.getCode())) {
                    toast("数据格式错误");
                } else if ("-3".equals(bean.getCode())) {
                    toast("目标用户未找到");
                } else if ("-4".equals(bean.getCode())) {
                    toast("没有权限");
                } else if ("-5".equals(bean.getCode())) {
                    toast("重复添加，已经存在");
                } else if ("-6".equals(bean.getCode())) {
                }
            }
        } else if (tag == FREE_DELETE) {
            BaseInfo bean = (BaseInfo) object;
            if ("1".equals(bean.getCode())) {
                showIsRightErrorDialog("解绑成功!", true);
                getFreeList();
            } else {
                showIsRightErrorDialog("解绑失败!", false);
                if ("-1".equals(bean.getCode())) {
                    toast("数据格式错误");
                } else if ("-3".equals(bean.getCode())) {
                    toast("没有权限");
                } else if ("-4".equals(bean.getCode())) {
                }
            }
        } else if (tag == FREE_INFO) {
            // A found account opens the confirmation dialog with its nickname and phone; a success
            // code with no data asks the user to check the account.
            FreeUserInfo bean = (FreeUserInfo) object;
            if ("1".equals(bean.getCode())) {
                if (bean.getData() != null) {
                    if (isAdd) {
                        showOkDialog(1, bean.getData().getNickname(), bean.getData().getPhone());
                    } else {
                        showOkDialog(2, bean.getData().getNickname(), bean.getData().getPhone());
                    }
                } else {
                    toast("请确认账号是否正确");
                }
            } else {
                if ("-1".equals(bean.getCode())) {
                    toast("数据格式错误");
                } else if ("-3".equals(bean.getCode())) {
                    toast("账号不存在");
                } else {
                    // Unrecognised codes append the server's reason to the toast.
                    toast("请确认账号是否正确:" + bean.getReason());
                }
            }
        }

    }


    @Override
    public void onError(String error, String code, int tag) {
        // One handler serves every tag and only shows the message, so isAdd and the stored ids
        // keep their values.
        toast(error);
    }


    private void showAddDialog() {
        FreeAddAndUpdateDialog dialog = new FreeAddAndUpdateDialog(mContext, "添加账号", new FreeAddAndUpdateDialog.freeaddDialogClickCallBack() {
            @Override
            public void clickNext(String value) {
                // isAdd must be set before the lookup starts, because the reply is read later in
                // onSuccess.
                isAdd = true;
                getFreeInfo(value);
            }
        });
        dialog.show();
    }

    private void showUpdateDialog() {
        FreeAddAndUpdateDialog dialog = new FreeAddAndUpdateDialog(mContext, "修改账号", new FreeAddAndUpdateDialog.freeaddDialogClickCallBack() {
            @Override
            public void clickNext(String value) {
                isAdd = false;
                getFreeInfo(value);
            }
        });
        dialog.show();
    }

    /**
     * flags selects the action run on confirmation: 1 add, 2 update, 3 delete; any other value
     * makes confirming do nothing.
     */
    private void showOkDialog(int flags, String name, String phone) {
        FreeToOkDialog dialog = new FreeToOkDialog(mContext, flags, name, phone, new FreeToOkDialog.freeOkDialogClickCallBack() {
            @Override
            public void clickNext() {
                if (flags == 1) {
                    // The lookup's nickname is sent as the comment for the new entry.
                    getFreeAdd(phone, name);
                } else if (flags == 2) {
                    getFreeUpdate(phone, name);
                } else if (flags == 3) {
                    getFreeDelete();
                }
            }
        });
        dialog.show();
    }


    private void showIsRightErrorDialog(String msg, boolean isRight) {
        ShowErrorOrRightDialog dialog = new ShowErrorOrRightDialog(mContext, msg, isRight);
        dialog.show();
    }
}
