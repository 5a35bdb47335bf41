/*
 * Draws a horizontal stage timeline. One line runs across, each stage has a marker bitmap (the
 * "yes" image when its status is "began"), its name sits above and its start time below.
 * setNodeList stores the stages and measures each label once. onDraw uses those sizes to pin the
 * first label to the left edge, the last to the right edge, and to centre the middle ones at even
 * steps. setSelectIndex only triggers a redraw, and the look of each stage comes from its status.
 */
package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.bean.MatchDetialsBean;
import com.wd.shijingcarshared.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事进度条
 */
public class GameProgressView extends View{

    //需要绘制几个点
    private List<MatchDetialsBean.StagesDTO> nodeList;
    //两点间距宽度
    private int dividWidth;
    //蓝色点
    Bitmap seleteBitmapYes;
    //灰色点
    Bitmap seleteBitmapNo;
    /**
     * Default paint, used only to draw the marker bitmaps.
     */
    Paint mCirClePaint;
    //进度条线
    private Paint BluePaint,BlackPaint;
    //未选中的项目名称文字
    private Paint unselectPaint;
    //已选中的项目名称文字
    private Paint selectPaint;
    //项目时间
    private Paint GrayPaint;
    //所有项目点高度
    private int defaultHeight;
    //蓝色点的半径
    private int radius;
    //项目名称和点之间的距离
    private int marginTop;

    private int blueColor = Color.parseColor("#1CC0CD");
    private int blackColor = Color.parseColor("#333333");
    private int grayColor = Color.parseColor("#666666");

    /**
     * Pixel bounds of each stage name (measured with unselectPaint) and start time (measured with
     * GrayPaint), index-aligned with nodeList.
     */
    private List<Rect> mNameBounds,mTimeBounds;

    public GameProgressView(Context context) {
        super(context);
        init(context);
    }

    public GameProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GameProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Sizes in px from dp, for example 6 dp at a density of 3 gives a radius of 18.
        radius = StringUtil.dp2px(context,6);
        defaultHeight = StringUtil.dp2px(context,30);
        marginTop = StringUtil.dp2px(context,8);
        BluePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BluePaint.setColor(blueColor);
        BluePaint.setStyle(Paint.Style.FILL);
        BlackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BlackPaint.setColor(blackColor);
        BlackPaint.setStyle(Paint.Style.FILL);
        unselectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unselectPaint.setColor(blackColor);
        unselectPaint.setTextSize(StringUtil.sp2px(context,15));
        selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectPaint.setColor(blueColor);
        selectPaint.setTextSize(StringUtil.sp2px(context,15));
        GrayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        GrayPaint.setColor(grayColor);
        GrayPaint.setTextSize(StringUtil.sp2px(context,10));

