/*
 * Hosts a two-page pager of drive and watch share lists with a tab row and an ad banner, and
 * fetches banner ads on every resume when a token is stored. initData builds the pager, starts a
 * periodic refresh when a token is stored, subscribes to MQTT messages from the event bus, and may
 * restore a drive share on the first page. Both the timer and the MQTT observer push new vehicle
 * lists into only the page currently shown, and only while timerWorking is true, which onResume
 * sets and onPause clears. Banner taps open a shop link in the Taobao app or a browser, or else an
 * ad detail screen.
 */
package com.wd.shijingcarshared.ui.home;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.entity.BaseBannerInfo;
import com.stx.xhb.androidx.transformers.Transformer;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.adapter.MyFragmentPagerAdapter;
import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.base.BaseFragment;
import com.wd.shijingcarshared.bean.FindADListBean;
import com.wd.shijingcarshared.bean.bannerInfoBean;
import com.wd.shijingcarshared.databinding.ActivitySharecarBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.media.mqtt.MQTTInfo;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.find.FindAdDetialsActivity;
import com.wd.shijingcarshared.ui.find.FindDriveFragment;
import com.wd.shijingcarshared.ui.find.FindWatchFragment;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class ShareCarActivity extends BaseActivity {
    ActivitySharecarBinding binding;
    LayoutTitleBinding titleBinding;
    private String recoverVehicleId, recoverVehicleName;
    private static final int AD_LIST = 1;
    /**
     * Banner items handed to xbanner; cleared and refilled on each successful fetch with items, so
     * repeated onResume fetches don't pile up duplicates.
     */
    private List<BaseBannerInfo> listone = new ArrayList<>();
    public MyFragmentPagerAdapter pagerAdapter;

    /**
     * True between onResume and onPause; read by the timer task on the scheduler thread and by the
     * MQTT observer to skip list updates while the screen is not in the foreground.
     */
    private boolean timerWorking;
    /**
     * Handle of the repeating refresh task; stays null when no token was stored at initData, and
     * is cancelled in onDestroy.
     */
    private ScheduledFuture scheduledFuture;
    private boolean isNeedPassWord;

    @Override
    public View initContentView() {
        binding = ActivitySharecarBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.titleSharecar;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> finish());

        binding.llDrive.setOnClickListener(v -> binding.viewPager.setCurrentItem(0));
        binding.llWatch.setOnClickListener(v -> binding.viewPager.setCurrentItem(1));
        binding.llCommunity.setOnClickListener(v -> binding.viewPager.setCurrentItem(2));
        // 加载布局
        binding.xbanner.loadImage((banner, model, view, position) -> {
            // Each banner model is a bannerInfoBean built in getBanner, so the cast holds for
            // every item.
            bannerInfoBean bean=(bannerInfoBean)model;
            ImageUtil.getInstance().setFindRadiusImage(bean.getUrl(), (ImageView) view, R.mipmap.icon_line_banner_bg_01);
        });
        // 设置item点击事件
        binding.xbanner.setOnItemClickListener((banner, model, view, position) -> {
             bannerInfoBean bean=(bannerInfoBean)model;
            // A non-empty shop_url goes to Taobao or the browser; otherwise the detail screen gets
            // the task id and other fields, with shop_url then empty or null.
            if(!TextUtils.isEmpty(bean.getShop_url())){
                toTaoBao(bean.getShop_url());
            }else{
                startActivity(new Intent(mContext, FindAdDetialsActivity.class)
                        .putExtra("id", bean.getTask_id())
                        .putExtra("shop_url", bean.getShop_url())
                        .putExtra("detail_image", bean.getDetail_image())
                        .putExtra("h5_url", bean.getH5_url()));
            }
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("分享车辆");
        recoverVehicleId = getIntent().getStringExtra("recoverVehicleId");
        recoverVehicleName = getIntent().getStringExtra("recoverVehicleName");
        isNeedPassWord = getIntent().getBooleanExtra("isNeedPassWord", false);

        // Page order matters: index 0 is cast to FindDriveFragment and index 1 to
        // FindWatchFragment in the timer, the MQTT observer and the restore call.
        List<BaseFragment> list = new ArrayList<>();
        FindDriveFragment drivingFragment = new FindDriveFragment();
        FindWatchFragment videoFragment = new FindWatchFragment();
        list.add(drivingFragment);
        list.add(videoFragment);

        List<String> mFragmentTitles = new ArrayList<>();
        mFragmentTitles.add("去驾驶");
        mFragmentTitles.add("去围观");
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setData(list, mFragmentTitles);
        //绑定适配器
        binding.viewPager.setAdapter(pagerAdapter);
        //设置预加载
        binding.viewPager.setOffscreenPageLimit(list.size());
        //page改变监听时间
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int pos) {
                // Only the drive and watch indicators follow the selected page; any other position
                // hides both.
                binding.ivDrive.setVisibility(pos == 0 ? View.VISIBLE : View.INVISIBLE);
                binding.ivWatch.setVisibility(pos == 1 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Without a stored token no timer is scheduled, so scheduledFuture stays null and
        // onDestroy has nothing to cancel.
        if(!TextUtils.isEmpty(SPUtils.getInstance().getToken())){
            initTimer();
        }
        // The observer is bound to this activity's lifecycle, so it stops receiving when the
        // activity is destroyed.
        initEvent();
        // The drive share is restored only when both extras are non-empty. isNeedPassWord defaults
        // to false when the extra is absent.
        // ViewPager adds its pages at its first layout: the page has its context and phone only after that.
        if (pagerAdapter != null && !TextUtils.isEmpty(recoverVehicleId) && !TextUtils.isEmpty(recoverVehicleName))
            binding.viewPager.post(() -> ((FindDriveFragment) pagerAdapter.getItem(0)).recoverDriveShareLocal(recoverVehicleId, recoverVehicleName, isNeedPassWord));
    }
    /**
     * 获取轮播数据
     */
    private void getBanner() {
        // The stored phone is the only request parameter; the response comes back to the anonymous
        // listener with tag AD_LIST.
        BaseParameter param = BaseParameter.getHashMap();
        param.put("phone", SPUtils.getInstance().getPhone());
        new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object object, int tag) {
                FindADListBean bean = (FindADListBean) object;
                // Code "1" with a non-empty list shows the banner; an empty list or any other code
                // hides both the banner and the noBanner views.
                if (("1").equals(bean.getCode())) {
                    if (bean.getLists() != null && bean.getLists().size() > 0) {
                        binding.llBanner.setVisibility(View.VISIBLE);
                        binding.noBanner.setVisibility(View.GONE);
                        listone.clear();
                        for (FindADListBean.ListsDTO dto : bean.getLists()) {
                            bannerInfoBean bannerInfoBean = new bannerInfoBean();
                            bannerInfoBean.setUrl(dto.getBanner_image());
                            bannerInfoBean.setH5_url(dto.getH5_url());
                            bannerInfoBean.setDetail_image(dto.getDetail_image());
                            bannerInfoBean.setShop_url(dto.getShop_url());
                            // The id is turned into a string for the task_id extra, so 42 becomes
                            // "42".
                            bannerInfoBean.setTask_id(dto.getId() + "");
                            listone.add(bannerInfoBean);
                        }
                        binding.xbanner.setBannerData(listone);
                        binding.xbanner.setPageTransformer(Transformer.Default);
                    } else {
                        binding.llBanner.setVisibility(View.GONE);
                        binding.noBanner.setVisibility(View.GONE);
                    }
                } else {
                    binding.llBanner.setVisibility(View.GONE);
                    binding.noBanner.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String e, String code, int tag) {
                // A failed request only shows a toast and leaves the banner views as they were.
                toast(e);
            }
        }, mContext, AD_LIST, false, RetrofitClient.getInstance().getApiService().getFindAdList(param)).sendRequest();
    }

    @Override
    public void onResume() {
        super.onResume();
        //重置 广告
        if (!TextUtils.isEmpty(SPUtils.getInstance().getToken()))
            getBanner();
        // The banner is fetched at start and refetched on every return to the foreground, only
        // when a token is present.
        timerWorking = true;
    }

    @Override
    public void onPause() {
        // Cleared before super.onPause; the scheduled task keeps running but skips its work until
        // onResume sets the flag again.
        timerWorking = false;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // cancel(true) stops further runs and may interrupt one in progress, so no refresh touches
        // the pager after destruction.
        if (scheduledFuture != null)
            scheduledFuture.cancel(true);
        super.onDestroy();
    }

    /**
     * 初始化定时器
     */
    private void initTimer() {
        // First run 30 seconds after start, then 60 seconds after each run ends, on the shared
        // scheduled executor rather than the main thread; each run refreshes only the page
        // currently shown, passing false to getShareDriveVehicles.
        scheduledFuture = AppExecutors.getInstance().scheduledWork().scheduleWithFixedDelay(() -> {
            if (timerWorking) {
                //判断当前选择是哪个
                int pos = binding.viewPager.getCurrentItem();
                if (pos == 0) {
                    ((FindDriveFragment) pagerAdapter.getItem(pos)).getShareDriveVehicles(false);
                } else if (pos == 1) {
                    ((FindWatchFragment) pagerAdapter.getItem(pos)).getShareDriveVehicles(false);
                }
            }
        }, 30, 60, TimeUnit.SECONDS);
    }
    /**
     * 初始化页面事件：接收MQTT数据信息
     */
    private void initEvent() {
        //MQTT消息
        LiveEventBus.get("mqtt_info", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String info) {
                // Messages arrive as topic, then "_topic_message", then a JSON payload;
                // "t_topic_message{...}" splits into topic "t" and the JSON parsed below.
                String[] data = info.split("_topic_message");
                String topic = data[0];
                MQTTInfo mqttInfo = JSON.parseObject(data[1], MQTTInfo.class);
                if ((topic.equals("realfly/app/sharing/vehicles"))) { //去驾驶数据
                    // FIND_REFRESHED is posted for every drive-list message, even when that page
                    // is hidden or the screen is paused.
                    LiveEventBus.get("FIND_REFRESHED").post("");
                    // The drive list is replaced only when page 0 is shown and the activity is
                    // resumed, and only if the message carries a vehicle list.
                    if (binding.viewPager.getCurrentItem() == 0 && timerWorking) { //获取当前显示的是哪个
                        if (pagerAdapter != null) { //实例没有被kill掉
                            if (mqttInfo.getSharing_vehicle_lists() != null)
                                ((FindDriveFragment) pagerAdapter.getItem(0)).updateListData(true, mqttInfo.getSharing_vehicle_lists());
                        }
                    }
                } else if ((topic.equals("realfly/app/sharing/watch/vehicles"))) {
                    if (binding.viewPager.getCurrentItem() == 1 && timerWorking) {
                        // getCount() > 1 guards the index 1 lookup; unlike the drive branch, the
                        // watch list is passed on without a null check.
                        if (pagerAdapter != null && pagerAdapter.getCount() > 1)
                            ((FindWatchFragment) pagerAdapter.getItem(1)).updateListData(true, mqttInfo.getSharing_watch_lists());
                    }
                }
            }
        });
    }

    /////////////////////////////////////////跳转淘宝APP及客户端////////////////////////////////////////////////////////////
    private void toTaoBao(String shopurl) {
        if (isPkgInstalled(mContext, "com.taobao.taobao")) {
            LogUtil.e("跳淘宝客户端" + shopurl);
            gotoShop(shopurl);
        } else {
            LogUtil.e("没安装淘宝客户端" + shopurl);
            if (!TextUtils.isEmpty(getOnlyUrl(shopurl)))
                openBrowser("https://" + getOnlyUrl(shopurl));

        }
    }

    //判断淘宝是否安装
    public boolean isPkgInstalled(Context context, String pkgName) {
        if (TextUtils.isEmpty(pkgName)) {
            return false;
        }
        // Any exception from the lookup, including the package-not-found case, leaves packageInfo
        // null and the result false.
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (Exception e) {
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    //跳转淘宝
    public void gotoShop(String shopurl) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(shopurl);
            intent.setData(content_url);
            // NEW_TASK is set here but not in openBrowser; any launch failure is only logged.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            LogUtil.e("跳转淘宝店铺主页失败");
        }
    }

    //跳转浏览器
    public void openBrowser(String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        // When no app can view the url, a toast asks the user to download a browser.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            toast("请下载浏览器");
        }
    }

    //跳淘宝只需要让taobao://后面的参数即可
    public String getOnlyUrl(String url) {
        // Removes every occurrence of the prefix, not only a leading one; a url without it comes
        // back unchanged.
        return url.replace("taobao://", "");
    }
}
