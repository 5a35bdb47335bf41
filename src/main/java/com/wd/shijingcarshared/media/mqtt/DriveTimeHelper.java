/*
 * Runs a once-per-second tick that publishes elapsed drive time on the event bus, counts an
 * optional game timer, and sends periodic triggers for a heartbeat, a drive-state query, a voltage
 * update and a trim update. init starts the tick. start and stop gate only the periodic triggers,
 * startGameTime and stopGameTime gate the game counter, and setGameTime seeds that counter.
 */
package com.wd.shijingcarshared.media.mqtt;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.app.AppExecutors;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DriveTimeHelper {

    /**
     * Volatile because callers set these flags from their own threads while the executor thread
     * reads them.
     */
    private volatile boolean isSend;

    public volatile int game_time;
    private volatile boolean isStartGame;

    public void init(long car_time) {
        isSend = true;
        AppExecutors.getInstance().driveScheduledWork().scheduleWithFixedDelay(() -> {
            // car_time is an epoch in milliseconds, and elapsed seconds are recomputed from the
            // clock on each tick rather than counted; for example, 95,400 ms after car_time gives
            // 95.
            long time = (System.currentTimeMillis() - car_time)/1000;
            LiveEventBus
                    .get("car_time")
                    .post(time);

            if(isStartGame) {
                int current;
                // This lock pairs with the one in setGameTime, so a reset can't interleave with
                // the read-increment-write.
                synchronized (this) {
                    current = ++game_time;
                }
                String stringTime = getStringTime(current);
                LiveEventBus
                        .get("game_car_time")
                        .post(stringTime);
            }
            if(isSend) {
                //30s发送心跳
                if(time%30 == 0) {
                    LiveEventBus
                            .get("mqtt_heartbeat")
                            .post("mqtt心跳 30s");

                    LiveEventBus
                            .get("QUERY_DRIVE_STATE")
                            .post("");
                }
                if(time%3 == 0) {
                    LiveEventBus
                            .get("UPDATE_VOLTAGE")
                            .post("");
                }
                if(time%2 == 0) {
                    LiveEventBus
                            .get("UPDATE_TRIMROOL")
                            .post("");
                }
            }
        }, 0, 1, TimeUnit.SECONDS);
    }

    public void start() {
        isSend = true;
    }

    public void stop() {
        isSend = false;
    }

    public void setGameTime(int time) {
        synchronized (this) {
            game_time = time;
        }
    }

    public void startGameTime() {
        isStartGame = true;
    }

    public void stopGameTime() {
        isStartGame = false;
    }

    /**
     * 3725 gives 01:02:05; hours are not capped, so 360000 gives 100:00:00.
     */
    public static String getStringTime(long cnt) {
        long hour = cnt / 3600;
        long min = (cnt % 3600) / 60;
        long second = cnt % 60;
        return String.format(Locale.CHINA,"%02d:%02d:%02d", hour, min, second);
    }

    /**
     * Minutes don't roll into hours: 3725 gives 62:05.
     */
    public static String getStringTime1(long cnt) {
        long minute = cnt / 60;
        long second = cnt % 60;
        return String.format(Locale.CHINA,"%02d:%02d", minute, second);
    }

}
