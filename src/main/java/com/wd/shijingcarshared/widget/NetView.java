/*
 * Error placeholder view. It inflates net_list into itself and lets callers set an image and hint
 * text through setData. Tapping the refresh area posts a "net_refresh" message on LiveEventBus.
 * Every constructor stores the context before initView, which needs it for inflation and for the
 * dp conversion in setData.
 */
package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.StringUtil;

/**
 * 网络错误显示
 */

public class NetView extends FrameLayout {

    private Context context;
    private ImageView ivPic;
    private TextView tvHint;
    private TextView tvRefresh;
    private RelativeLayout rlRefresh;
    public NetView(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public NetView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public NetView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public NetView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    private void initView(){
        // Inflated without a parent, so the root's layout params from XML are dropped; addView
        // then gives it FrameLayout's default match-parent size.
        View v = inflate(context, R.layout.net_list, null);
        ivPic = v.findViewById(R.id.ivPic);
        tvHint = v.findViewById(R.id.tvHint);
        tvRefresh = v.findViewById(R.id.tvRefresh);
        rlRefresh = v.findViewById(R.id.rlRefresh);
        rlRefresh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This view only posts the message; whatever observes the "net_refresh" key on
                // LiveEventBus handles the reload.
                LiveEventBus.get("net_refresh").post("网络刷新");
            }
        });
        addView(v);
    }


    public void setData(int resId,String hint){
        if(ivPic!=null){
            ImageUtil.getInstance().setImage(resId,ivPic);
        }
        // A null or empty hint leaves the text already in the layout unchanged.
        if(tvHint!=null&& !TextUtils.isEmpty(hint))
            tvHint.setText(hint);
    }

    public void setData(int resId,String hint,int dpWidth,int dpHeight){
        if(ivPic!=null){
            ImageUtil.getInstance().setImage(resId,ivPic);
            // The cast requires ivPic's parent in net_list to be a RelativeLayout, otherwise it
            // throws ClassCastException. The dp sizes are converted to pixels before they are
            // applied.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivPic.getLayoutParams();
            int w = StringUtil.dip2px(dpWidth, context);
            int h = StringUtil.dip2px(dpHeight, context);
            params.width = w;
            params.height = h;
            ivPic.setLayoutParams(params);
        }
        if(tvHint!=null&& !TextUtils.isEmpty(hint))
            tvHint.setText(hint);
    }
}
