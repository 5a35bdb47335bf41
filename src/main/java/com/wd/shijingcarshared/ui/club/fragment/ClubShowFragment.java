/*
 * Shows a club page made of a 3-column grid with up to three spare parts from the category picked
 * in a radio group, a club image taken from the member details, and a button whose target depends
 * on whether the user has club cars. Every request goes through BaseApi with this fragment as
 * listener and a tag (BEIJIANKU, CLUB_DETIALS or CAR_LIST), and onSuccess branches on that tag.
 * Requests are sent only while the stored token is non-empty. Parts and details load once in
 * initData, and the car list reloads on every onResume. The parent fragment must be a
 * ClubFragment, which supplies the help URL and receives the club grade.
 */
package com.wd.shijingcarshared.ui.club.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseFragment;
import com.wd.shijingcarshared.bean.bejiankuBean;
import com.wd.shijingcarshared.bean.clubCarListBean;
import com.wd.shijingcarshared.bean.clubmemberDetialBean;
import com.wd.shijingcarshared.databinding.LayoutClub1Binding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.club.AddClubActivity;
import com.wd.shijingcarshared.ui.club.ClubBuyCarOnlyActivity;
import com.wd.shijingcarshared.ui.main.ClubFragment;
import com.wd.shijingcarshared.ui.my.WebActivity;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.EmptyView;

import java.util.HashMap;

/**
 * 俱乐部展示
 */
public class ClubShowFragment extends BaseFragment implements HttpOnNextListener<Object> {
    LayoutClub1Binding binding;
    /**
     * Tags handed to BaseApi and passed back to onSuccess/onError so that each response can be
     * matched to its request, so each tag must be distinct.
     */
    private static final int BEIJIANKU = 1; //备件库列表
    private static final int CLUB_DETIALS = 2; //俱乐部详情
    private static final int CAR_LIST = 3;
    /**
     * Created in initData, and onSuccess checks it for null before filling it with parts.
     */
    public BaseQuickAdapter<bejiankuBean.DataDTO, BaseViewHolder> beijianAdapter;
    /**
     * Set from each successful details response even when the grade is empty, while the parent is
     * told only about non-empty grades.
     */
    public String clubGrade = "";

    /**
     * Written only by a CAR_LIST response with code "1", and otherwise keeps its last value. Until
     * the first response it is false, so the button opens AddClubActivity.
     */
    boolean isHaveCar = false;

