package com.wd.shijingcarshared.media.soundPool;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.wd.shijingcarshared.utils.LogUtil;

/**
 * 坦克对战音效：开炮（小炮/主炮）和被击中（轻伤/重伤）。
 * init 载入 res/raw 中的音效（little_shoot、main_shoot1、to_little_shoot、to_main_shoot），
 * 载入完成前调用 play 不出声。
 */
public class SoundPoolUtils {

    private static final String TAG = "SoundPoolUtils";
    private static volatile SoundPoolUtils instance;

    private SoundPool soundPool;
    private int littleShootId;//小炮开火
    private int mainShootId;//主炮开火
    private int toLittleShootId;//被小炮击中
    private int toMainShootId;//被主炮击中

    private SoundPoolUtils() {
    }

    public static SoundPoolUtils getInstance() {
        if (instance == null) {
            synchronized (SoundPoolUtils.class) {
                if (instance == null) {
                    instance = new SoundPoolUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 创建 SoundPool 并载入音效；已初始化过时先释放旧的。
     */
    public void init(Context context) {
        release();
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        soundPool = new SoundPool.Builder()
                .setMaxStreams(4)
                .setAudioAttributes(attributes)
                .build();
        littleShootId = load(context, "little_shoot");
        mainShootId = load(context, "main_shoot1");
        toLittleShootId = load(context, "to_little_shoot");
        toMainShootId = load(context, "to_main_shoot");
    }

    /**
     * 按名称载入 res/raw 中的音效，没有该资源时返回 0（播放时不出声）。
     */
    private int load(Context context, String rawName) {
        int resId = context.getResources().getIdentifier(rawName, "raw", context.getPackageName());
        if (resId == 0) {
            LogUtil.e(TAG, "缺少音效资源 raw/" + rawName);
            return 0;
        }
        return soundPool.load(context, resId, 1);
    }

    public void playLittleShoot() {
        play(littleShootId);
    }

    public void playMainShoot1() {
        play(mainShootId);
    }

    public void playToLittleShoot() {
        play(toLittleShootId);
    }

    public void playToMainShoot() {
        play(toMainShootId);
    }

    private void play(int soundId) {
        if (soundPool == null || soundId == 0) {
            LogUtil.d(TAG, "音效未初始化");
            return;
        }
        soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
    }

    public void release() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        littleShootId = 0;
        mainShootId = 0;
        toLittleShootId = 0;
        toMainShootId = 0;
    }
}
