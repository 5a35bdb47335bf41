package com.wd.shijingcarshared.sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class openControlBean {



    @Id
    private Long id;
    private int type;
    private int middle;
    private int min;
    private int max;
    private int state_one;
    private int state_two;
    private int state_three;
    private int defaultX;
    private  int icon;
    private  int channel; //数据库核心  数据   通道数据进行存储数据
    private  boolean is_reverse;




    @Generated(hash = 1936855103)
    public openControlBean(Long id, int type, int middle, int min, int max, int state_one, int state_two,
                           int state_three, int defaultX, int icon, int channel, boolean is_reverse) {
        this.id = id;
        this.type = type;
        this.middle = middle;
        this.min = min;
        this.max = max;
        this.state_one = state_one;
        this.state_two = state_two;
        this.state_three = state_three;
        this.defaultX = defaultX;
        this.icon = icon;
        this.channel = channel;
        this.is_reverse = is_reverse;
    }

    @Generated(hash = 841034406)
    public openControlBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMiddle() {
        return middle;
    }

    public void setMiddle(int middle) {
        this.middle = middle;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getState_one() {
        return state_one;
    }

    public void setState_one(int state_one) {
        this.state_one = state_one;
    }

    public int getState_two() {
        return state_two;
    }

    public void setState_two(int state_two) {
        this.state_two = state_two;
    }

    public int getState_three() {
        return state_three;
    }

    public void setState_three(int state_three) {
        this.state_three = state_three;
    }

    public int getDefaultX() {
        return defaultX;
    }

    public void setDefaultX(int defaultX) {
        this.defaultX = defaultX;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public boolean getIs_reverse() {
        return is_reverse;
    }

    public void setIs_reverse(boolean is_reverse) {
        this.is_reverse = is_reverse;
    }
}
