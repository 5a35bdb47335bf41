/*
 * Lays out a wrapping row of tags in a FlexboxLayout, built from a comma-separated textList
 * attribute or from setDatas. The constructor reads the styling attributes and derives text size,
 * padding and icon sizes from the size mode. init then builds any tags and sets rows that wrap.
 * setDatas copies the list into mTexts and rebuilds every child through showList, which makes
 * plain coloured text tags when styleMode is 0 and two-part icon-plus-text tags otherwise. mTexts
 * and the child views stay index-aligned, so callbacks report indexOfChild and removals drop the
 * same index from both; styling setters only store values until refresh rebuilds.
 */
package com.uni.taggroupview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class TagView extends FlexboxLayout {

    /**
     * 显示的内容
     */
    private List<String> mTexts;

    /**
     * 背景色
     */
    private int       bgColor;

    /**
     * Used to create TextViews and to read the display density in dip2px.
     */
    private Context   mContext;
    /**
     * 文本颜色
     */
    private int       textColor;
    /**
     * 圆角大小
     */
    private int       roundedCorners;
    /**
     * 圆角值，true：为药丸型状态
     */
    private boolean   isRounded;
    /**
     * 空心样式
     */
    private boolean   isHollowOut;
    /**
     * 默认样式 0.小 1.常规 2.大
     */
    private int       sideMode;
    /**
     * 0 builds plain text tags, 1 builds icon tags whose left part shows the text's first
     * character, and any other value builds icon tags with an image.
     */
    private int       styleMode;
    //  文字大小
    private float     textSize      = 0;
    //  内部上下填充值
    private int       padd_top      = 0;
    //  内部左右填充值
    private int       padd_left     = 0;
    //  右边距
    private int       margin_right  = 0;
    //  下边距
    private int       margin_bottom = 0;
    /**
     * 图标模式宽度
     */
    private int       iconModeWidth = 0;
    /**
     * 图标模式高度
     */
    private int       iconModeHeight = 0;
    /**
     * 图标宽度
     */
    private int       iconWidth      = 0;
    /**
     * Together with iconWidth this is the size of the image inside the left area; initSizeMode
     * sets both to two thirds of that area.
     */
    private int       iconHeght      = 0;
    /**
     * 原始数据 用逗号分隔
     */
    private String    datas;
    /**
     * 左侧区域的背景色
     */
    private int[]     tagLeftBgColor;
    /**
     * 右侧区域的背景色
     */
    private int[]     tagRightBgColor;

    /**
     * Drawable resource for the left image; 0 keeps the default mipmap.
     */
    private int tagLeftIcon = 0;

    /**
     * Both may be null; taps then do nothing and long presses are not consumed.
     */
    private Callback          callback;
    private LongClickCallback longClickCallback;

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TagView);
        datas = array.getString(R.styleable.TagView_textList);
        roundedCorners = array.getInteger(R.styleable.TagView_roundedCorners, 5);
        // Only a value that contains a comma becomes mTexts, so a single tag written without a
        // comma builds nothing at construction.
        if (datas != null && datas.indexOf(",")!=-1) {
            mTexts = new ArrayList<>(Arrays.asList(datas.split(",")));
        }
        bgColor = array.getColor(R.styleable.TagView_bgColor, 0);
        textColor = array.getColor(R.styleable.TagView_textColor, Color.WHITE);
        isRounded = array.getBoolean(R.styleable.TagView_isRounded, false);
        isHollowOut = array.getBoolean(R.styleable.TagView_isHollowOut, false);
        sideMode = array.getInt(R.styleable.TagView_sizeMode, SizeMode.GENERAL);
        // The default gaps are 10 dp to the right and 5 dp below each tag, converted to pixels.
        margin_right = dip2px(array.getColor(R.styleable.TagView_marginRight, 10));
        margin_bottom = dip2px(array.getColor(R.styleable.TagView_marginBottom, 5));
        styleMode = array.getInt(R.styleable.TagView_styleMode, 0);

        String leftColor = array.getString(R.styleable.TagView_leftBgColor);
        if (leftColor != null) {
            // A comma means two gradient colours, and both parts must be non-empty or the array
            // stays null; split with limit -1 keeps an empty trailing part, so "#ff0000," gives
            // ["#ff0000", ""] and nothing is set. Without a comma one solid colour is stored. A
            // colour string that Color.parseColor cannot read throws IllegalArgumentException.
            if (leftColor.indexOf(",")!=-1) {
                String[] lefts = leftColor.split(",", -1);
                if (lefts[0] != null && lefts[0].length() > 0
                        && lefts[1] != null && lefts[1].length() > 0) {
                    tagLeftBgColor = new int[]{Color.parseColor(lefts[0]), Color.parseColor(lefts[1])};
                }
            } else {
                tagLeftBgColor = new int[]{Color.parseColor(leftColor)};
            }
        }

        // Parsed the same way as the left colours.
        String rightColor = array.getString(R.styleable.TagView_rightBgColor);
        if (rightColor != null) {
            if (rightColor.indexOf(",")!=-1) {
                String[] rights = rightColor.split(",", -1);
                if (rights[0] != null && rights[0].length() > 0
                        && rights[1] != null && rights[1].length() > 0) {
                    tagRightBgColor = new int[]{Color.parseColor(rights[0]), Color.parseColor(rights[1])};
                }
            } else {
                tagRightBgColor = new int[]{Color.parseColor(rightColor)};
            }
        }
        // Sizes come from the size mode here and in setSideMode, not on each rebuild, so the icon
        // size setters keep their values. This runs before init, which builds the textList tags.
        initSizeMode();
        init();
    }

    /**
     * Builds tags when the textList attribute produced a list, then sets left-to-right rows that
     * wrap onto a new line when full.
     */
    private void init() {
        if (mTexts != null) {
            setDatas(mTexts);
        }
        setFlexDirection(FlexDirection.ROW);
        setJustifyContent(JustifyContent.FLEX_START);
        setFlexWrap(FlexWrap.WRAP);
    }

    /**
     * Throws RuntimeException for a null or empty list. The list is copied, so later changes to
     * the caller's list do not reach the tags. showList reads from mTexts, which has the same size
     * as texts.
     */
    public void setDatas(List<String> texts) {
        if (texts == null || texts.size() == 0) {
            throw new RuntimeException("请设置需要显示的内容，字符需要逗号隔开");
        }
        mTexts = new ArrayList<>(texts);
        this.removeAllViews();
        showList(texts);
        invalidate();
    }

    private void showList(List<String> texts) {
        if (styleMode == 0) {
            for (int i = 0; i < texts.size(); i++) {
                TextView                textView = makeTextView(mTexts.get(i));
                // Each tag wraps its content, with margin_bottom above it and margin_right after
                // it, to space it from its neighbours.
                LinearLayout.LayoutParams lp     = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, margin_bottom, margin_right, 0);
                // indexOfChild is taken at tap time instead of capturing i, so the reported
                // position stays correct after removeIteByIndex shifts later tags.
                textView.setOnClickListener(v -> {
                    if (callback != null) {
                        callback.onClick(textView, indexOfChild(textView));
                    }
                });
                // The long press is consumed only when a callback is set; otherwise it falls
                // through to the view's normal handling.
                textView.setOnLongClickListener(v -> {
                    if(longClickCallback != null){
                        longClickCallback.onLongClick(v,indexOfChild(v));
                        return true;
                    }
                    return false;
                });

                this.addView(textView, lp);
            }
        } else {
            for (int i = 0; i < texts.size(); i++) {
                final View tagView = makeIconView(mTexts.get(i),i);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, margin_bottom, margin_right, 0);
                tagView.setOnClickListener(v -> {
                    if (callback != null) {
                        callback.onClick(tagView, indexOfChild(tagView));
                    }
                });
                tagView.setOnLongClickListener(v -> {
                    if(longClickCallback != null){
                        longClickCallback.onLongClick(v,indexOfChild(v));
                        return true;
                    }
                    return false;
                });
                this.addView(tagView, lp);
            }
        }
    }

    /**
     * Builds one plain tag. A bgColor of 0, the attribute default, gives each tag its own random
     * opaque colour. Filled tags draw textColor on that colour, while hollow tags use the colour
     * for the text and a 2px outline. isRounded passes a 1000 dp radius, which is larger than half
     * the tag height and gives a pill shape.
     */
    private TextView makeTextView(String text) {
        TextView textView = new TextView(mContext);
        textView.setText(text);
        textView.setTextSize(textSize);
        int color = bgColor;

        if (bgColor == 0x00) {
            Random random = new Random();
            color = Color.argb(0xff, random.nextInt(256), random.nextInt(256), random.nextInt(256));
        }

        if (!isHollowOut) {
            textView.setTextColor(textColor);
        } else {
            textView.setTextColor(color);
        }
        textView.setPadding(padd_left, padd_top, padd_left, padd_top);
        textView.setBackground(getBgDrawable(isRounded ? 1000 : roundedCorners, color, isHollowOut));
        return textView;
    }


    /**
     * The left area shows either the text's first character when styleMode is 1, where substring
     * needs at least one character, or an image.
     */
    private View makeIconView(String text, int pos) {
        View             rootView = LayoutInflater.from(getContext()).inflate(R.layout.tag_icon_text, null);
        LinearLayout     leftTop         = rootView.findViewById(R.id.fl_left_top);
        TextView  tv_icon         = rootView.findViewById(R.id.tv_left_text);
        ImageView        iconView        = rootView.findViewById(R.id.iv_icon);
        LinearLayout     rightDown       = rootView.findViewById(R.id.lly_right_down);
        TextView         textView = rootView.findViewById(R.id.textView_right);

        if (styleMode == 1) {
            tv_icon.setVisibility(VISIBLE);
            iconView.setVisibility(GONE);
            tv_icon.setText(text.substring(0, 1));
            tv_icon.setTextSize(textSize);
        } else {
            tv_icon.setVisibility(GONE);
            iconView.setVisibility(VISIBLE);

        }


        if(tagLeftIcon!=0){
            iconView.setImageResource(tagLeftIcon);
        }else{
            iconView.setImageResource(R.mipmap.ic_wujiaoxing);
        }


        textView.setText(text);
        textView.setTextSize(textSize);

        // The left area is iconModeWidth by iconModeHeight. The right area's height is set to
        // iconModeWidth so the two parts line up. The image inside the left area is iconWidth by
        // iconHeght.
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp1.width = iconModeWidth;
        lp1.height = iconModeHeight;
        leftTop.setLayoutParams(lp1);

        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp2.height = iconModeWidth;
        rightDown.setLayoutParams(lp2);

        LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp3.width = iconWidth;
        lp3.height = iconHeght;
        iconView.setLayoutParams(lp3);

        // The left area gets rounded left corners and the right area rounded right corners, so
        // together they read as one rounded tag; a null colour array leaves the layout's own
        // background in place.
        if(tagLeftBgColor!=null){
            leftTop.setBackground(getGradient(tagLeftBgColor, RaiduType.TOP_LEFT_BOTTOM,roundedCorners));
        }

        if(tagRightBgColor!=null){
            rightDown.setBackground(getGradient(tagRightBgColor, RaiduType.TOP_RIGHT_BOTTOM,roundedCorners));
        }

        return rootView;
    }


    /**
     * Negative or out-of-range indexes are ignored. Removing the same index from mTexts and from
     * the children keeps them aligned, so a later refresh rebuilds without the removed tag.
     */
    public void removeIteByIndex(int index){
        if(mTexts==null || mTexts.size()==0 || index<=-1 || index>=mTexts.size()){
            return;
        }
        mTexts.remove(index);
        removeViewAt(index);
    }

    /**
     * Empties the list but keeps it non-null; a refresh afterwards throws, because setDatas
     * rejects an empty list.
     */
    public void removeAll(){
        if(mTexts==null){
            return;
        }
        mTexts.clear();
        removeAllViews();
    }

    /**
     * Sets the text size in sp, and the padding and icon sizes in pixels, for sideMode; an unknown
     * value gets the general sizes. Icon images are two thirds of the icon area, truncated: at
     * density 2 the general area is 50 px and the image is (int)(50 / 1.5) = 33 px.
     */
    private void initSizeMode() {
        switch (sideMode) {
            case SizeMode.SMALL:
                textSize = 10;
                padd_top = dip2px(3);
                padd_left = dip2px(5);
                iconModeWidth = dip2px(20);
                iconModeHeight = dip2px(20);
                iconWidth = (int) (iconModeWidth / 1.5f);
                iconHeght = (int) (iconModeHeight / 1.5f);
                break;
            case SizeMode.GENERAL:
            default:
                textSize = 14;
                padd_top = dip2px(4);
                padd_left = dip2px(8);
                iconModeWidth = dip2px(25);
                iconModeHeight = dip2px(25);
                iconWidth = (int) (iconModeWidth / 1.5f);
                iconHeght = (int) (iconModeHeight / 1.5f);
                break;
            case SizeMode.LARGE:
                textSize = 16;
                padd_top = dip2px(5);
                padd_left = dip2px(12);
                iconModeWidth = dip2px(30);
                iconModeHeight = dip2px(30);
                iconWidth = (int) (iconModeWidth / 1.5f);
                iconHeght = (int) (iconModeHeight / 1.5f);
                break;
        }
    }

    /**
     * The corner radius is converted from dp. A filled drawable takes the colour, while a hollow
     * one gets only a 2px stroke in it and stays transparent inside.
     */
    public GradientDrawable getBgDrawable(int roundedCorners, int colors, boolean isHollowOut){
        int radii = dip2px(roundedCorners);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(radii);
        if (!isHollowOut) {
            gradientDrawable.setColor(colors);
        } else {
            gradientDrawable.setStroke(2, colors);
        }
        return gradientDrawable;
    }


    /**
     * One colour gives a solid fill, and two or more give a linear gradient from bottom-left to
     * top-right; only the corners chosen by type are rounded.
     */
    public GradientDrawable getGradient(int[] colors, RaiduType type, int roundedCorners){
        GradientDrawable gd = null;
        if(colors.length<2){
             gd = new GradientDrawable();
             gd.setColor(colors[0]);
        }else{
            gd = new GradientDrawable(GradientDrawable.Orientation.BL_TR,colors);
        }
        gd.setCornerRadii(getRadiutype(type,dip2px(roundedCorners)));
        return gd;
    }


    // 0 1 - 左上，6 7 - 左下  2 3- 右上  4 5 - 右下
    private float [] getRadiutype(RaiduType type,int px){
        // setCornerRadii takes an x and a y radius for each corner, and entries left at 0 keep the
        // other side square; for example, TOP_RIGHT_BOTTOM with px 10 gives {0,0,10,10,10,10,0,0}.
        float [] raiuds = new float[8];
        int [] leftRaiduType = new int [] {0,1,6,7};
        int [] rightRaiduType = new int [] {2,3,4,5};
        switch (type){
            case TOP_LEFT_BOTTOM:
                for(int i = 0; i<4;i++){
                    raiuds[leftRaiduType[i]] = px;
                }
                break;
            case TOP_RIGHT_BOTTOM:
                for(int i = 0; i<4;i++){
                    raiuds[rightRaiduType[i]] = px;
                }
                break;
            default:break;
        }
        return raiuds;
    }

    public enum RaiduType{
        TOP_LEFT_BOTTOM,
        TOP_RIGHT_BOTTOM,
    }


    /**
     * For example, 10 dp at density 2.75 is 27.5, and adding 0.5 before truncation gives 28 px.
     */
    public int dip2px(float dpValue) {
        // 获取当前手机的像素密度
        float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f); // 四舍五入取整
    }

    public int getStyleMode() {
        return styleMode;
    }

    /**
     * Takes effect only on the next setDatas or refresh.
     */
    public void setStyleMode(int styleMode) {
        this.styleMode = styleMode;
    }


    /**
     * Values for the sizeMode attribute and setSideMode; initSizeMode treats any other value as
     * GENERAL.
     */
    public interface SizeMode {
        int SMALL   = 0;
        int GENERAL = 1;
        int LARGE   = 2;
    }

    /**
     * Rebuilds every tag from mTexts so that setter changes show; throws when mTexts is null or
     * empty.
     */
    public void refresh() {
        setDatas(mTexts);
    }

    public void setClickCallback(Callback callback) {
        this.callback = callback;
    }

    public void setLongClickCallback(LongClickCallback longClickCallback) {
        this.longClickCallback = longClickCallback;
    }

    /**
     * pos is the tag's current index among the children.
     */
    public interface Callback {
        void onClick(View v, int pos);
    }

    public interface LongClickCallback {
        boolean onLongClick(View v, int pos);
    }

    public int getBgColor() {
        return bgColor;
    }

    /**
     * 0 selects random colours per tag; like the other style setters, this needs refresh to apply.
     */
    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getRoundedCorners() {
        return roundedCorners;
    }

    public void setRoundedCorners(int roundedCorners) {
        this.roundedCorners = roundedCorners;
    }

    public boolean isRounded() {
        return isRounded;
    }

    public void setRounded(boolean rounded) {
        isRounded = rounded;
    }

    public boolean isHollowOut() {
        return isHollowOut;
    }

    public void setHollowOut(boolean hollowOut) {
        isHollowOut = hollowOut;
    }

    public int getSideMode() {
        return sideMode;
    }

    /**
     * Unlike the other setters, this recomputes the sizes at once and overwrites icon sizes set
     * earlier; existing tags still need refresh.
     */
    public void setSideMode(int sideMode) {
        this.sideMode = sideMode;
        initSizeMode();
    }

    public int getIconModeWidth() {
        return iconModeWidth;
    }

    /**
     * Overrides the size-mode value until the next setSideMode call and applies on refresh.
     */
    public void setIconModeWidth(int iconModeWidth) {
        this.iconModeWidth = iconModeWidth;
    }

    public int getIconModeHeight() {
        return iconModeHeight;
    }

    public void setIconModeHeight(int iconModeHeight) {
        this.iconModeHeight = iconModeHeight;
    }

    public int getIconWidth() {
        return iconWidth;
    }

    public void setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
    }

    public int getIconHeght() {
        return iconHeght;
    }

    public void setIconHeght(int iconHeght) {
        this.iconHeght = iconHeght;
    }

    public String getDatas() {
        return datas;
    }

    /**
     * Only stores the string; unlike the list overload, it does not split or show it.
     */
    public void setDatas(String datas) {
        this.datas = datas;
    }

    public int[] getTagLeftBgColor() {
        return tagLeftBgColor;
    }

    /**
     * One colour gives a solid fill and two or more a gradient; applies on refresh.
     */
    public void setTagLeftBgColor(int[] tagLeftBgColor) {
        this.tagLeftBgColor = tagLeftBgColor;
    }

    public int[] getTagRightBgColor() {
        return tagRightBgColor;
    }

    public void setTagRightBgColor(int[] tagRightBgColor) {
        this.tagRightBgColor = tagRightBgColor;
    }

    public int getTagLeftIcon() {
        return tagLeftIcon;
    }

    public void setTagLeftIcon(int tagLeftIcon) {
        this.tagLeftIcon = tagLeftIcon;
    }
}
