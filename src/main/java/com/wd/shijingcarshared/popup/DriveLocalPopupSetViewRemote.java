/*
 * Runs the remote-control section of the drive settings popup. It looks up its views inside the
 * parent popup, restores the saved controller type and lets the user switch among app, Bluetooth
 * remote, gamepad and wheel control. initView must run before initData, because initData and every
 * listener use the views that initView finds. The controller type is stored as "0" to "3" in
 * SPUtils, posted on LiveEventBus and mirrored in GameDevice static fields, and Bluetooth scans
 * and connections go through the activity's BluetoothHelperBLE. On the "cm38" interface it also
 * shows per-key channel panels for the gamepad and the wheel: it fetches each key mapping from the
 * server, edits it on screen and posts the whole list back.
 */
package com.wd.shijingcarshared.popup;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.adapter.BluetoothListAdapter;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.ExternalKeyMappingInfo;
import com.wd.shijingcarshared.bluetooth.BluetoothHelperBLE;
import com.wd.shijingcarshared.dialog.LoadingDialog;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.tools.GameDevice;
import com.wd.shijingcarshared.ui.drivelocal.DriveLocalBaseActivity;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.PermissionUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;
import com.wd.shijingcarshared.widget.SpinnerPopupWindow;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Owns no view hierarchy of its own: every view comes from parentView. Controller state is shared
 * through SPUtils and GameDevice statics, so other code that reads those sees the changes made
 * here.
 */
public class DriveLocalPopupSetViewRemote {
    private LoadingDialog bleLoadingDialog;
    RadioGroup rg_drive_set_remote_choose_radiogroup;
    RadioButton rb_drive_set_remote_app_button;
    RadioButton rb_drive_set_remote_blue_button;
    RadioButton rb_drive_set_remote_gamepad_button;
    RadioButton rb_drive_set_remote_wheel_button;
    ImageView iv_drive_set_remote_blue_refresh_list;
    LinearLayout ll_drive_set_remote_blue_disconnect_layout;
    LinearLayout ll_drive_set_remote_blue_connect_layout;
    TextView tv_drive_set_remote_blue_connect_Name;
    TextView tv_drive_set_remote_blue_connect_Mac;
    RecyclerView rvBluetooth;
    RelativeLayout llGamepadLayout;
    LinearLayout llWheelLayout;
    TextView ivWheelLayoutTips;
    TextView tvDriveControlTipRemote;
    ImageView ivDriveSetRemoteQuestion1;
    TextView tvGamepadConnectDeice;
    TextView tvWheelConnectDeice;
    LinearLayout llGamepadLayoutDetail;
    TextView llGamepadLayoutClose;
    TextView tvGamepadConnectHelp;
    TextView tvGamepadReverseHelp;
    ScrollView svGamepadConnectHelpDetail;
    TextView tvGamepadReverseHelpDetail;

    private View layoutSettingsGamepadSimple;
    private View layoutSettingsGamepad;
    private LinearLayout llChannelSwitchGamepad;
    private LinearLayout llChannelSelectGamepad;
    private Switch swChannelGamepad;
    private TextView tvChannelSelectGamepad;
    private TextView tvChannelSaveGamepad;
    /**
     * Index i in tvKeyViewIdsGamepad, line1KeyViewIdsGamepad, line2KeyViewIdsGamepad and
     * KeyNamesGamepad describes the same key, so the four arrays must keep the same order and
     * length (8). curKeyIndexGamepad indexes into all of them.
     */
    private final int[] tvKeyViewIdsGamepad = {R.id.tvTipRight, R.id.tvTipUp, R.id.tvTipLeft, R.id.tvTipBottom,
            R.id.tvTipX, R.id.tvTipY, R.id.tvTipB, R.id.tvTipA};
    private final int[] line1KeyViewIdsGamepad = {R.id.line1TipRight, R.id.line1TipUp, R.id.line1TipLeft, R.id.line1TipBottom,
            R.id.line1TipX, R.id.line1TipY, R.id.line1TipB, R.id.line1TipA};
    /**
     * A 0 entry marks a key with no second connector line. updateKeyMapping null-checks the line
     * views it looks up.
     */
    private final int[] line2KeyViewIdsGamepad = {R.id.line2TipRight, R.id.line2TipUp, R.id.line2TipLeft, 0,
            R.id.line2TipX, R.id.line2TipY, R.id.line2TipB, 0};
    /**
     * These strings are the keyId values compared with server mappings and sent back on save, so
     * they must match what the server uses.
     */
    private final String[] KeyNamesGamepad = {"RIGHT", "UP", "LEFT", "DOWN", "X", "Y", "B", "A"};

    private View layoutSettingsKeteng;
    private LinearLayout llChannelSwitchKeteng;
    private LinearLayout llChannelSelectKeteng;
    private Switch swChannelKeteng;
    private TextView tvChannelSelectKeteng;
    private TextView tvChannelSaveKeteng;
    /**
     * Wheel counterpart of the gamepad arrays: the four Keteng arrays are parallel, with seven
     * keys each, indexed by curKeyIndexKeteng.
     */
    private final int[] tvKeyViewIdsKeteng = {R.id.tvTipL1, R.id.tvTipL2, R.id.tvTipL3, R.id.tvTipL4, R.id.tvTipR1, R.id.tvTipR2, R.id.tvTipR3};
    private final int[] line1KeyViewIdsKeteng = {R.id.line1TipL1, R.id.line1TipL2, R.id.line1TipL3, R.id.line1TipL4,
            R.id.line1TipR1, R.id.line1TipR2, R.id.line1TipR3};
    /**
     * The first key (L1) has no second connector line, marked by 0.
     */
    private final int[] line2KeyViewIdsKeteng = {0, R.id.line2TipL2, R.id.line2TipL3, R.id.line2TipL4,
            R.id.line2TipR1, R.id.line2TipR2, R.id.line2TipR3};
    private final String[] KeyNamesKeteng = {"L1", "L2", "L3", "L4", "R1", "R2", "R3"};