    @Override
    public View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LayoutClub1Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void initListener() {
        //升级，购买车
        binding.tvAddClub.setOnClickListener(v -> {
            // A user with at least one club car goes to the car purchase screen, and everyone else
            // goes to the join screen.
            if (isHaveCar) {
                startActivity(new Intent(mContext, ClubBuyCarOnlyActivity.class));
            } else {
                startActivity(new Intent(mContext, AddClubActivity.class));
            }
        });

        //了解详情
        binding.tvClubDetials.setOnClickListener(v -> {
            // The cast requires the parent to be a ClubFragment. getParentFragment is null when
            // this fragment is not nested, and then the click does nothing.
            ClubFragment parentFragment = (ClubFragment) getParentFragment();
            if (parentFragment != null) {
                String helpUrl = parentFragment.getHelpUrl(1);
                startActivity(new Intent(mContext, WebActivity.class)
                        .putExtra("title", "了解详情").putExtra("url", helpUrl).putExtra("isUrl", true));
            }
        });

        //单选备件库切换
        binding.rgShow.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Each radio id maps to the type string that the server expects. Switching passes
                // true as BaseApi's flag, while the first load in initData passes false.
                if (checkedId == R.id.rbShow1) {
                    getBeijianku("vehicle", true);
                } else if (checkedId == R.id.rbShow2) {
                    getBeijianku("power", true);
                } else if (checkedId == R.id.rbShow3) {
                    getBeijianku("functionality", true);
                } else if (checkedId == R.id.rbShow4) {
                    getBeijianku("appearance", true);
                } else if (checkedId == R.id.rbShow5) {
                    getBeijianku("general", true);
                }
            }
        });

    }

    @Override
    public void initData() {

        // Shown by the adapter whenever the parts list it holds is empty.
        EmptyView view = new EmptyView(getActivity());
        view.setContentOnly("暂无备件", 30);
        binding.rvShowCarList.setLayoutManager(new GridLayoutManager(mContext, 3));
        beijianAdapter = AdapterUtil.getBeijiankuListAdapter();
        binding.rvShowCarList.setAdapter(beijianAdapter);
        beijianAdapter.setEmptyView(view);

        // Without a token nothing is requested, so the grid shows its empty view and the image
        // stays unchanged.
        if (!"".equals(SPUtils.getInstance().getToken())) {
            getBeijianku("vehicle", false);
            getClubMemberDetials();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so that isHaveCar reflects cars added on other screens before
        // the button is pressed again.
        if (!"".equals(SPUtils.getInstance().getToken())) {
            getCarLsit();
        }
    }




    /**
     * 备件库列表
     */
    private void getBeijianku(String type, boolean yz) {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("type", type);//vehicle/power/functionality/appearance/general
        // The cast requires the host activity to be an RxAppCompatActivity.
        new BaseApi(this, (RxAppCompatActivity) mContext, BEIJIANKU, yz, RetrofitClient.getInstance().getApiService().getBeijiankuListNet(map)).sendRequest();
    }

    /**
     * 俱乐部详情
     */
    private void getClubMemberDetials() {
        BaseParameter map = BaseParameter.getHashMap();
        map.put("phone", SPUtils.getInstance().getPhone());
        new BaseApi(this, (RxAppCompatActivity) mContext, CLUB_DETIALS, false, RetrofitClient.getInstance().getApiService().getClubMemberDetials(map)).sendRequest();
    }


    /**
     * 俱乐部车辆列表
     */
    private void getCarLsit() {
        BaseParameter map = BaseParameter.getHashMap();
        map.put("phone", SPUtils.getInstance().getPhone());
        new BaseApi(this, (RxAppCompatActivity) mContext, CAR_LIST, false, RetrofitClient.getInstance().getApiService().getClubCarListNet(map)).sendRequest();
    }


    @Override
    public void onSuccess(Object object, int tag) {

        if (tag == BEIJIANKU) {
            bejiankuBean bean = (bejiankuBean) object;
            if ("1".equals(bean.getCode())) {
                if (bean.getData() != null) {

                    if (beijianAdapter != null) {
                        // Only the first three parts are shown. A reply with 5 items becomes
                        // subList(0, 3), which is items 0 to 2, while a reply with 2 items is
                        // shown whole.
                        if (bean.getData().size() > 3) {
                            beijianAdapter.setNewData(bean.getData().subList(0, 3));
                        } else {
                            beijianAdapter.setNewData(bean.getData());
                        }
                    }
                }
            }
        } else if (tag == CLUB_DETIALS) {
            clubmemberDetialBean bean = (clubmemberDetialBean) object;
            if ("1".equals(bean.getCode())) {
                if (bean.getData() != null) {
                    clubGrade = bean.getData().getClub_grade();

                    if (!TextUtils.isEmpty(bean.getData().getClub_grade())) {
                        // The parent is updated only for a non-empty grade, so a blank grade
                        // leaves its earlier value in place.
                        ClubFragment parentFragment = (ClubFragment) getParentFragment();
                        if (parentFragment != null) {
                            parentFragment.setClubGrade(bean.getData().getClub_grade());
                        }
                    }


                    if (!TextUtils.isEmpty(bean.getData().getClub_index_image())) {
                        // Without an image URL the previously shown image stays.
                        ImageUtil.getInstance().setImage(bean.getData().getClub_index_image(), binding.ivshow4);
                    }
                }
            }

        } else if (tag == CAR_LIST) {
            clubCarListBean bean = (clubCarListBean) object;
            if ("1".equals(bean.getCode())) {

                // A null list and an empty list both count as having no car.
                if (bean.getData() != null && !bean.getData().isEmpty()) {
                    isHaveCar = true;
                } else {
                    isHaveCar = false;
                }
            }

        }
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        // Every tag ends here on failure, which shows the message and leaves isHaveCar, clubGrade
        // and the list unchanged.
        toast(errorMsg);
    }


}
