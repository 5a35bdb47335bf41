package com.wd.shijingcarshared.ui.drivelocal;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.com.heaton.blelibrary.ble.utils.Utils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.CarInfo;
import com.wd.shijingcarshared.bean.sharehistoryBean;
import com.wd.shijingcarshared.bluetooth.BluetoothDealClient;
import com.wd.shijingcarshared.bluetooth.BluetoothHelperBLE;
import com.wd.shijingcarshared.danmaku.DanmakuTool;
import com.wd.shijingcarshared.databinding.ActivityDriveLocalBaseBinding;
import com.wd.shijingcarshared.dialog.VehicleShareAgreementDialog;
import com.wd.shijingcarshared.dialog.VehicleShareDialog;
import com.wd.shijingcarshared.media.mqtt.MQTTInfo;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.popup.DriveLocalPopupSetView;
import com.wd.shijingcarshared.utils.BitMapUtil;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.SPUtils;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.HashMap;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import org.freedesktop.gstreamer.GStreamerVideo;

public abstract class DriveLocalBaseActivity extends BaseActivity implements HttpOnNextListener<Object> {
    public String vehicleId;
    public String userType;
    public String driveInterFaceType;  //接口类型

    public SPUtils sp = SPUtils.getInstance();

    /**
     * ================== 档位 start ==================
     **/
    private boolean isG723 = true;

    //档位 ui
    private final String[] Gears = {"R", "N", "1", "2", "3", "4", "5"}; //档位
    private int curGear = 0; //当前选择的档位

    /**
     * index runs from -1 to 5 and the label is offset by one: -1 shows "R", 0 shows "N", 5 shows
     * "5". curGear keeps the unshifted index, so its default 0 means N.
     */
    protected void setGear(int index) {
        curGear = index;
        binding.tvGearType.setText(" | " + Gears[index + 1]);
    }

    public int getGear() {
        return curGear;
    }

    /**
     * ================== 档位 end ==================
     **/


    public ActivityDriveLocalBaseBinding binding;

    protected GStreamerVideo videoHelper2;
    public BluetoothHelperBLE bluetoothHelper;
    protected DriveLocalPopupSetView basePopupView;

    protected VehicleShareDialog vehicleShareDialog;

    protected String firmwareVersion;
    protected String phone;

    protected DriveLocalWidgetPresenter widgetPresenter;

    //当前选择的音频文件名及保存后的路径
    String nowChooseAudioName = "";
    String nowChooseAudioFileUrl = "";

    public void initGuide() {
        //指引
        if (SPUtils.getInstance().getIS_START_LOCAL()) {
            //获取本地数据，是否完成引导，没有完成则显示，完成则不显示
            SPUtils.getInstance().putIS_START_LOCAL(false);
            binding.guide.main.setVisibility(View.VISIBLE);
            binding.guide.rlGuideOne.setVisibility(View.VISIBLE);
            binding.guide.tvNext1.setOnClickListener(v -> {
                binding.guide.rlGuideOne.setVisibility(View.GONE);
                binding.guide.rlGuideTwo.setVisibility(View.VISIBLE);
            });
            binding.guide.tvNext2.setOnClickListener(v -> {
                binding.guide.rlGuideTwo.setVisibility(View.GONE);
                // The cm38 interface gets its own third page, closed by tvNext3Open instead of
                // tvNext3.
                if ("cm38".equals(driveInterFaceType)) {
                    binding.guide.rlGuideThreeOpen.setVisibility(View.VISIBLE);

                } else {
                    binding.guide.rlGuideThree.setVisibility(View.VISIBLE);

                }
            });
            binding.guide.tvNext3.setOnClickListener(v -> {
                binding.guide.rlGuideThree.setVisibility(View.GONE);
                binding.guide.main.setVisibility(View.GONE);
            });
            binding.guide.tvNext3Open.setOnClickListener(v -> {
                binding.guide.rlGuideThreeOpen.setVisibility(View.GONE);
                binding.guide.main.setVisibility(View.GONE);
            });
        }
    }

    private void initBlueTooth() {
        //摇杆
        bluetoothHelper = BluetoothHelperBLE.getInstance();
        bluetoothHelper.setBluetoothDealClient(new BluetoothDealClient(getRockerViewHelper()));
        bluetoothHelper.init(this);
        // Each init resets the controller type to "0", whatever was stored before.
        SPUtils.getInstance().setControllerType("0");//默认关掉
    }

