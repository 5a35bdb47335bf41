/*
 * Stores a vehicle's configuration from a CarInfo as key-value settings through SPUtils, and sets
 * a few values held in App and Constants. Top-level fields are written first, then the transfer
 * server group, then the control config chosen by isShare, then cruise control, and last the
 * speaker, trim, light and extension values. Each call overwrites the keys it writes, and nothing
 * here removes a key.
 */
package com.wd.shijingcarshared.tools;

import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.bean.CarInfo;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;

import java.util.ArrayList;

public class DriveTool {

    /**
     * 保存油门数据 - 即保存车辆信息
     *
     * @param carInfo 车辆信息
     * @param isShare 是否共享
     */
    public static void saveCarControl(CarInfo carInfo, boolean isShare) {
        // Groups are written in order. A null group (transfer server, control config or cruise
        // control) is skipped, and its keys keep whatever an earlier call stored.
        SPUtils spUtils = SPUtils.getInstance();
        // These top-level keys are written on every call, whatever the nested groups hold.
        spUtils.put("flashid", carInfo.getFlashid());
        spUtils.put("vehicle_name", carInfo.getVehicle_name());
        spUtils.put("map_title", carInfo.getMap_title());
        spUtils.put("camera_front_encode_type", carInfo.getCamera_front_encode_type());
        spUtils.put("camera_back_encode_type", carInfo.getCamera_back_encode_type());
        spUtils.put("reverse_direction", carInfo.getReverse_direction());
        spUtils.put("reverse_move", carInfo.getReverse_move());
        // The _local keys receive the same two values as reverse_direction and reverse_move, so
        // both pairs are equal right after each save.
        spUtils.put("reverse_direction_local", carInfo.getReverse_direction());
        spUtils.put("reverse_move_local", carInfo.getReverse_move());
        spUtils.put("model_type", carInfo.getModel_type());
        spUtils.put("drive_model_interface", carInfo.getDrive_interface()); //驱动类型
        spUtils.put("video_trans_protocol", carInfo.getVideo_trans_protocol()); //视频传输协议
        spUtils.put("DC_NUM", carInfo.getBattery_series()); //电池节数
        spUtils.put("Control_Board_Type", carInfo.getControl_board_type()); //主控板类型
        spUtils.put("STALL_MAX", carInfo.getStallMax());
        spUtils.put("fish_image_video_background",carInfo.getModel_image_video_background());
        //第三视角是否开启
        Constants.third_view_camera = carInfo.getThird_view_camera();

        LogUtil.e("RC开关：" + carInfo.isRc_controller_limit_enable());
        //RC限制器
        spUtils.put("Rc_controller_limit", carInfo.isRc_controller_limit_enable());
        //自动休眠
        spUtils.put("Auto_dormancy", carInfo.getAuto_dormancy());
        //PlayerGst缓冲
        spUtils.put("PlayerGstBuffer", carInfo.getPlayer_gst_buffer());

        //维护公告
        if (carInfo.getAnnouncement_list() != null && !carInfo.getAnnouncement_list().isEmpty()) {
            // App gets the list only when it has entries; a null or empty list is replaced by a
            // new empty ArrayList, so App is handed a non-null list on every call.
            App.setAnnouncement_list(carInfo.getAnnouncement_list());
        } else {
            App.setAnnouncement_list(new ArrayList<>());
        }

        CarInfo.TransferServerBean serverBean = carInfo.getTransfer_server();
        if (serverBean != null) {
        spUtils.put("control_uuid", serverBean.getControl_uuid());
        spUtils.put("control_server_ip", serverBean.getControl_server_ip());
        spUtils.put("control_server_port", serverBean.getControl_server_port());
        spUtils.put("video_front_uuid", serverBean.getVideo_front_uuid());
        spUtils.put("video_front_uuid_switch", serverBean.getVideo_front_uuid_switch());
        spUtils.put("video_back_uuid", serverBean.getVideo_back_uuid());
        spUtils.put("video_back_uuid_switch", serverBean.getVideo_back_uuid_switch());
        spUtils.put("video_front_server_ip", serverBean.getVideo_front_server_ip());
        spUtils.put("video_front_server_port", serverBean.getVideo_front_server_port());
        //后置视频 UUID 集合
        if (serverBean.getUuid_back_set() != null && serverBean.getUuid_back_set().size() > 0) {
            // Because this sits inside the server check, App's back video set keeps its old value
            // when the transfer server group is null, unlike the announcement list, which is set
            // on every call.
            App.setVideo_back_set(serverBean.getUuid_back_set());
        } else {
            App.setVideo_back_set(new ArrayList<>());
        }
        spUtils.put("uuid_audio_gst", serverBean.getUuid_audio_gst()); //音频_广播
        spUtils.put("uuid_audio_self", serverBean.getUuid_audio_self()); //音频_实时语音
        spUtils.put("uuid_rtk_gps", serverBean.getUuid_rtk_gps()); //RTK_GPS
        spUtils.put("uuid_feedback", serverBean.getUuid_feedback()); //UUID_FEEDBACK
        }

        CarInfo.ControlConfigBean cofBean;
        // isShare picks the source: true uses the shared control_config, false uses
        // control_config_custom; for example, saveCarControl(info, false) stores pwm from the
        // custom config.
        if (isShare) {
            cofBean = carInfo.getControl_config();
        } else {
            cofBean = carInfo.getControl_config_custom();
        }
        if (cofBean != null) {
        // Direction and move limits (max, min, radius, middle) and the high-value on, off and
        // default levels are each stored under their own key.
        spUtils.put("pwm", cofBean.getPwm());
        spUtils.put("direction_value_max", cofBean.getDirection_value_max());
        spUtils.put("direction_value_min", cofBean.getDirection_value_min());
        spUtils.put("direction_value_radius", cofBean.getDirection_value_radius());
        spUtils.put("direction_value_middle", cofBean.getDirection_value_middle());
        spUtils.put("move_value_max", cofBean.getMove_value_max());
        spUtils.put("move_value_min", cofBean.getMove_value_min());
        spUtils.put("move_value_radius", cofBean.getMove_value_radius());
        spUtils.put("move_value_middle", cofBean.getMove_value_middle());
        spUtils.put("move_high_value_on", cofBean.getMove_high_value_on());
        spUtils.put("move_high_value_off", cofBean.getMove_high_value_off());
        spUtils.put("move_high_value_default", cofBean.getMove_high_value_default());

        //前舵机的打开、正常、关闭的三个状态值
        spUtils.put("ds_front_value_default", cofBean.getDs_front_value_default());
        spUtils.put("ds_front_value_on", cofBean.getDs_front_value_on());
        spUtils.put("ds_front_value_off", cofBean.getDs_front_value_off());

        //后舵机的打开、正常、关闭的三个状态值
        spUtils.put("ds_backend_value_default", cofBean.getDs_backend_value_default());
        spUtils.put("ds_backend_value_on", cofBean.getDs_backend_value_on());
        spUtils.put("ds_backend_value_off", cofBean.getDs_backend_value_off());

        // The two trim channel keys are written through putString, unlike the other keys here,
        // which go through put.
        spUtils.putString("trimrool_channel", cofBean.getTrimrool_channel()); //水平微调通道
        spUtils.putString("trimpich_channel", cofBean.getTrimpich_channel()); //垂直微调通道
        }


        CarInfo.CruiseControlBean cruiseControlBean = carInfo.getCruise_control();
        if (cruiseControlBean != null) {
        // The three cruise control grades are stored under keys numbered 1 to 3.
        spUtils.put("cruise_control_grade_1", cruiseControlBean.getCruise_control_grade_1());
        spUtils.put("cruise_control_grade_2", cruiseControlBean.getCruise_control_grade_2());
        spUtils.put("cruise_control_grade_3", cruiseControlBean.getCruise_control_grade_3());
        }


        // These come from carInfo and cofBean. The cofBean values are written only when a control
        // config is present.
        spUtils.put("Speaker_Volume", carInfo.getSpeaker_volume()); //喇叭音量
        // cofBean is the config picked by isShare above, so these values follow the same
        // shared-or-custom choice.
        if (cofBean != null) {
        spUtils.put("Trimrool", cofBean.getTrimrool()); //水平微调值
        spUtils.put("Trimpich", cofBean.getTrimpich()); //垂直微调值
        spUtils.put("light_value", cofBean.getLight_value()); //灯条亮度
        spUtils.put("ext_channel_1_value", cofBean.getExt_channel_1_value());
        spUtils.put("ext_channel_2_value", cofBean.getExt_channel_2_value());
        }
        // Steering trim is reset to the string "0" on every save.
        spUtils.put("direction_value_trim", "0"); //转向微调
    }

}