        // Both marker bitmaps are decoded once per view instance and reused for every frame.
        seleteBitmapNo = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_game_state_no, null);
        seleteBitmapYes = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_game_state_yes,null);
        mCirClePaint = new Paint();
    }

    /**
     * A null or empty list is ignored and the previous stages stay. No invalidate happens here, so
     * the new list appears on the next redraw, for example via setSelectIndex.
     */
    public void setNodeList(List<MatchDetialsBean.StagesDTO> nodeDatas) {
        if(nodeDatas != null && nodeDatas.size() > 0){
            this.nodeList = nodeDatas;
            measureText();
        }
    }


    public void setSelectIndex(int selectIndex) {
        invalidate();
    }

    /**
     * Measuring stops at the first node with a null name or start time. The bound lists can then be
     * shorter than nodeList, but their indices still match the nodes.
     */
    private void measureText() {
        mNameBounds = new ArrayList<>();
        mTimeBounds = new ArrayList<>();
        for (int i = 0; i < nodeList.size(); i++) {
            Rect nameBound = new Rect();
            Rect timeBound = new Rect();
            if (nodeList.get(i).getName()==null || nodeList.get(i).getTime_start()==null){
                break;
            }
            // Measured with unselectPaint only. selectPaint has the same text size, so the bounds
            // fit both colours.
            unselectPaint.getTextBounds(nodeList.get(i).getName(), 0, nodeList.get(i).getName().length(), nameBound);
            mNameBounds.add(nameBound);
            GrayPaint.getTextBounds(nodeList.get(i).getTime_start(), 0, nodeList.get(i).getTime_start().length(), timeBound);
            mTimeBounds.add(timeBound);

        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (nodeList == null|| nodeList.isEmpty()){
            return;
        }
        if (mNameBounds == null|| mNameBounds.size()==0){
            return;
        }
        // Half widths of the first and last names, found by integer division before widening to
        // float, for example a width of 91 gives 45. They reserve room so the end labels stay
        // inside the view.
        float  LeftTextLength = mNameBounds.get(0).width()/2;
        float  RightextLength = mNameBounds.get(mNameBounds.size() - 1).width()/2;
        // Top of the marker row: two margins plus the first name's height, which leaves the name
        // baseline one margin above it.
        float nodeTopY  = marginTop*2  + mNameBounds.get(0).height() ;
        //画一根线
        float lineY = nodeTopY + radius/3*4;
        BluePaint.setStrokeWidth(radius/3);
        canvas.drawLine(radius+LeftTextLength,lineY,getWidth()-radius-RightextLength,lineY,BluePaint);
        // Step between markers, for example width 1000, half widths 45 and 60 and 5 stages give
        // (1000-105)/4 = 223. With one stage the divisor is 0, but that stage is drawn by the
        // last-marker and first-label branches, which don't use this value.
        dividWidth = (int) ((getWidth()-LeftTextLength-RightextLength)/(nodeList.size() - 1));
        //画点
        for (int i = 0; i < nodeList.size(); i++) {
            // The last marker is right-aligned. "began" uses x = width-3r-RightextLength at
            // nodeTopY. Any other status uses width-2r-RightextLength and is shifted down r/3.
            if (i ==  nodeList.size() - 1){
                if ("began".equals(nodeList.get(i).getStatus())){
                    canvas.drawBitmap(seleteBitmapYes,getWidth()-radius*3-RightextLength,nodeTopY,mCirClePaint);
                }else{
                    canvas.drawBitmap(seleteBitmapNo,getWidth()-radius*2-RightextLength,nodeTopY+radius/3,mCirClePaint);
                }
            }else{
                if ("began".equals(nodeList.get(i).getStatus())){
                    if (i==0){
                        canvas.drawBitmap(seleteBitmapYes,LeftTextLength,nodeTopY,mCirClePaint);
                    }else{
                        // Middle markers put their left edge at i steps from LeftTextLength.
                        canvas.drawBitmap(seleteBitmapYes,dividWidth*i+LeftTextLength,nodeTopY,mCirClePaint);
                    }
                }else{
                    if (i==0){
                        canvas.drawBitmap(seleteBitmapNo,LeftTextLength,nodeTopY+radius/3,mCirClePaint);
                    }else{
                        canvas.drawBitmap(seleteBitmapNo,dividWidth*i+LeftTextLength,nodeTopY+radius/3,mCirClePaint);
                    }
                }
            }
        }
        //画字
        for (int i = 0; i < nodeList.size(); i++) {
            // Names stop being drawn at the first stage whose bounds were never measured (a null
            // name or time). Later stages keep their markers but get no labels.
            if (mNameBounds==null|| mNameBounds.size()<=i){
                return;
            }
            if (mTimeBounds==null|| mTimeBounds.size()<=i){
                return;
            }
            int LengthName = mNameBounds.get(i).width();
            int LengthTime = mTimeBounds.get(i).width();

            // Names go above the markers, in selectPaint when "began" and unselectPaint otherwise.
            // The first label starts at x = 0, and the last ends at the right edge.
            if (i==0){
                if ("began".equals(nodeList.get(i).getStatus()))
                    canvas.drawText(nodeList.get(i).getName(), 0, nodeTopY-marginTop, selectPaint);
                else
                    canvas.drawText(nodeList.get(i).getName(), 0, nodeTopY-marginTop, unselectPaint);
                // Time baseline is nodeTopY + marginTop + 3r + half the time's height, below the
                // marker.
                canvas.drawText(nodeList.get(i).getTime_start(),0,nodeTopY+marginTop+radius*3+mTimeBounds.get(i).height()/2,GrayPaint);
            } else if (i==nodeList.size()-1){
                if ("began".equals(nodeList.get(i).getStatus()))
                    canvas.drawText(nodeList.get(i).getName(), getWidth()-LengthName, nodeTopY-marginTop, selectPaint);
                else
                    canvas.drawText(nodeList.get(i).getName(), getWidth()-LengthName, nodeTopY-marginTop, unselectPaint);
                canvas.drawText(nodeList.get(i).getTime_start(),getWidth()-LengthTime,nodeTopY+marginTop+radius*3+mTimeBounds.get(i).height()/2,GrayPaint);
            } else{
                // Centred under the marker, for example i=2, LeftTextLength 45, radius 18, step
                // 223 and a name 80 wide give 45+18+446-40 = 469.
                if ("began".equals(nodeList.get(i).getStatus()))
                    canvas.drawText(nodeList.get(i).getName(), LeftTextLength+radius+i*dividWidth-LengthName/2, nodeTopY-marginTop, selectPaint);
                else
                    canvas.drawText(nodeList.get(i).getName(), LeftTextLength+radius+i*dividWidth-LengthName/2, nodeTopY-marginTop, unselectPaint);
                canvas.drawText(nodeList.get(i).getTime_start(),LeftTextLength+radius+i*dividWidth-LengthTime/2,nodeTopY+marginTop+radius*3+mTimeBounds.get(i).height()/2,GrayPaint);
            }
        }
    }
}
