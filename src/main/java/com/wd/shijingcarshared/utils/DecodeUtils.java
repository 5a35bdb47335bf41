package com.wd.shijingcarshared.utils;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

/**
 * 识别图片中的二维码/条码。
 */
public class DecodeUtils {

    /**
     * 识别 bitmap 中的码，找不到时返回 null。
     */
    public static String decode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        }
    }

    /**
     * 在后台识别传入的第一张图，结果回到主线程的 photoResult：识别到时 result 为 true，scanResult 为内容。
     */
    public abstract static class DecodeAsyncTask extends AsyncTask<Bitmap, Void, String> {

        @Override
        protected String doInBackground(Bitmap... bitmaps) {
            if (bitmaps == null || bitmaps.length == 0) {
                return null;
            }
            return decode(bitmaps[0]);
        }

        @Override
        protected void onPostExecute(String scanResult) {
            photoResult(scanResult != null, scanResult == null ? "" : scanResult);
        }

        public abstract void photoResult(boolean result, String scanResult);
    }
}
