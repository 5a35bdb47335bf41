/*
 * Shows one image full screen under a title bar. getStartIntent stores the title and image URL
 * under the "Title" and "ImgUrl" extras, and initData reads them back when the screen opens.
 */
package com.wd.shijingcarshared.ui.my.drivelicense;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.databinding.ActivityPhotoViewBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.utils.ImageUtil;

/**
 * 图片放大界面
 */
public class PhotoViewActivity extends BaseActivity {
    private ActivityPhotoViewBinding binding;
    private LayoutTitleBinding titleBinding;

    /**
     * The extra keys here must match the ones initData reads, or the screen opens with an empty
     * title and no image.
     */
    public static Intent getStartIntent(Context mContext, String Title, String ImgUrl) {
        Intent intent = new Intent(mContext, PhotoViewActivity.class);
        intent.putExtra("Title", Title);
        intent.putExtra("ImgUrl", ImgUrl);
        return intent;
    }

    @Override
    public View initContentView() {
        binding = ActivityPhotoViewBinding.inflate(LayoutInflater.from(this));
        // The title bar comes from the included layout. initListener and initData use it, so this
        // inflation must run before either of them.
        titleBinding = binding.includeTitle;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void initData() {
        String title = getIntent().getStringExtra("Title");
        String ImgUrl = getIntent().getStringExtra("ImgUrl");
        titleBinding.tvTitle.setText(title);
        // The URL is passed straight to ImageUtil, which loads it into the zoomable photo view.
        ImageUtil.getInstance().setImage(ImgUrl, binding.photoView);
    }
}
