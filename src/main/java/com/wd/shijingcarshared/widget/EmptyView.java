/*
 * Empty-state placeholder that inflates the empty_list layout once and offers several ways to fill
 * it: image plus hint, hint only, hint with custom size and colour, image with custom size, or
 * image with two hints. Text setters skip null or empty strings and leave earlier text in place.
 * The hint-only variants hide the image, and setContentOnly also hides the second hint. No method
 * here makes them visible again, so an instance switched to a hint-only style stays that way.
 */
package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.StringUtil;

public class EmptyView extends FrameLayout {
    private Context context;

    private ImageView ivPic;      //图片
    private TextView tvHint;      //使用提示
    private TextView tvHint2;     //详细提示

    public EmptyView(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs,
                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs,
                     int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    //加载布局
    private void initView() {
        View view = inflate(context, R.layout.empty_list, null);
        ivPic = view.findViewById(R.id.ivPic);
        tvHint = view.findViewById(R.id.tvHint);
        tvHint2 = view.findViewById(R.id.tvHint2);
        addView(view);
    }

    //图片和提示
    public void setData(int pic, String content) {
        if (ivPic != null) {
            ImageUtil.getInstance().setImage(pic, ivPic);
        }
        if (tvHint != null && !TextUtils.isEmpty(content)) {
            tvHint.setText(content);
        }
    }
    //提示
    public void setData(String content) {
        if(ivPic!=null)
            ivPic.setVisibility(GONE);
        int w= StringUtil.dip2px(120f,context);
        RelativeLayout.LayoutParams LayoutParams=(RelativeLayout.LayoutParams) tvHint.getLayoutParams();
        LayoutParams.topMargin=w;
        tvHint.setLayoutParams(LayoutParams);
        if (tvHint != null && !TextUtils.isEmpty(content)) {

            tvHint.setText(content);
        }
    }

    /**
     * topMargin is applied unconverted, in pixels, as both the top and bottom margin of tvHint,
     * unlike the 120f value that the other hint-only setters pass through StringUtil.dip2px.
     */
    public void setContentOnly(String content,int topMargin) {
        if(ivPic!=null)
            ivPic.setVisibility(GONE);
        if(tvHint2!=null)
            tvHint2.setVisibility(GONE);

        RelativeLayout.LayoutParams LayoutParams=(RelativeLayout.LayoutParams) tvHint.getLayoutParams();
        LayoutParams.topMargin=topMargin;
        LayoutParams.bottomMargin=topMargin;
        tvHint.setLayoutParams(LayoutParams);
        if (tvHint != null && !TextUtils.isEmpty(content)) {

            tvHint.setText(content);
        }
    }
    //提示--自定义字体大小颜色
    public void setData(String content,int textsp,int color) {
        if(ivPic!=null)
            ivPic.setVisibility(GONE);
        int w= StringUtil.dip2px(120f,context);
        RelativeLayout.LayoutParams LayoutParams=(RelativeLayout.LayoutParams) tvHint.getLayoutParams();
        LayoutParams.topMargin=w;
        tvHint.setLayoutParams(LayoutParams);
        if (tvHint != null && !TextUtils.isEmpty(content)) {
            tvHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, textsp);
            tvHint.setTextColor(color);
            tvHint.setText(content);
        }
    }

    //图片和提示--自定义图片大小
    public void setData(int pic, String content, int pictureWidth, int pictureHeight) {
        if (ivPic != null) {
            ImageUtil.getInstance().setImage(pic, ivPic);
            RelativeLayout.LayoutParams LayoutParams=(RelativeLayout.LayoutParams) ivPic.getLayoutParams();
            int w= StringUtil.dip2px(pictureWidth,context);
            int h= StringUtil.dip2px(pictureHeight,context);
            LayoutParams.width=  w;
            LayoutParams.height=  h;
            ivPic.setLayoutParams(LayoutParams);
        }
        if (tvHint != null && !TextUtils.isEmpty(content)) {
            tvHint.setText(content);
        }
    }
    //图片、提示和详细提示
    public void setData(int pic, String content, String content2) {
        if (ivPic != null) {
            ImageUtil.getInstance().setImage(pic, ivPic);
        }
        if (tvHint != null && !TextUtils.isEmpty(content)) {
            tvHint.setText(content);
        }
        if (tvHint2 != null && !TextUtils.isEmpty(content2)) {
            tvHint2.setText(content2);
        }
    }

}
