/*
 * Holds one device's details under a code and reason pair. A single DataDTO object carries
 * identity, hardware and firmware values, status strings, driving totals, SIM plan figures and
 * storage figures. Two values are structured: control_board_type_options is a string-to-string
 * HashMap, and drive_interface_options is a list of DriveInterfaceOptionsBean entries, each
 * holding a name, title and image. Every accessor reads or writes one field directly with no
 * checks or conversion, and the getters return the stored map and list themselves, so edits
 * through them change this object. Booleans default to false, and all other fields stay null until
 * set.
 */
package com.wd.shijingcarshared.bean;

import java.util.HashMap;
import java.util.List;

public class garageCarInfoBean {

    private String code;
    private String reason;
    /**
     * A single object, not a list. It is null until setData is called, so readers should check it
     * before using any nested value.
     */
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * The current port value is held apart from the two option strings below. Nothing in the
         * class ties them together or checks that it equals either one.
         */
        private String serial_control_port;
        private String serial_control_port_option_s0;
        private String serial_control_port_option_s1;
        /**
         * The ICCID and flashid are plain text, and nothing here checks their format or length.
         */
        private String sim_iccid;
        /**
         * Primitive, so an unset value reads as false and cannot be told apart from an explicit
         * false.
         */
        private boolean hardware_work_mode_switchable;
        /**
         * The vehicle id is text, so it keeps any leading zeros or non-digit characters it arrives
         * with.
         */
        private String vehicle_id;
        /**
         * Name and type are independent strings, and nothing keeps them consistent with
         * hardware_model_name or its _en counterpart.
         */
        private String model_name;
        private String model_type;
        private String hardware_model_name;
        private String hardware_model_name_en;
        private String control_board_type;
        /**
         * Declared as the concrete HashMap type, so a setter argument must be a HashMap, not just
         * any Map. This class does not fix what the keys and values mean.
         */
        private HashMap<String,String> control_board_type_options;//控制板类型
        /**
         * Held as its own string, and no code here checks that it matches the name of any entry in
         * drive_interface_options.
         */
        private String drive_interface;//驱动接口
        private List<DriveInterfaceOptionsBean> drive_interface_options;//驱动接口 选项
        private String flashid;
        private String firmware_version;//固件版本
        /**
         * Both versions are plain strings, so checking for an available update is left to callers.
         * A text comparison orders "1.10" before "1.9", while a numeric comparison of the parts
         * puts 10 after 9.
         */
        private String firmware_version_latest;//最新固件版本
        private String firmware_version_comment_latest;//最新固件版本，新版本更新的内容
        /**
         * The status fields are text whose allowed values are not defined here, so callers must
         * match them against the exact strings the data carries.
         */
        private String status_power;
        private String mark;//备注
        private String status_online;
        private String status_sharing;
        private String sharing_drive_user;
        private String thumbnail;//设备封面，车库列表中使用
        private String introduce_image;//设备封面，车详情中使用
        /**
         * Totals are text. To show the duration in minutes, a caller parses it and divides by 60,
         * so "5400" seconds becomes 90 minutes.
         */
        private String record_duration;//驾驶总时长（秒）
        private String record_times;//驾驶总次数
        /**
         * Being in metres, a value of "12500" parses and divides by 1000 to 12.5 kilometres.
         */
        private String record_length;//驾驶总公里数（米）
        private String timestamp_adopt;//入驻时间
        private String sim_original;
        /**
         * The expiry time is text like the other time values, so comparing it with the current
         * time requires parsing by the caller.
         */
        private String sim_plan_expired_timestamp;
        /**
         * The three flow figures are separate strings. The class never derives the remaining
         * amount from total minus used, so they can disagree if set independently.
         */
        private String sim_plan_flow_all;//sim流量卡总流量
        private String sim_plan_flow_used;//sim流量卡已使用流量
        private String sim_plan_flow_surplus;//sim流量卡剩余流量
        private String sim_plan_flow_status;
        /**
         * Primitive flag, so it reads false when never set.
         */
        private boolean tf_enabled;
        /**
         * As with the SIM figures, these three storage values are independent strings with no
         * computed relationship between them.
         */
        private String space_all;//存储空间总量
        private String space_used;//已使用存储空间
        private String space_available;//存储空间可用量

