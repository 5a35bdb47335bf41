package com.wd.shijingcarshared.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wd.shijingcarshared.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Not a test (surefire's includes skip the name): starts the app from the manifest's launcher as a person
 * would, accepts the privacy dialog, follows each screen the app opens, saves a PNG of each under
 * target/screens/ and prints its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    private int shots;

    @Test
    public void run() throws Exception {
        com.wd.shijingcarshared.AppTestCase.hostMedia();
        Context ctx = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        ResolveInfo launcher = ctx.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(ctx, launcher.activityInfo.name);
        for (int screens = 0; intent != null && screens < 4; screens++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            show(activity.getWindow().getDecorView(), cls.getSimpleName());
            View nav = activity.findViewById(R.id.navigation);
            if (nav instanceof BottomNavigationView) {
                Menu tabs = ((BottomNavigationView) nav).getMenu();
                for (int i = 1; i < tabs.size(); i++) {
                    ((BottomNavigationView) nav).setSelectedItemId(tabs.getItem(i).getItemId());
                    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
                    show(activity.getWindow().getDecorView(), cls.getSimpleName() + " " + tabs.getItem(i).getTitle());
                }
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                show(dialog.getWindow().getDecorView(), cls.getSimpleName() + " dialog");
                CheckBox agree = dialog.findViewById(R.id.checkbox);
                if (agree != null) {
                    agree.setChecked(true);
                    dialog.findViewById(R.id.yes).performClick();
                    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
                }
            }
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private void show(View root, String name) throws Exception {
        System.out.println("== " + name);
        texts(root);
        Bitmap bmp = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target/screens/" + (++shots) + "-" + name.replace(' ', '-') + ".png");
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("   screen: " + out.getPath());
    }

    private static void texts(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("   " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