    private DriveLocalPopupSetView parentView;
    private BluetoothHelperBLE bluetoothHelper;
    BluetoothListAdapter bluetoothListAdapter;
    /**
     * Read once in initData. Only the value "cm38" turns on the per-key channel panels and the
     * mapping requests.
     */
    private String driveinterface;
    private SPUtils sp = SPUtils.getInstance();
    /**
     * -1 means no key is selected. Key clicks set these indexes, and the switch, channel selector
     * and save handlers read them.
     */
    private int curKeyIndexGamepad = -1;
    private int curKeyIndexKeteng = -1;

    private Context mContext;

    /**
     * Takes the Bluetooth helper from the activity, so scans and connections share the activity's
     * helper. The same context is later cast to RxAppCompatActivity for requests and to Activity
     * for the settings dialog, so the activity passed in must be both.
     */
    public DriveLocalPopupSetViewRemote(DriveLocalPopupSetView parentView, DriveLocalBaseActivity activity) {
        this.parentView = parentView;
        mContext = activity;
        bluetoothHelper = activity.bluetoothHelper;
    }

    /**
     * Looks up every view and wires the gamepad help buttons and both channel editors. It must run
     * before initData, which uses these fields.
     */
    public void initView() {
        iv_drive_set_remote_blue_refresh_list = parentView.findViewById(R.id.iv_drive_set_remote_blue_refresh_list);
        rg_drive_set_remote_choose_radiogroup = parentView.findViewById(R.id.rg_drive_set_remote_choose_radiogroup);
        rb_drive_set_remote_app_button = parentView.findViewById(R.id.rb_drive_set_remote_app_button);
        rb_drive_set_remote_blue_button = parentView.findViewById(R.id.rb_drive_set_remote_blue_button);
        rb_drive_set_remote_gamepad_button = parentView.findViewById(R.id.rb_drive_set_remote_gamepad_button);
        rb_drive_set_remote_wheel_button = parentView.findViewById(R.id.rb_drive_set_remote_wheel_button);
        ivDriveSetRemoteQuestion1 = parentView.findViewById(R.id.iv_drive_set_remote_question_1);
        tvDriveControlTipRemote = parentView.findViewById(R.id.tv_drive_control_tip_remote);
        ll_drive_set_remote_blue_disconnect_layout = parentView.findViewById(R.id.ll_drive_set_remote_blue_disconnect_layout);
        ll_drive_set_remote_blue_connect_layout = parentView.findViewById(R.id.ll_drive_set_remote_blue_connect_layout);
        tv_drive_set_remote_blue_connect_Name = parentView.findViewById(R.id.tv_drive_set_remote_blue_connect_Name);
        tv_drive_set_remote_blue_connect_Mac = parentView.findViewById(R.id.tv_drive_set_remote_blue_connect_Mac);
        rvBluetooth = parentView.findViewById(R.id.rvBluetooth);
        llGamepadLayout = parentView.findViewById(R.id.llGamepadLayout);
        tvGamepadConnectDeice = parentView.findViewById(R.id.tvGamepadConnectDeice);
        llGamepadLayoutDetail = parentView.findViewById(R.id.llGamepadLayoutDetail);
        tvGamepadConnectHelp = parentView.findViewById(R.id.tvGamepadConnectHelp);
        tvGamepadReverseHelp = parentView.findViewById(R.id.tvGamepadReverseHelp);
        svGamepadConnectHelpDetail = parentView.findViewById(R.id.svGamepadConnectHelpDetail);
        tvGamepadReverseHelpDetail = parentView.findViewById(R.id.tvGamepadReverseHelpDetail);
        layoutSettingsGamepadSimple = parentView.findViewById(R.id.layoutSettingsGamepadSimple);

        layoutSettingsGamepad = parentView.findViewById(R.id.layoutSettingsGamepad);
        // The channel controls are searched inside layoutSettingsGamepad, not the whole popup.
        llChannelSwitchGamepad = layoutSettingsGamepad.findViewById(R.id.llChannelSwitchGamepad);
        llChannelSelectGamepad = layoutSettingsGamepad.findViewById(R.id.llChannelSelectGamepad);
        swChannelGamepad = layoutSettingsGamepad.findViewById(R.id.swChannelGamepad);
        tvChannelSelectGamepad = layoutSettingsGamepad.findViewById(R.id.tvChannelSelectGamepad);
        tvChannelSaveGamepad = layoutSettingsGamepad.findViewById(R.id.tvChannelSaveGamepad);

        // Showing the connect help hides the gamepad detail. If the reverse help is open,
        // performClick runs its toggle once to close it, so only one help text is shown.
        tvGamepadConnectHelp.setOnClickListener(v -> {
            llGamepadLayoutDetail.setVisibility(View.GONE);
            svGamepadConnectHelpDetail.setVisibility(View.VISIBLE);
            if (tvGamepadReverseHelp.isSelected()) {
                tvGamepadReverseHelp.performClick();
            }
        });
        // The selected state and the detail visibility are flipped together, so the next click
        // reverses both.
        tvGamepadReverseHelp.setOnClickListener(v -> {
            boolean isSelected = !tvGamepadReverseHelp.isSelected();
            tvGamepadReverseHelp.setSelected(isSelected);
            tvGamepadReverseHelpDetail.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        });
        llGamepadLayoutClose = parentView.findViewById(R.id.llGamepadLayoutClose);
        // Closing returns to the gamepad detail view and hides the connect help.
        llGamepadLayoutClose.setOnClickListener(v -> {
            llGamepadLayoutDetail.setVisibility(View.VISIBLE);
            svGamepadConnectHelpDetail.setVisibility(View.GONE);
        });

        // Turning the switch off only clears the selected key's on-screen label and resets the
        // selector text. Nothing is stored until the save button is pressed, where an unchecked
        // switch means the key's mapping is dropped.
        swChannelGamepad.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (!isChecked) {
                    // 清除当前按键的通道
                    TextView keyView = layoutSettingsGamepad.findViewById(tvKeyViewIdsGamepad[curKeyIndexGamepad]);
                    if (keyView != null) {
                        keyView.setText(R.string.wheel_none);
                    }
                    tvChannelSelectGamepad.setText(R.string.drive_select_channel);
                }
            }
        });
        // Offers channels 3 to 8 that are either free or already held by the selected key. status
        // is 0 when no mapping uses channel i, 2 when the selected key holds it and 1 when another
        // key holds it; only status 1 is left out. Example: with mappings ch4→UP and ch5→X and UP
        // selected, the list is 3, 4, 6, 7, 8.
        tvChannelSelectGamepad.setOnClickListener(v -> {
            if (!swChannelGamepad.isChecked()) {
                CommonUtil.toast("请开启通道");
                return;
            }
            List<Integer> channels = new ArrayList<>();
            for (int i = 3; i <= 8; i++) {
                int status = 0;
                // Relies on GameDevice.keyMappingGamepad having been loaded by
                // getExternalKeyMapping, which initExternalKeyMapping triggers the first time.
                for (ExternalKeyMappingInfo.DataDTO.MappingDTO info : GameDevice.keyMappingGamepad.getMapping()) {
                    if (i == info.getChannelNumber()) {
                        status = info.getKeyId().equals(KeyNamesGamepad[curKeyIndexGamepad]) ? 2 : 1;
                        break;
                    }
                }
                if (status != 1) {
                    channels.add(i);
                }
            }
            // If other keys hold all six channels, the list is empty and no popup opens.
            if (channels.size() <= 0) {
                CommonUtil.toast(R.string.drive_no_channel_to_choose);
                return;
            }
            // The popup receives the current selector text as its selection. Its callback rewrites
            // the selector text, and the save handler later parses the channel from that text.
            SpinnerPopupWindow popSetting = new SpinnerPopupWindow(mContext, channels, tvChannelSelectGamepad.getText().toString(),
                    new SpinnerPopupWindow.popSeleterCallBack() {
                        @Override
                        public void select(int position, String name) {
                            // 设置通道
                            TextView keyView = layoutSettingsGamepad.findViewById(tvKeyViewIdsGamepad[curKeyIndexGamepad]);
                            if (keyView != null) {
                                keyView.setText("CH" + position);
                            }
                            tvChannelSelectGamepad.setText(mContext.getString(R.string.drive_current) + name);
                        }
                    });
            popSetting.init();
            // The dropdown takes the selector's width and opens 6 dp below it.
            popSetting.setWidth(tvChannelSelectGamepad.getWidth());
            popSetting.showAsDropDown(tvChannelSelectGamepad, 0, StringUtil.dp2px(mContext, 6.0F));
        });
        // Builds the complete new mapping list: a clone of every mapping not owned by the selected
        // key, plus one new entry for that key when the switch is on. The whole list is sent, so
        // the server receives every key's mapping, not only the changed one.
        tvChannelSaveGamepad.setOnClickListener(v -> {
            List<ExternalKeyMappingInfo.DataDTO.MappingDTO> newMappingData = new ArrayList<>();
            for (ExternalKeyMappingInfo.DataDTO.MappingDTO info : GameDevice.keyMappingGamepad.getMapping()) {
                if (!info.getKeyId().equals(KeyNamesGamepad[curKeyIndexGamepad])) {
                    newMappingData.add(info.clone());
                }
            }
            if (swChannelGamepad.isChecked()) {
                int channelNumber = -1;
                try {
                    String channelName = tvChannelSelectGamepad.getText().toString();
                    // The channel is the last character of the selector text; for example, text
                    // ending in "CH5" gives 5. Channels run from 3 to 8, so one digit is enough.
                    // If parsing fails, channelNumber stays -1 and the user is asked to pick a
                    // channel.
                    channelNumber = Integer.parseInt(channelName.substring(channelName.length() - 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (channelNumber < 0) {
                    CommonUtil.toast(R.string.drive_select_control_channel);
                    return;
                }
                String keyId = KeyNamesGamepad[curKeyIndexGamepad];
                // Stored mappings use a lowercase "ch" plus the number, together with the key name
                // from KeyNamesGamepad.
                newMappingData.add(new ExternalKeyMappingInfo.DataDTO.MappingDTO("ch" + channelNumber, keyId));
            }
            // Sent with external_type "gamepad". A successful save triggers a fresh fetch that
            // redraws the panel.
            setExternalKeyMapping(ExternalType.gamepad, newMappingData);
        });

        llWheelLayout = parentView.findViewById(R.id.llWheelLayout);
        tvWheelConnectDeice = parentView.findViewById(R.id.tvWheelConnectDeice);
        ivWheelLayoutTips = parentView.findViewById(R.id.ivWheelLayoutTips);
        layoutSettingsKeteng = parentView.findViewById(R.id.layoutSettingsKeteng);
        llChannelSwitchKeteng = layoutSettingsKeteng.findViewById(R.id.llChannelSwitchKeteng);
        llChannelSelectKeteng = layoutSettingsKeteng.findViewById(R.id.llChannelSelectKeteng);
        swChannelKeteng = layoutSettingsKeteng.findViewById(R.id.swChannelKeteng);
        tvChannelSelectKeteng = layoutSettingsKeteng.findViewById(R.id.tvChannelSelectKeteng);
        tvChannelSaveKeteng = layoutSettingsKeteng.findViewById(R.id.tvChannelSaveKeteng);
        // Mirrors the gamepad switch above for the wheel panel, using curKeyIndexKeteng and
        // tvKeyViewIdsKeteng.
        swChannelKeteng.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (!isChecked) {
                    // 清除当前按键的通道
                    TextView keyView = layoutSettingsKeteng.findViewById(tvKeyViewIdsKeteng[curKeyIndexKeteng]);
                    if (keyView != null) {
                        keyView.setText(R.string.wheel_none);
                    }
                    tvChannelSelectKeteng.setText(R.string.drive_select_channel);
                }
            }
        });
        // Same channel filter as the gamepad selector, checked against keyMappingKeteng and
        // KeyNamesKeteng: channels 3 to 8, leaving out those held by other wheel keys.
        tvChannelSelectKeteng.setOnClickListener(v -> {
            if (!swChannelKeteng.isChecked()) {
                CommonUtil.toast("请开启通道");
                return;
            }
            List<Integer> channels = new ArrayList<>();
            for (int i = 3; i <= 8; i++) {
                int status = 0;
                for (ExternalKeyMappingInfo.DataDTO.MappingDTO info : GameDevice.keyMappingKeteng.getMapping()) {
                    if (i == info.getChannelNumber()) {
                        status = info.getKeyId().equals(KeyNamesKeteng[curKeyIndexKeteng]) ? 2 : 1;
                        break;
                    }
                }
                if (status != 1) {
                    channels.add(i);
                }
            }
            if (channels.size() <= 0) {
                CommonUtil.toast(R.string.drive_no_channel_to_choose);
                return;
            }
            SpinnerPopupWindow popSetting = new SpinnerPopupWindow(mContext, channels, tvChannelSelectKeteng.getText().toString(),
                    new SpinnerPopupWindow.popSeleterCallBack() {
                        @Override
                        public void select(int position, String name) {
                            // 设置通道
                            TextView keyView = layoutSettingsKeteng.findViewById(tvKeyViewIdsKeteng[curKeyIndexKeteng]);
                            if (keyView != null) {
                                keyView.setText("CH" + position);
                            }
                            tvChannelSelectKeteng.setText(mContext.getString(R.string.drive_current) + name);
                        }
                    });
            popSetting.init();
            popSetting.setWidth(tvChannelSelectKeteng.getWidth());
            popSetting.showAsDropDown(tvChannelSelectKeteng, 0, StringUtil.dp2px(mContext, 6.0F));
        });
        // Same rebuild-and-send as the gamepad save: clones of the other wheel keys' mappings,
        // plus the selected key's new channel when the switch is on.
        tvChannelSaveKeteng.setOnClickListener(v -> {
            List<ExternalKeyMappingInfo.DataDTO.MappingDTO> newMappingData = new ArrayList<>();
            for (ExternalKeyMappingInfo.DataDTO.MappingDTO info : GameDevice.keyMappingKeteng.getMapping()) {
                if (!info.getKeyId().equals(KeyNamesKeteng[curKeyIndexKeteng])) {
                    newMappingData.add(info.clone());
                }
            }
            if (swChannelKeteng.isChecked()) {
                int channelNumber = -1;
                try {
                    String channelName = tvChannelSelectKeteng.getText().toString();
                    channelNumber = Integer.parseInt(channelName.substring(channelName.length() - 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (channelNumber < 0) {
                    CommonUtil.toast(R.string.drive_select_control_channel);
                    return;
                }
                String keyId = KeyNamesKeteng[curKeyIndexKeteng];
                newMappingData.add(new ExternalKeyMappingInfo.DataDTO.MappingDTO("ch" + channelNumber, keyId));
            }
            // Sent with external_type "keteng".
            setExternalKeyMapping(ExternalType.keteng, newMappingData);
        });
    }

    /**
     * Sets up the Bluetooth list and helper callbacks, restores the saved controller type into the
     * radio group and panels, then attaches the radio listener and the help toggles. Needs
     * initView to have run first.
     */
    public void initData() {

        // Falls back to "shj-m" when nothing is stored, which leaves the cm38 panels hidden.
        driveinterface = sp.getString("drive_model_interface", "shj-m");
        bluetoothListAdapter = new BluetoothListAdapter(mContext);
        rvBluetooth.setAdapter(bluetoothListAdapter);
        rvBluetooth.setLayoutManager(new LinearLayoutManager(mContext));
        // A tapped device is connected directly, or through disConnectAndConnect when one is
        // already connected. The loading shown here stays until onConnected dismisses it.
        bluetoothListAdapter.setOnItemClickListener(new BluetoothListAdapter.OnItemClickListener() {
            @Override
            public void onClick(BleDevice device) {
                parentView.dismissLoading();
                if (bluetoothHelper.isConnected()) {
                    bluetoothHelper.disConnectAndConnect(device);
                    parentView.showLoading();
                } else {
                    parentView.showLoading();
                    bluetoothHelper.connect(device);
                }
            }
        });
        // Only scan results and connection changes are handled; notify and scan start/stop events
        // are ignored here.
        bluetoothHelper.setOnBluetoothListener(new BluetoothHelperBLE.OnBluetoothListener() {
            @Override
            public void onNotify(byte[] data) {
            }

            @Override
            public void onScanStart() {
            }

            @Override
            public void onScanStop() {
            }

            @Override
            public void onScanResult(BleDevice device) {
                // Results pile up in the adapter until the refresh button or
                // closeControllerTypeRemote clears the list.
                bluetoothListAdapter.addDevice(device);
            }

            // Called for both connects and disconnects. status tells which, and the adapter
            // updates that device's row either way.
            @Override
            public void onConnected(BleDevice device, boolean status) {
                parentView.dismissLoading();
                if (device != null) {
                    bluetoothListAdapter.updateConnectStates(device, status);
                    if (status) {
                        // The connected device is kept in GameDevice.choseDevice, so reopening the
                        // popup in Bluetooth mode can show it again without a new scan.
                        GameDevice.choseDevice = device;
                        tv_drive_set_remote_blue_connect_Name.setText(device.getBleName());
                        tv_drive_set_remote_blue_connect_Mac.setText(device.getBleAddress());
                        ll_drive_set_remote_blue_connect_layout.setVisibility(View.VISIBLE);
                        LiveEventBus.get("BLUETOOTH_LIST").post("4");
                    } else {
                        // A disconnect only hides the connected panel when it belongs to the
                        // device whose MAC is on screen, so losing another device leaves the
                        // current one displayed.
                        if (device.getBleAddress().equals(tv_drive_set_remote_blue_connect_Mac.getText().toString())) {
                            ll_drive_set_remote_blue_connect_layout.setVisibility(View.GONE);
                            GameDevice.choseDevice = null;
                        }
                    }
                }
            }
        });

        // The button is checked before the group listener is attached below, so restoring the
        // saved type does not rerun the switching logic (release, scans, posts).
        String controllerType = sp.getControllerType();
        if (controllerType.equals("0")) {
            rb_drive_set_remote_app_button.setChecked(true);
        } else if (controllerType.equals("1")) {
            rb_drive_set_remote_blue_button.setChecked(true);
        } else if (controllerType.equals("2")) {
            rb_drive_set_remote_gamepad_button.setChecked(true);
        } else if (controllerType.equals("3")) {
            rb_drive_set_remote_wheel_button.setChecked(true);
        }

        // Restores the panel for the saved type. In Bluetooth mode the connected panel is shown
        // only if GameDevice.choseDevice is still set from an earlier connection.
        if ("1".equals(controllerType)) {
            if (GameDevice.choseDevice != null) {
                ll_drive_set_remote_blue_disconnect_layout.setVisibility(View.VISIBLE);
                ll_drive_set_remote_blue_connect_layout.setVisibility(View.VISIBLE);
                tv_drive_set_remote_blue_connect_Name.setText(GameDevice.choseDevice.getBleName());
                tv_drive_set_remote_blue_connect_Mac.setText(GameDevice.choseDevice.getBleAddress());
            } else {
                ll_drive_set_remote_blue_disconnect_layout.setVisibility(View.VISIBLE);
                ll_drive_set_remote_blue_connect_layout.setVisibility(View.GONE);
            }
        } else if ("2".equals(controllerType)) {
            llGamepadLayout.setVisibility(View.VISIBLE);
            updateGamepadConnectDevice();
            initExternalKeyMapping(ExternalType.gamepad);
        } else if ("3".equals(controllerType)) {
            llWheelLayout.setVisibility(View.VISIBLE);
            updateWheelConnectDevice();
            initExternalKeyMapping(ExternalType.keteng);
        }
        // type is the previously saved controller type, read before any case writes the new one,
        // so each case can tear down what the old mode showed.
        rg_drive_set_remote_choose_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String type = sp.getControllerType();
                switch (checkedId) {
                    // Leaving Bluetooth mode saves "0", releases the helper, posts "0" and clears
                    // the Bluetooth panels without rechecking the app button, which is already
                    // checked. changeControllerTypeApp then handles leaving gamepad ("2") or wheel
                    // ("3") mode and does nothing for the other types.
                    case R.id.rb_drive_set_remote_app_button:
                        if (type.equals("1")) {
                            sp.setControllerType("0");
                            if (bluetoothHelper != null) {
                                bluetoothHelper.release();
                            }
                            LiveEventBus.get("BLUETOOTH_LIST").post("0");
                            closeControllerTypeRemote(false);

                        }
                        changeControllerTypeApp(type);
                        break;
                    // Gamepad or wheel panels are hidden first, then the type becomes "1" before
                    // the BLE library is ready. If Ble has no request object yet, the library is
                    // created with a callback: success continues to openBleRemote, and failure
                    // only posts "2" on BLUETOOTH_LIST.
                    case R.id.rb_drive_set_remote_blue_button:
                        changeControllerTypeApp(type);
                        sp.setControllerType("1");
                        parentView.showLoading(6000);
                        if (Ble.getInstance().getBleRequest() == null) {
                            Ble.options().create(App.getInstance(), new Ble.InitCallback() {
                                @Override
                                public void success() {
                                    openBleRemote();
                                }

                                @Override
                                public void failed(int failedCode) {
                                    LiveEventBus.get("BLUETOOTH_LIST").post("2");
                                }
                            });
                        } else {
                            openBleRemote();
                        }
                        break;
                    // Releases Bluetooth when coming from "1" and hides the wheel panel when
                    // coming from "3", then saves and posts "2" and sets
                    // GameDevice.curControllerType. The connected-device label is computed now and
                    // again 6000 ms later, so a controller detected within that delay is still
                    // shown.
                    case R.id.rb_drive_set_remote_gamepad_button:
                        if (type.equals("1")) {
                            if (bluetoothHelper != null) {
                                bluetoothHelper.release();
                            }
                            LiveEventBus.get("BLUETOOTH_LIST").post("0");
                            closeControllerTypeRemote(false);
                        }
                        if (type.equals("3")) {
                            llWheelLayout.setVisibility(View.GONE);
                        }
                        sp.setControllerType("2");
                        LiveEventBus.get("CHANGE_CONTROLLER_TYPE").post("2");
                        GameDevice.curControllerType = GameDevice.ControllerType.gamepad;
                        updateGamepadConnectDevice();
                        llGamepadLayout.postDelayed(() -> {
                            updateGamepadConnectDevice();
                        }, 6000L);
                        llGamepadLayout.setVisibility(View.VISIBLE);
                        initExternalKeyMapping(ExternalType.gamepad);
                        break;

                    // Wheel counterpart of the gamepad case: it tears down Bluetooth or the
                    // gamepad panel from the old mode, saves and posts "3", and checks the wheel
                    // label now and after 6000 ms.
                    case R.id.rb_drive_set_remote_wheel_button:
                        if (type.equals("1")) {
                            if (bluetoothHelper != null) {
                                bluetoothHelper.release();
                            }
                            LiveEventBus.get("BLUETOOTH_LIST").post("0");
                            closeControllerTypeRemote(false);
                        }
                        if (type.equals("2")) {
                            llGamepadLayout.setVisibility(View.GONE);
                        }
                        sp.setControllerType("3");
                        LiveEventBus.get("CHANGE_CONTROLLER_TYPE").post("3");
                        GameDevice.curControllerType = GameDevice.ControllerType.wheel;
                        updateWheelConnectDevice();
                        llWheelLayout.postDelayed(() -> {
                            updateWheelConnectDevice();
                        }, 6000L);
                        llWheelLayout.setVisibility(View.VISIBLE);
                        // Loads or redraws the wheel key mapping; this only has an effect on
                        // "cm38".
                        initExternalKeyMapping(ExternalType.keteng);
                        break;
                    default:
                        break;
                }
            }
        });
        // A refresh empties the list before scanning, so only devices found by this scan are
        // listed.
        iv_drive_set_remote_blue_refresh_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                parentView.showLoading(6000);
                bluetoothListAdapter.clearList();
                bluetoothHelper.scan();
            }
        });
        // The question icon's selected state and the tip's visibility are toggled together.
        ivDriveSetRemoteQuestion1.setOnClickListener(v -> {
            boolean isSelected = !ivDriveSetRemoteQuestion1.isSelected();
            ivDriveSetRemoteQuestion1.setSelected(isSelected);
            tvDriveControlTipRemote.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        });

        // The one-character text "1" only carries the ImageSpan, which draws the icon inline
        // between the two tip strings. The same span string is appended to both the gamepad
        // reverse-help text and the wheel tips.
        SpannableString spanString = new SpannableString("1");
        ImageSpan imageSpan = new ImageSpan(mContext, R.mipmap.icon_drive_set_control);
        spanString.setSpan(imageSpan, 0, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvGamepadReverseHelpDetail.append(App.getInstance().getString(R.string.control_reverse_tips1));
        tvGamepadReverseHelpDetail.append(spanString);
        tvGamepadReverseHelpDetail.append(App.getInstance().getString(R.string.control_reverse_tips2));
        ivWheelLayoutTips.append(App.getInstance().getString(R.string.control_reverse_tips1));
        ivWheelLayoutTips.append(spanString);
        ivWheelLayoutTips.append(App.getInstance().getString(R.string.control_reverse_tips2));

        // Only cm38 swaps the simple gamepad settings for the per-key panels and makes the keys
        // clickable.
        if (driveinterface.equals("cm38")){
            layoutSettingsGamepadSimple.setVisibility(View.GONE);
            layoutSettingsGamepad.setVisibility(View.VISIBLE);
            layoutSettingsKeteng.setVisibility(View.VISIBLE);
            setKeyViewClickListener(ExternalType.gamepad);
            setKeyViewClickListener(ExternalType.keteng);
        }
    }

    /**
     * Does anything only for "cm38". The first time, the mapping is fetched from the server
     * because the static field is null; after that, the panel is redrawn from the cached
     * GameDevice copy, which later popups reuse.
     */
    private void initExternalKeyMapping(ExternalType externalType) {
        if (driveinterface.equals("cm38")) {
            if (externalType == ExternalType.gamepad) {
                if (GameDevice.keyMappingGamepad == null) {
                    getExternalKeyMapping(ExternalType.gamepad);
                } else {
                    updateKeyMapping(ExternalType.gamepad);
                }
            } else {
                if (GameDevice.keyMappingKeteng == null) {
                    getExternalKeyMapping(ExternalType.keteng);
                } else {
                    updateKeyMapping(ExternalType.keteng);
                }
            }
        }
    }

    /**
     * 关闭遥控器模式
     */
    public void closeControllerTypeRemote(boolean isChangeApp) {
        // Clears the remembered device in GameDevice and in the adapter, empties the list and
        // hides both Bluetooth panels. With isChangeApp true it checks the app button, which fires
        // the radio listener; the permission-denied path saves "0" first, so that listener finds
        // no old mode to tear down.
        GameDevice.choseDevice = null;
        bluetoothListAdapter.setBlueChooseDevicenull();
        bluetoothListAdapter.clearList();
        ll_drive_set_remote_blue_disconnect_layout.setVisibility(View.GONE);
        ll_drive_set_remote_blue_connect_layout.setVisibility(View.GONE);
        if (isChangeApp) {
            rb_drive_set_remote_app_button.setChecked(true);
        }
    }

    /**
     * 更换控制模式为APP
     */
    private void changeControllerTypeApp(String controllerType) {
        // Acts only when leaving gamepad ("2") or wheel ("3") mode: it resets the type to "0",
        // posts the change and hides that panel. In the Bluetooth case this "0" is overwritten by
        // "1" right after.
        if (controllerType.equals("2")) {
            sp.setControllerType("0");
            LiveEventBus.get("CHANGE_CONTROLLER_TYPE").post("0");
            llGamepadLayout.setVisibility(View.GONE);
        }
        if (controllerType.equals("3")) {
            sp.setControllerType("0");
            LiveEventBus.get("CHANGE_CONTROLLER_TYPE").post("0");
            llWheelLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes GameDevice.curControllerId and shows the label for a recognised id. Each of the
     * four fixed ids has its own string, and any other id hides the label.
     */
    private void updateGamepadConnectDevice() {
        GameDevice.updateGameControllerId();
        if (GameDevice.curControllerId.equals("054c:09cc")) {
            tvGamepadConnectDeice.setText(R.string.gamepad_support_device_ps4);
            tvGamepadConnectDeice.setVisibility(View.VISIBLE);
        } else if (GameDevice.curControllerId.equals("054c:0ce6")) {
            tvGamepadConnectDeice.setText(R.string.gamepad_support_device_ps5);
            tvGamepadConnectDeice.setVisibility(View.VISIBLE);
        } else if (GameDevice.curControllerId.equals("045e:0b13")) {
            tvGamepadConnectDeice.setText(R.string.gamepad_support_device_xbox);
            tvGamepadConnectDeice.setVisibility(View.VISIBLE);
        } else if (GameDevice.curControllerId.equals("1949:0402")) {
            tvGamepadConnectDeice.setText(R.string.gamepad_support_device_x3);
            tvGamepadConnectDeice.setVisibility(View.VISIBLE);
        } else {
            tvGamepadConnectDeice.setVisibility(View.GONE);
        }

    }

    /**
     * The four listed ids all share one label, and any other id hides it.
     */
    private void updateWheelConnectDevice() {
        GameDevice.updateGameControllerId();
        if (GameDevice.curControllerId.equals("2563:0526") || GameDevice.curControllerId.equals("20bc:5500")
                || GameDevice.curControllerId.equals("0483:4200") || GameDevice.curControllerId.equals("1345:4004")) {
            tvWheelConnectDeice.setText(R.string.wheel_support_device_keteng);
            tvWheelConnectDeice.setVisibility(View.VISIBLE);
        } else {
            tvWheelConnectDeice.setVisibility(View.GONE);
        }

    }

    /**
     * Location permissions are always required, and on API level S and above Bluetooth scan and
     * connect are required as well. If all are granted, scanning starts at once; otherwise a
     * non-cancelable dialog explains the request, and its confirm button asks for the permissions
     * at runtime.
     */
    private void openBleRemote() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"};
        } else {
            permissions = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
        }
        if (CommonUtil.checkPermission(permissions)) {
            scan();
        } else {
            DialogUtil dialogUtil = new DialogUtil(mContext, 1);
            dialogUtil.setTitle("实暻飞车需要获取下列权限才可正常使用");
            dialogUtil.setMessage("定位权限，用于搜索附近的蓝牙设备。");
            dialogUtil.setTwoConfirmBtn("开启", v -> {
                if (mContext != null) {
                    AndPermission.with(mContext)
                            .runtime()
                            .permission(permissions)
                            .onGranted(permissions1 -> {
                                scan();
                            })
                            .onDenied(permissions1 -> {
                                // Denial rolls back to app control: the type becomes "0", loading
                                // is dismissed, the Bluetooth UI is cleared and the app button is
                                // checked. If a permission is permanently denied, a dialog
                                // pointing to system settings is shown, which needs mContext to be
                                // an Activity.
                                SPUtils.getInstance().setControllerType("0");
                                parentView.dismissLoading();
                                closeControllerTypeRemote(true);
                                if (AndPermission.hasAlwaysDeniedPermission(mContext, permissions1)) {
                                    PermissionUtil.showSettingDialog((Activity) mContext, permissions1);
                                }
                            })
                            .start();
                }
            });
            dialogUtil.setTwoCancelBtn("拒绝", v -> {
            });
            dialogUtil.setCancelable(false);
            dialogUtil.show();
        }
    }

    /**
     * Starts the helper's scan, posts "1" on BLUETOOTH_LIST and shows the disconnect layout.
     * Results arrive through onScanResult.
     */
    private void scan() {
        bluetoothHelper.scan();
        LiveEventBus.get("BLUETOOTH_LIST").post("1");
        ll_drive_set_remote_blue_disconnect_layout.setVisibility(View.VISIBLE);
    }

    /**
     * name() is sent as external_type, so renaming a constant changes the value the server
     * receives.
     */
    public enum ExternalType {
        gamepad, keteng
    }

    /**
     * Redraws every key of one panel from the cached mapping. It marks the selected key and its
     * connector lines, labels each key with CH plus its channel or with none, and records the
     * selected key's channel. Then it hides the channel controls when no key is selected;
     * otherwise the switch shows whether that key has a channel and the selector shows which one.
     * Example: with UP selected and the mapping ch4→UP, the UP label and the selector both show
     * CH4 and the switch is on.
     */
    private void updateKeyMapping(ExternalType externalType) {
        int curChannelNumber = -1;
        if (externalType == ExternalType.gamepad) {
            for (int i = 0; i < tvKeyViewIdsGamepad.length; i++) {
                TextView keyView = layoutSettingsGamepad.findViewById(tvKeyViewIdsGamepad[i]);
                View line1KeyView = layoutSettingsGamepad.findViewById(line1KeyViewIdsGamepad[i]);
                View line2KeyView = layoutSettingsGamepad.findViewById(line2KeyViewIdsGamepad[i]);
                if (line1KeyView != null) {
                    line1KeyView.setSelected(i == curKeyIndexGamepad);
                }
                if (line2KeyView != null) {
                    line2KeyView.setSelected(i == curKeyIndexGamepad);
                }
                if (keyView == null) {
                    continue;
                }
                // The tag holds the key's index; the click listener reads it back to set
                // curKeyIndexGamepad.
                keyView.setTag(i);
                keyView.setSelected(i == curKeyIndexGamepad);
                keyView.setText(R.string.wheel_none);
                // Only the first mapping with a matching keyId is shown; the break skips any later
                // ones for the same key.
                Iterator<ExternalKeyMappingInfo.DataDTO.MappingDTO> iterator = GameDevice.keyMappingGamepad.getMapping().iterator();
                while (iterator.hasNext()) {
                    ExternalKeyMappingInfo.DataDTO.MappingDTO info = iterator.next();
                    if (KeyNamesGamepad[i].equals(info.getKeyId())) {
                        // 设置通道
                        keyView.setText("CH" + info.getChannelNumber());
                        if (i == curKeyIndexGamepad) {
                            curChannelNumber = info.getChannelNumber();
                        }
                        break;
                    }
                }
            }

            if (curKeyIndexGamepad < 0) {
                llChannelSwitchGamepad.setVisibility(View.GONE);
                llChannelSelectGamepad.setVisibility(View.GONE);
                return;
            }

            llChannelSwitchGamepad.setVisibility(View.VISIBLE);
            llChannelSelectGamepad.setVisibility(View.VISIBLE);
            if (curChannelNumber < 0) {
                // If the switch was on, unchecking it fires its listener, which also resets the
                // selector text to the prompt.
                swChannelGamepad.setChecked(false);
                return;
            }
            // Checking the switch fires its listener with true, which changes nothing, so the
            // selector text is set right after.
            swChannelGamepad.setChecked(true);
            tvChannelSelectGamepad.setText(mContext.getString(R.string.drive_current) + "CH" + curChannelNumber);
        } else {
            // Wheel version of the same redraw, using the Keteng arrays, keyMappingKeteng and
            // curKeyIndexKeteng.
            for (int i = 0; i < tvKeyViewIdsKeteng.length; i++) {
                TextView keyView = layoutSettingsKeteng.findViewById(tvKeyViewIdsKeteng[i]);
                View line1KeyView = layoutSettingsKeteng.findViewById(line1KeyViewIdsKeteng[i]);
                View line2KeyView = layoutSettingsKeteng.findViewById(line2KeyViewIdsKeteng[i]);
                if (line1KeyView != null) {
                    line1KeyView.setSelected(i == curKeyIndexKeteng);
                }
                if (line2KeyView != null) {
                    line2KeyView.setSelected(i == curKeyIndexKeteng);
                }
                if (keyView == null) {
                    continue;
                }
                keyView.setTag(i);
                keyView.setSelected(i == curKeyIndexKeteng);
                keyView.setText(R.string.wheel_none);
                Iterator<ExternalKeyMappingInfo.DataDTO.MappingDTO> iterator = GameDevice.keyMappingKeteng.getMapping().iterator();
                while (iterator.hasNext()) {
                    ExternalKeyMappingInfo.DataDTO.MappingDTO info = iterator.next();
                    if (KeyNamesKeteng[i].equals(info.getKeyId())) {
                        // 设置通道
                        keyView.setText("CH" + info.getChannelNumber());
                        if (i == curKeyIndexKeteng) {
                            curChannelNumber = info.getChannelNumber();
                        }
                        break;
                    }
                }
            }
            if (curKeyIndexKeteng < 0) {
                llChannelSwitchKeteng.setVisibility(View.GONE);
                llChannelSelectKeteng.setVisibility(View.GONE);
                return;
            }
            llChannelSwitchKeteng.setVisibility(View.VISIBLE);
            llChannelSelectKeteng.setVisibility(View.VISIBLE);
            if (curChannelNumber < 0) {
                swChannelKeteng.setChecked(false);
                return;
            }
            swChannelKeteng.setChecked(true);
            tvChannelSelectKeteng.setText(mContext.getString(R.string.drive_current) + "CH" + curChannelNumber);
        }
    }

    /**
     * Gives each key view a listener that makes the tapped key current and redraws its panel. The
     * index comes from the tag set by updateKeyMapping, so clicks made before the first redraw are
     * ignored.
     */
    private void setKeyViewClickListener(ExternalType externalType) {
        if (externalType == ExternalType.gamepad) {
            for (int i = 0; i < tvKeyViewIdsGamepad.length; i++) {
                TextView keyView = layoutSettingsGamepad.findViewById(tvKeyViewIdsGamepad[i]);
                keyView.setOnClickListener(view -> {
                    Object tag = view.getTag();
                    if (tag instanceof Integer) {
                        curKeyIndexGamepad = (int) tag;
                        updateKeyMapping(externalType);
                    }
                });
            }
        } else {
            for (int i = 0; i < tvKeyViewIdsKeteng.length; i++) {
                TextView keyView = layoutSettingsKeteng.findViewById(tvKeyViewIdsKeteng[i]);
                keyView.setOnClickListener(view -> {
                    Object tag = view.getTag();
                    if (tag instanceof Integer) {
                        curKeyIndexKeteng = (int) tag;
                        updateKeyMapping(externalType);
                    }
                });
            }
        }
    }

    /**
     * 获取外设按键映射
     */
    private void getExternalKeyMapping(ExternalType externalType) {
        // Sends the phone, parentView's vehicle id and the type name. Loading stays up until
        // either callback dismisses it.
        parentView.showLoading();
        HashMap<String, String> params = Constants.getBaseMap();
        params.put("phone", sp.getPhone());
        params.put("vehicle_id", parentView.vehicleId);
        params.put("external_type", externalType.name());
        BaseApi api = new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object o, int tag) {
                parentView.dismissLoading();
                // On code "1", the returned data replaces the static cache in GameDevice and the
                // panel is redrawn. Any other code shows the error string joined with the server's
                // reason.
                ExternalKeyMappingInfo info = (ExternalKeyMappingInfo) o;
                if ("1".equals(info.getCode())) {
                    if (externalType == ExternalType.gamepad) {
                        GameDevice.keyMappingGamepad = info.getData();
                    } else {
                        GameDevice.keyMappingKeteng = info.getData();
                    }
                    updateKeyMapping(externalType);
                } else {
                    CommonUtil.toast(mContext.getString(R.string.get_external_key_mapping_error) + "\n" + info.getReason());
                }
            }

            @Override
            public void onError(String e, String code, int tag) {
                parentView.dismissLoading();
                CommonUtil.toast(e);
            }

        }, (RxAppCompatActivity) mContext, 0, false, RetrofitClient.getInstance().getApiService().getExternalKeyMapping(params));
        api.sendRequest();
    }

    /**
     * 设置外设按键映射
     */
    private void setExternalKeyMapping(ExternalType externalType, List<ExternalKeyMappingInfo.DataDTO.MappingDTO> newMappingData) {
        // The base map goes as query parameters. The body carries the phone, vehicle id, type name
        // and the full mapping list, built into a RequestBody by CreateRequestBodyUtil.
        parentView.showLoading();
        HashMap<String, String> params = Constants.getBaseMap();
        HashMap bodyMap = new HashMap<>();
        bodyMap.put("phone", sp.getPhone());
        bodyMap.put("vehicle_id", parentView.vehicleId);
        bodyMap.put("external_type", externalType.name());
        bodyMap.put("mapping", newMappingData);
        RequestBody body = CreateRequestBodyUtil.createRequestBody(bodyMap);
        BaseApi api = new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object o, int tag) {
                parentView.dismissLoading();
                BaseInfo info = (BaseInfo) o;
                if ("1".equals(info.getCode())) {
                    CommonUtil.toast(R.string.save_setting_successfully);
                    // After a successful save, the mapping is fetched again, so the cache and the
                    // panel show what the server stored.
                    getExternalKeyMapping(externalType);
                } else {
                    CommonUtil.toast(mContext.getString(R.string.set_external_key_mapping_error) + "\n" + info.getReason());
                }
            }

            @Override
            public void onError(String e, String code, int tag) {
                parentView.dismissLoading();
                CommonUtil.toast(e);
            }

        }, (RxAppCompatActivity) mContext, 0, false, RetrofitClient.getInstance().getApiService().setExternalKeyMapping(params, body));
        api.sendRequest();
    }

}
