/*
 * Displays an event leaderboard that is fetched one page at a time. initData sets up the list and
 * load-more, then requests page 1 through getRankingListNet. The reply arrives in onSuccess. For
 * page 1, setDate fills the top-three podium views, the list below it (ranks from 3 up) and the
 * user's own row. Later pages are appended straight to the adapter. On failure, onSuccess and
 * onError step the shared page counter back so the next load-more asks for the same page again,
 * and every path ends the load-more indicator.
 */
package com.wd.shijingcarshared.ui.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.RankingBean;
import com.wd.shijingcarshared.databinding.ActivityRankingListBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class RankingListActivity extends BaseActivity implements HttpOnNextListener<Object> {
    /**
     * Tag passed to BaseApi and checked in both callbacks so that only leaderboard replies are
     * handled.
     */
    private static final int RABKING_LIST = 1;
    ActivityRankingListBinding binding;
    LayoutTitleBinding titleBinding;

    private String phone = "";

    private String matchid = "";

    private String my_rank = "";

    /**
     * Time lengths of the podium entries taken from a page-1 load; after that load a value of zero
     * shows "暂无" in place of that podium name.
     */
    private int rankoneNum =0;
    private int rankTwoNum = 0;
    private int rankThreeNum = 0;
    private SPUtils sp;

    /**
     * 1-based page number shared by the request builder and both callbacks.
     */
    private int page = 1;

    /**
     * Holds only the entries ranked 3 and above for the RecyclerView, since ranks 0–2 go to the
     * podium views.
     */
    private List<RankingBean.ListDTO> ranklist = new ArrayList<>();
    @Override
    public View initContentView() {
        binding = ActivityRankingListBinding.inflate(LayoutInflater.from(this));
        titleBinding = binding.includeTitleRanking;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("活动排名");
        sp = SPUtils.getInstance();
        phone = sp.getPhone();
        Intent intent = getIntent();
        matchid = intent.getStringExtra("matchid");
        binding.ranklistRecycleview.setLayoutManager(new LinearLayoutManager(this));
        binding.ranklistRecycleview.setAdapter(adapter);
        // Refresh is switched off, so load-more is the only gesture and page never resets to 1
        // here.
        binding.pullRefreshLayout.setEnableRefresh(false);
        binding.pullRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; onSuccess then checks page == 1 to choose
                // between a full rebuild and an append.
                ++page;
                getRankingListNet();
            }
        });
        getRankingListNet();
    }

    //获得活动排名
    private void getRankingListNet() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("page", page);
        // match_id is sent only when the intent carried a non-empty "matchid".
        if (!TextUtils.isEmpty(matchid)) {
            hashMap.put("match_id", matchid);
        }
        BaseApi baseApi = new BaseApi(this, this, RABKING_LIST, true, RetrofitClient.getInstance().getApiService().getRankingList(hashMap));
        baseApi.sendRequest();
    }

    BaseQuickAdapter<RankingBean.ListDTO, BaseViewHolder> adapter = new BaseQuickAdapter<RankingBean.ListDTO, BaseViewHolder>(R.layout.item_rank_list) {
        @Override
        protected void convert(BaseViewHolder helper, RankingBean.ListDTO item, int position) {
            TextView rank = helper.getTextView(R.id.tvRankListRank);
            TextView name = helper.getTextView(R.id.tvRankListName);
            TextView num = helper.getTextView(R.id.tvRankListNum);
            ImageView image = helper.getImageView(R.id.ivRankListImage);
            // Server ranks are 0-based, so an item with rank 3 shows as "4", the first row under
            // the podium.
            rank.setText("" + (item.getRank() + 1));
            name.setText(item.getNickname());
            num.setText(DateUtil.getStringTime(item.getTime_length()));
            if (!TextUtils.isEmpty(item.getAvatar())) {
                ImageUtil.getInstance().setCircleCropImage(item.getAvatar(), image);
            } else {
                image.setImageResource(R.mipmap.icon_default_head);
            }
        }
    };

    private void setDate(RankingBean result){
        // Only page-1 replies reach here, so the list is rebuilt from scratch rather than
        // extended.
        ranklist.clear();
        for (RankingBean.ListDTO listDTO : result.getList()){
            // Ranks 0, 1 and 2 each fill one podium slot; an entry with any other rank leaves the
            // podium untouched.
            if (listDTO.getRank() ==0){
                rankoneNum = listDTO.getTime_length();
                binding.tvRankNameOne.setText(listDTO.getNickname());
                binding.tvRankNumOne.setText(DateUtil.getStringTime(listDTO.getTime_length()));
                if (!TextUtils.isEmpty(listDTO.getAvatar())) {
                    ImageUtil.getInstance().setCircleCropImage(listDTO.getAvatar(), binding.ivRankOne);
                }else {
                    binding.ivRankOne.setImageResource(R.mipmap.icon_default_head);
                }
            }
            if (listDTO.getRank() ==1){
                rankTwoNum = listDTO.getTime_length();
                binding.tvRankNameTwo.setText(listDTO.getNickname());
                binding.tvRankNumTwo.setText(DateUtil.getStringTime(listDTO.getTime_length()));
                if (!TextUtils.isEmpty(listDTO.getAvatar())) {
                    ImageUtil.getInstance().setCircleCropImage(listDTO.getAvatar(), binding.ivRankTwo);
                }else {
                    binding.ivRankTwo.setImageResource(R.mipmap.icon_default_head);
                }
            }
            if (listDTO.getRank() ==2){
                rankThreeNum = listDTO.getTime_length();
                binding.tvRankNameThree.setText(listDTO.getNickname());
                binding.tvRankNumThree.setText(DateUtil.getStringTime(listDTO.getTime_length()));
                if (!TextUtils.isEmpty(listDTO.getAvatar())) {
                    ImageUtil.getInstance().setCircleCropImage(listDTO.getAvatar(), binding.ivRankThree);
                }else {
                    binding.ivRankThree.setImageResource(R.mipmap.icon_default_head);
                }
            }

            if (listDTO.getRank()>=3){
                ranklist.add(listDTO);
            }

        }
        // A stored time of zero, either from a zero-length entry or because no such rank arrived,
        // replaces that podium name with "暂无".
        if (rankoneNum ==0){
            binding.tvRankNameOne.setText("暂无");
        }
        if (rankTwoNum ==0){
            binding.tvRankNameTwo.setText("暂无");

        }
        if (rankThreeNum ==0){
            binding.tvRankNameThree.setText("暂无");
        }
        adapter.setNewData(ranklist);
        // A negative own rank means the user is not on the board; otherwise it is shown 1-based,
        // so rank 4 displays "5".
        if (result.getMy_rank().getRank() >=0){
            my_rank = (result.getMy_rank().getRank() +1)+"";
        }else {
            my_rank = "未上榜";
        }
        binding.tvRankMeRank.setText(my_rank);
        // The own name is only overwritten when non-empty, so a blank nickname leaves the layout
        // text in place.
        if (!TextUtils.isEmpty(result.getMy_rank().getNickname()))
        binding.tvRankMeName.setText(result.getMy_rank().getNickname());
        // The user's time arrives as a string and is formatted only when StringUtil.isNumeric
        // accepts it; anything else shows "暂无".
        if (StringUtil.isNumeric(result.getMy_rank().getTime_length())){
            binding.tvRankMeNum.setText(DateUtil.getStringTime(Integer.parseInt(result.getMy_rank().getTime_length())));

        }else {//无记录
            binding.tvRankMeNum.setText("暂无");
        }
        if (!TextUtils.isEmpty(result.getMy_rank().getAvatar())) {
            ImageUtil.getInstance().setCircleCropImage(result.getMy_rank().getAvatar(), binding.ivRankMeImage);
        }else {
            binding.ivRankMeImage.setImageResource(R.mipmap.icon_default_head);
        }
    }

    @Override
    public void onSuccess(Object result, int tag) {
        if (tag == RABKING_LIST) {
            RankingBean bean = (RankingBean) result;
            if ("1".equals(bean.getCode())) {
                // The load-more indicator is finished here and on every failure path.
                if (binding != null) {
                    binding.pullRefreshLayout.finishLoadMore();
                }
                // Only page 1 goes through setDate; for later pages addAllN receives the whole
                // list as returned, with no podium split.
                if (page == 1) {
                    setDate(bean);
                } else {
                    if (adapter != null)
                        adapter.addAllN(bean.getList());
                }
            } else {
                // Rolling back means the next load-more increments to the same page and retries
                // it; page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
                if (binding != null) {
                    binding.pullRefreshLayout.finishLoadMore();
                }
                toast("请求失败");
            }
        }
    }

    @Override
    public void onError(String e, String errorCode, int tag) {
        if (tag == RABKING_LIST) {
            if (page > 1) {
                page--;
            }
            if (binding != null) {
                binding.pullRefreshLayout.finishLoadMore();
            }
        }
        // The error text is toasted for every tag, not only the leaderboard request.
        toast(e);
    }
}
