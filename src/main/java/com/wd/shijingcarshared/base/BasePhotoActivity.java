/*
 * Lets a subclass screen get an image from the camera or the gallery, optionally crop it with the
 * system crop activity, then compress it and pass the resulting File to getHeadNet. onCreate
 * restores the camera uri and path and then calls initContentView, initImmersionBar, initListener
 * and initData in that order. headPic and headCustomPic show a popup whose buttons lead to
 * selectPicture or getPicCamera. Each of these starts an activity with its own request code, and
 * onActivityResult uses that code to send the result to startPhotoZoom (when isZoom is set) or to
 * setNoZoom. The camera fields uri and filePath and the crop output uritempFile are shared across
 * these steps and are deleted after the image is processed.
 */
package com.wd.shijingcarshared.base;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;

import androidx.core.content.FileProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.dialog.SelectHeadPopupwindow;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.FileUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.StringUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Locale;

/**
 * 带拍照、选图和裁剪功能的基类Activity
 */
public abstract class BasePhotoActivity extends RxAppCompatActivity {
    /**
     * Set to this in onCreate so the anonymous click listeners can pass the activity as a Context,
     * where this would refer to the listener instead.
     */
    protected BasePhotoActivity mContext;
    /**
     * Replaced with a new popup each time headPic or headCustomPic is called; the click handlers
     * dismiss whichever instance is current.
     */
    public SelectHeadPopupwindow headDialog;
    /**
     * Request code for the gallery pick. It must differ from RESULT_COD and OPEN_RESULT2 because
     * onActivityResult tells the three flows apart only by request code.
     */
    private final int REQUESTCODE_PICK = 0x121;
    /**
     * Despite its name, this is the request code for the crop activity started in startPhotoZoom,
     * not a result code.
     */
    private final int RESULT_COD = 0x66;
    private Bitmap mBitmap;
    /**
     * Timestamped file name of the last camera capture, which filePath extends into a full path.
     */
    private String mPictureFile = "";
    /**
     * Full path of the camera output. It is saved in onSaveInstanceState so the file can still be
     * found, and deleted below API 30, when the result arrives after the activity has been
     * recreated.
     */
    private String filePath = "";
    /**
     * Output uri of the last camera capture. onActivityResult reads it for the camera result, and
     * both setNoZoom and setPicParam use it to clean up the capture.
     */
    private Uri uri;

    /**
     * When true, picked or captured images go through startPhotoZoom; when false, they go straight
     * to setNoZoom.
     */
    public boolean isZoom = true;
    /**
     * Request code for the camera capture started in getPicCamera.
     */
    private int OPEN_RESULT2 = 0x124;
    /**
     * Crop defaults are a 1:1 aspect ratio and an 800×800 output. setZoomParam can replace them
     * before a crop starts.
     */
    private int zoomAspectX = 1, zoomAspectY = 1, zoomOutputX = 800, zoomOutputY = 800;

    /**
     * The returned view becomes the content view. It is created before initListener and initData
     * run, so those hooks can look up and bind its children.
     */
    public abstract View initContentView();

