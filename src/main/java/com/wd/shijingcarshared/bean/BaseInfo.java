/*
 * Holds one flat record of values, most as text and a few as int, long, double, lists or LatLng
 * points. Each value is reached through a plain getter and setter that reads or writes one field
 * with no checks, conversion or copying. Nothing in the class ties fields together, so an instance
 * carries whatever subset a caller fills. Any field left unset stays at the Java default: null for
 * objects and 0 or 0.0 for numbers, except openid, which has an initializer. Two accessor pairs,
 * getPhone_mobile and getPhone_mibile with their setters, read and write the same phone_mobile
 * field. The nested DrivePointsBean type is the element type of the drive_points list, and Java
 * serialization of an instance succeeds only if every non-null field value it holds is itself
 * serializable.
 */
package com.wd.shijingcarshared.bean;

import com.huawei.hms.maps.model.LatLng;

import java.io.Serializable;
import java.util.List;

/**
 * Every accessor is a direct, unsynchronized field read or write, so an instance is mutable, and
 * callers that share one object across threads must coordinate access themselves.
 */
public class BaseInfo implements Serializable {

    /**
     * code and reason are kept as text exactly as set and never parsed here, so a caller that
     * treats code as a number must parse it itself and must allow for null when it was never set.
     */
    private String code;
    private String reason;
    /**
     * data is a single String, not a nested object, so any structure inside it is left for the
     * caller to parse.
     */
    private String data;
    /**
     * balance is text, while balance_user further down is a double; they are separate fields, and
     * setting one leaves the other unchanged.
     */
    private String balance;
    private String voltage;
    private String voltage_typical;
    private String webrtc_server;
    private String webrtc_room;
    private String webrtc_jwt_token;
    private String accelerate_interval;
    private String accelerate_continued;
    private String accelerate_speed_ratio;
    private String refund_content_reply;
    private String refund_status;
    private String refund_amount;
    private String switch_video;
    private String page_charge_rule;
    private String page_qa;

    /**
     * The page_privacy accessors come before the field they use; Java lets members refer to fields
     * declared later in the class, so this order has no effect.
     */
    public String getPage_privacy() {
        return page_privacy;
    }

    public void setPage_privacy(String page_privacy) {
        this.page_privacy = page_privacy;
    }

    private String page_privacy;
    private String content_url;
    private String random_token;
    private String exam_status;
    private String appointment_sn;
    private String content_detail;
    /**
     * These int counters default to 0 when never set, so a reader cannot tell an explicit 0 from
     * an absent value; for example, getReady_seconds returns 0 on a fresh instance.
     */
    private int ready_seconds;
    private int count;
    private int count_notice_user;
    private int count_notice;
    private int experience_count_left;
    private int experience_length;
    private int experience_time_length;
    private String vehicle_id;
    private String vehicle_voice_type;
    private String type_start;
    private String drive_duration;
    /**
     * drive_mileage is a double, while drive_duration above and drive_fee below are strings, so
     * only the mileage can be used in arithmetic without parsing first.
     */
    private double drive_mileage;
    private String qq;
    private String wechat;
    private String page_guide;
    private String page_guide_shared;
    private String drive_fee;
    private String promotional_id;
    private String version;
    private String comment;
    private String image_path;
    private String image_url;
    private String deposit_amount;
    private String refund_process;
    private String refund_tips;
    private String page_forum;
    private String page_deposit;
    private String page_grade;
    private String status;
    /**
     * balance_user, deposit_user and deposit_vehicle are doubles that start at 0.0. A binary
     * double cannot hold most decimal fractions exactly; for example, 0.1 + 0.2 gives
     * 0.30000000000000004. Sums of these should therefore be rounded before they are displayed or
     * compared.
     */
    private double balance_user;
    private double deposit_user;
    private double deposit_vehicle;
    private String filename;
    private String grade;
    private String title;
    private String phone_mobile;
    private String phone_fixed;
    private String page_signup;
    private String page_charge;
    private String id;
    private String uuid;
    private String user_verify_status;
    private String billing_expense_id;
    private String map_id;
    /**
     * disable_time_length is a long, so it can hold values beyond the int limit of 2147483647,
     * while disable_timestamp beside it is text; the class never relates the two.
     */
    private long disable_time_length;
    private String disable_timestamp;
    private String avatar;
    private String sn;
    private String map_tile_img;
    /**
     * These two lists hold boxed Double values, so an element may be null, and unboxing a null
     * element into a double throws NullPointerException; the class checks neither their size nor
     * their order.
     */
    private List<Double> map_tile_left_bottom;
    private List<Double> map_tile_right_top;

