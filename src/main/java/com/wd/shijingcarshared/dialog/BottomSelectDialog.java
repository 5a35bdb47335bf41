package com.wd.shijingcarshared.dialog;

import android.content.Context;

import com.lvfq.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 底部选择弹框
 */
public class BottomSelectDialog {

    /**
     * 底部日期选择，确定后回调：按 format 格式化的日期、年、月(1-12)、日、时间戳(毫秒)
     */
    public static void alertTimerPicker(Context context, TimePickerView.Type type, String format, String title,
                                        TimerPickerCallBack callBack) {
        TimePickerView pickerView = new TimePickerView(context, type);
        pickerView.setTitle(title);
        pickerView.setTime(new Date());
        pickerView.setCancelable(true);
        pickerView.setOnTimeSelectListener(date -> {
            if (callBack == null) {
                return;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            String timeStr = new SimpleDateFormat(format, Locale.getDefault()).format(date);
            callBack.onTimeSelect(timeStr, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH), date.getTime());
        });
        pickerView.show();
    }

    public interface TimerPickerCallBack {
        void onTimeSelect(String timeStr, int year, int month, int day, long time);
    }
}
