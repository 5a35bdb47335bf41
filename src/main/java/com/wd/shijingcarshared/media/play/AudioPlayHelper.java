/*
 * Owns one playback player and one UDP audio client that feeds it, and exposes them as a
 * process-wide singleton. init creates both, start and stop drive both, and changeSource replaces
 * only the client while keeping the same player.
 */
package com.wd.shijingcarshared.media.play;

import java.util.Timer;
import java.util.TimerTask;

public class AudioPlayHelper {
    private AudioPlayerSelf playerHelper;
    private AudioPlayUDPClient udpClient;
    private Timer changeSourceTimer;

    /**
     * The holder class defers creating the instance until the first getInstance call, and class
     * initialization makes that creation happen once.
     */
    private static class AudioPlayHelperHolder {
        private static final AudioPlayHelper instance = new AudioPlayHelper();
    }

    public static AudioPlayHelper getInstance() {
        return AudioPlayHelperHolder.instance;
    }

    public void init(String ipOrDomain, String port, String uuid) {
        playerHelper = new AudioPlayerSelf();
        udpClient = new AudioPlayUDPClient(playerHelper);
        udpClient.init(ipOrDomain, port, uuid);
    }


    public void start() {
        if (udpClient != null) {
            udpClient.start();
        }
        if (playerHelper != null) {
            playerHelper.start();
        }
    }

    public void stop() {
        if (udpClient != null) {
            udpClient.stop();
        }
        if (playerHelper != null) {
            playerHelper.stop();
        }
    }

    /**
     * Stops playback only: the UDP client keeps sending keepalives and receiving, but the stopped
     * player ignores what is enqueued.
     */
    public void stopPlayOnly() {
        if (playerHelper != null) {
            playerHelper.stop();
        }
    }

    public void close() {
        if (changeSourceTimer != null) {
            changeSourceTimer.cancel();
            changeSourceTimer = null;
        }
        if (udpClient != null) {
            udpClient.stop();
            udpClient.close();
            udpClient = null;
        }
        if (playerHelper != null) {
            playerHelper.close();
            playerHelper = null;
        }
    }

    /**
     * 切换音频数据源，使用新的ipOrDomain、port、uuid
     */
    public void changeSource(String ipOrDomain, String port, String uuid) {
        // stop halts the player as well, so start in the timer task restarts both. The new client
        // is built 1000 ms later on the Timer's thread with the current player; if init never ran,
        // that player is null and decoded audio is dropped.
        stop();
        if (udpClient != null) {
            udpClient.close();
            udpClient = null;
        }
        changeSourceTimer = new Timer();
        changeSourceTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                udpClient = new AudioPlayUDPClient(playerHelper);
                udpClient.init(ipOrDomain, port, uuid);
                start();
            }
        }, 1000);
    }
}