        public String getSerial_control_port() {
            return serial_control_port;
        }

        public void setSerial_control_port(String serial_control_port) {
            this.serial_control_port = serial_control_port;
        }

        public String getSerial_control_port_option_s0() {
            return serial_control_port_option_s0;
        }

        public void setSerial_control_port_option_s0(String serial_control_port_option_s0) {
            this.serial_control_port_option_s0 = serial_control_port_option_s0;
        }

        public String getSerial_control_port_option_s1() {
            return serial_control_port_option_s1;
        }

        public void setSerial_control_port_option_s1(String serial_control_port_option_s1) {
            this.serial_control_port_option_s1 = serial_control_port_option_s1;
        }

        public String getSim_iccid() {
            return sim_iccid;
        }

        public void setSim_iccid(String sim_iccid) {
            this.sim_iccid = sim_iccid;
        }

        public boolean isHardware_work_mode_switchable() {
            return hardware_work_mode_switchable;
        }

        /**
         * Plain setter with no side effects, and changing this flag does not touch any other
         * field.
         */
        public void setHardware_work_mode_switchable(boolean hardware_work_mode_switchable) {
            this.hardware_work_mode_switchable = hardware_work_mode_switchable;
        }

        public String getVehicle_id() {
            return vehicle_id;
        }

