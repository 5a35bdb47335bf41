/*
 * Empty-state placeholder: a FrameLayout that inflates the empty_list2 layout once at construction
 * and fills its image and one or two hint lines through the setData overloads. Every constructor
 * runs initView, so the three child references are set before any setData call. The setters skip a
 * view whose lookup returned null, and they leave a hint's earlier text in place when given null
 * or empty text.
 */
package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.utils.ImageUtil;

public class DialogEmptyView extends FrameLayout {
    private Context context;

    private ImageView ivPic;      //图片
    private TextView tvHint;      //使用提示
    private TextView tvHint2;     //详细提示

    public DialogEmptyView(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public DialogEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public DialogEmptyView(@NonNull Context context, @Nullable AttributeSet attrs,
                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public DialogEmptyView(@NonNull Context context, @Nullable AttributeSet attrs,
                     int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    //加载布局
    private void initView() {
        // Inflated with no parent, so the layout root's own layout_ attributes are not applied;
        // addView then gives it this FrameLayout's default parameters.
        View view = inflate(context, R.layout.empty_list2, null);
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
        // Null or empty content keeps whatever text tvHint already shows, so passing "" cannot
        // clear it.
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
