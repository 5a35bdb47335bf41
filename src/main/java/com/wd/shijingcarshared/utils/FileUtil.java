package com.wd.shijingcarshared.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 应用私有目录下的文件读写。目录在外部私有存储（不可用时用内部存储）下，按名称分子目录。
 */
public class FileUtil {

    /**
     * 应用私有文件根目录。
     */
    public static String getFileDirPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 名为 name 的子目录路径，以 "/" 结尾，不存在时创建。
     */
    public static String getEDir(String name) {
        File dir = new File(getFileDirPath(CommonUtil.getContext()), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + "/";
    }

    /**
     * 子目录 dirName 下名为 fileName 的文件（不一定已存在）。
     */
    public static File getEFile(String dirName, String fileName) {
        return new File(getEDir(dirName), fileName);
    }

    public static String getEFileUrl(String dirName, String fileName) {
        return getEFile(dirName, fileName).getAbsolutePath();
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * 文件大小（字节），不存在时为 0。
     */
    public static long getFileSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        return file.length();
    }

    /**
     * 读出整个文件；文件不存在或读取失败时返回 null。
     */
    public static byte[] getByteStream(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file);
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } catch (IOException e) {
            LogUtil.e("读取文件失败：" + e.getMessage());
            return null;
        }
    }

    public static String Md5(String str) {
        return StringUtil.getMD5(str);
    }

    /**
     * 以 quality（0-100）压缩为 JPEG，保存到 Compress 目录，返回该文件；写入失败时返回 null。
     */
    public static File compressImage(Bitmap bitmap, int quality) {
        File file = getEFile("Compress", System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                throw new IOException("Bitmap.compress returned false");
            }
            out.flush();
        } catch (IOException e) {
            LogUtil.e("压缩图片失败：" + e.getMessage());
            file.delete();
            return null;
        }
        return file;
    }
}
