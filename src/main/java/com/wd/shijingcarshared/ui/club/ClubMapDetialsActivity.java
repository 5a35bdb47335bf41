/*
 * Shows one club exploration map, identified by the "id" extra: its images, badge name, a
 * six-column grid of badge holders and a short feed of recent beacon passes. initData binds both
 * adapters and then sends two requests. They share this activity as listener and are told apart by
 * tag: MapDetials for map and badge data, MapState for the feed. Both requests are skipped when
 * the map id is null or empty, so the screen keeps its layout defaults.
 */
package com.wd.shijingcarshared.ui.club;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.ClubMapDetialsBean;
import com.wd.shijingcarshared.bean.ClubMapStateBean;
import com.wd.shijingcarshared.databinding.ActivityClubmapdetialsBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.SPUtils;

/**
 * 俱乐部探险地图详情界面
 */
public class ClubMapDetialsActivity extends BaseActivity implements HttpOnNextListener<Object> {

    ActivityClubmapdetialsBinding binding;
    LayoutTitleBinding titleBinding;

    /**
     * Sent as club_map_id in both requests; a missing extra leaves it null, which the isEmpty
     * guards treat as empty.
     */
    String mapid = "";

    @Override
    public View initContentView() {
        binding = ActivityClubmapdetialsBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.titleClubmapdetials;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> {
            finish();
        });

    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("探险地图");
        mapid = getIntent().getStringExtra("id");

        //动态
        binding.rvDongtai.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapters are field initializers, which run when the activity is constructed, so they
        // are already non-null here even though they are declared further down.
        binding.rvDongtai.setAdapter(statelistAdapter);
        binding.rvuser.setLayoutManager(new GridLayoutManager(mContext, 6));
        binding.rvuser.setAdapter(blistAdapter);
        getClubMapDetialsNet(true);
        getClubMapStateNet(true);
    }

    private void getClubMapDetialsNet(boolean value) {
        // Returns before building any request when there is no map id.
        if(TextUtils.isEmpty(mapid)){return;}
        BaseParameter params = BaseParameter.getHashMap();
        params.put("phone", SPUtils.getInstance().getPhone());
        params.put("club_map_id", mapid);

        // The boolean is BaseApi's loading flag, and both calls in initData pass true.
        BaseApi baseApi = new BaseApi(this, mContext, MapDetials, value, RetrofitClient.getInstance().getApiService().getClubMapDetialsNet(params));
        baseApi.sendRequest();

    }

    private void getClubMapStateNet(boolean value) {
        if(TextUtils.isEmpty(mapid)){return;}
        BaseParameter params = BaseParameter.getHashMap();
        params.put("phone", SPUtils.getInstance().getPhone());
        params.put("club_map_id", mapid);

        BaseApi baseApi = new BaseApi(this, mContext, MapState, value, RetrofitClient.getInstance().getApiService().getClubMapStateNet(params));
        baseApi.sendRequest();
    }

    //徽章用户列表
    BaseQuickAdapter<ClubMapDetialsBean.DataDTO.BadgeUserListDTO, BaseViewHolder> blistAdapter = new BaseQuickAdapter<ClubMapDetialsBean.DataDTO.BadgeUserListDTO, BaseViewHolder>(R.layout.item_badgelist) {
        @Override
        protected void convert(BaseViewHolder helper, ClubMapDetialsBean.DataDTO.BadgeUserListDTO info, int pos) {
            ImageView iv = helper.getImageView(R.id.ivHead);
            helper.getTextView(R.id.tvName).setText(info.getUser_nickname());
            if (!TextUtils.isEmpty(info.getImage_avatar())) {
                ImageUtil.getInstance().setImage(info.getImage_avatar(), iv);
            }
        }
    };


    //动态
    BaseQuickAdapter<ClubMapStateBean.DataDTO, BaseViewHolder> statelistAdapter = new BaseQuickAdapter<ClubMapStateBean.DataDTO, BaseViewHolder>(R.layout.item_clubmapstatelist) {
        @Override
        protected void convert(BaseViewHolder helper, ClubMapStateBean.DataDTO info, int pos) {
            ImageView iv = helper.getImageView(R.id.ivImage);
            // Each feed line reads the nickname, a fixed Chinese phrase meaning passed, then the
            // beacon name.
            helper.getTextView(R.id.tvContent).setText(info.getUser_nickname() + "通过了" + info.getBeacon_name());
            if (!TextUtils.isEmpty(info.getUser_avatar())) {
                ImageUtil.getInstance().setImage(info.getUser_avatar(), iv);
            }
        }
    };

    /**
     * Tags given to BaseApi and compared in onSuccess; the two values must stay distinct.
     */
    private static final int MapDetials = 1;
    private static final int MapState = 2;

    @Override
    public void onSuccess(Object object, int tag) {
        if (tag == MapDetials) {
            ClubMapDetialsBean bean = (ClubMapDetialsBean) object;
            if ("1".equals(bean.getCode())) {
                if (bean.getData() != null) {
                    // The top, middle and badge images load from three separate URLs in the reply.
                    ImageUtil.getInstance().setImage(bean.getData().getImage(), binding.ivImageTop);
                    ImageUtil.getInstance().setImage(bean.getData().getImage_beacon(), binding.ivImageMid);
                    ImageUtil.getInstance().setImage(bean.getData().getImage_acquired(), binding.ivBimage);
                    binding.tvbName.setText(bean.getData().getBadge_name());
                    // The holder grid is replaced only for a non-empty list; an empty or null list
                    // leaves whatever it showed before.
                    if (bean.getData().getBadge_user_list() != null && !bean.getData().getBadge_user_list().isEmpty()) {
                        blistAdapter.setNewData(bean.getData().getBadge_user_list());
                    }
                }
            }
        } else if (tag == MapState) {
            //最多显示3条
            ClubMapStateBean bean = (ClubMapStateBean) object;
            if ("1".equals(bean.getCode())) {
                if (bean.getData() != null && !bean.getData().isEmpty()) {
                    // A five-entry reply shows entries 0 to 2 through subList(0, 3). An empty or
                    // null list leaves the feed unchanged.
                    if (bean.getData().size() <= 3) {
                        statelistAdapter.setNewData(bean.getData());
                    } else {
                        statelistAdapter.setNewData(bean.getData().subList(0, 3));
                    }
                }
            }
        }
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        // A failure of either request shows its message as a toast without changing the screen.
        toast(errorMsg);
    }
}
