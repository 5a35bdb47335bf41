package com.wd.shijingcarshared.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of api/anonymous/game/drive/watch, api/game/drive/watch, api/game/vehicle/control and 2
 * more.
 */
public class CarInfo {

    private String code;
    private String reason;
    private List<String> announcement_list;
    private String auto_dormancy;
    private String battery_series;
    private String camera_back_encode_type;
    private String camera_front_encode_type;
    private String control_board_type;
    private ControlConfigBean control_config;
    private ControlConfigBean control_config_custom;
    private CruiseControlBean cruise_control;
    private String drive_interface;
    private String flashid;
    private String map_title;
    private String model_image_video_background;
    private String model_name;
    private String model_type;
    private String player_gst_buffer;
    private String reverse_direction;
    private String reverse_move;
    private String speaker_volume;
    private int stallMax;
    private List<ThirdViewCameraBean> third_view_camera;
    private TransferServerBean transfer_server;
    private String vehicle_firmware_version;
    private String vehicle_name;
    private String vehicle_voice_type;
    private String video_trans_protocol;
    private String watch_time_length;
    private String watcher_subscribe_ip;
    private String watcher_subscribe_port;
    private boolean rc_controller_limit_enable;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public List<String> getAnnouncement_list() {
        return announcement_list;
    }

    public void setAnnouncement_list(List<String> announcement_list) {
        this.announcement_list = announcement_list;
    }

    public String getAuto_dormancy() {
        return auto_dormancy;
    }

    public void setAuto_dormancy(String auto_dormancy) {
        this.auto_dormancy = auto_dormancy;
    }

    public String getBattery_series() {
        return battery_series;
    }

    public void setBattery_series(String battery_series) {
        this.battery_series = battery_series;
    }

    public String getCamera_back_encode_type() {
        return camera_back_encode_type;
    }

    public void setCamera_back_encode_type(String camera_back_encode_type) {
        this.camera_back_encode_type = camera_back_encode_type;
    }

    public String getCamera_front_encode_type() {
        return camera_front_encode_type;
    }

    public void setCamera_front_encode_type(String camera_front_encode_type) {
        this.camera_front_encode_type = camera_front_encode_type;
    }

    public String getControl_board_type() {
        return control_board_type;
    }

    public void setControl_board_type(String control_board_type) {
        this.control_board_type = control_board_type;
    }

    public ControlConfigBean getControl_config() {
        return control_config;
    }

    public void setControl_config(ControlConfigBean control_config) {
        this.control_config = control_config;
    }

    public ControlConfigBean getControl_config_custom() {
        return control_config_custom;
    }

    public void setControl_config_custom(ControlConfigBean control_config_custom) {
        this.control_config_custom = control_config_custom;
    }

    public CruiseControlBean getCruise_control() {
        return cruise_control;
    }

    public void setCruise_control(CruiseControlBean cruise_control) {
        this.cruise_control = cruise_control;
    }

    public String getDrive_interface() {
        return drive_interface;
    }

    public void setDrive_interface(String drive_interface) {
        this.drive_interface = drive_interface;
    }

    public String getFlashid() {
        return flashid;
    }

    public void setFlashid(String flashid) {
        this.flashid = flashid;
    }

    public String getMap_title() {
        return map_title;
    }

    public void setMap_title(String map_title) {
        this.map_title = map_title;
    }

    public String getModel_image_video_background() {
        return model_image_video_background;
    }

    public void setModel_image_video_background(String model_image_video_background) {
        this.model_image_video_background = model_image_video_background;
    }

