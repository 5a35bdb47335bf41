package com.wd.shijingcarshared.rocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The on-screen joystick turns the touch position into what the rocker helpers read: a direction
 * (8 sectors, or 4 in DIRECTION_4_ROTATE_45), an angle (0 = right, clockwise, 270 = up) and a
 * distance level from 0 to setDistanceLevel at the edge of the movable radius; releasing reports
 * the centre, level 0 and onFinish.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RockerViewTest {

    private static final int SIZE = 400;//view 400x400: centre (200,200), movable radius 150
    private static final int MAX_LEVEL = 500;

    private RockerView rockerView;
    private final List<String> events = new ArrayList<>();
    private final List<RockerView.Direction> directions = new ArrayList<>();
    private final List<Double> angles = new ArrayList<>();
    private final List<Integer> levels = new ArrayList<>();
    private long downTime;

    @Before
    public void setUp() {
        rockerView = new RockerView(RuntimeEnvironment.getApplication());
        rockerView.measure(View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY));
        rockerView.layout(0, 0, SIZE, SIZE);

        rockerView.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
        rockerView.setDistanceLevel(MAX_LEVEL);
        rockerView.setOnDistanceLevelListener(level -> levels.add(level));
        rockerView.setOnAngleChangeListener(new RockerView.OnAngleChangeListener() {
            @Override
            public void onStart() {
                events.add("angleStart");
            }

            @Override
            public void angle(double angle) {
                angles.add(angle);
            }

            @Override
            public void onFinish() {
                events.add("angleFinish");
            }
        });
    }

    private void listenShake(RockerView.DirectionMode mode) {
        rockerView.setOnShakeListener(mode, new RockerView.OnShakeListener() {
            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void direction(RockerView.Direction direction) {
                directions.add(direction);
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }
        });
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = now;
        }
        MotionEvent event = MotionEvent.obtain(downTime, now, action, x, y, 0);
        assertTrue(rockerView.dispatchTouchEvent(event));
        event.recycle();
    }

    private static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }

    @Test
    public void dragToTheEdgesAndRelease() {
        listenShake(RockerView.DirectionMode.DIRECTION_8);

        touch(MotionEvent.ACTION_DOWN, 200, 200);
        assertTrue(events.contains("start"));
        assertTrue(events.contains("angleStart"));
        assertEquals(0, (int) last(levels));
        assertTrue(directions.isEmpty());//still at the centre: no direction change yet

        // To the right edge: beyond the movable radius, so the level is the maximum.
        touch(MotionEvent.ACTION_MOVE, SIZE, 200);
        assertEquals(RockerView.Direction.DIRECTION_RIGHT, last(directions));
        assertEquals(0.0, last(angles), 0.001);
        assertEquals(MAX_LEVEL, (int) last(levels));

        // Half of the movable radius (75 px) to the right: half the level, same direction, and in
        // state-change mode the unchanged direction is not reported again.
        int directionCount = directions.size();
        touch(MotionEvent.ACTION_MOVE, 275, 200);
        assertEquals(directionCount, directions.size());
        assertEquals(MAX_LEVEL / 2, (int) last(levels));

        // To the top edge.
        touch(MotionEvent.ACTION_MOVE, 200, 0);
        assertEquals(RockerView.Direction.DIRECTION_UP, last(directions));
        assertEquals(270.0, last(angles), 0.001);
        assertEquals(MAX_LEVEL, (int) last(levels));

        // Up and to the left at 45 degrees.
        touch(MotionEvent.ACTION_MOVE, 100, 100);
        assertEquals(RockerView.Direction.DIRECTION_UP_LEFT, last(directions));
        assertEquals(225.0, last(angles), 0.001);

        // Release: back to the centre, level 0, then onFinish.
        touch(MotionEvent.ACTION_UP, 100, 100);
        assertEquals(RockerView.Direction.DIRECTION_CENTER, last(directions));
        assertEquals(0, (int) last(levels));
        assertEquals("finish", last(events));
        assertTrue(events.contains("angleFinish"));
    }

    @Test
    public void fourDirectionModeAndHorizontalLevel() {
        listenShake(RockerView.DirectionMode.DIRECTION_4_ROTATE_45);
        rockerView.setDistanceLevelHorizontal(100);

        touch(MotionEvent.ACTION_DOWN, 200, 200);
        // 30 degrees below the right axis is still RIGHT in 4-direction mode; mostly horizontal,
        // so the horizontal maximum applies.
        touch(MotionEvent.ACTION_MOVE, 200 + 300 * (float) Math.cos(Math.toRadians(30)),
                200 + 300 * (float) Math.sin(Math.toRadians(30)));
        assertEquals(RockerView.Direction.DIRECTION_RIGHT, last(directions));
        assertEquals(30.0, last(angles), 0.5);
        assertEquals(100, (int) last(levels));

        // Straight down: DOWN with the vertical maximum.
        touch(MotionEvent.ACTION_MOVE, 200, SIZE);
        assertEquals(RockerView.Direction.DIRECTION_DOWN, last(directions));
        assertEquals(90.0, last(angles), 0.001);
        assertEquals(MAX_LEVEL, (int) last(levels));

        touch(MotionEvent.ACTION_CANCEL, 200, SIZE);
        assertEquals(RockerView.Direction.DIRECTION_CENTER, last(directions));
        assertEquals(0, (int) last(levels));
        assertEquals("finish", last(events));
    }
}
