package com.wd.shijingcarshared.ui.drivelocal;

import android.app.FragmentTransaction;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.HuaweiMapOptions;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.TextureMapFragment;
import com.huawei.hms.maps.model.LatLng;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.SelfDefinedControlInfo;
import com.wd.shijingcarshared.databinding.ActivityDriveLocalBaseBinding;
import com.wd.shijingcarshared.databinding.LayoutRocker18Binding;
import com.wd.shijingcarshared.dialog.OnlyTextDialog;
import com.wd.shijingcarshared.dialog.VersionDialog;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.rocker.RockerViewCallback;
import com.wd.shijingcarshared.sql.openControlBean;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;

/**
 * Base screen for local driving. It holds the map fragments, the rocker button layout and the
 * shared control dialogs, and routes request failures by tag in onError.
 */
public abstract class DriveLocalBaseActivity extends BaseActivity
            implements HttpOnNextListener<Object> {
    public ActivityDriveLocalBaseBinding binding;
    public LayoutRocker18Binding layoutRocker18Binding;
    /**
     * Shared SPUtils instance that receives the button default values keyed 9 to 24.
     */
    public SPUtils sp = SPUtils.getInstance();
    public boolean isHornReady = false;//是否开始接收自定义铃铛音频数据
    public  boolean isHornNeedRefre = false ;//是否需要刷新自定义音频
    private DriveLocalHWMapPresenter gMapPresenter;
    //地图fragment
    public TextureMapFragment mMapFragment,mMapFragment2;
    //华为地图
    public HuaweiMap hMap,hMap1,hMap2;
    private VersionDialog forbidDriveDialog;
    private OnlyTextDialog controlOpenDialog;
    protected DriveLocalWidgetPresenter widgetPresenter;

    @Override
    public void onError(String errorMsg, String code, int tag) {
        // The tag identifies which request failed. Tags 10 and 13 close the screen.
        switch (tag){
            case 10:
            case 13://请求失败，关闭页面
                finish();
                break;
            case 2://获取语音列表失败
                onTtsEnd();
                break;
            case 16://获取开放扩展通道数值失败，显示通道按钮
                toast("未获取开放通道值,当前使用默认值");
                // All six channel buttons are shown so the defaults named in the toast stay
                // usable.
                binding.ivDriveChannlOpen03.setVisibility(View.VISIBLE);
                binding.ivDriveChannlOpen04.setVisibility(View.VISIBLE);
                binding.ivDriveChannlOpen05.setVisibility(View.VISIBLE);
                binding.ivDriveChannlOpen06.setVisibility(View.VISIBLE);
                binding.ivDriveChannlOpen07.setVisibility(View.VISIBLE);
                binding.ivDriveChannlOpen08.setVisibility(View.VISIBLE);
                break;
            case 15: //获取分享进度失败
                // Null means the share dialog opens without progress data.
                showShareDialog(null);
                break;
            case 11:
                initAudio();
                break;
            case 27://获取音频配置项失败
                LogUtil.e("请求喇叭声音失败");
                toast("获取鸣笛声音失败");
                binding.ivLoadingVideo1.setVisibility(View.GONE);
                // After this failure the horn audio stays marked not ready and flagged for
                // refresh.
                isHornNeedRefre = true;
                isHornReady = false;
                break;
            default:
                // Any other tag shows the error text as received.
                toast(errorMsg);
                break;
        }
    }

    //解析摇杆配置
    private openControlBean setRockerContent(long key, SelfDefinedControlInfo.ControlConfigDTO.RockerDTO rockerBean) {
        openControlBean openRockerBean = new openControlBean();
        openRockerBean.setId(key);
        // Type 1 marks a rocker entry. Sliders use 2, and buttons take their type from
        // getButtonType.
        openRockerBean.setType(1);
        if (rockerBean != null) {
            openRockerBean.setMiddle(StringUtil.getIntByString(rockerBean.getMiddle()));
            openRockerBean.setMin(StringUtil.getIntByString(rockerBean.getMin()));
            openRockerBean.setMax(StringUtil.getIntByString(rockerBean.getMax()));
            openRockerBean.setChannel(StringUtil.getIntByString(rockerBean.getChannel()));
        } else {
            // -1 marks a rocker with no config. Middle, min and max are not set here.
            openRockerBean.setChannel(-1);
        }
        return openRockerBean;
    }

    //解析摇杆滑块配置
    private openControlBean setRockerSliderContent(long key,
            SelfDefinedControlInfo.ControlConfigDTO.RockerSliderDTO rockerBean) {
        openControlBean openSliderBean = new openControlBean();
        openSliderBean.setId(key);
        openSliderBean.setType(2);
        if (rockerBean != null) {
            openSliderBean.setDefaultX(StringUtil.getIntByString(rockerBean.getDefaultX()));
            openSliderBean.setMin(StringUtil.getIntByString(rockerBean.getMin()));
            openSliderBean.setMax(StringUtil.getIntByString(rockerBean.getMax()));
            openSliderBean.setChannel(StringUtil.getIntByString(rockerBean.getChannel()));
        } else {
            // -1 marks a slider with no config. Default, min and max are not set here.
            openSliderBean.setChannel(-1);
        }
        return openSliderBean;
    }

    //解析按钮配置
    private openControlBean setButtonContent(long key, SelfDefinedControlInfo.ControlConfigDTO.ButtonDTO buttonBeans) {
        openControlBean openButtonBean = new openControlBean();
        openButtonBean.setId(key);
        if (buttonBeans != null) {
            int type = getButtonType(buttonBeans.getType());
            int defaultX = StringUtil.getIntByString(buttonBeans.getDefaultX());
            int channel = StringUtil.getIntByString(buttonBeans.getChannel());
            int state_one = StringUtil.getIntByString(buttonBeans.getState_one());
            int state_two = StringUtil.getIntByString(buttonBeans.getState_two());
            int state_three = StringUtil.getIntByString(buttonBeans.getState_three());
            int icon = StringUtil.getIntByString(buttonBeans.getIcon());
            openButtonBean.setType(type);
            openButtonBean.setDefaultX(defaultX);
            openButtonBean.setState_one(state_one);
            openButtonBean.setState_two(state_two);
            openButtonBean.setState_three(state_three);
            openButtonBean.setIcon(icon);
            openButtonBean.setChannel(channel);
            // Only a non-null button config touches SP and the views. A null config leaves the
            // matching button in whatever state it already had.
            setChannelValue(key, defaultX, channel, type, icon, state_one, state_two, state_three);
        } else {
            // -1 marks a button with no config. Type, default and states are not set here.
            openButtonBean.setChannel(-1);
        }
        return openButtonBean;
    }

    private void setChannelValue(long key, int deaultX, int channel, int type, int icon, int state_one, int state_two,
                                 int state_three) {
        // Keys 9 to 24 map one to one onto cbButton1 to cbButton16 (button number = key - 8, e.g.
        // key 12 drives cbButton4). Any other key is ignored and writes nothing to SP.
        switch ((int) key) {
            case 9:
                // The default value is stored even when the channel is disabled, so SP holds the
                // configured default for every parsed key in 9..24.
                sp.putValue_09(deaultX);
                // A channel of 0 or below hides the button with INVISIBLE, which keeps its layout
                // slot so the other buttons do not shift.
                if (channel > 0) {
                    layoutRocker18Binding.cbButton1.setVisibility(View.VISIBLE);
                    layoutRocker18Binding.cbButton1.setButtonType(type);
                    layoutRocker18Binding.cbButton1.setValue(deaultX, state_one, state_two, state_three);
                    layoutRocker18Binding.cbButton1.setImageType(icon);
                } else {
                    layoutRocker18Binding.cbButton1.setVisibility(View.INVISIBLE);
                }
                break;
            case 10:
                sp.putValue_10(deaultX);

                if (channel > 0) {
                    layoutRocker18Binding.cbButton2.setVisibility(View.VISIBLE);
                    layoutRocker18Binding.cbButton2.setButtonType(type);
                    layoutRocker18Binding.cbButton2.setValue(deaultX, state_one, state_two, state_three);
                    layoutRocker18Binding.cbButton2.setImageType(icon);
                } else {
                    layoutRocker18Binding.cbButton2.setVisibility(View.INVISIBLE);
                }
                break;
            case 11:
                sp.putValue_11(deaultX);

                if (channel > 0) {
                    layoutRocker18Binding.cbButton3.setVisibility(View.VISIBLE);
                    layoutRocker18Binding.cbButton3.setButtonType(type);
                    layoutRocker18Binding.cbButton3.setValue(deaultX, state_one, state_two, state_three);
                    layoutRocker18Binding.cbButton3.setImageType(icon);
                } else {
                    layoutRocker18Binding.cbButton3.setVisibility(View.INVISIBLE);
                }
                break;
            case 12:
                sp.putValue_12(deaultX);

                if (channel > 0) {
                    layoutRocker18Binding.cbButton4.setVisibility(View.VISIBLE);
                    layoutRocker18Binding.cbButton4.setButtonType(type);
                    layoutRocker18Binding.cbButton4.setValue(deaultX, state_one, state_two, state_three);
                    layoutRocker18Binding.cbButton4.setImageType(icon);
                } else {
                    layoutRocker18Binding.cbButton4.setVisibility(View.INVISIBLE);
                }
                break;
            case 13:
                sp.putValue_13(deaultX);

                if (channel > 0) {
                    layoutRocker18Binding.cbButton5.setVisibility(View.VISIBLE);
                    layoutRocker18Binding.cbButton5.setButtonType(type);
                    layoutRocker18Binding.cbButton5.setValue(deaultX, state_one, state_two, state_three);
                    layoutRocker18Binding.cbButton5.setImageType(icon);
                } else {
                    layoutRocker18Binding.cbButton5.setVisibility(View.INVISIBLE);
                }
                break;
            case 14:
                sp.putValue_14(deaultX);

                if (channel > 0) {
                    layoutRocker18Binding.cbButton6.setVisibility(View.VISIBLE);
                    layoutRocker18Binding.cbButton6.setButtonType(type);
                    layoutRocker18Binding.cbButton6.setValue(deaultX, state_one, state_two, state_three);
                    layoutRocker18Binding.cbButton6.setImageType(icon);
                } else {
                    layoutRocker18Binding.cbButton6.setVisibility(View.INVISIBLE);
                }
                break;
            case 15:
                sp.putValue_15(deaultX);

                if (channel > 0) {
                    layoutRocker18Binding.cbButton7.setVisibility(View.VISIBLE);
                    layoutRocker18Binding.cbButton7.setButtonType(type);
                    layoutRocker18Binding.cbButton7.setValue(deaultX, state_one, state_two, state_three);
                    layoutRocker18Binding.cbButton7.setImageType(icon);
                } else {
                    layoutRocker18Binding.cbButton7.setVisibility(View.INVISIBLE);
                }
                break;
            case 16:
                sp.putValue_16(deaultX);

                if (channel > 0) {
                    layoutRocker18Binding.cbButton8.setVisibility(View.VISIBLE);
                    layoutRocker18Binding.cbButton8.setButtonType(type);
                    layoutRocker18Binding.cbButton8.setValue(deaultX, state_one, state_two, state_three);
                    layoutRocker18Binding.cbButton8.setImageType(icon);
                } else {
                    layoutRocker18Binding.cbButton8.setVisibility(View.INVISIBLE);
                }
                break;
            case 17:
                sp.putValue_17(deaultX);

                if (channel > 0) {
                    layoutRocker18Binding.cbButton9.setVisibility(View.VISIBLE);
                    layoutRocker18Binding.cbButton9.setButtonType(type);
                    layoutRocker18Binding.cbButton9.setValue(deaultX, state_one, state_two, state_three);
                    layoutRocker18Binding.cbButton9.setImageType(icon);
                } else {
                    layoutRocker18Binding.cbButton9.setVisibility(View.INVISIBLE);
                }
                break;
            case 18:
                sp.putValue_18(deaultX);

                if (channel > 0) {
                    layoutRocker18Binding.cbButton10.setVisibility(View.VISIBLE);
                    layoutRocker18Binding.cbButton10.setButtonType(type);
                    layoutRocker18Binding.cbButton10.setValue(deaultX, state_one, state_two, state_three);
                    layoutRocker18Binding.cbButton10.setImageType(icon);
                } else {
                    layoutRocker18Binding.cbButton10.setVisibility(View.INVISIBLE);
                }
                break;
            case 19:
                sp.putValue_19(deaultX);

                if (channel > 0) {
                    layoutRocker18Binding.cbButton11.setVisibility(View.VISIBLE);
                    layoutRocker18Binding.cbButton11.setButtonType(type);
                    layoutRocker18Binding.cbButton11.setValue(deaultX, state_one, state_two, state_three);
                    layoutRocker18Binding.cbButton11.setImageType(icon);
                } else {
                    layoutRocker18Binding.cbButton11.setVisibility(View.INVISIBLE);
                }
                break;
            case 20:
                sp.putValue_20(deaultX);

                if (channel > 0) {
                    layoutRocker18Binding.cbButton12.setVisibility(View.VISIBLE);
                    layoutRocker18Binding.cbButton12.setButtonType(type);
                    layoutRocker18Binding.cbButton12.setValue(deaultX, state_one, state_two, state_three);
                    layoutRocker18Binding.cbButton12.setImageType(icon);
                } else {
                    layoutRocker18Binding.cbButton12.setVisibility(View.INVISIBLE);
                }
                break;
            case 21:
                sp.putValue_21(deaultX);

                if (channel > 0) {
                    layoutRocker18Binding.cbButton13.setVisibility(View.VISIBLE);
                    layoutRocker18Binding.cbButton13.setButtonType(type);
                    layoutRocker18Binding.cbButton13.setValue(deaultX, state_one, state_two, state_three);
                    layoutRocker18Binding.cbButton13.setImageType(icon);
                } else {
                    layoutRocker18Binding.cbButton13.setVisibility(View.INVISIBLE);
                }
                break;
            case 22:
                sp.putValue_22(deaultX);

                if (channel > 0) {
                    layoutRocker18Binding.cbButton14.setVisibility(View.VISIBLE);
                    layoutRocker18Binding.cbButton14.setButtonType(type);
                    layoutRocker18Binding.cbButton14.setValue(deaultX, state_one, state_two, state_three);
                    layoutRocker18Binding.cbButton14.setImageType(icon);
                } else {
                    layoutRocker18Binding.cbButton14.setVisibility(View.INVISIBLE);
                }
                break;
            case 23:
                sp.putValue_23(deaultX);

                if (channel > 0) {
                    layoutRocker18Binding.cbButton15.setVisibility(View.VISIBLE);
                    layoutRocker18Binding.cbButton15.setButtonType(type);
                    layoutRocker18Binding.cbButton15.setValue(deaultX, state_one, state_two, state_three);
                    layoutRocker18Binding.cbButton15.setImageType(icon);
                } else {
                    layoutRocker18Binding.cbButton15.setVisibility(View.INVISIBLE);
                }
                break;
            case 24:
                sp.putValue_24(deaultX);

                if (channel > 0) {
                    layoutRocker18Binding.cbButton16.setVisibility(View.VISIBLE);
                    layoutRocker18Binding.cbButton16.setButtonType(type);
                    layoutRocker18Binding.cbButton16.setValue(deaultX, state_one, state_two, state_three);
                    layoutRocker18Binding.cbButton16.setImageType(icon);
                } else {
                    layoutRocker18Binding.cbButton16.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * ADC = 1;ADCFixed = 2;IOTwo = 3;IOTwoFixed = 4;IOThreeFixed = 5;
     */
    private int getButtonType(String type) {
        // Matching is exact and case-sensitive. Null, empty or unrecognised names all give 0.
        if (TextUtils.isEmpty(type)) return 0;
        switch (type) {
            case "adc":
                return 1;
            case "adc_fixed":
                return 2;
            case "io_two":
                return 3;
            case "io_two_fixed":
                return 4;
            case "io_three_fixed":
                return 5;
            default:
                return 0;
        }
    }

    /**
     * Returns 0 for null, empty, non-numeric or out-of-range text (e.g. "2147483648"), so a caller
     * cannot tell a parsed "0" from a failure.
     */
    public int getinttt(String defaultX) {
        if (TextUtils.isEmpty(defaultX)) {
            return 0;
        }
        try {
            return Integer.parseInt(defaultX);
        } catch (Exception e) {
            return 0;
        }
    }

    //禁止驾驶
    public void forbidDrive(){
        // The stop hook runs before the destroy hook, matching lifecycle order.
        myOnStop();
        myOnDestroy();
    }

    public void showForbidDriveDialog(String title, String msg, boolean mCancelable, boolean completeDrive) {
        // Only one forbid dialog shows at a time. A repeat call while it is visible keeps the
        // first title and message. Once it is dismissed, the next call builds a fresh dialog.
        if (null != forbidDriveDialog && forbidDriveDialog.isShowing()) {
            return;
        }
        // Confirming the dialog ends the drive share.
        forbidDriveDialog = new VersionDialog(this, () -> {
            //结束驾驶分享
            endDriveShare();
        });
        forbidDriveDialog.setMsg(title, msg, "退出驾驶");
        forbidDriveDialog.create();
        forbidDriveDialog.setCancelable(mCancelable);
        forbidDriveDialog.showFullScreen();
    }

    /**
     * 判断当前控制状态 true 不可以操作
     */
    protected boolean isShowCannotControlDialog() {
        // A selected stop-car button always blocks control. The toast is skipped while
        // DateUtil.isGetH5Click() is true, but the result is still true.
        if (binding.ivStopCar.isSelected()) {
            if(!DateUtil.isGetH5Click())
                 toast(getString(R.string.please_close_stop_vehicle));
            return true;
        } else {
            // Control is allowed only when stop-car is not selected and the open-control flag in
            // SP is on.
            if (!sp.getIsOpenControlOff()) {
                // The tip dialog and its span are built once, on the first blocked call, and
                // reused afterwards.
                if (null == controlOpenDialog) {
                    //提示文字中的“1”替换为图标
                    ImageSpan imageSpan = new ImageSpan(this, R.mipmap.icon_open_control_tip);
                    String str = "为保证驾驶安全，已关闭车辆控制\n请点击右下角“1”按钮开启控制";
                    SpannableString spannableString = new SpannableString(str);
                    // Offsets 23 to 24 cover exactly the "1" inside the Chinese quotes (the
                    // newline counts as one character), so the icon replaces that digit. Any edit
                    // to the text before it shifts the index and the icon lands on the wrong
                    // character.
                    spannableString.setSpan(imageSpan, 23, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    controlOpenDialog = new OnlyTextDialog(mContext, spannableString);
                }
                // Keeps a second showFullScreen from running on a dialog that is already on
                // screen.
                if (!controlOpenDialog.isShowing())
                    controlOpenDialog.showFullScreen();
                return true;
            } else {
                return false;
            }
        }
    }



    //添加大地图
    public void addBigMap() {
        // Lookup by tag finds a fragment left detached by removeBigMap, so a repeat call
        // reattaches it instead of adding a second map to flMap1.
        mMapFragment2 = (TextureMapFragment) getFragmentManager().findFragmentByTag("map_fragment2");
        if (mMapFragment2 == null) {
            HuaweiMapOptions huaweiMapOptions = new HuaweiMapOptions();
            huaweiMapOptions.compassEnabled(false);//指南针
            huaweiMapOptions.zoomControlsEnabled(false);// 缩放控件
            //创建map
            mMapFragment2 = TextureMapFragment.newInstance(huaweiMapOptions);
            //获取map管理对象
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            if (fragmentTransaction != null) {
                //fragment加载到布局的FrameLayout中
                fragmentTransaction.add(R.id.flMap1, mMapFragment2, "map_fragment2");
                fragmentTransaction.commit();
                mMapFragment2.onAttach(this);
                mMapFragment2.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(HuaweiMap huaweiMap) {
                        hMap2 = huaweiMap;
                        // hMap follows whichever map reported ready last. Code that draws on hMap
                        // targets that map.
                        hMap = hMap2;
                        //设置地图类型
                        huaweiMap.setMapType(0);
                        //设置自己位置显示 默认不显示
                        huaweiMap.setMyLocationEnabled(false);
                        huaweiMap.getUiSettings().setZoomControlsEnabled(false);
                        LogUtil.e("map_fragment2  onMapReady ");
                        gMapPresenter.drawPointFirst(hMap, 1000);
                    }
                });
            }
        } else {
            LogUtil.e("复用小地图");
            // This path does not request the map again, so onMapReady does not run and hMap keeps
            // pointing at the last map that became ready.
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            if (fragmentTransaction != null) {
                fragmentTransaction.attach(mMapFragment2).commit();
            }
        }
    }

    public void removeBigMap() {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        if (mMapFragment2 != null && fragmentTransaction != null) {
            // Detach keeps the fragment in the manager under its tag, which lets addBigMap
            // reattach it later.
            fragmentTransaction.detach(mMapFragment2).commit();
        }
    }

    //添加小地图
    public void addLittleMap() {
        // Same reuse rule as the big map: a fragment detached by removeLittleMap is found here and
        // reattached to flMap2.
        mMapFragment = (TextureMapFragment) getFragmentManager().findFragmentByTag("map_fragment");
        if (mMapFragment == null) {
            LogUtil.e("新建小地图");
            HuaweiMapOptions huaweiMapOptions = new HuaweiMapOptions();
            huaweiMapOptions.compassEnabled(false);//指南针
            huaweiMapOptions.zoomControlsEnabled(false);// 缩放控件
            //创建map
            mMapFragment = TextureMapFragment.newInstance(huaweiMapOptions);
            //获取map管理对象
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            if (fragmentTransaction != null) {
                //fragment加载到布局的FrameLayout中
                fragmentTransaction.add(R.id.flMap2, mMapFragment, "map_fragment");
                fragmentTransaction.commit();
                mMapFragment.onAttach(this);
                mMapFragment.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(HuaweiMap huaweiMap) {
                        hMap1 = huaweiMap;
                        // hMap is switched to this map only when it first becomes ready, not on
                        // later reattach.
                        hMap = hMap1;
                        //设置地图类型
                        hMap1.setMapType(0);
                        //设置自己位置显示 默认不显示
                        hMap1.setMyLocationEnabled(false);
                        hMap.getUiSettings().setCompassEnabled(false);
                        hMap.getUiSettings().setZoomControlsEnabled(false);
                        huaweiMap.getUiSettings().setLogoPadding(3,0,0,3);

                        gMapPresenter.drawPointFirst(hMap, 1000);
                        // Only the small map forwards clicks. The big map has no click listener.
                        hMap1.setOnMapClickListener(new HuaweiMap.OnMapClickListener() {
                            @Override
                            public void onMapClick(LatLng latLng) {
                                myOnMapClick();
                            }
                        });
                    }
                });
            }
        } else {
            LogUtil.e("复用小地图");
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            if (fragmentTransaction != null) {
                fragmentTransaction.attach(mMapFragment).commit();
            }
        }
    }

    public void removeLittleMap() {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        if (mMapFragment != null && fragmentTransaction != null) {
            // Detach, not remove, so addLittleMap can find and reattach this fragment by tag.
            fragmentTransaction.detach(mMapFragment).commit();
        }
    }

    private void myOnMapClick() {
        // Clicks are ignored while DateUtil.isGetH5Click() is true.
        if(DateUtil.isGetH5Click())
            return;
        // Acts only while the small map frame is visible.
        if (binding.flMap2.getVisibility() == View.VISIBLE) {
            widgetPresenter.changeVideoMap(false);

            //退出定速
            if (binding.ivConstantSpeed.isSelected()) {
                // performClick runs the button's own listener, so leaving constant speed goes
                // through the same path as a user tap. The selected check keeps the click from
                // switching constant speed on.
                binding.ivConstantSpeed.performClick();
            }

            //退出定速
            if (binding.ivConstantSpeedopen38.isSelected()) {
                // Same rule for the second constant-speed button: it is clicked only when already
                // selected.
                binding.ivConstantSpeedopen38.performClick();
            }
        }
    }

    /**
     * Empty hook for subclasses to override.
     */
    protected void initController() {
    }

    public abstract RockerViewCallback getRockerViewHelper();

    @Override
    protected void initImmersionBar() {
    }

    /**
     * Empty hook. Subclasses override it to handle joystick key input.
     */
    protected void onJoystickKeyClick(String info) {
    }

}