        public void setVehicle_id(String vehicle_id) {
            this.vehicle_id = vehicle_id;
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

        public String getHardware_model_name() {
            return hardware_model_name;
        }

        public void setHardware_model_name(String hardware_model_name) {
            this.hardware_model_name = hardware_model_name;
        }

        public String getHardware_model_name_en() {
            return hardware_model_name_en;
        }

        public void setHardware_model_name_en(String hardware_model_name_en) {
            this.hardware_model_name_en = hardware_model_name_en;
        }

        public String getControl_board_type() {
            return control_board_type;
        }

        public void setControl_board_type(String control_board_type) {
            this.control_board_type = control_board_type;
        }

        /**
         * Returns the stored map itself, not a copy, so a caller's put or remove changes this
         * object.
         */
        public HashMap<String, String> getControl_board_type_options() {
            return control_board_type_options;
        }

        public void setControl_board_type_options(HashMap<String, String> control_board_type_options) {
            this.control_board_type_options = control_board_type_options;
        }

        public String getDrive_interface() {
            return drive_interface;
        }

        public void setDrive_interface(String drive_interface) {
            this.drive_interface = drive_interface;
        }

        /**
         * Returns the stored list itself. It is null until set, so a loop over it needs a null
         * check first.
         */
        public List<DriveInterfaceOptionsBean> getDrive_interface_options() {
            return drive_interface_options;
        }

        public void setDrive_interface_options(List<DriveInterfaceOptionsBean> drive_interface_options) {
            this.drive_interface_options = drive_interface_options;
        }

        public String getFlashid() {
            return flashid;
        }

        public void setFlashid(String flashid) {
            this.flashid = flashid;
        }

        public String getFirmware_version() {
            return firmware_version;
        }

        public void setFirmware_version(String firmware_version) {
            this.firmware_version = firmware_version;
        }

        public String getFirmware_version_latest() {
            return firmware_version_latest;
        }

        public void setFirmware_version_latest(String firmware_version_latest) {
            this.firmware_version_latest = firmware_version_latest;
        }

        public String getFirmware_version_comment_latest() {
            return firmware_version_comment_latest;
        }

        public void setFirmware_version_comment_latest(String firmware_version_comment_latest) {
            this.firmware_version_comment_latest = firmware_version_comment_latest;
        }

        public String getStatus_power() {
            return status_power;
        }

        public void setStatus_power(String status_power) {
            this.status_power = status_power;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getStatus_online() {
            return status_online;
        }

        public void setStatus_online(String status_online) {
            this.status_online = status_online;
        }

        public String getStatus_sharing() {
            return status_sharing;
        }

        public void setStatus_sharing(String status_sharing) {
            this.status_sharing = status_sharing;
        }

        public String getSharing_drive_user() {
            return sharing_drive_user;
        }

        public void setSharing_drive_user(String sharing_drive_user) {
            this.sharing_drive_user = sharing_drive_user;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getIntroduce_image() {
            return introduce_image;
        }

        public void setIntroduce_image(String introduce_image) {
            this.introduce_image = introduce_image;
        }

        public String getRecord_duration() {
            return record_duration;
        }

        public void setRecord_duration(String record_duration) {
            this.record_duration = record_duration;
        }

        public String getRecord_times() {
            return record_times;
        }

        public void setRecord_times(String record_times) {
            this.record_times = record_times;
        }

        public String getRecord_length() {
            return record_length;
        }

        public void setRecord_length(String record_length) {
            this.record_length = record_length;
        }

        public String getTimestamp_adopt() {
            return timestamp_adopt;
        }

        public void setTimestamp_adopt(String timestamp_adopt) {
            this.timestamp_adopt = timestamp_adopt;
        }

        public String getSim_original() {
            return sim_original;
        }

        public void setSim_original(String sim_original) {
            this.sim_original = sim_original;
        }

        public String getSim_plan_expired_timestamp() {
            return sim_plan_expired_timestamp;
        }

        public void setSim_plan_expired_timestamp(String sim_plan_expired_timestamp) {
            this.sim_plan_expired_timestamp = sim_plan_expired_timestamp;
        }

        public String getSim_plan_flow_all() {
            return sim_plan_flow_all;
        }

        public void setSim_plan_flow_all(String sim_plan_flow_all) {
            this.sim_plan_flow_all = sim_plan_flow_all;
        }

        public String getSim_plan_flow_used() {
            return sim_plan_flow_used;
        }

        public void setSim_plan_flow_used(String sim_plan_flow_used) {
            this.sim_plan_flow_used = sim_plan_flow_used;
        }

        public String getSim_plan_flow_surplus() {
            return sim_plan_flow_surplus;
        }

        public void setSim_plan_flow_surplus(String sim_plan_flow_surplus) {
            this.sim_plan_flow_surplus = sim_plan_flow_surplus;
        }

        public String getSim_plan_flow_status() {
            return sim_plan_flow_status;
        }

        public void setSim_plan_flow_status(String sim_plan_flow_status) {
            this.sim_plan_flow_status = sim_plan_flow_status;
        }

        public boolean isTf_enabled() {
            return tf_enabled;
        }

        public void setTf_enabled(boolean tf_enabled) {
            this.tf_enabled = tf_enabled;
        }

        public String getSpace_all() {
            return space_all;
        }

        public void setSpace_all(String space_all) {
            this.space_all = space_all;
        }

        public String getSpace_used() {
            return space_used;
        }

        public void setSpace_used(String space_used) {
            this.space_used = space_used;
        }

        public String getSpace_available() {
            return space_available;
        }

        /**
         * Stores the value as given, including null or an empty string, with no trimming or range
         * check.
         */
        public void setSpace_available(String space_available) {
            this.space_available = space_available;
        }

        /**
         * Static nested inside DataDTO, so it is created on its own and needs no enclosing
         * instance. Each entry is three text values with no validation.
         */
        public static class DriveInterfaceOptionsBean {

            private String name;
            private String title;
            private String image;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                // Stores the reference as given, so an entry with a null image is accepted.
                this.image = image;
            }
        }
    }
}
