package com.wd.shijingcarshared.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 把选中的文件保存到应用私有目录。
 */
public class BitMapUtil {

    /**
     * 把音频流写入私有目录 audio 下的 fileName，返回保存路径；失败时返回 null。输入流会被关闭。
     */
    public static String saveAudioToPrivateStorage(InputStream inputStream, String fileName) {
        if (inputStream == null || fileName == null || fileName.isEmpty()) {
            return null;
        }
        File file = FileUtil.getEFile("audio", new File(fileName).getName());
        try (InputStream in = inputStream; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            LogUtil.e("保存音频失败：" + e.getMessage());
            file.delete();
            return null;
        }
    }
}
