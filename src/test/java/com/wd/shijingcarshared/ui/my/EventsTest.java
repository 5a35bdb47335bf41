package com.wd.shijingcarshared.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.bean.EventsListBean;
import com.wd.shijingcarshared.bean.RankingBean;
import com.wd.shijingcarshared.databinding.ActivityGamedetilsBinding;
import com.wd.shijingcarshared.databinding.ActivityRankingListBinding;
import com.wd.shijingcarshared.ui.main.HomeFragment;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.ui.my.game.GameActivity;
import com.wd.shijingcarshared.ui.my.game.GameDetilsAvtivity;
import com.wd.shijingcarshared.ui.my.game.GameListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Matches from the home tab, their stages and rankings (fastest time first, my place computed). */
public class EventsTest extends MeTestCase {

    private static GameActivity games() throws InterruptedException {
        MainActivity main = logIn(PHONE, "123456");
        Thread.sleep(900); // 防连点
        tab(main, HomeFragment.class).findViewById(R.id.tvMatch).performClick();
        return next(GameActivity.class);
    }

    /** the match list of that kind once it has loaded */
    private static RecyclerView kind(GameActivity games, String way, int rows) {
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(way + " matches", () -> {
            for (Fragment f : games.getSupportFragmentManager().getFragments()) {
                if (f instanceof GameListFragment && way.equals(f.getArguments().getString("way")) && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.recyclerView);
                }
            }
            return list[0] != null && ((BaseQuickAdapter<?, ?>) list[0].getAdapter()).getData().size() == rows && list[0].getChildCount() > 0;
        });
        return list[0];
    }

    /** the row at that position, scrolled into the list's view */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            out.add(((EventsListBean.RecordsDTO) o).getTitle());
        }
        return out;
    }

    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            out.add(((RankingBean.ListDTO) o).getNickname());
        }
        return out;
    }

    private static GameDetilsAvtivity detail(String matchId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GameDetilsAvtivity.class).putExtra("match_id", matchId);
        return Robolectric.buildActivity(GameDetilsAvtivity.class, i).setup().get();
    }

    @Test
    public void matchesOpenFromTheHomeTab() throws InterruptedException {
        GameActivity games = games();
        // 推荐赛事进横幅，第一页是普通赛事
        waitUntil("banners", () -> text(content(games), "城市赛道挑战赛") != null && text(content(games), "新春大奖赛") != null);
        RecyclerView normal = kind(games, "normal", 2);
        assertEquals(List.of("城市赛道挑战赛", "越野积分赛"), titles(normal));
        assertEquals("进行中", ((android.widget.TextView) row(normal, 0).findViewById(R.id.tvEnevtsState)).getText().toString());
        assertEquals("即将开始", ((android.widget.TextView) row(normal, 1).findViewById(R.id.tvEnevtsState)).getText().toString());
        row(normal, 0).findViewById(R.id.rlEventsDetials).performClick();
        GameDetilsAvtivity detail = next(GameDetilsAvtivity.class);
        ActivityGamedetilsBinding v = ActivityGamedetilsBinding.bind(content(detail));
        // 三个赛段，先看预赛排名：13 人中前 10 名，可看更多
        waitUntil("stage ranking", () -> v.rgGameType.getChildCount() == 3 && ((BaseQuickAdapter<?, ?>) v.ranklistRecycleview.getAdapter()).getData().size() == 10);
        assertEquals("复赛", ((android.widget.RadioButton) v.rgGameType.getChildAt(1)).getText().toString());
        assertEquals("疾风", names(v.ranklistRecycleview).get(0));
        assertEquals(View.VISIBLE, v.tvMore.getVisibility());
        assertTrue(v.gameProgress.isShown() && v.tvMore.isShown());
        assertTrue(servers.backend.calls.stream().anyMatch(c -> c.path.equals("api/v2/competition/match/rank")
                && "M1001".equals(c.query.get("match_id")) && "S11".equals(c.query.get("stage_id"))));
    }

    @Test
    public void eachTabListsItsKind() throws InterruptedException {
        GameActivity games = games();
        kind(games, "normal", 2);
        games.findViewById(R.id.rbDaJiang).performClick();
        RecyclerView prix = kind(games, "grand_prix", 1);
        assertEquals("已结束", ((android.widget.TextView) prix.getChildAt(0).findViewById(R.id.tvEnevtsState)).getText().toString());
        games.findViewById(R.id.rbJishi).performClick();
        RecyclerView instant = kind(games, "instant", 0);
        waitUntil("empty list", () -> text(instant, "暂无赛事") != null);
    }

    @Test
    public void stageRankingsPageAndSwitch() {
        logIn(PHONE, "123456");
        GameDetilsAvtivity detail = detail("M1001");
        ActivityGamedetilsBinding v = ActivityGamedetilsBinding.bind(content(detail));
        waitUntil("first page", () -> ((BaseQuickAdapter<?, ?>) v.ranklistRecycleview.getAdapter()).getData().size() == 10);
        v.tvMore.performClick();
        waitUntil("second page", () -> ((BaseQuickAdapter<?, ?>) v.ranklistRecycleview.getAdapter()).getData().size() == 13);
        // 我的预赛成绩 95 秒排第 9
        assertEquals("测试车手", names(v.ranklistRecycleview).get(8));
        // 13 行都排出：页面往下翻能看到第 13 名
        waitUntil("ranking laid out", () -> !v.ranklistRecycleview.isLayoutRequested());
        RecyclerView.ViewHolder last = v.ranklistRecycleview.findViewHolderForAdapterPosition(12);
        assertTrue("row 13 not laid out", last != null);
        last.itemView.requestRectangleOnScreen(new android.graphics.Rect(0, 0, last.itemView.getWidth(), last.itemView.getHeight()), true);
        idle();
        assertTrue(onScreen(last.itemView));
        v.tvMore.performClick();
        waitToast("暂无更多排名");
        // 换到复赛：从第一页重新排
        v.rgGameType.getChildAt(1).performClick();
        waitUntil("second stage", () -> ((BaseQuickAdapter<?, ?>) v.ranklistRecycleview.getAdapter()).getData().size() == 4);
        assertEquals(List.of("飞鱼", "疾风", "铁甲", "雷霆"), names(v.ranklistRecycleview));
        assertEquals(View.GONE, v.tvMore.getVisibility());
    }

    @Test
    public void aMatchWithoutStagesOrUnknownShowsNoRanking() {
        logIn(PHONE, "123456");
        ActivityGamedetilsBinding v = ActivityGamedetilsBinding.bind(content(detail("M1002")));
        waitUntil("no stages", () -> v.rlTop.getVisibility() == View.GONE && v.llmid.getVisibility() == View.GONE);
        assertEquals(0, v.rgGameType.getChildCount());
        // 没有赛段：赛段、排名和“加载更多”都不显示
        assertFalse(v.gameProgress.isShown() || v.ranklistRecycleview.isShown() || v.tvMore.isShown());
        detail("M9999");
        waitToast("获取详情失败");
    }

    /** the matches screen that lists every kind with a ranking link (nothing in the app opens it) */
    private static RankingListActivity ranking(String title) {
        logIn(PHONE, "123456");
        Activity events = Robolectric.buildActivity(EventsListActivity.class).setup().get();
        RecyclerView list = content(events).findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitUntil("all matches", () -> adapter.getData().size() == 4);
        int row = -1;
        for (int i = 0; i < 4; i++) {
            row = title.equals(((EventsListBean.RecordsDTO) adapter.getData().get(i)).getTitle()) ? i : row;
        }
        int position = row;
        list.scrollToPosition(position);
        waitUntil("the row of " + title, () -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.llLookGrade).performClick();
        return next(RankingListActivity.class);
    }

    @Test
    public void overallRankingShowsPodiumAndMyPlace() {
        ActivityRankingListBinding v = ActivityRankingListBinding.bind(content(ranking("城市赛道挑战赛")));
        // 每人取各赛段最好成绩：飞鱼复赛 58 秒第一
        waitUntil("podium", () -> "飞鱼".contentEquals(v.tvRankNameOne.getText()));
        assertEquals("00:00:58", v.tvRankNumOne.getText().toString());
        assertEquals("疾风", v.tvRankNameTwo.getText().toString());
        assertEquals("铁甲", v.tvRankNameThree.getText().toString());
        assertEquals("9", v.tvRankMeRank.getText().toString());
        assertEquals("00:01:35", v.tvRankMeNum.getText().toString());
        assertEquals(7, ((BaseQuickAdapter<?, ?>) v.ranklistRecycleview.getAdapter()).getData().size());
    }

    @Test
    public void rankingWithoutMeOrAFullPodium() {
        ActivityRankingListBinding v = ActivityRankingListBinding.bind(content(ranking("新春大奖赛")));
        waitUntil("podium", () -> "疾风".contentEquals(v.tvRankNameOne.getText()));
        assertEquals("山猫", v.tvRankNameTwo.getText().toString());
        assertEquals("暂无", v.tvRankNameThree.getText().toString());
        assertEquals("未上榜", v.tvRankMeRank.getText().toString());
        assertEquals("暂无", v.tvRankMeNum.getText().toString());
        assertEquals("测试车手", v.tvRankMeName.getText().toString());
    }
}
