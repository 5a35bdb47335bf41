/*
 * Runs one local vehicle-control screen. Sixteen MyOpenControlCheckBox areas store their clicked
 * values, and the two joystick views move to sit under the finger. A UDP control-board client and
 * a joystick helper work together. initController builds the client from stored server settings
 * and passes it to the helper; onStart starts both, myOnStop stops them, and myOnDestroy closes
 * them and sets them to null. LiveEventBus events read voltage, battery percentage and overload
 * state from the client and refresh the helper. An overload pauses the helper behind a dialog
 * until its confirm button is pressed.
 */
package com.wd.shijingcarshared.ui.drivelocal;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.rocker.ControlUDPClient;
import com.wd.shijingcarshared.rocker.RockerViewCallback;
import com.wd.shijingcarshared.rockerlocal.RockerViewSelfDefinitionHelper;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.StringUtil;
import com.wd.shijingcarshared.widget.MyOpenControlCheckBox;

public class DriveLocalCM18Activity extends DriveLocalBaseActivity {
    /**
     * Created in initController, started and stopped with the screen, and set to null in
     * myOnDestroy, so every later use is guarded by a null check.
     */
    private ControlUDPClient controlHelper;// 控板信息UDP
    /**
     * Returned by getRockerViewHelper as the base class's RockerViewCallback, so that call yields
     * null before initController runs and after myOnDestroy.
     */
    private RockerViewSelfDefinitionHelper SelfDefindedrokerViewHelper;// 摇杆自定义控制类
    /**
     * Created on the first overload and reused after that, so repeated voltage events reshow one
     * dialog instead of building new ones.
     */
    private DialogUtil stallOverLoadDialog;// 电机过载

    @Override
    public RockerViewCallback getRockerViewHelper() {
        return SelfDefindedrokerViewHelper;
    }

