/*
 * Edits the setup of one master device: its name, serial port, baud rate and transfer server, plus
 * up to five slave devices that each have their own serial port. initData takes the master id from
 * the launching intent and calls getDetials. getDetials fills the form and the data1..data5 slave
 * records, then calls getList, so chooseDeviceList ends up holding the assigned slaves plus the
 * free devices. The slave pickers and showSerial read chooseDeviceList and the nowDevice ids, and
 * currentPopupWindow tracks the dropdown opened last. Save runs getDetialUpdate, which checks the
 * form, posts every field and closes the screen when the server answers code "1".
 */
package com.wd.shijingcarshared.ui.garage.dataimage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.H5PageEntity;
import com.wd.shijingcarshared.bean.dataimageBean;
import com.wd.shijingcarshared.bean.dataimagesetBean;
import com.wd.shijingcarshared.databinding.ActivityDataimagesetBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.my.WebActivity;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.SpinnerdataImageChoosePopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * 数图传配置
 */
public class DataImageSetActivity extends BaseActivity {
    /**
     * View binding for the whole screen. It is set in initContentView and read by every listener
     * and network callback, so none of them may run before initContentView has inflated the
     * layout.
     */
    ActivityDataimagesetBinding binding;
    /**
     * Title bar included inside binding. It supplies the back button and the title text set in
     * initData.
     */
    LayoutTitleBinding titleBinding;
    /**
     * Port choices for the master device, rebuilt on each detail load from the master's s0 and s1
     * flags. While it is empty, tapping the master port label does nothing.
     */
    private List<String> Device0list = new ArrayList<>();

    /**
     * Master device id from the intent. Every slave picker leaves out any device with this id, so
     * the master cannot become its own slave.
     */
    private String nowDevice0Id = "";
    /**
     * Device ids of slave slots 01 to 05; an empty value means the slot is unused. For an unused
     * slot, its port tap asks for a device first and getDetialUpdate leaves the slot out of the
     * request. Each slave picker hides the ids held by the other slots, so a device can fill only
     * one slot at a time.
     */
    private String nowDevice1Id = "";
    private String nowDevice2Id = "";
    private String nowDevice3Id = "";
    private String nowDevice4Id = "";
    private String nowDevice5Id = "";
    /**
     * Kept in step with tvChooseService. getDetials loads the saved id, and the server picker maps
     * a chosen name back to an id before storing it here.
     */
    private String service_id = "";//服务器选项
    /**
     * Mirrors the tcChooseBote label and is handed to the popup as the current choice.
     * getDetialUpdate sends the label's text, not this field.
     */
    private String Baud_rate = "";//波特率选项
    /**
     * Candidates for the five slave pickers, and the place showSerial looks up a slave's port
     * flags. getList fills it.
     */
    List< dataimageBean.ResultDTO> chooseDeviceList = new ArrayList<>();
    /**
     * Server options from the last detail load. The server picker searches it to turn the chosen
     * name into service_id.
     */
    List< dataimagesetBean.DataDTO.TransServerOptionsDTO> TransServerOption;
    /**
     * Names of TransServerOption in the same order, because the popup takes plain strings.
     */
    List<String> TransServerOptionStringList = new ArrayList<>();
    /**
     * Baud rate choices as text. Each detail load rebuilds the list from the server's integer
     * list.
     */
    List<String> baud_rate_options = new ArrayList<>();
    /**
     * Address of the help page from the last successful getH5 call. It is fetched again on every
     * help tap rather than reused.
     */
    private  String  help_url   = "";
    /**
     * The dropdown opened last. Every opener dismisses it first when it is still showing, so only
     * the newest dropdown from this screen stays open.
     */
    private SpinnerdataImageChoosePopupWindow currentPopupWindow;
    /**
     * Records for slave slots 01 to 05, built in getDetials from the saved setup and null for an
     * empty slot. getList puts them at the head of chooseDeviceList, because the free-device
     * request does not return devices that are already in use.
     */
    dataimageBean.ResultDTO data1;
    dataimageBean.ResultDTO data2;
    dataimageBean.ResultDTO data3;
    dataimageBean.ResultDTO data4;
    dataimageBean.ResultDTO data5;
    /**
     * Inflates the layout through view binding and picks out the included title bar. The returned
     * root becomes the screen content.
     */
    @Override
    public View initContentView() {
        binding = ActivityDataimagesetBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleDataimageset;
        return binding.getRoot();
    }

