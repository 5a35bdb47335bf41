package com.wd.shijingcarshared.ui.garage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.ui.garage.yinse.TimbreActivity;
import com.wd.shijingcarshared.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

/** Voice packs: plans (by the month) and voices list; another voice needs a bought pack; the horn is heard; a
 * voice's preview plays its speech; the custom voice is bought, then each sentence is recorded and the server hears
 * whether it was read. */
public class VoiceTest extends GarageTestCase {

    @Test
    public void anotherVoiceNeedsABoughtPack() {
        MainActivity main = garage();
        tab(main).findViewById(R.id.llGarageYinSe).performClick();
        YinSeBaoActivity voices = next(YinSeBaoActivity.class);
        waitUntil("the voices", () -> called("api/interaction/voice/lists") && called("api/billing/voice/plan"));
        waitUntil("the plans", () -> rows(content(voices).findViewById(R.id.rvYinseList)).size() == 2);
        assertNotNull(text(content(voices), "3个月"));
        // 点 3个月 的卡片即选中它：卡片的字变白
        tap(text(content(voices), "3个月"));
        waitUntil("3个月 chosen", () -> text(content(voices), "3个月").getCurrentTextColor() == android.graphics.Color.WHITE);
        androidx.recyclerview.widget.RecyclerView list = content(voices).findViewById(R.id.rvChangeYinse);
        waitUntil("the voice rows", () -> rows(list).size() == 2);
        row(list, "标准男声").findViewById(R.id.llAll).performClick();
        idle();
        waitUntil("the refusal", () -> "请先购买语音包".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, count("api/interaction/voice/set"));
        // 喇叭：试听我的喇叭声（服务端的声音文件）
        voices.findViewById(R.id.rbHorn).performClick();
        voices.findViewById(R.id.ivHornTry).performClick();
        waitUntil("the horn playing", () -> voices.mediaPlayer != null && voices.mediaPlayer.isPlaying());
    }

    @Test
    public void theHornTriedAgainWhileLoadingStops() throws InterruptedException {
        MainActivity main = garage();
        tab(main).findViewById(R.id.llGarageYinSe).performClick();
        YinSeBaoActivity voices = next(YinSeBaoActivity.class);
        waitUntil("the horn file", () -> !voices.labaFile.isEmpty());
        voices.findViewById(R.id.rbHorn).performClick();
        Thread.sleep(1100); // 防连点（isGetH5Click 读的是真实时钟）
        voices.findViewById(R.id.ivHornTry).performClick();
        android.media.MediaPlayer loading = voices.mediaPlayer;
        // 声音还在加载：手机的播放器此时不许 stop()
        org.robolectric.Shadows.shadowOf(loading).setInvalidStateBehavior(org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        assertEquals(org.robolectric.shadows.ShadowMediaPlayer.State.PREPARING, org.robolectric.Shadows.shadowOf(loading).getState());
        org.robolectric.shadows.ShadowDialog.getLatestDialog().cancel();
        Thread.sleep(1100);
        voices.findViewById(R.id.ivHornTry).performClick();
        idle();
        assertEquals(null, voices.mediaPlayer);
        assertEquals(org.robolectric.shadows.ShadowMediaPlayer.State.END, org.robolectric.Shadows.shadowOf(loading).getState());
    }

    @Test
    public void theCustomVoiceIsBoughtThenRecorded() {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        servers.backend.user(PHONE).put("fee", "300");
        MainActivity main = garage();
        tab(main).findViewById(R.id.llGarageYinSe).performClick();
        YinSeBaoActivity voices = next(YinSeBaoActivity.class);
        waitUntil("the custom voice offer", () -> text(content(voices), "去开通") != null);
        content(voices).findViewById(R.id.llMyYinSe).performClick();
        idle();
        // 人声定制服务协议：服务端给出的页面
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tvXieyi).performClick();
        assertEquals("http://api.beta.example/v6/h5page/voice_customized_rule",
                org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url"));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        waitUntil("the purchase", () -> "人声定制购买成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("100.00", servers.backend.user(PHONE).get("fee"));

        TimbreActivity timbre = next(TimbreActivity.class);
        waitUntil("the first sentence", () -> text(content(timbre), "前方车辆请注意") != null);
        // 性别未选（提交前须选一个），还没录制就没有上传失败的提示
        assertEquals(-1, ((android.widget.RadioGroup) content(timbre).findViewById(R.id.rgSex)).getCheckedRadioButtonId());
        assertFalse(content(timbre).findViewById(R.id.tvUpdateError).isShown());
        record(timbre, 0);
        waitUntil("the silent take refused", () -> "发音错误,请准确读出文案中的内容".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(content(timbre).findViewById(R.id.tvUpdateError).isShown());
        record(timbre, 8000);
        waitUntil("the spoken take", () -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("A1", last("api/interaction/voice/customized/detect").get("audio_record_id"));
    }

    /** Records a little over two seconds (the record button takes one tap in two seconds) from a microphone that
     * hears a 440 Hz tone of that amplitude (0: silence), delivered as fast as a real one. */
    private static void record(TimbreActivity timbre, int amplitude) {
        long[] at = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i + 1 < size; i += 2, at[0]++) {
                    short v = (short) (amplitude * Math.sin(2 * Math.PI * 440 * at[0] / 48000.0));
                    data[offset + i] = (byte) v;
                    data[offset + i + 1] = (byte) (v >> 8);
                }
                try {
                    Thread.sleep(Math.max(1, size / 96));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
        long start = System.currentTimeMillis();
        waitUntil("the record button", () -> System.currentTimeMillis() - start > 2100);
        content(timbre).findViewById(R.id.ivRecord).performClick();
        long recorded = System.currentTimeMillis();
        waitUntil("two seconds of sound", () -> System.currentTimeMillis() - recorded > 2100);
        content(timbre).findViewById(R.id.ivRecordStop).performClick();
    }

    @Test
    public void aVoicePreviewPlaysItsSpeech() throws InterruptedException {
        java.util.concurrent.atomic.AtomicInteger played = new java.util.concurrent.atomic.AtomicInteger();
        org.robolectric.shadows.ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, audio, format) -> played.addAndGet(audio.length);
        org.robolectric.shadows.ShadowAudioTrack.addAudioDataListener(listener);
        try {
            MainActivity main = garage();
            tab(main).findViewById(R.id.llGarageYinSe).performClick();
            YinSeBaoActivity voices = next(YinSeBaoActivity.class);
            androidx.recyclerview.widget.RecyclerView list = content(voices).findViewById(R.id.rvChangeYinse);
            waitUntil("the speech token and the voices", () -> called("api/v2/weplay/aliyun/nls") && rows(list).size() == 2);
            Thread.sleep(1100); // 防连点（isVideoClick 读的是真实时钟）
            row(list, "标准男声").findViewById(R.id.ivShiTing).performClick();
            // 合成的语音（由 api/v2/weplay/aliyun/nls 给的令牌换来）写进播放器
            waitUntil("the speech played", () -> played.get() > 8000);
        } finally {
            org.robolectric.shadows.ShadowAudioTrack.removeAudioDataListener(listener);
        }
    }
}