    public abstract void initListener();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is non-null only when the activity is recreated. The keys read here
        // must match the ones written in onSaveInstanceState.
        if (savedInstanceState != null) {
            uri = savedInstanceState.getParcelable("camera_uri");
            filePath = savedInstanceState.getString("camera_path", "");
        }
        // Assigned before any subclass hook runs, so the hooks can use mContext.
        mContext = this;
        setContentView(initContentView());
        initImmersionBar();// 状态栏
        initListener();
        initData();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the camera uri and path under the same keys that onCreate reads back.
        outState.putParcelable("camera_uri", uri);
        outState.putString("camera_path", filePath);
    }

    //沉浸式状态栏
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    protected void toast(String str) {
        CommonUtil.toast(str);
    }

    /**
     * 选择图片的popupwindow
     */
    public void headPic() {
        // Builds a new popup each call. The gallery button goes to selectPicture, and the camera
        // button first asks for CAMERA permission through a dialog with getPicCamera passed as the
        // callback. The popup is dismissed after any click, and exceptions are printed rather than
        // thrown.
        headDialog = new SelectHeadPopupwindow(this, new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    switch (v.getId()) {
                        case R.id.btn_pick_photo:
                            selectPicture();
                            break;
                        case R.id.btn_take_photo:
                            CommonUtil.requestPermissionWithDialog(mContext,
                                    (() -> {
                                        getPicCamera();
                                    }),
                                    "实暻飞车申请获取下列权限"
                                    , "相机权限，用于拍照获得图片。"
                                    , new String[]{Manifest.permission.CAMERA});
                            break;
                    }
                    if (headDialog != null) {
                        headDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 选择自定义图片的popupwindow
     */
    public void headCustomPic() {
        // Unlike headPic, the gallery button here posts on the "custom_pic" LiveEventBus channel
        // instead of calling selectPicture, and the camera button calls getPicCamera without first
        // requesting permission.
        headDialog = new SelectHeadPopupwindow(this, new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    switch (v.getId()) {
                        case R.id.btn_pick_photo:
                            //发起一个事件调起多选相册
                            LiveEventBus.get("custom_pic").post("相册多选");
                            break;
                        case R.id.btn_take_photo:
                            getPicCamera();
                            break;
                    }
                    if (headDialog != null) {
                        headDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 拍照获取图片
     */
    public void getPicCamera() {

        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");// intent的action是拍照
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // hh is the 12-hour field. At 14:05:09 the time part reads 020509, so the file name ends
        // in _020509_pic.jpg.
        String time = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)).toString();
        mPictureFile = time + "_pic.jpg";// 命名
        filePath = FileUtil.getEDir("Crop") + mPictureFile;
        Logger.e("currentapiVersion", "currentapiVersion====>" + Build.VERSION.SDK_INT + "------" + filePath);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //将File对象转换为content://样式的uri
            uri = FileProvider.getUriForFile(this, "com.wd.shijingcarshared.FileProvider", new File(filePath));
        } else {
            uri = Uri.fromFile(new File(filePath));
        }

        // With EXTRA_OUTPUT set, the camera writes the image to uri, so onActivityResult reads the
        // stored uri rather than the returned Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);// 指定拍照后的存储位置
        // 启动拍照activity，并需要返回拍照后的照片
        startActivityForResult(intent, OPEN_RESULT2);
    }

    /**
     * 从相册选择图片
     */
    public void selectPicture() {
        LogUtil.e("选择图片");
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUESTCODE_PICK);
    }


    public void setZoom(boolean zoom) {
        isZoom = zoom;
    }

    /**
     * The values are read only when startPhotoZoom builds the crop intent, so call this before the
     * crop starts. For example, (16, 9, 1600, 900) requests a 16:9 crop with a 1600×900 output.
     */
    public void setZoomParam(int aspectX, int aspectY, int outputX, int outputY) {
        zoomAspectX = aspectX;
        zoomAspectY = aspectY;
        zoomOutputX = outputX;
        zoomOutputY = outputY;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.e("sjapp", "------requestCode-a  " + requestCode);
        Logger.e("sjapp", "------resultCode-a   " + resultCode);
        // Results other than RESULT_OK, such as a cancel, are ignored for all three request codes.
        if (resultCode == RESULT_OK) {
            if (requestCode == RESULT_COD) {
                setPicParam();
            } else if (requestCode == REQUESTCODE_PICK) {
                if (data != null) {
                    if (isZoom) {
                        // Gallery images are cropped with isCamera false, so no uri permission
                        // flags are added for them.
                        if (data.getData() != null)
                            startPhotoZoom(data.getData(), false);
                    } else {
                        setNoZoom(data.getData());
                    }

                }
            } else if (requestCode == OPEN_RESULT2) {
                // The camera result uses the stored uri field because the returned Intent may
                // carry no data when EXTRA_OUTPUT was given.
                if (isZoom) {
                    if (uri != null) {
                        startPhotoZoom(uri, true);
                    }
                } else {
                    if (uri != null) {
                        setNoZoom(uri);
                    }
                }
            }
        }
    }

    //不裁剪，直接处理图片
    private void setNoZoom(Uri uritempFile) {
        // Decodes the full image, compresses it with the argument 100, and calls getHeadNet only
        // if a file that exists comes back. Then it removes the camera capture: through
        // ContentResolver.delete on uri from API 30, or by deleting filePath below that. Because
        // uri is the camera field, not the parameter, this cleanup targets the last capture
        // whichever source supplied the image. Any exception is printed and swallowed.
        try {

            Bitmap bitmap;
            // try-with-resources closes the stream even if decoding throws.
            try (InputStream in = getContentResolver().openInputStream(uritempFile)) {
                bitmap = BitmapFactory.decodeStream(in);// 读取图片
            }
            mBitmap = bitmap;
            File file = StringUtil.compressImage(mBitmap, 100);
            if (file != null && file.exists()) {
                Logger.e("sjapp", "--setNoZoom----file.exists()-a getAbsolutePath  " + file.getAbsolutePath());
                getHeadNet(file);
            }
            if (uri != null && !TextUtils.isEmpty(uri.getPath())) {
                Logger.e("sjapp", "--setNoZoom----uri.getPath()--" + uri.getPath());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    getContentResolver().delete(uri, null);
                } else {
                    // 删除缓存文件
                    File tempFile = new File(filePath);
                    if (tempFile.exists()) {
                        tempFile.delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Output uri of the crop. startPhotoZoom sets it and setPicParam reads and then deletes it.
     * Unlike uri, it is not saved in onSaveInstanceState.
     */
    Uri uritempFile = null;

    /**
     * 剪切图片
     */
    private void startPhotoZoom(Uri uri, boolean isCamera) {
        LogUtil.e("开始裁剪");
        Intent intent = new Intent("com.android.camera.action.CROP");
        // Only a camera capture on API 24 and above arrives as a FileProvider content uri. The
        // crop app needs read and write grants on it.
        if (isCamera && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "image/*");
        // 命名
        String time = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)).toString();
        String fileName = time + "_crop.jpg";
        String cropPathFile = FileUtil.getEDir("Crop") + fileName;

        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", zoomAspectX);
        intent.putExtra("aspectY", zoomAspectY);
        // outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", zoomOutputX);
        intent.putExtra("outputY", zoomOutputY);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            // 添加图片文件名到系统
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            // 添加文件格式
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // 插入一个路径
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Crop");
            uritempFile = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            uritempFile = Uri.fromFile(new File(cropPathFile));
        }
        // The crop activity writes its result to this uri, and setPicParam later reads it back
        // from the same field.
        intent.putExtra("output", uritempFile);
        Logger.e("sjapp", "--裁剪startPhotoZoom----uritempFile  " + uritempFile);
        Logger.e("sjapp", "--裁剪startPhotoZoom----uritempFile  " + uritempFile.getPath());
        // Uses RESULT_COD, which routes the crop result to setPicParam.
        startActivityForResult(intent, RESULT_COD);
    }

    private void setPicParam() {
        //取出剪切后的图片设置
        try {
            Bitmap bitmap;
            // Reads the crop output rather than the original image. The compression argument of 50
            // below is lower than the 100 that setNoZoom uses.
            try (InputStream in = getContentResolver().openInputStream(uritempFile)) {
                bitmap = BitmapFactory
                        .decodeStream(in);// 读取图片
            }
            mBitmap = bitmap;
            File file = StringUtil.compressImage(mBitmap, 50);
            if (file != null && file.exists()) {
                Logger.e("sjapp", "--setPicParam----file.exists()-a getAbsolutePath  " + file.getAbsolutePath());
                getHeadNet(file);
            }
            if (uri != null && !TextUtils.isEmpty(uri.getPath())) {
                Logger.e("sjapp", "--setPicParam----uri.getPath()--" + uri.getPath());
                // The camera file is deleted only below API 30. The crop output is removed on
                // every version.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    // 删除缓存文件
                    File tempFile = new File(filePath);
                    if (tempFile.exists()) {
                        tempFile.delete();
                    }
                }

            }
            if (uritempFile != null && !TextUtils.isEmpty(uritempFile.getPath())) {
                Logger.e("sjapp", "--setPicParam----uritempFile.getPath()--" + uritempFile.getPath());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    getContentResolver().delete(uritempFile, null, null);
                } else {
                    File tempFile2 = new File(uritempFile.getPath());// 删除缓存文件
                    if (tempFile2.exists()) {
                        tempFile2.delete();
                    }
                }

            }

        } catch (IOException e) {
            // Only IOException is caught here. Any other exception propagates to
            // onActivityResult.
            e.printStackTrace();
        }

    }

    /**
     * Receives the compressed image file after a pick, capture or crop. It is called only with a
     * non-null file that exists, from within onActivityResult.
     */
    public abstract void getHeadNet(File file);
}
