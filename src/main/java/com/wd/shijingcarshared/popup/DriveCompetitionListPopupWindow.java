/*
 * Shows a drop-down list of recommended competitions, each as a banner image with a state icon,
 * anchored beside a given view. The first time it is shown with an empty list, it fetches the list
 * for the stored phone number through BaseApi and fills the adapter on success. Other result codes
 * and request errors are shown as toasts. Tapping a banner dismisses the popup and passes that
 * item to the registered MyOnClickListener. The context must be an RxAppCompatActivity, because
 * the request casts it to one.
 */
package com.wd.shijingcarshared.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.bean.EventsListBean;
import com.wd.shijingcarshared.databinding.DriveCompetitionListPopupWindowLayoutBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.EmptyView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class DriveCompetitionListPopupWindow extends PopupWindow {
    private Context mContext;
    /**
     * Filled only by the network fetch. Whether it is empty decides if showFullScreen fetches
     * again.
     */
    private List<EventsListBean.RecordsDTO> competitionList = new ArrayList<>();//赛事列表
    private DriveCompetitionListPopupWindowLayoutBinding binding;
    private MyListAdapter mAdapter;
    private SPUtils sp = SPUtils.getInstance();
    private String phone;
    private MyOnClickListener myOnClickListener;
    public void setListener(MyOnClickListener listener){
        myOnClickListener = listener;
    }
    public DriveCompetitionListPopupWindow(Context context) {
        super(context);
        mContext = context;
        initView();

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(mContext.getDrawable(R.drawable.bg_translation_radius_2));

    }

    private void initView() {
        binding = DriveCompetitionListPopupWindowLayoutBinding.inflate(LayoutInflater.from(mContext));
        setContentView(binding.getRoot());

        EmptyView emptyView = new EmptyView(mContext);
        emptyView.setContentOnly("暂无赛事", CommonUtil.dp2px(mContext, 40));

        mAdapter = new MyListAdapter();
        // The empty view appears whenever the adapter has no items, including before the first
        // fetch returns.
        mAdapter.setEmptyView(emptyView);

        binding.recyclerView.setAdapter(mAdapter);
    }
    public void setData(List<EventsListBean.RecordsDTO> list){
        // Replaces only the adapter's items, not competitionList. A later showFullScreen therefore
        // still fetches while that list is empty and overwrites these items.
        mAdapter.replaceData (list);
    }
    public void showFullScreen(View view) {
        String controlModel = SPUtils.getInstance().getString("control_model", "1");
        int xOff = 0;
        int yOff = CommonUtil.dp2px(mContext, -50.0f);
        // Control model "1", which is also the default when unset, places the popup 52.5dp right
        // of the anchor. Any other value places it 274dp to the left. Both lift it 50dp.
        if (controlModel.equals("1")) {

            xOff = CommonUtil.dp2px(mContext, 52.5f);
        }else{
            xOff = CommonUtil.dp2px(mContext, -274.0f);
        }

        // The popup is shown non-focusable, immersive flags are applied to its content view, and
        // only then is focus turned back on. Each update() call applies the change to the showing
        // window.
        setFocusable(false);
        update();

        showAsDropDown(view,
                xOff, yOff);

        CommonUtil.fullScreenImmersive(getContentView());

        setFocusable(true);
        update();

        // A successful fetch with no records leaves the list empty, so the fetch repeats on every
        // show.
        if (competitionList.isEmpty()) {
            initData();
        }
    }

    private void initData(){
        phone = sp.getPhone();
        // The phone is read just before the request, so a phone saved after construction is still
        // used.
        getRecommendCompetitionList();
    }

    private void getRecommendCompetitionList() {

        HashMap<String, String> mapHashMap = Constants.getBaseMap();
        mapHashMap.put("phone", phone);

        HttpOnNextListener<Object> listener = new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object model, int type) {
                // Code "1" means success. "-1" and "-2" get fixed messages, and any other code
                // shows the server's reason.
                EventsListBean bean = (EventsListBean) model;
                if ("1".equals(bean.getCode())) {
                    competitionList.clear();
                    if (bean.getRecords().size() > 0) {
                        competitionList.addAll(bean.getRecords());
                    }
                    mAdapter.replaceData(competitionList);
                } else if ("-1".equals(bean.getCode())) {
                    CommonUtil.toast("参数格式错误");
                } else if ("-2".equals(bean.getCode())) {
                    CommonUtil.toast("用户不存在");
                } else {
                    CommonUtil.toast(bean.getReason());
                }
            }

            @Override
            public void onError(String errorMsg, String code, int type) {
                CommonUtil.toast(errorMsg);
            }
        };
        // Request type 0 is passed back to both callbacks. The cast requires the popup's context
        // to be an RxAppCompatActivity.
        BaseApi api = new BaseApi(listener, (RxAppCompatActivity) mContext, 0,
                false, RetrofitClient.getInstance().getApiService().getRecommendEventsList(mapHashMap));
        api.sendRequest();
    }

    public interface MyOnClickListener{
        void onClickMain(EventsListBean.RecordsDTO info);
    }

    public class MyListAdapter extends BaseQuickAdapter<EventsListBean.RecordsDTO, BaseViewHolder> {

        public MyListAdapter() {
            super(R.layout.item_drive_competition_layout);
        }

        @Override
        protected void convert(BaseViewHolder holder, EventsListBean.RecordsDTO data, int i) {

            ImageView ivBg = holder.getView(R.id.ivBg);
            ImageUtil.getInstance().setImage(data.getBanner_img(), ivBg);
            ivBg.setOnClickListener(view1 -> {
                // Dismisses before notifying. The listener is optional.
                dismiss();
                if(myOnClickListener != null){
                    myOnClickListener.onClickMain(data);
                }
            });
            ImageView ivState = holder.getView(R.id.ivState);

            // Both times are parsed with the yyyy-MM-dd HH:mm:ss pattern. The state icon is shown
            // only when beginDiffValue is positive and endDiffValue negative, as DateUtil computes
            // them against the current time.
            Date startTime = DateUtil.getDate(data.getTime_start(), "yyyy-MM-dd HH:mm:ss");
            Date stopTime = DateUtil.getDate(data.getTime_end(), "yyyy-MM-dd HH:mm:ss");
            Date now = new Date();
            long beginDiffValue = DateUtil.dayDifftime(now, startTime);
            long endDiffValue = DateUtil.dayDifftime(now, stopTime);

            //如果赛事正在进行 展示进行中标识
            ivState.setVisibility((beginDiffValue > 0 && endDiffValue < 0) ? View.VISIBLE : View.GONE);

        }

    }
}
