/*
 * Receives the icon index chosen in ChooseIconPopupWindow. It stores the index as a decimal string
 * in the DriveLocalPopupSetView imageNum field that matches its current choose_channel, then shows
 * that icon in ivNowChannel38Icon.
 */
package com.wd.shijingcarshared.popup;

import com.wd.shijingcarshared.utils.StringUtil;
import com.wd.shijingcarshared.widget.ChooseIconPopupWindow;

/**
 * 图标选择回调：按当前通道保存所选图标并刷新显示
 */
class IconSelectCallback implements ChooseIconPopupWindow.popIconSeleterCallBack {
    /**
     * Its channel, icon fields and image view are read and written directly.
     */
    final DriveLocalPopupSetView setView;

    IconSelectCallback(final DriveLocalPopupSetView setView) {
        this.setView = setView;
    }

    /**
     * Only channels "03" to "08" are handled; for any other channel the selection is neither
     * stored nor shown. For example, channel "05" with info 2 sets imageNum5 to "2" and shows
     * StringUtil.getImage("2").
     */
    @Override
    public void select(int info) {
        if (setView.choose_channel.equals("03")) {
            setView.imageNum3 = info + "";
            setView.ivNowChannel38Icon.setImageResource(StringUtil.getImage(setView.imageNum3));
        } else if (setView.choose_channel.equals("04")) {
            setView.imageNum4 = info + "";
            setView.ivNowChannel38Icon.setImageResource(StringUtil.getImage(setView.imageNum4));
        } else if (setView.choose_channel.equals("05")) {
            setView.imageNum5 = info + "";
            setView.ivNowChannel38Icon.setImageResource(StringUtil.getImage(setView.imageNum5));
        } else if (setView.choose_channel.equals("06")) {
            setView.imageNum6 = info + "";
            setView.ivNowChannel38Icon.setImageResource(StringUtil.getImage(setView.imageNum6));
        } else if (setView.choose_channel.equals("07")) {
            setView.imageNum7 = info + "";
            setView.ivNowChannel38Icon.setImageResource(StringUtil.getImage(setView.imageNum7));
        } else if (setView.choose_channel.equals("08")) {
            setView.imageNum8 = info + "";
            setView.ivNowChannel38Icon.setImageResource(StringUtil.getImage(setView.imageNum8));
        }

    }
}
