/*
 * Shows one event: a WebView page, a header image with a status badge, and a ranking list for the
 * stage picked from a row of dynamically built stage buttons. initData reads the intent extras,
 * sets up the list and asks for the match details. The details response fills the header, builds
 * one radio button per stage and requests the first stage's ranking. Stage clicks reset paging and
 * reload that stage, while the "more" view appends the next page for the current stage through the
 * shared page and now_stage_id fields.
 */
package com.wd.shijingcarshared.ui.my.game;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.MatchDetialsBean;
import com.wd.shijingcarshared.bean.RankingBean;
import com.wd.shijingcarshared.databinding.ActivityGamedetilsBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;
import com.wd.shijingcarshared.widget.EmptyView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GameDetilsAvtivity extends BaseActivity implements HttpOnNextListener<Object> {

    ActivityGamedetilsBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * Request codes that let the shared onSuccess and onError tell the details reply from a
     * ranking-list reply.
     */
    private static final int MATCH_DETIALS = 1;
    private static final int RABKING_LIST = 2;
    private String match_id = "", title = "", h5_url = "";
    private String phone = "";
    /**
     * 1-based ranking page for now_stage_id; raised by the "more" view, reset to 1 on a stage
     * click, and lowered again when a later-page request fails.
     */
    private int page = 1;
    /**
     * Binds one ranking row; ranks 1 to 3 show a medal image in place of the number text.
     */
    BaseQuickAdapter<RankingBean.ListDTO, BaseViewHolder> adapter = new BaseQuickAdapter<RankingBean.ListDTO, BaseViewHolder>(R.layout.item_rank_list_detials) {
        @Override
        protected void convert(BaseViewHolder helper, RankingBean.ListDTO item, int position) {
            TextView tvnum = helper.getTextView(R.id.tvRankListRankNum);
            TextView tvTitle = helper.getTextView(R.id.tvRankListName);
            TextView tvTime = helper.getTextView(R.id.tvRankListTime);
            ImageView ivtop = helper.getImageView(R.id.ivRankListImage);
            ImageView ivNum = helper.getImageView(R.id.ivNum);
            // Rank appears to be 0-based: rank 0 gives 1 and the first medal, and rank 3 gives 4,
            // shown as the text "4".
            int actnum = item.getRank() + 1;
            if (actnum == 1) {
                ivNum.setVisibility(View.VISIBLE);
                tvnum.setVisibility(View.GONE);
                ivNum.setImageResource(R.mipmap.icon_game_rank_1);
            } else if (actnum == 2) {
                ivNum.setVisibility(View.VISIBLE);
                tvnum.setVisibility(View.GONE);
                ivNum.setImageResource(R.mipmap.icon_game_rank_2);
            } else if (actnum == 3) {
                ivNum.setVisibility(View.VISIBLE);
                tvnum.setVisibility(View.GONE);
                ivNum.setImageResource(R.mipmap.icon_game_rank_3);
            } else {
                ivNum.setVisibility(View.GONE);
                tvnum.setVisibility(View.VISIBLE);
                tvnum.setText(actnum + "");
            }
            tvTitle.setText(item.getNickname());
            // The time length is formatted for display by DateUtil.getStringTime.
            tvTime.setText(DateUtil.getStringTime(item.getTime_length()));
            // Falls back to the default head image when the avatar is null or empty, so a recycled
            // row never keeps an old avatar.
            if (!TextUtils.isEmpty(item.getAvatar())) {
                ImageUtil.getInstance().setCircleCropImage(item.getAvatar(), ivtop);
            } else {
                ivtop.setImageResource(R.mipmap.icon_default_head);
            }
        }
    };


    @Override
    public View initContentView() {
        binding = ActivityGamedetilsBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleGameDetials;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> finish());
        // Asks for the next page of the stage last requested; the reply is appended, not swapped
        // in, because page is then above 1.
        binding.tvMore.setOnClickListener(view -> {
            page++;
            getRankingListNet(now_stage_id);
        });
    }

    /**
     * Stages from the latest details reply; a button's tag is its index into this list.
     */
    List<MatchDetialsBean.StagesDTO> stageList = new ArrayList<>();

    @Override
    public void initData() {
        phone = SPUtils.getInstance().getPhone();
        // An intent "url" is loaded at once; if it is empty, onSuccess later builds one from the
        // details reply.
        if (getIntent() != null) {
            match_id = getIntent().getStringExtra("match_id");
            title = getIntent().getStringExtra("title");
            h5_url = getIntent().getStringExtra("url");
            if (!TextUtils.isEmpty(h5_url)) {
                binding.webView.loadUrl(h5_url);
            }
        }
        titleBinding.tvTitle.setText(TextUtils.isEmpty(title) ? "赛事" : title);

        // Shown by the adapter in place of rows whenever the ranking list is empty.
        EmptyView emptyView = new EmptyView(this);
        emptyView.setData(R.mipmap.icon_empty_game_list, "暂无排名", 125, 125);

        binding.ranklistRecycleview.setLayoutManager(new LinearLayoutManager(this));
        binding.ranklistRecycleview.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        getDetialsNet();
    }

    private void getDetialsNet() {
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("match_id", match_id);
        parameter.put("phone", phone);
        new BaseApi(this, this, MATCH_DETIALS, true, RetrofitClient.getInstance().getApiService().getMatchDetials(parameter)).sendRequest();
    }

    /**
     * Stage of the last ranking request, reused by the "more" view so paging stays on the same
     * stage.
     */
    private String now_stage_id = "";//当前选的stage_id

    private void getRankingListNet(String stage_id) {
        now_stage_id = stage_id;
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);
        parameter.put("page", page);
        // match_id and stage_id are sent only when non-empty, while phone and page are always
        // sent.
        if (!TextUtils.isEmpty(match_id)) parameter.put("match_id", match_id);
        if (!TextUtils.isEmpty(stage_id)) parameter.put("stage_id", stage_id);
        new BaseApi(this, this, RABKING_LIST, true, RetrofitClient.getInstance().getApiService().getRankingList(parameter)).sendRequest();
    }

    @Override
    public void onSuccess(Object o, int requestCode) {
        if (requestCode == MATCH_DETIALS) {
            MatchDetialsBean bean = (MatchDetialsBean) o;
            if ("1".equals(bean.getCode())) {
                titleBinding.tvTitle.setText(bean.getTitle());
                ImageUtil.getInstance().setImage(bean.getDetail_top_img(), binding.ivTop);

                String start = bean.getTime_start();
                String end = bean.getTime_end();

                Date dateStart = DateUtil.getDate(start, "yyyy-MM-dd HH:mm:ss");
                Date dateEnd = DateUtil.getDate(end, "yyyy-MM-dd HH:mm:ss");
                Date now = new Date();

                long timeStart = DateUtil.dayDifftime(now, dateStart);
                long timeend = DateUtil.dayDifftime(now, dateEnd);

                // Same rule as the events banner: the badge shows only when the start difference
                // is positive and the end difference is negative.
                if (timeStart > 0 && timeend < 0) {
                    binding.ivState.setVisibility(View.VISIBLE);
                } else {
                    binding.ivState.setVisibility(View.GONE);
                }

                // With stages present, the progress view starts on index 0 and the first stage's
                // ranking is fetched; with none, the stage row and middle section are hidden.
                if (bean.getStages() != null && bean.getStages().size() > 0) {
                    stageList.clear();
                    stageList.addAll(bean.getStages());
                    binding.gameProgress.setNodeList(bean.getStages());
                    binding.gameProgress.setSelectIndex(0);
                    getRankingListNet(stageList.get(0).getId());
                    for (int i = 0; i < stageList.size(); i++) {
                        addGroudbutton(i, stageList.get(i).getName());
                    }
                } else {
                    binding.rlTop.setVisibility(View.GONE);
                    binding.llmid.setVisibility(View.GONE);
                }
                // The detail URL is used only when the intent brought none, so an intent URL is
                // never reloaded here.
                if (TextUtils.isEmpty(h5_url)) {
                    String url = bean.getH5_url() + "?token=" + SPUtils.getInstance().getToken() + "&match_id=" + match_id + "&phone=" + SPUtils.getInstance().getPhone();
                    binding.webView.loadUrl(url);
                }

            } else {
                toast("获取详情失败");
            }
        } else if (requestCode == RABKING_LIST) {
            RankingBean bean = (RankingBean) o;
            if ("1".equals(bean.getCode())) {
                if (page == 1) {
                    // A full first page of 10 or more rows shows the "more" view; a shorter one
                    // hides it.
                    if (bean.getList() != null && bean.getList().size() >= 10) {
                        binding.tvMore.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvMore.setVisibility(View.GONE);
                    }
                    adapter.setNewData(bean.getList());
                } else {
                    // An empty later page only shows a message; the list keeps its rows.
                    if (bean.getList() == null || bean.getList().size() <= 0) {
                        toast("暂无更多排名");
                    }
                    if (adapter != null) adapter.addAllN(bean.getList());
                }
            } else {
                // Undoes the increment from the "more" click so the same page is asked for again
                // next time; page 1 is never lowered.
                if (page > 1) page--;
                toast("请求失败");
            }
        }
    }

    @Override
    public void onError(String msg, String code, int requestCode) {
        // Only ranking failures on later pages roll back the page count; details failures just
        // show the message.
        if (requestCode == RABKING_LIST && page > 1) page--;
        toast(msg);
    }

    /**
     * Adds one stage button to the radio group; index 0 starts checked to match the progress view
     * and the first ranking request.
     */
    private void addGroudbutton(int i, String name) {
        RadioButton radioButton = new RadioButton(this);
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, StringUtil.dp2px(mContext, 26));
        layoutParams.setMargins(StringUtil.dp2px(mContext, 2), 0, StringUtil.dp2px(mContext, 2), 0);
        radioButton.setBackgroundResource(R.drawable.game_choose_button_bottom);//单选框背景
        radioButton.setTextColor(getResources().getColorStateList(R.color.seleter_white_grade_color));//文字颜色
        radioButton.setButtonDrawable(null);//去掉点点按钮
        radioButton.setPadding(StringUtil.dp2px(mContext, 5), 0, StringUtil.dp2px(mContext, 5), 0);// 左 上 右 下
        radioButton.setTextSize(14);
        //设置位置居中
        radioButton.setGravity(Gravity.CENTER);
        // The view id is the stage index, so ids run 0, 1, 2 and so on, and the tag keeps the same
        // index for the click handler.
        radioButton.setId(i);
        radioButton.setTag(i);

        radioButton.setChecked(i == 0);
        radioButton.setText(name);
        radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = (int) view.getTag();
                // The bounds check guards against a tag that no longer fits stageList after a
                // later details reply replaced the list.
                if (stageList.size() > pos) {
                    LogUtil.e("点击了：" + pos);
                    page = 1;
                    getRankingListNet(stageList.get(pos).getId());
                }
            }
        });
        binding.rgGameType.addView(radioButton, layoutParams);
    }
}
