package com.uni.taggroupview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The tag widgets: TagGroupView, a row of tabs whose labels come from setData, and TagView, the
 * wrapping tag list (plain tags in style 0, an icon part and a text part in the other styles).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TagViewTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static String tab(TagGroupView group, int i) {
        return ((TextView) group.getChildAt(i).findViewById(R.id.textView)).getText().toString();
    }

    @Test
    public void settingTabsAgainReplacesTheOldOnes() {
        TagGroupView group = new TagGroupView(app());
        group.setData(new String[]{"价格", "距离", "车型"});
        group.getChildAt(2).performClick();
        group.setData(new String[]{"城市", "排序"});
        assertEquals(2, group.getChildCount());
        assertEquals("城市", tab(group, 0));
        assertEquals("排序", tab(group, 1));
        // no tab of the new row has been clicked yet
        group.selectTextHighLight("越野");
        assertEquals("排序", tab(group, 1));
    }

    /** icon-style tags "深圳" and "广州" with one more attribute */
    private static TagView iconTags(int attr, String value) {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.textList, "深圳,广州")
                .addAttribute(R.attr.styleMode, "2")
                .addAttribute(attr, value)
                .build();
        return new TagView(app(), attrs);
    }

    @Test
    public void aLeftColourWithATrailingCommaKeepsTheLayoutBackground() {
        TagView tags = iconTags(R.attr.leftBgColor, "#FF6600,");
        assertEquals(2, tags.getChildCount());
        assertNull(tags.getChildAt(0).findViewById(R.id.fl_left_top).getBackground());
    }

    @Test
    public void aRightColourWithATrailingCommaKeepsTheLayoutBackground() {
        TagView tags = iconTags(R.attr.rightBgColor, "#FF6600,");
        assertEquals(2, tags.getChildCount());
        assertNull(tags.getChildAt(0).findViewById(R.id.lly_right_down).getBackground());
    }

    @Test
    public void tagsAfterARemovedOneReportTheirNewPosition() {
        TagView tags = new TagView(app(), null);
        tags.setDatas(new ArrayList<>(Arrays.asList("深圳", "广州", "珠海")));
        List<Integer> clicked = new ArrayList<>();
        List<Integer> pressed = new ArrayList<>();
        tags.setClickCallback((v, pos) -> clicked.add(pos));
        tags.setLongClickCallback((v, pos) -> pressed.add(pos));
        tags.removeIteByIndex(0);
        tags.getChildAt(1).performClick();
        tags.getChildAt(1).performLongClick();
        assertEquals(Arrays.asList(1), clicked);
        assertEquals(Arrays.asList(1), pressed);
        tags.removeIteByIndex(clicked.get(0));
        assertEquals(1, tags.getChildCount());
        assertEquals("广州", ((TextView) tags.getChildAt(0)).getText().toString());
    }

    @Test
    public void tagsFromAFixedSizeListCanBeRemoved() {
        TagView tags = new TagView(app(), null);
        List<String> lines = Arrays.asList("深圳", "广州", "珠海");
        tags.setDatas(lines);
        tags.removeIteByIndex(1);
        assertEquals(2, tags.getChildCount());
        assertEquals("珠海", ((TextView) tags.getChildAt(1)).getText().toString());
        tags.removeAll();
        assertEquals(0, tags.getChildCount());
        assertEquals(Arrays.asList("深圳", "广州", "珠海"), lines);
    }

    @Test
    public void iconSizesSetByTheCallerAreUsedUntilTheSizeModeChanges() {
        TagView tags = new TagView(app(), null);
        tags.setStyleMode(2);
        tags.setIconWidth(30);
        tags.setIconHeght(20);
        tags.setDatas(new ArrayList<>(Arrays.asList("深圳")));
        ViewGroup.LayoutParams icon = tags.getChildAt(0).findViewById(R.id.iv_icon).getLayoutParams();
        assertEquals(30, icon.width);
        assertEquals(20, icon.height);
        tags.setSideMode(TagView.SizeMode.LARGE);
        tags.refresh();
        icon = tags.getChildAt(0).findViewById(R.id.iv_icon).getLayoutParams();
        assertEquals(tags.dip2px(30) * 2 / 3, icon.width);
    }
}