    /**
     * Wires every control. Picker and delete handlers only change the fields above and the labels.
     * Requests start only from the help link and the save button.
     */
    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> {
            finish();
        });
        // Baud rate dropdown. It closes any open dropdown first, then stops if getDetials has not
        // supplied options yet. A pick updates both Baud_rate and the label.
        binding.tcChooseBote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (currentPopupWindow != null && currentPopupWindow.isShowing()) {
                    currentPopupWindow.dismiss();
                }
                if (baud_rate_options == null || baud_rate_options.isEmpty()) {
                    return;
                }
                SpinnerdataImageChoosePopupWindow popupWindow = new SpinnerdataImageChoosePopupWindow(mContext, Baud_rate, baud_rate_options, new SpinnerdataImageChoosePopupWindow.popSeleterCallBack() {
                    @Override
                    public void select(String select) {
                        Baud_rate = select;
                        binding.tcChooseBote.setText(select);
                    }
                });
                // Sizes the popup to the label's width so the list lines up under the label it
                // drops from.
                popupWindow.init(binding.tcChooseBote.getWidth());
                currentPopupWindow = popupWindow;
                popupWindow.showAsDropDown(binding.tcChooseBote);
            }

        });
        // Server dropdown. The popup shows the option names with the label's text as the current
        // one, and the callback maps the picked name back to an id.
        binding.tvChooseService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (currentPopupWindow != null && currentPopupWindow.isShowing()) {
                    currentPopupWindow.dismiss();
                }
                if (TransServerOptionStringList.isEmpty()) {
                    return;
                }
                SpinnerdataImageChoosePopupWindow popupWindow = new SpinnerdataImageChoosePopupWindow(mContext, binding.tvChooseService.getText().toString(), TransServerOptionStringList, new SpinnerdataImageChoosePopupWindow.popSeleterCallBack() {
                    @Override
                    public void select(String select) {
                        if (TransServerOption != null && !TransServerOption.isEmpty()) {
                            // The loop does not stop at a match, so if two options share a name,
                            // the id of the last one wins. A name with no match leaves service_id
                            // and the label unchanged.
                            for (dataimagesetBean.DataDTO.TransServerOptionsDTO dataDTO : TransServerOption) {
                                if (select.equals(dataDTO.getName())) {
                                    service_id = dataDTO.getId();
                                    binding.tvChooseService.setText(dataDTO.getName());
                                }
                            }
                        }
                    }
                });
                popupWindow.init(binding.tvChooseService.getWidth());
                currentPopupWindow = popupWindow;
                popupWindow.showAsDropDown(binding.tvChooseService);
            }

        });
        // Master port dropdown. The pick only replaces the label text, which getDetialUpdate later
        // cuts to its first two characters.
        binding.tvSelete0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Device0list.isEmpty()) {
                    return;
                }
                showPopdown(binding.tvSelete0.getText().toString().trim(), Device0list, binding.tvSelete0);
            }
        });
        // Slave 01 picker. Candidates are chooseDeviceList minus the master and the devices in
        // slots 02 to 05, so the device already in slot 01 stays in the list. Example: list [B, C,
        // D] with B in slot 02 and slot 01 empty gives [C, D]. If nothing is left after filtering,
        // only the earlier dropdown closes.
        binding.tvSeleteDevice1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List< dataimageBean.ResultDTO> List = new ArrayList<>();
                for (dataimageBean.ResultDTO dataDTO : chooseDeviceList) {
                    if (!(dataDTO.getDevice_id().equals(nowDevice0Id) || dataDTO.getDevice_id().equals(nowDevice2Id) || dataDTO.getDevice_id().equals(nowDevice3Id) || dataDTO.getDevice_id().equals(nowDevice4Id) || dataDTO.getDevice_id().equals(nowDevice5Id))) {
                        List.add(dataDTO);
                    }

                }
                if (currentPopupWindow != null && currentPopupWindow.isShowing()) {
                    currentPopupWindow.dismiss();
                }
                if (List.isEmpty()) {
                    return;
                }
                SpinnerdataImageChoosePopupWindow popupWindow = new SpinnerdataImageChoosePopupWindow(mContext, true, nowDevice1Id, List, new SpinnerdataImageChoosePopupWindow.popSeleterCallBack2() {
                    @Override
                    public void select(dataimageBean.ResultDTO resultDTO) {
                        // Stores the new id and labels the slot. With no device name the label
                        // shows the flash id; otherwise it shows the name plus the last six flash
                        // id characters, and that substring needs a flash id of at least six
                        // characters.
                        nowDevice1Id = resultDTO.getDevice_id();
                        if (TextUtils.isEmpty(resultDTO.getDevice_name())) {
                            binding.tvSeleteDevice1.setText(resultDTO.getDevice_flashid());
                        } else {
                            String deviceId = resultDTO.getDevice_flashid();
                            String lastSixDigits = deviceId.substring(deviceId.length() - 6);
                            binding.tvSeleteDevice1.setText(resultDTO.getDevice_name() + " " + lastSixDigits);
                        }
                        // Clears the port label because the available ports depend on the device.
                        // Saving then refuses this slot until a port is picked again.
                        binding.tvSelete1.setText("");
                    }
                });
                popupWindow.init(binding.tvSeleteDevice1.getWidth());
                currentPopupWindow = popupWindow;
                popupWindow.showAsDropDown(binding.tvSeleteDevice1);

            }
        });
        // Slave 02 picker, built like slot 01. It leaves out the master and the devices in slots
        // 01, 03, 04 and 05.
        binding.tvSeleteDevice2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List< dataimageBean.ResultDTO> List = new ArrayList<>();
                for (dataimageBean.ResultDTO dataDTO : chooseDeviceList) {
                    if (!(dataDTO.getDevice_id().equals(nowDevice0Id) || dataDTO.getDevice_id().equals(nowDevice1Id) || dataDTO.getDevice_id().equals(nowDevice3Id) || dataDTO.getDevice_id().equals(nowDevice4Id) || dataDTO.getDevice_id().equals(nowDevice5Id))) {
                        List.add(dataDTO);
                    }
                }
                if (currentPopupWindow != null && currentPopupWindow.isShowing()) {
                    currentPopupWindow.dismiss();
                }
                if (List.isEmpty()) {
                    return;
                }
                SpinnerdataImageChoosePopupWindow popupWindow = new SpinnerdataImageChoosePopupWindow(mContext, true, nowDevice2Id, List, new SpinnerdataImageChoosePopupWindow.popSeleterCallBack2() {
                    @Override
                    public void select(dataimageBean.ResultDTO resultDTO) {
                        nowDevice2Id = resultDTO.getDevice_id();
                        if (TextUtils.isEmpty(resultDTO.getDevice_name())) {
                            binding.tvSeleteDevice2.setText(resultDTO.getDevice_flashid());
                        } else {
                            String deviceId = resultDTO.getDevice_flashid();
                            String lastSixDigits = deviceId.substring(deviceId.length() - 6);
                            binding.tvSeleteDevice2.setText(resultDTO.getDevice_name() + " " + lastSixDigits);
                        }
                        // Clears the slot 02 port because the new device may offer different
                        // ports.
                        binding.tvSelete2.setText("");
                    }
                });
                popupWindow.init(binding.tvSeleteDevice2.getWidth());
                currentPopupWindow = popupWindow;
                popupWindow.showAsDropDown(binding.tvSeleteDevice2);

            }
        });
        // Slave 03 picker, built like slot 01. It leaves out the master and the devices in slots
        // 01, 02, 04 and 05.
        binding.tvSeleteDevice3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List< dataimageBean.ResultDTO> List = new ArrayList<>();
                for (dataimageBean.ResultDTO dataDTO : chooseDeviceList) {
                    if (!(dataDTO.getDevice_id().equals(nowDevice0Id) || dataDTO.getDevice_id().equals(nowDevice1Id) || dataDTO.getDevice_id().equals(nowDevice2Id) || dataDTO.getDevice_id().equals(nowDevice4Id) || dataDTO.getDevice_id().equals(nowDevice5Id))) {
                        List.add(dataDTO);
                    }

                }
                if (currentPopupWindow != null && currentPopupWindow.isShowing()) {
                    currentPopupWindow.dismiss();
                }
                if (List.isEmpty()) {
                    return;
                }
                SpinnerdataImageChoosePopupWindow popupWindow = new SpinnerdataImageChoosePopupWindow(mContext, true, nowDevice3Id, List, new SpinnerdataImageChoosePopupWindow.popSeleterCallBack2() {
                    @Override
                    public void select(dataimageBean.ResultDTO resultDTO) {
                        nowDevice3Id = resultDTO.getDevice_id();
                        if (TextUtils.isEmpty(resultDTO.getDevice_name())) {
                            binding.tvSeleteDevice3.setText(resultDTO.getDevice_flashid());
                        } else {
                            String deviceId = resultDTO.getDevice_flashid();
                            String lastSixDigits = deviceId.substring(deviceId.length() - 6);
                            binding.tvSeleteDevice3.setText(resultDTO.getDevice_name() + " " + lastSixDigits);
                        }
                        binding.tvSelete3.setText("");
                    }
                });
                popupWindow.init(binding.tvSeleteDevice3.getWidth());
                currentPopupWindow = popupWindow;
                popupWindow.showAsDropDown(binding.tvSeleteDevice3);

            }
        });
        // Slave 04 picker, built like slot 01. It leaves out the master and the devices in slots
        // 01, 02, 03 and 05.
        binding.tvSeleteDevice4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List< dataimageBean.ResultDTO> List = new ArrayList<>();
                for (dataimageBean.ResultDTO dataDTO : chooseDeviceList) {
                    if (!(dataDTO.getDevice_id().equals(nowDevice0Id) || dataDTO.getDevice_id().equals(nowDevice2Id) || dataDTO.getDevice_id().equals(nowDevice3Id) || dataDTO.getDevice_id().equals(nowDevice1Id) || dataDTO.getDevice_id().equals(nowDevice5Id))) {
                        List.add(dataDTO);
                    }

                }
                if (currentPopupWindow != null && currentPopupWindow.isShowing()) {
                    currentPopupWindow.dismiss();
                }
                if (List.isEmpty()) {
                    return;
                }
                SpinnerdataImageChoosePopupWindow popupWindow = new SpinnerdataImageChoosePopupWindow(mContext, true, nowDevice4Id, List, new SpinnerdataImageChoosePopupWindow.popSeleterCallBack2() {
                    @Override
                    public void select(dataimageBean.ResultDTO resultDTO) {
                        nowDevice4Id = resultDTO.getDevice_id();
                        if (TextUtils.isEmpty(resultDTO.getDevice_name())) {
                            binding.tvSeleteDevice4.setText(resultDTO.getDevice_flashid());
                        } else {
                            String deviceId = resultDTO.getDevice_flashid();
                            String lastSixDigits = deviceId.substring(deviceId.length() - 6);
                            binding.tvSeleteDevice4.setText(resultDTO.getDevice_name() + " " + lastSixDigits);
                        }
                        binding.tvSelete4.setText("");
                    }
                });
                popupWindow.init(binding.tvSeleteDevice4.getWidth());
                currentPopupWindow = popupWindow;
                popupWindow.showAsDropDown(binding.tvSeleteDevice4);

            }
        });
        // Slave 05 picker, built like slot 01. It leaves out the master and the devices in slots
        // 01 to 04.
        binding.tvSeleteDevice5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List< dataimageBean.ResultDTO> List = new ArrayList<>();
                for (dataimageBean.ResultDTO dataDTO : chooseDeviceList) {
                    if (!(dataDTO.getDevice_id().equals(nowDevice0Id) || dataDTO.getDevice_id().equals(nowDevice2Id) || dataDTO.getDevice_id().equals(nowDevice3Id) || dataDTO.getDevice_id().equals(nowDevice4Id) || dataDTO.getDevice_id().equals(nowDevice1Id))) {
                        List.add(dataDTO);
                    }

                }
                if (currentPopupWindow != null && currentPopupWindow.isShowing()) {
                    currentPopupWindow.dismiss();
                }
                if (List.isEmpty()) {
                    return;
                }
                SpinnerdataImageChoosePopupWindow popupWindow = new SpinnerdataImageChoosePopupWindow(mContext, true, nowDevice5Id, List, new SpinnerdataImageChoosePopupWindow.popSeleterCallBack2() {
                    @Override
                    public void select(dataimageBean.ResultDTO resultDTO) {
                        nowDevice5Id = resultDTO.getDevice_id();
                        if (TextUtils.isEmpty(resultDTO.getDevice_name())) {
                            binding.tvSeleteDevice5.setText(resultDTO.getDevice_flashid());
                        } else {
                            String deviceId = resultDTO.getDevice_flashid();
                            String lastSixDigits = deviceId.substring(deviceId.length() - 6);
                            binding.tvSeleteDevice5.setText(resultDTO.getDevice_name() + " " + lastSixDigits);
                        }

                        binding.tvSelete5.setText("");
                    }
                });
                popupWindow.init(binding.tvSeleteDevice5.getWidth());
                currentPopupWindow = popupWindow;
                popupWindow.showAsDropDown(binding.tvSeleteDevice5);

            }
        });
        // Slot 01 port picker. It opens only when a device is chosen; otherwise a toast asks for
        // the slave device first. showSerial then offers the ports flagged on that device's entry.
        binding.tvSelete1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(nowDevice1Id)) {
                    toast("请先选择从设备01");
                } else {
                    LogUtil.e("showSerial 0000");
                    showSerial(nowDevice1Id, binding.tvSelete1);
                }
            }
        });
        // Slot 02 port picker, with the same device check as slot 01.
        binding.tvSelete2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(nowDevice2Id)) {
                    toast("请先选择从设备02");
                } else {

                    showSerial(nowDevice2Id, binding.tvSelete2);
                }
            }
        });
        // Slot 03 port picker, with the same device check as slot 01.
        binding.tvSelete3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(nowDevice3Id)) {
                    toast("请先选择从设备03");
                } else {
                    showSerial(nowDevice3Id, binding.tvSelete3);
                }
            }
        });
        // Slot 04 port picker, with the same device check as slot 01.
        binding.tvSelete4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(nowDevice4Id)) {
                    toast("请先选择从设备04");
                } else {
                    showSerial(nowDevice4Id, binding.tvSelete4);
                }
            }
        });
        // Slot 05 port picker, with the same device check as slot 01.
        binding.tvSelete5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(nowDevice5Id)) {
                    toast("请先选择从设备05");
                } else {
                    showSerial(nowDevice5Id, binding.tvSelete5);
                }
            }
        });
        // Emptying a slot clears its id and both labels. getDetialUpdate then sends nothing for
        // the slot, and its device shows again in the other slave pickers.
        binding.ivDelete1.setOnClickListener(view -> {
            nowDevice1Id = "";
            binding.tvSeleteDevice1.setText("");
            binding.tvSelete1.setText("");
        });
        binding.ivDelete2.setOnClickListener(view -> {
            nowDevice2Id = "";
            binding.tvSeleteDevice2.setText("");
            binding.tvSelete2.setText("");
        });
        binding.ivDelete3.setOnClickListener(view -> {
            nowDevice3Id = "";
            binding.tvSeleteDevice3.setText("");
            binding.tvSelete3.setText("");
        });
        binding.ivDelete4.setOnClickListener(view -> {
            nowDevice4Id = "";
            binding.tvSeleteDevice4.setText("");
            binding.tvSelete4.setText("");
        });
        binding.ivDelete5.setOnClickListener(view -> {
            nowDevice5Id = "";
            binding.tvSeleteDevice5.setText("");
            binding.tvSelete5.setText("");
        });
        // isFastHttpClick drops repeated taps, so a quick double tap does not send two help
        // requests or open the page twice.
        binding.llhelp.setOnClickListener(view -> {
            if (DateUtil.isFastHttpClick()) {
                return;
            }
            getH5();


        });
        // Save has no guard of its own. Every check happens inside getDetialUpdate.
        binding.tvSave.setOnClickListener(view -> {

            getDetialUpdate();
        });
    }

    /**
     * Starts the load chain. The "id" extra goes into both nowDevice0Id and deviceId, and
     * getDetials does nothing when it is missing or empty, which leaves the form blank.
     */
    @Override
    public void initData() {
        titleBinding.tvTitle.setText("数图传设备配置");
        nowDevice0Id = getIntent().getStringExtra("id");
        deviceId = nowDevice0Id;
        getDetials();
    }

    /**
     * Master device id. Every request uses it and getList skips it. Local variables named deviceId
     * inside getDetials hide it only within their own blocks.
     */
    public String deviceId = "";//需要配置的设备id


    /**
     * Loads the devices whose work_status is free for the current phone. It must run after
     * getDetials has set data1..data5, which is why only that request's success path calls it.
     */
    private void getList() {
        BaseParameter map = BaseParameter.getHashMap();
        map.put("phone", SPUtils.getInstance().getPhone());
        map.put("work_status", "free");
        new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object baseInfo, int flag) {
                dataimageBean bean = (dataimageBean) baseInfo;
                if ("1".equals(bean.getCode())) {
                    if (bean.getResult() != null) {
                        // The list is rebuilt from scratch on each successful load. The slaves
                        // already assigned to this master go in first. The request asks only for
                        // free devices, so without this an assigned slave would be missing from
                        // the slave pickers and from the port lookup in showSerial. An empty
                        // result (no free device) still brings in the assigned slaves; only a
                        // missing result leaves the list as it was.
                        chooseDeviceList.clear();
                        if (data1 != null) {
                            chooseDeviceList.add(data1);
                        }
                        if (data2 != null) {
                            chooseDeviceList.add(data2);
                        }
                        if (data3 != null) {
                            chooseDeviceList.add(data3);
                        }
                        if (data4 != null) {
                            chooseDeviceList.add(data4);
                        }
                        if (data5 != null) {
                            chooseDeviceList.add(data5);
                        }
                        for (dataimageBean.ResultDTO dataDTO : bean.getResult()) {
                            // The master itself is never offered as a slave, even if the server
                            // lists it as free.
                            if (deviceId.equals(dataDTO.getDevice_id())) {
                                continue;
                            }
                            chooseDeviceList.add(dataDTO);

                        }

                    }
                } else {
                    // A code other than "1" keeps the current list and only shows a toast.
                    toast("获取列表失败");
                }
            }

            @Override
            public void onError(String s, String errorCode, int flag) {
                toast(s);
            }
        }, mContext, 3, false, RetrofitClient.getInstance().getApiService().getDataImageList(map)).sendRequest();

    }

    /**
     * Loads the saved setup of deviceId and copies it into the labels, the option lists and the
     * slot fields, then starts getList. A code other than "1" gives a toast. Missing data gives
     * neither a toast nor getList, so the form keeps its old state.
     */
    private void getDetials() {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        BaseParameter map = BaseParameter.getHashMap();
        map.put("phone", SPUtils.getInstance().getPhone());
        map.put("device_id", deviceId);
        new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object baseInfo, int flag) {
                dataimagesetBean bean = (dataimagesetBean) baseInfo;
                if ("1".equals(bean.getCode())) {
                    if (bean.getData() != null) {
                        // With no saved name, the master label shows the full flash id and etName
                        // is left alone. Otherwise etName gets the name and the label shows the
                        // name plus the last six flash id characters. Example: name "Cam" with
                        // flash id "AB12345678" shows "Cam 345678".
                        binding.tvDeviceFlashid.setText(bean.getData().getMaster_flashid());
                        if (TextUtils.isEmpty(bean.getData().getDevice_name())) {
                            binding.tvDevice0Id.setText(bean.getData().getMaster_flashid());
                        } else {
                            binding.etName.setText(bean.getData().getDevice_name());
                            // This local deviceId is the flash id and hides the field only inside
                            // this else block. The master id used by the requests is untouched.
                            String deviceId = bean.getData().getMaster_flashid();
                            String lastSixDigits = deviceId.substring(deviceId.length() - 6);

                            binding.tvDevice0Id.setText(bean.getData().getDevice_name() + " " + lastSixDigits);
                        }
                        // An empty saved baud rate falls back to 115200 in both the field and the
                        // label, so save has a value even if the user never opens the dropdown.
                        if (!TextUtils.isEmpty(bean.getData().getBaud_rate())) {
                            Baud_rate = bean.getData().getBaud_rate();
                            binding.tcChooseBote.setText(bean.getData().getBaud_rate());

                        }else {
                            Baud_rate = "115200";
                            binding.tcChooseBote.setText("115200");
                        }
                        // Each option list is cleared before refilling, so a second load does not
                        // add duplicate entries.
                        baud_rate_options.clear();
                        for (Integer dataDTO : bean.getData().getBaud_rate_options()) {
                            baud_rate_options.add( String.valueOf(dataDTO));
                        }
                        // The id is copied even when no option matches it. service_id then holds
                        // the saved id while the label keeps its earlier text.
                        service_id = bean.getData().getTrans_server_id();
                        TransServerOption = bean.getData().getTrans_server_options();
                        TransServerOptionStringList.clear();
                        if (TransServerOption != null && !TransServerOption.isEmpty()) {
                            for (dataimagesetBean.DataDTO.TransServerOptionsDTO dataDTO : TransServerOption) {
                                TransServerOptionStringList.add(dataDTO.getName());
                            }
                        }
                        // The server label is set only when an option's id equals trans_server_id,
                        // and that option's name is shown.
                        if (!TextUtils.isEmpty(service_id)) {
                            if (bean.getData().getTrans_server_options() != null && !bean.getData().getTrans_server_options().isEmpty()) {
                                for (dataimagesetBean.DataDTO.TransServerOptionsDTO dataDTO : bean.getData().getTrans_server_options()) {
                                    if (bean.getData().getTrans_server_id().equals(dataDTO.getId())) {

                                        binding.tvChooseService.setText(dataDTO.getName());

                                    }
                                }
                            }
                        }
                        // A master port is offered only when its flag is exactly the string "1".
                        Device0list.clear();
                        if ("1".equals(bean.getData().getMaster_serial_port_option_s0())) {
                            Device0list.add("s0 口");
                        }
                        if ("1".equals(bean.getData().getMaster_serial_port_option_s1())) {
                            Device0list.add("s1 口");
                        }
                        // A saved port such as "s0" becomes "s0 口", the same form the dropdown
                        // uses, so saving cuts it back to "s0". With no saved port the first
                        // offered port is shown, and with neither the label is left as it was.
                        if (!TextUtils.isEmpty(bean.getData().getMaster_serial_port())) {
                            binding.tvSelete0.setText(bean.getData().getMaster_serial_port() + " 口");
                        } else {
                            if (!Device0list.isEmpty()) {
                                binding.tvSelete0.setText(Device0list.get(0));
                            }

                        }
                        // A slot counts as filled only when the slave exists and has a flash id.
                        // Its id and port flags become text through +"", so a flag of 1 becomes
                        // "1", which is the value showSerial checks for.
                        if (bean.getData().getSlave_01() != null && !TextUtils.isEmpty(bean.getData().getSlave_01().getDevice_flashid())) {
                            nowDevice1Id = bean.getData().getSlave_01().getDevice_id()+"";
                               data1 = new dataimageBean.ResultDTO();
                            data1.setDevice_id(nowDevice1Id);

                            data1.setDevice_flashid(bean.getData().getSlave_01().getDevice_flashid());

                            data1.setDevice_name(bean.getData().getSlave_01().getDevice_name());
                            data1.setDevice_s0(bean.getData().getSlave_01().getSerial_port_option_s0()+"");
                            data1.setDevice_s1(bean.getData().getSlave_01().getSerial_port_option_s1()+"");

                            if (TextUtils.isEmpty(bean.getData().getSlave_01().getDevice_name())) {
                                binding.tvSeleteDevice1.setText(bean.getData().getSlave_01().getDevice_flashid());
                            } else {
                                String deviceId =  bean.getData().getSlave_01().getDevice_flashid();
                                String lastSixDigits = deviceId.substring(deviceId.length() - 6);
                                binding.tvSeleteDevice1.setText(bean.getData().getSlave_01().getDevice_name() + " " + lastSixDigits);
                            }
                            // The port label is set only when a port is saved. Otherwise it keeps
                            // its old text, which is empty on the first load.
                            if (!TextUtils.isEmpty(bean.getData().getSlave_01().getSerial_port())) {
                                binding.tvSelete1.setText(bean.getData().getSlave_01().getSerial_port() + " 口");
                            }
                        }else {
                            // An empty slot clears its record, id and labels, so values from an
                            // earlier load do not stay behind.
                            data1 = null;
                            nowDevice1Id = "";
                            binding.tvSeleteDevice1.setText("");
                            binding.tvSelete1.setText("");

                        }
                        // Slot 02 is filled the same way as slot 01 from getSlave_02.
                        if (bean.getData().getSlave_02() != null && !TextUtils.isEmpty(bean.getData().getSlave_02().getDevice_flashid())) {
                            nowDevice2Id = bean.getData().getSlave_02().getDevice_id()+"";
                            data2 = new dataimageBean.ResultDTO();
                            data2.setDevice_id(nowDevice2Id);

                            data2.setDevice_flashid(bean.getData().getSlave_02().getDevice_flashid());

                            data2.setDevice_name(bean.getData().getSlave_02().getDevice_name());
                            data2.setDevice_s0(bean.getData().getSlave_02().getSerial_port_option_s0()+"");
                            data2.setDevice_s1(bean.getData().getSlave_02().getSerial_port_option_s1()+"");

                            if (TextUtils.isEmpty(bean.getData().getSlave_02().getDevice_name())) {
                                binding.tvSeleteDevice2.setText(bean.getData().getSlave_02().getDevice_flashid());
                            } else {
                                String deviceId =  bean.getData().getSlave_02().getDevice_flashid();
                                String lastSixDigits = deviceId.substring(deviceId.length() - 6);
                                binding.tvSeleteDevice2.setText(bean.getData().getSlave_02().getDevice_name() + " " + lastSixDigits);
                            }
                            if (!TextUtils.isEmpty(bean.getData().getSlave_02().getSerial_port())) {
                                binding.tvSelete2.setText(bean.getData().getSlave_02().getSerial_port() + " 口");
                            }
                        }else {
                            data2 =  null;
                            nowDevice2Id = "";
                            binding.tvSeleteDevice2.setText("");
                            binding.tvSelete2.setText("");
                        }
                        // Slot 03 is filled the same way as slot 01 from getSlave_03.
                        if (bean.getData().getSlave_03() != null && !TextUtils.isEmpty(bean.getData().getSlave_03().getDevice_flashid())) {
                            nowDevice3Id = bean.getData().getSlave_03().getDevice_id()+"";
                            data3 = new dataimageBean.ResultDTO();
                            data3.setDevice_id(nowDevice3Id);

                            data3.setDevice_flashid(bean.getData().getSlave_03().getDevice_flashid());

                            data3.setDevice_name(bean.getData().getSlave_03().getDevice_name());
                            data3.setDevice_s0(bean.getData().getSlave_03().getSerial_port_option_s0()+"");
                            data3.setDevice_s1(bean.getData().getSlave_03().getSerial_port_option_s1()+"");

                            if (TextUtils.isEmpty(bean.getData().getSlave_03().getDevice_name())) {
                                binding.tvSeleteDevice3.setText(bean.getData().getSlave_03().getDevice_flashid());
                            } else {
                                String deviceId =  bean.getData().getSlave_03().getDevice_flashid();
                                String lastSixDigits = deviceId.substring(deviceId.length() - 6);
                                binding.tvSeleteDevice3.setText(bean.getData().getSlave_03().getDevice_name() + " " + lastSixDigits);
                            }
                            if (!TextUtils.isEmpty(bean.getData().getSlave_03().getSerial_port())) {
                                binding.tvSelete3.setText(bean.getData().getSlave_03().getSerial_port() + " 口");
                            }
                        }else {
                            data3 = null;
                            nowDevice3Id = "";
                            binding.tvSeleteDevice3.setText("");
                            binding.tvSelete3.setText("");
                        }
                        // Slot 04 is filled the same way as slot 01 from getSlave_04.
                        if (bean.getData().getSlave_04() != null && !TextUtils.isEmpty(bean.getData().getSlave_04().getDevice_flashid())) {
                            nowDevice4Id = bean.getData().getSlave_04().getDevice_id()+"";
                            data4 =   new dataimageBean.ResultDTO();
                            data4.setDevice_id(nowDevice4Id);

                            data4.setDevice_flashid(bean.getData().getSlave_04().getDevice_flashid());

                            data4.setDevice_name(bean.getData().getSlave_04().getDevice_name());
                            data4.setDevice_s0(bean.getData().getSlave_04().getSerial_port_option_s0()+"");
                            data4.setDevice_s1(bean.getData().getSlave_04().getSerial_port_option_s1()+"");

                            if (TextUtils.isEmpty(bean.getData().getSlave_04().getDevice_name())) {
                                binding.tvSeleteDevice4.setText(bean.getData().getSlave_04().getDevice_flashid());
                            } else {
                                String deviceId =  bean.getData().getSlave_04().getDevice_flashid();
                                String lastSixDigits = deviceId.substring(deviceId.length() - 6);
                                binding.tvSeleteDevice4.setText(bean.getData().getSlave_04().getDevice_name() + " " + lastSixDigits);
                            }
                            if (!TextUtils.isEmpty(bean.getData().getSlave_04().getSerial_port())) {
                                binding.tvSelete4.setText(bean.getData().getSlave_04().getSerial_port() + " 口");
                            }
                        }else {
                            data4 = null;
                            nowDevice4Id = "";
                            binding.tvSeleteDevice4.setText("");
                            binding.tvSelete4.setText("");
                        }
                        // Slot 05 is filled the same way as slot 01 from getSlave_05.
                        if (bean.getData().getSlave_05() != null && !TextUtils.isEmpty(bean.getData().getSlave_05().getDevice_flashid())) {
                            nowDevice5Id = bean.getData().getSlave_05().getDevice_id()+"";
                            data5 = new dataimageBean.ResultDTO();
                            data5.setDevice_id(nowDevice5Id);

                            data5.setDevice_flashid(bean.getData().getSlave_05().getDevice_flashid());

                            data5.setDevice_name(bean.getData().getSlave_05().getDevice_name());
                            data5.setDevice_s0(bean.getData().getSlave_05().getSerial_port_option_s0()+"");
                            data5.setDevice_s1(bean.getData().getSlave_05().getSerial_port_option_s1()+"");

                            if (TextUtils.isEmpty(bean.getData().getSlave_05().getDevice_name())) {
                                binding.tvSeleteDevice5.setText(bean.getData().getSlave_05().getDevice_flashid());
                            } else {
                                String deviceId =  bean.getData().getSlave_05().getDevice_flashid();
                                String lastSixDigits = deviceId.substring(deviceId.length() - 6);
                                binding.tvSeleteDevice5.setText(bean.getData().getSlave_05().getDevice_name() + " " + lastSixDigits);
                            }
                            if (!TextUtils.isEmpty(bean.getData().getSlave_05().getSerial_port())) {
                                binding.tvSelete5.setText(bean.getData().getSlave_05().getSerial_port() + " 口");
                            }
                        }else {
                            data5 =  null;
                            nowDevice5Id = "";
                            binding.tvSeleteDevice5.setText("");
                            binding.tvSelete5.setText("");
                        }
                        // Called only after all five slot records are set, since getList copies
                        // data1..data5 into chooseDeviceList.
                        getList();
                    }
                } else {
                    toast("获取信息失败");
                }

            }

            @Override
            public void onError(String s, String errorCode, int flag) {
                toast(s);
            }
        }, mContext, 1, true, RetrofitClient.getInstance().getApiService().getDataImageDetial(map)).sendRequest();
    }


    /**
     * Checks the form and posts it. The checks run in order: master port, baud rate, then each
     * filled slot's port. The first missing value shows a toast and returns before any request is
     * sent.
     */
    private void getDetialUpdate() {
        BaseParameter map = BaseParameter.getHashMap();
        // map is passed to the API call beside the body, while fields holds every form field and is
        // turned into the request body.
        HashMap fields = new HashMap<>();
        fields.put("phone", SPUtils.getInstance().getPhone());
        // device_name is added only when it is not blank after trimming, so a cleared name field
        // sends no name at all.
        String deviceName = binding.etName.getText().toString().trim();
        if (!TextUtils.isEmpty(deviceName)) {
            fields.put("device_name", deviceName);
        }
        // master_device_id and master_trans_server_id are always sent. service_id goes as it
        // stands, even if it is empty.
        fields.put("master_device_id", deviceId);
        fields.put("master_trans_server_id", service_id);
        String select0Tex = binding.tvSelete0.getText().toString();
        if (!TextUtils.isEmpty(select0Tex)) {
            // Port labels look like "s0 口", so the first two characters give "s0". This needs a
            // label of at least two characters, which both the dropdowns and getDetials produce.
            fields.put("master_port", select0Tex.substring(0, 2));//去掉口
        } else {
            toast("请选择主设备串口");
            return;
        }
        if (!TextUtils.isEmpty(binding.tcChooseBote.getText().toString().trim())) {
            fields.put("baud_rate", binding.tcChooseBote.getText().toString().trim());
        } else {
            toast("请选择波特率");
            return;
        }

        // A slot with an empty id is left out entirely. A filled slot must also have a port label,
        // or the save stops with a toast naming that slot.
        if (!TextUtils.isEmpty(nowDevice1Id)) {
            fields.put("slave_01_device_id", nowDevice1Id);
            String select1Tex = binding.tvSelete1.getText().toString();
            if (!TextUtils.isEmpty(select1Tex)) {
                fields.put("slave_01_port", select1Tex.substring(0, 2));//去掉口
            } else {
                toast("请选择从设备01串口");
                return;
            }
        }
        if (!TextUtils.isEmpty(nowDevice2Id)) {
            fields.put("slave_02_device_id", nowDevice2Id);
            String select2Tex = binding.tvSelete2.getText().toString();
            if (!TextUtils.isEmpty(select2Tex)) {
                fields.put("slave_02_port", select2Tex.substring(0, 2));//去掉口
            } else {
                toast("请选择从设备02串口");
                return;
            }
        }
        if (!TextUtils.isEmpty(nowDevice3Id)) {
            fields.put("slave_03_device_id", nowDevice3Id);
            String select3Tex = binding.tvSelete3.getText().toString();
            if (!TextUtils.isEmpty(select3Tex)) {
                fields.put("slave_03_port", select3Tex.substring(0, 2));//去掉口
            } else {
                toast("请选择从设备03串口");
                return;
            }
        }
        if (!TextUtils.isEmpty(nowDevice4Id)) {
            fields.put("slave_04_device_id", nowDevice4Id);
            String select4Tex = binding.tvSelete4.getText().toString();
            if (!TextUtils.isEmpty(select4Tex)) {
                fields.put("slave_04_port", select4Tex.substring(0, 2));//去掉口
            } else {
                toast("请选择从设备04串口");
                return;
            }
        }
        if (!TextUtils.isEmpty(nowDevice5Id)) {
            fields.put("slave_05_device_id", nowDevice5Id);
            String select5Tex = binding.tvSelete5.getText().toString();
            if (!TextUtils.isEmpty(select5Tex)) {
                fields.put("slave_05_port", select5Tex.substring(0, 2));//去掉口
            } else {
                toast("请选择从设备05串口");
                return;
            }
        }
        // The body is built only once every check has passed, so a failed check sends nothing.
        RequestBody body = CreateRequestBodyUtil.createRequestBody(fields);

        new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object baseInfo, int flag) {
                BaseInfo bean = (BaseInfo) baseInfo;
                // Code "1" shows a success toast and closes the screen. "-2" gets its own toast,
                // and every other code gets the general failure toast, leaving the form open for
                // another try.
                if ("1".equals(bean.getCode())) {
                    toast("设置成功");
                    finish();
                } else if ("-2".equals(bean.getCode())) {
                    toast("没有权限");
                } else if ("-3".equals(bean.getCode())) {
                    toast("设置失败");
                } else {
                    toast("设置失败");
                }

            }

            @Override
            public void onError(String s, String errorCode, int flag) {
                toast(s);
            }
        }, mContext, 2, true, RetrofitClient.getInstance().getApiService().getDataImageDetialUpdate(map, body)).sendRequest();

    }

    /**
     * 获取帮助教程H5地址
     */
    private void getH5() {
        // Every call asks for the help page address again. On code "1" it opens WebActivity with a
        // title, that address and isUrl set to true; any other code only shows a toast.
        new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object baseInfo, int flag) {
                H5PageEntity bean = (H5PageEntity) baseInfo;
                if ("1".equals(bean.getCode())) {
                    help_url =  bean.getTtm_help_page();
                    startActivity(new Intent(mContext, WebActivity.class).putExtra("title", "配置教程").putExtra("url", help_url).putExtra("isUrl", true));

                } else {
                    toast("获取教程失败");
                }
            }

            @Override
            public void onError(String s, String errorCode, int flag) {
                toast(s);
            }
        }, mContext, GET_H5_PAGE, true, RetrofitClient.getInstance().getApiService().getH5Page()).sendRequest();

    }

    /**
     * Builds a slave's port choices from the s0 and s1 flags on its entry in chooseDeviceList. It
     * returns quietly while the list is empty, for example before getList succeeds. A device with
     * no flag equal to "1", or one not in the list, gets a toast instead of a dropdown.
     */
    private void showSerial(String deviceId, TextView textView) {
        List<String> serialList = new ArrayList<>();
        if (chooseDeviceList == null || chooseDeviceList.isEmpty()) {
            return;
        }
        for (dataimageBean.ResultDTO dataDTO : chooseDeviceList) {

            // The lookup compares device ids as text. A flag counts only when it is exactly "1".
            if (dataDTO.getDevice_id().equals(deviceId)) {
                if ("1".equals(dataDTO.getDevice_s0())) {
                    serialList.add("s0 口");
                }
                if ("1".equals(dataDTO.getDevice_s1())) {
                    serialList.add("s1 口");
                }
            }

        }
        if (!serialList.isEmpty()) {
            // The label's current text goes to the popup as the present choice, and a pick
            // overwrites the label directly.
            showPopdown(textView.getText().toString(), serialList, textView);
        }else {
            toast("暂无可选串口");
        }

    }

    /**
     * Shared string dropdown for the master and slave port labels. It closes any open dropdown,
     * ignores a null or empty list, and writes the pick straight into the given label without
     * touching any id field.
     */
    private void showPopdown(String nowchoose, List<String> popdoenlist, TextView nowTextview) {
        if (currentPopupWindow != null && currentPopupWindow.isShowing()) {
            currentPopupWindow.dismiss();
        }
        if (popdoenlist == null || popdoenlist.isEmpty()) {
            return;
        }
        SpinnerdataImageChoosePopupWindow popupWindow = new SpinnerdataImageChoosePopupWindow(mContext, nowchoose, popdoenlist, new SpinnerdataImageChoosePopupWindow.popSeleterCallBack() {
            @Override
            public void select(String select) {
                nowTextview.setText(select);
            }
        });
        // The popup takes the label's width and is recorded as current before it shows, so the
        // next opener can dismiss it.
        popupWindow.init(nowTextview.getWidth());
        currentPopupWindow = popupWindow;
        popupWindow.showAsDropDown(nowTextview);
    }

    /**
     * GET_H5_PAGE is the flag getH5 passes to BaseApi. The other three hold the same numbers that
     * getDetials, getDetialUpdate and getList pass as literals: 1, 2 and 3.
     */
    private static final int dataimageDetial = 1;
    private static final int DetialUpdate = 2;
    private static final int dataimagelist = 3;
    private static final int GET_H5_PAGE = 4;
}
