/*
 * Shows the events screen: a top banner of recommended events fetched from the server, plus four
 * event lists in a ViewPager2 that stays in step with a row of four radio-button tabs. initData
 * builds the pages and banner adapters and sends the request. onSuccess turns each returned record
 * into a gamebannerInfoBean held in listone and feeds that list to the XBanner. Tapping a banner
 * opens GameDetilsAvtivity with a web URL built from the record's H5 address plus the stored
 * token, match id and phone.
 */
package com.wd.shijingcarshared.ui.my.game;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.stx.xhb.androidx.XBanner;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.EventsListBean;
import com.wd.shijingcarshared.bean.gamebannerInfoBean;
import com.wd.shijingcarshared.databinding.ActivityGameBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GameActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityGameBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * Banner models rebuilt from each non-empty events response; cleared before refilling so
     * entries from an earlier response do not pile up.
     */
    private List<gamebannerInfoBean> listone = new ArrayList<>();
    /**
     * Request code handed to BaseApi and checked in onSuccess to pick out the recommended-events
     * response.
     */
    private static final int EVENTS_LIST = 1;

    @Override
    public View initContentView() {
        binding = ActivityGameBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleGame;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> finish());
        binding.rgGameType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The checked tab is drawn at size 14 and the rest at 13, and the pager moves to
                // the page with the same index, e.g. rbJingSai selects page 2, the "athletics"
                // list.
                if (i == R.id.rbAll) {

                    binding.rbAll.setTextSize(14);
                    binding.rbDaJiang.setTextSize(13);
                    binding.rbJingSai.setTextSize(13);
                    binding.rbJishi.setTextSize(13);
                    binding.viewpager2.setCurrentItem(0);
                } else if (i == R.id.rbDaJiang) {
                    binding.rbAll.setTextSize(13);
                    binding.rbDaJiang.setTextSize(14);
                    binding.rbJingSai.setTextSize(13);
                    binding.rbJishi.setTextSize(13);
                    binding.viewpager2.setCurrentItem(1);
                } else if (i == R.id.rbJingSai) {
                    binding.rbAll.setTextSize(13);
                    binding.rbDaJiang.setTextSize(13);
                    binding.rbJingSai.setTextSize(14);
                    binding.rbJishi.setTextSize(13);
                    binding.viewpager2.setCurrentItem(2);
                } else if (i == R.id.rbJishi) {
                    binding.rbAll.setTextSize(13);
                    binding.rbDaJiang.setTextSize(13);
                    binding.rbJingSai.setTextSize(13);
                    binding.rbJishi.setTextSize(14);
                    binding.viewpager2.setCurrentItem(3);
                }
            }
        });
        // Syncs the other way: a swipe to a page checks the matching tab, which then runs the tab
        // listener above to restyle the text sizes.
        binding.viewpager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Calling setChecked(true) on a button that is already checked changes nothing, so
                // a tab click that moved the pager does not loop back through the tab listener.
                if (position==0){
                    binding.rbAll.setChecked(true);
                }else if (position==1){
                    binding.rbDaJiang.setChecked(true);
                }else if (position==2){
                    binding.rbJingSai.setChecked(true);
                }else if (position==3){
                    binding.rbJishi.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public void initData() {

        titleBinding.tvTitle.setText("赛事");

        // List order fixes each page index: 0 normal, 1 grand_prix, 2 athletics, 3 instant,
        // matching the four tabs handled in initListener.
        List<GameListFragment> fragmentList = new ArrayList<>();
        fragmentList.add(GameListFragment.newInstance("normal"));
        fragmentList.add(GameListFragment.newInstance("grand_prix"));
        fragmentList.add(GameListFragment.newInstance("athletics"));
        fragmentList.add(GameListFragment.newInstance("instant"));

        GameListAdapter adapter = new GameListAdapter(getSupportFragmentManager(), getLifecycle(), fragmentList);
        binding.viewpager2.setAdapter(adapter);

        // Fills each banner item view from its model; the models are the gamebannerInfoBean
        // objects passed in onSuccess, which is why the cast holds.
        binding.xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                gamebannerInfoBean info = (gamebannerInfoBean) model;
                TextView tvName = view.findViewById(R.id.tvName);
                TextView tvTime = view.findViewById(R.id.tvTime);
                ImageView ivTop = view.findViewById(R.id.ivTop);
                ImageView ivState = view.findViewById(R.id.ivStatebanner);
                // The state badge shows only for models whose open flag was set when the response
                // was mapped.
                if (info.isOpen()) {
                    ivState.setVisibility(View.VISIBLE);
                } else {
                    ivState.setVisibility(View.GONE);
                }

                tvName.setText(info.getTitle());
                tvTime.setText(info.getTime());
                // The mipmap resource is passed as the fallback image for the banner picture.
                ImageUtil.getInstance().setImage(info.getUrl(), ivTop, R.mipmap.icon_line_banner_bg_01);
            }
        });
        binding.xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                gamebannerInfoBean info = (gamebannerInfoBean) model;
                // The detail URL carries token, match_id and phone as query parameters; the detail
                // screen loads any non-empty "url" extra straight into its WebView.
                String url = info.getH5_url() + "?token=" + SPUtils.getInstance().getToken() + "&match_id=" + info.getMatch_id() + "&phone=" + SPUtils.getInstance().getPhone();
                LogUtil.e("banner-url-----" + info.getH5_url());
                startActivity(new Intent(mContext, GameDetilsAvtivity.class).putExtra("title", info.getTitle()).putExtra("url", url).putExtra("match_id", info.getMatch_id()));
            }
        });
        // Sent last, after the adapters and listeners exist, so the response can fill the banner.
        getEventsListNet();
    }

    private void getEventsListNet() {
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", SPUtils.getInstance().getPhone());
        // The reply comes back through onSuccess or onError with EVENTS_LIST as the request code.
        new BaseApi(this, this, EVENTS_LIST, true, RetrofitClient.getInstance().getApiService().getRecommendEventsList(parameter)).sendRequest();
    }

    @Override
    public void onSuccess(Object o, int requestCode) {
        if (requestCode == EVENTS_LIST) {
            EventsListBean bean = (EventsListBean) o;
            // Only code "1" is handled; any other code leaves the banner as it was, with no
            // message.
            if ("1".equals(bean.getCode())) {
                if (bean.getRecords() != null && bean.getRecords().size() > 0) {
                    List<EventsListBean.RecordsDTO> records = bean.getRecords();
                    listone.clear();
                    for (EventsListBean.RecordsDTO dto : records) {
                        gamebannerInfoBean info = new gamebannerInfoBean();
                        info.setUrl(dto.getFeatured_first_img());
                        info.setMatch_id(dto.getMatch_id());
                        info.setH5_url(dto.getH5_url());
                        info.setTitle(dto.getTitle());
                        info.setTime(dto.getTime_start());
                        String start = dto.getTime_start();
                        String end = dto.getTime_end();
                        Date dateStart = DateUtil.getDate(start, "yyyy-MM-dd HH:mm:ss");
                        Date dateEnd = DateUtil.getDate(end, "yyyy-MM-dd HH:mm:ss");
                        Date now = new Date();

                        // The open flag is set only when the difference to the start time is
                        // positive and the difference to the end time is negative; any other pair,
                        // including equal to zero, leaves it false.
                        long timeStart = DateUtil.dayDifftime(now, dateStart);
                        long timeend = DateUtil.dayDifftime(now, dateEnd);

                        if (timeStart > 0 && timeend < 0) {
                            info.setOpen(true);
                        } else {
                            info.setOpen(false);
                        }
                        listone.add(info);
                    }

                    // Replaces the banner content with listone, using item_game_banner_top as the
                    // layout for each page.
                    binding.xbanner.setBannerData(R.layout.item_game_banner_top, listone);
                } else {
                    // An empty or missing record list hides the banner and shows the placeholder
                    // image instead.
                    binding.xbanner.setVisibility(View.GONE);
                    binding.ivTopZhanwei.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onError(String msg, String code, int requestCode) {
        // Failures only show the message; the banner keeps whatever it showed before.
        toast(msg);
    }
}
