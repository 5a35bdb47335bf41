/*
 * A settings panel that shows 24 locally stored control records on the layout's rocker, slider and
 * button views. It lets the user edit one record at a time in a MySetControlPopWindow and uploads
 * the whole set to the server. Records are loaded from GreenDaoManager into listall at
 * construction and by update(). Each record's id picks its view in setButtonChecked, and its
 * channel picks the active or inactive look. Saving goes through a confirmation dialog, converts
 * records 0–23 by position into rocker, slider and button DTOs, and posts them as JSON. Outcomes
 * are broadcast on the REFRESH_SELFDEFIND LiveEventBus channel as "SAVE" or "CLOSE".
 */
package com.wd.shijingcarshared.ui.drivelocal.settingPopup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.SelfDefinedControlInfo;
import com.wd.shijingcarshared.bean.upSelfConrtolBean;
import com.wd.shijingcarshared.databinding.ViewOpencontrolBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.sql.GreenDaoManager;
import com.wd.shijingcarshared.sql.openControlBean;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.TipsDialog;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Every constructor stores the context and then runs initView, so the binding and listeners exist
 * however the view is created, from code or from XML.
 */
public class MyPopOpenControlView  extends RelativeLayout {

    private int showSubmit=0;
    /**
     * View binding for R.layout.view_opencontrol; it is set in initView before any listener or
     * setButtonChecked call uses it.
     */
    private ViewOpencontrolBinding binding;
    /**
     * Records read from GreenDaoManager, shared by the slot listeners, the popup and the save
     * path. The save code reads them by position, so the list is expected to hold rows in slot
     * order: 0–3 rocker axes, 4–7 slider axes, 8–23 buttons.
     */
    List<openControlBean> listall ;
    /**
     * Kept because the dialog, the popup and the network call all need it; the upload casts it to
     * RxAppCompatActivity.
     */
    private Context context;
    public MyPopOpenControlView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public MyPopOpenControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);

    }

    public MyPopOpenControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    public MyPopOpenControlView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView(context);
    }

    /**
     * Inflates the layout into this RelativeLayout, paints each slot from the stored records and
     * wires the click handlers.
     */
    private void initView(Context context) {

        // attachToRoot is true, so the inflated children become children of this view and the
        // returned view is this layout itself.
        View view = LayoutInflater.from(context).inflate(R.layout.view_opencontrol, this, true);
        binding = ViewOpencontrolBinding.bind(view);
        // In the layout editor preview the database and listeners are skipped, so only the static
        // layout is drawn.
        if (isInEditMode()) {
            return;
        }
        // Same refresh as update(); a null or empty result leaves every slot with its XML default
        // look and disables the slot clicks.
        listall = GreenDaoManager.getInstance().getALL();
        if (listall!=null && listall.size()>0){
            for (openControlBean item : listall) {
                // A channel above zero counts as assigned and gets the active look (isNotCheck
                // false); zero or a negative channel gets the inactive look.
                if (item.getChannel()>0 ){
                    setButtonChecked(item.getId(),false);
                }else {
                    setButtonChecked(item.getId(),true);
                }
            }
        }
        // Listeners are attached only after the first paint, so a tap always sees the loaded
        // listall.
        initListener();
    }

    /**
     * Re-reads the database and repaints every slot. The close button calls it so that the views
     * match the stored records again, whatever the popups changed on screen.
     */
    public void update(){
        listall = GreenDaoManager.getInstance().getALL();
        if (listall!=null && listall.size()>0){
            for (openControlBean item : listall) {
                if (item.getChannel()>0 ){
                    setButtonChecked(item.getId(),false);
                }else {
                    setButtonChecked(item.getId(),true);
                }
            }
        }
    }

    private void initListener() {
        // Save flow: guard, debounce, confirmation dialog, then the 24 records are packed into one
        // ControlConfigDTO and uploaded.
        binding.ivSave.setOnClickListener(v -> {
            // Without loaded records there is nothing to pack, so a failure toast is shown and no
            // request is made.
            if (listall==null || listall.size()<=0){
                CommonUtil.toast("保存配置失败,请退出驾驶界面重进");
                return;
            }
            // Taps that DateUtil.isFastClick reports as too quick are dropped, which keeps rapid
            // taps from stacking several dialogs.
            if (DateUtil.isFastClick()) {
                return;
            }
            // The upload runs only from the dialog's OnclickCallBck. It reads listall when the
            // callback fires, so any change made before the user confirms is included.
            TipsDialog dialog=new TipsDialog(context, new TipsDialog.OnclickCallBck() {
                @Override
                public void onClick() {

                    // Positions are fixed. For example, listall.get(4) always becomes the left
                    // slider's horizontal axis, whatever that record's id says.
                    SelfDefinedControlInfo.ControlConfigDTO myinfo =new SelfDefinedControlInfo.ControlConfigDTO();
                    // Indices 0–3 become RockerDTOs carrying min, middle and max.
                    myinfo.setRocker_left_horizontal(getrocker(listall.get(0)));
                    myinfo.setRocker_left_vertical(getrocker(listall.get(1)));
                    myinfo.setRocker_right_horizontal(getrocker(listall.get(2)));
                    myinfo.setRocker_right_vertical(getrocker(listall.get(3)));
                    // Indices 4–7 become RockerSliderDTOs, which carry defaultX in place of a
                    // middle value.
                    myinfo.setRocker_slider_left_horizontal(getSliderrocker(listall.get(4)));
                    myinfo.setRocker_slider_left_vertical(getSliderrocker(listall.get(5)));
                    myinfo.setRocker_slider_right_horizontal(getSliderrocker(listall.get(6)));
                    myinfo.setRocker_slider_right_vertical(getSliderrocker(listall.get(7)));
                    // Indices 8–15 fill the upper button row 1–8.
                    myinfo.setButton_up_1(getbutton(listall.get(8)));
                    myinfo.setButton_up_2(getbutton(listall.get(9)));
                    myinfo.setButton_up_3(getbutton(listall.get(10)));
                    myinfo.setButton_up_4(getbutton(listall.get(11)));
                    myinfo.setButton_up_5(getbutton(listall.get(12)));
                    myinfo.setButton_up_6(getbutton(listall.get(13)));
                    myinfo.setButton_up_7(getbutton(listall.get(14)));
                    myinfo.setButton_up_8(getbutton(listall.get(15)));
                    // Indices 16–23 fill the lower button row 1–8. Reading index 23 needs a list
                    // of at least 24 rows.
                    myinfo.setButton_down_1(getbutton(listall.get(16)));
                    myinfo.setButton_down_2(getbutton(listall.get(17)));
                    myinfo.setButton_down_3(getbutton(listall.get(18)));
                    myinfo.setButton_down_4(getbutton(listall.get(19)));
                    myinfo.setButton_down_5(getbutton(listall.get(20)));
                    myinfo.setButton_down_6(getbutton(listall.get(21)));
                    myinfo.setButton_down_7(getbutton(listall.get(22)));
                    myinfo.setButton_down_8(getbutton(listall.get(23)));

                    // Sends the assembled config. Success or failure is reported later through the
                    // request listener.
                    setSelfDefindCarControlType(myinfo);
                }
            });
            // The message warns that saving resets the mixed-control configuration. The dialog is
            // created and then shown.
            dialog.setMsg("保存配置会重置混控配置\n是否保存新的配置?");
            dialog.create();
            dialog.show();
        });
        binding.tvShowSubit.setOnClickListener(view -> {
            showSubmit++;
        });
        binding.ivSubmitModel.setOnClickListener(view -> {
            if (DateUtil.isFastClick()) {
                return;
            }
        });
        // Close discards on-screen changes by repainting from the database, then tells subscribers
        // on REFRESH_SELFDEFIND that the panel closed.
        binding.ivClose.setOnClickListener(view -> {
            update();
            LiveEventBus.get("REFRESH_SELFDEFIND").post("CLOSE");
        });

        // Each slot listener passes a view id (1–24) and a list index that is always one less. For
        // example, the left rocker's horizontal axis is id 1 and listall.get(0).
        binding.llLeftH.setOnClickListener(view -> {
            if (listall==null || listall.size()<=0){
                return;
            }
            // Id 1 repaints llLeftH1/llLeftH2 after a popup save; index 0 selects the record to
            // edit.
            showSet(1,0);
        });
        binding.llLeftV.setOnClickListener(view -> {
            if (listall==null || listall.size()<=0){
                return;
            }
            showSet(2,1);
        });
        binding.llRightH.setOnClickListener(view -> {
            if (listall==null || listall.size()<=0){
                return;
            }
            showSet(3,2);
        });
        binding.llRightV.setOnClickListener(view -> {
            if (listall==null || listall.size()<=0){
                return;
            }
            showSet(4,3);
        });
        // The four slider images take ids 5–8 and indices 4–7.
        binding.ivSeekLeftH.setOnClickListener(view -> {
            if (listall==null || listall.size()<=0){
                return;
            }
            showSet(5,4);
        });
        binding.ivSeekLeftV.setOnClickListener(view -> {
            if (listall==null || listall.size()<=0){
                return;
            }
            showSet(6,5);
        });
        binding.ivSeekRightH.setOnClickListener(view -> {
            if (listall==null || listall.size()<=0){
                return;
            }
            showSet(7,6);
        });
        binding.ivSeekRightV.setOnClickListener(view -> {
            if (listall==null || listall.size()<=0){
                return;
            }
            showSet(8,7);
        });
        // The sixteen buttons take ids 9–24 and indices 8–23. cbButton1 is id 9, index 8.
        binding.cbButton1.setOnClickListener(view -> {
            if (listall==null || listall.size()<=0){
                return;
            }
            showSet(9,8);
        });
        binding.cbButton2.setOnClickListener(view -> {
            if (listall==null || listall.size()<=0){
                return;
            }
            showSet(10,9);
        });
        binding.cbButton3.setOnClickListener(view -> {
            if (listall==null || listall.size()<=0){
                return;
            }
            showSet(11,10);
        });
        binding.cbButton4.setOnClickListener(view -> {
            if (listall==null || listall.size()<=0){
                return;
            }
            showSet(12,11);
        });
        binding.cbButton5.setOnClickListener(view -> {
            if (listall==null || listall.size()<=0){
                return;
            }
            showSet(13,12);
        });
        binding.cbButton6.setOnClickListener(view -> {
            if (listall==null || listall.size()<=0){
                return;
            }
            showSet(14,13);
        });
        binding.cbButton7.setOnClickListener(view -> {
            if (listall==null || listall.size()<=0){
                return;
            }
            showSet(15,14);
        });
        binding.cbButton8.setOnClickListener(view -> {
            if (listall==null || listall.size()<=0){
                return;
            }
            showSet(16,15);
        });
        // cbButton9 starts the second row: id 17, index 16.
        binding.cbButton9.setOnClickListener(view -> {
            if (listall==null || listall.size()<=0){
                return;
            }
            showSet(17,16);
        });
        binding.cbButton10.setOnClickListener(view -> {
            if (listall==null || listall.size()<=0){
                return;
            }
            showSet(18,17);
        });
        binding.cbButton11.setOnClickListener(view -> {
            if (listall==null || listall.size()<=0){
                return;
            }
            showSet(19,18);
        });
        binding.cbButton12.setOnClickListener(view -> {
            if (listall==null || listall.size()<=0){
                return;
            }
            showSet(20,19);
        });
        binding.cbButton13.setOnClickListener(view -> {
            if (listall==null || listall.size()<=0){
                return;
            }
            showSet(21,20);
        });
        binding.cbButton14.setOnClickListener(view -> {
            if (listall==null || listall.size()<=0){
                return;
            }
            showSet(22,21);
        });
        binding.cbButton15.setOnClickListener(view -> {
            if (listall==null || listall.size()<=0){
                return;
            }
            showSet(23,22);
        });
        binding.cbButton16.setOnClickListener(view -> {
            if (listall==null || listall.size()<=0){
                return;
            }
            showSet(24,23);
        });

    }

    /**
     * Opens the editor popup for one slot. id selects the view to repaint and num selects the
     * record in listall. The two are passed separately, and callers keep num equal to id - 1.
     */
    private void showSet(long id,int num){
        // Shares the fast-click debounce with the save button, so a double tap does not open two
        // popups.
        if (DateUtil.isFastClick()) {
            return;
        }

        // The popup receives the full list as well as the single record, plus a callback that
        // fires with the saved record.
        MySetControlPopWindow mycontrolpop=new MySetControlPopWindow(context, id, listall, listall.get(num), new MySetControlPopWindow.MySetControlCallBack() {
            @Override
            public void save(openControlBean saveOb) {
                // After a popup save the slot is repainted with the same channel rule as initView,
                // but keyed by the id passed in, not by saveOb.getId().
                if (saveOb.getChannel()>0) {
                    setButtonChecked(id,false);
                }else{
                    setButtonChecked(id,true);
                }
            }
        });
        // Anchored to rlOpenControl with zero offsets and right gravity.
        mycontrolpop.showAsDropDown(binding.rlOpenControl,0,0, Gravity.RIGHT);
    }

    // isNotCheck: the control has no channel assigned and is shown in its inactive look
    private void setButtonChecked( long id,boolean isNotCheck){
        // Ids 1–24 map one-to-one onto views. Any other id falls to default and changes nothing.
        switch ((int) id){
            // Rocker axes (ids 1–4) swap between two sibling containers: the "1" view is visible
            // when inactive and the "2" view when active.
            case 1:
                if (isNotCheck) {
                    binding.llLeftH1.setVisibility(VISIBLE);
                    binding.llLeftH2.setVisibility(GONE);
                }else{
                    binding.llLeftH1.setVisibility(GONE);
                    binding.llLeftH2.setVisibility(VISIBLE);
                }
                break;
            case 2:
                if (isNotCheck) {
                    binding.llLeftV1.setVisibility(VISIBLE);
                    binding.llLeftV2.setVisibility(GONE);
                }else{
                    binding.llLeftV1.setVisibility(GONE);
                    binding.llLeftV2.setVisibility(VISIBLE);
                }
                break;
            case 3:
                if (isNotCheck) {
                    binding.llRightH1.setVisibility(VISIBLE);
                    binding.llRightH2.setVisibility(GONE);
                }else{
                    binding.llRightH1.setVisibility(GONE);
                    binding.llRightH2.setVisibility(VISIBLE);
                }
                break;
            case 4:
                if (isNotCheck) {
                    binding.llRightV1.setVisibility(VISIBLE);
                    binding.llRightV2.setVisibility(GONE);
                }else{
                    binding.llRightV1.setVisibility(GONE);
                    binding.llRightV2.setVisibility(VISIBLE);
                }
                break;
            // Slider axes (ids 5–8) keep one view and swap its image between the gray and normal
            // seekbar backgrounds, horizontal or vertical to match.
            case 5:
                if (isNotCheck) {
                    binding.ivSeekLeftH.setImageResource(R.mipmap.icon_seekbar_bg_h_gray);
                }else{
                    binding.ivSeekLeftH.setImageResource(R.mipmap.icon_seekbar_bg_h);
                }
                break;
            case 6:
                if (isNotCheck) {
                    binding.ivSeekLeftV.setImageResource(R.mipmap.icon_seekbar_bg_v_gray);
                }else{
                    binding.ivSeekLeftV.setImageResource(R.mipmap.icon_seekbar_bg_v);
                }
                break;
            case 7:
                if (isNotCheck) {
                    binding.ivSeekRightH.setImageResource(R.mipmap.icon_seekbar_bg_h_gray);
                }else{
                    binding.ivSeekRightH.setImageResource(R.mipmap.icon_seekbar_bg_h);
                }
                break;
            case 8:
                if (isNotCheck) {
                    binding.ivSeekRightV.setImageResource(R.mipmap.icon_seekbar_bg_v_gray);
                }else{
                    binding.ivSeekRightV.setImageResource(R.mipmap.icon_seekbar_bg_v);
                }
                break;
            // Buttons switch between a white (inactive) and a blue (active) numbered icon.
            case 9:
                if (isNotCheck) {
                    binding.cbButton1.setImageResource(R.mipmap.icon_button_white_1);
                }else{
                    binding.cbButton1.setImageResource(R.mipmap.icon_button_blue_1);
                }
                break;
            case 10:
                if (isNotCheck) {
                    binding.cbButton2.setImageResource(R.mipmap.icon_button_white_2);
                }else{
                    binding.cbButton2.setImageResource(R.mipmap.icon_button_blue_2);
                }
                break;
            case 11:
                if (isNotCheck) {
                    binding.cbButton3.setImageResource(R.mipmap.icon_button_white_3);
                }else{
                    binding.cbButton3.setImageResource(R.mipmap.icon_button_blue_3);
                }
                break;
            case 12:
                if (isNotCheck) {
                    binding.cbButton4.setImageResource(R.mipmap.icon_button_white_4);
                }else{
                    binding.cbButton4.setImageResource(R.mipmap.icon_button_blue_4);
                }
                break;
            case 13:
                if (isNotCheck) {
                    binding.cbButton5.setImageResource(R.mipmap.icon_button_white_5);
                }else{
                    binding.cbButton5.setImageResource(R.mipmap.icon_button_blue_5);
                }
                break;
            case 14:
                if (isNotCheck) {
                    binding.cbButton6.setImageResource(R.mipmap.icon_button_white_6);
                }else{
                    binding.cbButton6.setImageResource(R.mipmap.icon_button_blue_6);
                }
                break;
            case 15:
                if (isNotCheck) {
                    binding.cbButton7.setImageResource(R.mipmap.icon_button_white_7);
                }else{
                    binding.cbButton7.setImageResource(R.mipmap.icon_button_blue_7);
                }
                break;
            case 16:
                if (isNotCheck) {
                    binding.cbButton8.setImageResource(R.mipmap.icon_button_white_8);
                }else{
                    binding.cbButton8.setImageResource(R.mipmap.icon_button_blue_8);
                }
                break;
            // The second row, ids 17–24, reuses icons 1–8. cbButton9 shows the same "1" icon as
            // cbButton1.
            case 17:
                if (isNotCheck) {
                    binding.cbButton9.setImageResource(R.mipmap.icon_button_white_1);
                }else{
                    binding.cbButton9.setImageResource(R.mipmap.icon_button_blue_1);
                }
                break;
            case 18:
                if (isNotCheck) {
                    binding.cbButton10.setImageResource(R.mipmap.icon_button_white_2);
                }else{
                    binding.cbButton10.setImageResource(R.mipmap.icon_button_blue_2);
                }
                break;
            case 19:
                if (isNotCheck) {
                    binding.cbButton11.setImageResource(R.mipmap.icon_button_white_3);
                }else{
                    binding.cbButton11.setImageResource(R.mipmap.icon_button_blue_3);
                }
                break;
            case 20:
                if (isNotCheck) {
                    binding.cbButton12.setImageResource(R.mipmap.icon_button_white_4);
                }else{
                    binding.cbButton12.setImageResource(R.mipmap.icon_button_blue_4);
                }
                break;
            case 21:
                if (isNotCheck) {
                    binding.cbButton13.setImageResource(R.mipmap.icon_button_white_5);
                }else{
                    binding.cbButton13.setImageResource(R.mipmap.icon_button_blue_5);
                }
                break;
            case 22:
                if (isNotCheck) {
                    binding.cbButton14.setImageResource(R.mipmap.icon_button_white_6);
                }else{
                    binding.cbButton14.setImageResource(R.mipmap.icon_button_blue_6);
                }
                break;
            case 23:
                if (isNotCheck) {
                    binding.cbButton15.setImageResource(R.mipmap.icon_button_white_7);
                }else{
                    binding.cbButton15.setImageResource(R.mipmap.icon_button_blue_7);
                }
                break;
            case 24:
                if (isNotCheck) {
                    binding.cbButton16.setImageResource(R.mipmap.icon_button_white_8);
                }else{
                    binding.cbButton16.setImageResource(R.mipmap.icon_button_blue_8);
                }
                break;
            // Unknown ids, for example a database row with id 0 or 25, leave the screen unchanged.
            default:
                break;
        }
    }

    /**
     * Builds the upload body and sends it with the app's BaseApi wrapper.
     */
    final void setSelfDefindCarControlType(SelfDefinedControlInfo.ControlConfigDTO myinfo) {
        // The base query parameters are sent alongside the JSON body.
        HashMap<String, String> map = Constants.getBaseMap();
        Gson gson=new Gson();
        upSelfConrtolBean info=new upSelfConrtolBean();
        // The phone comes from SPUtils. The vehicle id is the stored "SELECTED_CAR_ID" and falls
        // back to an empty string when none is stored.
        info.setPhone(SPUtils.getInstance().getPhone());
        info.setVehicle_id(SPUtils.getInstance().getString("SELECTED_CAR_ID",""));
        info.setSelfdefined(myinfo);
        // Gson serializes the whole upSelfConrtolBean. The result is logged and then wrapped as
        // the request body.
        String selfdefine = gson.toJson(info);
        Logger.e("defind------:"+selfdefine);
        RequestBody body = CreateRequestBodyUtil.createRequestBody(selfdefine);
        // The listener casts the result to BaseInfo, so the service call is expected to deliver
        // that type.
        BaseApi noticeApi = new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object o, int reqType) {
                BaseInfo modeInfo= (BaseInfo) o;
                // Only the code "1" counts as success. Only then is "SAVE" posted so that
                // subscribers reload; every other code shows the failed-to-save toast.
                if ("1".equals(modeInfo.getCode())) {
                    CommonUtil.toast(R.string.save_setting_successfully);
                    LiveEventBus.get("REFRESH_SELFDEFIND").post("SAVE");
                }else{
                    CommonUtil.toast(R.string.drive_save_setting_failed);
                }
            }

            @Override
            public void onError(String msg, String code, int type) {
                // Transport and request errors show one generic request-failed toast and post
                // nothing.
                CommonUtil.toast(R.string.tips_request_failed);
            }
        }, (RxAppCompatActivity) context,
                53, true,
                RetrofitClient.getInstance().getApiService().updateControlOpen18(map, body));
        // The request is sent only after its listener and lifecycle owner are set.
        noticeApi.sendRequest();
    }

    /**
     * Copies one record into a RockerDTO. Numbers become strings by concatenation, so a channel of
     * 3 becomes "3".
     */
    final SelfDefinedControlInfo.ControlConfigDTO.RockerDTO getrocker(openControlBean ob) {
        SelfDefinedControlInfo.ControlConfigDTO.RockerDTO rockerDTO = new SelfDefinedControlInfo.ControlConfigDTO.RockerDTO();
        rockerDTO.setChannel(ob.getChannel()+"");
        rockerDTO.setMin(ob.getMin()+"");
        rockerDTO.setMiddle(ob.getMiddle()+"");
        rockerDTO.setMax(ob.getMax()+"");
        rockerDTO.setType(gettype(ob.getType()));
        return rockerDTO;
    }
    /**
     * Same conversion for sliders, with defaultX in place of middle. A slider's middle value is
     * not sent.
     */
    final SelfDefinedControlInfo.ControlConfigDTO.RockerSliderDTO getSliderrocker(openControlBean ob){
        SelfDefinedControlInfo.ControlConfigDTO.RockerSliderDTO rockerSliderDTO = new SelfDefinedControlInfo.ControlConfigDTO.RockerSliderDTO();
        rockerSliderDTO.setChannel(ob.getChannel()+"");
        rockerSliderDTO.setMin(ob.getMin()+"");
        rockerSliderDTO.setDefaultX(ob.getDefaultX()+"");
        rockerSliderDTO.setMax(ob.getMax()+"");
        rockerSliderDTO.setType(gettype(ob.getType()));
        return rockerSliderDTO;
    }
    /**
     * Buttons carry three state values, a default and an icon, all turned into strings the same
     * way as the rocker fields.
     */
    final SelfDefinedControlInfo.ControlConfigDTO.ButtonDTO getbutton(openControlBean ob){
        SelfDefinedControlInfo.ControlConfigDTO.ButtonDTO buttonDTO=new SelfDefinedControlInfo.ControlConfigDTO.ButtonDTO();
        buttonDTO.setChannel(ob.getChannel()+"");
        buttonDTO.setState_one(ob.getState_one()+"");
        buttonDTO.setState_two(ob.getState_two()+"");
        buttonDTO.setState_three(ob.getState_three()+"");
        buttonDTO.setDefaultX(ob.getDefaultX()+"");
        // The icon value is sent as a string built from whatever getIcon returns.
        buttonDTO.setIcon(ob.getIcon()+"");
        buttonDTO.setType(gettype(ob.getType()));
        return buttonDTO;
    }
    // Maps the stored numeric control type to the name the server expects
    private String gettype(int t){
        // Any value outside 1–5 keeps this empty string. For example, a type of 0 is sent as "",
        // while 3 is sent as "io_two".
        String type="";
        switch (t){
            case 1:
                type="adc";
                break;
            case 2:
                type="adc_fixed";
                break;
            case 3:
                type="io_two";
                break;
            case 4:
                type="io_two_fixed";
                break;
            case 5:
                type="io_three_fixed";
                break;
        }
        return type;
    }


}
