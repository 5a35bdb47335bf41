package com.wd.shijingcarshared.ui.garage;

import static org.junit.Assert.assertEquals;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 34: voice packs: plans and voices list; another voice needs a bought pack. */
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
}