    private String team_conference_number;
    private String team_conference_password;
    private String team_speech_mode;
    private String team_channel_id;

    private String voip_user_number;
    private String voip_user_password;
    private String voip_server;

    private String mode_control;
    private String img_result;
    private String timestamp;
    private String timestamp_disabled;
    private String receiver_id;

    private String receiver_flashid;




    public String getTimestamp_disabled() {
        return timestamp_disabled;
    }

    public void setTimestamp_disabled(String timestamp_disabled) {
        this.timestamp_disabled = timestamp_disabled;
    }


    public String getTeam_speech_mode() {
        return team_speech_mode;
    }

    public void setTeam_speech_mode(String team_speech_mode) {
        this.team_speech_mode = team_speech_mode;
    }
    public String getTeam_channel_id() {
        return team_channel_id;
    }

    public void setTeam_channel_id(String team_channel_id) {
        this.team_channel_id = team_channel_id;
    }
    public String getUser_verify_status() {
        return user_verify_status;
    }

    public void setUser_verify_status(String user_verify_status) {
        this.user_verify_status = user_verify_status;
    }
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    /**
     * Returns the finish field, declared just below the setter; until setFinish is called it
     * returns null.
     */
    public String getFinish() {
        return finish;
    }

    public void setFinish(String finish) {
        this.finish = finish;
    }

    private String finish;

    public String getExam_status() {
        return exam_status;
    }

