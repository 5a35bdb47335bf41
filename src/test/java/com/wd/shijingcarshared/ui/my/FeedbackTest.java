package com.wd.shijingcarshared.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.ActivityFeedbackBinding;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import stubserver.MeRoutes;

/** From the Mine tab: feedback with a label and a photo; an empty one is refused on the phone. */
public class FeedbackTest extends MeTestCase {

    private static FeedbackActivity feedback() {
        content(mine()).findViewById(R.id.llFeedback).performClick();
        return next(FeedbackActivity.class);
    }

    @Test
    public void feedbackWithAPhotoIsRecorded() throws Exception {
        FeedbackActivity screen = feedback();
        ActivityFeedbackBinding v = ActivityFeedbackBinding.bind(content(screen));
        v.etContent.setText("希望多一些夜间场地");
        text(v.recyclerViewTag, "功能建议").performClick();
        File photo = File.createTempFile("advice", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        screen.getHeadPhoneNet(photo); // 选图后回到页面时上传
        waitUntil("photo uploaded", () -> v.recyclerViewPic.getAdapter().getItemCount() == 2);
        // 照片格有删除，添加格只有“添加图片”；提交的字在 rlCommit 里
        assertTrue(v.recyclerViewPic.getChildAt(0).findViewById(R.id.ivSubtract).isShown());
        assertFalse(v.recyclerViewPic.getChildAt(1).findViewById(R.id.ivSubtract).isShown());
        assertFalse(v.recyclerViewPic.getChildAt(1).findViewById(R.id.ivPic).isShown());
        assertEquals(v.rlCommit, v.tvCommit.getParent());
        assertFalse(v.ivPic.isShown());
        v.rlCommit.performClick();
        waitToast("提交成功");
        assertTrue(screen.isFinishing());
        List<Map<String, Object>> got = MeRoutes.feedback(servers.backend);
        assertEquals(1, got.size());
        assertEquals("希望多一些夜间场地", got.get(0).get("subscribe"));
        assertEquals("功能建议", got.get(0).get("label"));
        assertTrue(String.valueOf(got.get(0).get("images")).contains("upload/advice/"));
    }

    @Test
    public void emptyFeedbackIsRefused() {
        FeedbackActivity screen = feedback();
        ActivityFeedbackBinding v = ActivityFeedbackBinding.bind(content(screen));
        v.etContent.setText("   ");
        v.rlCommit.performClick();
        idle();
        assertEquals("请输入您的问题或建议", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(servers.backend.calls.stream().noneMatch(c -> c.path.equals("api/common/advice")));
    }
}
