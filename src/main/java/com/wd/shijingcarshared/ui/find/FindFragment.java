/*
 * Hosts the discovery screen: a two-page pager of shareable vehicles to drive or to watch, plus an
 * ad banner above it. Banner data is fetched on creation and on every resume and rendered through
 * XBanner. Taps either open an ad detail screen or hand a shop link to the Taobao app or a
 * browser. Two LiveEventBus channels are observed. One pushes refresh requests down to the visible
 * child page. The other carries MQTT messages whose vehicle lists are forwarded to a child page
 * only while this fragment is between onResume and onPause.
 */
package com.wd.shijingcarshared.ui.find;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.entity.BaseBannerInfo;
import com.stx.xhb.androidx.transformers.Transformer;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.adapter.MyFragmentPagerAdapter;
import com.wd.shijingcarshared.base.BaseFragment;
import com.wd.shijingcarshared.bean.FindADListBean;
import com.wd.shijingcarshared.bean.bannerInfoBean;
import com.wd.shijingcarshared.databinding.FragmentFindBinding;
import com.wd.shijingcarshared.media.mqtt.MQTTInfo;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现页面
 */
public class FindFragment extends BaseFragment {

    public FragmentFindBinding binding;
    /**
     * Created in initData; the event observers read it to reach the child pages, so they rely on
     * initData having run first.
     */
    public MyFragmentPagerAdapter pagerAdapter;

    /**
     * Backing list handed to XBanner; it is cleared before each refill so repeated fetches replace
     * the banner items instead of appending to them.
     */
    private List<BaseBannerInfo> listone = new ArrayList<>();
    /**
     * Result tag passed to BaseApi and echoed back to the listener callbacks.
     */
    private static final int AD_LIST = 1;
    /**
     * True only between onResume and onPause; MQTT list pushes are ignored while it is false.
     */
    private boolean isForeground;

    @Override
    public View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFindBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        // Each tab header jumps the pager to a fixed page index.
        binding.llDrive.setOnClickListener(view -> binding.viewPager.setCurrentItem(0));
        binding.llWatch.setOnClickListener(view -> binding.viewPager.setCurrentItem(1));
        binding.llCommunity.setOnClickListener(view -> binding.viewPager.setCurrentItem(2));