    public void setExam_status(String exam_status) {
        this.exam_status = exam_status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent_url() {
        return content_url;
    }

    public void setContent_url(String content_url) {
        this.content_url = content_url;
    }



    /**
     * top and bottom are LatLng objects held by reference, separate from the List<Double> tile
     * corners above. The class never converts between the two forms, so filling one pair leaves
     * the other null.
     */
    private LatLng top;
    private LatLng bottom;

    /**
     * Returns the stored LatLng itself, so a caller sees whatever object was last passed to
     * setTop, or null before that.
     */
    public LatLng getTop() {
        return top;
    }

    public void setTop(LatLng top) {
        this.top = top;
    }

    public LatLng getBottom() {
        return bottom;
    }

    public void setBottom(LatLng bottom) {
        this.bottom = bottom;
    }

    public String getPhone_mobile() {
        return phone_mobile;
    }

    public void setPhone_mobile(String phone_mobile) {
        this.phone_mobile = phone_mobile;
    }

    public String getVehicle_voice_type() {
        return vehicle_voice_type;
    }

    public void setVehicle_voice_type(String vehicle_voice_type) {
        this.vehicle_voice_type = vehicle_voice_type;
    }

    public double getBalance_user() {
        return balance_user;
    }

    public void setBalance_user(double balance_user) {
        this.balance_user = balance_user;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }


    public String getVoip_user_number() {
        return voip_user_number;
    }

    public void setVoip_user_number(String voip_user_number) {
        this.voip_user_number = voip_user_number;
    }


    public String getVoip_user_password() {
        return voip_user_password;
    }

    public void setVoip_user_password(String voip_user_password) {
        this.voip_user_password = voip_user_password;
    }

    public String getVoip_server() {
        return voip_server;
    }

    public void setVoip_server(String voip_server) {
        this.voip_server = voip_server;
    }

    public String getTeam_conference_number() {
        return team_conference_number;
    }

    public void setTeam_conference_number(String team_conference_number) {
        this.team_conference_number = team_conference_number;
    }

    public String getTeam_conference_password() {
        return team_conference_password;
    }

    public void setTeam_conference_password(String team_conference_password) {
        this.team_conference_password = team_conference_password;
    }



    public String getPage_qa() {
        return page_qa;
    }

    public void setPage_qa(String page_qa) {
        this.page_qa = page_qa;
    }






    public String getRandom_token() {
        return random_token;
    }

    public void setRandom_token(String random_token) {
        this.random_token = random_token;
    }




    public String getWebrtc_server() {
        return webrtc_server;
    }

    public void setWebrtc_server(String webrtc_server) {
        this.webrtc_server = webrtc_server;
    }

    public String getWebrtc_room() {
        return webrtc_room;
    }

    public void setWebrtc_room(String webrtc_room) {
        this.webrtc_room = webrtc_room;
    }

    public String getWebrtc_jwt_token() {
        return webrtc_jwt_token;
    }

    public void setWebrtc_jwt_token(String webrtc_jwt_token) {
        this.webrtc_jwt_token = webrtc_jwt_token;
    }



    public String getAccelerate_interval() {
        return accelerate_interval;
    }

    public void setAccelerate_interval(String accelerate_interval) {
        this.accelerate_interval = accelerate_interval;
    }

    public String getAccelerate_continued() {
        return accelerate_continued;
    }

    public void setAccelerate_continued(String accelerate_continued) {
        this.accelerate_continued = accelerate_continued;
    }

    public String getAccelerate_speed_ratio() {
        return accelerate_speed_ratio;
    }

    public void setAccelerate_speed_ratio(String accelerate_speed_ratio) {
        this.accelerate_speed_ratio = accelerate_speed_ratio;
    }


    public String getImg_result() {
        return img_result;
    }

    public void setImg_result(String img_result) {
        this.img_result = img_result;
    }


    public String getMap_tile_img() {
        return map_tile_img;
    }

    public void setMap_tile_img(String map_tile_img) {
        this.map_tile_img = map_tile_img;
    }

    /**
     * Returns the list object itself rather than a copy, so a caller that adds to or clears it
     * changes what this instance holds.
     */
    public List<Double> getMap_tile_right_top() {
        return map_tile_right_top;
    }

    /**
     * Stores the reference passed in, so later changes to the caller's list show through
     * getMap_tile_right_top.
     */
    public void setMap_tile_right_top(List<Double> map_tile_right_top) {
        this.map_tile_right_top = map_tile_right_top;
    }

    /**
     * Same sharing as the right-top list: the returned list is the stored one, and null comes back
     * until the setter has been called.
     */
    public List<Double> getMap_tile_left_bottom() {
        return map_tile_left_bottom;
    }

    public void setMap_tile_left_bottom(List<Double> map_tile_left_bottom) {
        this.map_tile_left_bottom = map_tile_left_bottom;
    }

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

    /**
     * url is declared further down, and these two accessors are the only code here that touches
     * it.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    private String url;

    public String getPhone_fixed() {
        return phone_fixed;
    }

    public void setPhone_fixed(String phone_fixed) {
        this.phone_fixed = phone_fixed;
    }

    /**
     * getPhone_mibile returns phone_mobile, the same field getPhone_mobile returns, so the two
     * getters always give the same value.
     */
    public String getPhone_mibile() {
        return phone_mobile;
    }

    /**
     * Writes phone_mobile, so a call here replaces what setPhone_mobile stored and the other way
     * round, with the last call of either winning. For example, setPhone_mobile("a") followed by
     * setPhone_mibile("b") leaves both getters returning "b".
     */
    public void setPhone_mibile(String phone_mibile) {
        this.phone_mobile = phone_mibile;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getPage_guide() {
        return page_guide;
    }

    public void setPage_guide(String page_guide) {
        this.page_guide = page_guide;
    }

    public String getPage_signup() {
        return page_signup;
    }

    public void setPage_signup(String page_signup) {
        this.page_signup = page_signup;
    }

    public String getPage_charge() {
        return page_charge;
    }

    public void setPage_charge(String page_charge) {
        this.page_charge = page_charge;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }


    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public String getMode_control() {
        return mode_control;
    }

    public void setMode_control(String mode_control) {
        this.mode_control = mode_control;
    }


    public String getReceiver_id() {
        return receiver_id;
    }

    public void setReceiver_id(String receiver_id) {
        this.receiver_id = receiver_id;
    }

    public String getReceiver_flashid() {
        return receiver_flashid;
    }

    public void setReceiver_flashid(String receiver_flashid) {
        this.receiver_flashid = receiver_flashid;
    }

    public String getVoltage_typical() {
        return voltage_typical;
    }

    public void setVoltage_typical(String voltage_typical) {
        this.voltage_typical = voltage_typical;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getSwitch_video() {
        return switch_video;
    }

    public void setSwitch_video(String switch_video) {
        this.switch_video = switch_video;
    }

    public String getPage_charge_rule() {
        return page_charge_rule;
    }

    public void setPage_charge_rule(String page_charge_rule) {
        this.page_charge_rule = page_charge_rule;
    }
    public String getPage_grade() {
        return page_grade;
    }

    public void setPage_grade(String page_grade) {
        this.page_grade = page_grade;
    }
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVehicle_id() {
        return vehicle_id;
    }

    public void setVehicle_id(String vehicle_id) {
        this.vehicle_id = vehicle_id;
    }

    public String getDrive_duration() {
        return drive_duration;
    }

    public void setDrive_duration(String drive_duration) {
        this.drive_duration = drive_duration;
    }

    /**
     * Returns the primitive double, so an unset mileage reads as 0.0, the same as an explicit
     * zero.
     */
    public double getDrive_mileage() {
        return drive_mileage;
    }

    public void setDrive_mileage(double drive_mileage) {
        this.drive_mileage = drive_mileage;
    }

    public String getDrive_fee() {
        return drive_fee;
    }

    public void setDrive_fee(String drive_fee) {
        this.drive_fee = drive_fee;
    }

    public String getPromotional_id() {
        return promotional_id;
    }

    public void setPromotional_id(String promotional_id) {
        this.promotional_id = promotional_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * award_signin_amount is declared near the end of the class, and these accessors read and
     * write it as text only.
     */
    public String getAward_signin_amount() {
        return award_signin_amount;
    }

    public void setAward_signin_amount(String award_signin_amount) {
        this.award_signin_amount = award_signin_amount;
    }

    public String getMap_id() {
        return map_id;
    }

    public void setMap_id(String map_id) {
        this.map_id = map_id;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    /**
     * The setter stores any int as given, including negative values; nothing here limits the
     * range.
     */
    public int getReady_seconds() {
        return ready_seconds;
    }

    public void setReady_seconds(int ready_seconds) {
        this.ready_seconds = ready_seconds;
    }


    public String getType_start() {
        return type_start;
    }

    public void setType_start(String type_start) {
        this.type_start = type_start;
    }

    public String getAppointment_sn() {
        return appointment_sn;
    }

    public void setAppointment_sn(String appointment_sn) {
        this.appointment_sn = appointment_sn;
    }

    public String getContent_detail() {
        return content_detail;
    }

    public void setContent_detail(String content_detail) {
        this.content_detail = content_detail;
    }

    public String getCamera_resolution() {
        return camera_resolution;
    }

    public void setCamera_resolution(String camera_resolution) {
        this.camera_resolution = camera_resolution;
    }

    /**
     * camera_resolution is declared after its accessors, which is legal Java; until
     * setCamera_resolution is called, the getter returns null.
     */
    private String camera_resolution;

    public int getExperience_count_left() {
        return experience_count_left;
    }

    public void setExperience_count_left(int experience_count_left) {
        this.experience_count_left = experience_count_left;
    }

    public int getExperience_length() {
        return experience_length;
    }

    public void setExperience_length(int experience_length) {
        this.experience_length = experience_length;
    }

    public int getExperience_time_length() {
        return experience_time_length;
    }

    public void setExperience_time_length(int experience_time_length) {
        this.experience_time_length = experience_time_length;
    }

    public String getPage_guide_shared() {
        return page_guide_shared;
    }

    public void setPage_guide_shared(String page_guide_shared) {
        this.page_guide_shared = page_guide_shared;
    }

    public String getBilling_expense_id() {
        return billing_expense_id;
    }

    public void setBilling_expense_id(String billing_expense_id) {
        this.billing_expense_id = billing_expense_id;
    }

    public String getPage_forum() {
        return page_forum;
    }

    public void setPage_forum(String page_forum) {
        this.page_forum = page_forum;
    }

    /**
     * phone, token and refresh_token are separate from phone_mobile and phone_fixed, so setting
     * phone changes neither of those.
     */
    private String phone;
    private String token;
    private String refresh_token;
    /**
     * openid is the only field with an initializer, so unlike the other text fields it is not null
     * on a fresh instance; setOpenid(null) can still make it null, so callers cannot count on a
     * non-null value afterwards.
     */
    private String openid = "";

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getDeposit_amount() {
        return deposit_amount;
    }

    public void setDeposit_amount(String deposit_amount) {
        this.deposit_amount = deposit_amount;
    }

    public String getRefund_amount() {
        return refund_amount;
    }

    public void setRefund_amount(String refund_amount) {
        this.refund_amount = refund_amount;
    }

    public String getRefund_content_reply() {
        return refund_content_reply;
    }

    public void setRefund_content_reply(String refund_content_reply) {
        this.refund_content_reply = refund_content_reply;
    }

    public String getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(String refund_status) {
        this.refund_status = refund_status;
    }

    public String getRefund_tips() {
        return refund_tips;
    }

    public void setRefund_tips(String refund_tips) {
        this.refund_tips = refund_tips;
    }

    public String getPage_deposit() {
        return page_deposit;
    }

    public void setPage_deposit(String page_deposit) {
        this.page_deposit = page_deposit;
    }

    public String getRefund_process() {
        return refund_process;
    }

    public void setRefund_process(String refund_process) {
        this.refund_process = refund_process;
    }

    /**
     * count, count_notice_user and count_notice are separate ints, and setting one never updates
     * another.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount_notice_user() {
        return count_notice_user;
    }

    public void setCount_notice_user(int count_notice_user) {
        this.count_notice_user = count_notice_user;
    }

    public int getCount_notice() {
        return count_notice;
    }

    public void setCount_notice(int count_notice) {
        this.count_notice = count_notice;
    }

    /**
     * Returns a long, so a caller that casts it to int keeps only the low 32 bits, and values
     * above 2147483647 come out wrong.
     */
    public long getDisable_time_length() {
        return disable_time_length;
    }

    public void setDisable_time_length(long disable_time_length) {
        this.disable_time_length = disable_time_length;
    }

    public String getDisable_timestamp() {
        return disable_timestamp;
    }

    public void setDisable_timestamp(String disable_timestamp) {
        this.disable_timestamp = disable_timestamp;
    }

    /**
     * Returns the primitive double, so an unset deposit reads as 0.0, the same as an explicit
     * zero; deposit_vehicle below behaves the same way.
     */
    public double getDeposit_user() {
        return deposit_user;
    }

    public void setDeposit_user(double deposit_user) {
        this.deposit_user = deposit_user;
    }

    public double getDeposit_vehicle() {
        return deposit_vehicle;
    }

    public void setDeposit_vehicle(double deposit_vehicle) {
        this.deposit_vehicle = deposit_vehicle;
    }

    /**
     * Declared after the accessors that use it near the top of the class; it is text like most
     * other amount fields here.
     */
    private String award_signin_amount;

    /**
     * Returns the stored list, or null if setDrive_points was never called. The list is not
     * copied, so changes made through the returned reference change this instance.
     */
    public List<DrivePointsBean> getDrive_points() {
        return drive_points;
    }

    public void setDrive_points(List<DrivePointsBean> drive_points) {
        this.drive_points = drive_points;
    }

    /**
     * drive_points is typed as the List interface, so Java serialization of the outer object
     * succeeds only if the concrete list passed to the setter is itself serializable, as ArrayList
     * is.
     */
    private List<DrivePointsBean> drive_points;

    /**
     * Being static, it needs no BaseInfo instance and holds no reference to one. It implements
     * Serializable because its instances sit inside drive_points, and serializing the outer object
     * also serializes each element.
     */
    public static class DrivePointsBean implements Serializable {

        /**
         * accuracy, direction and speed are ints, so any fractional part is dropped before it gets
         * here, and each defaults to 0 when not set.
         */
        private int accuracy;
        private int direction;
        /**
         * locatetime is a long, wide enough for values beyond the int limit of 2147483647.
         */
        private long locatetime;
        /**
         * location is kept as one String rather than separate numeric parts, and this class never
         * splits or parses it.
         */
        private String location;
        private int speed;

        public int getAccuracy() {
            return accuracy;
        }

        public void setAccuracy(int accuracy) {
            this.accuracy = accuracy;
        }

        public int getDirection() {
            return direction;
        }

        public void setDirection(int direction) {
            this.direction = direction;
        }

        /**
         * Returns the primitive long, so an unset time reads as 0, the same as an explicit zero.
         */
        public long getLocatetime() {
            return locatetime;
        }

        public void setLocatetime(long locatetime) {
            this.locatetime = locatetime;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public int getSpeed() {
            return speed;
        }

        public void setSpeed(int speed) {
            this.speed = speed;
        }
    }







}
