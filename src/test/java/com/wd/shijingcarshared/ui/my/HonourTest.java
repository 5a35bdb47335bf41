package com.wd.shijingcarshared.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.bean.LuZhanRankLisrBean;
import com.wd.shijingcarshared.bean.expRankLisrBean;
import com.wd.shijingcarshared.databinding.ActivityGradeBinding;
import com.wd.shijingcarshared.databinding.ActivityHonorlistBinding;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.ui.main.MineFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** From the Mine tab: ground-combat and experience rankings with my own values, and the grade levels. */
public class HonourTest extends MeTestCase {

    private static ActivityHonorlistBinding honours(MainActivity main) {
        tab(main, MineFragment.class).findViewById(R.id.ll_me_honor_list).performClick();
        return ActivityHonorlistBinding.bind(content(next(HonorListActiivty.class)));
    }

    private static int[] at(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at;
    }

    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            out.add(o instanceof LuZhanRankLisrBean.ListDTO ? ((LuZhanRankLisrBean.ListDTO) o).getUser_nickname()
                    : ((expRankLisrBean.ListDTO) o).getUser_nickname());
        }
        return out;
    }

    @Test
    public void rankingsListEveryoneWithMyValues() {
        ActivityHonorlistBinding v = honours(mine());
        // 陆战榜按杀敌数：我 12 杀排第 9
        waitUntil("ground ranking", () -> v.recycleHonorlist.getAdapter().getItemCount() == 13 && "12".contentEquals(v.tvText2.getText()));
        assertEquals("疾风", names(v.recycleHonorlist).get(0));
        assertEquals(8, names(v.recycleHonorlist).indexOf("测试车手"));
        assertEquals("7", v.tvText1.getText().toString());
        assertEquals("测试车手", v.tvMySelfName.getText().toString());
        // 表头“阵亡/杀敌”在各自一列之上，一人一行，列表有多少行就多高
        idle();
        View first = v.recycleHonorlist.getChildAt(0);
        assertEquals(at(v.tvTipTitle3)[0], at(first.findViewById(R.id.tvText1))[0]);
        assertEquals(at(v.tvTipTitle4)[0], at(first.findViewById(R.id.tvText2))[0]);
        assertEquals(at(first.findViewById(R.id.tvranklisName))[1], at(first.findViewById(R.id.tvText2))[1]);
        assertEquals(13, v.recycleHonorlist.getChildCount());
        // 经验榜
        v.rbJingYan.performClick();
        waitUntil("experience ranking", () -> v.recycleHonorlist2.getAdapter().getItemCount() == 13 && "860".contentEquals(v.tvText2.getText()));
        assertEquals(View.GONE, v.recycleHonorlist.getVisibility());
        assertEquals(View.INVISIBLE, v.tvText1.getVisibility());
        assertEquals("经验值", v.tvTipTitle4.getText().toString());
        assertEquals(8, names(v.recycleHonorlist2).indexOf("测试车手"));
    }

    @Test
    public void aUserWithoutRecordsIsNotListed() {
        MainActivity main = logIn("13800000001", "abc123");
        openTab(main, "我的");
        waitUntil("user info", () -> text(content(main), "电池:") != null);
        ActivityHonorlistBinding v = honours(main);
        waitUntil("ground ranking", () -> v.recycleHonorlist.getAdapter().getItemCount() == 13 && "0".contentEquals(v.tvText2.getText()));
        assertEquals("0", v.tvText1.getText().toString());
        assertFalse(names(v.recycleHonorlist).contains("注销测试"));
        // 经速、空战没有榜单，只换表头
        v.rbJingSu.performClick();
        assertEquals("时间", v.tvTipTitle4.getText().toString());
        assertEquals(View.INVISIBLE, v.tvTipTitle3.getVisibility());
        assertEquals(View.VISIBLE, v.recycleHonorlist.getVisibility());
    }

    private static ActivityGradeBinding grade(MainActivity main) {
        tab(main, MineFragment.class).findViewById(R.id.ivGrade).performClick();
        ActivityGradeBinding v = ActivityGradeBinding.bind(content(next(GradeActivity.class)));
        waitUntil("levels", () -> v.viewPager.getAdapter() != null && v.viewPager.getAdapter().getCount() == 8);
        return v;
    }

    /** the text of a view on the shown level page */
    private static String shown(ViewPager pager, int id) {
        View page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        return ((android.widget.TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void gradeShowsTheLevelsAndItsRules() {
        servers.backend.user(PHONE).put("grade", "1");
        ActivityGradeBinding v = grade(mine());
        assertEquals("测试车手", v.tvName.getText().toString());
        assertEquals(0, v.viewPager.getCurrentItem());
        assertEquals("方向灵敏度 80%", shown(v.viewPager, R.id.tvOrientation));
        assertEquals("定速巡航 未解锁", shown(v.viewPager, R.id.tvLock));
        v.tvRules.performClick();
        waitUntil("rules page", () -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return i != null && WebActivity.class.getName().equals(i.getComponent().getClassName());
        });
        Intent rules = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("升级说明", rules.getStringExtra("title"));
        assertEquals("http://api.beta.example/v6/h5page/grade", rules.getStringExtra("url"));
    }

    @Test
    public void aHigherGradeOpensOnItsLevel() {
        servers.backend.user(PHONE).put("grade", "3");
        ActivityGradeBinding v = grade(mine());
        assertEquals(2, v.viewPager.getCurrentItem());
        assertEquals("油门上限 100%", shown(v.viewPager, R.id.tvAccelerator));
        assertEquals("定速巡航 已解锁", shown(v.viewPager, R.id.tvLock));
    }
}
