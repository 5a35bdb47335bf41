// Stand-in for the alivcplayerexpand module of the Aliyun player demo (alivcplayerexpand.util.FileUtils): only getDir is used.
package alivcplayerexpand.util;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /** The app's external files folder (internal when there is none), ending with a separator. */
    public static String getDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) dir = context.getFilesDir();
        return dir.getAbsolutePath() + File.separator;
    }
}
