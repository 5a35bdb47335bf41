/*
 * Shows a three-page badge carousel for team levels 1 to 3, lit or greyed according to the level
 * passed in the launching intent. initData reads the level, installs an inline PagerAdapter and
 * then calls setData. setData fills the header texts and bottom icons and moves the pager to the
 * user's own level. Later swipes reach onPageSelected, which rewrites the header using the same
 * level comparison as the adapter.
 */
package com.wd.shijingcarshared.ui.my.motorcade;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.databinding.ActivityBadgeHonorBinding;

public class BadgeHonorActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    ActivityBadgeHonorBinding binding;
    /**
     * One layout per level page; its length fixes the page count, so the position checks below and
     * the three bottom icons must stay in step with it.
     */
    private int[] layouts = {R.layout.layout_level_one, R.layout.layout_level_two, R.layout.layout_level_three};

    /**
     * Team level from the intent extra "level", 1 when the extra is absent; only the values 1, 2
     * and 3 have matching branches.
     */
    private int myLevel=1;

    @Override
    public View initContentView() {
        binding = ActivityBadgeHonorBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void initData() {
        // Must be read before the adapter is set, because instantiateItem compares each page
        // position against it.
        myLevel=getIntent().getIntExtra("level",1);
        binding.viewPager.addOnPageChangeListener(this);
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return layouts.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Page position p stands for level p+1. Page 0 is always lit, while pages 1 and 2
                // get the lit icon only once myLevel reaches 2 or 3 and the _1 icon otherwise. For
                // example, myLevel 2 shows icon_level_2 on page 1 and icon_level_3_1 on page 2.
                View view = LayoutInflater.from(mContext).inflate(layouts[position],null);
                ImageView imageView = view.findViewById(R.id.ivLevel);
                if (position==0){
                    imageView.setImageResource(R.mipmap.icon_level_1);
                }else if (position==1){
                    if (myLevel>=2){
                        imageView.setImageResource(R.mipmap.icon_level_2);
                    }else {
                        imageView.setImageResource(R.mipmap.icon_level_2_1);
                    }
                }else if (position==2){
                    if (myLevel>=3){
                        imageView.setImageResource(R.mipmap.icon_level_3);
                    }else {
                        imageView.setImageResource(R.mipmap.icon_level_3_1);
                    }
                }
                // The page is added to the container by hand and returned as its own key;
                // isViewFromObject and destroyItem both rely on that key being the view itself.
                container.addView(view);
                return view;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        binding.viewPager.setCurrentItem(0);
        setData();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(mContext)
                .reset()
                .init();
    }

    /**
     * Lights the bottom icons up to the user's level, so level 2 lights icons 1 and 2 and leaves
     * icon 3 greyed. Moving the pager off page 0 makes ViewPager call onPageSelected, which also
     * sets the title color. At level 1 the pager stays on page 0 and the color is left unchanged.
     */
    private void setData() {
        // Set for every level because the adapter always draws the user's own page lit; a level
        // outside 1 to 3 gets only this text.
        binding.tvLevelState.setText("已点亮");
        if (myLevel==1) {
            binding.tvTeamLevel.setText("车队等级Lv1");
            binding.tvTips.setText("车队等级到达1级时可点亮Lv1");
            binding.ivBottomLevel1.setImageResource(R.mipmap.icon_level_little_1);
            binding.ivBottomLevel2.setImageResource(R.mipmap.icon_level_little_2_1);
            binding.ivBottomLevel3.setImageResource(R.mipmap.icon_level_little_3_1);
            binding.viewPager.setCurrentItem(0);
        } else if (myLevel==2) {
            binding.tvTeamLevel.setText("车队等级Lv2");
            binding.tvTips.setText("车队等级到达2级时可点亮Lv2");
            binding.ivBottomLevel1.setImageResource(R.mipmap.icon_level_little_1);
            binding.ivBottomLevel2.setImageResource(R.mipmap.icon_level_little_2);
            binding.ivBottomLevel3.setImageResource(R.mipmap.icon_level_little_3_1);
            binding.viewPager.setCurrentItem(1);
        }else if (myLevel==3) {
            binding.tvTeamLevel.setText("车队等级Lv3");
            binding.tvTips.setText("车队等级到达3级时可点亮Lv3");
            binding.ivBottomLevel1.setImageResource(R.mipmap.icon_level_little_1);
            binding.ivBottomLevel2.setImageResource(R.mipmap.icon_level_little_2);
            binding.ivBottomLevel3.setImageResource(R.mipmap.icon_level_little_3);
            binding.viewPager.setCurrentItem(2);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Page 0 is always white and marked lit. Pages 1 and 2 are white and lit only once myLevel
     * reaches 2 or 3, otherwise grey with the unlit label. Unlike setData, this leaves the bottom
     * icons alone.
     */
    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            binding.tvTeamLevel.setText("车队等级Lv1");
            binding.tvTeamLevel.setTextColor(getResources().getColor(R.color.white));
            binding.tvLevelState.setText("已点亮");
            binding.tvTips.setText("车队等级到达1级时可点亮Lv1");
        }else if (position==1) {
            if (myLevel>=2) {
                binding.tvTeamLevel.setTextColor(getResources().getColor(R.color.white));
                binding.tvLevelState.setText("已点亮");
            } else {
                binding.tvTeamLevel.setTextColor(getResources().getColor(R.color.color_9EA0A4));
                binding.tvLevelState.setText("未点亮");
            }
            binding.tvTeamLevel.setText("车队等级Lv2");
            binding.tvTips.setText("车队等级到达2级时可点亮Lv2");

        }else if (position==2) {
            if (myLevel>=3) {
                binding.tvTeamLevel.setTextColor(getResources().getColor(R.color.white));
                binding.tvLevelState.setText("已点亮");
            } else {
                binding.tvTeamLevel.setTextColor(getResources().getColor(R.color.color_9EA0A4));
                binding.tvLevelState.setText("未点亮");
            }
            binding.tvTeamLevel.setText("车队等级Lv3");
            binding.tvTips.setText("车队等级到达3级时可点亮Lv3");

        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