    //CM38固件判断是否  用G723 或AAC_LD_48000-AAC_LD_16000
    //版本号是24.07.18才支持  用AAC_LD_48000-AAC_LD_16000。其他老版本或为空都则默认用G723音频
    private void getisG723() {
        if (TextUtils.isEmpty(firmwareVersion)) return;
        String[] arr1 = firmwareVersion.split("\\.");
        String[] arr2 = "24.07.18".split("\\.");
        int curVerson = 2;
        if (arr1.length != 3 || arr2.length != 3) {
            curVerson = 0;
        } else {
            // Segments are compared as strings, not numbers, so they only order correctly when
            // zero-padded to the same width. For example, "07" vs "7" sorts "7" as newer.
            int year = arr2[0].compareTo(arr1[0]);
            int month = arr2[1].compareTo(arr1[1]);
            int day = arr2[2].compareTo(arr1[2]);
            // Worked cases: "24.07.10" gives day > 0, curVerson 1, G723. "24.07.18" and "24.08.01"
            // give 0, no G723. "23.12.31" gives year > 0, which keeps 2, G723.
            if (year <= 0) {
                if (year == 0) {
                    if (month <= 0) {
                        if (month == 0 && day > 0) {
                            curVerson = 1;
                        } else {
                            curVerson = 0;
                        }
                    }
                } else {
                    curVerson = 0;
                }
            }
        }
        isG723 = curVerson > 0 ? true : false;
    }

