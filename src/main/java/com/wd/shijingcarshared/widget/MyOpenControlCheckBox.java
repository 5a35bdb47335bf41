package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.wd.shijingcarshared.utils.StringUtil;

/**
 * 自定义遥控按键（18 通道遥控），按键类型（与配置的 type 对应）：
 * 1 adc、3 io_two：按下时为状态一的值，松开回到默认值；
 * 2 adc_fixed、4 io_two_fixed：每次点击在状态一、状态二之间切换；
 * 5 io_three_fixed：每次点击按 状态一 → 状态二 → 状态三 循环。
 * 值改变时回调 changeClick(值)，不等于默认值时显示选中图标。
 */
public class MyOpenControlCheckBox extends AppCompatImageView {

    private int buttonType;
    private int defaultX, stateOne, stateTwo, stateThree;
    private int nowValue;
    private int icon = -1;
    private onMyControlCheckClickListener listener;

    public MyOpenControlCheckBox(Context context) {
        super(context);
    }

    public MyOpenControlCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setButtonType(int type) {
        buttonType = type;
    }

    public void setValue(int defaultX, int stateOne, int stateTwo, int stateThree) {
        this.defaultX = defaultX;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.stateThree = stateThree;
        nowValue = defaultX;
        updateImage();
    }

    /**
     * 设置按键图标序号
     */
    public void setImageType(int icon) {
        this.icon = icon;
        updateImage();
    }

    private boolean isMomentary() {
        return buttonType == 1 || buttonType == 3;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isMomentary()) {
                    changeValue(stateOne);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (isMomentary()) {
                    changeValue(defaultX);
                } else {
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (isMomentary()) {
                    changeValue(defaultX);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (buttonType == 2 || buttonType == 4) {
            changeValue(nowValue == stateOne ? stateTwo : stateOne);
        } else if (buttonType == 5) {
            if (nowValue == stateOne) {
                changeValue(stateTwo);
            } else if (nowValue == stateTwo) {
                changeValue(stateThree);
            } else {
                changeValue(stateOne);
            }
        }
        return true;
    }

    private void changeValue(int value) {
        nowValue = value;
        updateImage();
        if (listener != null) {
            listener.changeClick(value);
        }
    }

    private void updateImage() {
        boolean selected = nowValue != defaultX;
        setSelected(selected);
        if (icon >= 0) {
            setImageResource(selected ? StringUtil.getImageSelete(icon + "") : StringUtil.getImage(icon + ""));
        }
    }

    public void setOnTopBarClickListener(onMyControlCheckClickListener listener) {
        this.listener = listener;
    }

    public interface onMyControlCheckClickListener {
        void changeClick(int clickValue);
    }
}
