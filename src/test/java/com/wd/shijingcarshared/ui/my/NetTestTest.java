package com.wd.shijingcarshared.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.AppExecutors;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import stubserver.Backend;

/** From the Mine tab: the test servers, a quick and a detailed diagnosis, and the report upload. */
public class NetTestTest extends MeTestCase {

    private static NetTestActivity open() {
        content(mine()).findViewById(R.id.llMyNetTest).performClick();
        NetTestActivity net = next(NetTestActivity.class);
        waitUntil("the servers", () -> text(content(net), "本机测速节点") != null);
        return net;
    }

    private static List<Backend.Call> reports() {
        synchronized (servers.backend.calls) {
            return servers.backend.calls.stream().filter(c -> c.path.equals("api/user/nettool/upload_report")).collect(Collectors.toList());
        }
    }

    /** when this class last started a quick and a detailed diagnosis: the page refuses another within 1 s and 5 s */
    private static long lastQuick, lastDetailed;

    private static void quick(NetTestActivity net) throws InterruptedException {
        Thread.sleep(Math.max(0, lastQuick + 1100 - System.currentTimeMillis()));
        lastQuick = System.currentTimeMillis();
        content(net).findViewById(R.id.tvStart1).performClick();
    }

    private static void detailed(NetTestActivity net) throws InterruptedException {
        Thread.sleep(Math.max(0, lastDetailed + 5100 - System.currentTimeMillis()));
        lastDetailed = System.currentTimeMillis();
        content(net).findViewById(R.id.tvStart2).performClick();
    }

    private static int shown(NetTestActivity net, int id) {
        return content(net).findViewById(id).getVisibility();
    }

    @Test
    public void aDiagnosisIsMeasuredAndReported() throws InterruptedException {
        NetTestActivity net = open();
        RecyclerView rows = content(net).findViewById(R.id.recycle);
        quick(net);
        waitToast("诊断完成");
        waitUntil("the measured row", () -> ((TextView) rows.getChildAt(0).findViewById(R.id.tvLess)).getText().toString().endsWith("%"));
        assertNotEquals("-/-", ((TextView) rows.getChildAt(0).findViewById(R.id.tvDelay)).getText().toString());
        ShadowToast.reset();
        detailed(net);
        waitToast("诊断完成");
        assertEquals(View.VISIBLE, shown(net, R.id.svHighTestok));
        assertEquals(View.GONE, shown(net, R.id.nscroll));
        content(net).findViewById(R.id.ivSendReport).performClick();
        waitUntil("the sent dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "诊断报告已发送") != null);
        assertEquals(View.VISIBLE, shown(net, R.id.nscroll));
        assertEquals(1, reports().size());
        assertEquals(PHONE, reports().get(0).body.get("phone"));
        assertTrue(reports().get(0).body.get("content").startsWith("1.\t\t")); // one line a hop
    }

    @Test
    public void noReportWithoutADetailedDiagnosis() throws InterruptedException {
        NetTestActivity net = open();
        content(net).findViewById(R.id.ivSendReport).performClick();
        assertEquals("暂无诊断结果，请重新诊断", ShadowToast.getTextOfLatestToast());
        quick(net);
        content(net).findViewById(R.id.tvStart1).performClick();
        assertEquals("请勿频繁诊断", ShadowToast.getTextOfLatestToast());
        waitToast("诊断完成");
        content(net).findViewById(R.id.ivSendReport).performClick(); // a quick diagnosis leaves no report either
        assertEquals("暂无诊断结果，请重新诊断", ShadowToast.getTextOfLatestToast());
        idle();
        assertEquals(0, reports().size());
    }

    @Test
    public void aDetailedDiagnosisBrokenOffRestartsAtOnce() throws InterruptedException {
        NetTestActivity net = open();
        detailed(net);
        assertEquals(View.VISIBLE, shown(net, R.id.svHighTest));
        assertTrue(content(net).findViewById(R.id.ivShutDown).isShown()); // 诊断中：进度和结束诊断，不见服务器列表
        assertFalse(content(net).findViewById(R.id.recycle).isShown());
        // 结果还没送到页面时中断
        content(net).findViewById(R.id.ivShutDown).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        Dialog ended = ShadowDialog.getLatestDialog();
        assertEquals("网络诊断已结束", ((TextView) ended.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.VISIBLE, shown(net, R.id.nscroll));
        // 中断后马上重来，不算频繁诊断
        ShadowToast.reset();
        content(net).findViewById(R.id.tvStart2).performClick();
        assertEquals(View.VISIBLE, shown(net, R.id.svHighTest));
        waitToast("诊断完成");
        assertEquals(View.VISIBLE, shown(net, R.id.svHighTestok));
        assertTrue(content(net).findViewById(R.id.ivSendReport).isShown());
        assertFalse(ShadowToast.showedToast("请勿频繁诊断"));
        // 完成后没有可中断的了
        content(net).findViewById(R.id.ivShutDown).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        assertEquals("网络诊断已完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDetailedDiagnosisBrokenOffStaysEnded() throws InterruptedException {
        NetTestActivity net = open();
        detailed(net);
        ExecutorService run = AppExecutors.getInstance().workThread();
        content(net).findViewById(R.id.ivShutDown).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        assertTrue(run.awaitTermination(60, TimeUnit.SECONDS));
        idle();
        // 中断了的诊断不会过后又跳到「诊断完成」
        assertEquals(View.VISIBLE, shown(net, R.id.nscroll));
        assertFalse(ShadowToast.showedToast("诊断完成"));
    }
}