    public String getModel_name() {
        return model_name;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public String getModel_type() {
        return model_type;
    }

    public void setModel_type(String model_type) {
        this.model_type = model_type;
    }

    public String getPlayer_gst_buffer() {
        return player_gst_buffer;
    }

    public void setPlayer_gst_buffer(String player_gst_buffer) {
        this.player_gst_buffer = player_gst_buffer;
    }

    public String getReverse_direction() {
        return reverse_direction;
    }

    public void setReverse_direction(String reverse_direction) {
        this.reverse_direction = reverse_direction;
    }

    public String getReverse_move() {
        return reverse_move;
    }

    public void setReverse_move(String reverse_move) {
        this.reverse_move = reverse_move;
    }

    public String getSpeaker_volume() {
        return speaker_volume;
    }

    public void setSpeaker_volume(String speaker_volume) {
        this.speaker_volume = speaker_volume;
    }

    public int getStallMax() {
        return stallMax;
    }

    public void setStallMax(int stallMax) {
        this.stallMax = stallMax;
    }

    public List<ThirdViewCameraBean> getThird_view_camera() {
        return third_view_camera;
    }

    public void setThird_view_camera(List<ThirdViewCameraBean> third_view_camera) {
        this.third_view_camera = third_view_camera;
    }

    public TransferServerBean getTransfer_server() {
        return transfer_server;
    }

    public void setTransfer_server(TransferServerBean transfer_server) {
        this.transfer_server = transfer_server;
    }

    public String getVehicle_firmware_version() {
        return vehicle_firmware_version;
    }

    public void setVehicle_firmware_version(String vehicle_firmware_version) {
        this.vehicle_firmware_version = vehicle_firmware_version;
    }

    public String getVehicle_name() {
        return vehicle_name;
    }

    public void setVehicle_name(String vehicle_name) {
        this.vehicle_name = vehicle_name;
    }

    public String getVehicle_voice_type() {
        return vehicle_voice_type;
    }

    public void setVehicle_voice_type(String vehicle_voice_type) {
        this.vehicle_voice_type = vehicle_voice_type;
    }

    public String getVideo_trans_protocol() {
        return video_trans_protocol;
    }

    public void setVideo_trans_protocol(String video_trans_protocol) {
        this.video_trans_protocol = video_trans_protocol;
    }

    public String getWatch_time_length() {
        return watch_time_length;
    }

    public void setWatch_time_length(String watch_time_length) {
        this.watch_time_length = watch_time_length;
    }

    public String getWatcher_subscribe_ip() {
        return watcher_subscribe_ip;
    }

    public void setWatcher_subscribe_ip(String watcher_subscribe_ip) {
        this.watcher_subscribe_ip = watcher_subscribe_ip;
    }

    public String getWatcher_subscribe_port() {
        return watcher_subscribe_port;
    }

    public void setWatcher_subscribe_port(String watcher_subscribe_port) {
        this.watcher_subscribe_port = watcher_subscribe_port;
    }

    public boolean isRc_controller_limit_enable() {
        return rc_controller_limit_enable;
    }

    public void setRc_controller_limit_enable(boolean rc_controller_limit_enable) {
        this.rc_controller_limit_enable = rc_controller_limit_enable;
    }

    public static class ControlConfigBean {

        private String direction_value_max;
        private String direction_value_middle;
        private String direction_value_min;
        private String direction_value_radius;
        private String ds_backend_value_default;
        private String ds_backend_value_off;
        private String ds_backend_value_on;
        private String ds_front_value_default;
        private String ds_front_value_off;
        private String ds_front_value_on;
        private String ext_channel_1_value;
        private String ext_channel_2_value;
        private String light_value;
        private String move_high_value_default;
        private String move_high_value_off;
        private String move_high_value_on;
        private String move_value_max;
        private String move_value_middle;
        private String move_value_min;
        private String move_value_radius;
        private String pwm;
        private String trimpich;
        private String trimpich_channel;
        private String trimrool;
        private String trimrool_channel;

        public String getDirection_value_max() {
            return direction_value_max;
        }

        public void setDirection_value_max(String direction_value_max) {
            this.direction_value_max = direction_value_max;
        }

        public String getDirection_value_middle() {
            return direction_value_middle;
        }

        public void setDirection_value_middle(String direction_value_middle) {
            this.direction_value_middle = direction_value_middle;
        }

        public String getDirection_value_min() {
            return direction_value_min;
        }

        public void setDirection_value_min(String direction_value_min) {
            this.direction_value_min = direction_value_min;
        }

        public String getDirection_value_radius() {
            return direction_value_radius;
        }

        public void setDirection_value_radius(String direction_value_radius) {
            this.direction_value_radius = direction_value_radius;
        }

        public String getDs_backend_value_default() {
            return ds_backend_value_default;
        }

        public void setDs_backend_value_default(String ds_backend_value_default) {
            this.ds_backend_value_default = ds_backend_value_default;
        }

        public String getDs_backend_value_off() {
            return ds_backend_value_off;
        }

        public void setDs_backend_value_off(String ds_backend_value_off) {
            this.ds_backend_value_off = ds_backend_value_off;
        }

        public String getDs_backend_value_on() {
            return ds_backend_value_on;
        }

        public void setDs_backend_value_on(String ds_backend_value_on) {
            this.ds_backend_value_on = ds_backend_value_on;
        }

        public String getDs_front_value_default() {
            return ds_front_value_default;
        }

        public void setDs_front_value_default(String ds_front_value_default) {
            this.ds_front_value_default = ds_front_value_default;
        }

        public String getDs_front_value_off() {
            return ds_front_value_off;
        }

        public void setDs_front_value_off(String ds_front_value_off) {
            this.ds_front_value_off = ds_front_value_off;
        }

        public String getDs_front_value_on() {
            return ds_front_value_on;
        }

        public void setDs_front_value_on(String ds_front_value_on) {
            this.ds_front_value_on = ds_front_value_on;
        }

        public String getExt_channel_1_value() {
            return ext_channel_1_value;
        }

        public void setExt_channel_1_value(String ext_channel_1_value) {
            this.ext_channel_1_value = ext_channel_1_value;
        }

        public String getExt_channel_2_value() {
            return ext_channel_2_value;
        }

        public void setExt_channel_2_value(String ext_channel_2_value) {
            this.ext_channel_2_value = ext_channel_2_value;
        }

        public String getLight_value() {
            return light_value;
        }

        public void setLight_value(String light_value) {
            this.light_value = light_value;
        }

        public String getMove_high_value_default() {
            return move_high_value_default;
        }

        public void setMove_high_value_default(String move_high_value_default) {
            this.move_high_value_default = move_high_value_default;
        }

        public String getMove_high_value_off() {
            return move_high_value_off;
        }

        public void setMove_high_value_off(String move_high_value_off) {
            this.move_high_value_off = move_high_value_off;
        }

        public String getMove_high_value_on() {
            return move_high_value_on;
        }

        public void setMove_high_value_on(String move_high_value_on) {
            this.move_high_value_on = move_high_value_on;
        }

        public String getMove_value_max() {
            return move_value_max;
        }

        public void setMove_value_max(String move_value_max) {
            this.move_value_max = move_value_max;
        }

        public String getMove_value_middle() {
            return move_value_middle;
        }

        public void setMove_value_middle(String move_value_middle) {
            this.move_value_middle = move_value_middle;
        }

        public String getMove_value_min() {
            return move_value_min;
        }

        public void setMove_value_min(String move_value_min) {
            this.move_value_min = move_value_min;
        }

        public String getMove_value_radius() {
            return move_value_radius;
        }

        public void setMove_value_radius(String move_value_radius) {
            this.move_value_radius = move_value_radius;
        }

        public String getPwm() {
            return pwm;
        }

        public void setPwm(String pwm) {
            this.pwm = pwm;
        }

        public String getTrimpich() {
            return trimpich;
        }

        public void setTrimpich(String trimpich) {
            this.trimpich = trimpich;
        }

        public String getTrimpich_channel() {
            return trimpich_channel;
        }

        public void setTrimpich_channel(String trimpich_channel) {
            this.trimpich_channel = trimpich_channel;
        }

        public String getTrimrool() {
            return trimrool;
        }

        public void setTrimrool(String trimrool) {
            this.trimrool = trimrool;
        }

        public String getTrimrool_channel() {
            return trimrool_channel;
        }

        public void setTrimrool_channel(String trimrool_channel) {
            this.trimrool_channel = trimrool_channel;
        }

    }

    public static class CruiseControlBean {

        private String cruise_control_grade_1;
        private String cruise_control_grade_2;
        private String cruise_control_grade_3;

        public String getCruise_control_grade_1() {
            return cruise_control_grade_1;
        }

        public void setCruise_control_grade_1(String cruise_control_grade_1) {
            this.cruise_control_grade_1 = cruise_control_grade_1;
        }

        public String getCruise_control_grade_2() {
            return cruise_control_grade_2;
        }

        public void setCruise_control_grade_2(String cruise_control_grade_2) {
            this.cruise_control_grade_2 = cruise_control_grade_2;
        }

        public String getCruise_control_grade_3() {
            return cruise_control_grade_3;
        }

        public void setCruise_control_grade_3(String cruise_control_grade_3) {
            this.cruise_control_grade_3 = cruise_control_grade_3;
        }

    }

    /** Serializable: the drive screen's camera switcher deep-copies its list (StringUtil.deepCopy). */
    public static class ThirdViewCameraBean implements Serializable {

        private String camera_comment;
        private String camera_encode_type;
        private String camera_trans_server_ip;
        private int camera_trans_server_port;
        private String camera_uuid;
        private boolean select;

        public String getCamera_comment() {
            return camera_comment;
        }

        public void setCamera_comment(String camera_comment) {
            this.camera_comment = camera_comment;
        }

        public String getCamera_encode_type() {
            return camera_encode_type;
        }

        public void setCamera_encode_type(String camera_encode_type) {
            this.camera_encode_type = camera_encode_type;
        }

        public String getCamera_trans_server_ip() {
            return camera_trans_server_ip;
        }

        public void setCamera_trans_server_ip(String camera_trans_server_ip) {
            this.camera_trans_server_ip = camera_trans_server_ip;
        }

        public int getCamera_trans_server_port() {
            return camera_trans_server_port;
        }

        public void setCamera_trans_server_port(int camera_trans_server_port) {
            this.camera_trans_server_port = camera_trans_server_port;
        }

        public String getCamera_uuid() {
            return camera_uuid;
        }

        public void setCamera_uuid(String camera_uuid) {
            this.camera_uuid = camera_uuid;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

    }

    public static class TransferServerBean {

        private String control_server_ip;
        private String control_server_port;
        private String control_uuid;
        private String uuid_audio_gst;
        private String uuid_audio_self;
        private List<UuidBackSetDTO> uuid_back_set;
        private String uuid_feedback;
        private String uuid_rtk_gps;
        private String video_back_uuid;
        private String video_back_uuid_switch;
        private String video_front_server_ip;
        private String video_front_server_port;
        private String video_front_uuid;
        private String video_front_uuid_switch;

        public String getControl_server_ip() {
            return control_server_ip;
        }

        public void setControl_server_ip(String control_server_ip) {
            this.control_server_ip = control_server_ip;
        }

        public String getControl_server_port() {
            return control_server_port;
        }

        public void setControl_server_port(String control_server_port) {
            this.control_server_port = control_server_port;
        }

        public String getControl_uuid() {
            return control_uuid;
        }

        public void setControl_uuid(String control_uuid) {
            this.control_uuid = control_uuid;
        }

        public String getUuid_audio_gst() {
            return uuid_audio_gst;
        }

        public void setUuid_audio_gst(String uuid_audio_gst) {
            this.uuid_audio_gst = uuid_audio_gst;
        }

        public String getUuid_audio_self() {
            return uuid_audio_self;
        }

        public void setUuid_audio_self(String uuid_audio_self) {
            this.uuid_audio_self = uuid_audio_self;
        }

        public List<UuidBackSetDTO> getUuid_back_set() {
            return uuid_back_set;
        }

        public void setUuid_back_set(List<UuidBackSetDTO> uuid_back_set) {
            this.uuid_back_set = uuid_back_set;
        }

        public String getUuid_feedback() {
            return uuid_feedback;
        }

        public void setUuid_feedback(String uuid_feedback) {
            this.uuid_feedback = uuid_feedback;
        }

        public String getUuid_rtk_gps() {
            return uuid_rtk_gps;
        }

        public void setUuid_rtk_gps(String uuid_rtk_gps) {
            this.uuid_rtk_gps = uuid_rtk_gps;
        }

        public String getVideo_back_uuid() {
            return video_back_uuid;
        }

        public void setVideo_back_uuid(String video_back_uuid) {
            this.video_back_uuid = video_back_uuid;
        }

        public String getVideo_back_uuid_switch() {
            return video_back_uuid_switch;
        }

        public void setVideo_back_uuid_switch(String video_back_uuid_switch) {
            this.video_back_uuid_switch = video_back_uuid_switch;
        }

        public String getVideo_front_server_ip() {
            return video_front_server_ip;
        }

        public void setVideo_front_server_ip(String video_front_server_ip) {
            this.video_front_server_ip = video_front_server_ip;
        }

        public String getVideo_front_server_port() {
            return video_front_server_port;
        }

        public void setVideo_front_server_port(String video_front_server_port) {
            this.video_front_server_port = video_front_server_port;
        }

        public String getVideo_front_uuid() {
            return video_front_uuid;
        }

        public void setVideo_front_uuid(String video_front_uuid) {
            this.video_front_uuid = video_front_uuid;
        }

        public String getVideo_front_uuid_switch() {
            return video_front_uuid_switch;
        }

        public void setVideo_front_uuid_switch(String video_front_uuid_switch) {
            this.video_front_uuid_switch = video_front_uuid_switch;
        }

        public static class UuidBackSetDTO {

            private String uuid;

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

        }
    }
}