    //显示选择的文件
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 1 Bluetooth enable, 2 location settings, 21 camera, 22 gallery, 23 crop,
        // 25 audio pick.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {//有权限，去搜索
                bluetoothHelper.scan();
            } else {//没有权限，连接失败
                LiveEventBus.get("BLUETOOTH_LIST").post("0");
                SPUtils.getInstance().setControllerType("0");
                if (bluetoothHelper != null) {
                    bluetoothHelper.release();
                }
                if (basePopupView != null) {
                    basePopupView.dismissLoading();
                    basePopupView.popupSetViewRemote.closeControllerTypeRemote(true);
                }
                toast(getString(R.string.blue_tooth_not_open));
            }
        }

        if (requestCode == 2) {
            // resultCode is not checked here; the location-service state after returning decides
            // whether to scan.
            if (Utils.isGpsOpen(mContext)) {//打开了位置服务
                bluetoothHelper.scan();
                LiveEventBus.get("BLUETOOTH_LIST").post("1");
            } else {//没有权限，连接失败
                LiveEventBus.get("BLUETOOTH_LIST").post("0");
                sp.setControllerType("0");
                if (bluetoothHelper != null) {
                    bluetoothHelper.release();
                }
                if (basePopupView != null) {
                    basePopupView.dismissLoading();
                    basePopupView.popupSetViewRemote.closeControllerTypeRemote(true);
                }
                Toast.makeText(this, getString(R.string.location_not_open), Toast.LENGTH_SHORT).show();
            }
        }
        //拍照
        if (requestCode == 21 && resultCode == RESULT_OK && widgetPresenter.uri != null) {
            widgetPresenter.startPhotoZoom(widgetPresenter.uri, true);
        }
        //从相册
        if (requestCode == 22) {
            if (resultCode == RESULT_OK) {
                if (data == null || data.getData() == null) {
                    return;
                }
                widgetPresenter.startPhotoZoom(data.getData(), false);
            }
        }

        //裁剪
        if (requestCode == 23) {
            if (resultCode == RESULT_OK) {
                widgetPresenter.afterPhotoZoom();
            }
        }
        //选择音频
        if (requestCode == 25) {
            if (resultCode == RESULT_OK) {
                // Cleared first so that every early return below leaves no path from an earlier
                // pick.
                nowChooseAudioFileUrl = "";
                if (data == null || data.getData() == null) {
                    return;
                }
                Uri selectedAudioUri = data.getData();
                try {
                    InputStream inputStream = getContentResolver().openInputStream(selectedAudioUri);
                    if (inputStream != null) {
                        long size = getAudioInfo(selectedAudioUri, inputStream);
                        // Integer division in MB: 5,242,880 bytes gives 5 and is rejected, while
                        // 5,242,879 bytes gives 4 and is accepted.
                        if (size / (1024 * 1024) >= 5) {
                            toast("所选文件过大，请选择5M以下文件");
                            return;
                        }
                        // A size of 0 means the MediaStore query found no row or threw, so the
                        // pick is dropped.
                        if (size == 0) {
                            return;
                        }
                        // nowChooseAudioName is filled by getAudioInfo as a side effect, so this
                        // check relies on that call having run just above.
                        if (TextUtils.isEmpty(nowChooseAudioName)) {
                            return;
                        }
                        //保存文件并获取保存路径
                        String filePath = BitMapUtil.saveAudioToPrivateStorage(getContentResolver().openInputStream(selectedAudioUri), nowChooseAudioName);
                        if (filePath != null) {
                            Log.d("Audio", "音频保存成功: " + filePath);
                            nowChooseAudioFileUrl = filePath;
                            binding.tvChooseAduioName.setText("选择的文件：" + nowChooseAudioName);
                        }
                    }
                } catch (FileNotFoundException e) {
                }
            }
        }
    }

    /**
     * Returns the size in bytes and sets nowChooseAudioName from DISPLAY_NAME. Any exception or an
     * empty cursor yields 0 and leaves the name unchanged.
     */
    private long getAudioInfo(Uri uri, InputStream inputStream) {
        String[] projection = {
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.ALBUM
        };

        try {
            Cursor cursor = getContentResolver().query(uri, projection, null, null, null);

            if (cursor != null && cursor.moveToFirst()) {
                // 获取音频文件名
                String displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));

                // 获取文件大小（字节）
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));

                // 获取时长（毫秒）
                long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));

                // 获取艺术家
                String artist = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));

                // 打印日志或者使用获取到的信息
                Log.d("AudioInfo", "文件名: " + displayName);
                Log.d("AudioInfo", "文件大小: " + size + " bytes");
                Log.d("AudioInfo", "时长: " + duration + " ms");
                Log.d("AudioInfo", "艺术家: " + artist);
                Logger.e("fileSize=" + size / (1024 * 1024));
                nowChooseAudioName = displayName;
                cursor.close();
                // 返回文件大小（字节）
                return size;
            }
        } catch (Exception e) {
        }

        return 0;
    }

    /**
     * Returns the text after the last "/": "a/b.mp3" gives "b.mp3", and a trailing "/" gives "".
     * With no "/", it returns the placeholder "暂无". A null argument throws.
     */
    public String getFileName(String pathandname) {
        int start = pathandname.lastIndexOf("/");
        if (start != -1) {
            return pathandname.substring(start + 1, pathandname.length());
        } else {
            return "暂无";
        }
    }

    private void updateConnectState(String state) {
        // Only the exact string "online" counts as connected; null or any other value shows as
        // disconnected.
        if ("online".equals(state)) {
            binding.tvConnectState.setText("车辆已连接");
            binding.ivStateConn.setSelected(true);

        } else {
            binding.tvConnectState.setText("车辆未连接");
            binding.ivStateConn.setSelected(false);
        }
    }

    /**
     * Shows the coding hint and hides both child-file views; disscode restores the text view only,
     * and ivChildFile stays hidden in both.
     */
    final void showcode() {
        binding.tvCodeing.setVisibility(View.VISIBLE);
        binding.tvChildFile.setVisibility(View.GONE);
        binding.ivChildFile.setVisibility(View.GONE);
    }

    final void disscode() {
        binding.tvCodeing.setVisibility(View.GONE);
        binding.tvChildFile.setVisibility(View.VISIBLE);
        binding.ivChildFile.setVisibility(View.GONE);

    }

    /**
     * 显示视频loading，延时后隐藏
     */
    protected void showLoading(int time) {
        // Hidden after time ms no matter what the video does in between.
        binding.ivLoadingVideo1.setVisibility(View.VISIBLE);
        AppExecutors.getInstance().mainThread().postDelayed(() -> binding.ivLoadingVideo1.setVisibility(View.GONE), time);
    }

    /**
     * 退出驾驶，确认框
     */
    private void showExitDialog() {
        DialogUtil exitDialog = new DialogUtil(mContext, 1);
        exitDialog.setTitle("提示");
        exitDialog.setMessage("是否确认退出驾驶？");
        // A lessee ends the share session; every other user type ends a normal drive.
        exitDialog.setTwoConfirmBtn("确定", view -> {
            if ("user_type_lessee".equals(userType)) {
                endDriveShare();//租赁结束
            } else {
                endDrive();//驾驶
            }
        });
        exitDialog.setTwoCancelBtn("取消", view -> {
        });
        // Not cancelable, so the dialog closes only through one of the two buttons.
        exitDialog.setCancelable(false);
        exitDialog.showFullScreen();
    }

    //距上次弹车辆网络不佳弹框时间
    private long badNetDialogTimeCar;

    private void showBadNetDialogCar() {
        //120s只弹一次
        if (System.currentTimeMillis() - badNetDialogTimeCar < 2 * 60 * 1000) return;
        badNetDialogTimeCar = System.currentTimeMillis(); //记录时间
        toast("车辆网络质量较差，建议您降低视频清晰度，或将视频模式设置为流畅");
    }

    //距上次弹手机网络不佳弹框时间
    private long badNetDialogTimePhone;

    /**
     * The phone throttle keeps its own timestamp, so a car-network toast never suppresses a
     * phone-network one.
     */
    private void showBadNetDialogPhone() {        //120s只弹一次
        if (System.currentTimeMillis() - badNetDialogTimePhone < 2 * 60 * 1000) return;
        badNetDialogTimePhone = System.currentTimeMillis(); //记录时间
        toast("手机网络较差，请检查网络");
    }

    private DialogUtil longtimeExitDialog;

    private void showLongTimeExitDialog() {
        // Built once and reused. The isShowing check keeps repeated triggers from stacking copies.
        if (longtimeExitDialog == null) {
            longtimeExitDialog = new DialogUtil(mContext, 1);
            longtimeExitDialog.setTitle("提示");
            longtimeExitDialog.setMessage("长时间未在线，请退出驾驶");
            longtimeExitDialog.setTwoConfirmBtn("确定", view -> {
                if ("user_type_lessee".equals(userType)) {
                    endDriveShare();//租赁结束
                } else {
                    endDrive();//驾驶
                }
            });
            longtimeExitDialog.setTwoCancelBtn("取消", view -> {
            });
            longtimeExitDialog.setCancelable(false);
        }
        if (!longtimeExitDialog.isShowing()) longtimeExitDialog.showFullScreen();
    }

    //分享车辆弹框
    private void showShareDialog(sharehistoryBean.ListDTO oldshareinfo) {
        if (vehicleShareDialog == null) {
            vehicleShareDialog = new VehicleShareDialog(mContext, new VehicleShareDialog.ClickCallBack() {
                @Override
                public void create(String name, int num, int price, boolean ishave, int grade, String word, boolean isVerified) {
                    shareVehicle(name, num, price, ishave, grade, word, isVerified);
                }

                @Override
                public void selectPic() {
                    widgetPresenter.showShareSelectPicDialog();
                }

                @Override
                public void showShareAgree(int type) {
                    if (DateUtil.isGetH5Click()) return;
                    //已有H5地址则直接显示，否则先获取
                    if (!TextUtils.isEmpty(pageOwnerShare) && !TextUtils.isEmpty(pageOwnerSharePrice)) {
                        onGetVehicleShareH5Success(type);
                    } else {
                        getVehicleShareH5(type);
                    }
                }
            });
        }
        // Old share info is applied only when the dialog is not already visible, so a repeat call
        // does not overwrite fields being edited.
        if (!vehicleShareDialog.isShowing()) {
            vehicleShareDialog.setOldInfo(oldshareinfo);
            vehicleShareDialog.showFullScreen();
        }
    }

    private String pageOwnerShare;//分享车辆的H5
    private String pageOwnerSharePrice;//分享车辆的H5

    //type:0 模型车共享协议  1:分享价格说明
    private void onGetVehicleShareH5Success(int type) {
        // Type 0 passes a callback that marks the agreement accepted, type 1 is view-only, and any
        // other type does nothing.
        if (type == 0) {
            showShareAgreeDialog("模型车共享协议", pageOwnerShare, () -> {
                //同意
                if (vehicleShareDialog != null)
                    vehicleShareDialog.setAgree();
            });
        } else if (type == 1) {
            showShareAgreeDialog("分享价格说明", pageOwnerSharePrice, null);
        }
    }

    private void showShareAgreeDialog(String title, String web, VehicleShareAgreementDialog.ClickCallBack clickCallBack) {
        VehicleShareAgreementDialog shareAgeementDialog = new VehicleShareAgreementDialog(mContext, clickCallBack);
        shareAgeementDialog.setTitle(title);
        shareAgeementDialog.setWebUrl(web);
        shareAgeementDialog.showFullScreen();
    }

    private DanmakuContext danmakuContext;

    private void setBulletScreen(MQTTInfo info) {
        // A selected ivBarrage means bullet comments are off. Owners get style 1; visitors and
        // unknown roles get 0.
        if (!binding.ivBarrage.isSelected()) {
            //如弹幕关闭，不播放弹幕
            String message_role = info.getMessage_role();
            String message = info.getMessage();
            if ("owner".equals(message_role)) {//车主
                DanmakuTool.addDanmaku(danmakuContext, binding.danmakuView, message, 1);
            } else if ("visitor".equals(message_role)) {//访客
                DanmakuTool.addDanmaku(danmakuContext, binding.danmakuView, message, 0);
            } else {//默认
                DanmakuTool.addDanmaku(danmakuContext, binding.danmakuView, message, 0);
            }
        }
    }


    /**
     * Uses driveInterFaceType.equals, so driveInterFaceType must be non-null here, unlike the
     * "cm38".equals form used in initGuide.
     */
    private void refreshCh38Sp() {
        if (driveInterFaceType.equals("cm38")) {
            getControlOpen();
            LogUtil.e("refreshCh38Sp");
        }
    }


    private String flashid;

    private void getLocationList() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);

        map.put("flashid", flashid);
        BaseApi baseApi = new BaseApi(DriveLocalBaseActivity.this, mContext, 23, false,
                RetrofitClient.getInstance().getApiService().getLocalLocationListeNet(map));
        baseApi.sendRequest();
    }

    private void getControlMode() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("vehicle_id", vehicleId);

        BaseApi baseApi = new BaseApi(DriveLocalBaseActivity.this, mContext, 11, false,
                RetrofitClient.getInstance().getApiService().getControlModeLocal(map));
        baseApi.sendRequest();

    }

    private void getVehicleState() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("vehicle_id", vehicleId);

        BaseApi baseApi = new BaseApi(DriveLocalBaseActivity.this, mContext, 4, true,
                RetrofitClient.getInstance().getApiService().getGarageVehicleStatus(map));
        baseApi.sendRequest();
    }

    //获取急停状态
    private void getStopState() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("vehicle_id", vehicleId);

        BaseApi baseApi = new BaseApi(DriveLocalBaseActivity.this, mContext, 5, true,
                RetrofitClient.getInstance().getApiService().getGarageVehicleStopState(map));
        baseApi.sendRequest();
    }

    //设置急停
    private void stopVehicle(boolean b) {
        // The base map goes as query parameters, while phone, vehicle_id and the on/off switch go
        // in the request body.
        HashMap<String, String> map = Constants.getBaseMap();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("phone", phone);
        hashMap.put("vehicle_id", vehicleId);
        hashMap.put("switch_emergency_stop", b ? "on" : "off");

        // Each request id (23, 11, 4, 5, 6, 7) tells this listener which call a response belongs
        // to.
        BaseApi baseApi = new BaseApi(DriveLocalBaseActivity.this, mContext, 6, true,
                RetrofitClient.getInstance().getApiService().stopGarageVehicle(map,
                        CreateRequestBodyUtil.createRequestBody(hashMap)));
        baseApi.sendRequest();
    }


    public void switchVideo2() {
        if (DateUtil.isLastDrivestart()) return;
        // The loading indicator is shown for 1 s even when no source switch follows.
        showLoading(1000);//显示加载效果
        String ip = sp.getString("video_front_server_ip", "");
        String port = sp.getString("video_front_server_port", "10500");
        // Protocol 1, also the default, means TCP. The port defaults to 10500.
        boolean isTcp = sp.getInt("VIDEO_PROTOCOL_TYPE", 1) == 1;
        if (videoHelper2 != null) {
            String uuid = "";
            // Only the first rear-camera entry is used. If the set is empty, or videoHelper2 is
            // null, nothing is switched.
            if (App.getVideo_back_set() != null && App.getVideo_back_set().size() > 0) {
                uuid = ((CarInfo.TransferServerBean.UuidBackSetDTO) App.getVideo_back_set().get(0)).getUuid();
            }
            if (!TextUtils.isEmpty(uuid)) {
                String decode_type = sp.getString("camera_back_encode_type", "");
                // An empty or unset encode type is treated as H.265, and either case of "h265"
                // matches.
                boolean isH265 = TextUtils.isEmpty(decode_type) || decode_type.equals("h265") || decode_type.equals("H265") ? true : false;
                videoHelper2.changeSource(ip, port, uuid, isH265, isTcp);
            }
        }
    }

    //获取视频信息
    private void getVideoInfo() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("vehicle_id", vehicleId);

        BaseApi baseApi = new BaseApi(DriveLocalBaseActivity.this, mContext, 7, true,
                RetrofitClient.getInstance().getApiService().getGarageVehicleVideoInfo(map));
        baseApi.sendRequest();
    }
}
