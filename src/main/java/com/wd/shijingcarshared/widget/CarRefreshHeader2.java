/*
 * The same pull-to-refresh header as CarRefreshHeader, but it inflates a different layout file.
 * The image scales with the user's drag and turns into a frame animation when the pull reaches the
 * header's full height. It plays the animation again in the Refreshing state. The flag and the two
 * animation references carry state from onMoving and onStateChanged to onFinish, which stops
 * whatever is still running.
 */
package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.wd.shijingcarshared.R;

public class CarRefreshHeader2 extends LinearLayout implements RefreshHeader {

    /**
     * The image found in the inflated layout; scaling and drawable swaps are applied to it.
     */
    private ImageView mImage;

    private AnimationDrawable pullDownAnim;

    private AnimationDrawable refreshingAnim;

    /**
     * Marks that the pull-down animation already started on this pass past the full pull. Falling
     * back below it, or finishing, clears the mark so the next crossing starts the animation
     * again.
     */
    private boolean hasSetPullDownAnim = false;

    public CarRefreshHeader2(Context context) {
        super(context);
        // With this as the root, the layout's children are added to this header and the image
        // lookup runs inside it.
        View inflate = View.inflate(context, R.layout.layout_car_refresh_header_2,this);
        mImage = inflate.findViewById(R.id.iv_refresh_header);
    }

    public CarRefreshHeader2(Context context, AttributeSet attrs) {
        super(context, attrs);
        View inflate = View.inflate(context, R.layout.layout_car_refresh_header_2,this);
        mImage = inflate.findViewById(R.id.iv_refresh_header);
    }

    public CarRefreshHeader2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View inflate = View.inflate(context, R.layout.layout_car_refresh_header_2,this);
        mImage = inflate.findViewById(R.id.iv_refresh_header);
    }

    public CarRefreshHeader2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        super(context, attrs, defStyleAttr, defStyleRes);
        View inflate = View.inflate(context, R.layout.layout_car_refresh_header_2,this);
        mImage = inflate.findViewById(R.id.iv_refresh_header);
    }


    /**
     * Translate has the header move together with the content during the drag.
     */
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Moves made by the layout rather than by the user's finger are ignored, so release and
        // closing animations keep the current look.
        if(isDragging){
            // percent is the pulled share of the header height. A pull of 45 px on a 90 px header
            // gives 0.5, so the image is scaled to half on both axes.
            if(percent < 1f){
                mImage.setScaleX(percent);
                mImage.setScaleY(percent);

                if(hasSetPullDownAnim){
                    hasSetPullDownAnim = false;
                }

            }
            // Runs once per crossing because of the flag. The scale is left as last set, so a jump
            // from 0.8 to 1.1 keeps the image at 0.8.
            if(percent >= 1f && !hasSetPullDownAnim){
                mImage.setImageResource(R.drawable.anim_pull_refreshing);
                // The AnimationDrawable is taken from the image after the resource is set, so the
                // instance started is the one displayed. This requires an animation-list resource.
                pullDownAnim = (AnimationDrawable) mImage.getDrawable();

                pullDownAnim.start();
                hasSetPullDownAnim = true;

            }
        }
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Either animation may never have been created if the refresh ended early, hence the null
        // checks.
        if(pullDownAnim != null && pullDownAnim.isRunning()){
            pullDownAnim.stop();
        }
        if(refreshingAnim != null && refreshingAnim.isRunning()){
            refreshingAnim.stop();
        }
        hasSetPullDownAnim = false;
        // The layout waits this many milliseconds before closing the header; 0 means no wait.
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // PullDownToRefresh restores the still first picture. Refreshing sets the animation again
        // and keeps its reference so onFinish can stop it.
        switch (newState){

            case None:
                break;
            case PullDownToRefresh:
                //下拉中
                mImage.setImageResource(R.drawable.icon_refresh_top_1);
                break;
            case ReleaseToRefresh:
                break;
            case Refreshing:
                mImage.setImageResource(R.drawable.anim_pull_refreshing);
                refreshingAnim = (AnimationDrawable) mImage.getDrawable();
                refreshingAnim.start();
                break;

        }

    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }
}