        // Each banner model is a bannerInfoBean built in getBanner; its url is drawn into the
        // banner's ImageView, with a local placeholder image.
        binding.xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                bannerInfoBean activateBanner = (bannerInfoBean) model;
                ImageView img = (ImageView) view;
                ImageUtil.getInstance().setFindRadiusImage(activateBanner.getUrl(), img, R.mipmap.icon_line_banner_bg_01);
            }
        });

        binding.xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                bannerInfoBean bannerinfo = (bannerInfoBean) model;
                // An empty shop link means the ad has no store, so its detail screen opens with
                // the remaining fields; otherwise the link goes to the store.
                if (TextUtils.isEmpty(bannerinfo.getShop_url())) {
                    startActivity(new Intent(mContext, FindAdDetialsActivity.class)
                            .putExtra("id", bannerinfo.getTask_id())
                            .putExtra("shop_url", bannerinfo.getShop_url())
                            .putExtra("detail_image", bannerinfo.getDetail_image())
                            .putExtra("h5_url", bannerinfo.getH5_url()));
                } else {
                    toTaoBao(bannerinfo.getShop_url());
                }
            }
        });
    }

    @Override
    public void initData() {
        List<BaseFragment> list = new ArrayList<>();
        FindDriveFragment findDriveFragment = new FindDriveFragment();
        FindWatchFragment findWatchFragment = new FindWatchFragment();
        list.add(findDriveFragment);
        list.add(findWatchFragment);

        List<String> titleList = new ArrayList<>();
        titleList.add("去驾驶");
        titleList.add("去围观");

        // Child fragments use the child fragment manager so their lifecycle follows this fragment.
        pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        pagerAdapter.setData(list, titleList);
        binding.viewPager.setAdapter(pagerAdapter);
        // With a limit equal to the page count, both pages stay created while the user switches
        // tabs.
        binding.viewPager.setOffscreenPageLimit(list.size());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Shows the underline image only under the tab whose index matches the selected
                // page.
                binding.ivDrive.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
                binding.ivWatch.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        String token = SPUtils.getInstance().getToken();
        // Skips the first banner fetch when no token is stored; onResume still fetches regardless.
        if (!"".equals(token)) {
            getBanner();
        }
        initEvent();
    }

    /**
     * Sends the stored phone to the ad list endpoint with no progress dialog. It requires the host
     * activity to be an RxAppCompatActivity, because of the cast below.
     */
    private void getBanner() {
        BaseParameter params = BaseParameter.getHashMap();
        params.put("phone", SPUtils.getInstance().getPhone());
        BaseApi api = new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object o, int resultTag) {
                FindADListBean findADListBean = (FindADListBean) o;
                // Only code "1" with a non-empty list shows the banner; a null list, an empty list
                // or any other code shows the no-banner view instead.
                if ("1".equals(findADListBean.getCode())) {

                    if (findADListBean.getLists() != null && findADListBean.getLists().size() > 0) {
                        binding.llBanner.setVisibility(View.VISIBLE);
                        binding.noBanner.setVisibility(View.GONE);
                        listone.clear();
                        for (FindADListBean.ListsDTO listsDTO : findADListBean.getLists()) {
                            bannerInfoBean bean = new bannerInfoBean();
                            bean.setUrl(listsDTO.getBanner_image());
                            bean.setH5_url(listsDTO.getH5_url());
                            bean.setDetail_image(listsDTO.getDetail_image());
                            bean.setShop_url(listsDTO.getShop_url());
                            // The numeric id is turned into a string, for example 42 becomes "42",
                            // and later sent as the "id" extra.
                            bean.setTask_id(listsDTO.getId() + "");
                            listone.add(bean);
                        }
                        binding.xbanner.setBannerData(listone);
                        binding.xbanner.setPageTransformer(Transformer.Default);
                    } else {
                        binding.llBanner.setVisibility(View.GONE);
                        binding.noBanner.setVisibility(View.VISIBLE);
                    }

                } else {
                    binding.llBanner.setVisibility(View.GONE);
                    binding.noBanner.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String e, String errorCode, int resultTag) {
                // On a network error only a toast is shown, so the banner keeps whatever
                // visibility it had before.
                toast(e);
            }
        }, ((RxAppCompatActivity) mContext), AD_LIST, false,
                RetrofitClient.getInstance().getApiService().getFindAdList(params));
        api.sendRequest();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the banners each time the fragment returns to the foreground.
        getBanner();
        isForeground = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initEvent() {
        // 刷新共享车辆列表
        LiveEventBus.get("refresh_find_vehicle_list", String.class).observe(this, msg -> {
            // With no stored token the refresh request is dropped.
            if ("".equals(SPUtils.getInstance().getToken())) {
                return;
            }
            // Only the page currently shown is reloaded, silently, through its own list request.
            int position = binding.viewPager.getCurrentItem();
            if (position == 0) {
                ((FindDriveFragment) pagerAdapter.getItem(position)).getShareDriveVehicles(false);
            } else if (position == 1) {
                ((FindWatchFragment) pagerAdapter.getItem(position)).getShareDriveVehicles(false);
            }
        });

        // Messages are expected as topic + "_topic_message" + JSON body; the JSON is parsed into
        // MQTTInfo before the topic is checked.
        LiveEventBus.get("mqtt_info", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String topicInfo) {
                String[] strings = topicInfo.split("_topic_message");
                String topic = strings[0];
                String message = strings[1];
                MQTTInfo mqttInfo = JSON.parseObject(message, MQTTInfo.class);
                if (topic.equals("realfly/app/sharing/vehicles")) {
                    // The refresh notice is posted for every message on this topic, even when the
                    // list update below is skipped.
                    LiveEventBus.get("FIND_REFRESHED").post("");
                    // Drive-page updates need the drive tab visible, the fragment in the
                    // foreground and a non-null list.
                    if (binding.viewPager.getCurrentItem() == 0 && isForeground && pagerAdapter != null && mqttInfo.getSharing_vehicle_lists() != null) {
                        ((FindDriveFragment) pagerAdapter.getItem(0)).updateListData(true, mqttInfo.getSharing_vehicle_lists());
                    }
                } else if (topic.equals("realfly/app/sharing/watch/vehicles")) {
                    // Watch-page updates need the watch tab visible, the fragment in the
                    // foreground and at least two pages in the adapter.
                    if (binding.viewPager.getCurrentItem() == 1 && isForeground && pagerAdapter != null && pagerAdapter.getCount() > 1) {
                        ((FindWatchFragment) pagerAdapter.getItem(1)).updateListData(true, mqttInfo.getSharing_watch_lists());
                    }
                }
            }
        });
    }

    private void toTaoBao(String shopUrl) {
        // With the Taobao app installed, the raw link is opened as given; otherwise its scheme is
        // swapped for https and it opens in a browser.
        boolean isAppInstalled = isPkgInstalled(mContext, "com.taobao.taobao");
        if (isAppInstalled) {
            // 安装了淘宝App 跳转淘宝页面
            Logger.e("跳淘宝客户端" + shopUrl);
            gotoShop(shopUrl);
        } else {
            // 未安装淘宝客户端 跳转H5页面
            Logger.e("没安装淘宝客户端" + shopUrl);
            if (!TextUtils.isEmpty(getOnlyUrl(shopUrl))) {
                openBrowser("https://" + getOnlyUrl(shopUrl));
            }


        }
    }

    // 判断是否安装淘宝
    public boolean isPkgInstalled(Context context, String pkgName) {
        if (TextUtils.isEmpty(pkgName)) {
            return false;
        }
        PackageInfo packageInfo = null;
        try {
            // When the package is absent, getPackageInfo throws; any exception is caught and
            // reported as not installed.
            packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (Exception e) {
            packageInfo = null;
        }
        return packageInfo != null;
    }

    // 跳转淘宝
    public void gotoShop(String url) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            // Any failure to launch is only logged, so the tap silently does nothing.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            Logger.e("跳转淘宝店铺主页失败");
        }
    }

    public void openBrowser(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Only the case of no app being able to handle the URL is caught; it prompts the user
            // to install a browser.
            toast("请下载浏览器");
        }
    }

    public String getOnlyUrl(String shopUrl) {
        // Removes every occurrence of the scheme prefix; a string without it is returned
        // unchanged.
        return shopUrl.replace("taobao://", "");
    }


}
