/*
 * A countdown timer that takes seconds and reports the remaining whole seconds to an optional
 * callback on each tick and at the end.
 */
package com.wd.shijingcarshared.widget;

import android.os.CountDownTimer;

public class CountDown extends CountDownTimer {

    private CountDownCallback callback;
    public CountDown(long millisInFuture, long countDownInterval,CountDownCallback callback) {
        // Both arguments are seconds, for example (60, 1) gives a 60000 ms timer that ticks every
        // 1000 ms.
        super(millisInFuture * 1000, countDownInterval * 1000);
        this.callback=callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (callback != null){
            // Integer division truncates, so 59400 ms remaining is reported as 59.
            callback.ongoingCallback(millisUntilFinished/1000);
        }
    }

    @Override
    public void onFinish() {
        if (callback !=null){
            callback.onFinish();
        }
    }
    public interface CountDownCallback{
        void ongoingCallback(long time);
        void onFinish();
    }
}
