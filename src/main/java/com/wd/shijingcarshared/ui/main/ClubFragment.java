/*
 * Shows the club area as a vertical pager of two child fragments and caches five help-page URLs
 * fetched from the server. initData builds the pager and, when a login token is stored, starts the
 * help-URL request. onSuccess fills the five string fields from the response, and getHelpUrl reads
 * them back by page number, starting the request again whenever the wanted URL is still empty.
 * setClubGrade is called from outside to choose which pager page is shown.
 */
package com.wd.shijingcarshared.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.wd.shijingcarshared.adapter.MyFragmentPagerAdapter;
import com.wd.shijingcarshared.base.BaseFragment;
import com.wd.shijingcarshared.bean.clubhelpBean;
import com.wd.shijingcarshared.databinding.FragmentClubBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.club.fragment.ClubMainFragment;
import com.wd.shijingcarshared.ui.club.fragment.ClubShowFragment;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.myVerticalViewpager;

import java.util.ArrayList;
import java.util.List;

public class ClubFragment extends BaseFragment implements HttpOnNextListener<Object> {
    FragmentClubBinding binding;
    public myVerticalViewpager myVerticalViewpager;
    private MyFragmentPagerAdapter pagerAdapter;
    /**
     * These are filled together in onSuccess from a response with code "1". Each stays null until
     * then, and getHelpUrl treats null and empty alike as missing.
     */
    String page_club_introduction, page_club_join_introduction, page_club_plate_introduction, page_club_map_introduction, page_club_badge_introduction;
    /**
     * Request tag handed to BaseApi and matched again in onSuccess to pick out this response.
     */
    private static final int HelpUrl = 9;

    @Override
    public View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentClubBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        myVerticalViewpager = binding.myViewpagerClub;
        // List order fixes the page indices: 0 is ClubShowFragment and 1 is ClubMainFragment,
        // which setClubGrade relies on when it jumps to item 1.
        List<BaseFragment> list = new ArrayList<>();
        list.add(new ClubShowFragment());
        list.add(new ClubMainFragment());
        pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        pagerAdapter.setData(list, null);
        binding.myViewpagerClub.setAdapter(pagerAdapter);
        // A limit of 2 covers both pages, so neither child fragment is dropped while the other is
        // shown.
        binding.myViewpagerClub.setOffscreenPageLimit(2);
        // The help URLs are requested here only when a non-empty token is stored; without one the
        // fields stay null until getHelpUrl asks again.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getToken())) {
            getClubHelpUrl();
        }
    }


    private void getClubHelpUrl() {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext, HelpUrl, false,
                RetrofitClient.getInstance().getApiService().getClubHelpUrl(baseParameter));
        baseApi.sendRequest();
    }


    /*设置会员等级*/
    public void setClubGrade(String type) {
        // Only the exact string "advance" moves to page 1 and passes false; any other value, null
        // included, passes true and leaves the current item as it is.
        if ("advance".equals(type)) {
            myVerticalViewpager.setShowFirst(false);
            myVerticalViewpager.setCurrentItem(1);
        } else {
            myVerticalViewpager.setShowFirst(true);
        }
    }

    // 1:俱乐部简介, 2:俱乐部加入
    //3:俱乐部板块介绍
    //4:俱乐部地图
    //5:俱乐部勋章
    public String getHelpUrl(int page) {
        // Pages 1, 2, 4 and 5 return the cached URL when present; otherwise they start a new
        // request and fall through to the "" at the end. Page 3 starts the request when empty and
        // then returns the field as it stands, which can be null. Any other page number returns
        // "".
        switch (page) {
            case 1:
                if (!TextUtils.isEmpty(page_club_introduction)) {
                    return page_club_introduction;
                } else {
                    getClubHelpUrl();
                }

                break;
            case 2:
                if (!TextUtils.isEmpty(page_club_join_introduction)) {
                    return page_club_join_introduction;
                } else {
                    getClubHelpUrl();
                }
                break;
            case 3:
                if (TextUtils.isEmpty(page_club_plate_introduction)) {
                    getClubHelpUrl();
                }
                return page_club_plate_introduction;
            case 4:
                if (!TextUtils.isEmpty(page_club_map_introduction)) {
                    return page_club_map_introduction;
                } else {
                    getClubHelpUrl();
                }
                break;
            case 5:
                if (!TextUtils.isEmpty(page_club_badge_introduction)) {
                    return page_club_badge_introduction;
                } else {
                    getClubHelpUrl();
                }
                break;

        }
        return "";
    }

    @Override
    public void onSuccess(Object object, int tag) {
        switch (tag) {
            case HelpUrl:
                clubhelpBean bean = (clubhelpBean) object;
                // Fields are overwritten only when the code is "1" and data is present; any other
                // response leaves earlier values in place.
                if ("1".equals(bean.getCode())) {
                    if (bean.getData() != null) {
                        page_club_introduction = bean.getData().getPage_club_introduction();
                        page_club_join_introduction = bean.getData().getPage_club_join_introduction();
                        page_club_plate_introduction = bean.getData().getPage_club_plate_introduction();
                        page_club_map_introduction = bean.getData().getPage_club_map_introduction();
                        page_club_badge_introduction = bean.getData().getPage_club_badge_introduction();
                    }

                }
                break;
        }
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {

    }
}
