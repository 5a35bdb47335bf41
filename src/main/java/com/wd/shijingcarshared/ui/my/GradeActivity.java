/*
 * Builds the grade screen from values saved in SPUtils and from one grade request for the stored
 * phone number. Name, avatar, trip count, length and duration are shown at once from SPUtils. When
 * the grade reply succeeds, its trimmed grade replaces the local value and is saved back. The
 * first five list entries at most fill static control values in App. initVP turns up to eight
 * entries into GradeInfo pages, which initViewPage places in a ViewPager with one dot per page
 * before selecting the page for the grade. The rules link sends a separate request whose reply
 * supplies the URL opened in WebActivity, and both replies are told apart by tag in onSuccess.
 */
package com.wd.shijingcarshared.ui.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.adapter.ViewPagerAdapter;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.GradeInfo;
import com.wd.shijingcarshared.databinding.ActivityGradeBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.my.fragment.Grade1Fragment;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GradeActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityGradeBinding binding;
    /**
     * Request tags checked in onSuccess; they must stay distinct.
     */
    private static final int GETGRADE = 1;
    private static final int H5 = 2;

    /**
     * Page data built by initVP; initViewPage creates one Grade1Fragment per entry, in order.
     */
    List<GradeInfo> list = new ArrayList<>();

    ViewPagerAdapter viewPagerAdapter;
    /**
     * Dot indicator views; the dot at index i stands for pager page i, and initIv relies on that
     * pairing.
     */
    private List<ImageView> listTag;
    /**
     * Starts with the value saved in SPUtils and is replaced by the trimmed server value before
     * initViewPage reads it.
     */
    String grade = "";
    String times = "";
    String length = "";
    String duration = "";

    @Override
    public View initContentView() {
        binding = ActivityGradeBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(mContext).reset().init();
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        // The reply is handled by the H5 case of onSuccess, which opens the rules page.
        binding.tvRules.setOnClickListener(v -> {
            BaseApi api = new BaseApi(this, mContext, H5,
                    false,
                    RetrofitClient.getInstance().getApiService().getH5Net());
            api.sendRequest();
        });
    }

    @Override
    public void initData() {
        grade = SPUtils.getInstance().getGrade();
        times = SPUtils.getInstance().getTimes();
        length = SPUtils.getInstance().getLength();
        duration = SPUtils.getInstance().getDuration();
        String avatar = SPUtils.getInstance().getAvatar();
        String nickName = SPUtils.getInstance().getNickName();
        binding.tvName.setText(nickName);
        // Duration is saved as a string, divided by 1000 and passed through StringUtil.setNum,
        // e.g. "90500" becomes 90.5 before setNum. The empty check keeps parseDouble from throwing
        // on "".
        if (!TextUtils.isEmpty(duration)) {
            double s = StringUtil.setNum(Double.parseDouble(duration) / 1000);
            binding.tvDuration.setText(s + "");
        }
        binding.tvTimes.setText(times);
        binding.tvLength.setText(length);
        ImageUtil.getInstance().setCircleCropLineImageMy(avatar, binding.ivAvatar);
        // Sent after the saved values are shown; the pager and dots are only built once this reply
        // arrives.
        getGradeNet();
    }

    private void getGradeNet() {
        String phone = SPUtils.getInstance().getPhone();
        HashMap map = BaseParameter.getHashMap();
        map.put("phone", phone);
        BaseApi api = new BaseApi(this, mContext, GETGRADE,
                true,
                RetrofitClient.getInstance().getApiService().getGradeNet(map));
        api.sendRequest();
    }

    private void initViewPage() {
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // One fragment per list entry, added with the titles "tag0", "tag1" and so on.
        for (int i = 0; i < list.size(); i++) {
            Grade1Fragment grade1Fragment = new Grade1Fragment();
            grade1Fragment.setData(list.get(i));
            viewPagerAdapter.addFragment(grade1Fragment, "tag" + i);
        }
        listTag = new ArrayList<>();
        // One dot per page, each with 10 px padding on every side, added to llDot in page order.
        for (int i = 0; i < viewPagerAdapter.getCount(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setPadding(10, 10, 10, 10);
            binding.llDot.addView(imageView);
            listTag.add(imageView);
        }
        // The first dot is marked before the adapter is set; a later setCurrentItem in the grade
        // switch moves the mark through onPageSelected.
        initIv(0);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // Registered before the grade switch below, so the setCurrentItem calls there also update
        // the dots.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                initIv(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // grade was set from the response in onSuccess, next to its putGrade, so this uses
        // the freshly fetched value. Grades "1" to "8" select pages 0 to 7 and the
        // matching small icon. Any other value leaves page 0 and the icon unchanged.
        switch (grade) {
            case "1":
                binding.viewPager.setCurrentItem(0);
                ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_1, binding.ivGrade);
                break;
            case "2":
                binding.viewPager.setCurrentItem(1);
                ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_2, binding.ivGrade);
                break;
            case "3":
                binding.viewPager.setCurrentItem(2);
                ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_3, binding.ivGrade);
                break;
            case "4":
                binding.viewPager.setCurrentItem(3);
                ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_4, binding.ivGrade);
                break;
            case "5":
                binding.viewPager.setCurrentItem(4);
                ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_5, binding.ivGrade);
                break;
            case "6":
                binding.viewPager.setCurrentItem(5);
                ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_6, binding.ivGrade);
                break;
            case "7":
                binding.viewPager.setCurrentItem(6);
                ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_7, binding.ivGrade);
                break;
            case "8":
                binding.viewPager.setCurrentItem(7);
                ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_8, binding.ivGrade);
                break;
            default:
                break;
        }
    }

    /**
     * Resets every dot to dot_no, then marks the dot at position with dot_select. The size checks
     * skip indexes that have no dot, so a position past the last dot leaves every dot unmarked.
     */
    private void initIv(int position) {
        for (int i = 0; i < viewPagerAdapter.getCount(); i++) {
            if (listTag.size() > i) {
                listTag.get(i).setImageResource(R.drawable.dot_no);
            }
        }
        if (listTag.size() > position)
            listTag.get(position).setImageResource(R.drawable.dot_select);
    }

    @Override
    public void onSuccess(Object result, int tag) {
        switch (tag) {
            case GETGRADE:
                GradeInfo info = (GradeInfo) result;
                if ("1".equals(info.getCode())) {
                    // Trimmed so a value such as " 3" still matches case "3" in initViewPage. It
                    // is saved so that the next initData starts from it.
                    grade = info.getGrade().trim();
                    SPUtils.getInstance().putGrade(grade);
                    if (info.getList() != null) {
                        // Entries 0 to 4 fill App.valueSpeedN, App.valueOrientationN and
                        // App.control_dsN for N = 1 to 5, and any entry past the fifth is ignored
                        // here. An empty field keeps whatever value App already held. Non-empty
                        // move and direction fields go through Integer.parseInt.
                        if (info.getList().size() > 0) {
                            GradeInfo.ListBean listBean = info.getList().get(0);
                            if (!TextUtils.isEmpty(listBean.getControl_move())) {
                                App.valueSpeed1 = Integer.parseInt(listBean.getControl_move());
                            }
                            if (!TextUtils.isEmpty(listBean.getControl_direction())) {
                                App.valueOrientation1 = Integer.parseInt(listBean.getControl_direction());
                            }
                            if (!TextUtils.isEmpty(listBean.getControl_ds())) {
                                App.control_ds1 = listBean.getControl_ds();
                            }
                        }
                        if (info.getList().size() > 1) {
                            GradeInfo.ListBean listBean = info.getList().get(1);
                            if (!TextUtils.isEmpty(listBean.getControl_move())) {
                                App.valueSpeed2 = Integer.parseInt(listBean.getControl_move());
                            }
                            if (!TextUtils.isEmpty(listBean.getControl_direction())) {
                                App.valueOrientation2 = Integer.parseInt(listBean.getControl_direction());
                            }
                            if (!TextUtils.isEmpty(listBean.getControl_ds())) {
                                App.control_ds2 = listBean.getControl_ds();
                            }
                        }
                        if (info.getList().size() > 2) {
                            GradeInfo.ListBean listBean = info.getList().get(2);
                            if (!TextUtils.isEmpty(listBean.getControl_move())) {
                                App.valueSpeed3 = Integer.parseInt(listBean.getControl_move());
                            }
                            if (!TextUtils.isEmpty(listBean.getControl_direction())) {
                                App.valueOrientation3 = Integer.parseInt(listBean.getControl_direction());
                            }
                            if (!TextUtils.isEmpty(listBean.getControl_ds())) {
                                App.control_ds3 = listBean.getControl_ds();
                            }
                        }
                        if (info.getList().size() > 3) {
                            GradeInfo.ListBean listBean = info.getList().get(3);
                            if (!TextUtils.isEmpty(listBean.getControl_move())) {
                                App.valueSpeed4 = Integer.parseInt(listBean.getControl_move());
                            }
                            if (!TextUtils.isEmpty(listBean.getControl_direction())) {
                                App.valueOrientation4 = Integer.parseInt(listBean.getControl_direction());
                            }
                            if (!TextUtils.isEmpty(listBean.getControl_ds())) {
                                App.control_ds4 = listBean.getControl_ds();
                            }
                        }
                        if (info.getList().size() > 4) {
                            GradeInfo.ListBean listBean = info.getList().get(4);
                            if (!TextUtils.isEmpty(listBean.getControl_move())) {
                                App.valueSpeed5 = Integer.parseInt(listBean.getControl_move());
                            }
                            if (!TextUtils.isEmpty(listBean.getControl_direction())) {
                                App.valueOrientation5 = Integer.parseInt(listBean.getControl_direction());
                            }
                            if (!TextUtils.isEmpty(listBean.getControl_ds())) {
                                App.control_ds5 = listBean.getControl_ds();
                            }
                        }
                    }
                    // Without a list the pager and dots are never built, and only the header
                    // values stay on screen.
                    if (info.getList() != null) {
                        initVP(info.getList());
                    }
                } else {
                    // Codes -1 and -2 get their own messages; any other failing code gets the
                    // generic one.
                    if ("-1".equals(info.getCode())) {
                        toast("数据格式错误");
                    } else if ("-2".equals(info.getCode())) {
                        toast("未找到该手机号，未注册");
                    } else {
                        toast("请求失败");
                    }
                }
                break;
            case H5:
                BaseInfo baseInfo = (BaseInfo) result;
                if ("1".equals(baseInfo.getCode())) {
                    // The rules page opens from the page_grade URL in the reply, with a fixed
                    // title and isUrl set to true.
                    startActivity(new Intent(this, WebActivity.class)
                            .putExtra("title", "升级说明")
                            .putExtra("url", baseInfo.getPage_grade())
                            .putExtra("isUrl", true));
                } else {
                    toast("请求失败");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String msg, String code, int tag) {
        // Errors for either tag only show the message, so a failed grade request leaves the screen
        // without a pager.
        toast(msg);
    }


    /**
     * Entry i is paired with icon_grade_font_(i + 2), so the first entry uses font_2 and the
     * eighth uses font_9; entries past index 7 are dropped, giving at most eight pages. With 5
     * entries there are 5 pages and 5 dots, and grade "8" asks for page 7, which ViewPager clamps
     * to the last page.
     */
    private void initVP(List<GradeInfo.ListBean> beans) {
        for (int i = 0; i < beans.size(); i++) {
            GradeInfo.ListBean bean = beans.get(i);
            if (i == 0) {
                list.add(new GradeInfo(R.mipmap.icon_grade_font_2, bean.getControl_direction_comment(), bean.getControl_move_comment(), bean.getControl_ds_comment()));
            } else if (i == 1) {
                list.add(new GradeInfo(R.mipmap.icon_grade_font_3, bean.getControl_direction_comment(), bean.getControl_move_comment(), bean.getControl_ds_comment()));
            } else if (i == 2) {
                list.add(new GradeInfo(R.mipmap.icon_grade_font_4, bean.getControl_direction_comment(), bean.getControl_move_comment(), bean.getControl_ds_comment()));
            } else if (i == 3) {
                list.add(new GradeInfo(R.mipmap.icon_grade_font_5, bean.getControl_direction_comment(), bean.getControl_move_comment(), bean.getControl_ds_comment()));
            } else if (i == 4) {
                list.add(new GradeInfo(R.mipmap.icon_grade_font_6, bean.getControl_direction_comment(), bean.getControl_move_comment(), bean.getControl_ds_comment()));
            } else if (i == 5) {
                list.add(new GradeInfo(R.mipmap.icon_grade_font_7, bean.getControl_direction_comment(), bean.getControl_move_comment(), bean.getControl_ds_comment()));
            } else if (i == 6) {
                list.add(new GradeInfo(R.mipmap.icon_grade_font_8, bean.getControl_direction_comment(), bean.getControl_move_comment(), bean.getControl_ds_comment()));
            } else if (i == 7) {
                list.add(new GradeInfo(R.mipmap.icon_grade_font_9, bean.getControl_direction_comment(), bean.getControl_move_comment(), bean.getControl_ds_comment()));
            }
        }
        // Called after list is filled, because initViewPage sizes both fragments and dots from
        // list.
        initViewPage();
    }
}
