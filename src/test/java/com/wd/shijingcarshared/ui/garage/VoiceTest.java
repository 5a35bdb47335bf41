package com.wd.shijingcarshared.ui.garage;

import static org.junit.Assert.assertEquals;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 34: voice packs: plans and voices list; another voice needs a bought pack; a voice's preview plays its speech. */
public class VoiceTest extends GarageTestCase {

    @Test
    public void anotherVoiceNeedsABoughtPack() {
        MainActivity main = garage();
        tab(main).findViewById(R.id.llGarageYinSe).performClick();
        YinSeBaoActivity voices = next(YinSeBaoActivity.class);
        waitUntil("the voices", () -> called("api/interaction/voice/lists") && called("api/billing/voice/plan"));
        androidx.recyclerview.widget.RecyclerView list = content(voices).findViewById(R.id.rvChangeYinse);
        waitUntil("the voice rows", () -> rows(list).size() == 2);
        row(list, "标准男声").findViewById(R.id.llAll).performClick();
        idle();
        waitUntil("the refusal", () -> "请先购买语音包".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, count("api/interaction/voice/set"));
    }

    @Test
    public void aVoicePreviewPlaysItsSpeech() {
        java.util.concurrent.atomic.AtomicInteger played = new java.util.concurrent.atomic.AtomicInteger();
        org.robolectric.shadows.ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, audio, format) -> played.addAndGet(audio.length);
        org.robolectric.shadows.ShadowAudioTrack.addAudioDataListener(listener);
        try {
            MainActivity main = garage();
            tab(main).findViewById(R.id.llGarageYinSe).performClick();
            YinSeBaoActivity voices = next(YinSeBaoActivity.class);
            androidx.recyclerview.widget.RecyclerView list = content(voices).findViewById(R.id.rvChangeYinse);
            waitUntil("the speech token and the voices", () -> called("api/v2/weplay/aliyun/nls") && rows(list).size() == 2);
            android.os.SystemClock.sleep(1100); // 防连点
            row(list, "标准男声").findViewById(R.id.ivShiTing).performClick();
            // 合成的语音（由 api/v2/weplay/aliyun/nls 给的令牌换来）写进播放器
            waitUntil("the speech played", () -> played.get() > 8000);
        } finally {
            org.robolectric.shadows.ShadowAudioTrack.removeAudioDataListener(listener);
        }
    }
}