    @Override
    public void initListener() {
        // The base listeners are registered first; the touch listeners below replace any the base
        // class set on the same joystick views.
        super.initListener();
        // 1 区域
        layoutRocker18Binding.cbButton1.setOnTopBarClickListener(
                new MyOpenControlCheckBox.onMyControlCheckClickListener() {
                    @Override
                    public void changeClick(int clickValue) {
                        // Each area i writes its value through putValue_ with the number i plus 8,
                        // so area 1 writes 09 and area 16 writes 24; the numbering is set by hand
                        // in each listener.
                        sp.putValue_09(clickValue);
                    }
                });
        // 2 区域
        layoutRocker18Binding.cbButton2.setOnTopBarClickListener(
                new MyOpenControlCheckBox.onMyControlCheckClickListener() {
                    @Override
                    public void changeClick(int clickValue) {
                        sp.putValue_10(clickValue);
                    }
                });
        // 3 区域
        layoutRocker18Binding.cbButton3.setOnTopBarClickListener(
                new MyOpenControlCheckBox.onMyControlCheckClickListener() {
                    @Override
                    public void changeClick(int clickValue) {
                        sp.putValue_11(clickValue);
                    }
                });
        // 4 区域
        layoutRocker18Binding.cbButton4.setOnTopBarClickListener(
                new MyOpenControlCheckBox.onMyControlCheckClickListener() {
                    @Override
                    public void changeClick(int clickValue) {
                        sp.putValue_12(clickValue);
                    }
                });
        // 5 区域
        layoutRocker18Binding.cbButton5.setOnTopBarClickListener(
                new MyOpenControlCheckBox.onMyControlCheckClickListener() {
                    @Override
                    public void changeClick(int clickValue) {
                        sp.putValue_13(clickValue);
                    }
                });
        // 6 区域
        layoutRocker18Binding.cbButton6.setOnTopBarClickListener(
                new MyOpenControlCheckBox.onMyControlCheckClickListener() {
                    @Override
                    public void changeClick(int clickValue) {
                        sp.putValue_14(clickValue);
                    }
                });
        // 7 区域
        layoutRocker18Binding.cbButton7.setOnTopBarClickListener(
                new MyOpenControlCheckBox.onMyControlCheckClickListener() {
                    @Override
                    public void changeClick(int clickValue) {
                        sp.putValue_15(clickValue);
                    }
                });
        // 8 区域
        layoutRocker18Binding.cbButton8.setOnTopBarClickListener(
                new MyOpenControlCheckBox.onMyControlCheckClickListener() {
                    @Override
                    public void changeClick(int clickValue) {
                        sp.putValue_16(clickValue);
                    }
                });

        // 9 区域
        layoutRocker18Binding.cbButton9.setOnTopBarClickListener(
                new MyOpenControlCheckBox.onMyControlCheckClickListener() {
                    @Override
                    public void changeClick(int clickValue) {
                        sp.putValue_17(clickValue);
                    }
                });
        // 10 区域
        layoutRocker18Binding.cbButton10.setOnTopBarClickListener(
                new MyOpenControlCheckBox.onMyControlCheckClickListener() {
                    @Override
                    public void changeClick(int clickValue) {
                        sp.putValue_18(clickValue);
                    }
                });
        // 11 区域
        layoutRocker18Binding.cbButton11.setOnTopBarClickListener(
                new MyOpenControlCheckBox.onMyControlCheckClickListener() {
                    @Override
                    public void changeClick(int clickValue) {
                        sp.putValue_19(clickValue);
                    }
                });
        // 12 区域
        layoutRocker18Binding.cbButton12.setOnTopBarClickListener(
                new MyOpenControlCheckBox.onMyControlCheckClickListener() {
                    @Override
                    public void changeClick(int clickValue) {
                        sp.putValue_20(clickValue);
                    }
                });
        // 13 区域
        layoutRocker18Binding.cbButton13.setOnTopBarClickListener(
                new MyOpenControlCheckBox.onMyControlCheckClickListener() {
                    @Override
                    public void changeClick(int clickValue) {
                        sp.putValue_21(clickValue);
                    }
                });
        // 14 区域
        layoutRocker18Binding.cbButton14.setOnTopBarClickListener(
                new MyOpenControlCheckBox.onMyControlCheckClickListener() {
                    @Override
                    public void changeClick(int clickValue) {
                        sp.putValue_22(clickValue);
                    }
                });
        // 15 区域
        layoutRocker18Binding.cbButton15.setOnTopBarClickListener(
                new MyOpenControlCheckBox.onMyControlCheckClickListener() {
                    @Override
                    public void changeClick(int clickValue) {
                        sp.putValue_23(clickValue);
                    }
                });
        // 16 区域
        layoutRocker18Binding.cbButton16.setOnTopBarClickListener(
                new MyOpenControlCheckBox.onMyControlCheckClickListener() {
                    @Override
                    public void changeClick(int clickValue) {
                        sp.putValue_24(clickValue);
                    }
                });

        // Every path returns false, so the touch is not consumed and the joystick view still
        // handles it after being moved here.
        rockerViewRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the cannot-control dialog is shown, the view keeps its current layout and
                // visibility.
                if (isShowCannotControlDialog()) {
                    return false;
                }
                // The full-size params are the default, and they are the ones applied on release,
                // which puts the view back across the whole area.
                RelativeLayout.LayoutParams params =
                        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The stored "yg_value_new" size (default "150") is converted by dp2px and
                    // then doubled into a square side; for example, if dp2px gives 300 px, wh is
                    // 600. A non-numeric stored value makes Integer.parseInt throw.
                    int wh = StringUtil.dp2px(mContext, Integer.parseInt(sp.getString("yg_value_new", "150"))) * 2;
                    params = new RelativeLayout.LayoutParams(wh, wh);
                    // The touch coordinates are relative to the view, so adding its left and top
                    // gives parent coordinates, and subtracting half of wh centres the square on
                    // the finger; a touch at (100, 50) on a view at left 0 and top 200 with wh 600
                    // gives margins (-200, -50).
                    params.setMargins((int) event.getX() + rockerViewRight.getLeft() - wh / 2,
                            (int) event.getY() + rockerViewRight.getTop() - wh / 2, 0, 0);
                    rockerViewRight.setLayoutParams(params);
                    rockerViewRight.setAlpha(1f);
                    isFirstDrawRockerView = false;
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // On release or cancel the view is hidden with alpha 0 and reset to full size,
                    // so the next press can land anywhere in the area.
                    rockerViewRight.setAlpha(0f);
                    rockerViewRight.setLayoutParams(params);
                }
                return false;
            }
        });
        // Mirrors the right joystick listener: same size setting, same centring and same reset on
        // release.
        rockerViewLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowCannotControlDialog()) {
                    return false;
                }
                RelativeLayout.LayoutParams params =
                        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    int wh = StringUtil.dp2px(mContext, Integer.parseInt(sp.getString("yg_value_new", "150"))) * 2;
                    params = new RelativeLayout.LayoutParams(wh, wh);
                    params.setMargins((int) event.getX() + rockerViewLeft.getLeft() - wh / 2,
                            (int) event.getY() + rockerViewLeft.getTop() - wh / 2, 0, 0);
                    rockerViewLeft.setLayoutParams(params);
                    rockerViewLeft.setAlpha(1f);
                    isFirstDrawRockerView = false;
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    rockerViewLeft.setAlpha(0f);
                    rockerViewLeft.setLayoutParams(params);
                }
                return false;
            }
        });
    }

    @Override
    protected void initController() {
        // 控板UDP
        String server_ip = sp.getString("control_server_ip", "");
        // The port is kept as a string with a default of "10500". The IP and UUID default to empty
        // strings and go to init unchanged.
        String server_port = sp.getString("control_server_port", "10500");
        String uuid = sp.getString("control_uuid", "");

        // The client is created before the helper because the helper receives it as its last
        // argument.
        controlHelper = new ControlUDPClient();
        controlHelper.init(server_ip, server_port, uuid);

        // 摇杆自定义控制类
        SelfDefindedrokerViewHelper = new RockerViewSelfDefinitionHelper();
        // The helper gets the horizontal and vertical pointer images and seek bars for both sides,
        // both joystick views, the monitor view and the UDP client.
        SelfDefindedrokerViewHelper.init(layoutRocker18Binding.ivLeftSeekHZhiZhen,
                layoutRocker18Binding.ivLeftSeekVZhiZhen, layoutRocker18Binding.ivRightSeekHZhiZhen,
                layoutRocker18Binding.ivRightSeekVZhiZhen, layoutRocker18Binding.rockerViewLeft,
                layoutRocker18Binding.rockerViewRight, layoutRocker18Binding.SeekBarLeftHorizontal,
                layoutRocker18Binding.SeekBarLeftVertical, layoutRocker18Binding.SeekBarRightHorizontal,
                layoutRocker18Binding.SeekBarRightVertical, binding.MyControlMonitorView,
                controlHelper);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Both starts are skipped when initController has not created the objects or myOnDestroy
        // has already cleared them.
        if (controlHelper != null) {
            controlHelper.start();
        }
        if (SelfDefindedrokerViewHelper != null) {
            SelfDefindedrokerViewHelper.start();
        }
    }

    @Override
    protected void myOnStop() {
        super.myOnStop();
        // Only stopped here; the instances stay alive so the next onStart can restart them.
        if (controlHelper != null) {
            controlHelper.stop();
        }
        if (SelfDefindedrokerViewHelper != null) {
            SelfDefindedrokerViewHelper.stop();
        }
    }

    @Override
    protected void myOnDestroy() {
        super.myOnDestroy();
        // Each object is closed and then set to null, so later onStart calls and LiveEventBus
        // observers skip it.
        if (controlHelper != null) {
            controlHelper.close();
            controlHelper = null;
        }
        if (SelfDefindedrokerViewHelper != null) {
            SelfDefindedrokerViewHelper.close();
            SelfDefindedrokerViewHelper = null;
        }

    }

    @Override
    protected void initLiveEventBus() {
        // The observers are bound to this activity as lifecycle owner, so LiveEventBus stops
        // delivering to them once it is destroyed.
        super.initLiveEventBus();
        // 电压更新
        LiveEventBus.get("UPDATE_VOLTAGE", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String reqSuccess) {
                // The event payload is ignored; the event only triggers reading the client's
                // average voltage and the percentage derived from it.
                if (controlHelper != null) {
                    backVoltage = controlHelper.getAverageVoltage();
                    backPowerPercent = controlHelper.getPowerPercent(backVoltage);
                    // A negative voltage or percentage is not displayed, so the previous text and
                    // battery level stay on screen.
                    if (backVoltage >= 0) {
                        binding.tvVoltage.setText(backVoltage + " v");
                    }
                    if (backPowerPercent >= 0) {
                        if (widgetPresenter != null) {
                            widgetPresenter.setBatteryData(backPowerPercent + "");
                        }
                    }
                    // The overload check runs on every voltage event. The dialog method shows the
                    // dialog again only if it is not already showing, but it stops the helper on
                    // every call.
                    if (controlHelper.isCarStallOverLoad()) {
                        // 电机过载
                        showStallOverLoadDialog();
                    }
                }
            }
        });
        // 控板信息更新
        LiveEventBus.get("controll_info", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String controllInfo) {
                // Any "controll_info" event refreshes the helper's data. Calling equals on the
                // literal keeps a null payload from throwing.
                if (SelfDefindedrokerViewHelper != null) {
                    SelfDefindedrokerViewHelper.updateData();
                }
                if ("MixUpdate".equals(controllInfo)) {
                    // A "MixUpdate" payload also clears the stored open-control flag and switches
                    // the icon to its off image.
                    sp.putIsOpenControlOff(false);
                    binding.ivOpenControlState.setImageResource(R.mipmap.icon_open_control_off);
                }
            }
        });

    }

    private void showStallOverLoadDialog() {
        // The helper is stopped before the dialog appears, so joystick input stays paused while
        // the overload message is up.
        if (SelfDefindedrokerViewHelper != null) {
            SelfDefindedrokerViewHelper.stop();
        }

        if (stallOverLoadDialog == null) {
            stallOverLoadDialog = new DialogUtil(mContext, 1);
            stallOverLoadDialog.setTitle("提示");
            stallOverLoadDialog.setMessage("电机过载，请检查电机状态\n稍后可继续驾驶");
            // The confirm handler restarts the helper, with the null check covering a screen
            // destroyed while the dialog was open; setCancelable(false) keeps the restart tied to
            // this button.
            stallOverLoadDialog.setOneConfirmBtn("知道了", v -> {
                if (SelfDefindedrokerViewHelper != null) {
                    SelfDefindedrokerViewHelper.start();
                }
            });
            stallOverLoadDialog.setCancelable(false);
        }
        // Repeated overload events while the dialog is open do not show it a second time.
        if (!stallOverLoadDialog.isShowing()) {
            stallOverLoadDialog.showFullScreen();
        }
    }

}
