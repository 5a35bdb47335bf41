// Stand-in for the alivcplayerexpand module of the Aliyun player demo (alivcplayerexpand.view.gesturedialog.BrightnessDialog):
// only getActivityBrightness is used.
package alivcplayerexpand.view.gesturedialog;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

public class BrightnessDialog {

    /** The window's brightness in percent (0-100); the system setting when the window sets none. */
    public static int getActivityBrightness(Activity activity) {
        if (activity != null) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            if (lp.screenBrightness >= 0) return (int) (lp.screenBrightness * 100);
            try {
                int system = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
                return system * 100 / 255;
            } catch (Settings.SettingNotFoundException e) {
                return 0;
            }
        }
        return 0;
    }
}
