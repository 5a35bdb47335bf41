/*
 * A RelativeLayout that the user can drag by touch and that forwards stop, release and prepare
 * calls to an embedded player render view. Each player call is skipped when the render view
 * reference is null. onDestroy clears that reference after release, so later lifecycle calls do
 * nothing. Dragging moves the layout by the raw-coordinate difference between successive touch
 * events.
 */
package com.wd.shijingcarshared.widget;

import alivcplayerexpand.widget.AliyunRenderView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.aliyun.player.source.UrlSource;

public class floatVideoView extends RelativeLayout {
    AliyunRenderView aliyunRenderView ;

    private float lastX, lastY; //触摸点上一个位置的坐标

    public Context mContext;


    public floatVideoView(Context context) {
        this(context, null);
    }

    public floatVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public floatVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext=context;
        initView();
    }
    private void initView() {
    }

    public void onStop(){
        if (aliyunRenderView!=null){
            aliyunRenderView.stop();
        }
    }
    public void onDestroy(){
        if (aliyunRenderView!=null){
            aliyunRenderView.release();
            aliyunRenderView = null;
        }
    }

    public void playVideo(){
        if ( aliyunRenderView !=null){
            aliyunRenderView.prepare();

        }
    }

    /**
     * Points the render view at the given URL through a UrlSource and then prepares it via
     * playVideo.
     */
    private void gotoShowLive(String liveUrlNew){
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(liveUrlNew);
        aliyunRenderView.setDataSource(urlSource);
        playVideo();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates are used, and the delta is added to its current
                // position.
                float dx = event.getRawX() - lastX;
                float dy = event.getRawY() - lastY;
                float x = this.getX();
                float y = this.getY();
                //更新当前View位置
                this.setX(x+dx);
                this.setY(y+dy);

                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
        }
        // Consuming every event, including ACTION_DOWN, is what makes the later MOVE events arrive
        // here.
        return true;
    }
}
